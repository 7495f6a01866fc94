/*
 * Abstract binding for a layout with title, date and content text views; ContentTimeBindingImpl
 * resolves these views from the layout and hands them to this constructor, which keeps them as
 * public final fields.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseContentTimeBinding extends ViewDataBinding {
  public BaseContentTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView date, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.date = date;
    this.title = title;
  }

  public final TextView content;

  public final TextView date;

  public final TextView title;
}
