/*
 * Binds home banner recommend content into banner pages, where each page shows a poster and,
 * unless the active skin is mgr, a title. All binding happens in onBind. The view holder only
 * looks up its three views and leaves its own bindData empty.
 */
package home.banner

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalsaro.common.CommonManager
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.home.R
import com.zalsaro.network.bean.HomeMenuRecommend.Menu.Recommend
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import skin.support.utils.SkinPreference

class HomeBannerAdapter :
    BaseBannerAdapter<Recommend.RContent, HomeBannerAdapter.HomeBannerViewHolder>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.tablet_item_banner_child
    }

    override fun createViewHolder(itemView: View, viewType: Int): HomeBannerViewHolder {
        return HomeBannerViewHolder(itemView)
    }

    override fun onBind(
        holder: HomeBannerViewHolder, data: Recommend.RContent?, position: Int, pageSize: Int
    ) {
        val poster = data?.poster
        // No image load starts when the content or its poster is null.
        if (poster != null) {
            holder.posterView.loadImage(
                CommonManager.context,
                poster,
                R.drawable.placeholder_banner_1500x840
            )
        }
        // The mgr skin hides both the title and the content view with gone, which removes them
        // from the layout.
        if (SkinPreference.getInstance().skinName == "mgr") {
            holder.titleView.gone()
            holder.contentView.gone()
        } else {
            holder.titleView.visibility =
                if (data?.isDisplayTitle == true) View.VISIBLE else View.INVISIBLE
            holder.titleView.text = data?.title
        }
    }

    class HomeBannerViewHolder(view: View) : BaseViewHolder<Recommend.RContent>(view) {
        var posterView: ImageView = view.findViewById(R.id.poster)
        var contentView: View = view.findViewById(R.id.view)
        var titleView: TextView = view.findViewById(R.id.tv_title)

        override fun bindData(data: Recommend.RContent, position: Int, pageSize: Int) {}
    }
}
