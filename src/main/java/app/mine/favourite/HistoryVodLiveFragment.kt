/*
 * Shows a paged watch-history list for one content type and lets the user select and delete
 * entries. The type comes from the fragment arguments. It is set before the adapter is built and
 * is passed to every history load and delete call on the view model. Refresh and load-more set
 * pageIndex and request a page, and the watchHistoryData observer replaces the list for page 0 or
 * appends later pages. Edit mode is toggled by onCancelClick and shown in the bottom menu and the
 * host activity's cancel button; the delete observer, hideBottomMenu and onResume leave it. An
 * optional callback hears whether the list is empty after each change.
 */
package app.mine.favourite

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.mine.HistoryActivity
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.adapter.HistoryVodLiveAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.textColor
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.network.bean.WatchHistoryData
import com.zalsaro.network.viewModel.HistoryViewModel
import app.mine.databinding.ListEditBaseBinding
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter

internal class HistoryVodLiveFragment : BaseVMFragment<HistoryViewModel, ListEditBaseBinding>() {

    private lateinit var videoAdapter: HistoryVodLiveAdapter
    private lateinit var dataList: ArrayList<WatchHistoryData.Content>
    /**
     * Zero-based page index; 0 makes the next result replace the list instead of extending it.
     */
    private var pageIndex = 0
    private val pageSize = 20
    /**
     * Total from the last response, compared in onLoadMore with the number of items requested so
     * far.
     */
    private var pageCount = 0

    /**
     * Counts checked rows in edit mode; it only decides the delete button's colour.
     */
    private var selectedCount = 0

    private var editMode = false

    private var contentType:String = "vod"

    private var emptyCallback: ((empty : Boolean?)-> Unit)? = null

    companion object {

        /**
         * The type is read back under the same key in initView; without it the fragment keeps vod.
         */
        fun newInstance(type: String): HistoryVodLiveFragment {
            val fragment = HistoryVodLiveFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createViewLayoutId(): Int {
        return R.layout.fragment_history_video
    }

    override fun initView() {
        dataBinding.tvDelete.textColor(R.color.secondary_text_color)
        arguments?.getString("type")?.let {
            contentType = it
        }
        // Must come after the argument read, because the adapter is created with contentType.
        initAdapter()

        dataBinding.tvAll.setOnClickListener { onSelectAllClick(it) }

        dataBinding.tvDelete.setOnClickListener { onDeleteClick(it) }

        // Starting a refresh fires onRefresh, which requests the first page.
        dataBinding.swipeRefresh.startRefresh()
    }

    private fun initAdapter() {

        dataList = ArrayList()
        videoAdapter = HistoryVodLiveAdapter(R.layout.item_search_result_video, dataList, contentType)
        videoAdapter.resetSelectStates()
        videoAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(
                adapter,
                view,
                position
            )
        }
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = videoAdapter
        videoAdapter.setEmptyView(R.layout.empty_recycler_view_tips)

        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            // With pageCount 45 and pageIndex 1, 2*20=40 is below 45, so page 2 is requested; at
            // pageIndex 2, 3*20=60>=45 ends loading, so pageCount acts as a total item count here.
            override fun onLoadMore(layout: TwinklingRefreshLayout) {
                // Nothing left to load
                if ((pageIndex + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefresh.finishLoadmore()
                    return
                }

                pageIndex++
                viewModel.getPlayHistory(pageIndex, type = contentType)
            }

            override fun onRefresh(layout: TwinklingRefreshLayout) {
                // Resetting to 0 makes the observer clear the list before adding the fresh page.
                pageIndex = 0
                viewModel.getPlayHistory(pageIndex, type = contentType)
            }
        })
    }

    override fun initVM(): HistoryViewModel {
        return ViewModelProvider(this).get(HistoryViewModel::class.java)
    }

