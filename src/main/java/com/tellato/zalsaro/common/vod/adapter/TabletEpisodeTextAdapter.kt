/*
 * Binds episode rows in one of two styles, chosen per row from the current skin name and layout.
 * The "news" skin, or the "mgr" skin with the mgr episode layout, shows a poster and title and
 * marks selectPosition with a playing icon and a selected background. Every other case shows a
 * 1-based episode number and swaps it for an animated icon at currentPos. setSelectPosition and
 * refresh update those positions and rebind the whole list.
 */
package com.tellato.zalsaro.common.vod.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.views.GifView
import com.zalsaro.home.R
import com.zalsaro.network.bean.EpisodeInfo

import androidx.core.content.ContextCompat
import skin.support.content.res.SkinCompatResources
import skin.support.utils.SkinPreference

class TabletEpisodeTextAdapter(val layoutResId: Int, dataList: MutableList<EpisodeInfo>) : BaseQuickAdapter<EpisodeInfo, BaseViewHolder>(layoutResId,dataList) {
    private var currentPos = 0
    /**
     * This is read once when the adapter is created, so a later skin switch does not change the
     * unselected number color.
     */
    private var otherPosColor = if (SkinPreference.getInstance().getSkinName() == "mgr") R.color.black else R.color.white
    private var lastSelectPosition = 0
    private var selectPosition = 0



    fun getSelectPosition(): Int {
        return selectPosition
    }

    fun reBackNormalState() {
        notifyItemChanged(lastSelectPosition)
    }

    fun refresh(pos: Int) {
        currentPos = pos
        notifyDataSetChanged()
    }

    /**
     * Both fields are always written together, so after any call lastSelectPosition equals
     * selectPosition.
     */
    fun setSelectPosition(position: Int) {
        lastSelectPosition = position
        selectPosition = position
        //通知列表刷新
        this.notifyDataSetChanged()
    }


    override fun convert(helper: BaseViewHolder, item: EpisodeInfo) {
        if (SkinPreference.getInstance().getSkinName() == "news" || (SkinPreference.getInstance().getSkinName() == "mgr" && layoutResId == R.layout.tablet_item_vod_episode_mgr)) {
            val image = helper.getView(R.id.poster) as RoundedImageView
            val tvTitle = helper.getView(R.id.title) as TextView
            image.loadImage(context, item.poster)
            // An empty title falls back to the episode name.
            tvTitle.text = if (item.title == "") item.name else item.title

            // Because the two positions are always equal, this runs for every poster row and
            // clears any icon or background a recycled holder may still carry.
            if (selectPosition == lastSelectPosition) {
                helper.getView<View>(R.id.playing_img).gone()
                helper.getView<RoundedImageView>(R.id.poster).background = null
            }

            if (selectPosition == helper.adapterPosition) {
                helper.getView<RoundedImageView>(R.id.poster).background = null
                helper.getView<View>(R.id.playing_img).visible()
                val drawable = SkinCompatResources.getDrawable(context, R.drawable.tablet_live_related_item_selected_style)
                helper.getView<RoundedImageView>(R.id.poster).background = drawable
            }
        } else {
            val textView = helper.getView(R.id.episode_number) as TextView
            val imageView = helper.getView(R.id.selected_icon) as GifView
            // Numbers are 1-based: the row at adapterPosition 0 shows "1".
            textView.text = "" + (helper.adapterPosition + 1)

            if (currentPos == helper.adapterPosition) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.theme_color))
                imageView.visibility = View.VISIBLE
                textView.visibility = View.GONE
            } else {
                textView.setTextColor(ContextCompat.getColor(context, otherPosColor))
                imageView.visibility = View.GONE
                textView.visibility = View.VISIBLE
            }
        }
    }

}
