/*
 * Abstract binding holder for a video detail layout that combines playback controls with video
 * info, counts and social buttons. The constructor accepts twenty-eight views and forwards the
 * component, root and local field count to ViewDataBinding. It then keeps eight of them in public
 * final fields: the two shadow views, the comment and share buttons, the root ConstraintLayout,
 * the follow FrameLayout, the progress bar and the poster image. Everything else, including the
 * avatar, the like and follow-state checkboxes, the loading view and the groups, is received but
 * not stored.
 */
package player.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tellato.qucikplayer.view.EasyCheckbox;
import com.tellato.qucikplayer.view.HorizontalLoadingView;

public abstract class VideoDetailBinding extends ViewDataBinding {

    public VideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundedImageView avatar
            , View bottomShadow
            , ImageView commentButton
            , TextView commentCount
            , ConstraintLayout constraintLayout
            , TextView currentTimeView
            , TextView durationTimeView
            , FrameLayout follow
            , EasyCheckbox followState
            , CheckBox fullScreen
            , Guideline guidelineTop
            , EasyCheckbox likeButton
            , TextView likeCount
            , ProgressBar progressBar
            , HorizontalLoadingView loadingView
            , TextView nickName
            , EasyCheckbox playPause
            , SeekBar playProgress
            , ImageButton playerBack
            , ImageView poster
            , ImageView shareButton
            , TextView shareCount
            , TextView slash
            , Group timeGroup
            , TextView title
            , View topShadow
            , Guideline verticalLine
            , Group videoInfoGroup
    ) {
        // The parameter order must match the cast order in the implementation's constructor;
        // reordering one side only would pass views into the wrong parameters or throw
        // ClassCastException.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomShadow = bottomShadow;
        this.commentButton = commentButton;
        this.constraintLayout = constraintLayout;
        this.follow = follow;
        this.progressBar = progressBar;
        this.poster = poster;
        this.shareButton = shareButton;
        this.topShadow = topShadow;
    }

    public final View bottomShadow;

    public final ImageView commentButton;

    public final ConstraintLayout constraintLayout;

    public final FrameLayout follow;

    public final ProgressBar progressBar;

    public final ImageView poster;

    public final ImageView shareButton;

    public final View topShadow;

}
