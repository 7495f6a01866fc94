/*
 * Shows one poster image per banner page for the zhpan banner view. The style string fixed at
 * construction decides two things for every page: which image field of each RContent is loaded,
 * and which placeholder is used. So one adapter instance renders a single orientation.
 */
package app.home.recommend.banner

import android.view.View
import android.widget.ImageView
import com.zalsaro.common.CommonManager
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.HomeMenuRecommend.Menu.Recommend.RContent
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerStyleAdapter(val bannerStyle: String) :
    BaseBannerAdapter<RContent, BannerStyleAdapter.BannerStyleViewHolder>() {

    /**
     * Maps the flag to one of the two style strings that onBind compares against. Any other string
     * passed to the primary constructor takes the horizontal branch, so it loads poster with the
     * 1500x840 placeholder.
     */
    constructor(isVertical: Boolean) : this(
        if (isVertical) {
            "style_verticalBanner"
        } else {
            "style_horizontalBanner"
        }
    )

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner_child
    }

    override fun createViewHolder(itemView: View, viewType: Int): BannerStyleViewHolder {
        return BannerStyleViewHolder(itemView)
    }

    override fun onBind(holder: BannerStyleViewHolder, data: RContent?, position: Int, size: Int) {
        // Both choices test the same string, so the image field and the placeholder size always
        // match. For example, "style_verticalBanner" loads vPoster with the 948x1332 placeholder.
        // A null data passes a null URL to loadImage.
        holder.poster.loadImage(
            CommonManager.context,
            if (bannerStyle.equals("style_verticalBanner")) {
                data?.vPoster
            } else {
                data?.poster
            }, if (bannerStyle.equals("style_verticalBanner")) {
                R.drawable.placeholder_banner_948x1332
            } else {
                R.drawable.placeholder_banner_1500x840
            }

        )
    }

    class BannerStyleViewHolder(view: View) : BaseViewHolder<RContent>(view) {
        val poster: ImageView = view.findViewById(R.id.poster)

        override fun bindData(data: RContent, position: Int, pageSize: Int) {
        }
    }

}
