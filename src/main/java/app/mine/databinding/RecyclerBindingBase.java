/*
 * Holds the RecyclerView of a layout binding. A subclass passes it through the constructor, which
 * keeps it in a final public field for callers to set up.
 */
package app.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
