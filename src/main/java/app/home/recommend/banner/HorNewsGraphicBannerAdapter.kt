/*
 * Supplies horizontal news pages to a youth banner, each with a poster and a title taken from one
 * RContent. onCreateHolder inflates the child layout, and the holder looks up both views once.
 * onBindView then fills those views for every page that is shown.
 */
package app.home.recommend.banner

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.HomeMenuRecommend.Menu.Recommend.RContent
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class HorNewsGraphicBannerAdapter(dataList: MutableList<RContent>) :
    BannerAdapter<RContent, HorNewsGraphicBannerAdapter.HorNewsGraphicViewHolder>(dataList) {

    override fun onBindView(
        holder: HorNewsGraphicViewHolder?,
        data: RContent?,
        position: Int,
        size: Int
    ) {
        // A null poster skips the load and shows the placeholder image.
        data?.poster?.let {
            holder?.apply {
                poster.loadImage(
                    itemView.context,
                    it,
                    R.drawable.placeholder_banner_1500x840
                )
            }
        } ?: holder?.poster?.setImageResource(R.drawable.placeholder_banner_1500x840)
        // The title is set and made visible even when data or its title is null. A null sets empty
        // text, so a reused holder never keeps the previous page's title.
        holder?.title?.apply {
            text = data?.title
            visible()
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): HorNewsGraphicViewHolder {
        // parent is asserted non-null, so a null parent from the banner throws
        // NullPointerException here rather than inflating.
        return HorNewsGraphicViewHolder(
            BannerUtils.getView(
                parent!!,
                R.layout.item_news_graphic_hor_banner_child
            )
        )
    }

    /**
     * Finds the views once per inflated page, so binding does not search the layout again.
     */
    class HorNewsGraphicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val poster: ImageView = view.findViewById(R.id.poster)
        val title: TextView = view.findViewById(R.id.tv_title)
    }

}
