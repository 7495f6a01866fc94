/*
 * Holds direct references to the views of an ad player layout: its container, its video view and
 * its start button, so callers reach them without looking them up. The constructor takes four
 * views after the root and binding arguments and keeps three of them; the time text view is
 * accepted but not stored.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tellato.qucikplayer.signlePlayer.base.BaseVideoView;

public abstract class AdPlayerBinding extends ViewDataBinding{

    @NonNull
    public final RelativeLayout adContainer;
    @NonNull
    public final BaseVideoView videoView;
    @NonNull
    public final ImageView startAdButton;


    /**
     * The order of the view arguments must match the casts in the subclass constructor, which
     * takes each view from a mapped array by its index.
     */
    public AdPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout adContainer
        , BaseVideoView videoView
        , ImageView startAdButton
        , TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.videoView = videoView;
        this.startAdButton = startAdButton;
    }
}
