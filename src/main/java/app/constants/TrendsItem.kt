/*
 * List entry for one news record; its view type starts at zero and can be reassigned.
 */
package app.constants

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.tordaria.TrendsData

class TrendsItem :MultiItemEntity {
    override var itemType:Int = 0
    lateinit var wmNewInfo:TrendsData.News
}
