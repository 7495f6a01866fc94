/*
 * Shows a series as a horizontal season tab list above a vertical episode list, tracking which
 * season and episode are current. setSeasons may run before the view exists: it finds the playing
 * asset and fills the episodes list, and lazyInit later builds both adapters over those lists,
 * highlights the stored indices and then tells onSeasonReadyListener. Tapping a season shows its
 * episodes through selectSeasonEpisode, which reports to onBottomSelectedListener, and tapping an
 * episode records it and asks onPlayNextListener to play it. selectEpisode maps an index counted
 * across all seasons to a season and an episode within it.
 */
package app.live;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalsaro.common.base.BaseFragment;
import com.zalsaro.common.util.LogUtil;
import com.zalsaro.mobile.R;
import com.zalsaro.network.bean.EpisodeInfo;
import com.zalsaro.network.bean.VodSeasonData;
import com.zalsaro.ott.adapterDetail.VideoBottomEpisodesAdapter;
import com.zalsaro.ott.adapterDetail.VideoBottomSeasonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 电视剧的剧集和季节列表信息
 */
public class SeasonEpisodeFragment extends BaseFragment {

    //recyclerView
    public RecyclerView recyclerView;
    public RecyclerView tagRecyclerView;//tag
    public CheckBox checkBox;
    public VideoBottomEpisodesAdapter episodesAdapter;
    public LinearLayoutManager episodesLayoutManager;

    public VideoBottomSeasonAdapter seasonAdapter;
    public LinearLayoutManager seasonLayoutManager;

    //季和集数
    public List<VodSeasonData.SeasonsDetail.Content> seasons;//面板二级显示的数据源
    public VodSeasonData.SeasonsDetail.Content currentSeason;//当前季
    /**
     * The same list object the episode adapter wraps, so selectSeasonEpisode refills it in place.
     */
    public ArrayList<EpisodeInfo> episodes;//当前季的剧集信息列表

    /**
     * Stays -1 when setSeasons finds no matching asset, which selectSeasonEpisode turns into
     * showing season 0 with nothing highlighted.
     */
    public int currentSeasonIndex = -1;//所在季的下标
    public int currentEpisodeIndex = -1;//所在集的下标
    public OnBottomSelectedListener onBottomSelectedListener;
    public OnPlayNextSeasonEpisodeListener onPlayNextListener;
    public OnSeasonReadyListener onSeasonReadyListener;

    @Override
    public int createViewLayoutId() {
        return R.layout.fragment_video_bottom_season;
    }


    @Override
    public void lazyInit() {
        recyclerView = getContentView().findViewById(R.id.recycler_view);
        tagRecyclerView = getContentView().findViewById(R.id.tag_recycler_view);
        initSeasonList();
        initEpisodeList();

        // Fired last, so the listener can call selectEpisode, which needs seasonAdapter to be
        // non-null.
        if (onSeasonReadyListener != null) {
            onSeasonReadyListener.onSeasonReady();
        }
    }

    public void setCheckBox(CheckBox checkboxSequence) {
        this.checkBox = checkboxSequence;
    }


    //1.初始化tag列表
    public final void initSeasonList() {
        //列表数据源初始化
        if (seasons == null) {
            seasons = new ArrayList<>();
        }

        seasonLayoutManager = new LinearLayoutManager(getContext());
        seasonLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        seasonAdapter = new VideoBottomSeasonAdapter(R.layout.item_video_bottom_season, seasons);
        //接受小列表点击事件
        seasonAdapter.setOnItemClickListener((adapter, view, position) -> onSeasonClick(adapter, view, position));
        //适配滑动器
        seasonAdapter.refresh(currentSeasonIndex);
        tagRecyclerView.scrollToPosition(currentSeasonIndex);
        tagRecyclerView.setAdapter(seasonAdapter);
        tagRecyclerView.setLayoutManager(seasonLayoutManager);


    }

