/*
 * Holds typed references to a content detail screen: a video player and its container, cover and
 * avatar images, play, like, comment and follow counts, description, time, icons, and lists for
 * videos and comments, all inside a drawer. A subclass locates the views and passes them in a
 * fixed order, and this class keeps those that have a matching field. The bindable contentInfo
 * field carries the screen's data, and setContentInfo is left for a subclass to implement.
 */
package app.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.network.bean.tordaria.TordaRiaDetailData;
import com.zalsaro.signlePlayer.VideoView;

public abstract class TordaRiaDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;
    @NonNull
    public final android.widget.TextView nickname;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView videoList;
    @NonNull
    public final TextView followCount;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final TextView commentCountText;
    @NonNull
    public final ImageView followIcon;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView playCountText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final FrameLayout playerContainer;
    @NonNull
    public final ImageView fullscreenIcon;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final VideoView videoPlayer;
    @NonNull
    public final android.view.View divider;
    @Bindable
    public TordaRiaDetailData.ContentInfo contentInfo;

    /**
     * Parameter order is the contract with the subclass. Parameters of a shared type such as
     * TextView or ImageView still compile if swapped, but each field would then point at the wrong
     * view.
     */
    public TordaRiaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView avatarImage
        , android.widget.TextView nickname
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout2
        , androidx.recyclerview.widget.RecyclerView videoList
        , TextView followCount
        , TextView descriptionText
        , TextView likeCountText
        , android.widget.TextView nickname2
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , ImageView coverImage
        , TextView shareText
        , TextView commentCountText
        , ImageView followIcon
        , ImageView moreIcon
        , ConstraintLayout infoLayout
        , ImageView backIcon
        , ImageView closeIcon
        , android.widget.LinearLayout linearLayout
        , TextView playCountText
        , android.widget.LinearLayout linearLayout2
        , TextView timeText
        , FrameLayout playerContainer
        , android.widget.TextView playCountText2
        , ImageView fullscreenIcon
        , RecyclerView commentList
        , androidx.recyclerview.widget.RecyclerView videoList2
        , androidx.recyclerview.widget.RecyclerView videoList3
        , androidx.core.widget.NestedScrollView nestedScrollView
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.TextView textView
        , android.widget.TextView time
        , com.zalsaro.signlePlayer.VideoView videoPlayer
        , android.view.View divider
        ) {
        // Passes the binding component, root view and local field count on to ViewDataBinding
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // These assignments mirror the parameter list, so adding a field means adding a parameter
        // here and updating every subclass call to match.
        this.avatarImage = avatarImage;
        this.nickname = nickname;
        this.videoList = videoList;
        this.followCount = followCount;
        this.descriptionText = descriptionText;
        this.likeCountText = likeCountText;
        this.drawerLayout = drawerLayout;
        this.coverImage = coverImage;
        this.shareText = shareText;
        this.commentCountText = commentCountText;
        this.followIcon = followIcon;
        this.moreIcon = moreIcon;
        this.infoLayout = infoLayout;
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.playCountText = playCountText;
        this.timeText = timeText;
        this.playerContainer = playerContainer;
        this.fullscreenIcon = fullscreenIcon;
        this.commentList = commentList;
        this.videoPlayer = videoPlayer;
        this.divider = divider;
    }
    /**
     * The abstract setter fixes the type a subclass accepts; the fully qualified ContentInfo is
     * the same type as the imported one used by the field above.
     */
    public abstract void setContentInfo(@Nullable com.zalsaro.network.bean.tordaria.TordaRiaDetailData.ContentInfo contentInfo);
}
