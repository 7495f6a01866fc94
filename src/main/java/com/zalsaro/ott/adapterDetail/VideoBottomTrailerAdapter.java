/*
 * Shows trailer entries in a list: each row gets the trailer's name and its poster, which Glide
 * loads into a rounded image view. A fixed banner placeholder is shown while the image loads. The
 * layout id and the starting list go straight to the base adapter, which calls convert for each
 * row it binds.
 */
package com.zalsaro.ott.adapterDetail;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsaro.common.views.RoundImageView;
import com.zalsaro.mobile.R;
import com.zalsaro.network.bean.VodDetailsData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class VideoBottomTrailerAdapter extends BaseQuickAdapter<VodDetailsData.ContentInfo.Trailer, BaseViewHolder> {


    public VideoBottomTrailerAdapter(int layoutResId, @Nullable List<VodDetailsData.ContentInfo.Trailer> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, VodDetailsData.ContentInfo.Trailer element) {
        RoundImageView poster = holder.getView(R.id.poster);
        TextView tvName = holder.getView(R.id.tv_title);
        TextView tvDate = holder.getView(R.id.date);

        tvName.setText(element.getName());

        // The same landscape placeholder is used for every trailer, whatever the poster's shape.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholder_banner_1500x840);
        Glide.with(getContext())
                .load(element.getPoster())
                .apply(options).into(poster);
    }
}
