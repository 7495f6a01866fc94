/*
 * Abstract binding holder for the landscape player-controls layout, taking the same thirteen views
 * in the same order as the portrait holder. After passing the binding component, root and local
 * field count to ViewDataBinding, the constructor keeps four views in public final fields: both
 * shadow views, the root ConstraintLayout and the progress bar. The remaining nine views are
 * received and dropped.
 */
package player.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.tellato.qucikplayer.view.EasyCheckbox;

public abstract class PlayerControlsLandscapeBinding extends ViewDataBinding {

    public PlayerControlsLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View bottomShadow
            , ConstraintLayout rootLayout
            , TextView currentTimeView
            , TextView durationTimeView
            , CheckBox fullScreen
            , Guideline guidelineLeft
            , Guideline guidelineTop
            , ProgressBar progressBar
            , EasyCheckbox playPause
            , SeekBar playProgress
            , ImageButton playerBack
            , View topShadow
            , TextView videoTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomShadow = bottomShadow;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.topShadow = topShadow;
    }

    public final View bottomShadow;

    public final ConstraintLayout rootLayout;

    public final ProgressBar progressBar;

    public final View topShadow;

}
