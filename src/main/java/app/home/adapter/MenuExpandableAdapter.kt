/*
 * Binds a two-level menu to an ExpandableListView, with groups from the menu list and children
 * from each menu's childMenus. Both view methods reuse convertView and keep a holder in the view
 * tag, so views are inflated only once. The selectedGroup index picks the focus icon and theme
 * colour for one group and the normal icon and text colour for the rest. setSelectedGroup stores
 * the new index and triggers a full rebind.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalsaro.common.bean.HomeMenuData
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.mobile.R
import skin.support.content.res.SkinCompatResources

class MenuExpandableAdapter(dataList: List<HomeMenuData.Menu>) : BaseExpandableListAdapter() {
    private var menus: List<HomeMenuData.Menu> = dataList

    /**
     * Starts at 0, so the first group shows as selected before any call to setSelectedGroup.
     */
    private var selectedGroup: Int = 0

    fun setSelectedGroup(position: Int) {
        this.selectedGroup = position
        // Triggers getGroupView again for visible rows, so the old and new selected groups swap
        // icon and colour.
        notifyDataSetChanged()
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return menus[groupPosition].childMenus[childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Ids are just positions within the group, so they are only unique inside one group.
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val holder: ChildViewHolder
        var itemView = convertView

        // A null convertView means nothing can be reused: inflate the row and cache its views in a
        // holder stored in the tag. A non-null convertView is a recycled row whose tag already
        // holds a ChildViewHolder.
        if (null == itemView) {
            itemView = LayoutInflater.from(parent!!.context)
                .inflate(R.layout.item_menu_expandablelist_child, parent, false)
            holder = ChildViewHolder()
            holder.titleView = itemView.findViewById(R.id.tv_title)
            itemView.tag = holder
        } else {
            holder = itemView.tag as ChildViewHolder
        }

        // The title is only written when the child entry is non-null. Otherwise the recycled row
        // keeps whatever text it had before.
        if (menus[groupPosition].childMenus[childPosition] != null) {
            holder.titleView.text = (menus[groupPosition].childMenus[childPosition]).menuName
        }
        return itemView!!
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return menus[groupPosition].childMenus.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return menus[groupPosition]
    }

    override fun getGroupCount(): Int {
        return menus.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        // The id equals the position, so it tracks the position and not the menu item.
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val holder: GroupViewHolder
        var itemView = convertView
        if (null == itemView) {
            itemView = LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_menu_expandablelist_group, parent, false)
            holder = GroupViewHolder()
            holder.iconView = itemView.findViewById(R.id.iv_icon)
            holder.titleView = itemView.findViewById(R.id.tv_title)
            // The icon parent is looked up and passed to the holder, but it is not stored in any
            // field.
            holder.setIconParent(itemView.findViewById(R.id.icon_parent))
            itemView.tag = holder
        } else {
            holder = itemView.tag as GroupViewHolder
        }
        val data = menus[groupPosition]
        // Only the selected group gets focusIcon and skin_theme_color. Every other group is reset
        // to its icon and main_text_color, which clears styling left on recycled rows. Colours
        // come from SkinCompatResources, so they follow the active skin. parent must be non-null
        // here.
        if (selectedGroup == groupPosition) {
            holder.iconView?.loadImage(parent?.context, data.focusIcon)
            holder.titleView.setTextColor(
                SkinCompatResources.getColor(
                    parent!!.context,
                    R.color.skin_theme_color
                )
            )
        } else {
            holder.iconView?.loadImage(parent?.context, data.icon)
            holder.titleView.setTextColor(
                SkinCompatResources.getColor(
                    parent!!.context,
                    R.color.main_text_color
                )
            )
        }
        holder.titleView.text = data.menuName
        return itemView!!
    }


    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    class ChildViewHolder {
        lateinit var titleView: TextView
    }

    class GroupViewHolder {
        lateinit var iconView: ImageView

        fun setIconParent(iconParent: LinearLayout) {

        }

        lateinit var titleView: TextView
    }
}
