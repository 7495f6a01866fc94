/*
 * Shows a bottom dialog for downloading video, built by Builder in one of two forms: an episode
 * grid when episodes are set, otherwise a quality list. Clicks look up the asset's stored
 * DownloadVideoInfo record in LitePal and the matching Download in the download tracker. They then
 * either start a new download through startDownload or pause, resume or replace the existing one.
 * The episode form keeps per-position states in the Builder's downloadVideoMap and pushes them to
 * DownloadEpisodeAdapter from a download manager listener and a repeating timer; both are released
 * when the dialog stops. Locked episodes open a rental prompt that leads to a purchase screen.
 */
package com.zalsaro.ott.dialogs.downloadDialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.tellato.xmedia.acpi.APIXMediaPlay
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.expand.viewExpand.dp2Int
import com.zalsaro.common.expand.viewExpand.loge
import com.zalsaro.common.expand.viewExpand.open
import com.zalsaro.common.util.XMDeviceUtil
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.common.views.adapterItemDecoration.ItemDecoration
import com.zalsaro.download.DownloadVideoInfo
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.EpisodeInfo
import com.zalsaro.ott.download.DownloadActivity
import app.download.DataSourceProvider
import app.download.helper.DownloadInfoHelper
import app.player.dialog.CancelDialog
import app.ui.dialog.RentalDialog
import app.common.countdown.CountdownTimer
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.LitePal
import java.util.concurrent.TimeUnit

/**
 * Only Builder can create instances, because the constructor is private. Builder fills in the
 * content view, the window size and, for the episode form, the onRelease cleanup.
 */
