/*
 * Abstract binding for a comment-item layout. Its constructor passes the binding component, the
 * root view and the observed-field count to ViewDataBinding, and keeps the line view, the
 * playButton ImageView and the LinearLayout mboundView0 as public final fields.
 * CommentItemBindingImpl fills these fields from its mapped bindings array.
 */
package app.mine.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CommentItemBinding extends ViewDataBinding {

    public final View line;

    public final ImageView playButton;

    public final LinearLayout mboundView0;

    public CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView accountName, CheckBox checkbox, TextView commentCount, View line,
        ImageView playButton, RoundedImageView poster, LinearLayout mboundView0, TextView time,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.playButton = playButton;
        this.mboundView0 = mboundView0;
    }
}
