/*
 * Shows a paged, pull-to-refresh list of articles from HistoryViewModel and lets the user select
 * rows and delete them in an edit mode. initView builds the adapter and refresh layout, then
 * starts a refresh. The refresh listener requests pages of pageSize, and the favoritesData
 * observer resets or appends rows and reports to callback whether the list is empty. Edit state is
 * spread over editMode, the adapter's editing flag, the bottom container's visibility and the host
 * activity's cancel mode, and onCancelClick and hideBottomMenu change them together. setCallback
 * must be called before onResume or the first response, because callback is lateinit.
 */
package app.tablet.mine.history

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
import com.zalsaro.network.viewModel.HistoryViewModel
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.activity.TabletFavouritesActivity
import com.zalsaro.tablet_mine.adapter.favourites.FavouritesNewsAdapter
import app.mine.databinding2.RecyclerListBaseBinding
import skin.support.content.res.SkinCompatResources

class WatchHistoryFragment : BaseVMFragment<HistoryViewModel, RecyclerListBaseBinding>() {
    private lateinit var adapter: FavouritesNewsAdapter
    /**
     * Whether the list is in selection mode: onCancelClick and the delete-result observer flip it,
     * and onResume and hideBottomMenu set it to false.
     */
    private var editMode = false
    /**
     * Running count of checked rows, used only to colour the delete button; item clicks adjust it
     * and onCancelClick resets it to zero.
     */
    private  var selectedCount = 0
    private val pageSize = 15
    /**
     * Zero-based index of the last requested page; onRefresh resets it to 0 and onLoadMore
     * increments it.
     */
    private var page = 0
    /**
     * Taken from the latest response and compared against page * pageSize + pageSize to decide
     * whether more pages remain.
     */
    private var pageCount = 0
    /**
     * Casts the host activity, so this fragment only works inside TabletFavouritesActivity; any
     * other host makes the cast throw.
     */
    fun setParentEditMode(edit: Boolean) {
        (activity as TabletFavouritesActivity).setCancelMode(edit)
    }
    private lateinit var callback: (Boolean) -> Unit

    override fun createViewLayoutId() = R.layout.tablet_mine_fragment_watch_history

