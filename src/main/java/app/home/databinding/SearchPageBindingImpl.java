/*
 * Binds the search page layout to its views, with no data variables. The static table maps
 * nineteen view ids to slots 1 to 19 of the array that mapBindings fills, with slot 0 holding the
 * root ConstraintLayout. The second constructor casts each slot into the parent constructor's
 * parameter order. One dirty flag records a pending pass, and executeBindings only clears it.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.home.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchPageBindingImpl extends SearchPageBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // monitor local field
  public long mDirtyFlags = -1L;

  static {
    // The slot numbers are the contract with the constructor: R.id.cancel is put at 7 and
    // bindings[7] becomes the cancel TextView, and R.id.search_content at 5 becomes the EditText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.top_layout, 2);
    sViewsWithIds.put(R.id.search_container, 3);
    sViewsWithIds.put(R.id.search_icon, 4);
    sViewsWithIds.put(R.id.search_content, 5);
    sViewsWithIds.put(R.id.clear_text, 6);
    sViewsWithIds.put(R.id.cancel, 7);
    sViewsWithIds.put(R.id.history_title, 8);
    sViewsWithIds.put(R.id.delete_history, 9);
    sViewsWithIds.put(R.id.history_flow, 10);
    sViewsWithIds.put(R.id.history_group, 11);
    sViewsWithIds.put(R.id.related_title, 12);
    sViewsWithIds.put(R.id.related_refresh_icon, 13);
    sViewsWithIds.put(R.id.related_refresh, 14);
    sViewsWithIds.put(R.id.related_flow, 15);
    sViewsWithIds.put(R.id.related_group, 16);
    sViewsWithIds.put(R.id.hot_search_title, 17);
    sViewsWithIds.put(R.id.hot_search_recycler_view, 18);
    sViewsWithIds.put(R.id.hot_search_group, 19);
  }

  public SearchPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 slots: the root plus the nineteen mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  public SearchPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order, so slot 7 comes first as
    // cancel and slot 2 comes last as the top layout; reordering either side breaks the casts.
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (ImageView) bindings[6]
        , (ImageView) bindings[9]
        , (TagFlowLayout) bindings[10]
        , (Group) bindings[11]
        , (TextView) bindings[8]
        , (Group) bindings[19]
        , (RecyclerView) bindings[18]
        , (TextView) bindings[17]
        , (TagFlowLayout) bindings[15]
        , (Group) bindings[16]
        , (TextView) bindings[14]
        , (ImageView) bindings[13]
        , (TextView) bindings[12]
        , (RelativeLayout) bindings[3]
        , (EditText) bindings[5]
        , (ImageView) bindings[4]
        , (Toolbar) bindings[1]
        , (ConstraintLayout) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's binding marker tag before setRootTag attaches this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The only flag, meaning everything needs rebinding; any nonzero value makes
      // hasPendingBindings true.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so no change is handled.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
