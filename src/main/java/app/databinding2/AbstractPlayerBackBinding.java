/*
 * Exposes the player screen's list as a typed field. The subclass passes the back button view in
 * with it, in the order the constructor declares.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractPlayerBackBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public AbstractPlayerBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton playerBack, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

}
