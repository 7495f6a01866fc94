/*
 * Abstract binding that exposes a single VideoView, passed in by the subclass, as videoView; it
 * keeps no data variables.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.signlePlayer.VideoView;

public abstract class PlayerBinding extends ViewDataBinding {

    public final VideoView videoView;

    public PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }

}
