/*
 * Shows a paged three-column grid of entries fetched from HistoryViewModel and lets the user
 * select and delete them in an edit mode. A pull refresh or a scroll to the end calls
 * getFavorites. The favoritesData observer clears or appends adapter rows depending on whether
 * page is zero. Edit mode is switched by onCancelClick and ended by deleteSelected,
 * hideBottomMenu, onResume or the delete-result observer. Each of these keeps the footer
 * container, the refresh and load-more switches and the adapter's editing state in step. The host
 * learns through callback whether the list is empty.
 */
package app.tablet.mine.history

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
import com.zalsaro.common.views.RefreshFooterView
import com.zalsaro.common.views.RefreshHeaderView
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.network.viewModel.HistoryViewModel
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.activity.TabletFavouritesActivity
import com.zalsaro.tablet_mine.adapter.favourites.FavouritesVideosAdapter
import skin.support.content.res.SkinCompatResources

class WatchHistoryFragment2 : BaseVMFragment<HistoryViewModel, RecyclerListBaseBinding>() {

    private lateinit var adapter: FavouritesVideosAdapter
    /**
     * Zero-based index of the last page requested; it is reset to 0 on refresh, so page == 0 in
     * the observer marks a reload.
     */
    private var page = 0
    private var pageCount = 0
    /**
     * Counter driven by item clicks; select-all and onCancelClick overwrite it, and its only
     * effect is whether the delete button is drawn highlighted.
     */
    private var selectedCount = 0
    private val pageSize = 15

    private var editMode = false
    /**
     * Must be set through setCallback before onResume or the first data arrives, because it is
     * invoked there without a check.
     */
    private lateinit var callback: (Boolean) -> Unit

    /**
     * The cast requires the host activity to be TabletFavouritesActivity; any other host throws
     * here.
     */
    fun setActivityEditMode(isEdit: Boolean) {
        (activity as TabletFavouritesActivity).setCancelMode(isEdit)
    }

    override fun createViewLayoutId() = R.layout.tablet_mine_fragment_watch_history

    override fun initView() {
        // Select-all recounts from the adapter instead of adjusting the counter, so the number
        // stays correct whichever way the toggle went.
        dataBinding.emptyText.clickDelay {
            adapter.toggleSelectAll()
            selectedCount = adapter.getSelectedItems().size
            updateDeleteButton(selectedCount)
        }

        dataBinding.footerText.setOnClickListener { deleteSelected() }

        adapter = FavouritesVideosAdapter()
        adapter.setOnItemClickListener { _, view, position ->
            if (adapter.isEditMode()) {
                var checkBox = view.findViewById<CheckBox>(R.id.checkbox)
                // The counter is adjusted from the checkbox state before the click: a box that was
                // checked is about to be cleared, so the count drops by one.
                selectedCount+=if (checkBox.isChecked) -1 else 1
                checkBox.performClick()
                // This reads the state after performClick, so the adapter records the new value.
                adapter.setItemSelected(position, checkBox.isChecked)
                updateDeleteButton(selectedCount)
            } else {
                val content = adapter.data[position]
                ARouter.getInstance().build("/tablet/TabletShortVideoActivity")
                    .withString("video_id", content.assetId)
                    .navigation(requireActivity())
            }
        }
        dataBinding.recyclerView.run {
            layoutManager = GridLayoutManager(this@WatchHistoryFragment2.context, 3)
            addItemDecoration(GridSpacingItemDecoration(3, 10, true))
            adapter = this@WatchHistoryFragment2.adapter
        }

        setupRefresh()

        // Triggers onRefresh, which loads page 0, so the list fills as soon as the view is set up.
        dataBinding.swipeRefresh.startRefresh()
    }

    /**
     * Returns true when a delete request was sent; the list is updated later by the
     * favoritesDeleteResult observer. With nothing selected it leaves edit mode and returns false.
     */
    fun deleteSelected(): Boolean {

        val selectedIds = adapter.getSelectedAssetIds()
        if (!selectedIds.isNullOrEmpty()) {
            viewModel.deleteFavorites(selectedIds, "tordaria")

            return true
        } else {
            editMode = false
            dataBinding.swipeRefresh.setEnableRefresh(true)
            dataBinding.swipeRefresh.setEnableLoadmore(true)
            hideBottomMenu()
            clearSelection()
            return false
        }
    }

