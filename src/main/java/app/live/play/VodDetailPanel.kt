/*
 * Fills four horizontal lists on a video detail screen (trailers, screenshots, clips and related
 * titles), each with its own list, adapter and outer container view found inside the given
 * container. The init block wires all four RecyclerViews at construction, so the set* methods can
 * be called right away; they only refill a list, show its container and notify its adapter.
 * Tapping a trailer or clip opens TabletClipsActivity by content id. Tapping a screenshot opens
 * one reused ScreenShotDialog at that index. Tapping a related title is forwarded to an optional
 * OnRelatedClickListener.
 */
package app.live.play

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ScreenShotDialog
import com.tellato.zalsaro.common.vod.adapter.TabletVodRelatedAdapter
import com.tellato.zalsaro.common.vod.adapter.TabletVodScreenShotAdapter
import com.tellato.zalsaro.common.vod.adapter.TabletVodTrailerAdapter
import com.zalsaro.activity.TabletClipsActivity
import com.zalsaro.adapter.vod.TabletVodClipAdapter
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.views.adapterItemDecoration.LinerItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.VodDetailsData
import com.zalsaro.network.bean.VodRecommendData

class VodDetailPanel(container: View) {
    // 主UI元素
    private val trailersContainer: View = container.findViewById(R.id.trailers_container)
    private val photosContainer: View = container.findViewById(R.id.photos_container)
    private val videosContainer: View = container.findViewById(R.id.videos_container)
    private val relatedContainer: View = container.findViewById(R.id.related_container)
    /**
     * Each recycler sits inside one of the containers above; the setters change the container's
     * visibility, never the recycler's.
     */
    private val trailersRecycler: RecyclerView = container.findViewById(R.id.rv_trailers)
    private val photosRecycler: RecyclerView = container.findViewById(R.id.rv_photos)
    private val clipsRecycler: RecyclerView = container.findViewById(R.id.rv_videos)
    private val relatedRecycler: RecyclerView = container.findViewById(R.id.rv_related)

    // 数据模型
    private val relatedList: MutableList<VodRecommendData.Content> = mutableListOf()
    /**
     * The adapters are constructed with these same list objects, and the set* methods refill them
     * in place with clear and addAll before notifying, instead of assigning new lists.
     */
    private val screenShotList: MutableList<VodDetailsData.ContentInfo.ScreenShot> = mutableListOf()
    private val clipsList: MutableList<VodDetailsData.ContentInfo.Titbit> = mutableListOf()
    private val trailersList: MutableList<VodDetailsData.ContentInfo.Trailer> = mutableListOf()

    // 适配器
    private lateinit var relatedAdapter: TabletVodRelatedAdapter
    /**
     * All four adapters are assigned by the init* calls in the init block, so they exist before
     * any setter or click can use them.
     */
    private lateinit var screenShortAdapter: TabletVodScreenShotAdapter
    private lateinit var clipsAdapter: TabletVodClipAdapter
    private lateinit var trailersAdapter: TabletVodTrailerAdapter

    /**
     * Created once in initScreenShots and reused for every screenshot tap.
     */
    private lateinit var screenShotDialog: ScreenShotDialog
    private val context: Context = container.context

    /**
     * Parallel to screenShotList: both are built from the same input in the same order, so a
     * tapped adapter position indexes the same screenshot's url here. With three screenshots,
     * tapping position 2 opens the dialog at the third url.
     */
    private val screenShotUrls: MutableList<String> = mutableListOf()


    /**
     * Runs all four setups at construction, so every lateinit adapter and the dialog exist before
     * any set* call.
     */
    init {
        initTrailers()
        initScreenShots()
        initClips()
        initRelated()
    }

    fun initScreenShots() {
        photosRecycler.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The count check stops repeated calls to this public method from stacking a second
        // decoration, while the layout manager and adapter are simply replaced; the other three
        // init* methods use the same guard.
        if (photosRecycler.itemDecorationCount == 0) photosRecycler.addItemDecoration(
            LinerItemDecoration(6f.getDpInt(), 24f.getDpInt(), true)
        )
        screenShortAdapter =
            TabletVodScreenShotAdapter(R.layout.tablet_item_vod_screen_shot, screenShotList)
        photosRecycler.adapter = screenShortAdapter
        screenShotDialog = ScreenShotDialog(context)

        // The dialog gets the whole url list and the tapped position on every click, so it always
        // reflects the latest setScreenShots call.
        screenShortAdapter.setOnItemClickListener { _, _, position: Int ->
            screenShotDialog.setItems(screenShotUrls, position)
            screenShotDialog.show()
        }
    }

