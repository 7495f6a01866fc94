/*
 * Binds RContent items into the inner rows of the recommend list, each showing a title and a
 * MarkedImageView poster with a mark image. isVertical is fixed per adapter and decides whether
 * the portrait vPoster with a 948x1332 placeholder or the landscape poster with a 1500x840
 * placeholder is used.
 */
package com.zalsaro.adapter.vodFragment

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.views.MarkedImageView
import com.zalsaro.home.R
import com.zalsaro.network.bean.HomeMenuRecommend.Menu.Recommend.RContent

class VodRecommendScrollHorAdapter(
    @LayoutRes itemLayout: Int,
    data: MutableList<RContent>,
    private val isVertical: Boolean
) : BaseQuickAdapter<RContent, BaseViewHolder>(itemLayout, data) {

    override fun convert(helper: BaseViewHolder, item: RContent) {
        val mkImageView =  helper.getView<MarkedImageView>(R.id.poster)
        helper.setText(R.id.tv_title, item.title)
        // The text is set for every item, while its visibility follows each item's isDisplayTitle.
        helper.setVisible(R.id.tv_title, item.isDisplayTitle)
        val placeHolder: Int = if (isVertical) {
            R.drawable.placeholder_banner_948x1332
        } else {
            R.drawable.placeholder_banner_1500x840
        }
        val posterUrl = if (isVertical) item.vPoster else item.poster
        mkImageView.setMarkPosition(item.markPosition)
        mkImageView.setPosterUrl(posterUrl, placeHolder)
        mkImageView.setMarkUrl(item.markUrl)
    }
}