    //初始化剧集列表
    public final void initEpisodeList() {
        //列表数据源初始化
        if (episodes == null) {
            episodes = new ArrayList<>();
        }
        episodesLayoutManager = new LinearLayoutManager(getContext());
        episodesLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        episodesAdapter = new VideoBottomEpisodesAdapter(R.layout.item_video_bottom_recommend_horizontal, episodes);
        recyclerView.setAdapter(episodesAdapter);
        recyclerView.setLayoutManager(episodesLayoutManager);
        //接受列表点击事件，处理点击时回调
        episodesAdapter.setOnItemClickListener((adapter, view, position) -> onEpisodeClick(adapter, view, position));
        episodesAdapter.refresh(currentEpisodeIndex);
        recyclerView.scrollToPosition(currentEpisodeIndex);
        // Only a checkbox set before lazyInit gets wired; calling setCheckBox afterwards attaches
        // no listener.
        if (recyclerView != null && checkBox != null) {
            recyclerView.setOnTouchListener((view, event) -> onRecyclerTouch(view, event));
        }
    }


    // 单集点击处理
    private void onEpisodeClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the episode already current in the selected tab is ignored, so playback is not
        // restarted.
        if (currentEpisodeIndex == position && currentSeasonIndex == seasonAdapter.getSelectedIndex()) {
            return;
        }
        //记录小集的位置
        currentSeasonIndex = seasonAdapter.getSelectedIndex();
        // currentSeasonIndex was just taken from the tab adapter, because a season tap passes
        // index -1 and so leaves currentSeasonIndex on the earlier season.
        currentEpisodeIndex = position;
        episodesAdapter.refresh(currentEpisodeIndex);
        if (onPlayNextListener != null) {
            onPlayNextListener.onPlayNextSeasonEpisode(currentSeasonIndex, currentEpisodeIndex);
        }
    }


    //季的点击
    private void onSeasonClick(BaseQuickAdapter adapter, View view, int position) {
        // Returning to the current season re-highlights its current episode; any other season is
        // shown with no episode highlighted.
        if (position == currentSeasonIndex) {
            selectSeasonEpisode(position, currentEpisodeIndex);
        } else {
            selectSeasonEpisode(position, -1);
        }
    }

    //列表触摸事件
    private boolean onRecyclerTouch(View view, MotionEvent event) {
        if (checkBox.isChecked()) {
            checkBox.setChecked(false);
        }
        // Returning false leaves scrolling and item clicks to the list.
        return false;
    }

    //按总集数下标选择季和集
    public void selectEpisode(int index) {
        if (seasons == null || seasons.isEmpty()) {
            return;
        }
        if (seasonAdapter == null) {
            // Not shown yet: the lists are built on first show, from the kept index.
            currentEpisodeIndex = index;
            return;
        }
        // The count starts from season 0 and is advanced once for each
        // season skipped.
        currentSeasonIndex = 0;
        currentEpisodeIndex = index;
        int episodeCount = 0;
        for (int i = 0; i < seasons.size(); i++) {
            //如果大于当前季集数，就跳到下一季，再循环
            episodeCount += seasons.get(i).getEpisodes().size();
            // With seasons of 10, 8 and 12 episodes and index 14: season 0 brings the total to 10,
            // too small, so the season becomes 1; season 1 brings it to 18, enough, so its 8 are
            // taken back to leave 10 and the loop stops.
            if (episodeCount - 1 >= index) {
                episodeCount -= seasons.get(i).getEpisodes().size();
                break;
            }
            currentSeasonIndex++;
        }

        if (currentSeasonIndex > 0) {
            // Subtracts the episodes of earlier seasons, so 14 - 10 gives episode 4 of season 1;
            // in season 0 episodeCount is 0 and the index stands as is.
            currentEpisodeIndex = index - episodeCount;
        }

        // Reached when the loop ran through every season, e.g. index 30 with 30 episodes in total.
        if (currentSeasonIndex >= seasons.size()) {
            Toast.makeText(getContext(), "播放集数超出总剧集数", Toast.LENGTH_SHORT).show();
            return;
        }
        selectSeasonEpisode(currentSeasonIndex, currentEpisodeIndex);
    }


    //选择季和集
    public final void selectSeasonEpisode(int seasonIndex, int index) {
        // Only a real episode moves the current season; browsing a season with index -1 just
        // changes what is shown.
        if (index != -1) {
            this.currentSeasonIndex = seasonIndex;
        }
        // A season of -1 or past the end falls back to showing season 0 with no episode
        // highlighted.
        if (seasonIndex >= seasons.size() || seasonIndex == -1) {
            seasonIndex = 0;
            index = -1;
        }
        this.currentSeason = seasons.get(seasonIndex);
        episodes.clear();
        episodes.addAll(currentSeason.getEpisodes());
        // Adapters and views are null until lazyInit, so before first show only the data and the
        // callback change.
        if (seasonAdapter != null) {
            seasonAdapter.refresh(seasonIndex);
        }
        if (tagRecyclerView != null) {
            tagRecyclerView.scrollToPosition(seasonIndex);
            seasonLayoutManager.scrollToPositionWithOffset(seasonIndex, 0);
        }
        if (episodesAdapter != null) {
            episodesAdapter.refresh(index);
        }
        if (recyclerView != null) {
            recyclerView.scrollToPosition(index);
            episodesLayoutManager.scrollToPositionWithOffset(index, 0);
        }

        if (onBottomSelectedListener != null) {
            // Reports the shown season and highlighted episode after the fallback above, so -1
            // means no episode.
            onBottomSelectedListener.onBottomSelected(seasonIndex, index);
        }
    }


    public void setSeasons(List<VodSeasonData.SeasonsDetail.Content> seasons, String playAssetId, Context context) {
        this.seasons = seasons;
        // A fresh list; initEpisodeList wraps whichever list is here when it runs.
        this.episodes = new ArrayList<>();
        setFragmentName(context.getString(R.string.vod_details_episodes));
        for (int i = 0; i < seasons.size(); i++) {
            List<EpisodeInfo> episodesV = seasons.get(i).getEpisodes();
            for (int j = 0; j < episodesV.size(); j++) {
                String assetId = seasons.get(i).getEpisodes().get(j).getAssetId();
                LogUtil.e(">>>>>>","assetId:"+assetId+",lastPlayCode:"+playAssetId);
                // The break ends only the inner loop, so scanning goes on and a later season
                // holding the same asset id wins; with no match the earlier indices stay.
                if (assetId.equals(playAssetId)) {
                    currentSeasonIndex = i;
                    currentEpisodeIndex = j;
                    break;
                }
            }
        }
        selectSeasonEpisode(currentSeasonIndex, currentEpisodeIndex);
    }

    public void setOnPlayNextSeasonEpisodeListener(OnPlayNextSeasonEpisodeListener onPlayNextSeasonEpisodeListener) {
        this.onPlayNextListener = onPlayNextSeasonEpisodeListener;
    }

    public void setOnSeasonReadyListener(OnSeasonReadyListener onSeasonReadyListener) {
        this.onSeasonReadyListener = onSeasonReadyListener;
    }

    public void setOnBottomSelectedListener(OnBottomSelectedListener onBottomSelectedListener) {
        this.onBottomSelectedListener = onBottomSelectedListener;
    }

    //回调：单集点击
    public interface OnPlayNextSeasonEpisodeListener {
        void onPlayNextSeasonEpisode(int nextSeasonIndex, int nextEpisodeIndex);
    }

    //Season模块
    public interface OnSeasonReadyListener {
        void onSeasonReady();
    }

    public interface OnBottomSelectedListener {
        void onBottomSelected(int seasonIndex, int index);
    }
}
