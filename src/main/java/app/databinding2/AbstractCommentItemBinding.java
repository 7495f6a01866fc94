/*
 * Base binding for a video comment row that keeps three of the eleven views passed to its
 * constructor as public fields: the hit count icon, the poster's frame and the root row layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.RoundImageView;

public abstract class AbstractCommentItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView hitCountIcon;
    @NonNull
    public final FrameLayout posterParent;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Argument order must match the casts in the subclass constructor; swapping two of the
     * same-typed TextViews still compiles but hands over the wrong view.
     */
    public AbstractCommentItemBinding(Object bindingComponent, View root, int localFieldCount, @NonNull TextView accountName, @NonNull CheckBox checkbox, @NonNull TextView commentCount, @NonNull TextView duration, @NonNull TextView hitCount, @NonNull ImageView hitCountIcon, @NonNull RoundImageView poster, @NonNull FrameLayout posterParent, @NonNull LinearLayout rootLayout, @NonNull TextView time, @NonNull TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.hitCountIcon = hitCountIcon;
        this.posterParent = posterParent;
        this.rootLayout = rootLayout;
    }
}
