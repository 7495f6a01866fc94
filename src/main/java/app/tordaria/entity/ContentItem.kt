/*
 * Pairs a user home page content entry with its view type.
 */
package app.tordaria.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.tordaria.UserHomePage

class ContentItem(override var itemType: Int,var contentInfo: UserHomePage.Content) :MultiItemEntity {
}
