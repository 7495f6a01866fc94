package home.banner2

import android.view.View
import android.widget.TextView
import com.zalsaro.network.bean.HomeMenuRecommend
import com.zalsaro.tablet_graphic.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class VerticalBannerAdapter : BaseBannerAdapter<HomeMenuRecommend.Menu.Recommend.RContent, VerticalBannerAdapter.VerticalBannerViewHolder>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.tablet_graphic_item_ver_banner_child
    }

    override fun createViewHolder(itemView: View, viewType: Int): VerticalBannerViewHolder {
        return VerticalBannerViewHolder(itemView)
    }

    override fun onBind(holder: VerticalBannerViewHolder, data: HomeMenuRecommend.Menu.Recommend.RContent?, position: Int, pageSize: Int) {
        holder.title.text = data?.title
    }

    class VerticalBannerViewHolder(view: View) : BaseViewHolder<HomeMenuRecommend.Menu.Recommend.RContent>(view) {

        /**
         * title
         */
        val title: TextView = view.findViewById(R.id.ver_banner_item_title)

        /**
         * Sets the same title as onBind, but here the item cannot be null.
         */
        override fun bindData(data: HomeMenuRecommend.Menu.Recommend.RContent, position: Int, pageSize: Int) {
            title.text = data.title
        }
    }
}
