/*
 * Abstract binding for a list-item layout. Its constructor passes the binding component, the root
 * view and the observed-field count to ViewDataBinding, and keeps the divider view and the
 * LinearLayout given as mboundView0 as public final fields that callers can reach directly.
 */
package app.mine.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CheckableItemBinding extends ViewDataBinding {

    public final View divider;

    public final LinearLayout mboundView0;

    public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView accountName, CheckBox checkbox, TextView commentCount, View divider,
        RoundedImageView poster, LinearLayout mboundView0, TextView time, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.mboundView0 = mboundView0;
    }
}
