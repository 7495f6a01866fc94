/*
 * Abstract binding holding two LineEditTextView inputs (mEt1, mEt2), a hint TextView, a confirm
 * TextView, the root FrameLayout and a nested TopContainerBinding that serves as the header bar.
 * mActivity holds the layout's activity variable. setActivity is left for a concrete subclass to
 * implement so it can store the value and schedule a rebind.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.LineEditTextView;

public abstract class ModifyPwBinding extends ViewDataBinding {

    public final TextView hintText;

    public final LineEditTextView mEt1;

    public final LineEditTextView mEt2;

    public final FrameLayout mboundView0;

    public final TopContainerBinding topContainer;

    public final TextView tvConfirm;

    public Activity mActivity;

    public ModifyPwBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView hintText, LineEditTextView mEt1, LineEditTextView mEt2, FrameLayout mboundView0,
        TopContainerBinding topContainer, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintText = hintText;
        this.mEt1 = mEt1;
        this.mEt2 = mEt2;
        this.mboundView0 = mboundView0;
        this.topContainer = topContainer;
        this.tvConfirm = tvConfirm;
    }

    public abstract void setActivity(Activity activity);
}
