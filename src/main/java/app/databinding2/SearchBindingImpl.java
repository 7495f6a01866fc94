/*
 * Links the search layout's nineteen child views to this binding by id and keeps one dirty bit.
 * The constructor casts each slot of the mapped array to its view type, hands them to
 * SearchBinding, then calls invalidateAll. With no variables or expressions, executeBindings only
 * clears the bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.mobile.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchBindingImpl extends SearchBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // All nineteen children are found by id and fill slots 1 through 19; slot 0 is the root
    // ConstraintLayout.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.search_parent, 2);
    sViewsWithIds.put(R.id.search_icon, 3);
    sViewsWithIds.put(R.id.search_content, 4);
    sViewsWithIds.put(R.id.search_close, 5);
    sViewsWithIds.put(R.id.search_cancel, 6);
    sViewsWithIds.put(R.id.history_title, 7);
    sViewsWithIds.put(R.id.delete_history, 8);
    sViewsWithIds.put(R.id.history_flow, 9);
    sViewsWithIds.put(R.id.history_group, 10);
    sViewsWithIds.put(R.id.popular_title, 11);
    sViewsWithIds.put(R.id.popular_flow, 12);
    sViewsWithIds.put(R.id.refresh_title, 13);
    sViewsWithIds.put(R.id.recommend_refresh, 14);
    sViewsWithIds.put(R.id.popular_group, 15);
    sViewsWithIds.put(R.id.host_search_title, 16);
    sViewsWithIds.put(R.id.last_update_time, 17);
    sViewsWithIds.put(R.id.search_host_recycler_view, 18);
    sViewsWithIds.put(R.id.host_search_group, 19);
  }
  public final ConstraintLayout mboundView0;

  /**
   * -1 lasts only until the constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 20 is the highest slot number plus one; a smaller size leaves no room for slot 19.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  public SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // Arguments follow the parent constructor's parameter order, not slot order, so each cast
      // uses the slot that sViewsWithIds gave the matching id. Changing one list without the other
      // puts views in the wrong fields or throws ClassCastException.
      super(bindingComponent, root, 0
        , (TextView) bindings[8]
        , (TagFlowLayout) bindings[9]
        , (Group) bindings[10]
        , (TextView) bindings[7]
        , (Group) bindings[19]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TagFlowLayout) bindings[12]
        , (Group) bindings[15]
        , (TextView) bindings[11]
        , (ImageView) bindings[14]
        , (TextView) bindings[13]
        , (TextView) bindings[6]
        , (ImageView) bindings[5]
        , (EditText) bindings[4]
        , (RecyclerView) bindings[18]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[2]
        , (Toolbar) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (the local field count is 0), so nothing reports a change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the bit is the whole pass, after which hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
}
