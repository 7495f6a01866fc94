// Stand-in for TwinklingRefreshLayout (com.lcodecorex:tkrefreshlayout, not served here): a
// FrameLayout around one scrolling child. Pulling the child down past the header height refreshes,
// pulling it up past the footer height (or reaching the bottom with auto load more) loads more;
// the listener is told and the caller ends each with finishRefreshing()/finishLoadmore().
package com.lcodecore.tkrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private final float headHeight;
    private final float bottomHeight;
    private IHeaderView headerView;
    private IBottomView bottomView;
    private View childView;
    private RefreshListenerAdapter refreshListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean enableOverScroll = true;
    private boolean autoLoadMore;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    private float offset;
    private ValueAnimator animator;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        // The heights are fixed here at 80dp for the header and 60dp for the footer, with a
        // maximum pull of twice each. The library reads these heights from layout attributes and
        // has setters for them, so the attrs argument is ignored in this stub.
        headHeight = 80 * density;
        bottomHeight = 60 * density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChild();
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setHeaderView(IHeaderView headerView) {
        if (headerView == null) return;
        if (this.headerView != null) removeView(this.headerView.getView());
        this.headerView = headerView;
        addView(headerView.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, (int) headHeight, Gravity.TOP));
        applyOffset(offset);
    }

    public void setBottomView(IBottomView bottomView) {
        if (bottomView == null) return;
        if (this.bottomView != null) removeView(this.bottomView.getView());
        this.bottomView = bottomView;
        addView(bottomView.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, (int) bottomHeight, Gravity.BOTTOM));
        applyOffset(offset);
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    public void setEnableOverScroll(boolean enableOverScroll) {
        this.enableOverScroll = enableOverScroll;
    }

    /** With auto load more, reaching the bottom of the child starts loading more by itself. */
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
        View child = findChild();
        if (child != null && autoLoadMore) {
            child.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (this.autoLoadMore && y > oldY && !v.canScrollVertically(1)) startLoadMore();
            });
        }
    }

    /** Shows the header and tells the listener, after the current layout pass. */
    public void startRefresh() {
        post(() -> {
            if (refreshing || loadingMore) return;
            refreshing = true;
            animateOffset(headHeight, null);
            if (headerView != null) headerView.startAnim(headHeight * 2, headHeight);
            if (refreshListener != null) refreshListener.onRefresh(this);
        });
    }

    public void startLoadMore() {
        if (refreshing || loadingMore || !enableLoadmore) return;
        loadingMore = true;
        animateOffset(-bottomHeight, null);
        if (bottomView != null) bottomView.startAnim(bottomHeight * 2, bottomHeight);
        if (refreshListener != null) refreshListener.onLoadMore(this);
    }

    public void finishRefreshing() {
        if (!refreshing) return;
        refreshing = false;
        if (headerView != null) {
            headerView.onFinish(() -> animateOffset(0, () -> headerView.reset()));
        } else {
            animateOffset(0, null);
        }
    }

    public void finishLoadmore() {
        if (!loadingMore) return;
        loadingMore = false;
        if (bottomView != null) bottomView.onFinish();
        animateOffset(0, () -> {
            if (bottomView != null) bottomView.reset();
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View child = findChild();
        if (child == null || refreshing || loadingMore) return super.onInterceptTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && !child.canScrollVertically(-1) && (enableRefresh || enableOverScroll)) return true;
            if (dy < -touchSlop && !child.canScrollVertically(1) && (enableLoadmore || enableOverScroll)) return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing || loadingMore) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = (ev.getY() - downY) / 2;
                if (dy > 0) {
                    if (!enableRefresh && !enableOverScroll) dy = 0;
                    dy = Math.min(dy, headHeight * 2);
                    if (headerView != null) headerView.onPullingDown(dy / headHeight, headHeight * 2, headHeight);
                } else {
                    if (!enableLoadmore && !enableOverScroll) dy = 0;
                    dy = Math.max(dy, -bottomHeight * 2);
                    if (bottomView != null) bottomView.onPullingUp(-dy / bottomHeight, bottomHeight * 2, bottomHeight);
                }
                applyOffset(dy);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (offset >= headHeight && enableRefresh) {
                    refreshing = true;
                    animateOffset(headHeight, null);
                    if (headerView != null) headerView.startAnim(headHeight * 2, headHeight);
                    if (refreshListener != null) refreshListener.onRefresh(this);
                } else if (offset <= -bottomHeight && enableLoadmore) {
                    startLoadMore();
                } else {
                    if (offset > 0 && headerView != null) {
                        headerView.onPullReleasing(offset / headHeight, headHeight * 2, headHeight);
                    } else if (offset < 0 && bottomView != null) {
                        bottomView.onPullReleasing(-offset / bottomHeight, bottomHeight * 2, bottomHeight);
                    }
                    animateOffset(0, null);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private View findChild() {
        if (childView != null && childView.getParent() == this) return childView;
        childView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if ((headerView == null || v != headerView.getView()) && (bottomView == null || v != bottomView.getView())) {
                childView = v;
                break;
            }
        }
        return childView;
    }

    private void animateOffset(float target, Runnable end) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> applyOffset((Float) a.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled) {
                    applyOffset(target);
                    if (end != null) end.run();
                }
            }
        });
        animator.start();
    }

    private void applyOffset(float value) {
        offset = value;
        View child = findChild();
        if (child != null) child.setTranslationY(value);
        if (headerView != null) headerView.getView().setTranslationY(value - headHeight);
        if (bottomView != null) bottomView.getView().setTranslationY(value + bottomHeight);
    }
}
