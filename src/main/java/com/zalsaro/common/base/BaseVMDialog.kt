/*
 * Kotlin runs the property initializers in order before init. The binding is inflated through
 * createViewLayoutId, then initVM runs, then init sets the content view. Both abstract methods run
 * inside the base constructor, before the subclass's own properties are set, so overrides must not
 * read those properties.
 */
package com.zalsaro.common.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

/**
 * Dialog封装了视图绑定和VM绑定；绑定在构造时创建，子类 init 中即可使用
 */
abstract class BaseVMDialog<VM : BaseViewModel<Any, Any>, DB : ViewDataBinding>(activity: FragmentActivity) :
    Dialog(activity) {

    val dataBinding: DB = DataBindingUtil.inflate(
        LayoutInflater.from(activity),
        createViewLayoutId(),
        null,
        false
    )

    val viewModel: VM = initVM()

    init {
        // The host activity, not the dialog, drives the binding's LiveData updates.
        dataBinding.lifecycleOwner = activity
        setContentView(dataBinding.root)
    }

    abstract fun createViewLayoutId(): Int

    abstract fun initVM(): VM

    /**
     * 观察数据，onCreate 时调用
     */
    abstract fun startObserve()

    /**
     * Dialog calls onCreate on the first show, so observing starts then, not at construction.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startObserve()
    }

    /**
     * 透明背景、宽度铺满、高度自适应
     */
    fun initNormalWindow() {
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
