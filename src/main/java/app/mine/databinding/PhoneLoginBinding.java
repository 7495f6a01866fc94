/*
 * Binds a phone login layout that has a top bar, a back icon, a phone-number text and a get-pin
 * text. mapBindings fills a five-slot array by view id, the constructor hands the entries to the
 * base class and keeps the root, and invalidateAll schedules the first pass. The layout has no
 * variables, so dirtyFlags only tracks whether a rebind is still pending.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alnora.mobile.mine.R;

public class PhoneLoginBinding extends ImageTwoTextBinding  {
    
    
    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Ids map to slots 1 through 4. Slot 0 stays reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.phone_number, 3);
        sViewsWithIds.put(R.id.get_pin, 4);
    }
    
    // views
    @NonNull
    public final LinearLayout rootLayout;
    
    // long field to track dirty flag
    
    public long dirtyFlags = -1;
    
    public PhoneLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 must exceed the highest slot used, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    public PhoneLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in base-parameter order rather than slot order. For example, slot
        // 4, the get-pin text, comes before slot 3, the phone number.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[1]
        );
        // The root tag is cleared so that setRootTag can attach this binding to the root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from interleaving with the read-and-clear in
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until the next executeBindings zeroes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        // The flags are taken and reset atomically under the lock. No view depends on them,
        // because the layout declares no expressions.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
