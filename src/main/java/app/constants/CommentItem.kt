/*
 * List entry pairing one comment record with a view type fixed at construction.
 */
package app.constants

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.tordaria.CommentData

class CommentItem (override val itemType: Int):MultiItemEntity{
    lateinit var commentData: CommentData.Comments
}
