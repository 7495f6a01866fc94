/*
 * Fills one history row from a TordaRiaHistoryData.Browse: nickname, comment count, a poster image
 * loaded by URL, a formatted creation time and a title. setBrowse stores the item, sets bit 0x1
 * and requests a rebind; invalidateAll sets 0x2. executeBindings reads and clears both bits and,
 * if either was set, recomputes every value from the current item and writes all five views
 * together. The row observes no fields, so updates come only through setBrowse or invalidateAll.
 */
package app.mine.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalsaro.common.BR;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.expand.DataBindingEx;
import com.zalsaro.common.util.TimeUtils;
import com.zalsaro.network.bean.TordaRiaHistoryData;
import com.zalsaro.tablet_mine.R;

public class TordaRiaHistoryItemBinding extends TordaRiaHistoryItemBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only root_view (slot 6) and checkbox (slot 7) are keyed; the constructor reads slot 0 as
        // the root layout and slots 1 to 5 as the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public TordaRiaHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, numbered 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }

    public TordaRiaHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0,
                (TextView) bindings[2], (CheckBox) bindings[7], (TextView) bindings[3],
                (RoundedImageView) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[4],
                (TextView) bindings[1]);

        // Tags on the five bound views and the root layout are cleared once mapping is done.
        this.nicknameText.setTag(null);
        this.commentCountText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.posterImage.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setBrowse(@Nullable TordaRiaHistoryData.Browse _browse) {
        this.data = _browse;
        synchronized (this) {
            // Bit 0x1 marks new data; executeBindings treats it the same as invalidateAll's 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        TordaRiaHistoryData.Browse browse = this.data;

        // Mask 3 covers both ways a row can change, so either a new item or a full invalidation
        // rewrites all five views.
        long browseDirtyFlags = 3L & dirtyFlags;
        String browseNickName = null;
        String browseCommentCountText = null;
        String browseCreateTimeMessage = null;
        int browseCommentCount = 0;
        String browsePoster = null;
        String browseTitle = null;
        Long browseCreateTimeObject = null;
        if (browseDirtyFlags != 0) {
            // With a null item every value keeps its default: null texts and poster, a count of 0
            // shown as "0", and a null creation time.
            if (browse != null) {
                browseCreateTimeObject = browse.getCreateTime();
                browseCommentCount = browse.getCommentCount();
                browseNickName = browse.getNickName();
                browsePoster = browse.getPoster();
                browseTitle = browse.getTitle();
            }
            // Turns the count into text; for example 12 becomes "12".
            browseCommentCountText = String.valueOf(browseCommentCount);
            // safeUnbox turns a null Long into 0, so a missing creation time is formatted as time
            // 0 instead of throwing.
            long browseCreateTimeObjectUnboxed = safeUnbox(browseCreateTimeObject);
            browseCreateTimeMessage = TimeUtils.timeAnalysis(browseCreateTimeObjectUnboxed, getRoot().getContext());
        }

        if (browseDirtyFlags != 0) {
            this.nicknameText.setText(browseNickName);
            // Goes through TextViewBindingAdapter, which skips setText when the text is unchanged.
            TextViewBindingAdapter.setText(commentCountText, browseCommentCountText);
            // Hands the poster URL to bindImgUrl together with a banner drawable loaded from
            // resources; the drawable is fetched again on every pass.
            DataBindingEx.bindImgUrl(posterImage, browsePoster, AppCompatResources.getDrawable(posterImage.getContext(), R.drawable.placeholder_banner_1500x840));
            this.timeText.setText(browseCreateTimeMessage);
            this.titleText.setText(browseTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2 to force a full rewrite; a pending 0x1 is replaced,
            // which loses nothing since mask 3 treats both bits alike.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setBrowse((TordaRiaHistoryData.Browse) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
