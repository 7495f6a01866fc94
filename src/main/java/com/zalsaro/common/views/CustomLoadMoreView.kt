/*
 * Supplies the footer view for the adapter library's load-more feature. The root view comes from
 * one layout, and the loading, complete, end and fail views are each found by id inside that same
 * layout through the holder, so the layout must contain all four ids.
 */
package com.zalsaro.common.views

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.R

/*
 * Page: 更多加载布局
 */
class CustomLoadMoreView : BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View {
        // The holder passed to the four getters below wraps the view built here, which is why they
        // can find their ids in it.
        return parent.getItemView(R.layout.common_view_load_more)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }
}
