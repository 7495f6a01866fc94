/*
 * A fragment that only inflates a fixed layout and has no lazy initialization work; instances come
 * from a no-argument factory.
 */
package com.zalsaro.common.tablet.fragment

import com.zalsaro.common.R
import com.zalsaro.common.base.BaseFragment

class EmptyFragment : BaseFragment() {
    override fun createViewLayoutId(): Int {
        return R.layout.common_tablet_fragment_empty
    }

    /**
     * Nothing is set up here; the fragment only shows its layout.
     */
    override fun lazyInit() {

    }

    companion object {
        const val MENU_ID = "menuId"

        @JvmStatic
        fun newInstance(): EmptyFragment {
            return EmptyFragment()
        }
    }

}
