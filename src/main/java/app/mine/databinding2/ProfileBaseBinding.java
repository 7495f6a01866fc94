/*
 * Holds view references for a profile screen: an avatar, a user-info header, a name, five count
 * sections (follow, followers, likes, host, history) each with a layout and a text, a VIP text, an
 * included toolbar binding and a content frame. It declares no variable and no abstract setter, so
 * a subclass only has to supply the binding passes. The constructor stores each kept view once in
 * a final field whose name can differ from its parameter.
 */
package app.mine.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.databinding.CommonToolbarBinding;

import skin.support.widget.SkinCompatTextView;

public abstract class ProfileBaseBinding extends ViewDataBinding {

    /**
     * Set from the profileBanner argument.
     */
    @NonNull
    public final RoundedImageView avatarImage;

    /**
     * Set from the headerLayout argument.
     */
    @NonNull
    public final ConstraintLayout userInfoLayout;

    /**
     * Set from the profileName argument.
     */
    @NonNull
    public final TextView nameText;

    @NonNull
    public final ConstraintLayout followLayout;

    @NonNull
    public final TextView followText;

    @NonNull
    public final ConstraintLayout followersLayout;

    @NonNull
    public final SkinCompatTextView followersText;

    @NonNull
    public final ConstraintLayout likesLayout;

    @NonNull
    public final TextView likesText;

    @NonNull
    public final ConstraintLayout hostLayout;

    @NonNull
    public final TextView hostText;

    @NonNull
    public final ConstraintLayout historyLayout;

    @NonNull
    public final TextView historyText;

    /**
     * Set from the goVip argument.
     */
    @NonNull
    public final TextView vipText;

    /**
     * Binding of the included toolbar layout, passed in as an object rather than a view.
     */
    @NonNull
    public final CommonToolbarBinding toolbar;

    @NonNull
    public final FrameLayout containerFrame;

    /**
     * Arguments are positional, and long runs share a type (followText and followTextTv are both
     * TextView, as are each count's text pair), so a swapped argument compiles but puts the wrong
     * view in a field.
     */
    public ProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              RoundedImageView profileBanner,
                              ConstraintLayout headerLayout,
                              TextView profileName,
                              TextView profileTypeImg,
                              TextView profileDesc,
                              LinearLayout nameLayout,
                              ConstraintLayout followLayout,
                              TextView followText,
                              TextView followTextTv,
                              ConstraintLayout followersLayout,
                              SkinCompatTextView followersText,
                              TextView followersTextTv,
                              ConstraintLayout likesLayout,
                              TextView likesText,
                              TextView likesTextTv,
                              ConstraintLayout hostLayout,
                              TextView hostText,
                              TextView hostTextTv,
                              ConstraintLayout historyLayout,
                              TextView historyText,
                              TextView historyTextTv,
                              TextView goVip,
                              CommonToolbarBinding toolbar,
                              FrameLayout containerFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = profileBanner;
        this.userInfoLayout = headerLayout;
        this.nameText = profileName;
        this.followLayout = followLayout;
        this.followText = followText;
        this.followersLayout = followersLayout;
        this.followersText = followersText;
        this.likesLayout = likesLayout;
        this.likesText = likesText;
        this.hostLayout = hostLayout;
        this.hostText = hostText;
        this.historyLayout = historyLayout;
        this.historyText = historyText;
        this.vipText = goVip;
        this.toolbar = toolbar;
        this.containerFrame = containerFrame;
    }

}
