/*
 * Locates the checkable item's views by id and tracks only an invalidate flag, because the layout
 * binds no variables. The constructor maps the views into seven slots, passes them to the base
 * class in its parameter order and schedules one rebind. executeBindings then only clears the
 * flag, so no view is written from data here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnora.mobile.graphics.R;

public class CheckableItemBindingImpl extends CheckableItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the bindings indices cast in the second constructor; slot 0 is
    // the root layout, which has no entry here.
    sViewsWithIds.put(R.id.checkbox, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.account_name, 3);
    sViewsWithIds.put(R.id.comment_count, 4);
    sViewsWithIds.put(R.id.time, 5);
    sViewsWithIds.put(R.id.poster, 6);
  }

  public CheckableItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 plus the six ids at 1 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public CheckableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, the checkbox is slot 1 and is the second view argument, while the root layout
    // is slot 0 and the fifth.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, so hasPendingBindings reports true from here until executeBindings
        // runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With no bound expressions, a pass only clears the pending flag under the lock.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
