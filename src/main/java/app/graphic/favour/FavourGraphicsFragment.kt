/*
 * Shows a paged, editable list of favourited articles. A refresh layout requests pages through a
 * view model shared with the host activity, and an observer turns each returned page into list
 * items that the adapter renders. curPageNum is shared by the refresh listener and that observer,
 * which treats page zero as "replace" and later pages as "append". onCancelClick switches edit
 * mode and shows the bottom menu. Delete sends the selected ids, prunes the local list at once,
 * and the delete-result observer hides the menu again.
 */
package app.graphic.favour

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.graphics.R
import com.alnora.mobile.graphics.graphic.GraphicDetailActivity
import com.alnora.mobile.graphics.personCenter.favour.FavouritesGraphicAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.textColor
import com.zalsaro.common.mobile.provider.DeleteFragmentService
import com.zalsaro.network.viewModel.HistoryViewModel
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import app.databinding.ManageListBaseBinding
import android.view.View
import android.widget.CheckBox

/**
 * 收藏图文 Fragment
 */
@Route(path = "/mobile_graphics/FavourGraphicsFragment")
class FavourGraphicsFragment : BaseVMFragment<HistoryViewModel, ManageListBaseBinding>(),
    DeleteFragmentService {

    private lateinit var graphicAdapter: FavouritesGraphicAdapter

    //当前页页数
    private var curPageNum: Int = 0

    //总页数
    private var pageCount: Int = 0

    //选择的数目
    private var checkedNum: Int = 0

    //是否处于编辑状态
    private var mIsEdit: Boolean = false

    /**
     * initAdapter replaces this with the instance it hands to the adapter; the fragment mutates
     * that list directly and then notifies the adapter.
     */
    private var mList: MutableList<FavouriteGraphicItem> = mutableListOf()

    //一页固定加载的数据量
    private val mPageSize = 20

    override fun initView() {
        dataBinding.tvDelete.textColor(R.color.menu_unselected)
        initAdapter()
        dataBinding.tvAll.setOnClickListener {
            graphicAdapter.toggleSelectAll()
            // The count is re-read from the adapter after toggling, so it matches whatever
            // selection toggleSelectAll produced.
            checkedNum = graphicAdapter.getSelectedAssetIdList().size
            updateDeleteButton(checkedNum)
        }
        dataBinding.tvDelete.setOnClickListener {
            checkedNum = 0
            // The request is sent and the items are removed locally straight away, without waiting
            // for the delete result.
            viewModel.deleteFavorites(
                graphicAdapter.getSelectedAssetIds(),
                "article"
            )
            mList.removeAll(graphicAdapter.getSelectedItems())
            graphicAdapter.notifyDataSetChanged()
            // Leaving edit mode here does not hide the bottom menu; that happens when
            // favoritesDeleteResult fires resumeEditState.
            mIsEdit = !mIsEdit
            dataBinding.swipeRefresh.setEnableRefresh(true)
            dataBinding.swipeRefresh.setEnableLoadmore(true)
        }
        // Starting a refresh invokes onRefresh, which requests page zero.
        dataBinding.swipeRefresh?.startRefresh()
    }

    override fun resumeEditState() {
        //恢复编辑前的状态
        if (dataBinding.bottomMenu.visibility == View.VISIBLE) {
            dataBinding.bottomMenu.visibility = View.GONE
            graphicAdapter.setEditMode(false)
        }
    }

    override fun createViewLayoutId(): Int {
        return R.layout.fragment_graphic_content
    }

    override fun initVM(): HistoryViewModel {
        // Scoped to the activity, so this fragment shares the view model and its LiveData with
        // anything else using that activity's provider.
        return ViewModelProvider(this.requireActivity())[HistoryViewModel::class.java]
    }

    override fun startObserve() {
        viewModel.favoritesData.observe(this) {
            pageCount = it.pageCount
            // Page zero marks a refresh: old items are dropped before the new page is appended.
            if (curPageNum == 0) {
                mList.clear()
                dataBinding.swipeRefresh?.finishRefreshing()
            }
            dataBinding.swipeRefresh?.finishLoadmore()
            // A null or empty first page empties the whole list and shows the empty view; a null or
            // empty later page leaves the loaded items as they are.
            if (it.contents.isNullOrEmpty()) {
                if (curPageNum > 0) return@observe
                mList.clear()
                graphicAdapter.setList(mList)
                graphicAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
                return@observe
            }
            // Entries with more than one image get view type 1, others type 0. For example, three
            // images give 1, and one or none give 0.
            for (i in 0 until it.contents.size) {
                if (it.contents[i].images.size > 1) {
                    mList.add(FavouriteGraphicItem(1, it.contents[i]))
                } else {
                    mList.add(FavouriteGraphicItem(0, it.contents[i]))
                }
            }
            graphicAdapter.notifyDataSetChanged()
        }
        viewModel.favoritesDeleteResult.observe(this) {
            resumeEditState()
        }
    }

    private fun initAdapter() {
        // A fresh list keeps each initView from showing items left over from an earlier view.
        mList = mutableListOf()
        graphicAdapter = FavouritesGraphicAdapter(mList)
        graphicAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
        graphicAdapter.resetSelectState()
        graphicAdapter.setOnItemClickListener { _, view, position ->
            if (graphicAdapter.isEditMode()) {
                val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
                if (checkBox.isChecked) {
                    // The count is adjusted from the state before performClick toggles the box: an
                    // already checked box means one fewer.
                    checkedNum -= 1
                } else {
                    checkedNum += 1
                }
                checkBox.performClick()
                updateDeleteButton(checkedNum)
            } else {
                val bundle = Bundle()
                bundle.putString("article_id", mList[position].contentInfo.assetId)
                context?.let {
                    val intent = Intent(it, GraphicDetailActivity::class.java)
                    intent.putExtras(bundle)
                    // Starting an activity from a non-Activity context requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (it !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    it.startActivity(intent)
                }
            }
        }
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = graphicAdapter
        dataBinding.swipeRefresh?.enableFootView()
        /**
         * 设置刷新控件监听器
         */
        dataBinding.swipeRefresh?.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                curPageNum = 0
                viewModel.getFavorites("article", curPageNum)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // pageCount is compared as an item total. With curPageNum 1 and pageCount 35,
                // (1+1)*20 = 40 >= 35, so loading stops without a request.
                if ((curPageNum + 1) * mPageSize >= pageCount) {
                    dataBinding.swipeRefresh?.finishLoadmore()
                } else {
                    curPageNum += 1
                    viewModel.getFavorites("article", curPageNum)
                }
            }
        })
    }

    override fun onCancelClick() {
        mIsEdit = !mIsEdit
        // Pull gestures are off while editing, so a refresh cannot reset curPageNum or clear the
        // list during selection.
        dataBinding.swipeRefresh.setEnableRefresh(!mIsEdit)
        dataBinding.swipeRefresh.setEnableLoadmore(!mIsEdit)
        if (mIsEdit) {
            dataBinding.bottomMenu.visibility = View.VISIBLE
        } else {
            dataBinding.bottomMenu.visibility = View.GONE
        }
        checkedNum = 0
        updateDeleteButton(checkedNum)
        graphicAdapter.setEditMode(mIsEdit)
        graphicAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Returning to the fragment always leaves edit mode, but the adapter is switched back only
        // if the bottom menu was still visible.
        mIsEdit = false
        dataBinding.swipeRefresh.setEnableRefresh(true)
        dataBinding.swipeRefresh.setEnableLoadmore(true)
        resumeEditState()
    }

    override fun listIsEmpty(): Boolean {
        return mList.size <= 0
    }

    private fun updateDeleteButton(checkedNum: Int) {
        // Both branches set the same text; only the colour shows whether anything is selected.
        if (checkedNum != 0) {
            dataBinding.tvDelete.text = getString(R.string.watch_history_delete)
            dataBinding.tvDelete.textColor(R.color.theme_color)
        } else {
            dataBinding.tvDelete.text = getString(R.string.watch_history_delete)
            dataBinding.tvDelete.textColor(R.color.menu_unselected)
        }
    }
}
