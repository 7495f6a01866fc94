/*
 * List entry for one message; its view type starts at zero and can be reassigned.
 */
package app.constants

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.tordaria.InteractiveData

class MessageItem: MultiItemEntity  {
    override var itemType:Int = 0
    lateinit var message:InteractiveData.Message
}
