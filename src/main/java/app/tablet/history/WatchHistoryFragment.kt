package app.tablet.history

import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.zalsaro.common.views.adapterItemDecoration.VerticalItemDecoration
import com.zalsaro.network.bean.TordaRiaHistoryData
import com.zalsaro.network.viewModel.HistoryViewModel
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.activity.TabletWatchHistoryActivity
import com.zalsaro.tablet_mine.adapter.history.WatchHistoryNewsAdapter
import app.mine.databinding2.RecyclerListBaseBinding
import skin.support.content.res.SkinCompatResources

/**
 * Shows article watch history as a paged list loaded through HistoryViewModel, with an edit mode
 * for checking and deleting items. Results come back through the observers set in startObserve,
 * not as return values.
 */
class WatchHistoryFragment : BaseVMFragment<HistoryViewModel, RecyclerListBaseBinding>() {
    private lateinit var adapter: WatchHistoryNewsAdapter
    /**
     * Zero-based index of the last page requested. A refresh resets it to 0, which makes
     * onHistoryLoaded replace the list instead of appending to it.
     */
    private var page = 0
    /**
     * Total from the last response, which onLoadMore compares against the number of items
     * requested so far.
     */
    private var pageCount = 0
    private val pageSize = 15
    /**
     * Updated by hand on each checkbox toggle in onItemClick and reset by onCancelClick; it only
     * sets the delete button's colour.
     */
    private var selectedCount = 0
    private var editMode = false
    /**
     * Must be set through setEmptyStateListener before onResume or any load result, because
     * reading a lateinit property before it is set throws.
     */
    private lateinit var emptyStateListener: (Boolean) -> Unit

    override fun createViewLayoutId() = R.layout.tablet_mine_fragment_watch_history

    override fun initView() {
        // Toggles selection of all items, then recounts from the adapter so selectedCount stays
        // correct after a bulk change.
        dataBinding.emptyText.clickDelay {
            adapter.toggleSelectAll()
            selectedCount = adapter.getSelectedItems().size
            updateDeleteButton(selectedCount)
        }
        dataBinding.footerText.setOnClickListener { onDeleteButtonClick(it) }
        // Initialize adapter
        adapter = WatchHistoryNewsAdapter().apply {
            setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
        }

        dataBinding.recyclerView.apply {
            addItemDecoration(VerticalItemDecoration(10, true))
            layoutManager = LinearLayoutManager(this@WatchHistoryFragment.context)
            adapter = this@WatchHistoryFragment.adapter
        }

        // The refresh listeners must be installed before the refresh starts, so the first
        // onRefresh reaches the view model.
        setupRefresh()
        // Start the refresh after everything is set up
        dataBinding.swipeRefresh.startRefresh()
    }

    /**
     * Only the colour depends on the count: the theme colour when anything is selected, the
     * unselected menu colour at zero.
     */
    fun updateDeleteButton(selectedCount: Int) {
        if (selectedCount != 0) {
            dataBinding.footerText.text = getString(R.string.watch_history_delete)
            dataBinding.footerText.setTextColor(
                SkinCompatResources.getColor(
                    context,
                    R.color.theme_color
                )
            )
        } else {
            dataBinding.footerText.text = getString(R.string.watch_history_delete)
            dataBinding.footerText.setTextColor(
                SkinCompatResources.getColor(
                    context,
                    R.color.menu_unselected
                )
            )
        }
    }

    private fun onDeleteButtonClick(view: View) {
        deleteSelected()
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (this.adapter.isEditMode()) {
            view.findViewById<CheckBox>(R.id.checkbox).apply {
                // isChecked is read before performClick flips it, so a checked box lowers the
                // count and an unchecked box raises it.
                if (isChecked) selectedCount-- else selectedCount++
                performClick()

                // By this point isChecked holds the toggled state, and that is what the adapter
                // stores for this position.
                this@WatchHistoryFragment.adapter.setItemSelected(position, isChecked)

            }
            updateDeleteButton(selectedCount)

        } else {
            // Items in this adapter are expected to be TordaRiaHistoryData.Browse.
            val item = this.adapter.data[position]

            // Outside edit mode, opens the detail screen for the tapped item and passes its
            // assetId as article_id.
            ARouter.getInstance()
                .build("/tablet_graphics/TabletNewsDetailActivity")
                .withString(
                    "article_id",
                    item.assetId,
                ).navigation()
        }

    }


