/*
 * Abstract binding holder that exposes the layout's root PlayerView as a final field, set once by
 * the constructor and read by subclasses and callers.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerViewBinding extends ViewDataBinding {
    public PlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalsaro.player.PlayerView PlayerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = PlayerView;
    }
    public final com.zalsaro.player.PlayerView playerView;
}
