/*
 * Shows favourites as a three-column grid, loaded from HistoryViewModel.getFavorites in pages of
 * 15 and delivered through the favoritesData LiveData. initView reads the type argument, wires the
 * adapter and refresh layout, then starts a refresh for the first page. The observer replaces the
 * list when page is 0 and appends otherwise. onCancelClick turns edit mode on and off, and
 * deleteSelected sends the selected ids to deleteFavorites, whose result observer leaves edit
 * mode. The listener from setOnEmptyChangeListener learns whether the list is empty after each
 * load, each delete result and each resume.
 */
package app.tablet.mine.history

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.mine.databinding2.RecyclerListBaseBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.network.viewModel.HistoryViewModel
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.activity.TabletFavouritesActivity
import com.zalsaro.tablet_mine.adapter.favourites.FavouritesVodLiveAdapter
import skin.support.content.res.SkinCompatResources

/**
 * Tablet favourites of one type ("vod" or "live"): a paged grid with edit mode, select-all and
 * delete. Hosted by TabletFavouritesActivity.
 */
class WatchHistoryFragment3 : BaseVMFragment<HistoryViewModel, RecyclerListBaseBinding>() {

    private lateinit var adapter: FavouritesVodLiveAdapter
    /**
     * Stays "vod" unless the "type" argument says otherwise; openItem treats any other value as a
     * live item.
     */
    private var type = "vod"
    /**
     * Zero-based; while it is 0, the next result replaces the list instead of being appended to
     * it.
     */
    private var page = 0
    /**
     * Taken from each result and compared with (page + 1) * pageSize in onLoadMore.
     */
    private var pageCount = 0
    private val pageSize = 15
    /**
     * Only whether this is zero matters: updateDeleteButton uses it to choose the delete button
     * colour.
     */
    private var selectedCount = 0
    private var editMode = false
    /**
     * Receives true when the adapter's list is empty.
     */
    private var callback: ((Boolean) -> Unit)? = null

    companion object {
        fun newInstance(type: String): WatchHistoryFragment3 {
            val fragment = WatchHistoryFragment3()
            // Keeping type in the arguments Bundle lets it survive fragment recreation; initView
            // reads it back under the same key.
            fragment.arguments = Bundle().apply { putString("type", type) }
            return fragment
        }
    }

    override fun createViewLayoutId() = R.layout.tablet_mine_fragment_watch_history

