/*
 * Abstract holder for a colour-setting screen: it keeps the root frame, the radio group and the
 * included top bar binding, plus the activity variable that its concrete subclass pushes into that
 * top bar.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ColorSettingBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final RadioGroup radioGroup;
    public final TopContainerBinding topContainer;
    public Activity mActivity;

    public ColorSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton dark
        , RadioButton light
        , FrameLayout frameLayout
        , RadioGroup radioGroup
        , TopContainerBinding topContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.radioGroup = radioGroup;
        this.topContainer = topContainer;
    }

    /**
     * The implementation stores the activity, raises its dirty bit and schedules a rebind.
     */
    public abstract void setActivity(Activity Activity);

}
