/*
 * Binds short-video rows, each with an inline VideoView, the author's avatar and name, like and
 * comment counts, and a more button, and records which videos were shown for statistics. Playback
 * is coordinated through the VideoManager2 singleton. Tapping a placeholder releases the current
 * video and registers the tapped view, and playingComparator matches views to the playing item by
 * the list position that convert stamps on each item. When a row's video is shown, a
 * TordaRiaShownData entry is queued in shownItems unless that schedule id is already queued or
 * reported, and statsReporter is told to update. collectReportJson turns the queue into JSON and
 * copies it into reportedItems; clearShownItems then empties the queue, and clearAll resets both
 * lists.
 */
package com.zalsaro.ott.adapterDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.shortvideo.parent.ShortVideoFragment;
import app.video.player.MediaShownListener;
import app.video.player.VideoData;
import app.video.player.VideoManager2;
import app.video.player.VideoViewAction;
import app.video.player.VideoViewFilter;
import app.video.player.WindowType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.mobile.R;
import com.zalsaro.network.bean.TordaRiaShownData;
import com.zalsaro.signlePlayer.VideoView;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoAdapter extends BaseQuickAdapter<VideoData, BaseViewHolder> {

    /**
     * Exposure entries waiting to be reported; filled by the shown callback in convert and emptied
     * by clearShownItems or clearAll.
     */
    public ArrayList<TordaRiaShownData> shownItems = new ArrayList<>();
    /**
     * Entries already handed out by collectReportJson, kept so the same schedule id is not queued
     * again.
     */
    public ArrayList<TordaRiaShownData> reportedItems = new ArrayList<>();
    /**
     * Told through markNeedsUpdate whenever a new entry is queued.
     */
    public ShortVideoFragment statsReporter;

    public OnPlaceholderClickListener placeholderClickListener;
    public OnActionListener actionListener;

    public ShortVideoAdapter(int layoutResId, List<VideoData> data,
                             FragmentActivity host, ShortVideoFragment statsReporter) {
        super(layoutResId, data);
        this.statsReporter = statsReporter;
    }

    /**
     * A view counts as the playing one when its data and the manager's data have the same
     * position; a missing side or any exception gives false. Example: if the manager holds
     * position 3, a view bound at position 3 matches and one at 4 does not.
     */
    public VideoViewFilter playingComparator = new VideoViewFilter() {
        @Override
        public boolean matches(VideoView view) {
            try {
                VideoData source = VideoManager2.getInstance().getData();
                if (source == null || view == null) return false;
                VideoData target = view.getData();
                if (target == null) return false;
                return source instanceof VideoData && target instanceof VideoData &&
                        source.getPosition() == target.getPosition();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    };

    @Override
    public void convert(BaseViewHolder helper, VideoData item) {
        // Stamps the current adapter position on the item so playingComparator can tell rows
        // apart; it is rewritten on every bind, so it follows the row's position as of its latest
        // bind.
        item.setPosition(helper.getAdapterPosition());
        VideoView video = helper.getView(R.id.video_view);
        video.setData(item);
        video.setWindowType(WindowType.LIST);
        video.setVideoType("SHORT VIDEO LIST");
        video.setComparator(playingComparator);

        video.setVideoTitle(item.getVideoName());
        video.setPlayInfo(item.getPoster(), item.getVideoName(), item.getDuration(), item.getStartTime());

        // The lambda captures this row's view and holder, and the position is read only when the
        // click happens.
        video.setOnPlaceholderClickListener(() -> onPlaceholderClick(video, helper));

        video.setOnWindowDetachedListener(new VideoViewAction() {

            // Runs when the list video leaves its window. A new floating VideoView takes the same
            // data, the manager is pointed at that data, and closing the tiny window
            // smooth-scrolls the list to the index it reports.
            @Override
            public void apply(VideoView view) {
                VideoView tiny = new VideoView(getContext());
                VideoData data = view.getData();
                tiny.setData(data);
                tiny.setVideoTitle(data.getVideoName());
                tiny.setVideoType("SHORT VIDEO");
                VideoManager2.getInstance().setData(view.getData());

                tiny.enterTinyWindow();
                tiny.setOnTinyWindowCloseListener(index -> scrollToPosition(index));
            }

            private void scrollToPosition(int position) {
                getRecyclerView().smoothScrollToPosition(position);
            }
        });

        // 未记录过的视频曝光时加入待上报列表
        video.setOnShortVideoShownListener(new MediaShownListener() {
            @Override
            public void onMediaShown(TordaRiaShownData data) {

            }

            @Override
            public void onShown() {

                String itemId = video.getData().getScheduleId();
                // Searches the string form of both lists for the schedule id, so a video already
                // queued or reported is skipped and statsReporter is not notified again.
                if (shownItems.toString().contains(itemId) || reportedItems.toString().contains(itemId)) {
                    return;
                }
                statsReporter.markNeedsUpdate();
                // Field mapping: assertId takes the schedule id, categoryId the headers, type the
                // license token, memberId the ticket and nickName the title.
                TordaRiaShownData shownData = new TordaRiaShownData();
                shownData.setAssertId(video.getData().getScheduleId());
                shownData.setTitle(video.getData().getVideoName());
                shownData.setCategoryId(video.getData().getHeaders());
                shownData.setType(video.getData().getLicenseToken());
                shownData.setMemberId(video.getData().getTicket());
                shownData.setNickName(video.getData().getTitle());

                shownItems.add(shownData);
            }

            @Override
            public void onIndexChanged(int i) {

            }
        });


        ImageView userHeadPortrait = helper.getView(R.id.user_head_portrait);
        TextView userName = helper.getView(R.id.username);
        // The avatar URL comes from getReferer, and the placeholder shows while it loads.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholder_448x448);
        com.bumptech.glide.Glide.with(getContext())
                .load(item.getReferer())
                .apply(options)
                .into(userHeadPortrait);

        // A count of 0 or less hides the number rather than showing 0; the comment count from
        // getResolution follows the same rule.
        if (item.getQuality() <= 0) {
            helper.getView(R.id.praise_count).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.praise_count).setVisibility(View.VISIBLE);
            helper.setText(R.id.praise_count, item.getQuality() + "");
        }

        if (item.getResolution() <= 0) {
            helper.getView(R.id.comment_count).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.comment_count).setVisibility(View.VISIBLE);
            helper.setText(R.id.comment_count, item.getResolution() + "");
        }


        ImageView praiseImage = helper.getView(R.id.praise_image);

        helper.setText(R.id.username, item.getTitle());
        // The ticket is compared with the logged-in member id. A match opens the user's own home
        // page; otherwise the other member's page opens with member_id set to the ticket. The
        // username click below does the same.
        userHeadPortrait.setOnClickListener(v -> {
            //点击用户头像，弹出页面
            if (item.getTicket().equals(UserInfoUtils.userInfo().getUserInfo().getMemberId())) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mobile_graphics/HomePageActivity").navigation();
            } else {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mobile_graphics/ThirdHomePageActivity")
                        .withString("member_id", item.getTicket())
                        .navigation();

            }
        });
        userName.setOnClickListener(v -> {
            //点击用户名，弹出页面
            if (item.getTicket().equals(UserInfoUtils.userInfo().getUserInfo().getMemberId())) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mobile_graphics/HomePageActivity").navigation();
            } else {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mobile_graphics/ThirdHomePageActivity")
                        .withString("member_id", item.getTicket())
                        .navigation();

            }
        });
        praiseImage.setOnClickListener(v -> onPraiseClick(item, praiseImage, helper, v));

        // The isLive flag drives the selected state of the praise icon, so a rebind shows the
        // stored state.
        praiseImage.setSelected(item.isLive());

        // Besides registering the child click id, a direct listener passes the position at click
        // time to moreClickListener when one is set.
        addChildClickViewIds(R.id.more);
        helper.getView(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreClickListener != null) {
                    moreClickListener.onMoreClick(helper.getAdapterPosition());
                }
            }
        });
    }

    private void onPlaceholderClick(VideoView view, BaseViewHolder helper) {
        // Release comes first so the previously playing video stops before setAspectRatio3(0) and
        // setVideoView hand this view to the manager; the listener is told only afterwards.
        VideoManager2.getInstance().release();
        VideoManager2.getInstance().setAspectRatio3(0);
        VideoManager2.getInstance().setVideoView(view);

        if (placeholderClickListener != null) {
            placeholderClickListener.onPlaceholderClick(helper.getAdapterPosition());
        }
    }


    private void onPraiseClick(VideoData mediaItem, ImageView praiseImage, BaseViewHolder helper, View v) {
        // Without a login token the tap only asks the action listener to prompt for login, and
        // nothing else changes.
        if (UserInfoUtils.getToken().isEmpty()) {
            if (actionListener != null) {
                actionListener.onLoginRequired();
            }
            return;
        }
        // Example: not liked with count 4 becomes liked with 5, and liked with 4 becomes not liked
        // with 3. Liked with 0 only clears the icon's selection and returns, leaving the count,
        // the flag and the listener untouched.
        if (!mediaItem.isLive()) {
            praiseImage.setSelected(true);
            mediaItem.setQuality((mediaItem.getQuality() + 1));
        } else {
            praiseImage.setSelected(false);
            if ((mediaItem.getQuality() - 1) < 0) {
                return;
            }
            mediaItem.setQuality((mediaItem.getQuality() - 1));
        }

        // The text is set even for 0, but the next line hides it then.
        helper.setText(R.id.praise_count, mediaItem.getQuality() + "");
        helper.getView(R.id.praise_count).setVisibility(mediaItem.getQuality() <= 0 ? View.GONE : View.VISIBLE);
        // The flag is flipped after the count so that both branches above read the old value.
        mediaItem.setLive(!mediaItem.isLive());

        // The listener receives the row position after the item's count and flag are updated.
        if (actionListener != null) {
            actionListener.onPraiseChanged(helper.getAdapterPosition());
        }
    }

    /**
     * 清空所有视频曝光数据
     */
    public void clearAll() {
        // Each list is checked for null and emptiness before clearing; afterwards every video can
        // be queued again.
        if (shownItems != null && shownItems.size() != 0) {
            shownItems.clear();
        }
        if (reportedItems != null && reportedItems.size() != 0) {
            reportedItems.clear();
        }
    }

    /**
     * 清空待上报的曝光数据
     */
    public void clearShownItems() {
        if (shownItems != null && shownItems.size() != 0) {
            shownItems.clear();
        }
    }

    /**
     * 返回待上报曝光数据的 JSON，并将其记入已上报列表
     *
     * @return json
     */
    public String collectReportJson() {
        // An empty queue gives an empty string and leaves reportedItems unchanged.
        if (shownItems == null || shownItems.size() == 0) return "";
        // Entries are copied into reportedItems, but shownItems is not emptied here;
        // clearShownItems does that, otherwise the same entries are serialized again on the next
        // call.
        for (TordaRiaShownData shownItem : shownItems) {
            reportedItems.add(shownItem);
        }
        Gson gson = new Gson();
        return gson.toJson(shownItems);
    }


    public void setOnPlaceholderClickListener(OnPlaceholderClickListener listener) {
        placeholderClickListener = listener;
    }

    public void setOnActionListener(OnActionListener listener) {
        actionListener = listener;
    }


    public interface OnActionListener {
        void onPraiseChanged(int position);

        void onLoginRequired();
    }

    public interface OnPlaceholderClickListener {
        void onPlaceholderClick(int position);
    }


    /**
     * Receives the row position when the more button is tapped; it may be null.
     */
    public OnMoreClickListener moreClickListener;

    public void setOnMoreClickListener(OnMoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    public interface OnMoreClickListener {
        void onMoreClick(int postion);
    }

    public void setOnShareClickListener(OnShareClickListener shareClickListener) {
    }


    public interface OnShareClickListener {

    }

}