class DownloadDialog private constructor(context: Context) : Dialog(context, R.style.downloadDialog),
    DefaultLifecycleObserver {
    /**
     * Shown and dismissed only by the quality list's download flow, around the LitePal lookup and
     * the coroutine launch.
     */
    private var loadingDialog = LoadingDialog(context)
    /**
     * Cleanup set by createEpisodeDialog: it removes the download manager listener and disposes
     * the refresh timer. It stays null for the quality form.
     */
    private var onRelease: (() -> Unit)? = null

    /**
     * Overrides Dialog's own onStop, not the lifecycle callback further below. It runs the cleanup
     * once, then clears it so a later stop does not remove the listener or dispose the timer a
     * second time.
     */
    override fun onStop() {
        super<Dialog>.onStop()
        onRelease?.invoke()
        onRelease = null
    }

    override fun onCreate(owner: LifecycleOwner) {
        loge(">>>>>>", "onCreate")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        loge(">>>>>>", "onDestroy")
    }

    override fun onPause(owner: LifecycleOwner) {
        loge(">>>>>>", "onPause")
    }

    override fun onResume(owner: LifecycleOwner) {
        loge(">>>>>>", "onResume")

    }

    override fun onStart(owner: LifecycleOwner) {
        loge(">>>>>>", "onStart")
    }

    override fun onStop(owner: LifecycleOwner) {
        loge(">>>>>>", "onStop")
    }

    /**
     * Must be called from a coroutine. The caller returns right after launching it, so nothing on
     * screen waits for the result.
     */
    suspend fun startDownload(
        assetId: String,
        videoTitle: String,
        episodeName: String?,
        posterUrl: String?,
        seasonId: String,
        contentId: String,
        selectedQuality: Int,
        selectedQualityName: String,
        tracks: String
    ) {
        // The play authorization request runs on the IO dispatcher, off the main thread that
        // handles the clicks.
        withContext(Dispatchers.IO) {
            val playAuth = APIXMediaPlay().playAuth(assetId, "vod", "")
            // A null response or any non-zero resultCode ends the call here: no download is
            // started and nothing is reported to the user.
            if (playAuth?.resultCode == 0) {
                // A null posterUrl is passed on as an empty string. selectedQuality and
                // selectedQualityName are stored in the built info as given.
                val downVideoInfo = DownloadInfoHelper.buildDownloadInfo(
                    assetId, playAuth, videoTitle, episodeName, posterUrl.orEmpty(), seasonId,
                    contentId, selectedQuality, selectedQualityName, tracks
                )
                DownloadInfoHelper.startServiceDownload(downVideoInfo, context)
            }
        }
    }

    /**
     * Collects the settings with chained setters, then build() picks the dialog form. The same
     * Builder also owns the download listener, the timer subscription and the state map that the
     * episode form uses after build() returns.
     */
    class Builder(private val context: Context) {
        private var videoTitle: String = ""
        private var vodContentId: String = ""
        private var episodeList: List<EpisodeInfo>? = null
        private var qualityList: List<PlayAuthData.PlayUrl>? = null
        /**
         * Maps each episode's position in episodeList to its stored record, holding the last known
         * state and percent. Entries are only added or overwritten, never removed.
         */
        private val downloadVideoMap = mutableMapOf<Int, DownloadVideoInfo>()
        /**
         * Index into qualityList. The episode form reads it on every new download, and the nested
         * quality picker can change it after build().
         */
        private var selectedQuality: Int = 0
        private var seasonId = ""
        private var contentId = ""
        private var posterUrl = ""
        /**
         * When true, the quality list only reports the chosen row through onQualitySelected and
         * starts no download.
         */
        private var selectOnly = false
        private var onQualitySelected: ((quality: String, position: Int) -> Unit)? = null
        private var tracks = ""
        /**
         * Subscription of the refresh timer, assigned in onSubscribe. It is disposed when the
         * download manager goes idle or when the dialog's cleanup runs.
         */
        private var disposable: Disposable? = null
        private var downloadListener: DownloadManager.Listener? = null
        private var rentalDialog: RentalDialog? = null

        /**
         * Requires episodeList to be non-null. That holds because it is only called from the
         * episode form, which build() chooses only when episodes are set. For each episode it
         * finds the record whose asset id equals the episode's contentId. It then copies state and
         * percent from the tracker's Download for that record's playUrl, saves the record and
         * stores it under the episode's position.
         */
        private fun loadDownloadStates() {
            episodeList!!.forEachIndexed { index, it ->
                val downloadVideo = LitePal.where("assetid=?", it.contentId)
                    .findFirst(DownloadVideoInfo::class.java)
                // Episodes with no stored record, a null playUrl or no Download in the tracker
                // leave their map entry as it was.
                downloadVideo?.let { infoFind ->
                    val download: Download? = infoFind.playUrl?.let { url ->
                        DataSourceProvider.getInstance()
                            .getDownloadTracker()?.getDownloads()?.get(Uri.parse(url))
                    }
                    download?.let {
                        infoFind.state = it.state
                        infoFind.percent = it.percentDownloaded
                        infoFind.save()
                        downloadVideoMap[index] = infoFind
                    }
                }
            }
        }

        fun setSelectOnly(selectOnly: Boolean): Builder {
            this.selectOnly = selectOnly
            return this
        }

        fun setContentId(contentId: String): Builder {
            this.contentId = contentId
            return this
        }

        fun setEpisodes(episodeList: List<EpisodeInfo>?): Builder {
            this.episodeList = episodeList
            return this
        }

        fun setOnQualitySelected(callback: ((quality: String, position: Int) -> Unit)?): Builder {
            this.onQualitySelected = callback
            return this
        }

        fun setTracks(tracks: String): Builder {
            this.tracks = tracks
            return this
        }

        fun setPoster(poster: String): Builder {
            this.posterUrl = poster
            return this
        }

        fun setSeasonId(seasonId: String): Builder {
            this.seasonId = seasonId
            return this
        }

        fun setVideoTitle(videoTitle: String): Builder {
            this.videoTitle = videoTitle
            return this
        }

        fun setVodContentId(vodContentId: String): Builder {
            this.vodContentId = vodContentId
            return this
        }

        /**
         * selectedQuality is a position in qualities. It is not checked here; readers use
         * getOrNull or a size check instead.
         */
        fun setQualities(
            qualities: List<PlayAuthData.PlayUrl>?,
            selectedQuality: Int
        ): Builder {
            qualityList = qualities
            this.selectedQuality = selectedQuality
            return this
        }

        /**
         * Registers one download manager listener and starts the refresh timer. Both are kept in
         * Builder fields so createEpisodeDialog can hand them to the dialog's cleanup.
         */
        private fun addDownloadListeners(episodeAdapter: DownloadEpisodeAdapter) {
            DataSourceProvider.getInstance().getDownloadManager()
                ?.addListener(object :
                    DownloadManager.Listener {
                    override fun onDownloadChanged(
                        downloadManager: DownloadManager,
                        download: Download,
                        finalException: Exception?
                    ) {
                        // Only completed downloads are handled here. Other state changes reach the
                        // grid through the timer ticks.
                        when (download.state) {
                            Download.STATE_COMPLETED -> {
                                // Finds the episode whose stored playUrl equals the download's
                                // request id. A completed download that is not in the map, such as
                                // one started after the last tick, is skipped until the next
                                // loadDownloadStates.
                                downloadVideoMap.entries.find {
                                    it.value.playUrl == download.request.id
                                }?.let {
                                    it.value.state = download.state
                                    it.value.percent = download.percentDownloaded
                                    episodeAdapter.updateState(it.key, download.state)
                                }
                            }
                        }
                    }

                    // Stopping the timer when the manager has nothing left to do ends the periodic
                    // reloads. The listener stays registered until the dialog's cleanup runs.
                    override fun onIdle(downloadManager: DownloadManager) {
                        disposable?.dispose()
                    }
                }.also { downloadListener = it })
            // refresh the download states every 2 seconds for up to a day
            CountdownTimer.startCountdown(24 * 60 * 60, TimeUnit.SECONDS, 2,
                context,
                object : CountdownTimer.OnTimeEndListener {
                    override fun onSubscribe(disposable: Disposable) {
                        this@Builder.disposable = disposable
                    }

                    override fun onTimeEnd() {
                    }

                    // Each tick re-reads every episode from LitePal and the tracker, then rebinds
                    // the whole grid.
                    override fun onTick(time: Long) {
                        loadDownloadStates()
                        episodeAdapter.updateStates(downloadVideoMap)
                    }

                })
        }

        /**
         * The presence of an episode list alone picks the form. For example, the nested picker
         * built in createEpisodeDialog never sets episodes, so it always gets the quality list.
         */
        fun build(): DownloadDialog {
            return if (episodeList != null) {
                createEpisodeDialog()
            } else {
                createQualityDialog()
            }
        }

        /**
         * Builds the quality list. In select-only mode a tap reports the choice and closes the
         * dialog. Otherwise a tap starts a download for vodContentId at that quality, replacing
         * any stored download of the same asset that has a different quality.
         */
        private fun createQualityDialog(): DownloadDialog {
            val dialog = DownloadDialog(context)
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.dialog_download_quality, null)

            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            val close = view.findViewById<View>(R.id.close)
            val downloding = view.findViewById<View>(R.id.view_cache)
            // Opens the downloads screen and closes this dialog.
            downloding.setOnClickListener {
                context.startActivity(Intent(context, DownloadActivity::class.java))
                dialog.dismiss()
            }
            // The storage text from XMDeviceUtil is appended as is after the localized label.
            view.findViewById<TextView>(R.id.tips).text =
                context.getString(R.string.download_remaining_cache) + XMDeviceUtil.queryStorage()
            close.setOnClickListener { dialog.dismiss() }

            tvTitle.text = videoTitle

            val qualityRecyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
            val qualityAdapter =
                DownloadQualityAdapter(
                    R.layout.item_dialog_quality,
                    qualityList,
                    selectOnly,
                    selectedQuality
                )
            qualityAdapter.setOnItemClickListener { _, _, position ->
                val quality = qualityList?.get(position)?.qualityName.toString()
                if (selectOnly) {
                    qualityAdapter.select(position)
                    onQualitySelected?.invoke(quality, position)
                    dialog.dismiss()
                } else {
                    // Looks up an existing record for the whole video by vodContentId, since this
                    // form downloads a single asset.
                    val downloadVideo = LitePal.where("assetId=?", vodContentId)
                        .findFirst(DownloadVideoInfo::class.java)
                    dialog.loadingDialog.show()
                    if (downloadVideo == null) {
                        qualityAdapter.select(position)
                        // The tapped position is passed as selectedQuality, so the stored quality
                        // index matches the row in this list.
                        GlobalScope.launch {
                            dialog.startDownload(
                                vodContentId,
                                videoTitle,
                                null,
                                posterUrl,
                                seasonId,
                                contentId,
                                position,
                                quality,
                                tracks
                            )
                        }
                    } else {
                        // Tapping the quality that is already downloading or downloaded only hides
                        // the loading dialog; nothing is restarted.
                        if (quality == downloadVideo.qualityName) {
                            dialog.loadingDialog.dismissDialog()
                            return@setOnItemClickListener
                        } else {
                            // A different quality first removes the old download from the tracker
                            // and deletes its record, then starts the new one. The next lookup for
                            // this asset will therefore find only the new record.
                            DataSourceProvider.getInstance().getDownloadTracker()
                                ?.removeDownload(downloadVideo.playUrl!!)
                            downloadVideo.delete()

                            qualityAdapter.select(position)
                            GlobalScope.launch {
                                dialog.startDownload(
                                    vodContentId,
                                    videoTitle,
                                    null,
                                    posterUrl,
                                    seasonId,
                                    contentId,
                                    position,
                                    quality,
                                    tracks
                                )
                            }
                        }
                    }
                    // Reached after either branch launches its coroutine. The loading dialog
                    // closes right after the launch, not when authorization or download start
                    // finishes.
                    dialog.loadingDialog.dismissDialog()
                }
            }

            val qualityLayoutManager = LinearLayoutManager(context)
            qualityRecyclerView.layoutManager = qualityLayoutManager
            qualityRecyclerView.addItemDecoration(ItemDecoration(context, qualityLayoutManager))
            qualityRecyclerView.adapter = qualityAdapter
            dialog.setContentView(view)
            applyWindowSize(dialog)
            return dialog
        }


        /**
         * States are loaded before the adapter exists, so the first bind already shows the icons.
         * A tap on an unlocked episode either starts a download or switches its current state.
         * Queued or downloading goes to stopped, stopped goes to downloading, failed resumes
         * downloads, and completed only refreshes the icon. A tap on a locked episode opens the
         * rental prompt.
         */
        private fun createEpisodeDialog(): DownloadDialog {
            loadDownloadStates()
            val dialog = DownloadDialog(context)
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_download_episode, null)
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
            val episodeAdapter =
                DownloadEpisodeAdapter(
                    R.layout.item_dialog_episode,
                    episodeList
                )
            episodeAdapter.updateStates(downloadVideoMap)

            episodeAdapter.setOnItemClickListener { _, _, position ->
                val episode = episodeList?.get(position)
                val assetId = episode?.contentId
                // Episodes whose isLock is "true" open the rental prompt instead of downloading.
                if (episode?.isLock != "true") {
                    // A null episode or contentId does nothing. When assetId is non-null the
                    // episode is also non-null, which is what the later episode!! relies on.
                    assetId?.let { id ->
                        val downloadVideo = LitePal.where("assetId=?", id)
                            .findFirst(DownloadVideoInfo::class.java)
                        if (downloadVideo == null) {
                            GlobalScope.launch {
                                dialog.startDownload(
                                    id,
                                    videoTitle,
                                    episode?.name,
                                    episode!!.poster,
                                    seasonId,
                                    contentId,
                                    selectedQuality,
                                    qualityList?.let {
                                        // The quality name is taken only when selectedQuality is
                                        // in range. For example, with 3 qualities and
                                        // selectedQuality 3, the name sent is an empty string
                                        // while the index 3 is still passed on.
                                        if (it.size > selectedQuality) {
                                            it[selectedQuality].qualityName
                                        } else {
                                            ""
                                        }
                                    } ?: "",
                                    tracks
                                )
                            }
                            // The downloading icon is shown right away, before the coroutine has
                            // fetched authorization. The returned listener keeps the state switch
                            // below from running for a record that did not exist.
                            episodeAdapter.select(position, Download.STATE_DOWNLOADING)
                            return@setOnItemClickListener
                        }
                        // A null state means the record exists but the tracker has no Download for
                        // its playUrl; none of the branches below matches, so the tap does
                        // nothing.
                        val state = DataSourceProvider.getInstance().getDownloadTracker()
                            ?.getDownloads()?.get(Uri.parse(downloadVideo.playUrl))?.state
                        when (state) {
                            Download.STATE_QUEUED -> {
                                // A non-zero stop reason keeps the queued download from starting,
                                // so the icon switches to the pause state.
                                DataSourceProvider.getInstance().getDownloadTracker()
                                    ?.setStopReason(downloadVideo.playUrl, 1)
                                episodeAdapter.select(position, Download.STATE_STOPPED)
                            }

                            Download.STATE_STOPPED -> {
                                DataSourceProvider.getInstance().getDownloadTracker()
                                    ?.setStopReason(downloadVideo.playUrl, Download.STOP_REASON_NONE)
                                episodeAdapter.select(position, Download.STATE_DOWNLOADING)
                            }

                            Download.STATE_DOWNLOADING -> {
                                // Shadows the outer dialog; this confirmation is separate from the
                                // download dialog. Pausing happens only on confirm, and cancel
                                // leaves the download running.
                                val dialog = CancelDialog(context)
                                dialog.setOkText(context.getString(R.string.bt_continue))
                                dialog.setCancelText(context.getString(R.string.bt_cancel))
                                dialog.setButtonListener(object : CancelDialog.ButtonListener {
                                    override fun onCancel() {
                                    }

                                    override fun onConfirm(opacity: Float) {
                                        DataSourceProvider.getInstance()
                                            .getDownloadTracker()
                                            ?.setStopReason(
                                                downloadVideo.playUrl,
                                                1
                                            )
                                        episodeAdapter.select(position, Download.STATE_STOPPED)
                                    }
                                })
                                dialog.show()
                            }

                            Download.STATE_COMPLETED -> {
                                episodeAdapter.updateState(position, Download.STATE_COMPLETED)
                            }

                            Download.STATE_FAILED -> {
                                // This resumes every download in the tracker, not only this
                                // episode's.
                                DataSourceProvider.getInstance().getDownloadTracker()
                                    ?.resumeAllDownloads()
                                episodeAdapter.select(position, Download.STATE_DOWNLOADING)
                            }
                        }
                    }
                } else {
                    // Kept in the Builder so the last rental prompt stays referenced after this
                    // click returns.
                    val rental = RentalDialog(context)
                    rentalDialog = rental
                    rental.setOkText(context.getString(R.string.bt_continue))
                    rental.setCancelText(context.getString(R.string.bt_cancel))
                    rental.callback = object : RentalDialog.RentalCallback {
                        override fun onCancel() {

                        }

                        override fun onConfirm(opacity: Float) {
                            // Opens the purchase route with the shared requestCode and the
                            // episode's contentId and type "vod". Nothing opens when no Activity
                            // can be found behind the context.
                            findActivity(context)?.let {
                                it.open(
                                    "/mobile_mine/PurchaseActivity",
                                    requestCode
                                ) {
                                    withString(
                                        "contentId",
                                        episode?.contentId
                                    )
                                    withString("type", "vod")
                                }
                            }
                        }
                    }
                    rental.show()
                }
            }
            // The listener and timer are captured right after registration. The cleanup then
            // releases exactly these two even if the Builder's fields change later.
            addDownloadListeners(episodeAdapter)
            val listener = downloadListener
            val countdown = disposable
            dialog.onRelease = {
                listener?.let {
                    DataSourceProvider.getInstance().getDownloadManager()?.removeListener(it)
                }
                countdown?.dispose()
            }

            // A grid with five episodes per row and 5 dp spacing that also applies at the outer
            // edges.
            recyclerView.layoutManager = GridLayoutManager(context, 5)
            recyclerView.addItemDecoration(GridSpacingItemDecoration(5, 5f.dp2Int(), true))
            recyclerView.adapter = episodeAdapter
            // Setting the change animation to zero stops every notifyItemChanged and tick refresh
            // from cross-fading the items.
            recyclerView.itemAnimator?.apply { changeDuration = 0L }

            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            val close = view.findViewById<View>(R.id.close)
            val selectQualityParent = view.findViewById<View>(R.id.quality_parent)
            val selectQuality = view.findViewById<TextView>(R.id.quality)
            // An out-of-range or missing quality index leaves the label empty instead of failing.
            selectQuality.text = qualityList?.getOrNull(selectedQuality)?.qualityName ?: ""
            selectQualityParent.setOnClickListener {
                // A second, select-only Builder with no episodes, so build() yields the quality
                // list. Its callback writes back into this outer Builder's selectedQuality, which
                // later episode taps read. Downloads that have already started keep the quality
                // they began with.
                val builder = Builder(context)
                builder.setVideoTitle(videoTitle)
                builder.setSelectOnly(true)
                builder.setQualities(qualityList, selectedQuality)
                builder.setOnQualitySelected { quality, position ->
                    selectQuality.text = quality
                    selectedQuality = position
                }
                builder.build().show()
            }
            val downloding = view.findViewById<View>(R.id.view_cache)
            val tips = view.findViewById<TextView>(R.id.tips)
            tips.text =
                context.getString(R.string.download_remaining_cache) + XMDeviceUtil.queryStorage()
            close.setOnClickListener { dialog.dismiss() }
            downloding.setOnClickListener {
                context.startActivity(Intent(context, DownloadActivity::class.java).apply {
                    // Starting an activity from a context that is not an Activity needs a new
                    // task, so the flag is added only in that case.
                    if (context !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                })
                dialog.dismiss()
            }
            tvTitle.text = videoTitle

            dialog.setContentView(view)
            applyWindowSize(dialog)
            return dialog
        }

        /**
         * Sizes the window to the screen in portrait terms, whatever the current orientation. For
         * example, a 2340 x 1080 landscape display gives width 1080 and height 2340, the same as
         * in portrait. The dialog sits at the bottom with a 0.7 dim and a transparent background,
         * and touching outside it does not close it.
         */
        private fun applyWindowSize(dialog: Dialog) {
            val window = dialog.window
            window?.let {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val point = Point()
                wm.defaultDisplay.getSize(point)

                val lp = it.attributes
                lp.width =
                    if (point.x < point.y) point.x else point.y
                lp.height = if (point.x < point.y) point.y else point.x
                lp.gravity = Gravity.BOTTOM
                lp.dimAmount = 0.7f
                it.setBackgroundDrawableResource(R.color.transparent)
                dialog.setCanceledOnTouchOutside(false)
            }
        }

        /**
         * Unwraps ContextWrapper layers recursively until it reaches an Activity. It returns null
         * when the chain ends at a null base context or at a context that is neither an Activity
         * nor a wrapper.
         */
        fun findActivity(context: Context?): Activity? {
            return when (context) {
                null -> {
                    null
                }

                is Activity -> {
                    context
                }

                is ContextWrapper -> {
                    findActivity(context.baseContext)
                }

                else -> {
                    null
                }
            }
        }

    }

    /**
     * Shows one numbered cell per episode, with an icon for that position's download state. State
     * lives in stateMap, keyed by adapter position, while the list data itself stays unchanged.
     */
    class DownloadEpisodeAdapter(
        layoutResId: Int,
        episodeList: List<EpisodeInfo>?
    ) : BaseQuickAdapter<EpisodeInfo, BaseViewHolder>(layoutResId, episodeList?.toMutableList()) {

        /**
         * Position to Download state. Positions never stored have no state and bind with no icon.
         */
        private val stateMap = mutableMapOf<Int, Int>()

        private var selectedPosition = RecyclerView.NO_POSITION
        private var previousPosition = RecyclerView.NO_POSITION

        /**
         * Merges the states from the map into stateMap without clearing positions that are missing
         * from it, then rebinds all rows.
         */
        fun updateStates(downloadVideoMap: MutableMap<Int, DownloadVideoInfo>) {
            downloadVideoMap.forEach { (index, video) ->
                stateMap[index] = video.state
            }
            notifyDataSetChanged()
        }

        /**
         * Moves the highlight to position and sets its state. It refreshes the previously
         * highlighted row and the new row only, so the old row loses its highlight.
         */
        fun select(position: Int, state: Int) {
            previousPosition = selectedPosition
            selectedPosition = position
            stateMap[position] = state
            if (previousPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(previousPosition)
            }
            if (position != RecyclerView.NO_POSITION) {
                notifyItemChanged(position)
            }
        }

        /**
         * Changes a row's state without moving the highlight.
         */
        fun updateState(position: Int, state: Int) {
            stateMap[position] = state
            if (position != RecyclerView.NO_POSITION) {
                notifyItemChanged(position)
            }
        }

        override fun convert(holder: BaseViewHolder, item: EpisodeInfo) {
            var showIcon = true
            // Cells show the position plus one, so the first episode is labelled 1.
            holder.setText(R.id.number, (holder.adapterPosition + 1).toString())
            val isSelected = holder.adapterPosition == selectedPosition
            holder.getView<TextView>(R.id.number).isSelected = isSelected
            val icon = holder.getView<ImageView>(R.id.download_icon_state)
            // Queued and downloading share one icon. Any other or missing state clears the image.
            when (stateMap[holder.adapterPosition]) {
                Download.STATE_COMPLETED -> {
                    icon.setImageResource(R.drawable.vod_download_tag_complete)
                    showIcon = false
                }

                Download.STATE_DOWNLOADING, Download.STATE_QUEUED -> {
                    icon.setImageResource(R.drawable.vod_download_tag_downloading_selector)
                }

                Download.STATE_STOPPED -> {
                    icon.setImageResource(R.drawable.vod_download_tag_pause_selector)
                }

                else -> {
                    icon.setImageDrawable(null)
                }
            }
            // A completed episode's icon is never shown as selected, even in the highlighted row.
            icon.isSelected = (isSelected && showIcon)
        }
    }

    /**
     * Lists the qualities by name. In select mode only the name shows the selection; in download
     * mode the selected row also shows its download icon, and that icon is hidden on every other
     * row.
     */
    class DownloadQualityAdapter(
        layoutResId: Int,
        private val qualities: List<PlayAuthData.PlayUrl>?,
        private val isSelectMode: Boolean,
        selectedPosition: Int
    ) : BaseQuickAdapter<PlayAuthData.PlayUrl, BaseViewHolder>(layoutResId, qualities?.toMutableList()) {
        private var selectedPosition = selectedPosition

        override fun convert(holder: BaseViewHolder, item: PlayAuthData.PlayUrl) {
            holder.setText(R.id.quality_name, item.qualityName)
            val isSelected = selectedPosition == holder.adapterPosition
            if (isSelectMode) {
                holder.getView<TextView>(R.id.quality_name).isSelected = isSelected
            } else {
                holder.getView<TextView>(R.id.quality_name).isSelected = isSelected
                holder.getView<View>(R.id.download_icon_state).apply {
                    visibility = if (isSelected) View.VISIBLE else View.GONE
                    this.isSelected = isSelected
                }
            }
        }

        /**
         * Rebinds every row, since the old selection is not remembered separately and must be
         * cleared along with the new one set.
         */
        fun select(position: Int) {
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Mutable and shared by all dialogs through the companion. It is passed as the request
         * code when the purchase screen is opened.
         */
        var requestCode: Int = 0x56
    }
}
