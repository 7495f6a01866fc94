package com.zalsaro.common.views

import android.content.Context
import android.util.AttributeSet
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout

/**
 * The app's pull-to-refresh container: a TwinklingRefreshLayout with the app's header; the
 * load-more footer is added by enableFootView().
 */
class SwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TwinklingRefreshLayout(context, attrs, defStyleAttr) {

    init {
        setHeaderView(RefreshHeaderView(context))
    }

    private var headRefreshing = false

    /** Whether a pull-to-refresh started and has not finished yet. */
    fun headIsRefreshing() = headRefreshing

    override fun startRefresh() {
        headRefreshing = true
        super.startRefresh()
    }

    override fun finishRefreshing() {
        headRefreshing = false
        super.finishRefreshing()
    }

    /** Shows the app's footer and turns loading more on. */
    fun enableFootView() {
        setBottomView(RefreshFooterView(context))
        setEnableLoadmore(true)
    }
}
