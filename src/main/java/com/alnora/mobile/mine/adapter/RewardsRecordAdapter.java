package com.alnora.mobile.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * String-item adapter whose convert binds nothing, so each row shows the constructor's layout
 * unchanged.
 */
public class RewardsRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RewardsRecordAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
