/*
 * Lists downloaded and downloading videos as RecyclerView rows, each drawn from a
 * DownloadVideoInfo as a poster, a title, progress and a state icon, or as a play button once the
 * download is complete. Outside an episode list, a row with a non-empty parentId becomes one
 * series row: it shows how many stored records share its contentId and opens a nested download
 * screen. In normal mode a tap resumes, pauses or restarts the download, or opens playback. In
 * edit mode a tap toggles the row's position in selectPositionList, and each change sends the new
 * count to mainHandler as a message with what 105. A failed download is restarted by fetching play
 * authorization through a VodViewModel on the main thread and passing the result to
 * DownloadInfoHelper.
 */
package app.download.adapter

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DownloadDialog2
import app.download.DataSourceProvider
import app.download.DownloadInfoHelper
import com.google.android.exoplayer2.offline.Download
import com.makeramen.roundedimageview.RoundedImageView
import com.zalsaro.activity.TabletClipsActivity
import com.zalsaro.activity.TabletDownloadActivity
import com.zalsaro.activity.TabletVodDetailsActivity
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.Utils
import com.zalsaro.common.util.XMGlide
import com.zalsaro.download.DownloadVideoInfo
import com.zalsaro.home.R
import com.zalsaro.network.viewModel.VodViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.LitePal

/**
 * The activity is used for inflating, images, dialogs and navigation. mainHandler receives what
 * 105 with the selection count and what 106 with the updated Wi-Fi warning flag. When
 * isEpisodeList is true, the rows are already the episodes of one series, so no row is collapsed.
 */
class DownloadAdapter(private var videoList: List<DownloadVideoInfo>, private val activity: AppCompatActivity, private val mainHandler: Handler, private var isEpisodeList: Boolean, private var isWifiWarning: Boolean) : RecyclerView.Adapter<DownloadAdapter.DownloadViewHolder>(), View.OnClickListener {
    /**
     * Decides whether checkboxes are shown and whether a tap selects the row instead of acting on
     * its download.
     */
    private var isEditMode = false
    /**
     * Whether the last toggleSelectAll call selected every row; it is reset when edit mode ends.
     */
    private var isSelectAll = false
    /**
     * Drives setCheckBoxImg, which paints one shared state on a holder whatever that holder's
     * position is.
     */
    private var isClickSelectAll = false
    /**
     * Copy of the rows actually shown; updateData replaces its contents, while videoList keeps the
     * list first given.
     */
    private val videoListData: MutableList<DownloadVideoInfo> = ArrayList()
    /**
     * Holds adapter positions, not items, kept in the order they were selected; getSelectedItems
     * maps them back to rows in videoListData.
     */
    private val selectPositionList: MutableList<Int> = ArrayList()
    private val itemViewHolderList: MutableList<DownloadViewHolder> = ArrayList()

    /**
     * Read only by the first toggleSelectAll call.
     */
    private var isFirst = true

