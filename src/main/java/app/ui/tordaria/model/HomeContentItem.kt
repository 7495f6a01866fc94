/*
 * Pairs a home-page content record with a view type that stays mutable after construction.
 */
package app.ui.tordaria.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.tordaria.UserHomePage

class HomeContentItem(override var itemType: Int, contentInfo: UserHomePage.Content):
    MultiItemEntity {
    val content = contentInfo
}
