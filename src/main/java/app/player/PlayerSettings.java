/*
 * Holds the option lists offered by the player's settings. The screen ratio and speed choices are
 * fixed and built in the constructor. Play URLs, audio tracks and captions are supplied later
 * through setters. The context is held weakly and used only for localized labels, so it must still
 * be alive while the constructor and setCaptions run. setCaptions inserts a default entry at the
 * head of the list it is given.
 */
package app.player;

import android.content.Context;

import com.zalsaro.player.R;

import app.model.text.PlayUrl;
import app.model.text.ScaledText;
import app.model.text.StringQuad;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PlayerSettings {
    public List<PlayUrl> playUrls;

    public List<StringQuad> tracks;

    public List<StringQuad> captions;

    /**
     * Final reference, but the list itself can still be modified.
     */
    public final List<ScreenRatio> screenRatios;

    public List<ScaledText> speeds;

    public final WeakReference<Context> contextRef;

    public List<StringQuad> getCaptions() {
        return captions;
    }

    public final Context getContext() {
        return contextRef.get();
    }

    public List<PlayUrl> getPlayUrls() {
        return playUrls;
    }

    public List<ScreenRatio> getScreenRatios() {
        return screenRatios;
    }

    public List<ScaledText> getSpeeds() {
        return speeds;
    }

    public List<StringQuad> getTracks() {
        return tracks;
    }

    public PlayerSettings(Context context) {
        contextRef = new WeakReference<>(context);
        screenRatios = new ArrayList<>();
        // List position and mode are not the same: from the third entry on, index 2 carries mode 4
        // and index 3 carries mode 5.
        screenRatios.add(new ScreenRatio(getContext().getString(R.string.dialog_original), 0));
        screenRatios.add(new ScreenRatio(getContext().getString(R.string.dialog_full_screen), 1));
        screenRatios.add(new ScreenRatio("16:9", 4));
        screenRatios.add(new ScreenRatio("4:3", 5));

        speeds = new ArrayList<>();
        // Each entry pairs a display label with its playback speed multiplier.
        speeds.add(new ScaledText("0.5X", 0.5f));
        speeds.add(new ScaledText("1.0X", 1f));
        speeds.add(new ScaledText("1.5X", 1.5f));
        speeds.add(new ScaledText("2.0X", 2f));
    }

    public void setPlayUrls(List<PlayUrl> playUrls) {
        this.playUrls = playUrls;
    }

    public void setTracks(List<StringQuad> tracks) {
        this.tracks = tracks;
    }

    /**
     * Keeps the caller's list and modifies it in place, so the list must be modifiable. A
     * non-empty list gains a default entry at index 0, with an empty secondary and a localized
     * tertiary label; for example, [en, fr] becomes [default, en, fr]. A null or empty list is
     * stored unchanged. Passing the same list twice adds a second default entry.
     */
    public void setCaptions(List<StringQuad> captions) {
        this.captions = captions;
        if (captions != null && captions.size() > 0) {
            StringQuad track = new StringQuad();
            track.secondary = "";
            track.tertiary = getContext().getString(R.string.dialog_default);
            captions.add(0, track);
        }
    }

    @Override
    public String toString() {
        return "PlayerSettingData{" +
                "playUrlList=" + playUrls +
                ", tracks=" + tracks +
                ", captions=" + captions +
                ", screenRatio=" + screenRatios +
                ", speedList=" + speeds +
                ", contextWeakReference=" + contextRef +
                '}';
    }
}
