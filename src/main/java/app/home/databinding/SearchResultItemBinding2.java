/*
 * Binds a search result's poster image onto a result item whose base binding is SearchInfoBinding.
 * The constructor maps three slots: the root ConstraintLayout at 0, the cover image at 1 and the
 * title at 2. It then sets the invalidate bit. setSearchInfo or setVariable stores the search info
 * in mSearchInfo and sets bit 0x1. executeBindings clears the flags and, when either bit is set,
 * loads the poster URL into coverView with a banner placeholder.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.home.R;
import com.zalsaro.network.bean.search.SearchResultData;

import com.zalsaro.common.BR;
import app.ui.bind.ViewBindings;

public class SearchResultItemBinding2 extends SearchInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the title has an ID-based slot; the cover view in slot 1 is found by its binding
        // tag.
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SearchResultItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SearchResultItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields. Slot 1 is passed as the cover image and slot 2 as the title.
        super(bindingComponent, root, 0
            , (com.zalsaro.common.views.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the cover view get their tags cleared after capture.
        this.coverView.setTag(null);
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
        // Accepts only BR.searchInfo; any other id returns false and changes nothing.
        if (BR.searchInfo == variableId) {
            setSearchInfo((SearchResultData.Content.SearchInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchInfo(@Nullable SearchResultData.Content.SearchInfo SearchInfo) {
        // The value goes into mSearchInfo, which executeBindings reads.
        this.mSearchInfo = SearchInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchInfo);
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
            mDirtyFlags = 0;
        }
        SearchResultData.Content.SearchInfo searchInfo = this.mSearchInfo;
    
        String searchInfoPoster = null;

        // 0x3 is the search info bit 0x1 plus the invalidate bit 0x2. After construction alone the
        // flags are 0x2, so the first pass runs with a null search info and a null poster.
        if ((dirtyFlags & 0x3L) != 0) {
            if(searchInfo != null) {
                // read searchInfo.poster
                searchInfoPoster = searchInfo.getPoster();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is resolved from the cover view's context on each pass and
            // is passed along with the poster URL, which may be null.
            ViewBindings.setImage(this.coverView, searchInfoPoster,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.coverView.getContext(), R.drawable.placeholder_banner_1500x840));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
