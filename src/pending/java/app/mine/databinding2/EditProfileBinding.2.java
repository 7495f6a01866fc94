/*
 * Holds the many views of a profile-editing screen and one included common toolbar, but binds no
 * values of its own. mapBindings fills a 25-slot array. The toolbar is registered both as a child
 * binding and as local field 0, so a whole-object change in it sets bit 0x1 here. executeBindings
 * only clears the flags and runs the toolbar's pending bindings, while invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach into the toolbar.
 */
package app.mine.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.databinding.CommonToolbarBinding;
import com.zalsaro.tablet_mine.R;

import skin.support.widget.SkinCompatTextView;

import com.zalsaro.common.BR;

public class EditProfileBinding extends ProfileBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // 25 slots: 0 is the root, 1 is the layout holding the include, 2 is the toolbar binding, and
    // 3 to 24 are the views listed by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(1, 
            new String[] {"common_toolbar"},
            new int[] {2},
            new int[] {com.zalsaro.common.R.layout.common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_main, 3);
    sViewsWithIds.put(R.id.avatar, 4);
    sViewsWithIds.put(R.id.desc, 5);
    sViewsWithIds.put(R.id.nickname, 6);
    sViewsWithIds.put(R.id.nickname_title, 7);
    sViewsWithIds.put(R.id.nickname_content, 8);
    sViewsWithIds.put(R.id.profile, 9);
    sViewsWithIds.put(R.id.profile_title, 10);
    sViewsWithIds.put(R.id.profile_content, 11);
    sViewsWithIds.put(R.id.gender, 12);
    sViewsWithIds.put(R.id.gender_title, 13);
    sViewsWithIds.put(R.id.gender_content, 14);
    sViewsWithIds.put(R.id.birth_day, 15);
    sViewsWithIds.put(R.id.birth_day_title, 16);
    sViewsWithIds.put(R.id.birth_day_content, 17);
    sViewsWithIds.put(R.id.email, 18);
    sViewsWithIds.put(R.id.email_title, 19);
    sViewsWithIds.put(R.id.email_content, 20);
    sViewsWithIds.put(R.id.mobile, 21);
    sViewsWithIds.put(R.id.mobile_title, 22);
    sViewsWithIds.put(R.id.mobile_content, 23);
    sViewsWithIds.put(R.id.submit, 24);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bits: 0x1 means the toolbar changed, 0x2 means a full refresh. -1 stands until invalidateAll
   * in the constructor sets 2.
   */
  public long dirtyFlags = -1;

  public EditProfileBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  public EditProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 matches the single case in onFieldChange, which hands field 0 to
    // onChangeToolbar.
    super(bindingComponent, root, 1
        , (RoundedImageView) bindings[4]
        , (ConstraintLayout) bindings[15]
        , (TextView) bindings[17]
        , (TextView) bindings[16]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[3]
        , (ConstraintLayout) bindings[18]
        , (TextView) bindings[20]
        , (TextView) bindings[19]
        , (ConstraintLayout) bindings[12]
        , (SkinCompatTextView) bindings[14]
        , (TextView) bindings[13]
        , (ConstraintLayout) bindings[21]
        , (TextView) bindings[23]
        , (TextView) bindings[22]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (ConstraintLayout) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[24]
        , (CommonToolbarBinding) bindings[2]
        , (FrameLayout) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Making the toolbar a child binding ties its rebinding to this one.
    setContainedBinding(this.toolbar);
    this.containerFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    // The toolbar is invalidated too, so a full refresh reaches its views.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work inside the toolbar counts even when this binding's own flags are zero.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports every id as set.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((CommonToolbarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeToolbar(CommonToolbarBinding Toolbar, int fieldId) {
    // Only a whole-object change of the toolbar sets 0x1; a single-property change returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same owner, so its observers follow this screen's lifecycle.
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    // No view here reads data, so the flags are simply dropped. Example: a toolbar change sets
    // 0x1, this line resets it to 0, and the toolbar's own pass below does the actual work.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings within this pass.
    executeBindingsOn(toolbar);
  }
}
