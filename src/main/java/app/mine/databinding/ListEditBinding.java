/*
 * Concrete binding for the editable list layout: it maps the layout's views into six slots, hands
 * five of them to ListEditBaseBinding and keeps the root itself. No variables or observed fields
 * are bound, so its dirty flag only records invalidation, and executeBindings just clears it.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.views.SwipeRefreshLayout;

public class ListEditBinding extends ListEditBaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings gets null here and resolves every slot from
    // tags and ids.
    sIncludes = null;
    // Ids map to slots 1 to 5; slot 0 is the root, found by its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_refresh, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.bottom_menu, 3);
    sViewsWithIds.put(R.id.tv_all, 4);
    sViewsWithIds.put(R.id.tv_delete, 5);
  }

  // views
  @NonNull public final LinearLayout rootLayout;
  /**
   * The single bit 0x1 means invalidated; the -1 start value is replaced in the constructor.
   */
  public long mDirtyFlags = -1L;

  public ListEditBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
    this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ListEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Zero local fields are declared, so onFieldChange is never given an id to handle.
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[5]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing else to bind, clearing the flag is the whole pass, and hasPendingBindings
      // returns false afterwards.
      mDirtyFlags = 0;
    }
  }
}
