/*
 * onCreate builds the view model first and then the binding. It makes the activity the binding's
 * lifecycle owner so bound LiveData updates, and looks up the back view. Only then does it call
 * startObserve, so subclasses can observe with viewModel and dataBinding both ready.
 */
package com.zalsaro.common.base

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zalsaro.common.R
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.util.UserInfoUtils
import java.lang.ref.WeakReference

/**
 * Activity封装了视图绑定和VM绑定，简化MVVM开发模式
 */
abstract class BaseVMActivity<VM : BaseViewModel<Any, Any>, DB : ViewDataBinding> : AppCompatActivity() {
    companion object {
        /**
         * 主页面（首页）
         */
        var mainActivity: WeakReference<Activity>? = null
    }

    val TAG: String = javaClass.simpleName

    /**
     * Both are set in onCreate; reading either before super.onCreate throws.
     */
    lateinit var viewModel: VM
    lateinit var dataBinding: DB

    /**
     * 标题栏返回键（布局中 id 为 back 的视图）
     */
    var back: ImageView? = null

    /**
     * 初始化VM
     */
    abstract fun initVM(): VM

    abstract fun provideContentViewId(): Int

    /**
     * 观察数据
     */
    abstract fun startObserve()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = initVM()
        dataBinding = DataBindingUtil.setContentView(this, provideContentViewId())
        dataBinding.lifecycleOwner = this
        // This stays null when the layout has no back view, and setToolbar then only sets the
        // title.
        back = findViewById(R.id.back)
        startObserve()
    }

    /**
     * 标题栏：设置标题，返回键关闭页面
     */
    fun setToolbar(title: String?) {
        (findViewById<TextView?>(R.id.title) ?: findViewById<TextView?>(R.id.tv_title))?.text = title
        // If back was missing, the click does nothing and only the title is set.
        back?.setOnClickListener { finish() }
    }

    fun setToolbar(@StringRes title: Int) = setToolbar(getString(title))

    fun setMainActivity(activity: Activity) {
        mainActivity = WeakReference(activity)
    }

    fun isLoggedIn(): Boolean = UserInfoUtils.isLogged()

    fun userInfo(): LoginData.UserInfo = UserInfoUtils.userInfo().userInfo
}
