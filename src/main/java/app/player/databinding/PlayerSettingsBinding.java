/*
 * Gives typed access to the views of the player settings panel, so code can reach them without
 * looking them up by id. Five sections (audios, quality, size, speed, subtitles) each have a
 * FrameLayout container and a RecyclerView. There is also a cancel TextView and the root
 * FrameLayout. The abstract class only stores the views; a subclass finds them in the inflated
 * layout and passes them to the constructor.
 */
package app.player.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the player settings panel.
 */
@SuppressWarnings({"unchecked","deprecation"})
public abstract class PlayerSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout audiosParent;

  @NonNull
  public final RecyclerView audiosRecyclerView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout qualityParent;

  @NonNull
  public final RecyclerView qualityRecyclerView;

  @NonNull
  public final FrameLayout sizeParent;

  @NonNull
  public final RecyclerView sizeRecyclerView;

  @NonNull
  public final FrameLayout speedParent;

  @NonNull
  public final RecyclerView speedRecyclerView;

  @NonNull
  public final FrameLayout subtitlesParent;

  @NonNull
  public final RecyclerView subtitlesRecyclerView;

  // Arguments must arrive in exactly this order. Several share a type, so a swapped pair would
  // still compile but would bind the wrong view to a field.
  public PlayerSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout audiosParent, RecyclerView audiosRecyclerView, TextView cancel,
      FrameLayout rootLayout, FrameLayout qualityParent, RecyclerView qualityRecyclerView,
      FrameLayout sizeParent, RecyclerView sizeRecyclerView, FrameLayout speedParent,
      RecyclerView speedRecyclerView, FrameLayout subtitlesParent,
      RecyclerView subtitlesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audiosParent = audiosParent;
    this.audiosRecyclerView = audiosRecyclerView;
    this.cancel = cancel;
    this.rootLayout = rootLayout;
    this.qualityParent = qualityParent;
    this.qualityRecyclerView = qualityRecyclerView;
    this.sizeParent = sizeParent;
    this.sizeRecyclerView = sizeRecyclerView;
    this.speedParent = speedParent;
    this.speedRecyclerView = speedRecyclerView;
    this.subtitlesParent = subtitlesParent;
    this.subtitlesRecyclerView = subtitlesRecyclerView;
  }
}
