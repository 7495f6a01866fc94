package com.zalsaro.ott.adapterDetail;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsaro.mobile.R;
import com.zalsaro.network.bean.VodDetailsData;

import g.e.a.b;
import g.e.a.s.f_2;

import java.util.List;

/**
 * Screenshot strip. Each cell loads the screenshot url into its poster and shows the square
 * placeholder until the image arrives.
 */
public class VideoBottomScreenShortAdapter extends BaseQuickAdapter<VodDetailsData.ContentInfo.ScreenShot, BaseViewHolder> {
    public VideoBottomScreenShortAdapter(int layoutResId, List<VodDetailsData.ContentInfo.ScreenShot> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VodDetailsData.ContentInfo.ScreenShot item) {
        ImageView poster = helper.getView(R.id.poster);
        f_2 options = new f_2().X(R.drawable.placeholder_448x448);
        b.t(getContext())
                .m(item.getUrl())
                .a(options)
                .x0(poster);
    }
}
