/*
 * Comment row entity; itemType defaults to 0, and commentData must be set before use.
 */
package app.tordaria.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.tordaria.CommentData

class CommentItem : MultiItemEntity{
    override var itemType:Int = 0
    lateinit var commentData: CommentData.Comments
}