    fun clearSelection() {
        adapter.stopEditing()
    }
    private fun setupRefresh() {
        dataBinding.swipeRefresh.apply {
            enableFootView()
            setAutoLoadMore(true)
            setHeaderView(RefreshHeaderView(this@WatchHistoryFragment2.context))
            setBottomView(RefreshFooterView(this@WatchHistoryFragment2.context))

            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    page = 0
                    viewModel.getFavorites("tordaria", page, pageSize)
                }

                override fun onLoadMore(layout: TwinklingRefreshLayout?) {
                    // Stops once the rows requested so far reach pageCount. With pageCount 40 and
                    // pageSize 15, page 0 loads page 1 (15 < 40), page 1 loads page 2 (30 < 40),
                    // and page 2 only finishes the spinner (45 >= 40).
                    if ((page + 1) * pageSize >= pageCount) {
                        dataBinding.swipeRefresh?.finishLoadmore()
                    } else {
                        page++
                        viewModel.getFavorites("tordaria", page, pageSize)
                    }
                }
            })

            setEnableOverScroll(false)
        }
    }

    override fun initVM() = ViewModelProvider(this)[HistoryViewModel::class.java]

    fun onCancelClick() {
        // 处理取消点击逻辑
        selectedCount = 0
        updateDeleteButton(selectedCount)
        editMode = !editMode

        // Refresh and load-more are turned off while editing, so the list does not change under
        // the user's selection.
        dataBinding.swipeRefresh.setEnableRefresh(!editMode)
        dataBinding.swipeRefresh.setEnableLoadmore(!editMode)
        if (editMode) {
            dataBinding.container.visible()
            setActivityEditMode(true)
            adapter.startEditing()
        } else {
            dataBinding.container.gone()
            setActivityEditMode(false)
            adapter.stopEditing()
        }
        // A full redraw is needed so every row shows or hides its checkbox.
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Reports emptiness and leaves edit mode each time the fragment resumes, so a selection
        // never carries over from an earlier visit.
        callback.invoke(adapter.data.isEmpty())
        editMode = false
        dataBinding.swipeRefresh.setEnableRefresh(true)
        dataBinding.swipeRefresh.setEnableLoadmore(true)
        hideBottomMenu()
    }

    override fun startObserve() {
        viewModel.apply {
            favoritesData.observe(this@WatchHistoryFragment2) { data ->
                pageCount = data.pageCount

                if (page == 0) {
                    adapter.data.clear() // 如果是刷新，清空数据
                    adapter.notifyDataSetChanged()
                    dataBinding.swipeRefresh.finishRefreshing()
                }

                dataBinding.swipeRefresh.finishLoadmore()

                // Emptiness is reported before the new rows are appended; on a refresh the adapter
                // was just cleared, so this depends on the incoming contents.
                callback.invoke(adapter.data.isEmpty() && data.contents.isNullOrEmpty())
                // An empty first page swaps in the empty-state layout. An empty later page appends
                // nothing.
                if (data.contents.isNullOrEmpty() && page == 0) {
                    // 数据为空，设置空视图
                    adapter.setNewData(null) // 清空数据
                    adapter.setEmptyView(R.layout.common_tablet_fragment_empty)
                } else {
                    // 追加数据到适配器
                    data.contents?.let {
                        adapter.addData(it)
                    }
                }
            }

            favoritesDeleteResult.observe(this@WatchHistoryFragment2) { deleted ->
                if (deleted == true) adapter.data.removeAll(adapter.getSelectedItems())
                editMode = !editMode
                dataBinding.swipeRefresh.setEnableRefresh(true)
                dataBinding.swipeRefresh.setEnableLoadmore(true)
                adapter.stopEditing()
                adapter.notifyDataSetChanged()
                hideBottomMenu()

                callback.invoke(adapter.data.isNullOrEmpty())
            }
        }
    }

    fun hideBottomMenu(): Boolean {
        // Acts only when the footer menu is showing, and returns whether it closed it.
        if (dataBinding.container.visibility == View.VISIBLE) {
            dataBinding.container.visibility = View.GONE
            adapter.stopEditing()
            editMode = false
            dataBinding.swipeRefresh.setEnableRefresh(true)
            dataBinding.swipeRefresh.setEnableLoadmore(true)
            setActivityEditMode(false)
            return true
        }
        return false
    }

    // 更新删除按钮样式的方法
    private fun updateDeleteButton(count: Int) {
        // Both branches set the same text; only the color shows whether anything is selected.
        if (count != 0) {
            dataBinding.footerText.text = getString(R.string.watch_history_delete)
            dataBinding.footerText.setTextColor(SkinCompatResources.getColor(context, R.color.theme_color))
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

    fun setCallback(callback: (isEmpty: Boolean) -> Unit) {
        this.callback = callback
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
