/*
 * Serves as the abstract base for a screen made of a frame, a RecyclerView and an included top
 * container. It exposes these as fields and leaves setActivity, backed by mActivity, to a
 * subclass.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final RecyclerView recyclerView;

  /**
   * The binding of the included top-container layout, received as the inInclude argument.
   */
  public final TopContainerBinding includedBinding;

  public Activity mActivity;

  public BaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView recyclerView, TopContainerBinding inInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.includedBinding = inInclude;
  }

  public abstract void setActivity(Activity activity);
}
