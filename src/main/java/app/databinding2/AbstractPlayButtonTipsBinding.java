/*
 * Exposes the play button tips text and its LinearLayout root as typed fields, filled by a
 * subclass from the mapped layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPlayButtonTipsBinding extends ViewDataBinding {

  public final TextView playButtonTips;

  public final LinearLayout rootLayout;

  /**
   * The text comes first and the root second, and the subclass passes slots 1 and 0 in that order.
   */
  public AbstractPlayButtonTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView playButtonTips, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButtonTips = playButtonTips;
    this.rootLayout = rootLayout;
  }

}
