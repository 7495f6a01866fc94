/*
 * Shows one search result as a title text and a poster image. setSearchInfo stores the bean, sets
 * dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears the bits; if either was set, it reads title and hPosterPhone and writes
 * them to the text view and the image. The setter, invalidateAll and the bind pass all share
 * mDirtyFlags under the binding's lock.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.home.R;

import app.ui.bind.ViewBindings;
import com.zalsaro.common.BR;

public class SearchEpisodeItemBindingImpl extends SearchEpisodeItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the checkbox and episode views are found by id, in slots 3 and 4. Slots 0 to 2 are
        // filled by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 3);
        sViewsWithIds.put(R.id.episode, 4);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView episodeView;

    public SearchEpisodeItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public SearchEpisodeItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass keeps episode from slot 4 and poster from slot 1. The view that receives
        // the title is the separate slot-2 TextView held in episodeView.
        super(bindingComponent, view, 0
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.episodeView = (android.widget.TextView) bindings[2];
        this.episodeView.setTag(null);
        this.poster.setTag(null);
        setRootTag(view);
        // After this call mDirtyFlags is 0x2, so the first pass gets past the 0x3 mask and binds
        // whatever mSearchInfo holds, including null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false.
        if (BR.searchInfo == variableId) {
            // A value of another type for BR.searchInfo fails at this cast with
            // ClassCastException.
            setSearchInfo((com.zalsaro.network.bean.search.SearchResultData.Content.SearchInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchInfo(com.zalsaro.network.bean.search.SearchResultData.Content.SearchInfo SearchInfo) {
        this.mSearchInfo = SearchInfo;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit from invalidateAll, so both reasons for a rebind
            // survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding's searchInfo property are notified before the rebind is
        // scheduled.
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
        synchronized (this) {
            // Because the flags are copied and zeroed under the lock, a setter that runs during
            // this pass sets its bit again and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchInfoTitle = null;
        // The field is read once into a local, so every getter in this pass uses the same bean
        // even if setSearchInfo runs meanwhile.
        com.zalsaro.network.bean.search.SearchResultData.Content.SearchInfo searchInfo = mSearchInfo;
        java.lang.String searchInfoHPosterPhone = null;

        // The 0x3 mask covers both the setter bit and the invalidateAll bit. For example, flags of
        // 0x2 give 0x2 & 0x3 = 2, so the views are rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, both strings stay null and are still written below, replacing
                // the earlier text and image source.
                if (searchInfo != null) {
                    // read searchInfo.title
                    searchInfoTitle = searchInfo.getTitle();
                    // read searchInfo.hPosterPhone
                    searchInfoHPosterPhone = searchInfo.getHPosterPhone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeView, searchInfoTitle);
            // The placeholder drawable is looked up from the poster's context on every pass and
            // handed to ViewBindings.setImage along with the URL, which may be null.
            ViewBindings.setImage(this.poster, searchInfoHPosterPhone, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.poster.getContext(), R.drawable.placeholder_banner_1500x840));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
