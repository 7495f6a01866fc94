/*
 * Lists the channel posters for one category and frames the selected card. convert binds the
 * content and the constructor's categoryId, loads the poster, clears the card background and gives
 * the card at selectPosition the selected drawable. Assigning selectPosition redraws all rows.
 */
package com.zalsaro.adapter.liveFragment

import android.widget.ImageView
import androidx.cardview.widget.CardView
import app.home.databinding.CategoryItemBinding3
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.home.R
import com.zalsaro.network.bean.CategoryContentData
import skin.support.content.res.SkinCompatResources

class ChannelAdapter(private val categoryId:String) :
    BaseQuickAdapter<CategoryContentData.Content, BaseDataBindingHolder<CategoryItemBinding3>>(R.layout.tablet_item_channel) {
    private var previousPosition: Int = 0

    /**
     * Rebinds only the row at previousPosition, which the selectPosition setter keeps equal to the
     * last selected index.
     */
    fun reBackNormalState() {
        notifyItemChanged(previousPosition)
    }

    override fun convert(
        holder: BaseDataBindingHolder<CategoryItemBinding3>,
        item: CategoryContentData.Content,
    ) {
        holder.dataBinding?.apply {
            setContent(item)
            setDescription(categoryId)
            executePendingBindings()
        }
        val imageView = holder.getView<ImageView>(R.id.poster)
        imageView.loadImage(context, item.poster)

        // After any selectPosition assignment the two indices are equal, so this clears the
        // background of every row that is bound, removing a frame that a recycled card may still
        // carry.
        if (selectPosition == previousPosition) {
            val itemView = holder.getView<CardView>(R.id.card_view)
            itemView.background = null
        }

        if (selectPosition == holder.adapterPosition) {
            val itemView = holder.getView<CardView>(R.id.card_view)
            itemView.background = null
            itemView.background = SkinCompatResources.getDrawable(context, R.drawable.live_related_item_selected_style)
        }
    }

    var selectPosition: Int = 0
        set(value) {
            field = value
            previousPosition = value
            notifyDataSetChanged()
        }
}