    init {
        videoListData.addAll(videoList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadViewHolder {
        val holder = DownloadViewHolder(LayoutInflater.from(activity).inflate(R.layout.tablet_item_download, parent, false))
        holder.itemLayout.setOnClickListener(this)
        // Every holder ever created is kept here, so toggleSelectAll can redraw their checkboxes.
        itemViewHolderList.add(holder)
        return holder
    }

    override fun onBindViewHolder(holder: DownloadViewHolder, position: Int) {
        // 实时更新下载位置
        val dbBean1 = videoListData[position]
        // percent is a float and is truncated, so 42.7 shows progress 42 and the text "42%".
        holder.downloadProgress.progress = dbBean1.percent.toInt()
        holder.downloadPercent.text = "${dbBean1.percent.toInt()}%"
        if (dbBean1.episodeName.isNullOrEmpty()) {
            holder.videoTitle.text = dbBean1.videoName
        } else {
            holder.videoTitle.text = dbBean1.episodeName
        }
        XMGlide.getInstance().loadBitmap(holder.imageView, dbBean1.posterUrl, R.drawable.placeholder_banner_1500x840, activity)
        // Every view is reset to a default before the state branches, because a recycled holder
        // keeps whatever its previous row set.
        holder.progressNum.gone()
        holder.pic.visible()
        holder.cloumnCoverContainer.visible()
        holder.downloadProgress.visible()
        holder.stateText.visible()
        holder.downloadPercent.visible()
        holder.play.gone()
        // 下载状态控制
        when (dbBean1.state) {
            Download.STATE_QUEUED -> {
                holder.pic.setImageResource(R.drawable.download_wait)
                holder.stateText.setText(R.string.download_waiting)
                holder.stateText.setTextColor(ContextCompat.getColor(activity, R.color.white))
            }
            Download.STATE_STOPPED -> {
                holder.pic.setImageResource(R.drawable.download_continue)
                holder.stateText.setText(R.string.download_pause)
                holder.stateText.setTextColor(ContextCompat.getColor(activity, R.color.white))
            }
            Download.STATE_DOWNLOADING -> {
                holder.pic.setImageResource(R.drawable.download_pause)
                holder.stateText.setText(R.string.download_downloading)
                holder.stateText.setTextColor(ContextCompat.getColor(activity, R.color.white))
            }
            // Completed rows get no icon or text here. Forcing percent to 100 on the data object
            // makes the checks below, and the click handler, treat the row as finished.
            Download.STATE_COMPLETED -> {
                dbBean1.percent = 100f
            }
            Download.STATE_FAILED -> {
                holder.pic.setImageResource(R.drawable.download_fail)
                holder.stateText.setText(R.string.download_fail)
                holder.stateText.setTextColor(ContextCompat.getColor(activity, R.color.theme_color))
            }
        }
        // Runs after the state branch, so a negative percent shows failure whatever the state is.
        if (dbBean1.percent.toInt() < 0) {
            holder.pic.setImageResource(R.drawable.download_fail)
            holder.stateText.text = activity.getString(R.string.download_fail)
            holder.stateText.setTextColor(ContextCompat.getColor(activity, R.color.theme_color))
        }
        // A row counts as finished when percent is 100 or its state is completed. It then hides
        // the progress views and shows play, keeping pic only for a series row.
        if (dbBean1.percent != 100f && dbBean1.state != Download.STATE_COMPLETED) {
            holder.pic.visible()
        } else {
            if (dbBean1.parentId!!.isNotEmpty() && !isEpisodeList) {
                holder.pic.visible()
            } else {
                holder.pic.gone()
            }
            holder.cloumnCoverContainer.gone()
            holder.downloadProgress.gone()
            holder.stateText.gone()
            holder.downloadPercent.gone()
            holder.play.visible()
        }
        // 判断是否属于多集视频，如果属于需要重置UI和数据
        if (dbBean1.parentId!!.isNotEmpty() && !isEpisodeList) {
            holder.pic.visible()
            holder.progressNum.visible()
            holder.videoTitle.text = dbBean1.videoName
            // Queried each time this row is bound; the number of records found is shown as the
            // episode count, so three stored records with this contentId give "3".
            val quaryList = LitePal.where("contentid=?", dbBean1.contentId).find(DownloadVideoInfo::class.java)
            var isFailStatus = false
            for (db in quaryList) {
                if (db.state == Download.STATE_FAILED) {
                    holder.pic.setImageResource(R.drawable.download_fail)
                    holder.stateText.setText(R.string.download_fail)
                    holder.stateText.setTextColor(ContextCompat.getColor(activity, R.color.theme_color))
                    isFailStatus = true
                    break
                }
            }
            if (!isFailStatus) {
                holder.stateText.gone()
            }
            // The failure check only affects stateText. pic is then set to the episode icon either
            // way, and play, percent and progress are hidden so a series row never looks playable.
            holder.progressNum.text = quaryList.size.toString()
            holder.pic.setImageResource(R.drawable.download_episode)
            holder.play.gone()
            holder.downloadPercent.gone()
            holder.downloadProgress.gone()
        }


        if (isEditMode) {
            holder.itemSelectIv.visible()
        } else {
            holder.itemSelectIv.gone()
        }
        // Holders are recycled, so the checkbox is drawn from this row's selection.
        holder.itemSelectIv.setBackgroundResource(if (selectPositionList.contains(position)) R.drawable.favorite_selected else R.drawable.favorite_un_selected)
        holder.play.setOnClickListener { view ->
            if (isEditMode) {
                return@setOnClickListener
            }
            // An episode opens its parent's details page; when parentId is empty, contentId is
            // used instead.
            val parentId = dbBean1.parentId!!.ifEmpty { dbBean1.contentId }
            TabletVodDetailsActivity.launch(activity, parentId)
        }
        holder.itemLayout.setOnClickListener { view ->
            if (isEditMode) {
                // layoutPosition is read when the click happens, not at bind time, so the row's
                // current place is toggled.
                if (selectPositionList.contains(holder.layoutPosition)) {
                    isClickSelectAll = false
                    removeSelectedHolder(holder)
                } else {
                    isClickSelectAll = true
                    selectPositionList.add(holder.layoutPosition)
                }
                setCheckBoxImg(holder)
                // The count is sent after every toggle so the screen can update its selection
                // display.
                val message = Message()
                message.`obj` = selectPositionList.size
                message.what = 105
                mainHandler.sendMessage(message)

            } else {
                // 跳转多集的下载列表界面
                if (dbBean1.parentId!!.isNotEmpty() && !isEpisodeList) {
                    val bundle = Bundle()
                    bundle.putString("parentId", dbBean1.parentId)
                    // Started for a result with request code 1001, passing the series id under the
                    // key "parentId".
                    ActivityCompat.startActivityForResult(activity, Intent(activity, TabletDownloadActivity::class.java).putExtras(bundle), 1001, null)
                } else if (dbBean1.state != Download.STATE_COMPLETED && dbBean1.percent != 100f) {
                    when (dbBean1.state) {
                        Download.STATE_QUEUED -> {
                            holder.pic.setImageResource(R.drawable.download_wait)
                        }
                        // 继续下载
                        Download.STATE_STOPPED -> {
                            // When the device is not on Wi-Fi and warnings are on, the resume
                            // waits for the dialog. Confirming turns the warning off for this
                            // adapter and reports the new flag as what 106, so later resumes skip
                            // the dialog.
                            if (!Utils.isWifi(activity) && isWifiWarning) {
                                val builder = DownloadDialog2(activity)
                                builder.setTitle(activity.getString(R.string.download_without_wifi))
                                builder.setOkText(activity.getString(R.string.bt_continue))
                                builder.setCancelText(activity.getString(R.string.bt_cancel))
                                builder.setCallback {
                                    isWifiWarning = false
                                    DataSourceProvider.getInstance().getDownloadTracker()!!.setStopReason(dbBean1.playUrl, 0)
                                    holder.pic.setImageResource(R.drawable.download_pause)
                                    val message = Message()
                                    message.`obj` = isWifiWarning
                                    message.what = 106
                                    mainHandler.sendMessage(message)
                                }
                                builder.show()
                            } else {
                                // Sets stop reason 0 for this URL and switches to the pause icon
                                // at once, without waiting for a new state to be bound.
                                DataSourceProvider.getInstance().getDownloadTracker()!!.setStopReason(dbBean1.playUrl, 0)
                                holder.pic.setImageResource(R.drawable.download_pause)
                            }

                        }
                        //暂停下载
                        Download.STATE_DOWNLOADING -> {
                            // Sets stop reason 1 and shows the continue icon. The row's state
                            // field is not changed here, so the next bind shows whatever state the
                            // data then holds.
                            DataSourceProvider.getInstance().getDownloadTracker()!!.setStopReason(dbBean1.playUrl, 1)
                            holder.pic.setImageResource(R.drawable.download_continue)
                        }
                        // 重新开始下载
                        Download.STATE_FAILED -> {
                            // The in-memory state is set to queued before the restart runs, so a
                            // second tap in the meantime falls into the queued branch.
                            dbBean1.state = Download.STATE_QUEUED
                            GlobalScope.launch {
                                resetDownload(dbBean1)
                            }
                            holder.stateText.setText(R.string.download_fail)
                            holder.pic.setImageResource(R.drawable.download_fail)
                        }
                    }
                } else {
                    // 已下载完成，进入播放界面
                    TabletClipsActivity.startOffline(activity, dbBean1)
                }
            }
        }
    }

    /**
     * Does nothing when qualityName is null. Otherwise it starts a new download from the stored
     * fields, passing a null episodeName or playTracks as an empty string.
     */
    private suspend fun resetDownload(downloadVideoInfoIns: DownloadVideoInfo) {
        downloadVideoInfoIns.qualityName?.let { qualityName ->
            GlobalScope.launch {
                // Quality index 0 is requested.
                startDownload(downloadVideoInfoIns.assetId, downloadVideoInfoIns.videoName, downloadVideoInfoIns.episodeName.orEmpty(), downloadVideoInfoIns.posterUrl, downloadVideoInfoIns.seasonId, downloadVideoInfoIns.contentId, 0, qualityName, downloadVideoInfoIns.playTracks.orEmpty())
            }
        }

    }

    /**
     * Replaces all rows and rebinds them. selectPositionList keeps its positions, which then refer
     * to the new rows.
     */
    fun updateData(newData: List<DownloadVideoInfo>) {
        videoListData.clear()
        videoListData.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onClick(v: View) {

    }

    override fun getItemCount(): Int {
        return videoListData.size
    }

    /**
     * Rebinds every row with payload 1. There is no payload-aware onBindViewHolder, so each row
     * gets a full bind, which shows or hides its checkbox. Leaving edit mode drops the selection
     * and reports a count of 0.
     */
    fun setEditMode(isEdit: Boolean) {
        isEditMode = isEdit
        notifyItemRangeChanged(0, videoListData.size, 1)
        if (!isEditMode) {
            isClickSelectAll = false
            isSelectAll = false
            selectPositionList.clear()
            val message = Message()
            message.`obj` = selectPositionList.size
            message.what = 105
            mainHandler.sendMessage(message)
        }
    }

    /**
     * Neither redraws any row nor sends a count.
     */
    fun clearSelection() {
        selectPositionList.clear()
    }

    /**
     * Builds a fresh list on each call; every stored position must be within videoListData.
     */
    fun getSelectedItems(): ArrayList<DownloadVideoInfo> {
        val items = ArrayList<DownloadVideoInfo>()
        for (index in 0 until selectPositionList.size) {
            // Each selected position is mapped to its row. The result follows selection order,
            // not list order.
            items.add(index, videoListData[selectPositionList[index]])
        }
        return items
    }

    /**
     * Alternates between selecting all rows and none. With 5 rows, the first call leaves positions
     * 0 to 4 and sends 5; the next call clears them and sends 0.
     */
    fun toggleSelectAll() {
        // isClickSelectAll is set from isSelectAll below, so the checkboxes follow the toggle.
        isClickSelectAll = !isClickSelectAll

        if (isFirst) {
            isFirst = false
            isClickSelectAll = true
        }
        clearSelection()
        isSelectAll = !isSelectAll
        isClickSelectAll = isSelectAll
        if (isSelectAll) {
            // Every row is added, so the count sent in message 105 is the number of rows.
            selectPositionList.addAll(videoListData.indices)
        }
        // Only holders created so far are repainted directly; rows bound later draw their checkbox
        // from selectPositionList in onBindViewHolder.
        for (index in itemViewHolderList.indices) {
            setCheckBoxImg(itemViewHolderList[index])
        }
        notifyItemRangeChanged(0, videoListData.size, 1)
        val message = Message()
        message.`obj` = selectPositionList.size
        message.what = 105
        mainHandler.sendMessage(message)
    }

    // 从选中列表中移除该条目（最后一个匹配项）
    fun removeSelectedHolder(holder: DownloadViewHolder) {
        // For [2, 5, 2] and layoutPosition 2, the loop ends on index 2 and leaves [2, 5]; a
        // position not in the list leaves it unchanged.
        var removeIndex = -1
        for (index in 0 until selectPositionList.size) {
            if (selectPositionList[index] == holder.layoutPosition) {
                removeIndex = index
            }
        }
        if (removeIndex != -1) {
            selectPositionList.removeAt(removeIndex)
        }
    }

    // 通知界面当前选中数量
    fun sendSelectedCount() {
        // Builds the same what 105 message that the other selection paths build inline.
        val message = Message()
        message.`obj` = selectPositionList.size
        message.what = 105
        mainHandler.sendMessage(message)
    }

    /**
     * Paints the shared isClickSelectAll state, not this holder's own selection; right after a tap
     * toggles a row, that state matches the tapped row.
     */
    fun setCheckBoxImg(holder: DownloadViewHolder) {
        if (isClickSelectAll) {
            holder.itemSelectIv.setBackgroundResource(R.drawable.favorite_selected)
        } else {
            holder.itemSelectIv.setBackgroundResource(R.drawable.favorite_un_selected)
        }
    }

    /**
     * Applies the same edit-mode rule as onBindViewHolder to a single holder.
     */
    fun updateCheckBoxVisibility(holder: DownloadViewHolder) {
        if (isEditMode) {
            holder.itemSelectIv.visible()
        } else {
            holder.itemSelectIv.gone()
        }
    }

    /**
     * Each view is looked up once, when the holder is created, so binding only reads fields.
     */
    inner class DownloadViewHolder constructor(itemViews: View) : RecyclerView.ViewHolder(itemViews) {
        val play = itemViews.findViewById<TextView>(R.id.play)
        val coverView = itemViews.findViewById<View>(R.id.layout_cover)
        val itemSelectIv = itemViews.findViewById<ImageView>(R.id.checkbox)
        val imageView = itemViews.findViewById<RoundedImageView>(R.id.download_poster)
        val pic = itemViews.findViewById<ImageView>(R.id.poster_cover)
        val progressNum = itemViews.findViewById<TextView>(R.id.episode_count)
        val downloadProgress = itemViews.findViewById<ProgressBar>(R.id.progress_bar)
        val downloadPercent = itemViews.findViewById<TextView>(R.id.percent)
        val videoTitle = itemViews.findViewById<TextView>(R.id.tv_title)
        val stateText = itemViews.findViewById<TextView>(R.id.download_state)
        val itemLayout = itemViews.findViewById<View>(R.id.ll_downloads_item)
        val cloumnCoverContainer = itemViews.findViewById<View>(R.id.cover_container)
    }


    /**
     * Starts the service download only when auth arrived with resultCode 0; with a null auth or
     * any other code, no download starts and nothing is reported.
     */
    private fun startWithPlayAuth(assetId: String, videoName: String, episodeName: String, posterUrl: String, seasonId: String, contentId: String, qualityIndex: Int, qualityName: String, playTracks: String, data: PlayAuthData?) {
        if (data != null) {
            if (data.resultCode == 0) {
                val downloadInfo = DownloadInfoHelper.createDownloadInfo(assetId, data, videoName, episodeName, posterUrl, seasonId, contentId, qualityIndex, qualityName, playTracks)
                DownloadInfoHelper.startServiceDownload(downloadInfo, activity)
            }
        }
    }

    private suspend fun startDownload(assetId: String, videoName: String, episodeName: String, posterUrl: String, seasonId: String, contentId: String, qualityIndex: Int, qualityName: String, playTracks: String) {
        // LiveData.observe must be called on the main thread. Each request has its own view
        // model, so its observer sees only this request's auth and is removed after it.
        withContext(Dispatchers.Main) {
            val viewModel = VodViewModel()
            val playAuthDataLiveData = viewModel.playAuthLiveData
            // The request is sent before observing. LiveData hands an active observer its latest
            // value, so a result set before observe still arrives. The activity's lifecycle
            // removes the observer if the activity is destroyed first.
            viewModel.getPlayAuth(assetId)
            playAuthDataLiveData.observe(activity, object : Observer<PlayAuthData?> {
                override fun onChanged(auth: PlayAuthData?) {
                    playAuthDataLiveData.removeObserver(this)
                    startWithPlayAuth(assetId, videoName, episodeName, posterUrl, seasonId, contentId, qualityIndex, qualityName, playTracks, auth)
                }
            })
        }
    }
}
