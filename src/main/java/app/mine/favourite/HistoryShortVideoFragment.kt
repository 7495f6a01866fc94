/*
 * Shows a paged, refreshable list of browse-history entries for one media type, and lets the user
 * select and delete them. The refresh layout's callbacks call HistoryViewModel.getHistory.
 * Responses come back through startObserve to onHistoryLoaded, which replaces or extends dataList,
 * the list the adapter was built on. onCancelClick switches edit mode, the bottom menu and the
 * refresh gestures together. A delete sends the selected ids to the view model and finishes in
 * onDeleteResult.
 */
package app.mine.favourite

import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.mine.databinding.ListEditBaseBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.mine.HistoryActivity
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.adapter.HistorySmallVideoAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.network.bean.TordaRiaHistoryData
import com.zalsaro.network.viewModel.HistoryViewModel

/**
 * 短视频
 */
class HistoryShortVideoFragment : BaseVMFragment<HistoryViewModel, ListEditBaseBinding>() {

    private lateinit var dataList: MutableList<TordaRiaHistoryData.Browse>
    private lateinit var videoAdapter: HistorySmallVideoAdapter
    /**
     * Zero-based page index. onRefresh resets it and onLoadMore advances it, and onHistoryLoaded
     * reads it to choose between replacing and appending.
     */
    private var pageIndex: Int = 0
    private val pageSize = 20
    private var totalPages = 0
    /**
     * Count of checked rows, kept from taps and select-all; it only drives the delete button
     * colour.
     */
    private var selectedCount = 0
    /**
     * Fragment-level edit flag, separate from the adapter's own edit mode; onCancelClick and
     * onDeleteResult flip it and onResume clears it.
     */
    private var isEditMode = false
    /**
     * Receives true when the list is empty, after the first page loads, after a delete and on
     * every resume.
     */
    private var selectionCallback: ((Boolean) -> Unit)? = null
    private val mediaType = "tordaria"

    override fun createViewLayoutId(): Int = R.layout.fragment_history_short_video

    override fun initView() {
        // Runs first because it initializes the lateinit dataList and videoAdapter that the
        // handlers and refresh callbacks use.
        initAdapter()
        dataBinding.tvAll.setOnClickListener { onSelectAllClick(it) }
        dataBinding.tvDelete.setOnClickListener { onDeleteClick(it) }
        dataBinding.swipeRefresh.startRefresh()
    }

