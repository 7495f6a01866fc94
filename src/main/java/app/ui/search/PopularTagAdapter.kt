/*
 * Turns popular search labels into tag views for a TagFlowLayout. Each tag inflates
 * item_search_flow against the flow layout without attaching it and returns only the TextView with
 * id name.
 */
package app.ui.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.search.PopularTagData
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout
import com.zhy.view.flowlayout.TagAdapter

class PopularTagAdapter(list:List<PopularTagData.Label>?, private val tagFlowLayout:TagFlowLayout, private val context: Context) : TagAdapter<PopularTagData.Label>(list) {
    override fun getView(parent: FlowLayout?, position: Int, label: PopularTagData.Label?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_search_flow, tagFlowLayout, false)
        val name = view.findViewById<TextView>(R.id.name)
        // The keyword wins when present; a label with keyword "" or null shows its labelName, and
        // a null label leaves the text null.
        name.text = if (label?.keyword.isNullOrEmpty()) label?.labelName else label?.keyword
        return name
    }
}
