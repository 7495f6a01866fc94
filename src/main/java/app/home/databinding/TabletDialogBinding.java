/*
 * Declares the binding for a tablet dialog. It exposes the included top container binding and a
 * bindable Dialog, and leaves setDialog for a subclass to implement, which in turn passes the
 * dialog on to the container.
 */
package app.home.databinding;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TabletDialogBinding extends ViewDataBinding {
    @NonNull
    public final BaseDialogBinding topContainer;
    @Bindable
    public Dialog dialog;

    public TabletDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , BaseDialogBinding topContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topContainer = topContainer;
    }
    public abstract void setDialog(@Nullable Dialog dialog);
}
