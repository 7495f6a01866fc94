/*
 * Pairs a favourited article with the view type the adapter renders.
 */
package app.graphic.favour

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.FavoritesData

class FavouriteGraphicItem(override val itemType: Int, val contentInfo: FavoritesData.Content): MultiItemEntity
