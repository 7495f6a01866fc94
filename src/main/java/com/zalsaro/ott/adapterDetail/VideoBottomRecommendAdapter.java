/*
 * Binds recommended-content rows. Each poster shows a corner mark whose image URL and position
 * come from the item, the poster image is loaded by Glide into the MarkedImageView's inner image
 * view, and the name fills the title.
 */
package com.zalsaro.ott.adapterDetail;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsaro.common.views.MarkedImageView;
import com.zalsaro.mobile.R;
import com.zalsaro.network.bean.VodRecommendData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class VideoBottomRecommendAdapter extends BaseQuickAdapter<VodRecommendData.Content, BaseViewHolder> {
    public VideoBottomRecommendAdapter(int layoutResId, List<VodRecommendData.Content> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VodRecommendData.Content item) {
        MarkedImageView poster = helper.getView(R.id.poster);
        poster.setMarkUrl(item.getMarkUrl());
        poster.setMarkPosition(item.getMarkPosition());
        TextView title = helper.getView(R.id.tv_title);
        // The banner placeholder fills the poster while Glide loads the poster URL.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholder_banner_1500x840);
        Glide.with(getContext())
                .load(item.getPoster())
                .apply(options)
                .into(poster.getImageView());
        title.setText(item.getName());
    }
}
