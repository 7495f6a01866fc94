/*
 * Base for a comment list item binding that holds no view fields or variables. Its constructor
 * takes the item's views in slot order and forwards only the binding component, root and field
 * count to ViewDataBinding.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CommentItemBaseBinding extends androidx.databinding.ViewDataBinding {

    public CommentItemBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull RoundedImageView avatar, @NonNull TextView commentContent,
        @NonNull TextView createTime, @NonNull TextView praiseCount, @NonNull TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
