/*
 * Binds the Vod details screen to a VodDetailsData. setVodDetails stores the data and marks bit
 * 0x1, and invalidateAll marks bit 0x2. executeBindings reads the nested content info once per
 * pass and writes its name, year, director, actors, screenwriter, description and favorite flag
 * into the views. The constructor resolves 41 view slots and wraps the bottom container's ViewStub
 * in a ViewStubProxy tied to this binding. Each pass also runs the bottom container's own binding
 * once the stub has produced one.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.adPlayer.PlayerAdView;
import com.zalsaro.common.views.StarBar;
import com.zalsaro.common.views.ad.XMediaBannerAdView;
import com.zalsaro.home.R;
import com.zalsaro.network.bean.VodDetailsData;
import com.zalsaro.player.PlayerView;
import com.zalsaro.widget.MarqueeTextView;

import com.zalsaro.common.BR;
import app.ui.bind.ViewBindings;

public class VodDetailsBinding extends VodDetailsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes =null;
    /**
     * Maps the ids of views without expressions to slots 13 to 40; slots 1 to 12 are left for the
     * views whose binding tags mapBindings reads, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.player_parent, 13);
        sViewsWithIds.put(R.id.player_view, 14);
        sViewsWithIds.put(R.id.player_view_ad, 15);
        sViewsWithIds.put(R.id.vod_info_parent, 16);
        sViewsWithIds.put(R.id.rating_container, 17);
        sViewsWithIds.put(R.id.rating_bar, 18);
        sViewsWithIds.put(R.id.yearBottom, 19);
        sViewsWithIds.put(R.id.directorBottom, 20);
        sViewsWithIds.put(R.id.starBottom, 21);
        sViewsWithIds.put(R.id.writerBottom, 22);
        sViewsWithIds.put(R.id.briefBottom, 23);
        sViewsWithIds.put(R.id.comments_title, 24);
        sViewsWithIds.put(R.id.comment_recycler_view, 25);
        sViewsWithIds.put(R.id.title_group, 26);
        sViewsWithIds.put(R.id.comment_edit_parent, 27);
        sViewsWithIds.put(R.id.comment_edit, 28);
        sViewsWithIds.put(R.id.vod_details_bottom_container, 29);
        sViewsWithIds.put(R.id.adView, 30);
        sViewsWithIds.put(R.id.download_title, 31);
        sViewsWithIds.put(R.id.view, 32);
        sViewsWithIds.put(R.id.layout_choose_quality, 33);
        sViewsWithIds.put(R.id.quality, 34);
        sViewsWithIds.put(R.id.textview_quality, 35);
        sViewsWithIds.put(R.id.quality_select_icon, 36);
        sViewsWithIds.put(R.id.recycler_view_quality, 37);
        sViewsWithIds.put(R.id.recycler_view_episode, 38);
        sViewsWithIds.put(R.id.ll_my_downloads, 39);
        sViewsWithIds.put(R.id.tv_my_downloads, 40);
    }


    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x2; setVodDetails adds bit
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    public VodDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the slot count, one more than the highest index, 40, in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    public  VodDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (XMediaBannerAdView) bindings[30]
                , (TextView) bindings[12]
                , (Barrier) bindings[23]
                , (TextView) bindings[11]
                , (CheckBox) bindings[2]
                , (TextView) bindings[28]
                , (RelativeLayout) bindings[27]
                , (RecyclerView) bindings[25]
                , (TextView) bindings[24]
                , (Barrier) bindings[20]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[31]
                , (DrawerLayout) bindings[0]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[39]
                , (TextView) bindings[4]
                , (FrameLayout) bindings[13]
                , (PlayerView) bindings[14]
                , (PlayerAdView) bindings[15]
                , (TextView) bindings[34]
                , (ImageView) bindings[36]
                , (StarBar) bindings[18]
                , (LinearLayout) bindings[17]
                , (RecyclerView) bindings[38]
                , (RecyclerView) bindings[37]
                , (Barrier) bindings[21]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[35]
                , (Group) bindings[26]
                , (TextView) bindings[40]
                , (MarqueeTextView) bindings[1]
                , (View) bindings[32]
                , new ViewStubProxy((ViewStub) bindings[29])
                , (NestedScrollView) bindings[16]
                , (Barrier) bindings[22]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (Barrier) bindings[19]
                , (TextView) bindings[3]
        );
        // Each view found by its binding tag, slots 1 to 12 and the root, has that tag cleared
        // once it is held in a field.
        this.briefBottom.setTag(null);
        this.briefTop.setTag(null);
        this.favorite.setTag(null);
        this.director.setTag(null);
        this.directorBottom.setTag(null);
        this.drawerLayout.setTag(null);
        this.yearBottom.setTag(null);
        this.starBottom.setTag(null);
        this.starTop.setTag(null);
        this.title.setTag(null);
        // Lets the proxy attach the stub's binding to this one when the stub inflates, which is
        // what makes getBinding non-null later.
        this.vodDetailsBottomContainer.setContainingBinding(this);
        this.writerBottom.setTag(null);
        this.writerTop.setTag(null);
        this.yearTop.setTag(null);
        setRootTag(root);
        // Schedules the first pass. If no details have been given, every text view is set to null
        // and the checkbox is unchecked.
        invalidateAll();
    }

    @Override
    public void setVodDetails(@Nullable VodDetailsData vodDetails) {
        this.mVodDetails = vodDetails;
        synchronized(this) {
            // The OR adds the data-changed bit while keeping any pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vodDetails);
        super.requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vodDetails is accepted; other ids return false and nothing is stored.
        if (BR.vodDetails == variableId) {
            setVodDetails((VodDetailsData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setVodDetails during the pass leaves
            // a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vodDetailsContentInfoOnlineyear = null;
        java.lang.String vodDetailsContentInfoDirector = null;
        java.lang.String vodDetailsContentInfoName = null;
        com.zalsaro.network.bean.VodDetailsData.ContentInfo vodDetailsGetContentInfo = null;
        java.lang.String vodDetailsContentInfoActor = null;
        java.lang.String vodDetailsContentInfoDescription = null;
        // Read once into a local so the whole pass works on one VodDetailsData even if
        // setVodDetails runs meanwhile.
        com.zalsaro.network.bean.VodDetailsData vodDetails = mVodDetails;
        // Stays false when the details or the content info are missing, which unchecks the
        // favorite box.
        boolean vodDetailsContentInfoFavorites = false;
        java.lang.String vodDetailsContentInfoScreenwriter = null;

        // Both a new VodDetailsData and a full rebind lead here, and the content info is the
        // single object that all seven values come from.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null VodDetailsData leaves the content info null, so the next check skips
                // every getter and all values keep their defaults.
                if (vodDetails != null) {
                    // read vodDetails.getContentInfo()
                    vodDetailsGetContentInfo = vodDetails.getContentInfo();
                }


                // Each getter is called once per pass, and the results are shared by the top and
                // bottom views that show the same value.
                if (vodDetailsGetContentInfo != null) {
                    // read vodDetailsGetContentInfo.getOnlineyear()
                    vodDetailsContentInfoOnlineyear = vodDetailsGetContentInfo.getOnlineyear();
                    // read vodDetailsGetContentInfo.getDirector()
                    vodDetailsContentInfoDirector = vodDetailsGetContentInfo.getDirector();
                    // read vodDetailsGetContentInfo.getName()
                    vodDetailsContentInfoName = vodDetailsGetContentInfo.getName();
                    // read vodDetailsGetContentInfo.getActor()
                    vodDetailsContentInfoActor = vodDetailsGetContentInfo.getActor();
                    // read vodDetailsGetContentInfo.getDescription()
                    vodDetailsContentInfoDescription = vodDetailsGetContentInfo.getDescription();
                    // read vodDetailsGetContentInfo.getScreenwriter()
                    vodDetailsContentInfoScreenwriter = vodDetailsGetContentInfo.getScreenwriter();
                    // read vodDetailsGetContentInfo.isFavorites()
                    vodDetailsContentInfoFavorites = vodDetailsGetContentInfo.isFavorites();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text views get their value through ViewBindings.setTextOrHide. briefBottom,
            // directorBottom, yearBottom, starTop and writerTop also get
            // TextViewBindingAdapter.setText just before it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.briefBottom, vodDetailsContentInfoDescription);
            ViewBindings.setTextOrHide(this.briefBottom, vodDetailsContentInfoDescription);
            ViewBindings.setTextOrHide(this.briefTop, vodDetailsContentInfoDescription);
            // Favorite state comes from isFavorites; with no content info the box is unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.favorite, vodDetailsContentInfoFavorites);
            // Pairs share one value: the description feeds briefTop and briefBottom, the director
            // feeds director and directorBottom, and the online year feeds yearTop and yearBottom.
            // The actors feed starTop and starBottom, and the screenwriter feeds writerTop and
            // writerBottom.
            ViewBindings.setTextOrHide(this.director, vodDetailsContentInfoDirector);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directorBottom, vodDetailsContentInfoDirector);
            ViewBindings.setTextOrHide(this.directorBottom, vodDetailsContentInfoDirector);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearBottom, vodDetailsContentInfoOnlineyear);
            ViewBindings.setTextOrHide(this.yearBottom, vodDetailsContentInfoOnlineyear);
            ViewBindings.setTextOrHide(this.starBottom, vodDetailsContentInfoActor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.starTop, vodDetailsContentInfoActor);
            ViewBindings.setTextOrHide(this.starTop, vodDetailsContentInfoActor);
            // The title, a MarqueeTextView, is the only text view set with setText alone and not
            // passed to setTextOrHide.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vodDetailsContentInfoName);
            ViewBindings.setTextOrHide(this.writerBottom, vodDetailsContentInfoScreenwriter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.writerTop, vodDetailsContentInfoScreenwriter);
            ViewBindings.setTextOrHide(this.writerTop, vodDetailsContentInfoScreenwriter);
            ViewBindings.setTextOrHide(this.yearTop, vodDetailsContentInfoOnlineyear);
        }
        // This check sits outside the dirty-flag test, so once the stub is inflated the bottom
        // container's bindings run on every pass of this binding. Before inflation, getBinding
        // returns null and the step is skipped.
        if(this.vodDetailsBottomContainer.getBinding()!=null){
            executeBindingsOn(this.vodDetailsBottomContainer.getBinding());
        }
    }
}
