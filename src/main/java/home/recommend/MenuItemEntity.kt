/*
 * A row entry for a multi-type list adapter, whose row type starts at zero.
 */
package home.recommend

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.HomeMenuRecommend

class MenuItemEntity :
    MultiItemEntity {

    override var itemType: Int = 0
    fun handleRecommend(recommend: HomeMenuRecommend.Menu.Recommend) {
    }

}
