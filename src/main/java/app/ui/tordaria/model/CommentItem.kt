/*
 * Tags a comment with its list view type; set commentData before reading it.
 */
package app.ui.tordaria.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.tordaria.CommentData

class CommentItem(override val itemType: Int) : MultiItemEntity {
    lateinit var commentData: CommentData.Comments
}
