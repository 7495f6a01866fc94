/*
 * Each Goods item is bound into one cell: Glide loads its image into the image view, and two text
 * views get the goods name and its points count formatted through a string resource.
 */
package com.alnora.mobile.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alnora.mobile.mine.R;
import com.zalsaro.network.bean.shop.Goods;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Adapter for reward-mall cells; convert fills the image, name and rewards (points) views inside
 * each cell of the given item layout.
 */
public class RewardsMallAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    public RewardsMallAdapter(int layoutResId, @Nullable List<Goods> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Goods item) {
        ImageView image = helper.getView(R.id.image);
        TextView name = helper.getView(R.id.name);
        TextView rewards = helper.getView(R.id.rewards);
        // A new RequestOptions is built on every bind; the placeholder drawable shows in the image
        // view until Glide delivers the loaded image.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.placeholder_banner_1500x840);
        // Glide's into(image) replaces any earlier request on the same view, so a recycled cell
        // does not end up with the previous item's image.
        Glide.with(getContext()).load(item.getImg()).apply(requestOptions).into(image);
        name.setText(item.getGoodsName());
        // getString fills the rewards_points format string with the item's integral value as its
        // argument.
        rewards.setText(getContext().getString(R.string.rewards_points, item.getIntegral()));
    }
}
