/*
 * Shows the user's watch history as a three-column grid that loads in pages of 15 through
 * HistoryViewModel, and lets the user select items and delete them. initView builds the adapter
 * and starts the first refresh. The refresh and load-more listeners request pages, and the
 * observer in startObserve replaces the list on page 0 or appends to it otherwise. onCancelClick
 * turns edit mode on or off, and hideBottomMenu, deleteSelected and the delete-result observer can
 * also leave it; each of these re-enables refresh and load-more. setCallback must run before
 * onResume or the first result arrives, because the lateinit callback is read there.
 */
package app.tablet.history

import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.views.RefreshFooterView
import com.zalsaro.common.views.RefreshHeaderView
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.network.viewModel.HistoryViewModel
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.activity.TabletWatchHistoryActivity
import com.zalsaro.tablet_mine.adapter.history.WatchHistoryVideosAdapter
import app.mine.databinding2.RecyclerListBaseBinding
import skin.support.content.res.SkinCompatResources

class WatchHistoryFragment2 : BaseVMFragment<HistoryViewModel, RecyclerListBaseBinding>() {
    private lateinit var adapter: WatchHistoryVideosAdapter
    /**
     * Zero-based index of the last page requested; it is reset to 0 on refresh and increased only
     * when another page is requested.
     */
    private var page = 0
    private val pageSize = 15
    /**
     * Set from each loaded bean and compared with (page + 1) * pageSize to decide whether
     * load-more asks for another page.
     */
    private var pageCount = 0
    /**
     * Running count of checked items, used only to choose the delete button colour.
     */
    private var selectedCount = 0
    private var editing = false
    /**
     * Receives whether the list is empty, or null when onResume finds the adapter data null; being
     * lateinit, it must be assigned through setCallback before first use.
     */
    private lateinit var callback: (isEmpty: Boolean?) -> Unit

    override fun createViewLayoutId() = R.layout.tablet_mine_fragment_watch_history

