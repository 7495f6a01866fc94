/*
 * Base binding for a gender choice screen, exposing a submit label, a frame container, the radio
 * group and an optional included top bar. It also carries an Activity variable whose setter
 * subclasses implement; GenderSelectBinding fills it all from a mapped view array.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractGenderSelectBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView submitView;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @Nullable
    public final app.mine.databinding2.TopContainerBinding topContainer;

    /**
     * GenderSelectBinding writes this in setActivity and reads it back at the start of
     * executeBindings.
     */
    public Activity activity;

    public AbstractGenderSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       android.widget.TextView submitView, android.widget.FrameLayout container, android.widget.RadioButton female, android.widget.RadioGroup radioGroup, android.widget.RadioButton male, app.mine.databinding2.TopContainerBinding topContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.submitView = submitView;
        this.container = container;
        this.radioGroup = radioGroup;
        this.topContainer = topContainer;
    }

    public abstract void setActivity(@Nullable Activity Activity);
}
