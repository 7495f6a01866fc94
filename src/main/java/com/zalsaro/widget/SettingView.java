/*
 * A full-size settings panel for the player with five horizontal rows: quality, subtitles, audio
 * tracks, screen size and speed. initViews inflates the layout once, then bindSettings fills each
 * row from a PlayerSettings object and hides rows whose list is missing or empty. Item clicks in
 * each row go to the listener given through setOnSettingClickListener, with the position picking
 * the item from the list that was bound. setVideoType must run before bindSettings for the speed
 * row to reflect live playback; show and hide toggle visibility, and a tap on the outer container
 * also hides the panel.
 */
package com.zalsaro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.player.PlayerSettings;
import app.player.ScreenRatio;
import app.model.text.PlayUrl;
import app.model.text.ScaledText;
import app.player.settings.ui.AudioAdapter;
import app.player.settings.ui.PlayerSettingAdapter;
import app.player.settings.ui.QualityAdapter;
import app.player.settings.ui.SizeAdapter;
import app.player.settings.ui.SubtitleAdapter;
import app.player.support.MediaSourceHelper;
import app.player.dialog.setting.PlayerSettingDialog2;

import com.zalsaro.common.CommonManager;
import com.zalsaro.player.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

public class SettingView extends FrameLayout {
    public Context context;
    public FrameLayout parentView;
    public RecyclerView qualityRecycler;
    public LinearLayout qualityParent;
    public RecyclerView audioRecycler;
    public LinearLayout audioParent;
    public RecyclerView subtitleRecycler;
    public LinearLayout subtitleParent;
    public RecyclerView speedRecycler;
    public LinearLayout speedParent;
    public RecyclerView sizeRecycler;
    public LinearLayout sizeParent;
    /**
     * Last object passed to bindSettings; getDefaultAudio reads its tracks.
     */
    public PlayerSettings settings;
    /**
     * Called by every row's click handler without a null check, so it must be set before the panel
     * can be tapped.
     */
    public PlayerSettingDialog2.PlayerSettingListener listener;
    /**
     * Read once at construction; when false, only h264 qualities are offered.
     */
    public boolean allowAllCodecs;
    /**
     * Set by setVideoType; true hides the speed row on the next bindSettings call.
     */
    public boolean isLive;

    public SettingView(Context context) {
        this(context, null);
    }

