/*
 * Shows a paged list of the user's favourites for one content type and lets the user select and
 * delete several of them. initView reads the type, builds the adapter and starts a refresh. The
 * refresh and load-more callbacks ask the view model for a page by pageIndex. The favoritesData
 * observer clears or appends to dataList and reports emptiness through emptyListener.
 * onCancelClick switches edit mode, which shows the bottom menu, blocks refresh and load-more, and
 * tells FavouritesActivity. The delete result observer removes the selected rows and closes the
 * edit bar.
 */
package app.mine.favourite

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.mine.databinding.ListEditBaseBinding
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.mine.FavouritesActivity
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.adapter.FavoritesAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.textColor
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.network.bean.FavoritesData
import com.zalsaro.network.viewModel.HistoryViewModel

class FavouritesShortVideoFragment : BaseVMFragment<HistoryViewModel, ListEditBaseBinding>() {

    private lateinit var videoAdapter: FavoritesAdapter
    /**
     * This list is handed to the adapter at construction. The observers change it in place and
     * then call notifyDataSetChanged.
     */
    private lateinit var dataList: ArrayList<FavoritesData.Content>
    /**
     * Replaced by every response. onLoadMore compares it against (pageIndex + 1) * pageSize to
     * decide whether another page exists.
     */
    private var pageCount = 0
    private val pageSize = 20
    /**
     * Page 0 is special: onRefresh resets to it, and the favoritesData observer clears dataList
     * only when it is 0.
     */
    private var pageIndex = 0

    override fun createViewLayoutId(): Int = R.layout.fragment_favour_short_video
    /**
     * Counted by hand on each tap rather than read from the adapter, and reset to 0 by
     * onCancelClick. It only drives the delete button colour.
     */
    private var selectedCount = 0 // 当前选中的item数量
    private var editMode = false // 是否是编辑模式

    private var emptyListener: ((Boolean?) -> Unit)? = null

    /**
     * Defaults to "vod" unless a "type" argument is given. It chooses the detail screen and
     * filters incoming items.
     */
    private var contentType = "vod"

    override fun initView() {
        dataBinding.tvDelete.textColor(R.color.secondary_text_color)
        // Must run before initAdapter, because the adapter receives contentType when it is built.
        arguments?.getString("type")?.let {
            contentType = it
        }

        initAdapter()

        dataBinding.tvAll.setOnClickListener {
            videoAdapter.selectAll()
            selectedCount = videoAdapter.getSelectedItems().size
            updateDeleteButton(selectedCount)
        }
        dataBinding.tvDelete.setOnClickListener {
            viewModel.deleteFavorites(
                videoAdapter.getSelectedIds(), contentType
            )
        }

        // Triggers onRefresh, which loads page 0.
        dataBinding.swipeRefresh?.startRefresh()
    }


