/*
 * Tags a news record with its view type; set wmNewInfo before reading.
 */
package app.ui.tordaria.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.tordaria.TrendsData

class NewsItem(override val itemType: Int) : MultiItemEntity {
    lateinit var wmNewInfo: TrendsData.News
}
