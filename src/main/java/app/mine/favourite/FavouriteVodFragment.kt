/*
 * Shows the user's favourite short videos as a paged list, 20 per page, with pull-to-refresh,
 * load-more and an edit mode for deleting several items at once. Refresh and load-more ask
 * HistoryViewModel for a page, and the observed favoritesData is merged into dataList, which the
 * adapter shares. The hosting activity calls onCancelClick to toggle edit mode, which shows the
 * bottom menu, turns off refresh and load-more, and updates the activity's cancel button. Delete
 * sends the selected asset ids to the view model, and the observed result removes those items and
 * leaves edit mode. An optional callback is told whether the list is empty.
 */
package app.mine.favourite

import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.mine.FavouritesActivity
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.adapter.FavouritesSmallVideoAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.textColor
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.network.bean.FavoritesData
import com.zalsaro.network.viewModel.HistoryViewModel
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import app.mine.databinding.SwipeListBottomBarBinding

class FavouriteVodFragment : BaseVMFragment<HistoryViewModel, SwipeListBottomBarBinding>() {

    /**
     * Zero-based index of the last page requested; 0 means the next result replaces the list
     * instead of extending it.
     */
    private var pageIndex = 0
    /**
     * Taken from each response; the load-more check treats it as a total item count.
     */
    private  var pageCount = 0
    private val pageSize = 20
    private lateinit var videoAdapter: FavouritesSmallVideoAdapter
    private lateinit var dataList:MutableList<FavoritesData.Content>
    private var selectedCount = 0
    private var editMode = false
    /**
     * Set by the host through setEmptyCallback; it is called after loads, deletes and on resume.
     */
    private var emptyCallback: ((isEmpty: Boolean) -> Unit)? = null


    override fun createViewLayoutId(): Int {
        return R.layout.fragment_favour_vod
    }

    override fun initView() {
        dataBinding.deleteText.textColor(R.color.secondary_text_color)

        setupRecyclerView()

        dataBinding.selectAllText.setOnClickListener { onSelectAllClick(it) }
        dataBinding.deleteText.setOnClickListener { onDeleteClick(it) }
        dataBinding.swipeRefresh?.startRefresh()
    }

