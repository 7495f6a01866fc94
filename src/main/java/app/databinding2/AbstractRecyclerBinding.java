/*
 * Base binding for a layout whose one exposed view is a RecyclerView, handed over by the subclass
 * after mapping and fixed for the binding's lifetime.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;

    public AbstractRecyclerBinding(Object bindingComponent, View root, int localFieldCount, @NonNull RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
