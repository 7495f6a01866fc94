/*
 * Fills a user content list item from one Content value: nickname and title go into text views and
 * the poster string into the round image. The root and the three bound views are found by binding
 * tag, and the duration, comment count and time views by resource id. setContent marks bit 0x1 and
 * the constructor marks the full-rebind bit 0x2. executeBindings updates all three views when
 * either bit is set.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalsaro.common.BR;

import com.zalsaro.home.R;

public class UserContentItemBindingImpl extends UserContentItemBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 6 are looked up by id; slots 0 to 3 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.duration, 4);
        sViewsWithIds.put(R.id.comment_count, 5);
        sViewsWithIds.put(R.id.time, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public UserContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public UserContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order: nickname is slot 3, comment count 5,
        // duration 4, poster 2, time 6 and title 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.zalsaro.common.views.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags of the four tag-located views once they are stored.
        this.nickName.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.poster.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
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
        // Other ids return false. A value of the wrong type throws ClassCastException at the cast.
        if (BR.content == variableId) {
            setContent((com.zalsaro.network.bean.tordaria.UserHomePage.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable com.zalsaro.network.bean.tordaria.UserHomePage.Content Content) {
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
        // Snapshotting and resetting the flags under one lock keeps any setContent call made
        // during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalsaro.network.bean.tordaria.UserHomePage.Content content = mContent;
        java.lang.String contentNickName = null;
        java.lang.String contentPoster = null;
        java.lang.String contentTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null content leaves all three values null, so both text views receive null and
                // setImage gets a null poster string.
                if (content != null) {
                    // read content.nickName
                    contentNickName = content.getNickName();
                    // read content.poster
                    contentPoster = content.getPoster();
                    // read content.title
                    contentTitle = content.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, contentNickName);
            // The third argument passes no placeholder drawable.
            app.ui.bind.ViewBindings.setImage(this.poster, contentPoster, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, contentTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
