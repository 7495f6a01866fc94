/*
 * Renders popular search labels as text chips in a tag flow layout.
 */
package search.tags

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.PopularTagData
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class PopularTagAdapter(
    list: MutableList<PopularTagData.Label?>?,
    tagFlowLayout: TagFlowLayout,
    context: Context
) :
    TagAdapter<PopularTagData.Label?>(list) {
    private val flowLayout = tagFlowLayout
    private val context = context

    override fun getView(parent: FlowLayout?, position: Int, label: PopularTagData.Label?): View {
        // The chip is inflated against the flow layout without being attached, so it gets that
        // parent's layout params; the TextView found by id is returned.
        val tv: TextView = LayoutInflater.from(context).inflate(
            R.layout.tablet_item_search_flow,
            flowLayout,
            false
        ).findViewById(R.id.name)
        // Shows the keyword when present and falls back to labelName when the keyword is null or
        // empty.
        tv.text = if (label?.keyword.isNullOrEmpty()) label?.labelName else label?.keyword
        return tv
    }
}
