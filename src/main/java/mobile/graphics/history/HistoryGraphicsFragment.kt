/*
 * Shows the article browse history as a paged, pull-to-refresh list with an edit mode for deleting
 * entries. Refresh and load-more call the view model's getHistory. The observer in startObserve
 * then fills dataList, wrapping each entry in a HistoryGraphicItem whose type depends on its image
 * count. dataList is handed to the adapter when the adapter is created, so changes to it appear
 * after notifyDataSetChanged. onCancelClick switches edit mode and shows the bottom menu,
 * selectedCount tracks the selection, and the deleteResult observer hides the menu after a delete.
 */
package mobile.graphics.history

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import app.databinding.ManageListBaseBinding
import com.alnora.mobile.graphics.R
import com.alnora.mobile.graphics.graphic.GraphicDetailActivity
import com.alnora.mobile.graphics.personCenter.history.HistoryGraphicAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.mobile.provider.DeleteFragmentService
import com.zalsaro.network.viewModel.HistoryViewModel
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter

@Route(path = "/mobile_graphics/HistoryGraphicsFragment")
class HistoryGraphicsFragment : BaseVMFragment<HistoryViewModel, ManageListBaseBinding>(),
    DeleteFragmentService {

    private lateinit var graphicAdapter: HistoryGraphicAdapter
    private lateinit var dataList: ArrayList<HistoryGraphicItem>
    /**
     * Set from each response and compared in onLoadMore with (pageIndex + 1) * pageSize to decide
     * whether another page is requested.
     */
    private var pageCount = 0
    private var pageIndex = 0
    /**
     * Used only in the load-more bound; getHistory is called without it.
     */
    private val pageSize = 20 //每次请求的条数
    private val contentType = "article"
    /**
     * Mirrors the adapter's edit mode; refresh and load-more are disabled while it is true.
     */
    private var editMode = false
    private var selectedCount = 0

    override fun createViewLayoutId() = R.layout.fragment_graphic_content

    /**
     * Scoped to the hosting activity, so the view model and its observed data outlive this
     * fragment's view and are shared with anything else using the same activity as owner.
     */
    override fun initVM(): HistoryViewModel =
        ViewModelProvider(requireActivity()).get(HistoryViewModel::class.java)

    override fun initView() {
        initGraphicAdapter()
        dataBinding.tvAll.setOnClickListener {
            graphicAdapter.toggleSelectAll()
            // Recounted from the adapter rather than adjusted, since select-all may select or
            // clear every row at once.
            selectedCount = graphicAdapter.getSelectedAssetIdList().size
            updateDeleteState(selectedCount)
        }

        dataBinding.tvDelete.setOnClickListener {
            selectedCount = 0
            viewModel.deleteArticleHistory(graphicAdapter.getSelectedAssetIds())
            //移除列表中选中的数据
            dataList.removeAll(graphicAdapter.getSelectedItems().toList())
            graphicAdapter.notifyDataSetChanged()
            // Leaves edit mode; the bottom menu itself is hidden when deleteResult fires.
            editMode = !editMode
            dataBinding.swipeRefresh.setEnableRefresh(true)
            dataBinding.swipeRefresh.setEnableLoadmore(true)
        }

        // Must run after initGraphicAdapter has set the refresh listener, since it triggers
        // onRefresh and so the first page load.
        dataBinding.swipeRefresh.startRefresh()
    }

    fun updateDeleteState(selectedCount: Int) {
        // Both branches set the same label; only the colour shows whether anything is selected.
        if (selectedCount == 0) {
            dataBinding.tvDelete.text = getString(R.string.watch_history_delete)
            dataBinding.tvDelete.setTextColor(resources.getColor(R.color.secondary_text_color))
        } else {
            dataBinding.tvDelete.text = getString(R.string.watch_history_delete)
            dataBinding.tvDelete.setTextColor(resources.getColor(R.color.skin_person_btn_normal_bg))
        }
    }


    fun initGraphicAdapter() {
        dataList = ArrayList()
        graphicAdapter = HistoryGraphicAdapter(dataList)
        graphicAdapter.resetSelectState()
        graphicAdapter.setOnItemClickListener { _, view, position ->
            if (graphicAdapter.isEditMode()) {
                val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
                // Reads the box before performClick toggles it. A checked box becomes unchecked,
                // so the count drops by 1, and an unchecked box adds 1 by subtracting -1.
                selectedCount -= if (checkBox.isChecked) {
                    1
                } else {
                    -1
                }
                checkBox.performClick()

                updateDeleteState(selectedCount)

            } else {
                val bundle = Bundle()
                // Outside edit mode a tap opens the article detail, passing the entry's assetId as
                // article_id.
                bundle.putString("article_id", dataList[position].contentInfo.assetId)
                context?.let {
                    val intent = Intent(it, GraphicDetailActivity::class.java)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
            }
        }
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = graphicAdapter
        graphicAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // Stops once the next page would start past pageCount. For example, with pageCount
                // 45, pageIndex 1 gives 40 < 45 and loads page 2, while pageIndex 2 gives 60 >= 45
                // and only closes the footer.
                if ((pageIndex + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefresh.finishLoadmore()
                } else {
                    pageIndex++
                    viewModel.getHistory(
                        page = pageIndex,
                        type = contentType
                    )
                }
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                // Refresh always restarts at page 0, which the observer treats as a full
                // replacement.
                pageIndex = 0
                viewModel.getHistory(
                    page = pageIndex,
                    type = contentType
                )
            }

        })
    }

    override fun listIsEmpty(): Boolean {
        return dataList.size <= 0
    }

    override fun startObserve() {
        viewModel.tordaRiaHistoryData.observe(this) { tordaRiaHistoryData ->
            pageCount = tordaRiaHistoryData.pageCount
            // Page 0 means a refresh, so old items are dropped before the new ones are appended.
            if (pageIndex == 0) {
                dataList.clear()
                dataBinding.swipeRefresh.finishRefreshing()
            }
            // Closed for every response, including a refresh, so the load-more footer does not
            // keep spinning.
            dataBinding.swipeRefresh.finishLoadmore()
            if (tordaRiaHistoryData.browseList.isNullOrEmpty()) {
                // A null or empty later page leaves the loaded items as they are.
                if (pageIndex > 0) return@observe
                // On an empty first page, the list is cleared and the empty view is shown.
                dataList.clear()
                graphicAdapter.notifyDataSetChanged()
                graphicAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
            } else {
                for (i in 0 until tordaRiaHistoryData.browseList.size) {
                    // More than one image selects type 1, while one image or none selects type 0.
                    // This lets the adapter choose a multi-image or single-image row.
                    if (tordaRiaHistoryData.browseList[i].images.size > 1) {
                        //多图布局
                        dataList.add(
                            HistoryGraphicItem(
                                1,
                                tordaRiaHistoryData.browseList[i]
                            )
                        )
                    } else {
                        //单图布局
                        dataList.add(
                            HistoryGraphicItem(
                                0,
                                tordaRiaHistoryData.browseList[i]
                            )
                        )
                    }
                }
                graphicAdapter.notifyDataSetChanged()
            }
        }

        viewModel.deleteResult.observe(this) {
            // 删除完成后隐藏编辑菜单
            resumeEditState()
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to the fragment always drops edit mode and re-enables refresh and load-more.
        editMode = false
        dataBinding.swipeRefresh.setEnableRefresh(true)
        dataBinding.swipeRefresh.setEnableLoadmore(true)
        resumeEditState()
    }

    override fun resumeEditState() {
        // Only acts while the menu is shown, so a hidden menu leaves the adapter untouched.
        if (dataBinding.bottomMenu.visibility == View.VISIBLE) {
            dataBinding.bottomMenu.visibility = View.GONE
            graphicAdapter.setEditMode(false)
        }
    }

    override fun onCancelClick() {
        editMode = !editMode
        // Refresh and load-more are blocked while editing, so the list does not change under the
        // selection.
        dataBinding.swipeRefresh.setEnableRefresh(!editMode)
        dataBinding.swipeRefresh.setEnableLoadmore(!editMode)
        if (editMode) {
            dataBinding.bottomMenu.visibility = View.VISIBLE
        } else {
            dataBinding.bottomMenu.visibility = View.GONE
        }
        // Entering or leaving edit mode always starts with nothing counted as selected.
        selectedCount = 0
        updateDeleteState(selectedCount)
        graphicAdapter.setEditMode(editMode)
        graphicAdapter.notifyDataSetChanged()
    }
}
