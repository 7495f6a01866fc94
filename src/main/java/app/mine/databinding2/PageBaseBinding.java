/*
 * Holds the references of a page layout made of a top container binding, three nested
 * EditFieldBaseBinding items (title, subtitle and action) and a frame container, plus an Activity
 * variable. The constructor stores each view it receives in a final field, and setActivity is left
 * abstract for a subclass.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
abstract public class PageBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final EditFieldBaseBinding actionItem;
    @NonNull
    public final EditFieldBaseBinding subtitleItem;
    @NonNull
    public final EditFieldBaseBinding titleItem;
    @NonNull
    public final TopContainerBinding topContainer;
    // variables
    public Activity activity;


    public PageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditFieldBaseBinding titleItem
        , EditFieldBaseBinding subtitleItem
        , android.widget.FrameLayout container
        , EditFieldBaseBinding actionItem
        , TopContainerBinding topContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleItem = titleItem;
        this.subtitleItem = subtitleItem;
        this.container = container;
        this.actionItem = actionItem;
        this.topContainer = topContainer;
    }

    public abstract void setActivity(@Nullable Activity Activity);

}
