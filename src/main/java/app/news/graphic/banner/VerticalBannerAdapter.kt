/*
 * Shows each content entry as a banner page that holds only its title text. onCreateHolder
 * inflates the page layout, VerticalViewHolder caches the title view, and onBindView writes the
 * entry's title into it.
 */
package app.news.graphic.banner

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnora.mobile.graphics.R
import com.zalsaro.network.bean.HomeMenuRecommend
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class VerticalBannerAdapter(dataList: List<HomeMenuRecommend.Menu.Recommend.RContent>) :
    BannerAdapter<HomeMenuRecommend.Menu.Recommend.RContent, VerticalBannerAdapter.VerticalViewHolder>(dataList) {

    override fun onBindView(
        holder: VerticalViewHolder?,
        data: HomeMenuRecommend.Menu.Recommend.RContent?,
        position: Int,
        size: Int
    ) {
        // A null entry or title sets null text, which clears whatever a recycled holder showed
        // before.
        holder?.title?.text = data?.title
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): VerticalViewHolder {
        // Throws if the banner passes a null parent.
        return VerticalViewHolder(BannerUtils.getView(parent!!, R.layout.item_news_graphic_ver_banner_child))
    }

    class VerticalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_title)
    }
}
