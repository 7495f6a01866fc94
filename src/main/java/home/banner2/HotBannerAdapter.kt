/*
 * Fills each banner page with up to three text headlines from one recommendation's content list
 * and forwards headline taps to a listener. onCreateHolder inflates the page layout. onBindView
 * first blanks all three text views, then shows each non-empty title in order. Taps go through the
 * listener set by setOnTextBannerClickListener, which must be set before any headline is tapped.
 */
package home.banner2

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalsaro.network.bean.HomeMenuRecommend
import com.zalsaro.tablet_graphic.R
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class HotBannerAdapter(dataList: ArrayList<HomeMenuRecommend.Menu.Recommend>, context: Context) : BannerAdapter<HomeMenuRecommend.Menu.Recommend, HotBannerAdapter.HotBannerViewHolder>(dataList) {

    /**
     * Read only when a headline is tapped. Tapping before setOnTextBannerClickListener is called
     * throws, because the property is still uninitialized.
     */
    private lateinit var onTextBannerClick: OnTextBannerClickListener

    override fun onBindView(holder: HotBannerViewHolder?, data: HomeMenuRecommend.Menu.Recommend, position: Int, pageSize: Int) {
        // Hides and detaches all three views first, so a recycled holder shows no titles or click
        // targets left over from an earlier recommendation.
        listOf(holder?.text1, holder?.text2, holder?.text3).forEach {
            it?.visibility = View.INVISIBLE
            it?.setOnClickListener(null)
        }
        val size = data.rContent.size
        for (i in 0 until size) {
            val item = data.rContent[i]
            // Indexes past 2 map to null, and the safe calls below skip them. With five content
            // items, only items 0 to 2 are shown.
            val itemTextView = when (i) {
                0 -> holder?.text1
                1 -> holder?.text2
                2 -> holder?.text3
                else -> null
            }
            // A null or empty title leaves that slot invisible, while later items still fill their
            // own slots.
            if (TextUtils.isEmpty(item.title)) {
                itemTextView?.visibility = View.INVISIBLE
            } else {
                itemTextView?.visibility = View.VISIBLE
                itemTextView?.text = item.title
            }

            // The lambda looks up the item and the listener when it runs, not when it is bound.
            itemTextView?.setOnClickListener { onTextBannerClick.onBannerItemClick(data.rContent[i]) }
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): HotBannerViewHolder {
        val view = BannerUtils.getView(parent!!, R.layout.tablet_graphic_item_news_graphic_hot_banner_child)
        return HotBannerViewHolder(view)
    }

    fun setOnTextBannerClickListener(onTextBannerClick: OnTextBannerClickListener) {
        this.onTextBannerClick = onTextBannerClick
    }

    class HotBannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text1: TextView = view.findViewById(R.id.hot_text1)
        val text2: TextView = view.findViewById(R.id.hot_text2)
        val text3: TextView = view.findViewById(R.id.hot_text3)
    }

    interface OnTextBannerClickListener {
        fun onBannerItemClick(content: HomeMenuRecommend.Menu.Recommend.RContent)
    }
}
