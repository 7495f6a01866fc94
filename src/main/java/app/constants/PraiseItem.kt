/*
 * List entry pairing one praise record with a view type fixed at construction.
 */
package app.constants

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.PraiseDate

class PraiseItem (override val itemType: Int):MultiItemEntity{
    lateinit var praiseData: PraiseDate.Praises
}
