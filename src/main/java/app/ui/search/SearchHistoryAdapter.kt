/*
 * Turns search history entries into tag views for a TagFlowLayout, laid out the same way as
 * PopularTagAdapter. Each tag inflates item_search_flow unattached and returns just the name
 * TextView.
 */
package app.ui.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.search.SearchHistoryData
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout
import com.zhy.view.flowlayout.TagAdapter

class SearchHistoryAdapter(list:List<SearchHistoryData.Keyword>?, private val tagFlowLayout:TagFlowLayout, private val context: Context) : TagAdapter<SearchHistoryData.Keyword>(list) {
    override fun getView(parent: FlowLayout?, position: Int, history: SearchHistoryData.Keyword?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_search_flow, tagFlowLayout, false)
        val name = view.findViewById<TextView>(R.id.name)
        // Falls back to labelName only when keyword is null or empty; if the entry itself is null,
        // both branches give null.
        name.text = if (history?.keyword.isNullOrEmpty()) history?.labelName else history?.keyword
        return name
    }
}
