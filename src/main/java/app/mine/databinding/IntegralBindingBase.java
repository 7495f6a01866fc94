package app.mine.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IntegralBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView checkIn;

  @NonNull
  public final TextView integral;

  @NonNull
  public final TextView record;

  @NonNull
  public final RecyclerView recyclerMall;

  /**
   * Parameters are positional and four are TextViews; a subclass that swaps two of them still
   * compiles. Only four views are exposed as fields.
   */
  public IntegralBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, TextView checkIn, TextView integral, TextView record,
      RecyclerView recyclerMall, RelativeLayout searchParent, Toolbar toolbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIn = checkIn;
    this.integral = integral;
    this.record = record;
    this.recyclerMall = recyclerMall;
  }
}
