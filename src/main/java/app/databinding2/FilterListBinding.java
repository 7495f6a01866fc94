/*
 * Completes the filterable list binding: the constructor locates the nine slots of the layout with
 * mapBindings, hands eight views to AbstractFilterListBinding and keeps the root LinearLayout
 * itself. No data is bound, so executeBindings only resets dirtyFlags and screen code reaches
 * views through the typed fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;
import com.zalsaro.mobile.R;
import com.zalsaro.category.view.FilterConditionView;

public class FilterListBinding extends AbstractFilterListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child view is id-only, numbered 1 to 8; slot 0 is the root, so the length passed to
     * mapBindings is 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_parent, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.filter, 5);
        sViewsWithIds.put(R.id.filter_condition_view, 6);
        sViewsWithIds.put(R.id.swipe_refresh, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * -1 keeps hasPendingBindings true until a pass runs; invalidateAll sets 0x1 and
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;

    public FilterListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FilterListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Order follows AbstractFilterListBinding's parameters: back button slot 3, filter
        // checkbox 5, condition view 6, list 8, search parent 2, refresh 7, toolbar 1, title 4.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[3]
                , (CheckBox) bindings[5]
                , (FilterConditionView) bindings[6]
                , (RecyclerView) bindings[8]
                , (RelativeLayout) bindings[2]
                , (SwipeRefreshLayout) bindings[7]
                , (Toolbar) bindings[1]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root layout.
        this.rootLayout.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
