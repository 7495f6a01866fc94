/*
 * Shows one history type, read from the "type" argument, in a three-column grid. Pages of 15 load
 * through HistoryViewModel, and each watchHistoryData answer is appended, after the list is
 * cleared when page is 0. onCancelClick switches edit mode: the bottom container shows and taps
 * select items, with selectedCount used only to colour the delete text. Delete sends the adapter's
 * selected ids to deletePlayHistory, and the deleteResult answer drops the selected items and ends
 * edit mode. After each load, each delete and each resume, the callback is told whether the list
 * is empty.
 */
package app.tablet.history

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
import com.zalsaro.tablet_mine.activity.TabletWatchHistoryActivity
import com.zalsaro.tablet_mine.adapter.history.WatchHistoryVodLiveAdapter
import skin.support.content.res.SkinCompatResources

/**
 * Tablet watch history of one type ("vod" or "live"): a paged grid with edit mode, select-all and
 * delete. Hosted by TabletWatchHistoryActivity.
 */
class TabletWatchHistoryFragment : BaseVMFragment<HistoryViewModel, RecyclerListBaseBinding>() {

    private lateinit var adapter: WatchHistoryVodLiveAdapter
    private var type = "vod"
    /**
     * page is zero-based. pageCount comes from each answer and is compared with item counts in
     * onLoadMore.
     */
    private var page = 0
    private var pageCount = 0
    private val pageSize = 15
    /**
     * selectedCount is kept by hand from taps and select-all rather than read from the adapter
     * each time, and it only decides the delete text colour.
     */
    private var selectedCount = 0
    private var editMode = false
    private var callback: ((Boolean) -> Unit)? = null

    companion object {
        fun newInstance(type: String): TabletWatchHistoryFragment {
            val fragment = TabletWatchHistoryFragment()
            fragment.arguments = Bundle().apply { putString("type", type) }
            return fragment
        }
    }

    override fun createViewLayoutId() = R.layout.tablet_mine_fragment_watch_history

