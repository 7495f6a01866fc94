/*
 * Shows a favorites entry's title in a list item: an entry whose type is "live" shows its channel
 * name, and any other entry shows its name. setFavoritesContent stores the entry in content, sets
 * dirty bit 0x1 and schedules a rebind. executeBindings then takes a snapshot of mDirtyFlags,
 * picks which getter to call from the entry's type, and writes the chosen string into the nameText
 * view. Of the views here, only nameText receives a value.
 */
package app.mine.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.FavoritesData;
import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class FavoritesItemBinding extends FavoritesItemBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = new SparseIntArray();
        // Slots 2 to 5 of the six-slot array come from view ids. Slots 0 (root) and 1 (nameText)
        // come from binding tags, which the constructor clears after mapping.
        viewIds.put(R.id.poster, 2);
        viewIds.put(R.id.playing_img, 3);
        viewIds.put(R.id.checkbox, 4);
        viewIds.put(R.id.episode, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameText;

    public FavoritesItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    public FavoritesItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.zalsaro.common.views.GifView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initial value with the full-refresh bit 0x2.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.favoritesContent == variableId) {
            setFavoritesContent((FavoritesData.Content) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFavoritesContent(@Nullable FavoritesData.Content FavoritesContent) {
        this.content = FavoritesContent;
        synchronized(this) {
            // Bit 0x1 records a new entry and 0x2 a full refresh, so the 0x3 mask in
            // executeBindings tests for either.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.favoritesContent);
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
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so a setter called during the pass
            // leaves its bit for the next rebind.
            mDirtyFlags = 0;
        }
        com.zalsaro.network.bean.FavoritesData.Content favoritesContent = content;
        java.lang.String type = null;
        boolean favoritesContentTypeEqualsLiveJavaLangObjectNull = false;
        java.lang.String favoritesContentName = null;
        java.lang.String favoritesContentChannelName = null;
        java.lang.String nameText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (favoritesContent != null) {
                    // read favoritesContent.type
                    type = favoritesContent.getType();
                }

                // A null entry or a null type leaves the flag false, so the non-live branch is
                // taken.
                if (type != null) {
                    // read favoritesContent.type.equals("live")
                    favoritesContentTypeEqualsLiveJavaLangObjectNull = type.equals("live");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(favoritesContentTypeEqualsLiveJavaLangObjectNull) {
                        // Bits 0x8 (live) and 0x4 (not live) exist only in this local copy and
                        // choose which getter runs below; mDirtyFlags never holds them. Example:
                        // type "live" with flags 0x1 gives 0x9, so only getChannelName is called.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (favoritesContent != null) {
                    // read favoritesContent.channelName
                    favoritesContentChannelName = favoritesContent.getChannelName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                if (favoritesContent != null) {
                    // read favoritesContent.name
                    favoritesContentName = favoritesContent.getName();
                }
        }
        // Whenever 0x3 matched, exactly one of 0x4 and 0x8 was set above, so the string chosen
        // here is the one that was read. With a null entry it is null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (favoritesContentTypeEqualsLiveJavaLangObjectNull) {
                    nameText = favoritesContentChannelName;
                }
                else {
                    nameText = favoritesContentName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // this.nameText is the view field. The local nameText, which holds the chosen string,
            // shadows it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
