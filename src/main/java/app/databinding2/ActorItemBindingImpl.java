/*
 * Binds one actor to its row. setActor, or setVariable with the actor id, stores the actor, sets a
 * dirty bit and requests a rebind. executeBindings later copies the actor's name into the name
 * view. Bit 0x1 means the actor changed and bit 0x2 means a full invalidation, which the
 * constructor triggers so the first pass runs every branch.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.mobile.R;
import com.zalsaro.network.bean.VodDetailsData;

import app.live.ViewBindingKt;
import com.zalsaro.common.BR;

public class ActorItemBindingImpl extends ActorItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The type view has no expression, so mapBindings finds it by id and puts it in slot 3 of the
    // four-slot array.
    sViewsWithIds.put(R.id.type, 3);
  }
  public final ConstraintLayout mboundView0;

  /**
   * All bits are set only until the constructor's invalidateAll replaces this value with 2.
   */
  public long mDirtyFlags = -1L;

  public ActorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0
        , (RoundedImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.avatar.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (BR.actor == variableId) {
          setActor((VodDetailsData.ContentInfo.Actors) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setActor(VodDetailsData.ContentInfo.Actors Actor) {
    this.mActor = Actor;
    synchronized(this) {
        // OR keeps bits that are already pending: invalidateAll followed by setActor gives 3, and
        // a single pass handles both.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.actor);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock, so a setActor that arrives mid-pass
        // leaves a new bit for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.lang.String actorName = null;
        com.zalsaro.network.bean.VodDetailsData.ContentInfo.Actors actor = mActor;

        if ((dirtyFlags & 0x3L) != 0) {
                if (actor != null) {
                    // read actor.name
                    actorName = actor.getName();
                }
        }
        // Only a full invalidation reloads the avatar: with flags 1, 1 & 2 is 0, so only the name
        // changes. The image is given a null URL and the placeholder drawable.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingKt.loadImageView(this.avatar, (java.lang.String) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), R.drawable.placeholder_448x448));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, actorName);
        }
  }
}