    private fun initAdapter() {
        dataList = arrayListOf()
        videoAdapter = FavoritesAdapter(R.layout.item_search_result_video, dataList, contentType)
        videoAdapter.initSelection()
        videoAdapter.setOnItemClickListener { _, view, position ->
            if (videoAdapter.isEditMode()) {

                val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
                // The new count is worked out from the checkbox state before performClick toggles
                // it. A box that is checked now becomes unchecked, so the count drops by one.
                selectedCount = if (checkBox.isChecked) {
                    selectedCount - 1 // 取消选中时减少计数
                } else {
                    selectedCount + 1 // 选中时增加计数
                }
                checkBox.performClick()
                updateDeleteButton(selectedCount)
            } else {
                // Any type other than "vod" opens the live detail screen with channelId and
                // scheduleId instead of contentId.
                if (contentType == "vod") {
                    context?.let {
                        open("/mobile/vodDetailActivity") {
                            withString("contentId", dataList[position].contentId)
                        }
                    }
                } else {
                    context?.let {
                        open("/mobile/LiveDetailActivity") {
                            withString("channelId", dataList[position].channelId.toString())
                            withString("scheduleId", dataList[position].scheduleId)
                        }
                    }
                }
            }
        }

        videoAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()

        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = videoAdapter
        dataBinding.swipeRefresh?.enableFootView()
        dataBinding.swipeRefresh?.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(layout: TwinklingRefreshLayout?) {
                pageIndex = 0
                viewModel.getFavorites(contentType, pageIndex)
            }

            override fun onLoadMore(layout: TwinklingRefreshLayout?) {
                // With pageSize 20 and pageCount 45: at pageIndex 0, 20 < 45 loads page 1; at
                // pageIndex 1, 40 < 45 loads page 2; at pageIndex 2, 60 >= 45 stops.
                if ((pageIndex + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefresh?.finishLoadmore()
                } else {
                    pageIndex++
                    viewModel.getFavorites(contentType, pageIndex)
                }
            }
        })
    }

    override fun initVM(): HistoryViewModel = ViewModelProvider(this)[HistoryViewModel::class.java]

    /**
     * Flips edit mode both ways. Refresh and load-more are disabled while editing, so the list
     * does not change under a selection.
     */
    fun onCancelClick() {
        selectedCount = 0
        updateDeleteButton(selectedCount)
        editMode = !editMode
        dataBinding.swipeRefresh.setEnableRefresh(!editMode)
        dataBinding.swipeRefresh.setEnableLoadmore(!editMode)
        if (editMode) {
            dataBinding.bottomMenu.visibility = View.VISIBLE
            setActivityEditMode(true)
        } else {
            dataBinding.bottomMenu.visibility = View.GONE
            setActivityEditMode(false)
        }
        videoAdapter.setEditMode(editMode)
        videoAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * The type stored here is read back in initView.
         */
        fun newInstance(type: String): FavouritesShortVideoFragment {
            val fragment = FavouritesShortVideoFragment()

            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onResume() {
        super.onResume()

        // Each resume re-reports emptiness and forces the screen out of edit mode.
        this.emptyListener?.invoke(videoAdapter.data?.isEmpty())

        editMode = false
        dataBinding.swipeRefresh.setEnableRefresh(true)
        dataBinding.swipeRefresh.setEnableLoadmore(true)
        hideEditBarIfVisible()
    }

    override fun startObserve() {
        //删除收藏
        viewModel.favoritesDeleteResult.observe(this) { result ->
            if (result == true) {
                // Only on success are the selected entries removed. On failure the list stays as
                // it was, but edit mode still closes below.
                dataList?.removeAll(videoAdapter.getSelectedContents())
                videoAdapter.notifyDataSetChanged()
            }
            // This flips editMode rather than setting it to false. The edit bar itself is closed
            // by hideEditBarIfVisible.
            editMode = !editMode

            dataBinding.swipeRefresh.setEnableRefresh(true)
            dataBinding.swipeRefresh.setEnableLoadmore(true)

            this.emptyListener?.invoke(videoAdapter.data?.isEmpty())
            hideEditBarIfVisible()
        }


        //收藏列表
        viewModel.favoritesData.observe(this) {
            // Clearing only on page 0 makes a refresh replace the list, while later pages append
            // to it.
            pageCount = it.pageCount
            if (pageIndex == 0) {
                dataList?.clear()

                dataBinding.swipeRefresh?.finishRefreshing()
            }
            // Load-more is finished for every response, whichever page it was.
            dataBinding.swipeRefresh?.finishLoadmore()

            // Reports true when the first page's contents is null or empty.
            this.emptyListener?.invoke((it.contents == null || it.contents?.isEmpty() == true) && pageIndex == 0)

            // An empty page after the first leaves the list untouched.
            if (it.contents.isNullOrEmpty()) {
                if (pageIndex == 0) {
                    dataList?.clear()
                    videoAdapter.setList(dataList)

                    //设置空列表图
                    videoAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
                }
            } else {
                // Items whose type differs from contentType are dropped, so a page may add fewer
                // than pageSize rows.
                it.contents?.forEach { child ->
                    if (contentType == child.type) {
                        dataList?.add(child)
                    }
                }

                videoAdapter.notifyDataSetChanged()
            }
        }
    }


    /**
     * Returns whether it actually hid the bar, and also turns off adapter edit mode and updates
     * the activity's button.
     */
    fun hideEditBarIfVisible(): Boolean {
        return if (dataBinding.bottomMenu.visibility == View.VISIBLE) {
            dataBinding.bottomMenu.visibility = View.GONE
            videoAdapter.setEditMode(false)
            setActivityEditMode(false)
            true
        } else {
            false
        }
    }

    /**
     * The text is the same in both branches; only the colour marks whether anything is selected.
     */
    private fun updateDeleteButton(selectedCount: Int) {
        if (selectedCount != 0) {
            dataBinding.tvDelete.text = getString(R.string.watch_history_delete)
            dataBinding.tvDelete.textColor(R.color.skin_person_btn_normal_bg)
        } else {
            dataBinding.tvDelete.text = getString(R.string.watch_history_delete)
            dataBinding.tvDelete.textColor(R.color.secondary_text_color)
        }
    }

    fun setEmptyListener(callback: (Boolean?) -> Unit) {
        this.emptyListener = callback
    }

    /**
     * Assumes the host activity is a FavouritesActivity.
     */
    private fun setActivityEditMode(isEditMode: Boolean) {
        (activity as FavouritesActivity).updateCancelButton(isEditMode)
    }
}
