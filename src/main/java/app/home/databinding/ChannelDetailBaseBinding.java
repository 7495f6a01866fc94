/*
 * Declares the typed view references and the bound channel for a channel detail screen, and leaves
 * the binding logic to a concrete subclass. The subclass constructor casts each view out of the
 * mapped bindings array and passes it here. This constructor hands the data-binding component,
 * root and observable-field count to ViewDataBinding and keeps twelve of the views as public final
 * fields. The subclass reads the channel field when it executes bindings, and setChannel is the
 * entry point that must update that field and schedule a rebind.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tellato.qucikplayer.view.EasyCheckbox;
import com.zalsaro.common.views.NoScrollViewPager;
import com.zalsaro.common.views.RoundImageView;
import com.zalsaro.common.views.SuperTabLayoutView;
import com.zalsaro.common.views.ad.XMediaBannerAdView;
import com.zalsaro.network.bean.ChannelDetailInfo;
import com.zalsaro.player.PlayerView;
import com.zalsaro.widget.MarqueeTextView;

public abstract class ChannelDetailBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final XMediaBannerAdView adBannerView;

    @NonNull
    public final MarqueeTextView channelNameText;

    @NonNull
    public final EasyCheckbox favoriteCheckbox;

    @NonNull
    public final LinearLayoutCompat infoLayout;

    @NonNull
    public final MarqueeTextView titleText;

    @NonNull
    public final View line;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final RoundedImageView logoImage;

    @NonNull
    public final SuperTabLayoutView tabLayout;

    @NonNull
    public final TextView timeZone;

    @NonNull
    public final Group timeZoneGroup;

    @NonNull
    public final ImageView timeZoneIcon;

    /**
     * Holds the channel last given to setChannel and is null until one is set. With null, the
     * subclass binds null text, an unchecked checkbox and a null logo URL.
     */
    public ChannelDetailInfo.Channel channel;

    /**
     * Callers pass every view in the fixed order the subclass uses when casting from the bindings
     * array. Swapping two arguments of the same type, such as the two MarqueeTextView parameters,
     * still compiles but puts the wrong view in a field.
     */
    public ChannelDetailBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull XMediaBannerAdView adBannerView,
        @NonNull RecyclerView categoryRecyclerView, @NonNull TextView channelList,
        @NonNull EasyCheckbox favoriteCheckbox, @NonNull LinearLayoutCompat infoLayout,
        @NonNull MarqueeTextView titleText, @NonNull LinearLayout infoView,
        @NonNull NestedScrollView leftInfo, @NonNull View line, @NonNull PlayerView playerView,
        @NonNull RoundedImageView logoImage, @NonNull RecyclerView recyclerView,
        @NonNull SuperTabLayoutView tabLayout, @NonNull TextView timeZone,
        @NonNull Group timeZoneGroup, @NonNull ImageView timeZoneIcon,
        @NonNull RoundImageView timeZoneRange, @NonNull MarqueeTextView channelNameText,
        @NonNull LinearLayout titleLayout, @NonNull NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBannerView = adBannerView;
        this.favoriteCheckbox = favoriteCheckbox;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.line = line;
        this.playerView = playerView;
        this.logoImage = logoImage;
        this.tabLayout = tabLayout;
        this.timeZone = timeZone;
        this.timeZoneGroup = timeZoneGroup;
        this.timeZoneIcon = timeZoneIcon;
        this.channelNameText = channelNameText;
    }

    /**
     * Implementations must store the value in channel and mark it dirty so the next
     * executeBindings pass reads it.
     */
    public abstract void setChannel(@Nullable ChannelDetailInfo.Channel channel);

}
