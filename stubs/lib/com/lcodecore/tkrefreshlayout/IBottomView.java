// Stand-in for TwinklingRefreshLayout (com.lcodecorex:tkrefreshlayout, not served here): the
// footer a TwinklingRefreshLayout shows below its content while pulled up and loading more.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {
    View getView();

    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

    void startAnim(float maxBottomHeight, float bottomHeight);

    void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight);

    void onFinish();

    void reset();
}
