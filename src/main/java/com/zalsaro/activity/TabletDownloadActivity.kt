/*
 * Lists downloaded videos in a five-column grid, either every download or only the episodes of one
 * parent whose id arrives in the intent. Rows are LitePal records whose progress and state are
 * refreshed from the ExoPlayer download tracker when loaded, then by a one-second timer and a
 * DownloadManager listener, with each refresh saved back to the database. An edit mode lets the
 * user select rows and delete them, which removes the records, their tracked downloads and their
 * offline Widevine licenses on a background coroutine. The operate button pauses or resumes
 * downloads by setting stop reasons.
 */
package com.zalsaro.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.zalsaro.common.base.BaseActivity
import com.zalsaro.common.expand.viewExpand.loge
import com.zalsaro.common.util.TimerCountDownUtils
import com.zalsaro.common.util.Utils
import com.zalsaro.common.util.XMDeviceUtil
import com.zalsaro.download.DownloadVideoInfo
import com.zalsaro.home.R
import com.zalsaro.network.viewModel.AuthViewModel

import app.dialog.DownloadDialog2
import app.download.DataSourceProvider
import app.download.adapter.DownloadAdapter

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.litepal.LitePal

class TabletDownloadActivity : BaseActivity(), View.OnClickListener {
    /**
     * Rows shown by the adapter: single videos followed by one row per episode group in the
     * all-downloads view, or the parent's episodes in the episode view.
     */
    private lateinit var dataList: MutableList<DownloadVideoInfo>
    /**
     * Every loaded record by its key, including episodes hidden behind a group row; progress
     * updates look records up here by download request id, so a record's key must equal that id to
     * be updated.
     */
    private lateinit var downloadInfoMap: LinkedHashMap<String, DownloadVideoInfo>
    private lateinit var downloadAdapter: DownloadAdapter
    private var episodeParentId: String? = null
    private var disposable: Disposable? = null
    private var isEpisodeList = false
    private var countDownTimer: TimerCountDownUtils? = null
    private var downloadListener: DownloadManager.Listener? = null
    /**
     * True means downloads should run; it starts true, so the operate button starts selected.
     */
    private var allSelected = true
    private var isNormalMode = true
    /**
     * Set from the adapter through handler message 106; its value at adapter creation is also
     * passed to the adapter.
     */
    private var allowMobileDownload =false
    private val operate by lazy { findViewById<TextView>(R.id.operate) }
    private val cancel by lazy { findViewById<TextView>(R.id.cancel) }
    private val device_memory by lazy { findViewById<TextView>(R.id.device_memory) }
    private val downloads_delete by lazy { findViewById<TextView>(R.id.downloads_delete) }
    private val downloads_clear_normal by lazy { findViewById<View>(R.id.downloads_clear_normal) }
    private val downloads_clear_selected by lazy { findViewById<View>(R.id.downloads_clear_selected) }
    private val downloads_rv_content by lazy { findViewById<RecyclerView>(R.id.downloads_rv_content) }

