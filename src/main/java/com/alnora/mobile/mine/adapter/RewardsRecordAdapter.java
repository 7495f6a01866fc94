package com.alnora.mobile.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alnora.mobile.mine.R;
import com.zalsaro.common.util.DateUtils;
import com.zalsaro.network.bean.IntegralItem;

import java.util.List;
import java.util.Locale;

/**
 * Adapter for point records: each row shows the record's name, its date and the points it
 * changed, signed (such as "+10").
 */
public class RewardsRecordAdapter extends BaseQuickAdapter<IntegralItem, BaseViewHolder> {

    public RewardsRecordAdapter(int layoutResId, @Nullable List<IntegralItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, IntegralItem item) {
        helper.setText(R.id.name, item.getName())
                .setText(R.id.time, DateUtils.convertLongToTime(item.getTime()))
                .setText(R.id.integral, String.format(Locale.getDefault(), "%+d", item.getIntegral()));
    }
}
