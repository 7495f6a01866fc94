/*
 * Holds typed references to the ad video layout's root, video view, start image and time label,
 * filled once by a subclass after it maps the inflated tree.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tellato.qucikplayer.signlePlayer.base.BaseVideoView;

public abstract class AbstractAdVideoBinding extends ViewDataBinding {

  public final RelativeLayout rootLayout;

  public final BaseVideoView adView;

  public final ImageView startAd;

  public final TextView time;

  /**
   * Hands the binding setup to ViewDataBinding, then keeps each view in a final field that is
   * never reassigned.
   */
  public AbstractAdVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, BaseVideoView adView, ImageView startAd, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.adView = adView;
    this.startAd = startAd;
    this.time = time;
  }

}
