// Stand-in for TwinklingRefreshLayout (com.lcodecorex:tkrefreshlayout, not served here): the
// listener of a TwinklingRefreshLayout; callers override the callbacks they need.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    /** The layout went into refreshing, by a pull past the header or by startRefresh(). */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** The layout went into loading more, by a pull past the footer or by reaching the bottom. */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
