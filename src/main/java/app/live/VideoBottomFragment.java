/*
 * Shows one list under a video detail page: episodes, related videos, clips, screenshots, short
 * videos, trailers, season episodes or comments. A show method stores the data, sets currentTab
 * and sets the title. Later, lazyInit finds the RecyclerView and initView builds only the adapter
 * for that tab, so the show call must come first for the adapter to get its list. After that, a
 * show call only refreshes the adapter it finds. Taps go through BottomItemClickListener, which
 * checks currentTab again and then plays an episode, opens another page or calls a listener set by
 * the host. No method here assigns mSmallVideoData or mSeasonEpisodes; they are read from the
 * public fields as they stand.
 */
package app.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalsaro.network.bean.CommentsData;
import com.tellato.xmedia.elements.ElementShortVideoInfo;
import com.alnora.collection.bean.VodBottomRecommendActionData;
import com.zalsaro.common.base.BaseFragment;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration;
import com.zalsaro.mobile.R;
import com.zalsaro.network.bean.EpisodeInfo;
import com.zalsaro.network.bean.VodDetailsData;
import com.zalsaro.network.bean.VodRecommendData;
import com.zalsaro.ott.ClipsVodActivity;
import com.zalsaro.ott.ShortVideoDetailActivity;
import com.zalsaro.ott.VodActivity;
import com.zalsaro.ott.adapterDetail.VideoBottomClipsAdapter;
import com.zalsaro.ott.adapterDetail.VideoBottomCommentAdapter;
import com.zalsaro.ott.adapterDetail.VideoBottomEpisodesAdapter;
import com.zalsaro.ott.adapterDetail.VideoBottomRecommendAdapter;
import com.zalsaro.ott.adapterDetail.VideoBottomScreenShortAdapter;
import com.zalsaro.ott.adapterDetail.VideoBottomSeasonEpisodesAdapter;
import com.zalsaro.ott.adapterDetail.VideoBottomTrailerAdapter;
import com.zalsaro.ott.adapterDetail.VideoSmallVideoRecommendAdapter;
import com.zalsaro.player.PlayerView;

