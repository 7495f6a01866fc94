/*
 * Binds a season's episode rows: each row loads the poster from the holder's episode info and
 * shows its name, with the date hidden. selectedPosition starts at -1, so no row is highlighted
 * until refresh stores a position and rebinds the whole list.
 */
package com.zalsaro.ott.adapterDetail;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsaro.common.views.RoundImageView;
import com.zalsaro.mobile.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.home.menu.EpisodeHolder;

import java.util.List;

public class VideoBottomSeasonEpisodesAdapter extends BaseQuickAdapter<EpisodeHolder, BaseViewHolder> {
    public int selectedPosition = -1;

    public VideoBottomSeasonEpisodesAdapter(int layoutResId, List<EpisodeHolder> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, EpisodeHolder item) {
        RoundImageView posterTop = helper.getView(R.id.poster);
        TextView title = helper.getView(R.id.tv_title);

        TextView episodeDate = helper.getView(R.id.date);
        RequestOptions options2 = new RequestOptions().placeholder(R.drawable.placeholder_banner_1500x840);
        Glide.with(getContext())
                .load(item.getEpisodeInfo().poster)
                .apply(options2)
                .into(posterTop);
        title.setText(item.getEpisodeInfo().name);
        episodeDate.setVisibility(View.GONE);

        // The selected row gets the theme color and every other row white; setting both clears the
        // color from a recycled row that was highlighted before.
        if (selectedPosition == helper.getAdapterPosition()) {
            // 当前选中
            title.setTextColor(getContext().getResources().getColor(R.color.skin_theme_color));
        } else {
            title.setTextColor(getContext().getResources().getColor(R.color.white));
        }

    }

    public void refresh(int pos) {
        selectedPosition = pos;
        notifyDataSetChanged();
    }
}