    override fun initView() {
        // Tapping toggles select-all, then the count is read back from the adapter instead of
        // being adjusted one step at a time.
        dataBinding.emptyText.clickDelay {
            adapter.toggleSelectAll()
            selectedCount = adapter.getSelectedItems().size
            updateDeleteButton(selectedCount)
        }
        dataBinding.footerText.setOnClickListener(::onDeleteClick)
        adapter = WatchHistoryVideosAdapter().apply {
            setOnItemClickListener(::onItemClick)
        }

        dataBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        dataBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, 10, true))
        dataBinding.recyclerView.adapter = adapter
        setupRefresh()
        // Triggers onRefresh, so page 0 is the first request.
        dataBinding.swipeRefresh.startRefresh()
    }

    fun deleteSelected(): Boolean {
        val ids = adapter.getSelectedIds()
        // With nothing selected, edit mode is left locally and false is returned without calling
        // the view model.
        if (ids.isNullOrEmpty()) {
            clearSelection()
            editing = false
            dataBinding.swipeRefresh.setEnableRefresh(true)
            dataBinding.swipeRefresh.setEnableLoadmore(true)
            hideBottomMenu()
            return false
        }

        // The list itself is updated later by the deleteResult observer.
        viewModel.deleteArticleHistory(ids)
        return true
    }
    fun clearSelection(){
        adapter.disableEditMode()
    }

    private fun onDeleteClick(v: View) {
        deleteSelected()

    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (this.adapter.isEditMode()) {
            val checkbox = view.findViewById<CheckBox>(R.id.checkbox)
            // The count is adjusted before performClick flips the box: a checked box means this
            // tap unchecks it, so the count drops by one.
            this@WatchHistoryFragment2.selectedCount =// toggle后的
                if (checkbox.isChecked) this@WatchHistoryFragment2.selectedCount - 1 else this@WatchHistoryFragment2.selectedCount + 1
            checkbox.performClick()
            // isChecked is read after performClick, so the adapter stores the new state.
            this.adapter.setItemSelected(position, checkbox.isChecked)
            updateDeleteButton(this@WatchHistoryFragment2.selectedCount)
        } else {
            // Outside edit mode, a tap opens the short-video screen with the item's assetId.
            val data = this.adapter.data[position]
            ARouter.getInstance().build("/tablet/TabletShortVideoActivity")
                .withString("video_id", data.assetId)
                .navigation(requireActivity())
        }
    }

    fun onCancelClick() {
        selectedCount = 0
        updateDeleteButton(0)
        // Each call flips edit mode, and refresh and load-more are allowed only while not editing.
        editing = editing.not()
        dataBinding.swipeRefresh.setEnableRefresh(editing.not())
        dataBinding.swipeRefresh.setEnableLoadmore(editing.not())
        if (editing) {
            // 进入编辑模式
            dataBinding.container.visible()
            notifyActivityEditMode(true)
            adapter.enableEditMode()
        } else {
            // 退出编辑模式
            dataBinding.container.gone()
            notifyActivityEditMode(false)
            adapter.disableEditMode()

        }
        // Rebinds every row so the checkboxes follow the new mode.
        adapter.notifyDataSetChanged()
    }

    /** 通知Activity进入/退出编辑模式 */
    fun notifyActivityEditMode(isEdit: Boolean) {
        (activity as TabletWatchHistoryActivity).updateCancelButton(isEdit)
    }

    override fun onResume() {
        super.onResume()
        // Reports emptiness and drops any edit mode left over when the fragment returns to the
        // foreground.
        callback(adapter.data?.isEmpty())
        editing = false
        dataBinding.swipeRefresh.setEnableRefresh(true)
        dataBinding.swipeRefresh.setEnableLoadmore(true)
        hideBottomMenu()
    }

    fun setupRefresh() {
        with(dataBinding) {
            swipeRefresh.enableFootView()
            swipeRefresh.setAutoLoadMore(true)
            swipeRefresh.setHeaderView(RefreshHeaderView(context))
            swipeRefresh.setBottomView(RefreshFooterView(context))
            swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    page = 0
                    viewModel.getHistory(page, pageSize, "tordaria")
                }

                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                    // Example: with pageSize 15 and pageCount 40, page 1 gives 30 < 40, so page 2
                    // is requested; page 2 gives 45 >= 40, so load-more just finishes.
                    if ((page + 1) * pageSize >= pageCount) {
                        dataBinding.swipeRefresh?.finishLoadmore()
                    } else {
                        page++
                        viewModel.getHistory(page, pageSize, "tordaria")
                    }
                }
            })
            swipeRefresh.setEnableOverScroll(false)
        }
    }

    override fun initVM() = ViewModelProvider(this).get(HistoryViewModel::class.java)

    override fun startObserve() {
        viewModel.tordaRiaHistoryData.observe(this) { bean ->
            pageCount = bean.pageCount
            // Page 0 means a refresh, so old rows are cleared before the new page is added.
            if (page == 0) {
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                dataBinding.swipeRefresh.finishRefreshing()
            }
            dataBinding.swipeRefresh.finishLoadmore()
            val browseList = bean.browseList
            // Reports empty only when no rows are kept and the new page brought none.
            callback(adapter.data.isEmpty() && browseList.isNullOrEmpty())

            if (adapter.data.isEmpty() && browseList.isNullOrEmpty()) {
                adapter.setNewData(null)
                adapter.setEmptyView(R.layout.common_tablet_fragment_empty)
            } else {
                browseList?.let { adapter.addData(it) }
            }
        }


        // Runs after deleteArticleHistory. On success it drops the still-selected rows locally
        // instead of reloading, then leaves edit mode.
        viewModel.deleteResult.observe(this) { result ->
            if (result == true) adapter.data.removeAll(adapter.getSelectedItems())
            editing = editing.not()
            dataBinding.swipeRefresh.setEnableRefresh(true)
            dataBinding.swipeRefresh.setEnableLoadmore(true)

            adapter.disableEditMode()
            adapter.notifyDataSetChanged()

            hideBottomMenu()
            callback(adapter.data.isNullOrEmpty())
        }
    }


    /**
     * Returns true only when the bottom menu was visible and edit mode was left, so the caller can
     * tell whether anything changed.
     */
    fun hideBottomMenu(): Boolean {
        if (dataBinding.container.visibility == View.VISIBLE) {
            dataBinding.container.visibility = View.GONE
            adapter.disableEditMode()
            editing = false
            dataBinding.swipeRefresh.setEnableRefresh(true)
            dataBinding.swipeRefresh.setEnableLoadmore(true)
            notifyActivityEditMode(false)
            return true
        }

        return false

    }

    /**
     * The text is the same in both branches; only the colour shows whether any item is selected.
     */
    private fun updateDeleteButton(size: Int) {
        if (size != 0) {
            dataBinding.footerText.text = getString(R.string.watch_history_delete)
            dataBinding.footerText.setTextColor(SkinCompatResources.getColor(context, R.color.theme_color))
        } else {
            dataBinding.footerText.text = getString(R.string.watch_history_delete)
            dataBinding.footerText.setTextColor(SkinCompatResources.getColor(context, R.color.menu_unselected))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setCallback(callback: (isEmpty: Boolean?) -> Unit) {
        this.callback = callback
    }

}
