/*
 * Binds the payment web page layout: a ConstraintLayout root, a back image, a title and a WebView.
 * mapBindings fills a four-slot array by using the ids in the static block. The constructor then
 * hands slots 1 to 3 to the base class and keeps slot 0 as constraintRoot. There are no variables,
 * so the bind cycle only switches dirtyFlags between 1 and 0.
 */
package app.pay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnora.pay.R;

public class PayWebViewBinding extends ImageWebViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout constraintRoot;
    /**
     * Nonzero means a bind is pending; the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are indexes into the mapped array: back is 1, tv_title is 2 and webView is
        // 3, and slot 0 is the root.
        viewsWithIds.put(R.id.back, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.webView, 3);
    }

    public PayWebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the root plus the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and returns true for any variable id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PayWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the base constructor: image from slot 1, title from slot 2 and
        // web view from slot 3.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (WebView) bindings[3]
        );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        // Clears the tag left on the root after mapping.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Schedules the first bind by setting the flag to 1.
        invalidateAll();
    }
}
