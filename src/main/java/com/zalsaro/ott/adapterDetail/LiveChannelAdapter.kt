/*
 * Shows live channels by handing each content item to the row's data binding.
 * executePendingBindings applies the binding during this bind rather than on a later frame, and
 * the list starts empty until data is set.
 */
package com.zalsaro.ott.adapterDetail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.CategoryContentData
import app.databinding2.ChannelItemBinding

class LiveChannelAdapter :
    BaseQuickAdapter<CategoryContentData.Content, BaseDataBindingHolder<ChannelItemBinding>>(
        R.layout.item_live_channel,
        null
    ) {
    override fun convert(holder: BaseDataBindingHolder<ChannelItemBinding>, item: CategoryContentData.Content) {
        val binding: ChannelItemBinding? = holder.dataBinding
        binding?.setContent(item)
        binding?.executePendingBindings()
    }
}
