/*
 * Binds each hot-search entry into a ranked row. convert fills the rank, search count, title,
 * author, comment count and poster from the item. It also uses the holder's adapter position to
 * build the two-digit rank label with formatRank and to style the top three rows differently from
 * the rest.
 */
package com.alnora.mobile.graphics.find.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnora.mobile.graphics.R
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.network.bean.search.SearchHostData

class HotListAdapter(layoutResId: Int, dataList: MutableList<SearchHostData.Content>) :
    BaseQuickAdapter<SearchHostData.Content, BaseViewHolder>(layoutResId, dataList) {

    override fun convert(holder: BaseViewHolder, item: SearchHostData.Content) {
        val position = holder.adapterPosition
        holder.setText(R.id.top_icon, formatRank(position))
            .setText(R.id.hot_count, item.searchCount.toString() + context.getString(R.string.find_hot))
            .setText(R.id.tv_title, item.title)
            .setText(R.id.user_name, item.nickName)
            .setText(R.id.comment_count, "${item.commentCount}${context.getString(R.string.graphic_content_comments)}")
        holder.getView<ImageView>(R.id.poster)
            .loadImage(context, item.poster, R.drawable.placeholder_banner_1500x840)

        // Positions 0 to 2 (ranks 01 to 03) get the red icon and comment background. Every other
        // row gets the yellow icon and a transparent background, so a recycled holder does not
        // keep red styling.
        if (position <= 2) {
            holder.setBackgroundResource(R.id.top_icon, R.drawable.news_find_top_icon_red)
                .setBackgroundResource(R.id.comment_count, R.drawable.special_comment_red_bg_news)
        } else {
            holder.setBackgroundResource(R.id.top_icon, R.drawable.news_find_top_icon_yellow)
                .setBackgroundResource(R.id.comment_count, R.color.transparent)
        }
    }

    /**
     * Pads single-digit ranks: position 0 gives "01", 8 gives "09" and 9 gives "10"; a negative
     * position such as -1 takes the else branch and gives "0".
     */
    fun formatRank(position: Int): String {
        return if ((position >= 0) && (position < 9)) {
            "0" + (position + 1)
        } else {
            (position + 1).toString()
        }
    }


}
