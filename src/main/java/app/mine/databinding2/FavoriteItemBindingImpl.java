/*
 * Fills one favourites item from a FavoritesData.Content: the title and nickname go to text views,
 * and the avatar and poster URLs go through DataBindingEx.bindImgUrl with a placeholder drawable.
 * setContent stores the item and raises bit 0x1, while invalidateAll raises 0x2. executeBindings
 * acts when either bit is set and rewrites all four views at once. There are no observed fields,
 * so onFieldChange never marks the binding dirty.
 */
package app.mine.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalsaro.common.expand.DataBindingEx;
import com.zalsaro.network.bean.FavoritesData;
import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class FavoriteItemBindingImpl extends FavoriteItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The item layout has no includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 hold views without binding expressions and are found by id; slots 0 to 4
        // are the tagged root, poster, avatar, title and nickname.
        sViewsWithIds.put(R.id.checkbox, 5);
        sViewsWithIds.put(R.id.play, 6);
        sViewsWithIds.put(R.id.duration, 7);
        sViewsWithIds.put(R.id.playing_img, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FavoriteItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots in total: five tagged views plus four id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FavoriteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: Content is held as a plain object, so no property listener is
        // registered on it.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.zalsaro.common.views.GifView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Only the tagged views have their marker tags cleared.
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameView.setTag(null);
        this.posterImage.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full pass and falls inside the 0x3 mask that executeBindings
                // tests.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id is refused with false, so the caller knows it was not applied.
        if (BR.content == variableId) {
            setContent((com.zalsaro.network.bean.FavoritesData.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(FavoritesData.Content Content) {
        // Stored before the flag so the pass scheduled below reads this item; a null item is
        // allowed.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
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
            // Snapshot and reset under the lock, so updates made during the pass queue a new one.
            mDirtyFlags = 0;
        }
        com.zalsaro.network.bean.FavoritesData.Content content = mContent;
        java.lang.String contentAvatar = null;
        java.lang.String contentTitle = null;
        java.lang.String contentPoster = null;
        java.lang.String contentNickName = null;

        // Example: setContent(c) leaves 0x1, and 0x1 & 0x3 is nonzero, so all four getters run;
        // with a null content the strings stay null and both text views receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (content != null) {
                    // read content.title
                    contentTitle = content.getTitle();
                    // read content.avatar
                    contentAvatar = content.getAvatar();
                    // read content.nickName
                    contentNickName = content.getNickName();
                    // read content.poster
                    contentPoster = content.getPoster();
                }
        }
        // Every view is rewritten together, because a single bit stands for the whole item.
        if ((dirtyFlags & 0x3L) != 0) {
            // both images use the banner placeholder
            DataBindingEx.bindImgUrl(this.avatar, contentAvatar, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.placeholder_banner_1500x840));
            TextViewBindingAdapter.setText(this.nickNameView, contentNickName);
            DataBindingEx.bindImgUrl(this.posterImage, contentPoster, AppCompatResources.getDrawable(this.posterImage.getContext(), R.drawable.placeholder_banner_1500x840));
            TextViewBindingAdapter.setText(this.titleView, contentTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
