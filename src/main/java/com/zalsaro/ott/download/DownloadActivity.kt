/*
 * Shows the user's offline video downloads in one of two modes: a top-level list where each series
 * collapses into one representative row, or, when started with a "parentId" extra, every stored
 * episode of that series. Rows are LitePal DownloadVideoInfo records merged with live percent and
 * state from the download tracker. They are also indexed by key in downloadInfoMapDownload, so a
 * one-second timer and a DownloadManager listener can find and refresh the matching row. Row taps
 * pause, resume, retry or play a download, or open the episode list for request 1001. Deleting
 * inside the episode list returns RESULT_OK, which makes the parent list reload. Off Wi-Fi, a
 * confirmation dialog gates resume actions until the user accepts it once.
 */
package com.zalsaro.ott.download

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.DownloadListBinding
import app.download.DataSourceProvider
import app.download.helper.DownloadInfoHelper
import app.ui.dialog.RentalDialog
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.tellato.xmedia.acpi.APIXMediaPlay
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.PopTipsDialog
import com.zalsaro.common.expand.viewExpand.drawableNull
import com.zalsaro.common.expand.viewExpand.loge
import com.zalsaro.common.util.TimerCountDownUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.util.Utils
import com.zalsaro.common.util.XMDeviceUtil
import com.zalsaro.download.DownloadVideoInfo
import com.zalsaro.mobile.R
import com.zalsaro.network.viewModel.AuthViewModel
import com.zalsaro.network.viewModel.SplashViewModel
import com.zalsaro.ott.ClipsVodActivity
import com.zalsaro.ott.VodActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.disposables.Disposable
import org.litepal.LitePal

class DownloadActivity : BaseVMActivity<SplashViewModel, DownloadListBinding>() {

    /**
     * Paging counters read only by the refresh layout's load-more check.
     */
    private val pageSize = 20
    private var pageIndex = 0
    private var total: Int = 0
    /**
     * Disposed by the download listener's onIdle callback.
     */
    private var disposable: Disposable? = null

    /**
     * Mirrors the adapter's edit mode; toggleEditMode and hideBottomMenu keep the two in step.
     */
    private var isEditMode = false
    /**
     * True only when a "parentId" extra was supplied, which selects the episode list mode.
     */
    private var isEpisodeList = false
    private var parentId: String? = null
    /**
     * Target state of the operate button: true means resume stopped downloads, false means stop
     * running ones. toggleSelection flips it before acting.
     */
    private var isSelectAll = true
    /**
     * While true, resume actions taken off Wi-Fi show a confirmation first; confirming sets it to
     * false for the rest of this activity's life.
     */
    private var trafficConfirmed = true

    /**
     * The adapter receives the same dataList instance, so changing dataList and then calling
     * notify is what refreshes the rows.
     */
    private lateinit var downloadAdapter: DownloadAdapter
    private lateinit var dataList: MutableList<DownloadVideoInfo>
    /**
     * Maps a download key to its row object. Lookups use download.request.id, so a record's key
     * must equal its download request id to be matched.
     */
    private lateinit var downloadInfoMapDownload: LinkedHashMap<String, DownloadVideoInfo>