    /**
     * The adapter posts messages here. Message 105 carries the selected count as an Int for the
     * delete label, and 106 carries a Boolean for allowMobileDownload.
     */
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                105 -> {
                    val selectedSize = msg.obj as Int
                    // A count of 0 shows the plain label; 3 shows the label followed by "(3)".
                    if (selectedSize == 0) {
                        downloads_delete.text = getString(R.string.download_delete)
                    } else {
                        downloads_delete.text = getString(R.string.download_delete) + "(" + selectedSize + ")"
                    }
                }
                106 -> {
                    allowMobileDownload = msg.obj as Boolean
                }
            }
        }
    }

    companion object {
        private val TAG: String = TabletDownloadActivity::class.java.simpleName
    }


    override fun provideContentViewId(): Int = R.layout.tablet_activity_downloads
    /**
     * The list and map are created before the listener is registered and data is loaded, and the
     * adapter is built only after loading has filled dataList.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar(getString(R.string.my_downloads))
        val viewModel = ViewModelProvider(this).get(AuthViewModel::class.java)
        viewModel.offlineDownloadAuth()
        val downloadList = LitePal.findAll(DownloadVideoInfo::class.java)
        // Checks the whole table, so in the episode view these buttons stay visible if any
        // download exists.
        if(downloadList.isNullOrEmpty()){
            operate.visibility = View.GONE
            cancel.visibility = View.GONE
        }
        episodeParentId = intent?.getStringExtra("parentId")
        if (episodeParentId != null) {
            isEpisodeList = true
        }
        loge(TAG, "isEpisodeList = $isEpisodeList")

        downloadInfoMap = LinkedHashMap()
        dataList = ArrayList()
        device_memory.text = XMDeviceUtil.queryStorage()
        addDownloadListener()
        operate.isSelected = allSelected

        if (isEpisodeList) {
            loadEpisodeData()
        } else {
            loadLocalData()
        }
        initRecyclerView()
        // All five buttons share onClick.
        intArrayOf(R.id.operate, R.id.cancel, R.id.downloads_cancel, R.id.downloads_all, R.id.downloads_delete)
            .forEach { findViewById<View>(it).setOnClickListener(this) }
    }

    override fun onDestroy() {
        // Stops the timer and unregisters the listener so their callbacks no longer touch this
        // activity's views and list.
        countDownTimer?.cancel()
        downloadListener?.let { DataSourceProvider.getInstance().getDownloadManager()?.removeListener(it) }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        loge(TAG, "onActivityResult $requestCode $resultCode")
        when (requestCode) {
            // Only redraws the current rows; nothing is reloaded from the database.
            1001 -> {
                if (resultCode == Activity.RESULT_OK) {
                    loge(TAG, "result ok")
                    downloadAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.operate -> {
                // On a non-Wi-Fi network with the flag set, the dialog runs the toggle after
                // confirmation; otherwise it toggles at once.
                if (!Utils.isWifi(this) && allowMobileDownload) {
                    showWifiWarning()
                }else {
                    toggleSelectAll()
                }
            }
            R.id.cancel -> toggleEditMode()
            R.id.downloads_cancel -> toggleEditMode()
            R.id.downloads_all -> downloadAdapter.toggleSelectAll()
            // Deletion runs in the background while the rows leave the map and list at once; in
            // the episode view RESULT_OK is returned to the caller.
            R.id.downloads_delete -> {
                // 从列表中删除
                val selectedItems = downloadAdapter.getSelectedItems()
                // With nothing selected, edit mode stays on and nothing changes.
                if (selectedItems == null || selectedItems.isEmpty()) {
                    return
                }
                deleteDownloadInfo(selectedItems)
                selectedItems.forEach {
                    downloadInfoMap.remove(it.key)
                    dataList.remove(it)
                }

                toggleEditMode()
                downloadAdapter.updateData(dataList)
                if (isEpisodeList) {
                    setResult(Activity.RESULT_OK)
                }
            }
        }
    }


    /**
     * In normal mode downloads_clear_selected is shown and downloads_clear_normal hidden; edit
     * mode swaps them.
     */
    private fun toggleEditMode() {
        isNormalMode = !isNormalMode
        downloads_clear_normal.visibility = if (isNormalMode) View.GONE else View.VISIBLE
        downloads_clear_selected.visibility = if (isNormalMode) View.VISIBLE else View.GONE
        // The adapter takes whether the list is being edited.
        downloadAdapter.setEditMode(!isNormalMode)
    }

    /**
     * Runs in GlobalScope on the IO dispatcher, so it keeps running after the activity finishes.
     */
    private fun deleteDownloadInfo(selectedItems: kotlin.collections.ArrayList<DownloadVideoInfo>) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                for (it in selectedItems) {
                    // A single video (no parentId) or one episode (episodeName set) deletes just
                    // its row and download. A group row from loadLocalData has episodeName "" and
                    // a parentId, so the else branch deletes every episode of that parent.
                    if (it.parentId.isNullOrEmpty() || !it.episodeName.isNullOrEmpty()) {
                        it.delete()
                        DataSourceProvider.getInstance().getDownloadTracker()?.removeDownload(it.playUrl!!)
                    } else {
                        // Removes each episode's tracked download by playUrl before deleting all
                        // the rows.
                        val list = LitePal.where("parentid=?", it.parentId).find(DownloadVideoInfo::class.java)
                        val size = list.size
                        for (position in 0 until size) {
                            DataSourceProvider.getInstance().getDownloadTracker()?.removeDownload(list[position].playUrl!!)
                        }
                        LitePal.deleteAll(DownloadVideoInfo::class.java, "parentid=?", it.parentId)
                    }
                    // Releases the offline license using the record's license URL and key bytes;
                    // any exception, including a missing URL or key, is caught and printed, so the
                    // loop goes on to the next item.
                    try {
                        val offlineLicenseHelper = OfflineLicenseHelper.newWidevineInstance(it.drmLicenseUrl!!, DataSourceProvider.getInstance().getHttpDataSourceFactory(), DrmSessionEventListener.EventDispatcher())
                        offlineLicenseHelper.releaseLicense(it.drmKey!!.toByteArray())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Example: records A (no parent), B1 and B2 (parent P) give dataList [A, B1] with B1 standing
     * for group P, while the map holds A, B1 and B2.
     */
    private fun loadLocalData() {
        val resultList = LitePal.findAll(DownloadVideoInfo::class.java)
        loge(TAG, "resultList = ${resultList.size}")
        val singleVideoList = ArrayList<DownloadVideoInfo>()
        val episodeMap = LinkedHashMap<String, ArrayList<DownloadVideoInfo>>()
        for (downloadInfo in resultList) {
            // Looks up the tracker's download by the key parsed as a Uri; when there is no match,
            // the stored percent and state are kept.
            val download = DataSourceProvider.getInstance().getDownloadTracker()?.getDownloads()?.get(Uri.parse(downloadInfo.key))
            if (download != null) {
                downloadInfo.percent = download.percentDownloaded
                downloadInfo.state = download.state
            }
            if (downloadInfo.parentId.isNullOrEmpty()) {
                singleVideoList.add(downloadInfo)
            } else {
                // The LinkedHashMap keeps groups in the order their first episode was read.
                if (episodeMap[downloadInfo.parentId!!] == null) {
                    episodeMap[downloadInfo.parentId!!] = ArrayList()
                }
                episodeMap[downloadInfo.parentId!!]?.add(downloadInfo)
            }
            downloadInfoMap[downloadInfo.key] = downloadInfo
        }
        dataList.addAll(singleVideoList)
        for (entry in episodeMap.entries) {
            if (entry.value.size > 0) {
                val downloadVideoInfo = entry.value[0]
                // Clears the name only in memory, which is how deleteDownloadInfo recognises a
                // group row; the change is not saved here.
                downloadVideoInfo.episodeName = ""
                dataList.add(downloadVideoInfo)
            }
        }

        // Downloads are resumed and the timer started only when both network checks pass;
        // otherwise only the completion listener updates rows.
        if (XMDeviceUtil.isNetworkOK(this) && XMDeviceUtil.isNetConnected(this)) {
            DataSourceProvider.getInstance().getDownloadTracker()?.resumeAllDownloads()
            startProgressTimer()
        }
    }

    /**
     * Restarts the timer for 86,400,000 ms (24 hours), ticking every 1,000 ms. Each tick copies
     * percent and state from the manager's current downloads into the matching rows, saves each
     * row and redraws the list.
     */
    private fun startProgressTimer() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
        countDownTimer = TimerCountDownUtils()
        countDownTimer?.runTimer(
                86400000L,
                1000L,
                {},
                {
                    if (dataList.isEmpty()) {
                        return@runTimer
                    }
                    val downloadManager = DataSourceProvider.getInstance().getDownloadManager()
                    downloadManager?.currentDownloads?.forEach {
                        // indexOf gives -1 for a download with no shown row, and such a download
                        // is skipped by the contains check before the index is used.
                        val index = dataList.indexOf(downloadInfoMap[it.request.id])
                        if (dataList.contains(downloadInfoMap[it.request.id])) {
                            dataList[index].percent = it.percentDownloaded
                            dataList[index].state = it.state
                            loge(TAG, "percent: ${it.percentDownloaded} >>>state: ${it.state} index: $index")
                            dataList[index].update(dataList[index].id)
                            downloadAdapter.notifyDataSetChanged()
                        }
                    }
                }
        )

    }

    private fun addDownloadListener() {
        val downloadManager = DataSourceProvider.getInstance().getDownloadManager()
        downloadManager?.addListener(object : DownloadManager.Listener {
            // Only completed downloads are handled here, so the final state reaches the row even
            // between timer ticks.
            override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
                if (download.state == Download.STATE_COMPLETED) {
                    val index = dataList.indexOf(downloadInfoMap[download.request.id])
                    if (!dataList.contains(downloadInfoMap[download.request.id])) {
                        return
                    }
                    dataList[index].percent = download.percentDownloaded
                    dataList[index].state = download.state
                    dataList[index].update(dataList[index].id)
                    // Redraws just the changed row, unlike the timer's full refresh.
                    downloadAdapter.notifyItemChanged(index)
                }
            }

            override fun onIdle(downloadManager: DownloadManager) {
                disposable?.dispose()
            }
        }.also { downloadListener = it })

    }

    private fun loadEpisodeData() {
        if (episodeParentId != null) {
            // Selects episodes by contentid equal to the passed parent id and indexes each one in
            // the map after refreshing its progress.
            val downloadInfoList = LitePal.where("contentid=?", episodeParentId).find(DownloadVideoInfo::class.java)
            dataList.addAll(downloadInfoList)
            dataList.forEach {
                val download = DataSourceProvider.getInstance().getDownloadTracker()?.getDownloads()?.get(Uri.parse(it.key))
                if (download != null) {
                    it.percent = download.percentDownloaded
                    it.state = download.state
                }
                downloadInfoMap[it.key] = it
            }

        }

        if (XMDeviceUtil.isNetworkOK(this) && XMDeviceUtil.isNetConnected(this)) {
            DataSourceProvider.getInstance().getDownloadTracker()?.resumeAllDownloads()
            startProgressTimer()
        }
    }

    private fun initRecyclerView() {
        //初始化recyclerView
        downloads_rv_content.setHasFixedSize(true)
        // Five columns per row.
        downloads_rv_content.layoutManager = GridLayoutManager(this, 5)
        Log.e(TAG, "initRecyclerView: "+dataList.size )
        // Kotlin passes the Boolean by value, so later changes to allowMobileDownload are not seen
        // through this argument.
        downloadAdapter = DownloadAdapter(dataList, this, handler, isEpisodeList,allowMobileDownload)
        downloads_rv_content.adapter = downloadAdapter
    }


    /**
     * Flips the flag and button first; if the tracker is null, nothing else changes.
     */
    private fun toggleSelectAll() {
        allSelected = !allSelected
        operate.isSelected = allSelected
        val downloadTracker = DataSourceProvider.getInstance().getDownloadTracker() ?: return
        operate.isSelected = allSelected
        // 停止原因：0 恢复下载，1 暂停下载
        if (isEpisodeList) {
            // The episode view acts on the parent's records using each record's saved state and
            // key, while the all-downloads view acts on every tracked download using its live
            // state.
            val downloadInfoList = LitePal.where("parentid=?", episodeParentId).find(DownloadVideoInfo::class.java)
            downloadInfoList.forEach {
                when (it.state) {
                    // Completed, failed and other states are left as they are.
                    Download.STATE_STOPPED -> if (allSelected) {
                        downloadTracker.setStopReason(it.key, Download.STOP_REASON_NONE)
                    }
                    Download.STATE_QUEUED, Download.STATE_DOWNLOADING -> if (!allSelected) {
                        downloadTracker.setStopReason(it.key, 1)
                    }
                }
            }
        } else {
            downloadTracker.getDownloads().forEach {
                when (it.value.state) {
                    Download.STATE_STOPPED -> if (allSelected) {
                        downloadTracker.setStopReason(it.value.request.id, Download.STOP_REASON_NONE)
                    }
                    Download.STATE_QUEUED, Download.STATE_DOWNLOADING -> if (!allSelected) {
                        downloadTracker.setStopReason(it.value.request.id, 1)
                    }
                }
            }
        }

    }

    /**
     * The dialog has only an OK button; OK clears allowMobileDownload, so later taps of operate
     * toggle directly, and then it toggles downloads.
     */
    private fun showWifiWarning() {
        val downloadDialog2 = DownloadDialog2(this)
        downloadDialog2.setTitle(getString(R.string.download_without_wifi))
        downloadDialog2.hideCancel()
        downloadDialog2.setOkText(getString(R.string.download))
        downloadDialog2.setCallback {
            allowMobileDownload = false
            toggleSelectAll()
        }
        downloadDialog2.show()
    }
}
