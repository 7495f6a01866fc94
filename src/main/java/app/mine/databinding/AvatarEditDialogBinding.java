/*
 * Binds a layout whose root is a LinearLayout with four views found by id; the root is kept here
 * and the four views go to AvatarDialogBinding. There are no variables or observed fields, so a
 * binding pass only resets the dirty flags.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alnora.mobile.mine.R;

/**
 * Binding of layout activity_capture_login: 4 views found by id, no variables.
 */
public class AvatarEditDialogBinding extends AvatarDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots follow these ids: 1 avatar, 2 cancel, 3 nickname, 4 sure; slot 0 is the root.
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.cancel, 2);
    sViewsWithIds.put(R.id.nickname, 3);
    sViewsWithIds.put(R.id.sure, 4);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;
  /**
   * All bits are set until the constructor's invalidateAll sets the value to 1, and
   * executeBindings later clears it to 0.
   */
  public long mDirtyFlags = -1L;

  public AvatarEditDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root and the four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public AvatarEditDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is cast to RoundedImageView and slots 2 to 4 to TextView. A layout whose views have
    // other types fails here with a ClassCastException.
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a binding pass; hasPendingBindings stays true until executeBindings has reset the
    // flags.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist here, so any variable id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
