/*
 * Binds each content entry to one banner page with a poster image and a title. onCreateHolder
 * inflates the page layout, and PosterViewHolder caches its two views. onBindView fills them for
 * each position, falling back to the placeholder drawable when there is no poster URL.
 */
package app.news.graphic.banner

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnora.mobile.graphics.R
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.network.bean.HomeMenuRecommend
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class PosterBannerAdapter(dataList: List<HomeMenuRecommend.Menu.Recommend.RContent>) :
    BannerAdapter<HomeMenuRecommend.Menu.Recommend.RContent, PosterBannerAdapter.PosterViewHolder>(dataList) {

    override fun onBindView(
        holder: PosterViewHolder?,
        data: HomeMenuRecommend.Menu.Recommend.RContent?,
        position: Int,
        size: Int
    ) {
        // loadImage is called only when poster is non-null; without a URL this bind shows the
        // placeholder image.
        val posterUrl = data?.poster
        if (posterUrl != null) {
            holder?.poster?.loadImage(holder.itemView.context, posterUrl,R.drawable.placeholder_banner_1500x840)
        } else {
            // Setting the placeholder here also replaces any image left on a recycled holder by an
            // earlier bind.
            holder?.poster?.setImageResource(R.drawable.placeholder_banner_1500x840)
        }
        // A null entry or title sets null text, which clears the field instead of keeping the
        // previous page's title.
        holder?.title?.text = data?.title
        holder?.title?.visible()
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): PosterViewHolder {
        // Throws if the banner passes a null parent.
        return PosterViewHolder(BannerUtils.getView(parent!!, R.layout.item_news_graphic_hor_banner_child))
    }

    /**
     * Looks up the image and title views once per inflated page, so binding does no view searches.
     */
    class PosterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val poster: ImageView = view.findViewById(R.id.poster)
        val title: TextView = view.findViewById(R.id.tv_title)
    }
}