import app.analytics.ActionCollectionHelper;
import com.zalsaro.common.util.DensityUtils;
import app.ui.decor.ListDividerDecoration;
import app.ui.dialog.AlertDialogManager;
import app.player.page.detail.dialog.InputDialog;
import app.home.menu.EpisodeHolder;
import app.dialog.ScreenShotDialog;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public class VideoBottomFragment extends BaseFragment {
    /**
     * When this is set before initView runs, any touch on the list unchecks it through
     * onRootTouch.
     */
    public CheckBox checkBox;
    public RecyclerView mRecyclerView;

    /**
     * Selected row in the episodes or season tab, or -1 for none. Tapping the row that is already
     * selected does nothing.
     */
    public int selectedIndex = -1;

    // recommend.
    public VideoBottomRecommendAdapter mRecommendAdapter;
    public VideoSmallVideoRecommendAdapter mSmallVideoRecommendAdapter;
    public List<VodRecommendData.Content> mRecommendData;
    public List<ElementShortVideoInfo> mSmallVideoData;
    public LinearLayoutManager mLayoutManager;
    /**
     * Sent with each related video click to the analytics helper, along with the position and the
     * list size.
     */
    public String mRecommendSource = "";

    //episodes
    public List<EpisodeInfo> mEpisodes;
    public VideoBottomEpisodesAdapter mEpisodesAdapter;

    public List<EpisodeHolder> mSeasonEpisodes;
    public VideoBottomSeasonEpisodesAdapter mSeasonEpisodesAdapter;

    //ScreenShort
    public List<VodDetailsData.ContentInfo.ScreenShot> mScreenShorts;
    public VideoBottomScreenShortAdapter mVideoBottomScreenShortAdapter;
    public ScreenShotDialog mScreenShortDialog;
    /**
     * Full screenshot URLs in list order, so the tapped poster position can also be used as an
     * index into the dialog.
     */
    public ArrayList<String> mPhotoUrls;

    //clips
    public List<VodDetailsData.ContentInfo.Titbit> mClips;
    public VideoBottomClipsAdapter mVideoBottomClipsAdapter;

    //comment
    public List<CommentsData.Comment> mData;
    public VideoBottomCommentAdapter mCommentAdapter;

    //trailer
    public List<VodDetailsData.ContentInfo.Trailer> mTrailers;
    public VideoBottomTrailerAdapter mVideoBottomTrailerAdapter;

    /**
     * Tab codes used in every switch: 1 episodes, 2 related (the default), 3 clips, 4 screenshots,
     * 5 short videos, 6 trailers, 7 season episodes, 8 comments.
     */
    public int currentTab = 2;

    /**
     * Clips and trailers share this flag, so it holds the value from whichever of showClips or
     * showTrailers ran last.
     */
    public boolean mRequiresLogin;

    public SendMessageListener sendMsgListener;
    public LikeDislikeListener likeOrDislikeListener;
    public PlayerView.PlayNextEpisodeListener mPlayNextEpisodeListener;
    public TrailerClickListener trailersClickListener;

    /**
     * Every list adapter except the screenshot and comment ones uses this listener, and it reads
     * the current value of currentTab on each tap.
     */
    public class BottomItemClickListener implements OnItemClickListener {

        @Override
        public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
            switch (currentTab) {
                case 1://episodes

                    // A repeat tap on the row already playing returns before anything is
                    // restarted.
                    if (selectedIndex == position) {
                        return;
                    }

                    selectedIndex = position;

                    // The list position is passed as the episode index, so this tab assumes row n
                    // is episode n.
                    mPlayNextEpisodeListener.onPlayNextEpisode(selectedIndex);
                    break;
                case 2://recommend
                    // Besides the source, only the position and the list size vary here; the other
                    // fields are always zero or empty.
                    VodBottomRecommendActionData data =
                            new VodBottomRecommendActionData(mRecommendSource, position, mRecommendData.size(), 0L, 0, "", "");
                    ActionCollectionHelper.getDefault().recordBottomRecommendClick(data);

                    VodActivity.launchActivity(getContext(), mRecommendData.get(position).getContentId(), null);
                    //finish the prev vod page
                    getActivity().finish();
                    break;
                case 3://clips
                    // The host is told about the tap before the login check. When login is
                    // required, it stops here and the clip page is not opened.
                    if (null != trailersClickListener) {
                        trailersClickListener.onTrailerClick(position);
                    }
                    if (mRequiresLogin) return;

                    Intent in = new Intent(getContext(), ClipsVodActivity.class);
                    in.putExtra("assetId", mClips.get(position).getContentId());
                    startActivity(in);
                    break;
                case 4://screenshot
                    // Screenshot taps never reach this listener; initView handles them with a
                    // child click on the poster.
                    break;
                case 5://small video
                    ShortVideoDetailActivity.startDetail(getContext(), mSmallVideoData.get(position).videoId);
                    // The short video detail page replaces this one, just as a related video does.
                    getActivity().finish();
                    break;
                case 6://trailer
                    if (null != trailersClickListener) {
                        trailersClickListener.onTrailerClick(position);
                    }
                    if (mRequiresLogin) return;

                    Intent trailerIn = new Intent(getContext(), ClipsVodActivity.class);
                    trailerIn.putExtra("assetId", mTrailers.get(position).getContentId());
                    startActivity(trailerIn);
                    break;
                case 7://season
                    // Unlike tab 1, this tab turns the row into the episode's own index before
                    // calling the player. For example, row 2 whose holder reports episode index 14
                    // plays 14, while selectedIndex stores 2.
                    int nextEpisode = position;
                    if (selectedIndex == nextEpisode) {
                        return;
                    }

                    selectedIndex = nextEpisode;
                    mPlayNextEpisodeListener.onPlayNextEpisode(mSeasonEpisodes.get(nextEpisode).getEpisodeIndex());
                    break;
            }
        }
    }

    /**
     * Called before initView, this only stores the list that the adapter will be built with.
     * Called after, it also asks the existing adapter to redraw.
     */
    public void showEpisodes(List<EpisodeInfo> episodes, Context context) {
        mEpisodes = episodes;
        currentTab = 1;
        setFragmentName(context.getString(R.string.vod_details_episodes));
        if (mEpisodesAdapter != null) {
            mEpisodesAdapter.notifyDataSetChanged();
        }
    }

    public void showRecommend(String source, List<VodRecommendData.Content> data, Context context) {
        mRecommendSource = source;
        mRecommendData = data;
        currentTab = 2;
        setFragmentName(context.getString(R.string.vod_details_related_video));
        if (mRecommendAdapter != null) {
            mRecommendAdapter.notifyDataSetChanged();
        }
    }

    public void showScreenShots(List<VodDetailsData.ContentInfo.ScreenShot> data, Context context) {
        // The given list is kept for the adapter. mPhotoUrls is rebuilt from the given data
        // on every call, one URL per screenshot in the same order.
        mScreenShorts = data;
        currentTab = 4;
        setFragmentName(context.getString(R.string.vod_details_photos));

        mPhotoUrls = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            mPhotoUrls.add(data.get(i).getUrl());
        }
        if (mVideoBottomScreenShortAdapter != null) {
            // The adapter gets the same list object that was stored in mScreenShorts.
            mVideoBottomScreenShortAdapter.setNewInstance(mScreenShorts);
        }
    }

    public void showClips(List<VodDetailsData.ContentInfo.Titbit> datas, boolean requiresLogin, Context context) {
        mClips = datas;
        currentTab = 3;
        setFragmentName(context.getString(R.string.vod_details_clips));
        // This decides whether a clip tap stops after notifying trailersClickListener.
        mRequiresLogin = requiresLogin;
        if (mVideoBottomClipsAdapter != null) {
            mVideoBottomClipsAdapter.notifyDataSetChanged();
        }
    }

    public void showComments(List<CommentsData.Comment> data, Context context) {
        // Without an adapter the comments are copied into mData for initView to build from. Once
        // the adapter exists, the new list goes straight to it and mData is left as it was.
        currentTab = 8;
        setFragmentName(context.getString(R.string.vod_details_comments));
        if (mCommentAdapter != null) {
            mCommentAdapter.setList(data);
        } else {
            mData = new ArrayList<>(data);
        }
    }

    public void setCheckBox(CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public int createViewLayoutId() {
        return R.layout.fragment_video_detail_bottom;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initView() {
        // Screenshots get a grid in case 4. Every other tab gets a vertical linear layout, and it
        // is kept in mLayoutManager so selectEpisode can align rows later.
        if (currentTab != 4) {
            mLayoutManager = new LinearLayoutManager(getContext());
            mLayoutManager.setOrientation(RecyclerView.VERTICAL);
            // With no RecyclerView yet, no adapter is built and no touch listener is attached.
            if (null == mRecyclerView) return;
            mRecyclerView.setLayoutManager(mLayoutManager);
        }

        switch (currentTab) {
            case 1:
                mEpisodesAdapter = new VideoBottomEpisodesAdapter(R.layout.item_video_bottom_recommend_horizontal, mEpisodes);
                mRecyclerView.setAdapter(mEpisodesAdapter);
                mEpisodesAdapter.setOnItemClickListener(new BottomItemClickListener());
                // Highlights and scrolls to the row picked before the view existed, such as one
                // set through selectEpisode.
                mEpisodesAdapter.refresh(selectedIndex);
                mRecyclerView.scrollToPosition(selectedIndex);
                break;
            case 2:
                mRecommendAdapter = new VideoBottomRecommendAdapter(R.layout.item_video_bottom_recommend_vertical, mRecommendData);
                mRecyclerView.setAdapter(mRecommendAdapter);
                mRecommendAdapter.setOnItemClickListener(new BottomItemClickListener());
                break;
            case 3:
                mVideoBottomClipsAdapter = new VideoBottomClipsAdapter(R.layout.item_video_bottom_recommend_horizontal, mClips);
                mRecyclerView.setAdapter(mVideoBottomClipsAdapter);
                mVideoBottomClipsAdapter.setOnItemClickListener(new BottomItemClickListener());
                break;
            case 4:
                // Three columns with 4dp spacing between cells and none at the outer edges.
                GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
                mRecyclerView.setLayoutManager(manager);
                mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(getContext(), 4.0F), false));
                mVideoBottomScreenShortAdapter = new VideoBottomScreenShortAdapter(R.layout.item_video_bottom_screen_shorts, mScreenShorts);
                // Only the poster view reports child clicks, and those open the screenshot dialog.
                mVideoBottomScreenShortAdapter.addChildClickViewIds(R.id.poster);
                mRecyclerView.setAdapter(mVideoBottomScreenShortAdapter);
                mScreenShortDialog = new ScreenShotDialog(getContext());
                mVideoBottomScreenShortAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The dialog gets every URL and a start index, so it can page from the
                        // tapped screenshot to the others.
                        mScreenShortDialog.setItems(mPhotoUrls, position);
                        mScreenShortDialog.show();
                    }
                });
                break;

            case 5:
                mSmallVideoRecommendAdapter = new VideoSmallVideoRecommendAdapter(R.layout.item_video_bottom_recommend_horizontal, mSmallVideoData);
                mRecyclerView.setAdapter(mSmallVideoRecommendAdapter);
                mSmallVideoRecommendAdapter.setOnItemClickListener(new BottomItemClickListener());
                break;
            case 6:
                mVideoBottomTrailerAdapter = new VideoBottomTrailerAdapter(R.layout.item_video_bottom_recommend_horizontal, mTrailers);
                mRecyclerView.setAdapter(mVideoBottomTrailerAdapter);
                mVideoBottomTrailerAdapter.setOnItemClickListener(new BottomItemClickListener());
                break;
            case 7: {
                mSeasonEpisodesAdapter = new VideoBottomSeasonEpisodesAdapter(R.layout.item_video_bottom_recommend_horizontal, mSeasonEpisodes);
                mRecyclerView.setAdapter(mSeasonEpisodesAdapter);
                mSeasonEpisodesAdapter.setOnItemClickListener(new BottomItemClickListener());
                mSeasonEpisodesAdapter.refresh(selectedIndex);
                mRecyclerView.scrollToPosition(selectedIndex);
                break;
            }

            case 8:
                mCommentAdapter = new VideoBottomCommentAdapter(R.layout.item_video_bottom_comment, mData);
                // This is a color resource id, not a resolved color value.
                int dividerColor = R.color.skin_line;
                mRecyclerView.addItemDecoration(new ListDividerDecoration(getContext(), dividerColor, 1.0F, false));
                // The header row opens a login prompt or a text input through
                // onCommentHeaderClick. It shifts every comment position by one.
                View commentInputView = getLayoutInflater().inflate(R.layout.item_video_bottom_comment_head, null, false);
                commentInputView.setOnClickListener(view -> {
                    onCommentHeaderClick(view);
                });

                mCommentAdapter.setHeaderView(commentInputView);
                mRecyclerView.setAdapter(mCommentAdapter);
                // The callback is a Kotlin function type, so the lambda returns null in place of
                // Unit.
                mCommentAdapter.setOnStateChangeListener((content, position) -> {
                    onCommentSubmit(content, position);

                    return null;
                });
                break;
        }

        if (mRecyclerView != null && checkBox != null) {
            // The listener returns false, so the RecyclerView still receives the touch and scrolls
            // as usual.
            mRecyclerView.setOnTouchListener((v, event) -> {
                onRootTouch(v, event);

                return false;
            });
        }
    }

    /**
     * content is passed on as the isLike argument, along with the author and id of the tapped
     * comment.
     */
    private Unit onCommentSubmit(String content, Integer position) {
        // position counts the header view, hence the offset
        CommentsData.Comment item = mData.get(position - 1);
        if (null != likeOrDislikeListener) {
            likeOrDislikeListener.onLikeOrDislike(content, item.getMemberId(), item.getId());
        }

        return null;
    }

    /**
     * Only clears the check box. The false it returns tells callers the touch was not used up
     * here.
     */
    private boolean onRootTouch(View v, MotionEvent event) {
        if (checkBox.isChecked()) {
            checkBox.setChecked(false);
        }

        return false;
    }

    /**
     * Receives the text from the input dialog and hands it to the host. If no listener is set, the
     * text is dropped.
     */
    private Unit onSendMessage(String msg) {
        if (null != sendMsgListener) {
            sendMsgListener.onSendMessageText(msg);
        }

        return null;
    }

    @Override
    public void lazyInit() {
        // The view is looked up here rather than at creation, so mRecyclerView stays null until
        // the fragment's lazy init runs.
        mRecyclerView = getContentView().findViewById(R.id.recycler_view);
        initView();
    }

    public void setOnLikeOrDislikeListener(LikeDislikeListener listener) {
        this.likeOrDislikeListener = listener;
    }

    //comment
    public void setSendMsgOnListener(SendMessageListener listener) {
        //save the listener
        sendMsgListener = listener;
    }

    public void setPlayerCallback(PlayerView.PlayNextEpisodeListener callback) {
        mPlayNextEpisodeListener = callback;
    }


    public void setOnTrailersClickListener(TrailerClickListener listener) {
        this.trailersClickListener = listener;
    }

    /**
     * Only the episodes adapter gets its highlight refreshed. Scrolling applies to whatever tab is
     * showing, and the second call moves the chosen row to the top edge with offset 0.
     */
    public void selectEpisode(int position) {
        selectedIndex = position;
        if (null != mEpisodesAdapter) {
            mEpisodesAdapter.refresh(position);
        }

        if (mRecyclerView != null) {
            //scroll to the selected position
            mRecyclerView.scrollToPosition(selectedIndex);

            //align selected item to the top
            if (mLayoutManager != null) {
                // mLayoutManager is null until initView runs for a tab other than screenshots. In
                // that case only the plain scroll above takes place.
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
    }

    public interface SendMessageListener {
        /**
         * Gets the text typed in the comment input dialog.
         */
        void onSendMessageText(String text);
    }

    public interface LikeDislikeListener {
        /**
         * Gets the value passed in as content, then the comment's member id and comment id.
         */
        void onLikeOrDislike(String isLike, String uid, String itemId);
    }

    public interface TrailerClickListener {
        /**
         * Gets the tapped row position in the clips or trailers list.
         */
        void onTrailerClick(int position);
    }

    private void onCommentHeaderClick(View view) {
        // An empty token counts as signed out and leads to the login prompt, not the input dialog.
        if (UserInfoUtils.getToken().isEmpty()) {
            AlertDialogManager.getInstance(getActivity()).showLoginPrompt();
        } else {
            InputDialog dlg = new InputDialog(getContext(), R.style.inputDialog, "");
            // Text sent from the dialog goes through onSendMessage to sendMsgListener.
            dlg.setOnButtonClickListener(new InputDialog.OnButtonClickListener(text -> onSendMessage(text)));
            dlg.show();
        }
    }

    /**
     * Works like showClips, using tab 6 and the trailer list, and it overwrites the same login
     * flag.
     */
    public void showTrailers(List<VodDetailsData.ContentInfo.Trailer> data, boolean requiredLogin, Context context) {
        mTrailers = data;
        currentTab = 6;
        setFragmentName(context.getString(R.string.vod_details_trailer));
        mRequiresLogin = requiredLogin;
        if (mVideoBottomTrailerAdapter != null) {
            mVideoBottomTrailerAdapter.notifyDataSetChanged();
        }
    }


}
