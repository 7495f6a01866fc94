// Stand-in for TwinklingRefreshLayout (com.lcodecorex:tkrefreshlayout, not served here): told by a
// header when its finishing animation is over.
package com.lcodecore.tkrefreshlayout;

public interface OnAnimEndListener {
    void onAnimEnd();
}
