/*
 * Message row whose itemType defaults to 0; assign message before reading it.
 */
package app.ui.tordaria.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.tordaria.InteractiveData

class MessageItem: MultiItemEntity {
    override var itemType: Int  = 0
    lateinit var message: InteractiveData.Message
}
