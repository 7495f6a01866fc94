/*
 * Copies a VodDetailsData's content info into the details screen's views. The library maps 31
 * views into an array: slots 1 to 7 are the data-bound views, found by their layout tags, and
 * slots 8 to 30 come from the id table. setVodDetails stores the object, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings then takes and clears the flags under the lock, reads seven
 * values behind two null checks, and writes six text views and the favourite check box.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.adPlayer.PlayerAdView;
import com.zalsaro.common.views.StarBar;
import com.zalsaro.common.views.SuperTabLayoutView;
import com.zalsaro.common.views.ad.XMediaBannerAdView;
import com.zalsaro.mobile.R;
import com.zalsaro.network.bean.VodDetailsData;
import com.zalsaro.player.PlayerView;
import com.zalsaro.widget.MarqueeTextView;

import com.zalsaro.common.BR;

public class VodDetailsBindingImpl extends VodDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Only views that are not data-bound get an id entry. Numbering starts at 8, after the root at
     * slot 0 and the seven bound views at 1 to 7, and ends at 30 for the banner, hence 31 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a new details object and bit 0x2 a full invalidate. The initial -1 is replaced
     * by 0x2 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_parent, 8);
        sViewsWithIds.put(R.id.player_view, 9);
        sViewsWithIds.put(R.id.player_view_ad, 10);
        sViewsWithIds.put(R.id.info_parent, 11);
        sViewsWithIds.put(R.id.title_layout, 12);
        sViewsWithIds.put(R.id.rating_container, 13);
        sViewsWithIds.put(R.id.rating_bar, 14);
        sViewsWithIds.put(R.id.more_info, 15);
        sViewsWithIds.put(R.id.year_title, 16);
        sViewsWithIds.put(R.id.yearBottom, 17);
        sViewsWithIds.put(R.id.star_title, 18);
        sViewsWithIds.put(R.id.starBottom, 19);
        sViewsWithIds.put(R.id.director_title, 20);
        sViewsWithIds.put(R.id.directorBottom, 21);
        sViewsWithIds.put(R.id.writer_title, 22);
        sViewsWithIds.put(R.id.writerBottom, 23);
        sViewsWithIds.put(R.id.comment_edit_parent, 24);
        sViewsWithIds.put(R.id.comment_edit, 25);
        sViewsWithIds.put(R.id.comment_send, 26);
        sViewsWithIds.put(R.id.info_arrow, 27);
        sViewsWithIds.put(R.id.tab_layout, 28);
        sViewsWithIds.put(R.id.view_pager, 29);
        sViewsWithIds.put(R.id.adManagerAdView, 30);
    }

    public VodDetailsBindingImpl(
        DataBindingComponent bindingComponent
        , View root
    ) {
        // 31 is one more than the highest slot, 30. A smaller count would make the casts below
        // index past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    public VodDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot numbering. titleText is slot 1, favoriteCheckBox 2,
        // descriptionText 3, yearText 4, starText 5, directorText 6 and writerText 7. Id-mapped
        // views use their table slot; for example, R.id.comment_send at 26 becomes commentSend.
        super(bindingComponent, root, 0
            , (XMediaBannerAdView) bindings[30]
            , (TextView) bindings[3]
            , (CheckBox) bindings[2]
            , (TextView) bindings[25]
            , (RelativeLayout) bindings[24]
            , (ImageView) bindings[26]
            , (Barrier) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[6]
            , (CheckBox) bindings[27]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[15]
            , (FrameLayout) bindings[8]
            , (PlayerView) bindings[9]
            , (PlayerAdView) bindings[10]
            , (StarBar) bindings[14]
            , (LinearLayout) bindings[13]
            , (Barrier) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (SuperTabLayoutView) bindings[28]
            , (LinearLayout) bindings[12]
            , (MarqueeTextView) bindings[1]
            , (ViewPager) bindings[29]
            , (Barrier) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (Barrier) bindings[17]
            , (TextView) bindings[16]
        );
        // Only the root and the seven bound views carry binding tags, so only they are cleared.
        // The root's tag is cleared once mboundView0 is taken from slot 0.
        this.descriptionText.setTag(null);
        this.favoriteCheckBox.setTag(null);
        this.directorText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.starText.setTag(null);
        this.titleText.setTag(null);
        this.writerText.setTag(null);
        this.yearText.setTag(null);
        this.setRootTag(root);
        // This is the last step, so the first rebind runs with every field assigned.
        this.invalidateAll();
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
            return mDirtyFlags != 0L;
        }
    }


    @Override
    public void executeBindings() {
        // The copy-and-clear is one locked step. A setVodDetails that lands afterwards sets bit
        // 0x1 again and gets its own pass.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // These defaults hold when there is nothing to read: null text and an unchecked favourite
        // box.
        boolean vodDetailsContentInfoFavoritesVodDetailsJavaLangObjectNullBoolean = false;
        VodDetailsData vodDetails = mVodDetails;
        java.lang.String vodDetailsActorJavaLangObjectNullActor = null;
        java.lang.String vodDetailsNameJavaLangObjectNullName = null;
        java.lang.String vodDetailsDescriptionJavaLangObjectNullDescription = null;
        VodDetailsData.ContentInfo vodDetailsContentInfoVodDetailsJavaLangObjectNull = null;
        java.lang.String vodDetailsDirectorJavaLangObjectNullDirector = null;
        java.lang.String vodDetailsScreenwriterJavaLangObjectNullScreenwriter = null;
        java.lang.String vodDetailsOnlineyearJavaLangObjectNullOnlineyear = null;

        // Mask 0x3 joins the new-object bit 0x1 and the invalidate bit 0x2. After construction the
        // flags are 0x2, and 0x2 & 0x3 is non-zero, so the views are written once even with no
        // details set.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null details object leaves contentInfo null, which skips every read below.
                if (vodDetails != null) {
                    // read vodDetails.contentInfo
                    vodDetailsContentInfoVodDetailsJavaLangObjectNull = vodDetails.getContentInfo();
                }

                // All seven values come from contentInfo. A details object whose contentInfo is
                // null therefore empties every text view and unchecks the box, just as a null
                // details object does.
                if (vodDetailsContentInfoVodDetailsJavaLangObjectNull != null) {
                    // read vodDetails.contentInfo.onlineyear
                    vodDetailsOnlineyearJavaLangObjectNullOnlineyear = vodDetailsContentInfoVodDetailsJavaLangObjectNull.getOnlineyear();
                    // read vodDetails.contentInfo.director
                    vodDetailsDirectorJavaLangObjectNullDirector = vodDetailsContentInfoVodDetailsJavaLangObjectNull.getDirector();
                    // read vodDetails.contentInfo.name
                    vodDetailsNameJavaLangObjectNullName = vodDetailsContentInfoVodDetailsJavaLangObjectNull.getName();
                    // read vodDetails.contentInfo.description
                    vodDetailsDescriptionJavaLangObjectNullDescription = vodDetailsContentInfoVodDetailsJavaLangObjectNull.getDescription();
                    // read vodDetails.contentInfo.actor
                    vodDetailsActorJavaLangObjectNullActor = vodDetailsContentInfoVodDetailsJavaLangObjectNull.getActor();
                    // read vodDetails.contentInfo.screenwriter
                    vodDetailsScreenwriterJavaLangObjectNullScreenwriter = vodDetailsContentInfoVodDetailsJavaLangObjectNull.getScreenwriter();
                    // read vodDetails.contentInfo.isFavorites()
                    vodDetailsContentInfoFavoritesVodDetailsJavaLangObjectNullBoolean = vodDetailsContentInfoVodDetailsJavaLangObjectNull.isFavorites();
                }
        }
        // Uses the same mask as the read block, so views are only touched in a pass that also
        // computed their values.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, vodDetailsDescriptionJavaLangObjectNullDescription);
            // The favourite state is pushed onto the check box on every such pass, replacing any
            // state the user toggled since the last rebind.
            CompoundButtonBindingAdapter.setChecked(this.favoriteCheckBox, vodDetailsContentInfoFavoritesVodDetailsJavaLangObjectNullBoolean);
            TextViewBindingAdapter.setText(this.directorText, vodDetailsDirectorJavaLangObjectNullDirector);
            // The actor value is shown in starText, and the screenwriter value in writerText.
            TextViewBindingAdapter.setText(this.starText, vodDetailsActorJavaLangObjectNullActor);
            TextViewBindingAdapter.setText(this.titleText, vodDetailsNameJavaLangObjectNullName);
            TextViewBindingAdapter.setText(this.writerText, vodDetailsScreenwriterJavaLangObjectNullScreenwriter);
            TextViewBindingAdapter.setText(this.yearText, vodDetailsOnlineyearJavaLangObjectNullOnlineyear);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the vodDetails id is accepted; any other id returns false and changes nothing.
        if (BR.vodDetails == variableId) {
            setVodDetails((VodDetailsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVodDetails(VodDetailsData VodDetails) {
        // The field is set before the dirty bit, so the next executeBindings reads this value.
        this.mVodDetails = VodDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers are notified first, then a rebind is requested that will consume bit
        // 0x1.
        notifyPropertyChanged(BR.vodDetails);
        super.requestRebind();
    }

    /**
     * The base constructor was given 0 local fields, so nothing is observed. Returning false means
     * a field change does not trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
