// Stand-in for zhpan BannerViewPager 3.0 (com.github.zhpanvip:bannerviewpager, not served here):
// a RelativeLayout holding a ViewPager2 and a page indicator. create(list) shows the pages of the
// adapter; with auto play the pages move on every interval (wrapping to the first), paused while
// the bound lifecycle is paused or the user touches the pager.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends RelativeLayout {
    private final ViewPager2 viewPager;
    private IndicatorView indicatorView;
    private boolean customIndicator;
    private BaseBannerAdapter<T, VH> adapter;
    private OnPageClickListener pageClickListener;
    private boolean autoPlay;
    private int interval = 3000;
    private int scrollDuration = 500;
    private int pageMargin;
    private int pageStyle;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                // When the last page is showing, this wraps to page 0 with a smooth scroll, so the
                // pager animates back over every page in between. The library instead keeps
                // scrolling forward over a looped range of items.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
                handler.postDelayed(this, interval);
            }
        }
    };

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * XML attributes are passed only to RelativeLayout. The library also reads its own banner
     * attributes from them (interval, auto play, page margin and others), but this stub keeps the
     * defaults set in code.
     */
    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorView = new IndicatorView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(indicatorView, lp);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.onPageSelected(position);
            }
        });
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
        adapter.pageClickListener = pageClickListener;
        return this;
    }

    public BaseBannerAdapter<T, VH> getAdapter() {
        return adapter;
    }

    /** Builds the pages from data; the adapter and the settings must be given before. */
    public void create(List<T> data) {
        if (adapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        adapter.setData(data);
        viewPager.setAdapter(adapter);
        applyPageTransformer();
        indicatorView.setPageSize(adapter.getItemCount());
        indicatorView.onPageSelected(0);
        startLoop();
    }

    public void refreshData(List<T> data) {
        if (adapter == null) return;
        stopLoop();
        adapter.setData(data);
        if (viewPager.getAdapter() == null) viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0, false);
        indicatorView.setPageSize(adapter.getItemCount());
        indicatorView.onPageSelected(0);
        startLoop();
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) startLoop(); else stopLoop();
        return this;
    }

    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Kept for the caller; ViewPager2 animates page changes with its own duration. */
    public BannerViewPager<T, VH> setScrollDuration(int scrollDuration) {
        // The library applies this duration to its automatic page scrolls. Here the value is
        // stored and nothing reads it.
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T, VH> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        applyPageTransformer();
        return this;
    }

    /** Shows this many pixels of the neighbouring pages on both sides. */
    public BannerViewPager<T, VH> setRevealWidth(int revealWidth) {
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        int padding = revealWidth + pageMargin;
        if (viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            recyclerView.setPadding(padding, 0, padding, 0);
        } else {
            recyclerView.setPadding(0, padding, 0, padding);
        }
        recyclerView.setClipToPadding(false);
        viewPager.setOffscreenPageLimit(1);
        return this;
    }

    /** 8 (MULTI_PAGE_SCALE) shrinks the pages beside the current one; other styles do not. */
    public BannerViewPager<T, VH> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        applyPageTransformer();
        return this;
    }

    public BannerViewPager<T, VH> setOrientation(int orientation) {
        viewPager.setOrientation(orientation);
        return this;
    }

    public BannerViewPager<T, VH> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) startLoop();
            else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) stopLoop();
        });
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        indicatorView.setVisibility(visibility);
        return this;
    }

    /** Uses the given indicator, placed by the caller's layout, instead of the built-in one. */
    public BannerViewPager<T, VH> setIndicatorView(IndicatorView indicator) {
        if (indicator == null) return this;
        if (!customIndicator) removeView(indicatorView);
        customIndicator = true;
        indicatorView = indicator;
        indicatorView.setPageSize(adapter == null ? 0 : adapter.getItemCount());
        indicatorView.onPageSelected(viewPager.getCurrentItem());
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicatorView.setSliderColor(normalColor, checkedColor);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicatorView.setSliderWidth(normalWidth, checkedWidth);
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        pageClickListener = onPageClickListener;
        if (adapter != null) adapter.pageClickListener = onPageClickListener;
        return this;
    }

    public BannerViewPager<T, VH> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    private void startLoop() {
        handler.removeCallbacks(loopRunnable);
        if (autoPlay && adapter != null && adapter.getItemCount() > 1) handler.postDelayed(loopRunnable, interval);
    }

    private void stopLoop() {
        handler.removeCallbacks(loopRunnable);
    }

    private void applyPageTransformer() {
        CompositePageTransformer transformer = new CompositePageTransformer();
        if (pageMargin > 0) transformer.addTransformer(new MarginPageTransformer(pageMargin));
        if (pageStyle == 8) {
            transformer.addTransformer((page, position) -> {
                float scale = 1f - 0.15f * Math.min(1f, Math.abs(position));
                page.setScaleY(scale);
            });
        }
        viewPager.setPageTransformer(transformer);
    }
}
