/*
 * Base binding for an edit-info layout. It holds one input field, two frame containers with their
 * text labels and an optional included top bar. Subclasses decide how an Activity is applied
 * through the abstract setActivity.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractEditInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText inputView;
    @NonNull
    public final android.widget.FrameLayout startContainer;
    @NonNull
    public final android.widget.FrameLayout endContainer;
    @NonNull
    public final android.widget.TextView startText;
    @NonNull
    public final android.widget.TextView endText;
    /**
     * Marked nullable, so callers should check it before use.
     */
    @Nullable
    public final app.mine.databinding2.TopContainerBinding topContainer;

    public Activity activity;

    public AbstractEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   android.widget.EditText inputView, android.widget.FrameLayout startContainer, android.widget.FrameLayout endContainer, android.widget.TextView startText, android.widget.TextView endText, app.mine.databinding2.TopContainerBinding topContainer
    ) {
        // The component, root and observed-field count go to ViewDataBinding first. The views are
        // then stored in final fields, so they cannot be replaced after construction.
        super(_bindingComponent, _root, _localFieldCount);

        this.inputView = inputView;
        this.startContainer = startContainer;
        this.endContainer = endContainer;
        this.startText = startText;
        this.endText = endText;
        this.topContainer = topContainer;
    }

    public abstract void setActivity(@Nullable Activity Activity);
}
