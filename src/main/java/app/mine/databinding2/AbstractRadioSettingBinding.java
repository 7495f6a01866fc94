/*
 * Base binding for a radio setting screen with a frame container, a radio group and an optional
 * included top bar, plus an Activity variable set through an abstract setter.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRadioSettingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @Nullable
    public final app.mine.databinding2.TopContainerBinding topContainer;

    public Activity activity;

    public AbstractRadioSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       android.widget.RadioButton radio_4, android.widget.RadioButton radio_3, android.widget.RadioButton radio_2, android.widget.RadioButton radio, android.widget.FrameLayout container, android.widget.RadioGroup radioGroup, app.mine.databinding2.TopContainerBinding topContainer
    ) {
        // Passes the component, root and observed-field count to ViewDataBinding before the final
        // view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);

        this.container = container;
        this.radioGroup = radioGroup;
        this.topContainer = topContainer;
    }

    public abstract void setActivity(@Nullable Activity Activity);
}
