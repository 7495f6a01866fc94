/*
 * Supplies pages for a youth banner that shows only the title of each RContent, using the vertical
 * news child layout.
 */
package app.home.recommend.banner

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.HomeMenuRecommend.Menu.Recommend.RContent
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class VerNewsGraphicBannerAdapter(dataList: MutableList<RContent>) :
    BannerAdapter<RContent, VerNewsGraphicBannerAdapter.VerNewsGraphicViewHolder>(dataList) {

    override fun onBindView(
        holder: VerNewsGraphicViewHolder?,
        data: RContent?,
        position: Int,
        size: Int
    ) {
        // A null data sets null text, which a TextView shows as empty, so a reused page never
        // keeps an old title. Visibility is left as the layout defines it.
        holder?.title?.apply {
            text = data?.title
        }
    }

    /**
     * parent!! throws NullPointerException on a null parent.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): VerNewsGraphicViewHolder {
        return VerNewsGraphicViewHolder(
            BannerUtils.getView(
                parent!!,
                R.layout.item_news_graphic_ver_banner_child
            )
        )
    }

    class VerNewsGraphicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_title)
    }

}
