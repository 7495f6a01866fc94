/*
 * Abstract binding holder for a mini player-controls layout. The constructor receives eighteen
 * views but keeps only five in public final fields: the two shadow views, the root
 * ConstraintLayout, the progress bar and the like checkbox. The remaining views, such as the time
 * labels, seek bar, play/pause checkbox and the various buttons, are accepted and not kept by this
 * class.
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

public abstract class MiniControlsBinding extends ViewDataBinding {

    public MiniControlsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View bottomShadow
            , ConstraintLayout rootLayout
            , TextView currentTimeView
            , ImageButton detail
            , ImageButton download
            , TextView durationTimeView
            , CheckBox fullScreen
            , Guideline guidelineLeft
            , Guideline guidelineTop
            , ProgressBar progressBar
            , CheckBox like
            , EasyCheckbox playPause
            , SeekBar playProgress
            , ImageButton playerBack
            , ImageButton setting
            , ImageButton shareButton
            , View topShadow
            , TextView videoTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomShadow = bottomShadow;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        // The like parameter is exposed under the field name checkBox.
        this.checkBox = like;
        this.topShadow = topShadow;
    }

    public final View bottomShadow;

    public final ConstraintLayout rootLayout;

    public final ProgressBar progressBar;

    public final CheckBox checkBox;

    public final View topShadow;

}
