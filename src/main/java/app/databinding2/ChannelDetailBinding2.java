/*
 * Binds a channel detail screen to a ChannelDetailInfo.Channel: setChannel stores the channel and
 * marks it dirty, then executeBindings reads name, description, logo and favorite state and pushes
 * them into the avatar, name, collect toggle, marquee title and description views. dirtyFlags,
 * guarded by this object's monitor, records what changed between a setter and the bind pass. View
 * lookups happen once, in the constructors, through mapBindings and the sViewsWithIds table.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.RoundImageView;
import com.zalsaro.common.views.SuperTabLayoutView;
import com.zalsaro.common.views.ad.XMediaBannerAdView;
import com.zalsaro.mobile.R;
import com.zalsaro.network.bean.ChannelDetailInfo;
import com.zalsaro.player.PlayerView;
import com.zalsaro.widget.CollectView;
import com.zalsaro.widget.MarqueeTextView;

import app.live.ViewBindingKt;
import com.zalsaro.common.BR;

public class ChannelDetailBinding2 extends ChannelDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no bound expression to their slots in the bindings array; slots 0 to
     * 5 hold the root and the five views written in executeBindings, so these start at 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.player_parent, 6);
        sViewsWithIds.put(R.id.player_view, 7);
        sViewsWithIds.put(R.id.info, 8);
        sViewsWithIds.put(R.id.tabGroup, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.timeZoneGroup, 11);
        sViewsWithIds.put(R.id.timeZoneRange, 12);
        sViewsWithIds.put(R.id.timeZoneIcon, 13);
        sViewsWithIds.put(R.id.timeZone, 14);
        sViewsWithIds.put(R.id.view_pager, 15);
        sViewsWithIds.put(R.id.ad_img, 16);
        sViewsWithIds.put(R.id.adManagerAdView, 17);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView descriptionView;

    /**
     * Bit 0x1 marks a new channel and 0x2 a full rebind; executeBindings tests both with the 0x3
     * mask.
     */
    public long dirtyFlags = -1;

    public ChannelDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 18 covers slots 0 to 17, the highest slot in sViewsWithIds being 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public ChannelDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Each slot is cast to the type the superclass parameter expects, in that parameter order
        // rather than slot order, so slot 16, the ad image, comes first.
        super(bindingComponent, root, 0
                , (ImageView) bindings[16]
                , (XMediaBannerAdView) bindings[17]
                , (RoundedImageView) bindings[1]
                , (TextView) bindings[2]
                , (CollectView) bindings[5]
                , (MarqueeTextView) bindings[3]
                , (RelativeLayout) bindings[8]
                , (ConstraintLayout) bindings[6]
                , (PlayerView) bindings[7]
                , (ConstraintLayout) bindings[9]
                , (SuperTabLayoutView) bindings[10]
                , (TextView) bindings[14]
                , (Group) bindings[11]
                , (ImageView) bindings[13]
                , (RoundImageView) bindings[12]
                , (ViewPager) bindings[15]
        );
        // Clears the tag each bound view carried for mapBindings to find it.
        this.avatar.setTag(null);
        this.name.setTag(null);
        this.collectView.setTag(null);
        this.marqueeTitle.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView = (TextView) bindings[4];
        this.descriptionView.setTag(null);


        // setRootTag records this binding on the root view, and invalidateAll schedules the first
        // full bind so the views show the current channel, or empty values, before any setter
        // runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending 0x1 bit, which does not matter because
            // 0x2 alone passes the 0x3 test.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.channel is accepted; any other id changes nothing and returns false.
        if (BR.channel == variableId) {
            setChannel((ChannelDetailInfo.Channel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChannel(@Nullable ChannelDetailInfo.Channel channel) {
        this.mChannel = channel;
        synchronized (this) {
            // Set under the lock, so a bind pass that has already copied the flags leaves this bit
            // for the next pass.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.channel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter running while views are updated
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChannelDetailInfo.Channel channel = this.mChannel;
        boolean channelIsFavorites = false;
        String channelDescription = null;
        String channelName = null;
        String channelPhoneLogo = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null channel the defaults stay: null strings empty the texts and false
            // unchecks the collect view.
            if (channel != null) {
                // read channel.channelName
                channelName = channel.getChannelName();
                // read channel.description
                channelDescription = channel.getDescription();
                // read channel.phoneLogo
                channelPhoneLogo = channel.getPhoneLogo();
                // read channel.isFavorites()
                channelIsFavorites = channel.isFavorites();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The logo string and a placeholder drawable, resolved from the avatar's own context,
            // go to ViewBindingKt.loadImageView.
            ViewBindingKt.loadImageView(this.avatar, channelPhoneLogo, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.placeholder_448x448));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, channelName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.collectView, channelIsFavorites);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marqueeTitle, channelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, channelDescription);
        }
    }
}
