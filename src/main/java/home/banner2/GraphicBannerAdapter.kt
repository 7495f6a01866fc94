/*
 * Binds recommended content items into banner pages. The layout id and holder factory feed the
 * banner library, and onBind fills each page's poster, title and subscription shadow. Posters load
 * through the shared loadImage extension with a banner placeholder. The active skin name decides
 * whether the shadow is shown. The holder looks up its three views once, when it is built.
 */
package home.banner2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalsaro.common.CommonManager
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.network.bean.HomeMenuRecommend
import com.zalsaro.tablet_graphic.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import skin.support.utils.SkinPreference

class GraphicBannerAdapter : BaseBannerAdapter<HomeMenuRecommend.Menu.Recommend.RContent, GraphicBannerAdapter.GraphicBannerViewHolder>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.tablet_graphic_item_graphic_banner_child
    }

    override fun createViewHolder(itemView: View, viewType: Int): GraphicBannerViewHolder {
        return GraphicBannerViewHolder(itemView)
    }

    override fun onBind(holder: GraphicBannerViewHolder, data: HomeMenuRecommend.Menu.Recommend.RContent?, position: Int, pageSize: Int) {
        // A null data or null poster skips the image load and shows the placeholder image. The
        // title is still set, to null when data is null.
        data?.poster?.let {
            holder.poster.loadImage(CommonManager.context, it, R.drawable.placeholder_banner_1500x840)
        } ?: holder.poster.setImageResource(R.drawable.placeholder_banner_1500x840)
        holder.title.text = data?.title

        //订阅 标识
        if (SkinPreference.getInstance().getSkinName() == "mgr") {
            // The shadow is only ever made visible here, and only when the skin name equals "mgr".
            // Under other skins its visibility stays as the layout or an earlier bind left it.
            holder.shadow.visible()
        }
    }

    /**
     * Holds the poster, title and shadow views of one banner page, found by id once when the
     * holder is built.
     */
    class GraphicBannerViewHolder(view: View) : BaseViewHolder<HomeMenuRecommend.Menu.Recommend.RContent>(view) {
        /**
         *  bg 封面
         */
        val poster: ImageView = view.findViewById(R.id.poster)

        /**
         * title
         */
        val title: TextView = view.findViewById(R.id.tv_title)

        /**
         * bg 封面 遮罩 （订阅）
         */
        val shadow: View = view.findViewById(R.id.shadow)

        /**
         * Loads the poster without a placeholder and leaves the title and shadow untouched. The
         * adapter's onBind sets all three itself.
         */
        override fun bindData(data: HomeMenuRecommend.Menu.Recommend.RContent, position: Int, pageSize: Int) {
            poster.loadImage(CommonManager.context, data.poster)
        }
    }
}