    private fun initAdapter() {
        dataList = mutableListOf()
        videoAdapter = HistorySmallVideoAdapter(R.layout.item_small_video_detail_recommend, dataList)
        videoAdapter.resetSelectState()
        videoAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        videoAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = videoAdapter
        videoAdapter.setEmptyView(R.layout.empty_recycler_view_tips)

        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(layout: TwinklingRefreshLayout) {
                // Stops when the next page's start offset reaches totalPages: with pageSize 20 and
                // totalPages 45, pageIndex 1 gives 40 >= 45, which is false, so page 2 is fetched;
                // pageIndex 2 gives 60 >= 45 and only closes the footer.
                if ((pageIndex + 1) * pageSize >= totalPages) {
                    dataBinding.swipeRefresh.finishLoadmore()
                } else {
                    pageIndex++
                    // the second parameter keeps its default value
                    viewModel.getHistory(pageIndex, type = mediaType)
                }
            }

            override fun onRefresh(layout: TwinklingRefreshLayout) {
                pageIndex = 0
                viewModel.getHistory(pageIndex, type = mediaType)
            }
        })
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (videoAdapter.isEditMode())  {

            val checkbox = view.findViewById<CheckBox>(R.id.checkbox)
            // Adjusted from the state before the click: a checked box is about to be unchecked, so
            // 3 selected becomes 2. performClick then flips the box itself.
            selectedCount = if (checkbox.isChecked) selectedCount - 1 else selectedCount + 1
            checkbox.performClick()
            updateDeleteButton(selectedCount)
        } else {
            open("/mobile/graphic/ShortVideoDetailActivity"){
                withString("video_id",dataList[position].assetId)
            }
        }
    }

    private fun onSelectAllClick(view: View) {
        videoAdapter.toggleSelectAll()
        // Reads the count back from the adapter, because toggling may select or clear every row at
        // once.
        selectedCount = videoAdapter.getSelectedAssetIdList().size
        updateDeleteButton(selectedCount)
    }

    private fun onDeleteClick(view: View) {
       viewModel.deleteArticleHistory(videoAdapter.getSelectedAssetIds())
    }

    override fun initVM(): HistoryViewModel {
        return ViewModelProvider(this).get(HistoryViewModel::class.java)
    }

    override fun startObserve() {
        viewModel.tordaRiaHistoryData.observe(this) {
            onHistoryLoaded(it)
        }

        viewModel.deleteResult.observe(this) {
            onDeleteResult(it)
        }
    }

    private fun onHistoryLoaded(data: TordaRiaHistoryData) {
        totalPages = data.pageCount
        // Page 0 is a refresh, so the old rows are dropped and the refresh indicator closed; later
        // pages append.
        if (pageIndex == 0) {
            dataList.clear()
            dataBinding.swipeRefresh.finishRefreshing()
        }
        // Closed on every response, whichever page was asked for, so the footer does not stay
        // open.
        dataBinding.swipeRefresh.finishLoadmore()

        // Tells the host whether the first page carried no items.
        selectionCallback?.invoke(data.browseList.isNullOrEmpty() && pageIndex == 0)

        // An empty response shows the empty view and returns before addAll; a later page keeps
        // the loaded rows.
        if (data.browseList.isNullOrEmpty()) {
            if (pageIndex == 0) dataList.clear()
            videoAdapter.notifyDataSetChanged()
            videoAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
            return
        }
        dataList.addAll(data.browseList)
        videoAdapter.notifyDataSetChanged()
    }

    private fun onDeleteResult(success: Boolean?) {
        // On success, drops the selected items locally; either way leaves edit mode, turning
        // refresh and load-more back on.
        if (success == true) {
            dataList.removeAll(videoAdapter.getSelectedItems())
        }
        videoAdapter.notifyDataSetChanged()
        // Flipped rather than set, so a delete issued from edit mode leaves the flag false.
        isEditMode = !isEditMode
        dataBinding.swipeRefresh.setEnableRefresh(true)
        dataBinding.swipeRefresh.setEnableLoadmore(true)
        selectionCallback?.invoke(videoAdapter.data.isEmpty())
        exitSelectionMode()
    }

    /**
     * Acts only while the bottom menu is visible: it hides the menu and clears adapter and
     * activity edit state. Returns true if it closed selection mode, false if none was open.
     */
    fun exitSelectionMode(): Boolean {
        if (dataBinding.bottomMenu.visibility == View.VISIBLE) {
            dataBinding.bottomMenu.visibility = View.GONE
            videoAdapter.setEditMode(false)
            updateActivityEditMode(false)
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Each resume reports emptiness, clears edit state and turns both gestures back on, so the
        // fragment never resumes mid-selection.
        selectionCallback?.invoke(videoAdapter.data.isEmpty())
        isEditMode = false
        dataBinding.swipeRefresh.setEnableRefresh(true)
        dataBinding.swipeRefresh.setEnableLoadmore(true)
        exitSelectionMode()
    }

    /**
     * Requires the host to be a HistoryActivity; the cast throws ClassCastException otherwise.
     */
    private fun updateActivityEditMode(isEdit: Boolean) {
        (activity as HistoryActivity).updateCancelButton(isEdit)
    }

    /**
     * Entering edit mode turns off refresh and load-more, so the list cannot reload during a
     * selection, shows the bottom menu and tells the activity. Leaving reverses all three, and the
     * selection count is zeroed either way.
     */
    fun onCancelClick() {
        selectedCount = 0
        updateDeleteButton(0)
        isEditMode = !isEditMode
        dataBinding.swipeRefresh.setEnableRefresh(!isEditMode)
        dataBinding.swipeRefresh.setEnableLoadmore(!isEditMode)
        when (isEditMode) {
            true -> {
                dataBinding.bottomMenu.visibility = View.VISIBLE
                updateActivityEditMode(true)
            }

            false -> {
                dataBinding.bottomMenu.visibility = View.GONE
                updateActivityEditMode(false)
            }
        }
        videoAdapter.setEditMode(isEditMode)
        // A full rebind, so every visible row is redrawn under the new mode.
        videoAdapter.notifyDataSetChanged()
    }

    /**
     * Both branches set the same text; only the colour differs, with the secondary colour when
     * nothing is selected.
     */
    private fun updateDeleteButton(i: Int) {
        when (i == 0) {
            true -> {
                dataBinding.tvDelete.text = getString(R.string.watch_history_delete)
                dataBinding.tvDelete.setTextColor(resources.getColor(R.color.secondary_text_color))
            }

            false -> {
                dataBinding.tvDelete.text = getString(R.string.watch_history_delete)
                dataBinding.tvDelete.setTextColor(resources.getColor(R.color.skin_person_btn_normal_bg))
            }
        }
    }

    /**
     * Keeps a single callback; a later call replaces the earlier one.
     */
    fun setSelectionCallback(callback: (Boolean) -> Unit) {
        selectionCallback = callback
    }
}
