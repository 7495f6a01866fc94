/*
 * Holds the views of an actor row, a rounded avatar image and a name text, along with the actor
 * being shown. The concrete ActorItemBindingImpl supplies setActor and copies that actor's name
 * into the name view.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.network.bean.VodDetailsData;

public abstract class ActorItemBinding extends ViewDataBinding {
  public VodDetailsData.ContentInfo.Actors mActor;

  public final RoundedImageView avatar;

  public final TextView name;

  public ActorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, TextView name, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
  }

  public abstract void setActor(VodDetailsData.ContentInfo.Actors actor);
}
