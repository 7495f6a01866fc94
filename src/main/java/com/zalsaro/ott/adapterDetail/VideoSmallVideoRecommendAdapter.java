/*
 * Shows short-video recommendations in a list: each row gets the video name and a Glide-loaded
 * poster, with a landscape banner placeholder while the image loads. The fields are read directly
 * from the video info object rather than through getters.
 */
package com.zalsaro.ott.adapterDetail;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellato.xmedia.elements.ElementShortVideoInfo;
import com.zalsaro.mobile.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class VideoSmallVideoRecommendAdapter extends BaseQuickAdapter<ElementShortVideoInfo, BaseViewHolder> {


    public VideoSmallVideoRecommendAdapter(int layoutResId, @Nullable List<ElementShortVideoInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ElementShortVideoInfo element) {
        ImageView poster = holder.getView(R.id.poster);
        TextView title = holder.getView(R.id.tv_title);

        // Glide shows the placeholder until the poster arrives, so a reused cell does not keep
        // showing the previous item's image.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholder_banner_1500x840);
        Glide.with(getContext())
                .load(element.poster)
                .apply(options).into(poster);

        title.setText(element.videoName);
    }

    /**
     * Only delegates to the base adapter, so cells are created exactly as the base class creates
     * them.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
