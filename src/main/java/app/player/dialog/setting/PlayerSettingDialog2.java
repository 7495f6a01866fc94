/*
 * Builds a landscape playback-settings panel with five horizontal rows: quality, audio, subtitles,
 * screen size and speed. Each row is a RecyclerView inside a parent layout that is shown or
 * hidden. setTracks fills the rows from a PlayerSettings object. Each row's click handler first
 * selects the same index in the matching adapter of the controller, a PlayerSettingDialog, and
 * then reports the chosen value to the PlayerSettingListener. Callers must call setController and
 * setListener before any row is tapped, and setLive before setTracks, because the live flag is
 * read only while the speed row is built. show() opens the dialog while keeping the system bars
 * hidden, and tapping the background dismisses it.
 */
package app.player.dialog.setting;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.util.LogUtil;
import com.zalsaro.player.R;

import app.player.PlayerSettings;
import app.model.text.PlayUrl;
import app.model.text.StringQuad;
import app.player.settings.ui.AudioAdapter;
import app.player.settings.ui.PlayerSettingAdapter;
import app.player.settings.ui.QualityAdapter;
import app.player.settings.ui.SizeAdapter;
import app.player.settings.ui.SubtitleAdapter;
import app.player.support.MediaSourceHelper;
import app.player.dialog.FullScreenDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PlayerSettingDialog2 {

    /**
     * Held weakly. setTracks does nothing once it no longer resolves.
     */
    public WeakReference<Context> contextRef;

    public final FullScreenDialog dialog;

    public final RecyclerView qualityRecycler;
    public final RecyclerView audiosRecycler;
    public final RecyclerView subtitlesRecycler;
    public final RecyclerView sizeRecycler;
    public final RecyclerView speedRecycler;
    public final LinearLayout parentView;
    public final LinearLayout qualityParent;
    public final LinearLayout audiosParent;
    public final LinearLayout subtitlesParent;
    public final LinearLayout sizeParent;
    public final LinearLayout speedParent;
    /**
     * Computed once at construction from MediaSourceHelper.isHevcDecoderAvailable(). When false,
     * the quality row keeps only entries whose codec is h264.
     */
    public final boolean allowAnyCodec;
    /**
     * Stored by setTracks only while the context is alive, and read by getDefaultAudio.
     */
    public PlayerSettings tracks;

    /**
     * Each adapter field is replaced whenever setTracks builds its row, and stays null if that row
     * was never built. The getters below return these fields as they stand.
     */
    public QualityAdapter qualityAdapter;
    public AudioAdapter speedAdapter;
    public SizeAdapter captionAdapter;
    public PlayerSettingAdapter audioAdapter;
    public SubtitleAdapter sizeAdapter;
    /**
     * A peer settings dialog kept in step with this one: every click here calls selectIndex on its
     * matching adapter.
     */
    public PlayerSettingDialog controller;
    public PlayerSettingListener listener;
    /**
     * Set by setLive and read only inside setTracks, where true hides the speed row.
     */
    public boolean liveStream;


    public PlayerSettingDialog2(Context context) {
        contextRef = new WeakReference<>(context);

        allowAnyCodec = MediaSourceHelper.isHevcDecoderAvailable();

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_player_setting, null, false);

        parentView = view.findViewById(R.id.parent_view);
        qualityRecycler = view.findViewById(R.id.quality_recycler_view);
        qualityParent = view.findViewById(R.id.quality_parent);
        audiosRecycler = view.findViewById(R.id.audios_recycler_view);
        audiosParent = view.findViewById(R.id.audios_parent);
        subtitlesRecycler = view.findViewById(R.id.subtitles_recycler_view);
        subtitlesParent = view.findViewById(R.id.subtitles_parent);
        sizeRecycler = view.findViewById(R.id.size_recycler_view);
        sizeParent = view.findViewById(R.id.size_parent);
        speedRecycler = view.findViewById(R.id.speed_recycler_view);
        speedParent = view.findViewById(R.id.speed_parent);

        // Horizontal layout, so the window takes the longer screen side as its width.
        dialog = new FullScreenDialog(context, view, true);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        parentView.setOnClickListener(v -> onParentClick(v));
    }

    private void onParentClick(View view) {
        dismiss();
    }

    public void setController(PlayerSettingDialog controller) {
        this.controller = controller;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The same immersive flag set, applied on API 19 and later only.
     */
    public final void setImmersive(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    public PlayerSettingAdapter getAudioAdapter() {
        return audioAdapter;
    }

    public QualityAdapter getQualityAdapter() {
        return qualityAdapter;
    }

    public SubtitleAdapter getSizeAdapter() {
        return sizeAdapter;
    }

    public AudioAdapter getSpeedAdapter() {
        return speedAdapter;
    }

    public SizeAdapter getCaptionAdapter() {
        return captionAdapter;
    }

    public void setTracks(PlayerSettings tracks) {
        // When the context is gone, nothing is updated: neither tracks nor the visibility of any
        // row.
        if (contextRef != null && contextRef.get() != null) {
            this.tracks = tracks;
            // The row is shown whenever the source list is non-empty, even if the filtering below
            // leaves no entries.
            if (tracks.getPlayUrls() != null && tracks.getPlayUrls().size() > 0) {

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(contextRef.get());
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                qualityRecycler.setLayoutManager(linearLayoutManager);

                // A filtered copy, so adapter positions refer to this list and not to
                // getPlayUrls(). Example: entries (h264, url a), (hevc, url b) and (h264, "lock")
                // give [a] without HEVC support and [a, b] with it.
                List<PlayUrl> qualities = new ArrayList<>();

                // Skip empty and locked entries; without codec support only H.264 is offered
                for (int i = 0; i < tracks.getPlayUrls().size(); i++) {

                    PlayUrl item = tracks.getPlayUrls().get(i);
                    // The lock test ignores case, so "LOCK" is dropped too. playUrl and codec are
                    // expected to be non-null.
                    if (item.playUrl.isEmpty() || item.playUrl.equalsIgnoreCase("lock")) {
                        continue;
                    }

                    if (allowAnyCodec) {
                        qualities.add(tracks.getPlayUrls().get(i));
                    } else if (item.codec.equalsIgnoreCase("h264")) {
                        qualities.add(tracks.getPlayUrls().get(i));
                    }
                }

                qualityAdapter = new QualityAdapter(qualities, contextRef.get(), true);
                qualityAdapter.setItemClickListener(new QualityAdapter.QualityClickListener() {
                    @Override
                    public void onItemSelected(int position, boolean isUser) {
                        // Passes on isUser together with the filtered position, so the listener
                        // gets the same index the controller's adapter was just set to.
                        controller.getQualityAdapter().selectIndex(position);
                        listener.onQualitySelected(qualities.get(position), isUser, position);
                    }
                });
                qualityRecycler.setAdapter(qualityAdapter);
                qualityParent.setVisibility(View.VISIBLE);
            } else {
                qualityParent.setVisibility(View.GONE);
            }


            // The adapter is attached even for an empty list; only the row's visibility depends on
            // its size.
            if (tracks.getCaptions() != null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(contextRef.get());
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                subtitlesRecycler.setLayoutManager(linearLayoutManager);
                captionAdapter = new SizeAdapter(tracks.getCaptions(), contextRef.get(), true);
                captionAdapter.setItemClickListener(new SizeAdapter.SizeClickListener() {
                    @Override
                    public void onClick(int position) {
                        controller.getSubtitlesAdapter().selectIndex(position);
                        listener.onCaptionSelected(tracks.getCaptions().get(position));
                    }
                });
                subtitlesRecycler.setAdapter(captionAdapter);
                LogUtil.e(">>>>>getCaptions", "" + tracks.getCaptions().size());
                if (tracks.getCaptions().size() > 0) {
                    subtitlesParent.setVisibility(View.VISIBLE);
                } else {
                    subtitlesParent.setVisibility(View.GONE);
                }
            } else {
                subtitlesParent.setVisibility(View.GONE);
            }


            if (tracks.getTracks() != null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(contextRef.get());
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                audiosRecycler.setLayoutManager(linearLayoutManager);
                // The first of these tracks also supplies the value that getDefaultAudio returns.
                audioAdapter = new PlayerSettingAdapter(tracks.getTracks(), contextRef.get(), true);
                audioAdapter.setItemClickListener(new PlayerSettingAdapter.ItemClickListener() {
                    @Override
                    public void onClick(int index) {
                        controller.getAudiosAdapter().selectIndex(index);
                        listener.onAudioSelected(tracks.getTracks().get(index));
                    }
                });
                audiosRecycler.setAdapter(audioAdapter);
                if (tracks.getTracks().size() > 0) {
                    audiosParent.setVisibility(View.VISIBLE);
                } else {
                    audiosParent.setVisibility(View.GONE);
                }
            } else {
                audiosParent.setVisibility(View.GONE);
            }

            // The size row is built only while the recycler has no item decorations. If it already
            // has any, the row is hidden even when ratios are available.
            if (tracks.getScreenRatios() != null && tracks.getScreenRatios().size() > 0 && sizeRecycler.getItemDecorationCount() == 0) {

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(contextRef.get());
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                sizeRecycler.setLayoutManager(linearLayoutManager);

                sizeAdapter = new SubtitleAdapter(tracks.getScreenRatios(), contextRef.get(), true);
                sizeAdapter.setItemClickListener(new SubtitleAdapter.SubtitleClickListener() {
                    @Override
                    public void onClick(int position) {
                        controller.getSizeAdapter().selectIndex(position);
                        // Reports the mode of the chosen ratio entry rather than the entry itself.
                        listener.onSizeSelected(tracks.getScreenRatios().get(position).getMode());
                    }
                });
                sizeRecycler.setAdapter(sizeAdapter);
                sizeParent.setVisibility(View.VISIBLE);
            } else {
                sizeParent.setVisibility(View.GONE);
            }

            // For live or time-shift streams, or other streams with no speeds, the speed row is
            // hidden.
            if (!liveStream) {
                if (tracks.getSpeeds() != null && tracks.getSpeeds().size() > 0) {

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(contextRef.get());
                    linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    speedRecycler.setLayoutManager(linearLayoutManager);

                    speedAdapter = new AudioAdapter(tracks.getSpeeds(), contextRef.get(), true);
                    speedAdapter.setItemClickListener(new AudioAdapter.AudioClickListener() {
                        @Override
                        public void onClick(int position) {
                            controller.getSpeedAdapter().selectIndex(position);
                            // Reports the chosen entry's scale as the playback speed.
                            listener.onSpeedSelected(tracks.getSpeeds().get(position).getScale());
                        }
                    });
                    speedRecycler.setAdapter(speedAdapter);
                    speedParent.setVisibility(View.VISIBLE);
                } else {
                    speedParent.setVisibility(View.GONE);
                }
            } else {
                speedParent.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the primary field of the first track, or an empty string when no tracks were set or
     * the track list is empty.
     */
    public String getDefaultAudio() {
        if (tracks != null && tracks.getTracks() != null && tracks.getTracks().size() != 0) {
            return tracks.getTracks().get(0).primary;
        }
        return "";
    }

    public void setListener(PlayerSettingListener listener) {
        this.listener = listener;
    }

    public void setLive(String videoType) {
        // Only exact, case-sensitive "LIVE" or "TIME SHIFT" count as live. A null videoType gives
        // false.
        liveStream = "LIVE".equals(videoType) || "TIME SHIFT".equals(videoType);
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            // Show without focus so the system bars stay hidden, then give focus back
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            dialog.show();

            // Applied after show(), while the window still cannot take focus, so the dialog's
            // decor view carries the immersive flags before focus is given back.
            setImmersive(dialog.getWindow().getDecorView());

            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    /**
     * One callback per row, with values taken from the PlayerSettings passed to setTracks. The
     * quality callback also receives whether the pick came from the user and its index in the
     * filtered list.
     */
    public interface PlayerSettingListener {
        void onSpeedSelected(float speed);

        void onQualitySelected(PlayUrl quality, boolean byUser, int index);

        void onCaptionSelected(StringQuad caption);

        void onSizeSelected(int ratio);

        void onAudioSelected(StringQuad audio);
    }
}
