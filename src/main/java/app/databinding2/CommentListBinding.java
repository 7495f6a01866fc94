/*
 * Declares the abstract binding for a comment list screen: a comment entry text view, an icon and
 * a RecyclerView, with no bindable data.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommentListBinding extends ViewDataBinding {
  @NonNull
  public final TextView editComment;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Passes the binding plumbing to ViewDataBinding, then keeps the three views. A subclass must
   * pass them in this order: entry text, icon, list.
   */
  public CommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editComment, ImageView icon, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editComment = editComment;
    this.icon = icon;
    this.recyclerView = recyclerView;
  }
}
