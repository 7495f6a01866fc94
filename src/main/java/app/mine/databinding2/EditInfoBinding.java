/*
 * Abstract binding for an editing screen with three WheelView pickers (birthYear, birthMonth,
 * birthDay), a submit TextView, the root FrameLayout and a nested TopContainerBinding that serves
 * as the header bar. mActivity holds the layout's activity variable. Subclasses implement
 * setActivity to store the value and schedule a rebind, and EditInfoBindingImpl then forwards the
 * activity to the header.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.tablet_mine.timepop.WheelView;

public abstract class EditInfoBinding extends ViewDataBinding {

    public final WheelView birthDay;

    public final WheelView birthMonth;

    public final WheelView birthYear;

    public final TextView editInfoSubmit;

    public final TopContainerBinding topContainer;

    public final FrameLayout mboundView0;

    public Activity mActivity;

    public EditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WheelView birthDay, WheelView birthMonth, WheelView birthYear, TextView editInfoSubmit,
        FrameLayout mboundView0, TopContainerBinding topContainer, LinearLayout wheelContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthDay = birthDay;
        this.birthMonth = birthMonth;
        this.birthYear = birthYear;
        this.editInfoSubmit = editInfoSubmit;
        this.mboundView0 = mboundView0;
        this.topContainer = topContainer;
    }

    public abstract void setActivity(Activity activity);
}
