/*
 * Hands each actor item to the data-bound row layout and applies the binding at once, so the row
 * is complete before it is drawn.
 */
package com.zalsaro.ott.adapterDetail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding2.ActorItemBinding
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.VodDetailsData

/**
 * The layout is fixed, and the data list starts empty until it is set.
 */
class VideoArtistAdapter :
    BaseQuickAdapter<VodDetailsData.ContentInfo.Actors, BaseDataBindingHolder<ActorItemBinding>>(
        R.layout.item_vod_detail_artist
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ActorItemBinding>,
        item: VodDetailsData.ContentInfo.Actors
    ) {
        // dataBinding is nullable, so a holder without a binding is skipped quietly.
        holder.dataBinding?.setActor(item)
        holder.dataBinding?.executePendingBindings()
    }
}
