/*
 * Base fragment for MVVM screens that pairs a data-binding layout with a view model. onCreate gets
 * the view model from the subclass's initVM, and onCreateView inflates the layout only once,
 * caching its root in contentView and reusing it later. lazyInit then calls initView before
 * startObserve. Helpers fetch view models scoped to this fragment or its host activity and build
 * ARouter routes to open pages or create fragments.
 */
package com.zalsaro.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fragment封装了视图绑定和VM绑定，简化MVVM开发模式
 */
abstract class BaseVMFragment<VM : BaseViewModel<Any, Any>, DB : ViewDataBinding> : BaseFragment() {
    /**
     * 懒加载
     */
    override fun lazyInit() {
        initView()
        startObserve()
    }

    /**
     * 观察数据
     */
    abstract fun startObserve()

    /**
     * 初始化视图
     */
    abstract fun initView()

    /**
     * 初始化VM
     */
    abstract fun initVM(): VM

    /**
     * 绑定ViewModel，默认作用域为宿主Activity
     */
    inline fun <reified T : ViewModel> bindVM(isSharedVM: Boolean = false): T {
        return if (isSharedVM) {
            // Passing true scopes the instance to this fragment, while the default false shares it
            // with the host activity.
            ViewModelProvider(this).get(T::class.java)
        } else {
            ViewModelProvider(requireActivity()).get(T::class.java)
        }
    }

    /**
     * Works like bindVM but returns the result typed as this fragment's VM.
     */
    inline fun <reified T : VM> bindViewModel(isSharedViewModel: Boolean = false): VM {
        return if (isSharedViewModel) {
            ViewModelProvider(this).get(T::class.java)
        } else {
            ViewModelProvider(requireActivity()).get(T::class.java)
        }
    }

    /**
     * Set in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
    lateinit var dataBinding: DB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = initVM()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A reused cached view must leave its old parent first, because a view can have only one
        // parent.
        if (contentView != null) {
            val parent = contentView!!.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(contentView)
            }
        } else {
            dataBinding = DataBindingUtil.inflate<DB>(
                inflater,
                createViewLayoutId(),
                container,
                false
            )
            // initBaseTopView runs only on the first inflation, not when the cached view is
            // reused.
            contentView = dataBinding.root
            initBaseTopView()
        }
        return contentView
    }

    fun open(
        path: String,
        requestCode: Int = 0,
        action: Postcard.() -> Unit = {}
    ) {
        val postcard = ARouter.getInstance().build(path)
        // The lambda sets up the postcard, such as its extras, before navigation starts.
        action(postcard)
        postcard.navigation(activity, requestCode)
    }

    fun newFragmentInstance(
        path: String,
        action: (Postcard) -> Unit = {},
    ): Fragment? {
        val postcard = ARouter.getInstance().build(path)
        action(postcard)
        // The cast throws ClassCastException if the route's target is not a Fragment.
        return postcard.navigation() as Fragment?
    }

    fun newFragmentInstance(path: String): Fragment? {
        return ARouter.getInstance().build(path).navigation() as Fragment?
    }

}
