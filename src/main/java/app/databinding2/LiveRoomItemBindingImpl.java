/*
 * Binds a live room card to a LiveRoomData.Live entry. setLive stores the entry and sets a dirty
 * bit, and invalidateAll sets another. executeBindings takes a snapshot and clears the bits, then
 * reads the avatar URL, nickname and description from the entry and pushes them to the views. All
 * three reads and all three view updates depend on the same 0x3 mask, so any change rewrites every
 * view. The constructors locate the card's views with mapBindings, clear their tags and request
 * the first bind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalsaro.mobile.R;

import com.zalsaro.common.BR;
import app.live.ViewBindingKt;

public class LiveRoomItemBindingImpl extends LiveRoomItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the live icon is found by id, into slot 4. The root and the three bound views come
        // from binding tags.
        sViewsWithIds.put(R.id.liveIcon, 4);
        sIncludes = null;
    }

    public LiveRoomItemBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 5 slots: the root CardView at 0, the avatar at 1, the nickname at 2, the description at
        // 3 and the live icon at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // Only BR.live is accepted. Passing it through setLive keeps dirty marking and
        // notification in one place, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (BR.live == variableId) {
            setLive((com.zalsaro.network.bean.LiveRoomData.Live) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setLive(@Nullable com.zalsaro.network.bean.LiveRoomData.Live Live) {
        this.mLive = Live;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, and the lock pairs with the snapshot in
            // executeBindings so the bit is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.live);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public LiveRoomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor expects avatar, live icon, description, nickname, so the slots are
        // passed as 1, 4, 3, 2.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.zalsaro.common.views.GifView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views; the root instead receives this
        // binding as its tag through setRootTag.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.description.setTag(null);
        this.nickName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces all bits with 0x2, which is enough because
                // executeBindings rebinds everything whenever either bit of 0x3 is set.
                mDirtyFlags = 0x2L;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // A setLive call that arrives after this snapshot sets a new bit and is handled by the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalsaro.network.bean.LiveRoomData.Live live = mLive;
        java.lang.String liveNickName = null;
        java.lang.String liveDescription = null;
        java.lang.String liveAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When live is null, all three strings stay null, so the text views are set to
                // null and the avatar is loaded with a null URL.
                if (live != null) {
                    // read live.avatar
                    liveAvatar = live.getAvatar();
                    // read live.nickName
                    liveNickName = live.getNickName();
                    // read live.description
                    liveDescription = live.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The me_avatar drawable is resolved from the avatar view's context on every bind and
            // passed to loadImageView along with the URL.
            ViewBindingKt.loadImageView(this.avatar, liveAvatar, AppCompatResources.getDrawable(this.avatar.getContext(), com.zalsaro.mobile.R.drawable.me_avatar));
            TextViewBindingAdapter.setText(this.description, liveDescription);
            TextViewBindingAdapter.setText(this.nickName, liveNickName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): live
        flag 1 (0x2L): null
    flag mapping end*/
}
