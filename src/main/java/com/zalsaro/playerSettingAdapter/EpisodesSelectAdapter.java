/*
 * Renders the selectable episode list, marking the episode being played and any locked episode.
 * convert runs for each row and reads the currentEpisode and episodeType fields. setCurrentEpisode
 * moves the playing marker by redrawing every row.
 */
package com.zalsaro.playerSettingAdapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsaro.common.util.LogUtil;
import com.zalsaro.common.views.GifView;
import com.zalsaro.network.bean.EpisodeInfo;
import com.zalsaro.player.R;

import java.util.List;

public class EpisodesSelectAdapter extends BaseQuickAdapter<EpisodeInfo, BaseViewHolder> {

  /**
   * Compared with adapter position minus one, so a value of 0 marks the item at adapter position
   * 1.
   */
  public int currentEpisode;
  public Context context;
  public String episodeType;

  public EpisodesSelectAdapter(int layoutId, List<EpisodeInfo> data,
      int currentEpisode, String type, Context context) {
    super(layoutId, data);
    this.currentEpisode = currentEpisode;
    this.episodeType = type;
    this.context = context;
    LogUtil.e(">>>>>currentEpisode", currentEpisode + "");
  }

  public int getCurrentEpisode() {
    return currentEpisode;
  }

  public void setCurrentEpisode(int currentEpisode) {
    this.currentEpisode = currentEpisode;
    // Rebinding every row clears the marker from the old row and draws it on the new one.
    notifyDataSetChanged();
  }

  @Override
  public void convert(BaseViewHolder holder, EpisodeInfo item) {
    TextView textView = holder.getView(R.id.number);
    GifView playingImg = holder.getView(R.id.playing_img);
    ImageView lockImg = holder.getView(R.id.lock_img);
    // A null lock flag is written back onto the item as "", which shows as unlocked; only the
    // exact string "true" shows the lock icon.
    if (item.isLock() == null) {
      item.setLock("");
    }
    lockImg
        .setVisibility(item.isLock().equals("true") ? View.VISIBLE : View.GONE);
    // For example, currentEpisode 2 marks adapter position 3, where the number is hidden and the
    // animated icon takes its place.
    if (holder.getAdapterPosition() - 1 == currentEpisode) {
      playingImg.setVisibility(View.VISIBLE);
      textView.setVisibility(View.GONE);
      textView.setTextColor(
          context.getResources().getColor(R.color.skin_color_player_episode_playing_text));
    } else {
      textView.setVisibility(View.VISIBLE);
      // INVISIBLE keeps the icon's space in the row, unlike GONE.
      playingImg.setVisibility(View.INVISIBLE);
      textView.setTextColor(
          context.getResources().getColor(R.color.skin_color_player_episode_normal_text));
    }
    // For "TVSERIES", in any letter case, the label is the adapter position, so position 3 shows
    // "3". Other types show the item's name and force the label visible, even on the playing row.
    if (episodeType.equalsIgnoreCase("TVSERIES")) {
      textView.setText(holder.getAdapterPosition() + "");
    } else {
      textView.setText(item.getName());
      textView.setVisibility(View.VISIBLE);
    }
  }
}
