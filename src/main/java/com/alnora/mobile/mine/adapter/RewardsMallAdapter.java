package com.alnora.mobile.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alnora.mobile.mine.R;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Adapter for reward-mall cells; convert looks up the image, name and rewards views inside each
 * cell of the given item layout.
 */
public class RewardsMallAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RewardsMallAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView image = helper.getView(R.id.image);
        TextView name = helper.getView(R.id.name);
        TextView rewards = helper.getView(R.id.rewards);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.placeholder_banner_1500x840);

    }
}
