/*
 * Drives a youth banner whose pages each list up to three clickable hot headlines from one
 * Recommend group. onCreateHolder inflates a page with three fixed text views. onBindView clears
 * them, then fills one view per RContent by index and wires its click to openContent. openContent
 * uses the stored context to launch a detail screen chosen by content type.
 */
package app.home.recommend.banner

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalsaro.common.expand.viewExpand.contextOpen
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.HomeMenuRecommend.Menu.Recommend
import com.zalsaro.network.bean.HomeMenuRecommend.Menu.Recommend.RContent
import com.zalsaro.ott.ShortVideoDetailActivity
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class HotNewsGraphicBannerAdapter(dataList: ArrayList<Recommend>, context: Context) :
    BannerAdapter<Recommend, HotNewsGraphicBannerAdapter.HotNewsGraphicViewHolder>(dataList) {

    /**
     * Kept for the adapter's lifetime and used by the short-video branch of openContent.
     */
    var context: Context

    init {
        this.context = context
    }

    override fun onBindView(
        holder: HotNewsGraphicViewHolder?,
        data: Recommend,
        position: Int,
        size: Int
    ) {
        // The reset runs first because holders are reused. Without it, a page with fewer than
        // three items would keep headlines and click targets left over from the previous group
        // bound to this holder.
        listOf(holder?.hotText1, holder?.hotText2, holder?.hotText3).forEach {
            it?.visibility = View.INVISIBLE
            it?.setOnClickListener(null)
        }
        // Indices past 2 are ignored, so a group of five items shows only the first three. A group
        // of two leaves hotText3 invisible and without a listener, as the reset set it.
        for (i in 0 until data.rContent.size) {
            if (i == 0) {
                if (TextUtils.isEmpty(data.rContent[i].title)) {
                    holder?.hotText1?.visibility = View.INVISIBLE
                } else {
                    holder?.hotText1?.visibility = View.VISIBLE
                    holder?.hotText1?.text = data.rContent[i].title
                }
                // The lambda captures this iteration's i, so a click opens the item bound to this
                // slot. The listener is set even when the title is empty.
                holder?.hotText1?.setOnClickListener {
                    openContent(data.rContent[i])
                }
            } else if (i == 1) {
                if (TextUtils.isEmpty(data.rContent[i].title)) {
                    holder?.hotText2?.visibility = View.INVISIBLE
                } else {
                    holder?.hotText2?.visibility = View.VISIBLE
                    holder?.hotText2?.text = data.rContent[i].title
                }
                holder?.hotText2?.setOnClickListener {
                    openContent(data.rContent[i])
                }
            } else if (i == 2) {
                if (TextUtils.isEmpty(data.rContent[i].title)) {
                    holder?.hotText3?.visibility = View.INVISIBLE
                } else {
                    holder?.hotText3?.visibility = View.VISIBLE
                    holder?.hotText3?.text = data.rContent[i].title
                }
                holder?.hotText3?.setOnClickListener {
                    openContent(data.rContent[i])
                }
            }
        }

    }

    /**
     * parent!! throws NullPointerException if the banner passes a null parent.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): HotNewsGraphicViewHolder {
        return HotNewsGraphicViewHolder(
            BannerUtils.getView(
                parent!!,
                R.layout.item_news_graphic_hot_banner_child
            )
        )
    }

    // Opens the detail page that matches the content type
    fun openContent(rContent: RContent) {
        // Types other than "tordaria", "graphic" and "article" open nothing. Both branches pass
        // resAssetId as the id.
        when (rContent.type) {
            "tordaria" -> ShortVideoDetailActivity.startDetail(context, rContent.resAssetId)

            "graphic", "article" -> {
                // The graphic and article types share one route, with the id passed under the
                // article_id key.
                contextOpen("/mobile_graphics/GraphicDetailActivity") {
                    withString("article_id", rContent.resAssetId)
                }
            }
        }
    }

    class HotNewsGraphicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val hotText1: TextView = view.findViewById(R.id.hot_text1)
        val hotText2: TextView = view.findViewById(R.id.hot_text2)
        val hotText3: TextView = view.findViewById(R.id.hot_text3)
    }

}
