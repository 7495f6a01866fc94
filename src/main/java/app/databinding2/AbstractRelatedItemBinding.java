/*
 * Base binding for a related-content row that exposes the rounded poster image and the title text
 * view, plus a nullable relatedContent variable the subclass sets and reads when binding the
 * title.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.GifView;
import com.zalsaro.network.bean.ChannelRelatedInfo;

public abstract class AbstractRelatedItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final TextView titleView;
    // variables
    @Nullable
    public ChannelRelatedInfo.Content relatedContent;

    /**
     * The RoundedImageView argument fills posterImage; the plain ImageView named poster and the
     * other views are not stored.
     */
    public AbstractRelatedItemBinding(Object bindingComponent, View root, int localFieldCount, @NonNull TextView duration, @NonNull TextView episode, @NonNull ImageView poster, @NonNull GifView playingImg, @NonNull RoundedImageView posterImage, @NonNull TextView titleView, @NonNull TextView type) {
        super(bindingComponent, root, localFieldCount);
        this.posterImage = posterImage;
        this.titleView = titleView;
    }
}
