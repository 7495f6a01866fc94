/*
 * Shows a three-column grid of coupon cells under a toolbar titled "VIP COUPONS". After the base
 * setup in onCreate, initViews fills a list with twenty empty strings and hands it to
 * CouponsMovieAdapter, so the grid size comes from the list length alone; the view model is the
 * plain EmptyViewModel and startObserve watches nothing.
 */
package com.alnora.mobile.mine;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnora.mobile.mine.adapter.CouponsMovieAdapter;
import com.zalsaro.common.base.BaseVMActivity;
import com.zalsaro.common.views.SwipeRefreshLayout;
import com.zalsaro.network.viewModel.EmptyViewModel;

import app.mine.databinding.RecyclerSwipeBindingBase;

import java.util.ArrayList;
import java.util.List;

public class CouponMovieActivity extends BaseVMActivity<EmptyViewModel, RecyclerSwipeBindingBase> {

    public List<String> couponList;
    public RecyclerView recyclerView;
    public CouponsMovieAdapter couponsAdapter;
    @Override
    public void startObserve() {

    }

    @Override
    public EmptyViewModel initVM() {
        // A ViewModelProvider scoped to this activity returns the same EmptyViewModel instance
        // across configuration changes.
        return new ViewModelProvider(this).get(EmptyViewModel.class);
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_coupon_movie;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbar("VIP COUPONS");
        // initViews looks views up by id, so the layout from provideContentViewId has to be in
        // place before it runs.
        initViews();
    }

    public final void initViews() {
        recyclerView = findViewById(R.id.recycler_view);
        SwipeRefreshLayout refreshLayout = findViewById(R.id.swipe_refresh);
        couponList = new ArrayList<>();
        // Each entry is an empty placeholder; convert binds nothing from it, so only the count of
        // twenty matters.
        for (int i = 0; i < 20; i++) {
            couponList.add("");
        }
        couponsAdapter = new CouponsMovieAdapter(R.layout.item_coupons_movie, couponList);
        // With a span count of 3, twenty items fill six full rows and a seventh row holding two
        // cells.
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        recyclerView.setAdapter(couponsAdapter);
    }

}
