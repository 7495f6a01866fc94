/*
 * Binds home-menu recommendation items to poster cells. Each cell shows a title, or hides it when
 * the item says so, and a poster that Glide loads into a marked image view. The constructor fixes
 * two options for all rows: vertical selects the portrait poster and placeholder, and fullWidth
 * stretches each cell to its parent's width.
 */
package com.zalsaro.ott.adapterRecommend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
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

public class VodRecommendNormalAdapter extends BaseQuickAdapter<HomeMenuRecommend.Menu.Recommend.RContent, BaseViewHolder> {

    /**
     * Used for Glide requests instead of the base adapter's own context.
     */
    public Context context;
    /**
     * When true, every row uses the item's portrait poster and the 948x1332 placeholder; otherwise
     * it uses the landscape ones.
     */
    public boolean vertical;
    public boolean fullWidth;

    /**
     * fullWidth must not be null, because it is unboxed into the primitive field.
     */
    public VodRecommendNormalAdapter(int layoutResId, @Nullable List<HomeMenuRecommend.Menu.Recommend.RContent> data, Context context, boolean vertical, Boolean oneBig, Boolean fullWidth) {
        super(layoutResId, data);
        this.context = context;
        this.vertical = vertical;
        this.fullWidth = fullWidth;
    }

    @Override
    public void convert(BaseViewHolder holder, HomeMenuRecommend.Menu.Recommend.RContent item) {
        MarkedImageView poster = holder.getView(R.id.poster);
        TextView title = holder.getView(R.id.tv_title);

        title.setText(item.getTitle());

        // Both branches set visibility because holders are recycled; without the else, a title
        // hidden for one item would stay hidden for the next item bound to that holder.
        if (!item.isDisplayTitle()) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
        }

        // MATCH_PARENT stretches the cell to its parent's width.
        if (fullWidth) {
            ViewGroup viewGroup = holder.getView(R.id.parent_view);
            ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            viewGroup.setLayoutParams(layoutParams);
        }

        // The placeholder and the poster URL follow the same flag, so a portrait poster never
        // loads over a landscape placeholder.
        RequestOptions options = new RequestOptions().placeholder(vertical ? R.drawable.placeholder_banner_948x1332 : R.drawable.placeholder_banner_1500x840);
        Glide.with(context)
                .load(vertical ? item.getVPoster() : item.getPoster())
                .apply(options)
                .into(poster.getImageView());
    }

}
