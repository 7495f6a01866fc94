/*
 * Base binding for a layout with a header title, a relative layout and a recycler view. Its
 * constructor forwards only the binding component, root and field count to ViewDataBinding and
 * keeps no view references.
 */
package app.home.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RelativeRecyclerBaseBinding extends ViewDataBinding {
    public RelativeRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView headerTitle, RelativeLayout relativeLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