    fun setupRefresh() {
        dataBinding.swipeRefresh.apply {
            enableFootView()
            // Auto load more calls onLoadMore when the list is scrolled to its end.
            setAutoLoadMore(true)
            setHeaderView(RefreshHeaderView(this@WatchHistoryFragment.context))
            setBottomView(RefreshFooterView(this@WatchHistoryFragment.context))

            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    // Page 0 tells onHistoryLoaded to clear the old list before adding the
                    // response.
                    page = 0
                    viewModel.getHistory(page, pageSize, "article")
                }

                // Treats pageCount as a total item count. With pageCount 40, page 0 gives 15 < 40
                // and loads page 1, page 1 gives 30 < 40 and loads page 2, and page 2 gives 45 >=
                // 40 and only closes the footer.
                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                    // All pages already loaded
                    if ((page + 1) * pageSize >= pageCount) {
                        dataBinding.swipeRefresh.finishLoadmore()
                    } else {
                        page++
                        viewModel.getHistory(page, pageSize, "article")
                    }
                }
            })
            setEnableOverScroll(false)
        }

    }

    override fun initVM() = ViewModelProvider(this)[HistoryViewModel::class.java]
    override fun startObserve() {
        // Both observers follow the fragment's lifecycle; their values arrive after getHistory or
        // deleteArticleHistory is called.
        viewModel.tordaRiaHistoryData.observe(
            this,
        ) { tordaRiaHistoryData ->
            onHistoryLoaded(tordaRiaHistoryData)
        }
        viewModel.deleteResult.observe(
            this,
        ) { onDeleteCompleted(it) }
    }

    /**
     * Returns true only if the bottom menu was visible and it closed it. In that case it also
     * leaves edit mode and turns refresh and load more back on.
     */
    fun hideBottomMenu(): Boolean {
        if (dataBinding.container.visibility == View.VISIBLE) {
            dataBinding.container.visibility = View.GONE
            adapter.disableEditMode()
            editMode = false
            dataBinding.swipeRefresh.setEnableRefresh(true)
            dataBinding.swipeRefresh.setEnableLoadmore(true)
            setActivityEditMode(false)
            return true
        }
        return false
    }


    private fun onDeleteCompleted(deleteResult: Boolean?) {


        // Selected items are removed locally only when the result is true. On false or null the
        // list stays as it is, but edit mode still ends.
        if (deleteResult == true) adapter.data.removeAll(adapter.getSelectedItems())
        editMode = !editMode
        dataBinding.swipeRefresh.setEnableRefresh(true)
        dataBinding.swipeRefresh.setEnableLoadmore(true)
        adapter.disableEditMode()
        adapter.notifyDataSetChanged()
        hideBottomMenu()
        // Reports the empty state after removal, so the host can react when the last item has been
        // deleted.
        emptyStateListener(adapter.data.isNullOrEmpty())
    }


    fun setEmptyStateListener(listener: (Boolean) -> Unit) {
        emptyStateListener = listener
    }

    private fun onHistoryLoaded(tordaRiaHistoryData: TordaRiaHistoryData) {
        // Stored before anything else, so the next onLoadMore checks against this response's
        // total.
        pageCount = tordaRiaHistoryData.pageCount

        // A first page replaces the list and ends pull-to-refresh; every response ends load more.
        if (page == 0) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            dataBinding.swipeRefresh.finishRefreshing()
        }
        dataBinding.swipeRefresh.finishLoadmore()

        emptyStateListener(adapter.data.isEmpty() && tordaRiaHistoryData.browseList.isNullOrEmpty())

        // The empty view appears only when nothing is loaded yet and the response brings nothing.
        // A later empty page leaves the current items in place.
        if (adapter.data.isEmpty() && tordaRiaHistoryData.browseList.isNullOrEmpty()) {
            adapter.setNewData(null)
            adapter.setEmptyView(R.layout.common_mobile_fragment_empty)
        } else {
            tordaRiaHistoryData.browseList?.let { adapter.addData(it) }
        }
    }


    /**
     * The host activity must be TabletWatchHistoryActivity, or the cast throws ClassCastException.
     */
    fun setActivityEditMode(isEditing: Boolean) {
        (activity as TabletWatchHistoryActivity).updateCancelButton(isEditing)
    }


    /**
     * Flips edit mode either way. Entering shows the bottom menu, checkboxes and the activity's
     * cancel state; leaving hides them. Refresh and load more stay off while editing.
     */
    fun onCancelClick() {
        selectedCount = 0
        updateDeleteButton(0)
        editMode = !editMode
        dataBinding.swipeRefresh.setEnableRefresh(!editMode)
        dataBinding.swipeRefresh.setEnableLoadmore(!editMode)
        if (editMode) {
            dataBinding.container.visible()
            setActivityEditMode(true)
            adapter.enableEditMode()
        } else {
            dataBinding.container.gone()
            setActivityEditMode(false)
            adapter.disableEditMode()
        }

        adapter.notifyDataSetChanged()
    }


    /**
     * Returns true once the delete request is sent, and the list updates later in
     * onDeleteCompleted. With nothing selected it only leaves edit mode and returns false.
     */
    fun deleteSelected(): Boolean {
        val historyIds = adapter.getSelectedIds()
        return if (historyIds.isNullOrEmpty()) {
            clearSelection()
            hideBottomMenu()
            false
        } else {
            viewModel.deleteArticleHistory(historyIds)
            true
        }
    }

    fun clearSelection() {
        adapter.disableEditMode()
    }

    /**
     * Each resume leaves edit mode, turns refresh and load more back on, and reports the current
     * empty state.
     */
    override fun onResume() {
        super.onResume()
        emptyStateListener(adapter.data.isNullOrEmpty())
        editMode = false
        dataBinding.swipeRefresh.setEnableRefresh(true)
        dataBinding.swipeRefresh.setEnableLoadmore(true)
        hideBottomMenu()
    }
}