    override fun initView() {
        // Tapping emptyText toggles select-all on the adapter and recolours the delete button to
        // match.
        dataBinding.emptyText.clickDelay {
            adapter.toggleSelectAll()
            // The count comes from the adapter and is stored in the selectedCount field.
            selectedCount = adapter.getSelectedItems().size
            updateDeleteButton(selectedCount)
        }

        dataBinding.footerText.setOnClickListener{onDeleteClick(it)}

        adapter = FavouritesNewsAdapter()
        adapter.setOnItemClickListener {adapter, view, position ->onItemClick(adapter, view, position)}

        dataBinding.recyclerView.addItemDecoration(VerticalItemDecoration(10, true))
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = adapter

        setupRefresh()
        // startRefresh runs onRefresh, which makes the initial request for page 0.
        dataBinding.swipeRefresh.startRefresh()
    }
    /**
     * Returns false and leaves edit mode when nothing is selected. Otherwise it requests the
     * deletion and returns true, and the favoritesDeleteResult observer resets the UI.
     */
    fun deleteSelectedItems(): Boolean{
        val assetIds = adapter.getSelectedAssetIds()
        if(assetIds.isNullOrEmpty()){
            clearSelection()
            hideBottomMenu()
            return false
        }else{
            viewModel.deleteFavorites(assetIds,"article")
            return true
        }

    }
    fun clearSelection() {
        adapter.stopEditing()
    }
    fun setupRefresh() {
        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setAutoLoadMore(true)
        dataBinding.swipeRefresh.setHeaderView(RefreshHeaderView(context))
        dataBinding.swipeRefresh.setBottomView(RefreshFooterView(context))
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                page = 0
                viewModel.getFavorites("article", page, pageSize)
            }
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // Nothing left to load once the next page would reach the reported count
                if (page * pageSize + pageSize >= pageCount) {
                    dataBinding.swipeRefresh?.finishLoadmore()
                } else {
                    // Example with pageSize 15 and pageCount 40: at page 0, 15 >= 40 is false, so
                    // page 1 loads. At page 1, 30 >= 40 is false, so page 2 loads. At page 2, 45
                    // >= 40 is true and loading stops.
                    page++
                    viewModel.getFavorites("article", page, pageSize)
                }
            }
        })
        dataBinding.swipeRefresh.setEnableOverScroll(false)
    }
    fun onCancelClick(){
        selectedCount = 0
        updateDeleteButton(selectedCount)
        editMode = !editMode
        // Refresh and load-more are disabled while editing, so a page-0 response, which clears
        // adapter.data, cannot arrive during selection.
        dataBinding.swipeRefresh.setEnableRefresh(!editMode)
        dataBinding.swipeRefresh.setEnableLoadmore(!editMode)
        if (editMode) {
            dataBinding.container.visible()
            setParentEditMode(true)
            adapter.startEditing()
        } else {
            dataBinding.container.gone()
            setParentEditMode(false)
            adapter.stopEditing()
        }
        // Rebinds every row so it reflects the adapter's new editing state.
        adapter.notifyDataSetChanged()
    }

    override fun initVM() = ViewModelProvider(this).get(HistoryViewModel::class.java)

    override fun onResume() {
        super.onResume()
        // Reports whether the list is currently empty and leaves edit mode. editMode is cleared
        // here directly because hideBottomMenu changes nothing when the container is already
        // hidden.
        callback(adapter.data.isEmpty())
        editMode = false
        hideBottomMenu()
    }

    override fun startObserve() {
        viewModel.favoritesData.observe(this) {
            pageCount = it.pageCount
            // A page-0 response is a refresh, so the old rows are dropped before the new ones are
            // added; later pages are appended.
            if (page == 0) {
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                dataBinding.swipeRefresh.finishRefreshing()
            }
            dataBinding.swipeRefresh.finishLoadmore()

            if(it.contents.isNullOrEmpty() && adapter.data.isEmpty())
                callback(true)
            else
                callback(false)

            if(it.contents.isNullOrEmpty()){
                // An empty later page keeps the rows already shown; the empty layout appears only
                // when the list itself has no rows.
                if (adapter.data.isNotEmpty()) return@observe
                adapter.setNewData(null)
                adapter.setEmptyView(R.layout.common_tablet_fragment_empty)
            } else {
                it.contents?.let { contents -> adapter.addData(contents) }
            }
        }

        viewModel.favoritesDeleteResult.observe(this) {
            // On success rows are removed locally instead of refetching, and the selection is read
            // before editing stops.
            if (it == true) adapter.data.removeAll(adapter.getSelectedItems())
            editMode = !editMode
            dataBinding.swipeRefresh.setEnableRefresh(true)
            dataBinding.swipeRefresh.setEnableLoadmore(true)
            adapter.stopEditing()
            adapter.notifyDataSetChanged()
            hideBottomMenu()
            // Tells the host whether any rows remain after the removal.
            callback(adapter.data.isNullOrEmpty())
        }
    }
    /**
     * Returns true only if the container was visible and edit mode was closed, and false if
     * nothing changed.
     */
    fun hideBottomMenu(): Boolean {
        if(dataBinding.container.visibility == View.VISIBLE){
            dataBinding.container.visibility = View.GONE
            adapter.stopEditing()
            editMode = false
            dataBinding.swipeRefresh.setEnableRefresh(true)
            dataBinding.swipeRefresh.setEnableLoadmore(true)
            setParentEditMode(false)
            return true
        }
        return false
    }

    /**
     * Only the text colour depends on the count: the theme colour when at least one row is
     * selected, and the unselected menu colour at zero.
     */
    private fun updateDeleteButton(selectedCount: Int) {
        if(selectedCount == 0){
            dataBinding.footerText.text = getString(R.string.watch_history_delete)
            dataBinding.footerText.setTextColor(SkinCompatResources.getColor(context,R.color.menu_unselected))
        }else{
            dataBinding.footerText.text = getString(R.string.watch_history_delete)
            dataBinding.footerText.setTextColor(SkinCompatResources.getColor(context,R.color.theme_color))
        }
    }

    fun setCallback(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    private fun onDeleteClick(view: View) {
        deleteSelectedItems()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The count is adjusted from the checkbox state before performClick flips it, so a checked
        // box means this tap unchecks the row; the adapter is then given the new state.
        if(this.adapter.isEditMode()) {
            val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
            if(checkBox.isChecked){
                selectedCount--
            } else{
                selectedCount++
            }
            checkBox.performClick()
            this.adapter.setItemSelected(position, checkBox.isChecked)
            updateDeleteButton(selectedCount)

        } else {
            val item = this.adapter.data[position]
            // Outside edit mode, a tap opens the article detail route and passes the row's assetId
            // as article_id.
            ARouter.getInstance().build("/tablet_graphics/TabletNewsDetailActivity").withString("article_id",item.assetId).navigation()
        }
    }

}
