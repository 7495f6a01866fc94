/*
 * Renders the ranked list of popular search tags. Each row binds its Label through data binding,
 * then writes a 1-based rank into tv_num. The badge background depends on position: a distinct
 * oval for each of the first three rows and a shared normal oval for every later row.
 */
package com.zalsaro.adapter.search

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.home.databinding.TagLabelBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.PopularTagData

class PopularAdapter :
    BaseQuickAdapter<PopularTagData.Label, BaseDataBindingHolder<TagLabelBinding>>(
        R.layout.tablet_item_search_popular) {

    override fun convert(holder: BaseDataBindingHolder<TagLabelBinding>, item: PopularTagData.Label) {
        holder.dataBinding?.setLabel(item)
        holder.dataBinding?.executePendingBindings()
        val number = holder.getView<TextView>(R.id.tv_num)
        // adapterPosition is 0-based, so position 0 shows "1". A holder with no position (-1)
        // would show "0".
        number?.text = (holder.adapterPosition + 1).toString()
      when(holder.adapterPosition){
          0-> number?.background = ContextCompat.getDrawable(context, R.drawable.search_num_first_oval)
          1-> number?.background = ContextCompat.getDrawable(context, R.drawable.search_num_sec_oval)
          2-> number?.background = ContextCompat.getDrawable(context, R.drawable.search_num_third_oval)
          else->{
              number?.background = ContextCompat.getDrawable(context, R.drawable.search_num_normal_oval)
          }
      }
    }
}
