/*
 * Shows each recommendation as one banner page holding up to three tappable text lines.
 * onCreateHolder inflates the page layout, and HotViewHolder looks up the three TextViews once.
 * onBindView then clears and refills them from the first three content entries for the position
 * being bound. A tap sends that entry to openContent, which picks a destination screen from the
 * entry's type.
 */
package app.news.graphic.banner

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alnora.mobile.graphics.R
import com.alnora.mobile.graphics.graphic.GraphicDetailActivity
import com.zalsaro.network.bean.HomeMenuRecommend
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils
import java.util.ArrayList

class HotBannerAdapter(dataList: ArrayList<HomeMenuRecommend.Menu.Recommend>, context: Context) :
    BannerAdapter<HomeMenuRecommend.Menu.Recommend, HotBannerAdapter.HotViewHolder>(dataList) {

    /**
     * Kept nullable; openContent checks it before starting any navigation.
     */
    private val context: Context? = context

    override fun onBindView(
        holder: HotViewHolder?,
        data: HomeMenuRecommend.Menu.Recommend,
        position: Int,
        size: Int
    ) {
        // Holders are recycled between pages, so every slot is first hidden and unhooked. Without
        // this, a page with fewer entries would still show the titles and click targets from the
        // page bound before it.
        listOf(holder?.hotText1, holder?.hotText2, holder?.hotText3).forEach {
            it?.visibility = View.INVISIBLE
            it?.setOnClickListener(null)
        }
        // Only indices 0 to 2 match a branch, so entries after the third are ignored. For example,
        // five entries fill the slots from entries 0, 1 and 2, and one entry fills only the first
        // slot while the other two stay hidden.
        for (i in 0 until data.rContent.size) {
            when (i) {
                0 -> {
                    // An empty or null title keeps the slot hidden, but the click listener below
                    // is attached either way.
                    if (TextUtils.isEmpty(data.rContent[i].title)) {
                        holder?.hotText1?.visibility = View.INVISIBLE
                    } else {
                        holder?.hotText1?.visibility = View.VISIBLE
                        holder?.hotText1?.text = data.rContent[i].title
                    }
                    // The lambda captures i, so each tap opens the entry that was bound to that
                    // slot.
                    holder?.hotText1?.setOnClickListener {
                        openContent(data.rContent[i])
                    }
                }
                1 -> {
                    if (TextUtils.isEmpty(data.rContent[i].title)) {
                        holder?.hotText2?.visibility = View.INVISIBLE
                    } else {
                        holder?.hotText2?.visibility = View.VISIBLE
                        holder?.hotText2?.text = data.rContent[i].title
                    }
                    holder?.hotText2?.setOnClickListener {
                        openContent(data.rContent[i])
                    }
                }
                2 -> {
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
    }

    /**
     * Routes by the content type. "graphic" and "article" open GraphicDetailActivity with
     * resAssetId. "tordaria" navigates by ARouter path, passing resAssetId as the "video_id"
     * extra. Any other type, or a null context, does nothing.
     */
    fun openContent(rContent: HomeMenuRecommend.Menu.Recommend.RContent) {
        when (rContent.type) {
            "graphic", "article" -> {
                context?.let { GraphicDetailActivity.start(it, rContent.resAssetId) }
            }
            "tordaria" -> {
                if (context != null) {
                    ARouter.getInstance()
                        .build("/mobile/graphic/ShortVideoDetailActivity")
                        .withString("video_id", rContent.resAssetId)
                        .navigation()
                }
            }
        }

    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): HotViewHolder {
        // Throws if the banner passes a null parent.
        return HotViewHolder(BannerUtils.getView(parent!!, R.layout.item_news_graphic_hot_banner_child))
    }

    class HotViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val hotText1: TextView = view.findViewById(R.id.hot_text1)
        val hotText2: TextView = view.findViewById(R.id.hot_text2)
        val hotText3: TextView = view.findViewById(R.id.hot_text3)
    }
}
