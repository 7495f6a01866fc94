/*
 * Wraps one home-menu recommend entry as a multi-type list item, tagged by itemType.
 */
package app.player

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.HomeMenuRecommend

class HomeMenuItem : MultiItemEntity {
    override var itemType = 0
    var recommend: HomeMenuRecommend.Menu.Recommend? = null
}
