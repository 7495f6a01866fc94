/*
 * Binds recommendation items for a horizontally scrolling row. Each cell gets a corner mark, a
 * title that can be hidden per item, and a Glide-loaded poster. The vertical flag, fixed at
 * construction, selects portrait or landscape posters and placeholders for all cells.
 */
package com.zalsaro.ott.adapterRecommend;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsaro.common.views.MarkedImageView;
import com.zalsaro.mobile.R;
import com.zalsaro.network.bean.HomeMenuRecommend;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class VodRecommendScrollHorAdapter extends BaseQuickAdapter<HomeMenuRecommend.Menu.Recommend.RContent, BaseViewHolder> {

    public Context context;
    public boolean vertical;

    public VodRecommendScrollHorAdapter(int layoutResId, @Nullable List<HomeMenuRecommend.Menu.Recommend.RContent> data, Context context, boolean vertical) {
        super(layoutResId, data);
        this.context = context;
        this.vertical = vertical;
    }

    @Override
    public void convert(BaseViewHolder holder, HomeMenuRecommend.Menu.Recommend.RContent item) {
        MarkedImageView poster = holder.getView(R.id.poster);
        // The mark URL and position are set on every bind, so a recycled cell takes the new item's
        // mark.
        poster.setMarkUrl(item.getMarkUrl());
        poster.setMarkPosition(item.getMarkPosition());
        TextView title = holder.getView(R.id.tv_title);

        title.setText(item.getTitle());

        // Visibility is reset in both directions, because a recycled holder may still hide the
        // title from an earlier item.
        if (!item.isDisplayTitle()) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
        }

        // Portrait mode pairs the vertical poster with the 948x1332 placeholder; otherwise the
        // landscape poster gets the 1500x840 one.
        RequestOptions options = new RequestOptions().placeholder(vertical ? R.drawable.placeholder_banner_948x1332 : R.drawable.placeholder_banner_1500x840);
        Glide.with(context)
                .load(vertical ? item.getVPoster() : item.getPoster())
                .apply(options)
                .into(poster.getImageView());
    }

}
