/*
 * Shows a video's screenshots as a list of images: each row loads its screenshot URL into the
 * poster view with Glide, with the square placeholder shown while it loads.
 */
package com.zalsaro.ott.adapterDetail;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsaro.mobile.R;
import com.zalsaro.network.bean.VodDetailsData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class VideoBottomScreenShortAdapter extends BaseQuickAdapter<VodDetailsData.ContentInfo.ScreenShot, BaseViewHolder> {
    public VideoBottomScreenShortAdapter(int layoutResId, List<VodDetailsData.ContentInfo.ScreenShot> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VodDetailsData.ContentInfo.ScreenShot item) {
        ImageView poster = helper.getView(R.id.poster);
        // Each bind starts a new load into the same ImageView, and Glide cancels any request still
        // pending for that view when the row is recycled.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholder_448x448);
        Glide.with(getContext())
                .load(item.getUrl())
                .apply(options)
                .into(poster);
    }
}
