/*
 * Binds episode rows with a poster, a title and a selected state, and keeps the date view hidden.
 * selectedPosition starts at 0, so the first episode is highlighted until refresh sets another
 * position and rebinds every row.
 */
package com.zalsaro.ott.adapterDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsaro.common.views.GifView;
import com.zalsaro.mobile.R;
import com.zalsaro.network.bean.EpisodeInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class VideoBottomEpisodesAdapter extends BaseQuickAdapter<EpisodeInfo, BaseViewHolder> {
    public int selectedPosition = 0;

    public VideoBottomEpisodesAdapter(int layoutResId, List<EpisodeInfo> data) {
        super(layoutResId, data);
    }

    public void refresh(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, EpisodeInfo item) {

        ImageView posterTop = helper.getView(R.id.poster);
        TextView title = helper.getView(R.id.tv_title);
        ImageView episodeSelected = helper.getView(R.id.iv_episode_selected);
        GifView gifSelected = helper.getView(R.id.gif);
        TextView episodeDate = helper.getView(R.id.date);


        RequestOptions options2 = new RequestOptions().placeholder(R.drawable.placeholder_banner_1500x840);
        Glide.with(getContext())
                .load(item.getPoster())
                .apply(options2)
                .into(posterTop);
        // The name is shown unless it is empty, in which case the title is used.
        title.setText(item.getName().isEmpty() ? item.getTitle() : item.getName());
        episodeDate.setVisibility(View.GONE);
        // The item's index in the data list is compared with selectedPosition. The match gets the
        // theme text color plus the check icon and animated gif; every other row gets the normal
        // title color with both hidden, so a recycled row never keeps an old highlight.
        if (selectedPosition == getItemPosition(item)) {
            // 当前选中
            title.setTextColor(SkinCompatResources.getColor(getContext(), R.color.skin_theme_color));
            episodeSelected.setVisibility(View.VISIBLE);
            gifSelected.setVisibility(View.VISIBLE);
        } else {
            title.setTextColor(SkinCompatResources.getColor(getContext(), R.color.skin_vod_text_title));
            episodeSelected.setVisibility(View.GONE);
            gifSelected.setVisibility(View.GONE);

        }


    }
}