    override fun initView() {
        arguments?.getString("type")?.let { type = it }
        // emptyText works as the select-all toggle; the count is recounted from the adapter rather
        // than adjusted by hand.
        dataBinding.emptyText.clickDelay {
            adapter.toggleSelectAll()
            selectedCount = adapter.getSelectedItems().size
            updateDeleteButton(selectedCount)
        }
        // footerText is the delete button.
        dataBinding.footerText.setOnClickListener { deleteSelected() }

        adapter = FavouritesVodLiveAdapter()
        adapter.setOnItemClickListener { _, view, position ->
            if (adapter.isEditMode()) {
                val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
                // Reads the checkbox before performClick flips it: a checked box means this tap
                // unchecks it (-1), an unchecked one means it gets checked (+1).
                selectedCount += if (checkBox.isChecked) -1 else 1
                checkBox.performClick()
                adapter.setItemSelected(position, checkBox.isChecked)
                updateDeleteButton(selectedCount)
            } else {
                openItem(position)
            }
        }
        dataBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        dataBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, 10, true))
        dataBinding.recyclerView.adapter = adapter

        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                page = 0
                viewModel.getFavorites(type, page, pageSize)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // With pageCount 40: page 0 gives 15 < 40, so page 1 loads; page 1 gives 30 < 40,
                // so page 2 loads; page 2 gives 45 >= 40, so loading stops.
                if ((page + 1) * pageSize >= pageCount) {
                    // No request is made, so the footer is closed here instead of by the observer.
                    dataBinding.swipeRefresh.finishLoadmore()
                } else {
                    page++
                    viewModel.getFavorites(type, page, pageSize)
                }
            }
        })
        // Starts the initial load through the refresh listener above, which resets page to 0.
        dataBinding.swipeRefresh.startRefresh()
    }

    private fun openItem(position: Int) {
        val item = adapter.data[position]
        if (type == "vod") {
            ARouter.getInstance().build("/tablet/vod_detail")
                .withString("contentId", item.contentId)
                .navigation(requireActivity())
        } else {
            // CLEAR_TOP with SINGLE_TOP reuses an existing home activity in the task and closes
            // the activities above it, so the live item opens there instead of in a new copy.
            ARouter.getInstance().build("/tablet/home_activity")
                .withString("scheduleId", item.scheduleId)
                .withString("channelId", item.channelId)
                .withString("type", "live")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(requireActivity())
        }
    }

    override fun initVM() = ViewModelProvider(this)[HistoryViewModel::class.java]

    override fun startObserve() {
        viewModel.favoritesData.observe(this) { data ->
            pageCount = data.pageCount
            // Only a first-page result clears the old items and ends the pull-to-refresh
            // animation.
            if (page == 0) {
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                dataBinding.swipeRefresh.finishRefreshing()
            }
            dataBinding.swipeRefresh.finishLoadmore()
            // The empty view appears only when both the response and the current list are empty;
            // an empty later page leaves the items already shown.
            if (data.contents.isNullOrEmpty() && adapter.data.isEmpty()) {
                adapter.setList(null)
                adapter.setEmptyView(R.layout.common_tablet_fragment_empty)
            } else {
                adapter.addData(data.contents)
            }
            callback?.invoke(adapter.data.isEmpty())
        }
        viewModel.favoritesDeleteResult.observe(this) { deleted ->
            if (deleted == true) {
                adapter.data.removeAll(adapter.getSelectedItems())
            }
            editMode = false
            dataBinding.swipeRefresh.setEnableRefresh(true)
            dataBinding.swipeRefresh.setEnableLoadmore(true)
            hideBottomMenu()
            adapter.stopEditing()
            callback?.invoke(adapter.data.isEmpty())
        }
    }

    fun setOnEmptyChangeListener(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    /**
     * Returns true only when a visible menu was hidden.
     */
    fun hideBottomMenu(): Boolean {
        if (dataBinding.container.visibility == View.VISIBLE) {
            dataBinding.container.gone()
            adapter.stopEditing()
            editMode = false
            dataBinding.swipeRefresh.setEnableRefresh(true)
            dataBinding.swipeRefresh.setEnableLoadmore(true)
            // Keeps the activity's cancel control in step with the hidden menu.
            setActivityEditMode(false)
            return true
        }
        return false
    }

    fun onCancelClick() {
        // The selection is reset and the button greyed before the mode flips, so both modes start
        // with nothing selected.
        selectedCount = 0
        updateDeleteButton(0)
        editMode = !editMode
        // No reload while items are selected.
        dataBinding.swipeRefresh.setEnableRefresh(!editMode)
        dataBinding.swipeRefresh.setEnableLoadmore(!editMode)
        if (editMode) {
            dataBinding.container.visible()
            adapter.startEditing()
        } else {
            dataBinding.container.gone()
            adapter.stopEditing()
        }
        setActivityEditMode(editMode)
    }

    fun clearSelection() {
        selectedCount = 0
        adapter.stopEditing()
    }

    private fun deleteSelected() {
        val ids = adapter.getSelectedIds()
        // With nothing selected, edit mode is left without any request.
        if (ids.isEmpty()) {
            clearSelection()
            hideBottomMenu()
        } else {
            viewModel.deleteFavorites(ids, type)
        }
    }

    private fun updateDeleteButton(count: Int) {
        // Only the colour depends on count: 0 gives menu_unselected, and 3 gives theme_color,
        // taken from the current skin.
        dataBinding.footerText.text = getString(R.string.watch_history_delete)
        dataBinding.footerText.setTextColor(
            SkinCompatResources.getColor(
                context,
                if (count != 0) R.color.theme_color else R.color.menu_unselected
            )
        )
    }

    private fun setActivityEditMode(isEditing: Boolean) {
        (activity as? TabletFavouritesActivity)?.setCancelMode(isEditing)
    }

    override fun onResume() {
        super.onResume()
        // On every resume, empty state is reported again and edit mode is closed.
        callback?.invoke(adapter.data.isEmpty())
        hideBottomMenu()
    }
}
