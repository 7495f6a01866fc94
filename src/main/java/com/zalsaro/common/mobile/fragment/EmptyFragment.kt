/*
 * A fragment with no behaviour of its own: it only gives BaseFragment a fixed layout, and its
 * lazyInit does nothing.
 */
package com.zalsaro.common.mobile.fragment

import com.zalsaro.common.R
import com.zalsaro.common.base.BaseFragment

class EmptyFragment: BaseFragment() {

    companion object{
        const val MENU_ID = "menuId"
        @JvmStatic
        fun newInstance(): EmptyFragment {
            return EmptyFragment()
        }
    }

    override fun createViewLayoutId(): Int {
        return R.layout.common_mobile_fragment_empty
    }

    override fun lazyInit() {
    }
}
