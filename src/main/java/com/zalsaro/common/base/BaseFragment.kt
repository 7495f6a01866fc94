/*
 * Keeps one root view for the life of the fragment instance and reuses it when the view is
 * recreated. lazyInit runs on the first resume only. onVisibleChange then reports true on every
 * resume and false on every pause.
 */
package com.zalsaro.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.util.UserInfoUtils

/**
 * Fragment基类：布局只创建一次，首次可见时懒加载
 */
abstract class BaseFragment : Fragment() {
    val TAG: String = javaClass.simpleName

    /**
     * 根视图，视图重建时复用
     */
    var contentView: View? = null

    /**
     * 页签标题，BaseFragmentPagerAdapter 用作页面标题
     */
    var fragmentName: String? = null

    /**
     * 所在 ViewPager 的页码
     */
    var viewpagerPosition: Int = 0

    private var isLoaded = false

    abstract fun createViewLayoutId(): Int

    /**
     * 首次可见（首次 onResume）时调用一次
     */
    abstract fun lazyInit()

    open fun initBaseTopView() {}

    open fun onVisibleChange(isVisible: Boolean) {}

    /**
     * 返回 true 表示已处理返回键
     */
    open fun onBackPressed(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The old root is detached from its previous parent before reuse, because a view that
        // still has a parent cannot be added to the new container.
        if (contentView == null) {
            contentView = inflater.inflate(createViewLayoutId(), container, false)
            // This runs only with the first inflation, not when the view is reused.
            initBaseTopView()
        } else {
            (contentView!!.parent as? ViewGroup)?.removeView(contentView)
        }
        return contentView
    }

    override fun onResume() {
        super.onResume()
        // isLoaded belongs to the instance, so a recreated view does not run lazyInit again.
        if (!isLoaded) {
            isLoaded = true
            lazyInit()
        }
        // This also runs on the first resume, right after lazyInit.
        onVisibleChange(true)
    }

    override fun onPause() {
        super.onPause()
        onVisibleChange(false)
    }

    fun isLoggedIn(): Boolean = UserInfoUtils.isLogged()

    fun userInfo(): LoginData.UserInfo = UserInfoUtils.userInfo().userInfo
}
