/*
 * Renders search history keywords as text chips in a tag flow layout, with one inflated chip per
 * entry.
 */
package search.tags

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.SearchHistoryData
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class SearchHistoryTagAdapter(list: MutableList<SearchHistoryData.Keyword>?, tagFlowLayout: TagFlowLayout, context: Context) : TagAdapter<SearchHistoryData.Keyword?>(list) {
    private val flowLayout=tagFlowLayout
    private val context=context

    override fun getView(
        parent: FlowLayout?,
        position: Int,
        keyword: SearchHistoryData.Keyword?
    ): View {
        // The chip is inflated with the flow layout as parent but not attached, and the TextView
        // found by id is what gets returned.
        val tv: TextView = LayoutInflater.from(context).inflate(
            R.layout.tablet_item_search_flow,
            flowLayout,
            false
        ).findViewById(R.id.name)
        // Shows the keyword text, falling back to labelName when the keyword is null or empty; a
        // null entry leaves the text null.
        tv.text = if (keyword?.keyword.isNullOrEmpty()) keyword?.labelName else keyword?.keyword
        return tv
    }
}
