/*
 * Fills a history list item from a browse record. The avatar and poster images go through
 * ViewBindings.setImage with a placeholder drawable, and the nickname and title go to text views.
 * setBrowse marks bit 0x1 and schedules a rebind. executeBindings reads the four strings once,
 * using null for each when no record is set, and writes all four views whenever a new record or
 * the first full bind is pending. The item has no observed fields, so onFieldChange never reports
 * a change.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.GifView;
import com.zalsaro.home.R;
import com.zalsaro.network.bean.TordaRiaHistoryData;
import com.zalsaro.common.BR;
import app.ui.bind.ViewBindings;

public class HistoryItemBindingImpl extends HistoryItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slots 5 to 9 hold views found by id. Slots 0 to 4 are the root, poster, avatar, title
        // and nickname.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.checkbox, 5);
        viewsWithIds.put(R.id.play_count, 6);
        viewsWithIds.put(R.id.play, 7);
        viewsWithIds.put(R.id.duration, 8);
        viewsWithIds.put(R.id.playing_img, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the array, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    public HistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order, not in slot order. For example,
        // avatar is slot 2, poster is slot 1 and title is slot 3.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[2]
            , (CheckBox) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (GifView) bindings[9]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickname.setTag(null);
        this.poster.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // It starts with flag 0x2, so the first pass writes every view even before a record is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the browse id is accepted; other ids return false and change nothing.
        if (BR.browse == variableId) {
            setBrowse((TordaRiaHistoryData.Browse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBrowse(@Nullable TordaRiaHistoryData.Browse Browse) {
        this.browse = Browse;
        synchronized(this) {
            // 0x1 is inside the 0x3 mask, so a new record rewrites all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.browse);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under one lock, so a setBrowse call during this pass
            // schedules a further pass instead of being lost.
            mDirtyFlags = 0;
        }
        TordaRiaHistoryData.Browse browse = this.browse;
        java.lang.String browseAvatar = null;
        java.lang.String browseNickName = null;
        java.lang.String browsePoster = null;
        java.lang.String browseTitle = null;

        // The mask 0x3 combines 0x1 for a new record and 0x2 for the first full bind. Example:
        // setBrowse(null) after the first pass leaves the flags at 0x1, so the four views are
        // rewritten with nulls.
        if ((dirtyFlags & 0x3L) != 0) {



                // When browse is null, all four locals stay null, and null is what the views are
                // given below.
                if (browse != null) {
                    // read browse.avatar
                    browseAvatar = browse.getAvatar();
                    // read browse.nickName
                    browseNickName = browse.getNickName();
                    // read browse.poster
                    browsePoster = browse.getPoster();
                    // read browse.title
                    browseTitle = browse.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is fetched from each image view's own context on every pass
            // that matches the mask.
            ViewBindings.setImage(this.avatar, browseAvatar, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.placeholder_banner_1500x840));
            TextViewBindingAdapter.setText(this.nickname, browseNickName);
            ViewBindings.setImage(this.poster, browsePoster, AppCompatResources.getDrawable(this.poster.getContext(), R.drawable.placeholder_banner_1500x840));
            TextViewBindingAdapter.setText(this.title, browseTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): browse
        flag 1 (0x2L): null
    flag mapping end*/
}