    private fun setupRecyclerView() {
        dataList = mutableListOf()
        videoAdapter = FavouritesSmallVideoAdapter(R.layout.item_small_video_detail_recommend, dataList).apply {
            resetSelectState()
        }

        videoAdapter.setOnItemClickListener { adapter, view, position -> onVideoItemClick(adapter, view, position) }
        videoAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()

        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = videoAdapter

        dataBinding.swipeRefresh?.enableFootView()
        dataBinding.swipeRefresh?.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // Every page has already been loaded
                if ((pageIndex + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefresh?.finishLoadmore()
                    return
                }

                pageIndex++
                viewModel.getFavorites("tordaria", pageIndex)
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                pageIndex = 0
                viewModel.getFavorites("tordaria", pageIndex)
            }
        })
    }

    override fun initVM(): HistoryViewModel {
        return ViewModelProvider(this)[HistoryViewModel::class.java]
    }

    private fun onVideoItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (videoAdapter.isEditMode()) {
            val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
            // The count is adjusted from the checkbox state before performClick flips it, so a
            // checked box means this tap deselects.
            selectedCount = if (checkBox.isChecked) selectedCount - 1 else selectedCount + 1
            checkBox.performClick()
            updateDeleteText(selectedCount)
        } else {
            open("/mobile/graphic/ShortVideoDetailActivity") {
                withString("video_id", dataList[position].assetId)
            }
        }
    }

    fun onCancelClick() {
        selectedCount = 0

        // These use editMode before it is flipped below: entering edit mode (false) disables
        // refresh and load-more, and leaving it (true) re-enables them.
        dataBinding.swipeRefresh.setEnableRefresh(editMode)
        dataBinding.swipeRefresh.setEnableLoadmore(editMode)
        updateDeleteText(selectedCount)
        editMode = !editMode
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

    override fun onResume() {
        super.onResume()
        // Resuming always drops the fragment out of edit mode; hideEditBar resets the adapter only
        // if the menu was showing.
        emptyCallback?.invoke(videoAdapter.data.isEmpty())
        editMode = false
        dataBinding.swipeRefresh.setEnableRefresh(true)
        dataBinding.swipeRefresh.setEnableLoadmore(true)
        hideEditBar()
    }

    override fun startObserve() {
        viewModel.favoritesDeleteResult.observe(this) {
           onDeleteResult(it)
        }
        viewModel.favoritesData.observe(this) {
            onDataLoaded(it)
        }
    }

    private fun onDataLoaded(data: FavoritesData) {
        pageCount = data.pageCount
        // A first-page result replaces the list and ends the pull-to-refresh animation.
        if (pageIndex == 0) {
            dataList.clear()
            dataBinding.swipeRefresh?.finishRefreshing()
        }

        dataBinding.swipeRefresh?.finishLoadmore()

        val content: List<FavoritesData.Content>? = data.contents
        // The list counts as empty only when the first page has no content; an empty later page is
        // not reported as empty.
        emptyCallback?.invoke(content.isNullOrEmpty() && pageIndex == 0)
        if (content.isNullOrEmpty()) {
            // An empty later page leaves the items already shown untouched.
            if (pageIndex > 0) return
            dataList.clear()
            videoAdapter.setList(dataList)
            videoAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
            return
        }else{
            dataList.addAll(content)
            videoAdapter.notifyDataSetChanged()
        }
    }

    private fun onSelectAllClick(view: View) {
        videoAdapter.toggleSelectAll()
        // The count is read back from the adapter rather than adjusted, since select-all may
        // either select or clear every item.
        selectedCount = videoAdapter.getSelectedAssetIdList().size
        updateDeleteText(selectedCount)
    }

    /**
     * Returns true only when the bottom menu was visible and has now been hidden, and false when
     * nothing changed.
     */
    fun hideEditBar() :Boolean{
        var isHidden = false
        if (dataBinding.bottomMenu.visibility == View.VISIBLE) {
            dataBinding.bottomMenu.visibility = View.GONE
            videoAdapter.setEditMode(false)
            setActivityEditMode(false)
            isHidden = true
        }
        return isHidden
    }

    private fun updateDeleteText(count: Int) {
        // Both branches set the same label; only the colour shows whether anything is selected.
        if (count != 0) {
            dataBinding.deleteText.text = getString(R.string.watch_history_delete)
            dataBinding.deleteText.textColor(R.color.skin_person_btn_normal_bg)
        } else {
            dataBinding.deleteText.text = getString(R.string.watch_history_delete)
            dataBinding.deleteText.textColor(R.color.secondary_text_color)
        }
    }

    private fun onDeleteClick(view: View) {
        // Uses the same category argument as the page loads; the list is only updated once
        // favoritesDeleteResult reports back.
        viewModel.deleteFavorites(videoAdapter.getSelectedAssetIds(), "tordaria")
    }

    private fun onDeleteResult(it: Boolean?) {
        // On success, items are removed while the adapter still holds its selection, before
        // hideEditBar leaves edit mode.
        if (it == true) {
            dataList.removeAll(videoAdapter.getSelectedItems())
            videoAdapter.notifyDataSetChanged()
        }

        // Edit mode is left whether or not the delete succeeded, so refresh and load-more are
        // turned back on in both cases.
        editMode = !editMode
        dataBinding.swipeRefresh.setEnableRefresh(true)
        dataBinding.swipeRefresh.setEnableLoadmore(true)
        emptyCallback?.invoke(videoAdapter.data.isEmpty())

        hideEditBar()
    }

    fun setEmptyCallback(callback: (isEmpty: Boolean) -> Unit) {
        emptyCallback = callback
    }

    /**
     * Requires the host activity to be a FavouritesActivity; the cast fails with any other host.
     */
    private fun setActivityEditMode(inEditMode: Boolean) {
        (activity as FavouritesActivity).updateCancelButton(inEditMode)
    }

}
