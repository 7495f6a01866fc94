/*
 * Binds a ChannelDetailInfo.Channel onto the channel detail layout. It maps the inflated views
 * into a 22-slot array, takes the channel through setChannel or setVariable, and records pending
 * work as bits in mDirtyFlags. Each setter, and invalidateAll, sets a bit and calls requestRebind.
 * executeBindings later takes and clears the bits under the object's lock and, if the channel bit
 * or the invalidate bit is set, pushes the channel's name, logo, description and favorite state
 * into the views. All flag access is synchronized on this, so a setter on one thread and a binding
 * pass on another do not lose a bit.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.expand.DataBindingEx;
import com.zalsaro.home.R;
import com.zalsaro.network.bean.ChannelDetailInfo;

import com.zalsaro.common.BR;
import app.ui.bind.ViewBindings;

public class ChannelDetailBinding extends ChannelDetailBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slots 0 to 6 are filled by the data
     * binding library from views tagged for binding expressions, and slots 7 to 21 come from these
     * IDs.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.left_info, 7);
        sViewsWithIds.put(R.id.info_view, 8);
        sViewsWithIds.put(R.id.player_view, 9);
        sViewsWithIds.put(R.id.title_layout, 10);
        sViewsWithIds.put(R.id.timeZoneGroup, 11);
        sViewsWithIds.put(R.id.timeZoneRange, 12);
        sViewsWithIds.put(R.id.timeZoneIcon, 13);
        sViewsWithIds.put(R.id.timeZone, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.category_recycler_view, 16);
        sViewsWithIds.put(R.id.channel_list, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
        sViewsWithIds.put(R.id.tab_layout, 19);
        sViewsWithIds.put(R.id.view_pager, 20);
        sViewsWithIds.put(R.id.adManagerAdView, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView channelDescriptionText;

    public ChannelDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot used, 21, which holds the ad banner view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ChannelDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable objects are tracked. The casts
        // depend on the layout's slot order: slot 2 must be the checkbox, slot 4 the info layout,
        // slot 1 the logo, and so on.
        super(bindingComponent, root, 0
            , (com.zalsaro.common.views.ad.XMediaBannerAdView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.tellato.qucikplayer.view.EasyCheckbox) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.zalsaro.widget.MarqueeTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.view.View) bindings[15]
            , (com.zalsaro.player.PlayerView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.zalsaro.common.views.SuperTabLayoutView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.zalsaro.common.views.RoundImageView) bindings[12]
            , (com.zalsaro.widget.MarqueeTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zalsaro.common.views.NoScrollViewPager) bindings[20]
            );
        // Clears the binding tags on the expression-bound views now that each one is held in a
        // field.
        this.favoriteCheckbox.setTag(null);
        this.infoLayout.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.channelDescriptionText = (android.widget.TextView) bindings[6];
        this.channelDescriptionText.setTag(null);
        this.logoImage.setTag(null);
        this.channelNameText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then sets the invalidate
        // bit so the first pass binds even before any channel is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR drops the initial all-ones value, leaving only 0x2, the
            // bit that forces a full rebind.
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
        // Returns true only for BR.channel. Any other id leaves the state untouched and reports
        // false.
        if (BR.channel == variableId) {
            setChannel((ChannelDetailInfo.Channel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChannel(@Nullable ChannelDetailInfo.Channel Channel) {
        // The field is written before the bit is set under the lock, so a binding pass that later
        // sees 0x1 under the same lock also reads the new reference.
        this.channel = Channel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Registered property callbacks hear about BR.channel before the rebind is requested.
        notifyPropertyChanged(BR.channel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding registers no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets a fresh bit and causes another pass, instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChannelDetailInfo.Channel channel = this.channel;
        boolean channelFavorites = false;
        String channelChannelName = null;
        String channelPadLogo = null;
        String channelDescription = null;

        // 0x3 combines the channel bit 0x1 and the invalidate bit 0x2. For example, after
        // construction and one setChannel call the flags are 0x2 | 0x1 = 0x3, so both blocks run
        // once and the flags return to 0.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null channel leaves the defaults in place: null strings, false for favorites.
            if(channel != null) {
                // read channel.channelName
                channelChannelName = channel.getChannelName();
                // read channel.padLogo
                channelPadLogo = channel.getPadLogo();
                // read channel.description
                channelDescription = channel.getDescription();
                // read channel.favorites
                channelFavorites = channel.isFavorites();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.favoriteCheckbox.setChecked(channelFavorites);
            // The same description string feeds the info layout check, titleText and
            // channelDescriptionText.
            DataBindingEx.checkTextEmpty(this.infoLayout, channelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, channelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelDescriptionText, channelDescription);
            // The placeholder is resolved through AppCompatResources from the logo view's own
            // context on each pass, and is handed to ViewBindings.setImage together with the pad
            // logo URL.
            ViewBindings.setImage(this.logoImage, channelPadLogo,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.logoImage.getContext(), R.drawable.placeholder_448x448));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelNameText, channelChannelName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channel
        flag 1 (0x2L): null
    flag mapping end*/
}
