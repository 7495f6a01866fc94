/*
 * Exposes the divider and the container of a comment list item as fields. Of the eight views the
 * constructor accepts, only these two are kept; the others, such as the checkbox and the poster,
 * are not stored.
 */
package app.home.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CommentItemBinding extends ViewDataBinding{

    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout container;


    public CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accountName
        , CheckBox checkbox
        , TextView commentCount
        , View divider
        , RoundedImageView poster
        , LinearLayout container
        , TextView time
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.container = container;
    }
}
