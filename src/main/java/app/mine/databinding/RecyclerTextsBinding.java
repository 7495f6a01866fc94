/*
 * Abstract base for a layout with two recycler views, a title, an empty-state text, a divider and
 * an action text. A concrete binding maps the views and passes them in, and the constructor stores
 * each one as a public final field after forwarding the local field count to ViewDataBinding.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextsBinding extends ViewDataBinding {
    
    
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView secondRecyclerView;
    /**
     * Typed as a plain View, so any widget used as the divider fits here without a cast.
     */
    @NonNull
    public final View divider;
    
    @NonNull
    public final TextView actionText;

    
    /**
     * All six views are stored, so each must be non-null to match the annotations on the fields.
     */
    public RecyclerTextsBinding(
                 Object bindingComponent, View root, int localFieldCount
                , RecyclerView recyclerView
                , TextView titleText
                , TextView emptyText
                , RecyclerView secondRecyclerView
                , View divider
                , TextView actionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.secondRecyclerView = secondRecyclerView;
        this.divider = divider;
        this.actionText = actionText;
    }
}
