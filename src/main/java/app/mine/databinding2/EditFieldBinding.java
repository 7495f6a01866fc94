/*
 * Abstract holder for an edit screen's views: the name input, the submit container and button, and
 * the included top bar binding, all passed in by a subclass. Storing the Activity variable is left
 * to that subclass's setActivity.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.LineEditTextView;

public abstract class EditFieldBinding extends ViewDataBinding {

    public final LineEditTextView nameInput;
    public final FrameLayout submitContainer;
    public final TextView submitButton;

    /**
     * The subclass's executeBindings reads this and forwards it to the top bar.
     */
    public Activity activity;

    public final TopContainerBinding topBar;

    public EditFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, LineEditTextView nickName, FrameLayout container, TextView nickNameSubmit, TopContainerBinding top) {
        super(_bindingComponent, _root, _localFieldCount);
        nameInput = nickName;
        submitContainer = container;
        submitButton = nickNameSubmit;
        topBar = top;
    }

    public abstract void setActivity(Activity Activity);
}
