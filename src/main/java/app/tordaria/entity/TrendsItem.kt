/*
 * News row entity with a fixed view type; its news info is set after construction.
 */
package app.tordaria.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.tordaria.TrendsData

class TrendsItem(override val itemType: Int) : MultiItemEntity{

    lateinit var wmNewInfo : TrendsData.News
}
