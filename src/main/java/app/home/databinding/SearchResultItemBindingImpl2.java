/*
 * Binds one search result card onto a VideoCardBinding layout from a SearchInfo bean. Setting the
 * bean marks bit 0x1 and invalidateAll marks 0x2. executeBindings snapshots those bits, reads
 * avatar, type and nickName, and picks poster or phoneLogo by type using bits 0x8 and 0x4, which
 * exist only in its local copy; it then writes three views. mDirtyFlags is shared under the
 * binding's lock between the setter, invalidateAll and the bind pass.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.home.R;

import app.ui.bind.ViewBindings;
import com.zalsaro.common.BR;

/**
 * Binds one search result. The avatar URL goes to the poster view and nickName to title. The
 * avatar view gets poster for "tordaria" entries and phoneLogo otherwise.
 */
public class SearchResultItemBindingImpl2 extends VideoCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six child ids take slots 4 to 9. Slot 0 is the root and slots 1 to 3 are filled by
        // mapBindings without this table, giving the 10 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play_count, 4);
        sViewsWithIds.put(R.id.play, 5);
        sViewsWithIds.put(R.id.watch_count, 6);
        sViewsWithIds.put(R.id.duration, 7);
        sViewsWithIds.put(R.id.playing_img, 8);
        sViewsWithIds.put(R.id.title, 9);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SearchResultItemBindingImpl2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    public SearchResultItemBindingImpl2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The nine views are cast in the order the superclass constructor takes them: slots 2, 7,
        // 3, 5, 4, 8, 1, 9 and 6.
        super(bindingComponent, view, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (com.zalsaro.common.views.GifView) bindings[8]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
        );
        // Tags are cleared on the root and on the three views that receive data in
        // executeBindings.
        this.poster.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.avatar.setTag(null);
        setRootTag(view);
        // Replaces the all-ones start value with 0x2, so the first pass gets past the 0x3 mask
        // even before any bean is set.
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
        // Only BR.searchInfo is recognised. Any other id returns false without touching state, and
        // a value of another type fails at the cast.
        if (BR.searchInfo == variableId) {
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
            // OR-ing keeps a pending invalidateAll bit, so both reasons for a rebind reach the
            // next pass.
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setter running during this pass sets its
            // bit again and gets a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String searchInfoAvatar = null;
        // The field is read once into a local, so every getter below sees the same bean even if
        // setSearchInfo runs meanwhile.
        com.zalsaro.network.bean.search.SearchResultData.Content.SearchInfo searchInfo = this.mSearchInfo;
        java.lang.String searchInfoType = null;
        java.lang.String searchInfoNickName = null;
        // This flag starts false, and the equals call is made on the constant, so a null bean or a
        // null type selects phoneLogo.
        boolean searchInfoType_tordaria = false;
        java.lang.String searchInfoPoster = null;
        java.lang.String searchInfoPhoneLogo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (searchInfo != null) {
                    // read searchInfo.avatar
                    searchInfoAvatar = searchInfo.getAvatar();
                    // read searchInfo.type
                    searchInfoType = searchInfo.getType();
                    // read searchInfo.nickName
                    searchInfoNickName = searchInfo.getNickName();
                }


                // read ("tordaria").equals(searchInfo.type)
                searchInfoType_tordaria = ("tordaria").equals(searchInfoType);
            // This check is true whenever it is reached, because dirtyFlags has not changed since
            // the outer test. The choice is recorded in the local copy only, so bits 0x4 and 0x8
            // never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(searchInfoType_tordaria) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // For example, type "tordaria" with flags 0x1 becomes 0x9, so only poster is read here and
        // phoneLogo stays null.
        if ((dirtyFlags & 0x8L) != 0) {

                if (searchInfo != null) {
                    // read searchInfo.poster
                    searchInfoPoster = searchInfo.getPoster();
                }
        }

        // For any other type, flags of 0x2 become 0x6, so only phoneLogo is read and poster stays
        // null.
        if ((dirtyFlags & 0x4L) != 0) {

                if (searchInfo != null) {
                    // read searchInfo.phoneLogo
                    searchInfoPhoneLogo = searchInfo.getPhoneLogo();
                }
        }

        java.lang.String searchInfoTypePosterJavaLangStringTordariaSearchInfoTypePhoneLogo = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // Same choice as the flag bits above: type "tordaria" gives poster, and any other
                // type or null gives phoneLogo.
                searchInfoTypePosterJavaLangStringTordariaSearchInfoTypePhoneLogo = "tordaria".equals(searchInfoType) ? searchInfoPoster : searchInfoPhoneLogo;
        }
        // All three views are written together whenever bit 0x1 or 0x2 was set. A null bean writes
        // null URLs and null text.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each image view gets its own placeholder lookup through its own context, passed
            // alongside a URL that may be null.
            ViewBindings.setImage(this.poster, searchInfoAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.poster.getContext(), R.drawable.placeholder_banner_1500x840));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, searchInfoNickName);
            ViewBindings.setImage(this.avatar, searchInfoTypePosterJavaLangStringTordariaSearchInfoTypePhoneLogo, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.placeholder_banner_1500x840));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