    override fun startObserve() {
        viewModel.deleteResult.observe(this) { isSuccess ->

            if (isSuccess == true) {
                // Selected rows are dropped only on success; either way edit mode is flipped and
                // refresh and load-more are re-enabled.
                dataList.removeAll(videoAdapter.getSelectedItems())
            }

            videoAdapter.notifyDataSetChanged()

            editMode = !editMode
            dataBinding.swipeRefresh.setEnableRefresh(true)
            dataBinding.swipeRefresh.setEnableLoadmore(true)
            emptyCallback?.invoke(videoAdapter.data?.isEmpty())
            hideBottomMenu()
        }

        viewModel.watchHistoryData.observe(this) { it ->
            pageCount = it.pageCount

            // Page 0 replaces the list and ends the pull-to-refresh; later pages are appended.
            if (pageIndex == 0) {
                dataList.clear()

                dataBinding.swipeRefresh?.finishRefreshing()
            }

            dataBinding.swipeRefresh?.finishLoadmore()

            if (!it.contents.isNullOrEmpty()) {
                dataList.addAll(it.contents)
                videoAdapter.notifyDataSetChanged()
                emptyCallback?.invoke(videoAdapter.data?.isEmpty())
            } else {
                // An empty later page keeps earlier rows, while an empty first page leaves the
                // list cleared with the empty view shown.
                if (pageIndex == 0) dataList.clear()
                videoAdapter.notifyDataSetChanged()
                videoAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
                emptyCallback?.invoke(videoAdapter.data?.isEmpty())
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (videoAdapter.isEditMode()) {
            val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
            // The count follows the state before performClick flips the box, so a checked box
            // being unchecked decrements it.
            if (checkBox.isChecked) {
                selectedCount--
            } else {
                selectedCount++
            }
            checkBox.performClick()
            updateDeleteButton(selectedCount)
        } else {
            // Any type other than vod opens the live detail screen with the schedule and channel
            // ids.
            if (contentType == "vod") {
                open("/mobile/vodDetailActivity") {
                    withString("contentId", dataList[position].contentId)
                }
            } else {
                open("/mobile/LiveDetailActivity") {
                    withString("scheduleId", dataList[position].scheduleId)
                    withString("channelId", dataList[position].channelId.toString())
                }
            }
        }
    }

    /**
     * Returns true only if the menu was visible; closing it also takes the adapter and the
     * activity out of edit mode.
     */
    fun hideBottomMenu(): Boolean {
        var clear = false
        if (dataBinding.bottomMenu.visibility == View.VISIBLE) {
            dataBinding.bottomMenu.visibility = View.GONE
            videoAdapter.setEditMode(false)
            setActivityEditMode(false)
            clear = true
        }
        return clear
    }



    private fun onSelectAllClick(view: View) {
        videoAdapter.toggleSelectAll()
        // The count is re-read from the adapter, since toggling may select or clear every row.
        selectedCount = videoAdapter.getSelectedIds().size
        updateDeleteButton(selectedCount)
    }

    fun onCancelClick() {
        selectedCount = 0
        updateDeleteButton(selectedCount)

        // Each call flips edit mode, and refresh and load-more are disabled while editing.
        editMode = !editMode

        dataBinding.swipeRefresh.setEnableRefresh(!editMode)
        dataBinding.swipeRefresh.setEnableLoadmore(!editMode)

        if (editMode) {
            dataBinding.bottomMenu.visible()
            setActivityEditMode(true)
        } else {
            dataBinding.bottomMenu.gone()
            setActivityEditMode(false)
        }

        videoAdapter.setEditMode(editMode)
        videoAdapter.notifyDataSetChanged()
    }


    private fun onDeleteClick(view: View) {
        // Sends the selected ids as text with the content type; the deleteResult observer applies
        // the outcome.
        viewModel.deletePlayHistory(videoAdapter.getSelectedIdsText(), contentType)
    }

    private fun updateDeleteButton(selectedCount: Int) {
        // The text is the same in both branches; only the colour shows whether any row is
        // selected.
        if (selectedCount != 0) {
            dataBinding.tvDelete.text = getString(R.string.watch_history_delete)
            dataBinding.tvDelete.setTextColor(resources.getColor(R.color.skin_person_btn_normal_bg))
        } else {
            dataBinding.tvDelete.text = getString(R.string.watch_history_delete)
            dataBinding.tvDelete.setTextColor(resources.getColor(R.color.secondary_text_color))
        }
    }

    // Receives whether the list is empty after each load or delete
    fun setOnEmptyCallback(callback: (Boolean?) -> Unit) {
        emptyCallback = callback
    }

    /**
     * The host must be HistoryActivity; any other activity makes this cast throw.
     */
    private fun setActivityEditMode(editable: Boolean) {
        (activity as HistoryActivity).updateCancelButton(editable )
    }

    override fun onResume() {
        super.onResume()
        // Reports emptiness and clears any edit state, selection count and disabled refresh left
        // from before the pause.
        emptyCallback?.invoke(videoAdapter.data?.isEmpty())

        editMode = false
        selectedCount = 0
        updateDeleteButton(selectedCount)
        dataBinding.swipeRefresh.setEnableRefresh(true)
        dataBinding.swipeRefresh.setEnableLoadmore(true)
        hideBottomMenu()
    }
}