    /**
     * Recreated by startCountDown and cancelled in onDestroy.
     */
    private var countDownTimer: TimerCountDownUtils? = null
    /**
     * Kept so onDestroy can detach the same listener instance.
     */
    private var downloadListener: DownloadManager.Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.my_downloads))

        dataBinding.deviceMemory.text = XMDeviceUtil.queryStorage()

        // Starts the offline download authorization on AuthViewModel; this activity does not read
        // any result from it.
        ViewModelProvider(this).get(AuthViewModel::class.java).apply {
            offlineDownloadAuth()
        }

        // A present extra switches the activity into episode mode for that series.
        parentId = intent?.getStringExtra("parentId")
        parentId?.let { isEpisodeList = true }

        loge(TAG, "isEpisodeList = $isEpisodeList")

        // These must exist before the listener is registered and before loading, because both read
        // or fill them.
        downloadInfoMapDownload = linkedMapOf()
        dataList = ArrayList()

        // The buttons are hidden only when the database holds no records at all, not just none for
        // this series.
        dataBinding.apply {
            operate.isSelected = isSelectAll
            operate.visibility =
                if (LitePal.findAll(DownloadVideoInfo::class.java).size == 0) View.GONE else View.VISIBLE
            cancel.visibility =
                if (LitePal.findAll(DownloadVideoInfo::class.java).size == 0) View.GONE else View.VISIBLE
        }

        // Events that arrive before loading finds nothing in the map and are ignored by the
        // listener's early return.
        registerDownloadListener()

        if (isEpisodeList) {
            loadEpisodes()
        } else {
            loadDownloads()
        }

        // Runs after loading, although the shared list would also pick up later additions. Click
        // listeners are bound last because they use the adapter.
        initRecyclerView()
        bindClickListeners()
    }

    /**
     * Reads every record and refreshes percent and state from any tracked download. Standalone
     * videos go into dataList first in query order, then one row per series: its first stored
     * episode, with episodeName blanked. Every record, including hidden episodes, is indexed in
     * the map. For example, records A (no parent), E1 and E2 (parent S) give dataList [A, E1] with
     * E1's name cleared. The blank name is what deleteDownloadInfo later reads as "delete the
     * whole series".
     */
    private fun loadDownloads() {
        val resultList = LitePal.findAll(DownloadVideoInfo::class.java)
        loge(TAG, "resultList = ${resultList.size}")

        val parentDownloadList: ArrayList<DownloadVideoInfo> = ArrayList()
        val childDownloadMap: LinkedHashMap<String, ArrayList<DownloadVideoInfo>> =
            linkedMapOf<String, ArrayList<DownloadVideoInfo>>()

        for (downloadInfo in resultList) {
            var percent: Float
            var state: Int
            // Records with no download in the tracker keep the percent and state stored in the
            // database.
            DataSourceProvider.getInstance().getDownloadTracker()?.getDownloads()?.get(Uri.parse(downloadInfo.key))
                ?.let {
                    percent = it.percentDownloaded
                    state = it.state
                    downloadInfo.apply {
                        this.percent = percent
                        this.state = state
                    }
                }

            // A null or empty parentId marks a standalone video.
            if (downloadInfo.parentId.isNullOrEmpty()) {
                parentDownloadList.add(downloadInfo)
            } else {
                if (childDownloadMap[downloadInfo.parentId!!] == null) {
                    childDownloadMap[downloadInfo.parentId!!] = arrayListOf()
                    childDownloadMap[downloadInfo.parentId!!] = arrayListOf()
                }
                childDownloadMap[downloadInfo.parentId!!]?.add(downloadInfo)
            }

            // Every record must have a non-null key; a null key throws here.
            downloadInfoMapDownload[downloadInfo.key!!] = downloadInfo
        }
        dataList.addAll(parentDownloadList)
        // The LinkedHashMap keeps series rows in the order their first episode was read.
        for (item in childDownloadMap.entries) {
            if (item.value.size > 0) {
                item.value[0].apply {
                    episodeName = ""
                }
                dataList.add(item.value[0])
            }
        }
        // The refresh timer only starts when the network is reported up; otherwise rows show the
        // stored values.
        if (XMDeviceUtil.isNetworkOK(this) && XMDeviceUtil.isNetConnected(this)) {
            startCountDown()
        }
    }

    /**
     * The parentId passed in is a series parentId, so episodes are matched on parentid.
     */
    private fun loadEpisodes() {
        // Episodes keep their names here, and the rows come straight from the database query
        // order; the map is filled from dataList after the query.
        parentId?.let { id ->

            val dbData = LitePal.where("parentid=?", id).find(DownloadVideoInfo::class.java)
            dataList.addAll(dbData)

            for (downloadInfo in dataList) {
                var percent: Float
                var state: Int
                DataSourceProvider.getInstance().getDownloadTracker()?.getDownloads()?.get(Uri.parse(downloadInfo.key))
                    ?.let {
                        percent = it.percentDownloaded
                        state = it.state
                        downloadInfo.apply {
                            this.percent = percent
                            this.state = state
                        }
                    }
                downloadInfoMapDownload[downloadInfo.key] = downloadInfo
            }
        }
        // Same network condition as loadDownloads for starting the progress timer.
        if (XMDeviceUtil.isNetworkOK(this) && XMDeviceUtil.isNetConnected(this)) {
            startCountDown()
        }
    }

    private fun bindClickListeners() {
        dataBinding.operate.setOnClickListener {
            // Off Wi-Fi, the first tap shows the traffic dialog. Its confirm path clears the flag
            // and calls toggleSelection itself, so later taps toggle directly.
            if (!Utils.isWifi(this) && trafficConfirmed) {
                showTrafficDialog()
            } else {
                toggleSelection()
            }
        }
        dataBinding.cancel.setOnClickListener {
            toggleEditMode()
        }
        // Toggles the adapter's selection of rows for deletion, separate from the pause/resume
        // toggle.
        dataBinding.downloadTvAll.setOnClickListener {
            downloadAdapter.toggleSelectAll()
        }
        // Records and downloads are removed in the background by deleteDownloadInfo. The list and
        // map are updated right away, so the rows disappear without waiting.
        dataBinding.downloadDeleteText.setOnClickListener {
            dataBinding.operate.visibility = View.VISIBLE

            val selectedList = downloadAdapter.selectedVideos
            deleteDownloadInfo(selectedList)
            selectedList.forEach {
                downloadInfoMapDownload.remove(it.key)
                dataList.remove(it)
            }

            downloadAdapter.notifyDataSetChanged()

            hideBottomMenu()

            // Tells a parent top-level list, waiting on request 1001, to rebuild itself.
            if (isEpisodeList) {
                setResult(RESULT_OK)
            }
        }
    }

    private fun initRecyclerView() {
        loge(TAG, "initRecyclerView = ${dataList.size}")
        // Built with the shared dataList and the mode flag, so the adapter can render series rows
        // and episode rows differently.
        downloadAdapter = DownloadAdapter(this, R.layout.item_download, dataList, isEpisodeList)
        downloadAdapter.apply {
            initSelectState()

            // Child clicks do nothing in edit mode; otherwise the detail view opens VodActivity
            // for the row's contentId.
            setOnItemChildClickListener { _, view, position ->
                if (downloadAdapter.isEditMode())
                    return@setOnItemChildClickListener

                if (view.id == R.id.detail) {
                    VodActivity.launchActivity(this@DownloadActivity, dataList[position].contentId)
                }
            }

            // In edit mode, a row tap is forwarded to its checkbox, so the whole row toggles
            // selection.
            setOnItemClickListener { _, view, position ->
                if (downloadAdapter.isEditMode())
                    view.findViewById<CheckBox>(R.id.checkbox).performClick()
                else {
                    val downloadInfo = dataList[position]
                    val playUrl = downloadInfo.playUrl
                    // A row with a parentId belongs to a series; in the top-level list such a row
                    // stands for the whole series.
                    val isEpisode = !downloadInfo.parentId.isNullOrEmpty()

                    // State is looked up by playUrl, not key. It is null when the tracker has no
                    // such download, and then no branch of the when below runs.
                    val downloadStatus =
                        DataSourceProvider.getInstance().getDownloadTracker()?.getDownloads()?.get(Uri.parse(playUrl))?.state
                    // A series row in the top-level list opens this activity again in episode
                    // mode. Request code 1001 is matched in onActivityResult.
                    if (isEpisode && !isEpisodeList) {
                        val bundle = Bundle().apply {
                            putString("parentId", downloadInfo.parentId)
                        }
                        val intent = Intent(
                            this@DownloadActivity,
                            DownloadActivity::class.java
                        )
                        intent.putExtras(bundle)
                        startActivityForResult(
                            intent,
                            1001
                        )
                    } else
                        when (downloadStatus) {
                            // A finished download plays offline; the whole record is passed as a
                            // Parcelable.
                            Download.STATE_COMPLETED -> {
                                val bundle = Bundle().apply {
                                    putParcelable("offline_video_info", downloadInfo)
                                }
                                val intent = Intent(
                                    this@DownloadActivity,
                                    ClipsVodActivity::class.java
                                )
                                intent.putExtras(bundle)
                                startActivity(intent)
                            }
                            // Stopped downloads resume by clearing the stop reason. Off Wi-Fi,
                            // before the user has confirmed once, this waits for the dialog. The
                            // icon switches to pause at once, before the tracker reports a new
                            // state, and later timer ticks redraw from the tracker's state.
                            Download.STATE_STOPPED -> {
                                if (!Utils.isWifi(this@DownloadActivity)
                                    && isTrafficConfirmed()
                                ) {
                                    //非wifi
                                    val rentalDialog = RentalDialog(this@DownloadActivity).apply {
                                        setContent(getString(R.string.download_without_wifi))
                                        setOkText(getString(R.string.download))
                                        setCancelText(getString(R.string.bt_cancel))
                                        setCallback(object : RentalDialog.RentalCallback {
                                            override fun onConfirm(money: Float) {
                                                setTrafficConfirmed(false)
                                                view.findViewById<ImageView>(R.id.poster_cover)
                                                    .setImageResource(
                                                        R.drawable.download_pause
                                                    )
                                                DataSourceProvider.getInstance().getDownloadTracker()?.setStopReason(
                                                    playUrl!!,
                                                    Download.STOP_REASON_NONE
                                                )
                                            }

                                            override fun onCancel() {

                                            }
                                        })
                                    }
                                    rentalDialog.show()
                                } else {
                                    view.findViewById<ImageView>(R.id.poster_cover).setImageResource(
                                        R.drawable.download_pause
                                    )
                                    DataSourceProvider.getInstance().getDownloadTracker()?.setStopReason(
                                        playUrl!!,
                                        Download.STOP_REASON_NONE
                                    )
                                }
                            }
                            // With ExoPlayer's DownloadManager, any non-zero stop reason stops the
                            // download; 1 is the value this activity uses for a user pause, and
                            // toggleSelection uses it too.
                            Download.STATE_DOWNLOADING -> {
                                DataSourceProvider.getInstance().getDownloadTracker()?.setStopReason(
                                    playUrl!!,
                                    1
                                )
                                view.findViewById<ImageView>(R.id.poster_cover).setImageResource(
                                    R.drawable.download_continue
                                )
                            }
                            // A failed download is marked queued in memory and restarted through
                            // resetDownload. The coroutine runs on Main because resetDownload may
                            // show a dialog. The fail icon stays until a later refresh redraws the
                            // row.
                            Download.STATE_FAILED -> {
                                downloadInfo.state = Download.STATE_QUEUED
                                //重新开启下载
                                GlobalScope.launch(Dispatchers.Main) {
                                    resetDownload(downloadInfo)
                                }
                                view.findViewById<ImageView>(R.id.poster_cover).setImageResource(
                                    R.drawable.download_fail
                                )
                            }
                            // Queued downloads only get the waiting icon; no tracker call is made.
                            Download.STATE_QUEUED -> {
                                view.findViewById<ImageView>(R.id.poster_cover).setImageResource(
                                    R.drawable.download_wait
                                )
                            }
                        }
                }
            }
        }

        // changeDuration is set to 0 so the full notifyDataSetChanged calls each second don't play
        // change animations.
        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@DownloadActivity)
            adapter = downloadAdapter
            itemAnimator?.let { animator ->
                animator.changeDuration = 0
            }
        }

        // The binding's swipeRefresh is nullable, so this setup is skipped when the view is
        // absent.
        dataBinding.swipeRefresh?.apply {
            enableFootView()
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                    pageIndex = 0
                }

                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                    // Load-more stops when the next page would start at or past total. For
                    // example, with pageIndex 0 and total 20, 20 >= 20 finishes at once; with
                    // total 45 it advances to page 1.
                    if ((pageIndex + 1) * pageSize >= total) {
                        dataBinding.swipeRefresh?.finishLoadmore()
                    } else {
                        pageIndex += 1
                    }
                }
            })
        }
    }

    override fun initVM() = ViewModelProvider(this)[SplashViewModel::class.java]

    @SuppressLint("NotifyDataSetChanged")
    private fun toggleEditMode() {
        // The bottom delete menu and the cancel button's look follow the new edit state; the
        // adapter is told too, so rows show or hide their checkboxes.
        isEditMode = !isEditMode

        if (isEditMode) {
            dataBinding.downloadBottomMenu.visibility = View.VISIBLE
            updateCancelButton(true)
        } else {
            dataBinding.downloadBottomMenu.visibility = View.GONE
            updateCancelButton(false)
        }

        downloadAdapter.setEditMode(isEditMode)
        downloadAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun toggleSelection() {
        // Flipping first means isSelectAll now holds the target. If it was true it becomes false,
        // so queued and downloading items get stop reason 1 and stopped ones are left alone. With
        // no tracker, only the flag flips and the button's selected state is not updated.
        isSelectAll = !isSelectAll

        DataSourceProvider.getInstance().getDownloadTracker()?.let { manager ->
            dataBinding.operate.isSelected = isSelectAll
            // Episode mode decides from the state stored in this series' database rows and
            // addresses downloads by key. The top-level branch uses every download the tracker
            // holds, whether listed or not, by request id.
            if (isEpisodeList) {
                LitePal.where("parentid=?", parentId).find(DownloadVideoInfo::class.java).let {
                    for (downloadInfo in it) {
                        val playUrl = downloadInfo.key
                        when (downloadInfo.state) {
                            Download.STATE_QUEUED, Download.STATE_DOWNLOADING -> {
                                if (!isSelectAll) {
                                    manager.setStopReason(
                                        playUrl,
                                        1
                                    )
                                }
                            }
                            Download.STATE_STOPPED -> {
                                if (isSelectAll) {
                                    manager.setStopReason(
                                        playUrl,
                                        Download.STOP_REASON_NONE
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                for (download in manager.getDownloads()) {
                    val requestId = download.value.request.id
                    when (download.value.state) {
                        Download.STATE_QUEUED, Download.STATE_DOWNLOADING -> {
                            if (!isSelectAll) {
                                manager.setStopReason(
                                    requestId,
                                    1
                                )
                            }
                        }
                        Download.STATE_STOPPED -> {
                            if (isSelectAll) {
                                manager.setStopReason(
                                    requestId,
                                    Download.STOP_REASON_NONE
                                )
                            }
                        }
                    }
                }
            }
        }

        // Rows redraw right away, but the states they show are updated by the timer and the
        // listener.
        downloadAdapter.notifyDataSetChanged()
    }

    /**
     * Restarts a failed download only when the record has a qualityName. Off Wi-Fi it always asks,
     * ignoring trafficConfirmed. The dialog callback is not a suspend function, so confirming
     * launches startDownload in GlobalScope. Index 0 is passed as the fallback stream index.
     */
    private suspend fun resetDownload(downloadInfo: DownloadVideoInfo) {
        val qualityName = downloadInfo.qualityName
        qualityName?.let {
            if (!Utils.isWifi(this)) {
                //非wifi
                val rentalDialog = RentalDialog(this).apply {
                    setContent(getString(R.string.download_without_wifi))
                    setOkText(getString(R.string.download))
                    setCancelText(getString(R.string.bt_cancel))
                    setCallback(object : RentalDialog.RentalCallback {
                        override fun onConfirm(money: Float) {
                            GlobalScope.launch {
                                startDownload(
                                    downloadInfo.assetId,
                                    downloadInfo.videoName,
                                    downloadInfo.episodeName,
                                    downloadInfo.posterUrl,
                                    downloadInfo.seasonId,
                                    downloadInfo.contentId,
                                    0,
                                    qualityName,
                                    downloadInfo.playTracks
                                )
                            }
                        }

                        override fun onCancel() {

                        }
                    })
                }
                rentalDialog.show()
            } else {
                startDownload(
                    downloadInfo.assetId,
                    downloadInfo.videoName,
                    downloadInfo.episodeName,
                    downloadInfo.posterUrl,
                    downloadInfo.seasonId,
                    downloadInfo.contentId,
                    0,
                    qualityName,
                    downloadInfo.playTracks
                )
            }
        }
    }

    /**
     * Returns true only when it actually closed the open menu, so onBackPressed can consume the
     * press.
     */
    private fun hideBottomMenu(): Boolean {
        if (dataBinding.downloadBottomMenu.visibility == View.VISIBLE) {
            dataBinding.downloadBottomMenu.visibility = View.GONE
            isEditMode = false
            downloadAdapter.setEditMode(false)
            updateCancelButton(false)
            return true
        }
        return false
    }

    /**
     * Back first leaves edit mode; only a second press closes the activity.
     */
    override fun onBackPressed() {
        if (!hideBottomMenu())
            super.onBackPressed()
    }

    /**
     * Only the traffic dialogs set this, always to false.
     */
    private fun setTrafficConfirmed(confirmed: Boolean) {
        trafficConfirmed = confirmed
    }

    private fun isTrafficConfirmed(): Boolean {
        return trafficConfirmed
    }

    /**
     * Confirming does not always proceed. If both getEachTrafficWatchState and canUseTrafficWatch
     * are false, only a notice dialog appears and the flag stays set. Otherwise the flag is
     * cleared and the pending toggle runs.
     */
    private fun showTrafficDialog() {
        RentalDialog(this).apply {
            setContent(getString(R.string.download_without_wifi))
            setOkText(getString(R.string.download))
            setCancelText(getString(R.string.bt_cancel))
            setCallback(
                object : RentalDialog.RentalCallback {
                    override fun onConfirm(money: Float) {
                        if (!UserInfoUtils.getEachTrafficWatchState() && !UserInfoUtils.canUseTrafficWatch()) {
                            PopTipsDialog.Builder(this@DownloadActivity)
                                .setMessage(getString(R.string.download_networkRemind))
                                .setSingleButton(getString(R.string.sure)) {
                                }.create().show()
                        } else {
                            setTrafficConfirmed(false)
                            toggleSelection()
                        }
                    }

                    override fun onCancel() {
                    }
                })
            show()
        }
    }

    /**
     * Cancelling first keeps repeated loads, such as the reload in onActivityResult, from stacking
     * timers.
     */
    private fun startCountDown() {
        countDownTimer?.cancel()

        countDownTimer = TimerCountDownUtils().apply {
            // Runs for 24 hours at one-second intervals. Of the two callbacks, only the second has
            // a body, and it refreshes the rows.
            runTimer(
                (24 * 60 * 60 * 1000).toLong(),
                1000L,
                {

                }, {
                    if (dataList.isEmpty()) {
                        return@runTimer
                    }
                    // ExoPlayer's currentDownloads holds only unfinished downloads, so completion
                    // is handled by the listener instead. Each matched download updates its row,
                    // saves it, and redraws all rows; three active downloads mean three saves and
                    // three full redraws per tick.
                    DataSourceProvider.getInstance().getDownloadManager()?.currentDownloads?.let { downloads ->
                        for (download in downloads) {
                            // A download without a matching row or list entry is skipped, and later
                            // ones are still updated in this tick.
                            val downloadInfo = downloadInfoMapDownload[download.request.id] ?: continue
                            if (!dataList.contains(downloadInfo)) {
                                continue
                            }
                            val position = dataList.indexOf(downloadInfo)
                            // A download whose record sits in the map but is not shown, such as a
                            // series' hidden episode, was skipped above and is not saved here.
                            dataList[position].percent = download.percentDownloaded
                            dataList[position].state = download.state
                            loge(
                                TAG,
                                "percent: ${download.percentDownloaded} >>>state: ${download.state} index: $position"
                            )
                            // LitePal's update(id) writes the changed fields back to the row with
                            // that id, so the database keeps the latest progress.
                            dataList[position].update(dataList[position].id)
                            downloadAdapter.notifyDataSetChanged()
                        }
                    }
                })
        }
    }

    /**
     * On the IO dispatcher, requests play authorization for the asset as "vod" and continues only
     * when resultCode is 0. A null response or a non-zero code starts nothing and shows no
     * message.
     */
    private suspend fun startDownload(
        assetId: String,
        videoName: String,
        episodeName: String?,
        posterUrl: String?,
        seasonId: String?,
        episodeId: String,
        definitionIndex: Int,
        qualityName: String,
        playTracks: String?
    ) {
        withContext(Dispatchers.IO) {
            APIXMediaPlay().playAuth(
                assetId,
                "vod",
                ""
            )?.let {
                if (it.resultCode == 0) {
                    // Falls back to the given index unless a stream with the requested quality exists
                    var definition = definitionIndex

                    it.playUrlList?.let {
                        // The loop doesn't break, so the last matching index wins. For example,
                        // [SD, HD, HD] with qualityName HD gives 2, and no match keeps
                        // definitionIndex.
                        for ((index, playUrl) in it.withIndex()) {
                            if (playUrl.qualityName == qualityName) {
                                definition = index
                            }
                        }
                    }

                    // The built info is handed to the download service, which is outside this
                    // activity's lifecycle.
                    DownloadInfoHelper.buildDownloadInfo(
                        assetId,
                        it,
                        videoName,
                        episodeName,
                        posterUrl.orEmpty(),
                        seasonId.orEmpty(),
                        episodeId,
                        definition,
                        qualityName,
                        playTracks
                    ).run {
                        DownloadInfoHelper.startServiceDownload(
                            this,
                            this@DownloadActivity
                        )
                    }
                }
            }
        }
    }

    /**
     * True shows the cancel text with no drawable (edit mode); false shows only the delete icon.
     */
    private fun updateCancelButton(isSelectAll: Boolean) {
        if (!isSelectAll) {
            dataBinding.cancel.apply {
                text = ""
                setCompoundDrawablesWithIntrinsicBounds(
                    this@DownloadActivity.resources?.getDrawable(R.drawable.delete, null),
                    null,
                    null,
                    null
                )
            }
        } else {
            dataBinding.cancel.apply {
                setText(R.string.dialog_cancel)
                drawableNull()
            }
        }
    }

    private fun registerDownloadListener() {
        val listener = object :
            DownloadManager.Listener {
            override fun onDownloadChanged(
                downloadManager: DownloadManager,
                download: Download,
                finalException: Exception?
            ) {
                // Only completion is handled because the timer stops seeing downloads once they
                // leave currentDownloads. The row is saved, and only that position is redrawn.
                if (download.state == Download.STATE_COMPLETED) {
                    val downloadInfo = downloadInfoMapDownload[download.request.id] ?: return
                    if (!dataList.contains(downloadInfo)) {
                        return
                    }
                    val position = dataList.indexOf(downloadInfo)
                    dataList[position].percent = download.percentDownloaded
                    dataList[position].state = download.state
                    dataList[position].update(dataList[position].id)
                    downloadAdapter.notifyItemChanged(position)
                }
            }

            override fun onIdle(downloadManager: DownloadManager) {
                disposable?.dispose()
            }
        }
        downloadListener = listener
        // With no download manager, the listener is kept but never attached; onDestroy's removal
        // is guarded the same way.
        DataSourceProvider.getInstance().getDownloadManager()?.addListener(listener)
    }

    /**
     * Works off the main thread. A series row is one in the top-level list with a parentId and a
     * blank episodeName, as set in loadDownloads; it removes every episode download and every
     * record with that parentId. Any other row removes only its own record and download.
     */
    private fun deleteDownloadInfo(downloadVideoInfoList: ArrayList<DownloadVideoInfo>) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                for (downloadVideoInfo in downloadVideoInfoList) {
                    if (!isEpisodeList && !downloadVideoInfo.parentId.isNullOrEmpty() && downloadVideoInfo.episodeName.isNullOrEmpty()) {
                        LitePal.where("parentid=?", downloadVideoInfo.parentId)
                            .find(DownloadVideoInfo::class.java).let {
                                for (index in it.indices) {
                                    DataSourceProvider.getInstance().getDownloadTracker()?.removeDownload(
                                        it[index].playUrl!!
                                    )
                                }
                            }
                        LitePal.deleteAll(
                            DownloadVideoInfo::class.java,
                            "parentid=?",
                            downloadVideoInfo.parentId
                        )
                    } else {
                        downloadVideoInfo.delete()
                        DataSourceProvider.getInstance().getDownloadTracker()?.removeDownload(
                            downloadVideoInfo.playUrl!!
                        )
                    }

                    // Then the Widevine offline license is released using the record's license URL
                    // and key bytes. A missing URL or key throws, which is caught and printed, so
                    // the deletion above still stands. For a series row, only that row's own
                    // drmKey is released.
                    try {
                        val offlineLicenseHelper = OfflineLicenseHelper.newWidevineInstance(
                            downloadVideoInfo.drmLicenseUrl!!,
                            DataSourceProvider.getInstance().getHttpDataSourceFactory(),
                            DrmSessionEventListener.EventDispatcher()
                        )
                        offlineLicenseHelper.releaseLicense(downloadVideoInfo.drmKey!!.toByteArray())
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        loge(TAG, "onActivityResult $requestCode $resultCode")
        // Only the episode list's RESULT_OK triggers a rebuild. Both collections are cleared first
        // because loadDownloads appends, and loadDownloads also restarts the timer.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            loge(TAG, "result ok")
            dataList.clear()
            downloadInfoMapDownload.clear()
            loadDownloads()
            downloadAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Stops the timer and detaches the listener so neither touches this activity's views after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        downloadListener?.let {
            DataSourceProvider.getInstance().getDownloadManager()?.removeListener(it)
        }
        downloadListener = null
    }

    override fun onResume() {
        // downloadAdapter is created in onCreate, which always runs before onResume. The redraw
        // picks up changes made while the activity was not visible.
        if (downloadAdapter.data.size > 0) {
            downloadAdapter.notifyDataSetChanged()
        }
        super.onResume()
    }

    override fun provideContentViewId() = R.layout.activity_download

    override fun startObserve() {

    }
}