    fun initRelated() {
        relatedRecycler.layoutManager = LinearLayoutManager(
            context, RecyclerView.HORIZONTAL, false
        )
        if (relatedRecycler.itemDecorationCount == 0) relatedRecycler.addItemDecoration(
            LinerItemDecoration(6f.getDpInt(), 24f.getDpInt(), true)
        )

        relatedAdapter = TabletVodRelatedAdapter(R.layout.tablet_item_video_horizontal, relatedList)
        relatedRecycler.adapter = relatedAdapter
        // Passes the tapped item's contentId, which may be null, and its position; with no
        // listener registered the tap does nothing.
        relatedAdapter.setOnItemClickListener { _, _, position: Int ->
            relatedClickListener?.onRelatedClick(relatedList[position].contentId, position)
        }
    }

    fun initTrailers() {
        trailersRecycler.layoutManager = LinearLayoutManager(
            context, RecyclerView.HORIZONTAL, false
        )
        if (trailersRecycler.itemDecorationCount == 0) trailersRecycler.addItemDecoration(
            LinerItemDecoration(6f.getDpInt(), 24f.getDpInt(), true)
        )

        trailersAdapter =
            TabletVodTrailerAdapter(R.layout.tablet_item_video_horizontal, trailersList)
        trailersRecycler.adapter = trailersAdapter
        // Trailers and clips both open TabletClipsActivity through startByAssetId with the item's
        // contentId and this panel's context.
        trailersAdapter.setOnItemClickListener { _, _, position: Int ->
            TabletClipsActivity.startByAssetId(context, trailersList[position].contentId)
        }
    }

    fun initClips() {
        clipsRecycler.layoutManager = LinearLayoutManager(
            context, RecyclerView.HORIZONTAL, false
        )
        if (clipsRecycler.itemDecorationCount == 0) clipsRecycler.addItemDecoration(
            LinerItemDecoration(6f.getDpInt(), 24f.getDpInt(), true)
        )

        clipsAdapter = TabletVodClipAdapter(R.layout.tablet_item_video_horizontal, clipsList)
        clipsRecycler.adapter = clipsAdapter
        clipsAdapter.setOnItemClickListener { _, _, position: Int ->
            TabletClipsActivity.startByAssetId(context, clipsList[position].contentId)
        }
    }

    /**
     * Empty input is ignored: the container keeps its current visibility and the previous clips
     * stay in the list. setScreenShots and setTrailers behave the same way; only setRelated
     * handles the empty case.
     */
    fun setClips(clipsInfo: List<VodDetailsData.ContentInfo.Titbit>) {
        if (clipsInfo.size > 0) {
            videosContainer.visibility = View.VISIBLE
            clipsList.clear()
            clipsList.addAll(clipsInfo)
            clipsAdapter.notifyDataSetChanged()
        }
    }

    fun setRelated(relatedInfo: List<VodRecommendData.Content>) {
        if (relatedInfo.size > 0) {
            relatedContainer.visibility = View.VISIBLE
            relatedList.clear()
            relatedList.addAll(relatedInfo)
            relatedAdapter.notifyDataSetChanged()
        } else {
            // Empty related input hides the section and clears the list, so no earlier items stay
            // visible or clickable.
            relatedContainer.visibility = View.GONE
            relatedList.clear()
            relatedAdapter.notifyDataSetChanged()
        }
    }

    fun setScreenShots(screenShortInfo: List<VodDetailsData.ContentInfo.ScreenShot>) {
        if (screenShortInfo.size > 0) {
            photosContainer.visibility = View.VISIBLE
            screenShotList.clear()
            screenShotList.addAll(screenShortInfo)
            // The urls are rebuilt together with the list so both stay index-aligned for the click
            // handler.
            screenShotUrls.clear()
            for (i in screenShortInfo.indices) {
                screenShotUrls.add(screenShortInfo[i].url)
            }
            screenShortAdapter.notifyDataSetChanged()
        }
    }

    fun setTrailers(trailerInfo: List<VodDetailsData.ContentInfo.Trailer>) {
        if (trailerInfo.size > 0) {
            trailersContainer.visibility = View.VISIBLE
            trailersList.clear()
            trailersList.addAll(trailerInfo)
            trailersAdapter.notifyDataSetChanged()
        }
    }

    interface OnRelatedClickListener {
        fun onRelatedClick(id: String?, position: Int);
    }

    /**
     * Null until setOnRelatedClickListener is called; passing null there stops taps from being
     * forwarded.
     */
    private var relatedClickListener: OnRelatedClickListener? = null

    fun setOnRelatedClickListener(listener: OnRelatedClickListener?) {
        relatedClickListener = listener
    }
}
