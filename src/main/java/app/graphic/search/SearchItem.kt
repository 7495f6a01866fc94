/*
 * Pairs a search result with its row type: 1 for multi-image results, 0 otherwise.
 */
package app.graphic.search

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.search.SearchResultData

class SearchItem(override var itemType: Int, var contentInfo: SearchResultData.Content.SearchInfo) : MultiItemEntity {
}