    public SettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);
    }

    /**
     * Tapping the outer container dismisses the panel.
     */
    private void onParentClick(View view) {
        hide();
    }

    public void hide() {
        setVisibility(GONE);
    }

    public final void initViews(Context context) {
        this.context = context;
        allowAllCodecs = MediaSourceHelper.isHevcDecoderAvailable();
        // Inflated without a parent, so the root's own layout attributes are not applied and
        // addView gives it this FrameLayout's default layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.player_setting_view, null);
        addView(view);
        parentView = view.findViewById(R.id.parent_view);

        qualityRecycler = view.findViewById(R.id.quality_recycler_view);
        qualityParent = view.findViewById(R.id.quality_parent);


        audioRecycler = view.findViewById(R.id.audios_recycler_view);
        audioParent = view.findViewById(R.id.audios_parent);

        subtitleRecycler = view.findViewById(R.id.subtitles_recycler_view);
        subtitleParent = view.findViewById(R.id.subtitles_parent);

        this.sizeRecycler = view.findViewById(R.id.size_recycler_view);
        this.sizeParent = view.findViewById(R.id.size_parent);

        this.speedRecycler = view.findViewById(R.id.speed_recycler_view);
        this.speedParent = view.findViewById(R.id.speed_parent);

        parentView.setOnClickListener(this::onParentClick);

    }

    /**
     * Each call replaces the layout manager and adapter of every row it shows, so binding again
     * refreshes the panel; rows it hides keep their earlier adapter.
     */
    public void bindSettings(PlayerSettings yourSettings) {
        this.settings = yourSettings;

        //QUALITY
        if (yourSettings.getPlayUrls() != null && yourSettings.getPlayUrls().size() > 0) {
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
            linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
            qualityRecycler.setLayoutManager(linearLayoutManager2);

            // Keeps entries whose URL is neither empty nor "lock" in any case, and without an HEVC
            // decoder also requires codec h264: for "", "lock", "u1" with hevc and "u2" with h264,
            // and no decoder, only "u2" remains.
            List<PlayUrl> filtered = new ArrayList<>();

            for (int i = 0; i < yourSettings.getPlayUrls().size(); i++) {
                PlayUrl pu = yourSettings.getPlayUrls().get(i);
                // playUrl must not be null, and codec must not be null when filtering by codec.
                if (!pu.playUrl.isEmpty()
                        && !pu.playUrl.equalsIgnoreCase("lock")) {
                    if (allowAllCodecs) {
                        filtered.add(yourSettings.getPlayUrls().get(i));
                    } else {
                        if (pu.codec.equalsIgnoreCase("h264")) {
                            filtered.add(yourSettings.getPlayUrls().get(i));
                        }
                    }

                }
            }

            // Positions index the filtered list, so the listener receives the filtered item and
            // its filtered position.
            QualityAdapter qualityAdapter = new QualityAdapter(filtered, context, true);
            qualityAdapter.setItemClickListener(new QualityAdapter.QualityClickListener() {
                @Override
                public void onItemSelected(int position, boolean isManual) {
                    //call listener
                    listener.onQualitySelected(filtered.get(position), isManual, position);
                }
            });
            qualityRecycler.setAdapter(qualityAdapter);
            // The row is shown whenever the source list has entries, even if filtering leaves
            // none.
            qualityParent.setVisibility(VISIBLE);
        } else {
            qualityParent.setVisibility(GONE);
        }


        //CAPTIONS/SUBTITILES
        if (yourSettings.getCaptions() != null) {
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
            linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
            subtitleRecycler.setLayoutManager(linearLayoutManager2);


            SizeAdapter adapter3 = new SizeAdapter(yourSettings.getCaptions(), context, true);
            adapter3.setItemClickListener(new SizeAdapter.SizeClickListener() {
                @Override
                public void onClick(int position) {
                    //call listener
                    listener.onCaptionSelected(yourSettings.getCaptions().get(position));

                }
            });
            subtitleRecycler.setAdapter(adapter3);
            if (yourSettings.getCaptions().size() > 0) {
                subtitleParent.setVisibility(VISIBLE);
            } else {
                subtitleParent.setVisibility(GONE);
            }
        } else {
            subtitleParent.setVisibility(GONE);
        }


        //AUDIOS
        if (yourSettings.getTracks() != null) {
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
            linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
            audioRecycler.setLayoutManager(linearLayoutManager2);

            PlayerSettingAdapter adapter = new PlayerSettingAdapter(yourSettings.getTracks(), context, true);
            adapter.setItemClickListener(new PlayerSettingAdapter.ItemClickListener() {
                @Override
                public void onClick(int position) {
                    //call listener
                    listener.onAudioSelected(yourSettings.getTracks().get(position));

                }
            });
            audioRecycler.setAdapter(adapter);
            if (yourSettings.getTracks().size() > 0) {
                audioParent.setVisibility(VISIBLE);
            } else {
                audioParent.setVisibility(GONE);
            }
        } else {
            audioParent.setVisibility(GONE);
        }

        //SCREEN RATIO/SIZES
        if (yourSettings.getScreenRatios() != null && yourSettings.getScreenRatios().size() > 0 &&
                sizeRecycler.getItemDecorationCount() == 0) {
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
            linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
            sizeRecycler.setLayoutManager(linearLayoutManager2);

            SubtitleAdapter adapter2 = new SubtitleAdapter(yourSettings.getScreenRatios(), context, true);
            adapter2.setItemClickListener(new SubtitleAdapter.SubtitleClickListener() {
                @Override
                public void onClick(int position) {
                    //call listener
                    ScreenRatio ratio = yourSettings.getScreenRatios().get(position);
                    // Only the ratio's mode is passed on, not the ScreenRatio itself.
                    listener.onSizeSelected(ratio.getMode());

                }
            });
            sizeRecycler.setAdapter(adapter2);
            sizeParent.setVisibility(VISIBLE);
        } else {
            sizeParent.setVisibility(GONE);
        }

        //SPEED/SCALE
        if (!isLive) {
            if (yourSettings.getSpeeds() != null && yourSettings.getSpeeds().size() > 0) {
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
                linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
                speedRecycler.setLayoutManager(linearLayoutManager2);

                AudioAdapter adapter = new AudioAdapter(yourSettings.getSpeeds(), context, true);
                adapter.setItemClickListener(new AudioAdapter.AudioClickListener() {
                    @Override
                    public void onClick(int position) {
                        //call listener
                        ScaledText scaledText = yourSettings.getSpeeds().get(position);
                        // The listener receives the item's scale value rather than the ScaledText.
                        listener.onSpeedSelected(scaledText.getScale());
                    }
                });
                speedRecycler.setAdapter(adapter);
                speedParent.setVisibility(VISIBLE);
            } else {
                speedParent.setVisibility(GONE);
            }
        } else {
            speedParent.setVisibility(GONE);
        }
    }

    /**
     * First track's primary value, or an empty string when nothing is bound or there are no
     * tracks.
     */
    public String getDefaultAudio() {
        if (settings != null && settings.getTracks() != null && settings.getTracks().size() != 0) {
            return settings.getTracks().get(0).primary;
        }
        return "";
    }

    public void show() {
        // On phones the density is adapted to a 375 size based on width before showing; any
        // failure is swallowed so the panel still becomes visible.
        try {
            if (!CommonManager.isTablet()) {
                AutoSizeCompat.autoConvertDensity(getResources(), 375, true);
            }
        } catch (Exception e) {

        }

        setVisibility(VISIBLE);
    }

    public void setOnSettingClickListener(PlayerSettingDialog2.PlayerSettingListener listener) {
        this.listener = listener;
    }

    public void setVideoType(String liveType) {
        // Exact, case-sensitive match on "LIVE" or "TIME SHIFT"; any other value, null included,
        // counts as not live.
        this.isLive = "LIVE".equals(liveType) || "TIME SHIFT".equals(liveType);
    }
}
