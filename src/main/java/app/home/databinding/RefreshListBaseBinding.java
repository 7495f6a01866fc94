/*
 * Base for a refreshable list screen binding that keeps only the included toolbar binding as a
 * field. Its constructor takes the recycler view, refresh layout and toolbar in slot order and
 * forwards the binding component, root and field count to ViewDataBinding.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.databinding.CommonToolbarBinding;
import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class RefreshListBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final CommonToolbarBinding commonToolbar;

    public RefreshListBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull RecyclerView recyclerView,
        @NonNull SwipeRefreshLayout refreshLayout, @NonNull CommonToolbarBinding commonToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonToolbar = commonToolbar;
    }

}
