/*
 * Praise row entity with a fixed view type; praiseData must be assigned before it is read.
 */
package app.praise.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.PraiseDate

class PraiseItem(override val itemType: Int) : MultiItemEntity {
    lateinit var praiseData: PraiseDate.Praises
}