    override fun initView() {
        // Without the argument, the type stays "vod".
        arguments?.getString("type")?.let { type = it }
        // emptyText serves as the select-all toggle. After a toggle the count is read back from
        // the adapter so that it matches the new selection.
        dataBinding.emptyText.clickDelay {
            adapter.toggleSelectAll()
            selectedCount = adapter.getSelectedItems().size
            updateDeleteButton(selectedCount)
        }
        dataBinding.footerText.setOnClickListener { deleteSelected() }

        adapter = WatchHistoryVodLiveAdapter()
        adapter.setOnItemClickListener { _, view, position ->
            if (adapter.isEditMode()) {
                val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
                // The count moves by the box's state before the click: checked gives −1, unchecked
                // gives +1. performClick then flips the box, and the flipped state is stored on
                // the adapter.
                selectedCount += if (checkBox.isChecked) -1 else 1
                checkBox.performClick()
                adapter.setItemSelected(position, checkBox.isChecked)
                updateDeleteButton(selectedCount)
            } else {
                openItem(position)
            }
        }
        // Three columns, and the decoration is given the same span count.
        dataBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        dataBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, 10, true))
        dataBinding.recyclerView.adapter = adapter

        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Refresh restarts at page 0, so the observer clears the old items before it adds
                // the answer.
                page = 0
                viewModel.getPlayHistory(page, pageSize, type)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // With pageCount 40: at page 0, 15 < 40 loads page 1; at page 1, 30 < 40 loads
                // page 2; at page 2, 45 >= 40 stops and only ends the load-more spinner.
                if ((page + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefresh.finishLoadmore()
                } else {
                    page++
                    viewModel.getPlayHistory(page, pageSize, type)
                }
            }
        })
        // Starts the first load through the refresh path above.
        dataBinding.swipeRefresh.startRefresh()
    }

    private fun openItem(position: Int) {
        // The item is read by adapter position. "vod" opens the detail page by contentId, and any
        // other type opens the home activity as live with scheduleId and channelId.
        val item = adapter.data[position]
        if (type == "vod") {
            ARouter.getInstance().build("/tablet/vod_detail")
                .withString("contentId", item.contentId)
                .navigation(requireActivity())
        } else {
            // SINGLE_TOP with CLEAR_TOP brings back an existing home activity and removes the
            // activities above it, instead of stacking a new one.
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
        viewModel.watchHistoryData.observe(this) { data ->
            pageCount = data.pageCount
            // On page 0 the old items are removed before the new ones are added, and the refresh
            // spinner stops. Load-more is finished after every answer.
            if (page == 0) {
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                dataBinding.swipeRefresh.finishRefreshing()
            }
            dataBinding.swipeRefresh.finishLoadmore()
            // The empty view is used only when both the answer and the current list are empty.
            if (data.contents.isNullOrEmpty() && adapter.data.isEmpty()) {
                adapter.setList(null)
                adapter.setEmptyView(R.layout.common_tablet_fragment_empty)
            } else {
                adapter.addData(data.contents)
            }
            callback?.invoke(adapter.data.isEmpty())
        }
        viewModel.deleteResult.observe(this) { deleted ->
            if (deleted == true) {
                adapter.data.removeAll(adapter.getSelectedItems())
            }
            editMode = false
            dataBinding.swipeRefresh.setEnableRefresh(true)
            dataBinding.swipeRefresh.setEnableLoadmore(true)
            hideBottomMenu()
            adapter.disableEditMode()
            callback?.invoke(adapter.data.isEmpty())
        }
    }

    fun setCallback(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    /**
     * Returns true only when a visible menu was hidden.
     */
    fun hideBottomMenu(): Boolean {
        // The bottom container's visibility is the test for edit mode. When it is hidden, nothing
        // is reset.
        if (dataBinding.container.visibility == View.VISIBLE) {
            dataBinding.container.gone()
            adapter.disableEditMode()
            editMode = false
            dataBinding.swipeRefresh.setEnableRefresh(true)
            dataBinding.swipeRefresh.setEnableLoadmore(true)
            setActivityEditMode(false)
            return true
        }
        return false
    }

    fun onCancelClick() {
        // Each toggle starts with no selection counted and the delete text in its unselected
        // colour.
        selectedCount = 0
        updateDeleteButton(0)
        editMode = !editMode
        // No reload while items are selected.
        dataBinding.swipeRefresh.setEnableRefresh(!editMode)
        dataBinding.swipeRefresh.setEnableLoadmore(!editMode)
        // The adapter's edit mode follows the container, and the activity's cancel button is then
        // updated to match.
        if (editMode) {
            dataBinding.container.visible()
            adapter.enableEditMode()
        } else {
            dataBinding.container.gone()
            adapter.disableEditMode()
        }
        setActivityEditMode(editMode)
    }

    /**
     * Clears the count and takes the adapter out of edit mode even when the container is already
     * hidden, where hideBottomMenu alone would do nothing.
     */
    fun resetSelection() {
        selectedCount = 0
        adapter.disableEditMode()
        hideBottomMenu()
    }

    private fun deleteSelected() {
        val ids = adapter.getSelectedIds()
        // With nothing selected, no request goes out and edit mode simply ends.
        if (ids.isEmpty()) {
            resetSelection()
        } else {
            viewModel.deletePlayHistory(ids, type)
        }
    }

    private fun updateDeleteButton(count: Int) {
        // The text stays the same. Only its colour, read from the current skin, shows whether
        // anything is selected.
        dataBinding.footerText.text = getString(R.string.watch_history_delete)
        dataBinding.footerText.setTextColor(
            SkinCompatResources.getColor(
                context,
                if (count != 0) R.color.theme_color else R.color.menu_unselected
            )
        )
    }

    /**
     * Only a TabletWatchHistoryActivity host gets the update; under any other activity this does
     * nothing.
     */
    private fun setActivityEditMode(isEditing: Boolean) {
        (activity as? TabletWatchHistoryActivity)?.updateCancelButton(isEditing)
    }

    override fun onResume() {
        super.onResume()
        // On resume the host hears the empty state again, and any open edit mode is closed.
        callback?.invoke(adapter.data.isEmpty())
        hideBottomMenu()
    }
}
