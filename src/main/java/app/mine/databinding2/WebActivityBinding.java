/*
 * Binds the web page layout: a root LinearLayout that includes the common toolbar and holds the
 * WebView. No variable or observed field is bound here, so the dirty flag only marks the one-time
 * invalidation. Each pass clears it and then runs the toolbar binding's pending work.
 */
package app.mine.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.tablet_mine.R;

public class WebActivityBinding extends AbstractWebPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @Nullable
    public final com.zalsaro.common.databinding.CommonToolbarBinding toolbar;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    static {
        // Three slots: the include sits in the root at slot 0 with its binding in slot 1, and the
        // WebView id maps to slot 2.
        includes = new ViewDataBinding.IncludedLayouts(
                3);
        includes.setIncludes(
                0,
                new String[]{"common_toolbar"},
                new int[]{1},
                new int[]{com.zalsaro.common.R.layout.common_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.web_view, 2);
    }

    public long dirtyFlags = -1;

    public WebActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public WebActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, and the toolbar is kept in this class rather than the base.
        super(bindingComponent, root, 0, (android.webkit.WebView) bindings[2]);
        this.toolbar = (com.zalsaro.common.databinding.CommonToolbarBinding) bindings[1];
        // Registers the toolbar as contained, so its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Invalidates the toolbar too, so it redraws fully on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work also counts, so the screen stays pending until both are
        // bound.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Gives the toolbar the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
