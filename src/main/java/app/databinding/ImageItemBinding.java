/*
 * Base binding for an image list item. It receives its label, icon, rate and subscribe views from
 * a subclass and exposes the icon to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, ImageView icon, TextView rate, TextView subscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }
}
