/*
 * Binds interaction messages into a list with several row types, where the itemType of each
 * MessageItem selects one of the three row layouts registered in init. convert fills the avatar
 * and name views shared by all rows and sets both to open a profile page for the message's member.
 * It then fills the views of the chosen type; type 0 gets its action line from
 * getActionDescription, which maps the message's action code and content type to a string
 * resource. LoadMoreModule adds the library's load-more support to this adapter.
 */
package com.zalsaro.tablet_mine.adapter.notification

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.ui.tordaria.model.MessageItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.tordaria.InteractiveData
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.activity.TabletHomePageActivity
import com.zalsaro.tablet_mine.activity.TabletThirdPartPageActivity

class TabletInteractiveAdapter(interacts: MutableList<MessageItem>? = null) :
    BaseMultiItemQuickAdapter<MessageItem, BaseViewHolder>(interacts), LoadMoreModule {

    /**
     * The item type values 0, 1 and 2 here match the branches in convert's when, and convert
     * leaves a row of any other type with only its avatar and name set.
     */
    init {
        addItemType(0, R.layout.tablet_mine_item_information_recycler_header_like_video)
        addItemType(1, R.layout.tablet_mine_item_information_recycler_header_like_article)
        addItemType(2, R.layout.tablet_mine_item_information_recycler_header_share)
    }

    override fun convert(holder: BaseViewHolder, item: MessageItem) {
        item.message.let {
            holder.getView<ImageView>(R.id.avatar).loadImage(context, it.avatar, R.drawable.placeholder_448x448)
            // Rows are recycled, so each bind replaces the listener, and the lambda reads the item
            // currently bound to this row.
            holder.getView<ImageView>(R.id.avatar).setOnClickListener { view ->
                val bundle = Bundle()
                bundle.putString("member_id", item.message.memberId.toString())
                // The member id's string form is compared with the logged-in user's memberId. For
                // example, memberId 42 against a user id of "42" opens the user's own home page,
                // and any other id opens the third-party page; both pages receive the id under
                // "member_id".
                val intent: Intent = if (item.message.memberId.toString() != UserInfoUtils.userInfo().userInfo.memberId) {
                    Intent(context, TabletThirdPartPageActivity::class.java)

                } else {
                    Intent(context, TabletHomePageActivity::class.java)

                }
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
            // The name view repeats the avatar's navigation logic, so a change to where a profile
            // click goes has to be made in both listeners.
            holder.getView<TextView>(R.id.user_name).setOnClickListener { view ->
                val bundle = Bundle()
                bundle.putString("member_id", item.message.memberId.toString())
                val intent: Intent = if (item.message.memberId.toString() != UserInfoUtils.userInfo().userInfo.memberId) {
                    Intent(context, TabletThirdPartPageActivity::class.java)

                } else {
                    Intent(context, TabletHomePageActivity::class.java)
                }
                intent.putExtras(bundle)
                context.startActivity(intent)
            }

            holder.setText(R.id.user_name, it.nickName)
            when (item.itemType) {
                // Only type 0 takes its action text from getActionDescription; type 1 always shows
                // the praise-comment string, whatever its action code.
                0 -> {
                    holder.getView<ImageView>(R.id.event_pic).loadImage(context, it.poster)
                    holder.setText(R.id.user_time, TimeUtils.timeAnalysis(it.createTime, context))
                    holder.setText(R.id.event_des, it.title)
                    holder.setText(
                        R.id.event_action,
                        getActionDescription(it)
                    )
                }

                1 -> {
                    holder.setText(
                        R.id.event_action,
                        context.getString(R.string.dynamic_praise_comment)
                    )
                    holder.setText(R.id.event_comment, it.commentContent)
                    holder.getView<ImageView>(R.id.event_pic).loadImage(context, it.poster)
                    holder.setText(R.id.user_time, TimeUtils.timeAnalysis(it.createTime, context))
                    holder.setText(R.id.event_des, it.title)
                }

                // Type 2 rows write to the date and desc ids rather than the event_* ids the other
                // two types use.
                2 -> {
                    holder.setText(R.id.date, TimeUtils.timeAnalysis(it.createTime, context))
                    holder.setText(
                        R.id.desc,
                        context.getString(R.string.dynamic_others_follow)
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Action "0" picks the article or video praise string from data.type, where only the exact
     * value "article" selects the article string. Actions "1" to "3" map to fixed strings, and any
     * other value falls back to the message's commentContent.
     */
    fun getActionDescription(data: InteractiveData.Message): String {
        return when (data.action) {
            "0" -> {
                if (data.type == "article")
                    context.getString(R.string.dynamic_praise_article)
                else context.getString(R.string.dynamic_praise_video)
            }

            "1" -> context.getString(R.string.dynamic_others_follow)
            "2" -> context.getString(R.string.dynamic_praise_comment)
            "3" -> context.getString(R.string.dynamic_others_comment)
            else -> data.commentContent
        }
    }
}
