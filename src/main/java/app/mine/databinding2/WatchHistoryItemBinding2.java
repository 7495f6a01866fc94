/*
 * Binds one watch-history row from a WatchHistoryData.Content, setting its poster image and a
 * title chosen by content type. It extends WatchHistoryItemBinding and uses that class's ivAvatar,
 * tvTitle and content members. Bit 0x1 of mDirtyFlags marks new content and 0x2 a full
 * invalidation. executeBindings also adds temporary bits, 0x8 for live content and 0x4 for other
 * content, to decide which name getter to call. The title is the channel name for live items and
 * the item name otherwise.
 */
package app.mine.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalsaro.common.BR;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.expand.DataBindingEx;
import com.zalsaro.common.views.GifView;
import com.zalsaro.network.bean.WatchHistoryData;
import com.zalsaro.tablet_mine.R;

public class WatchHistoryItemBinding2 extends WatchHistoryItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keyed views take slots 3 to 8; the constructor reads slot 0 as the root layout and slots
        // 1 and 2 as the avatar and title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playing_img, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
        sViewsWithIds.put(R.id.episode, 5);
        sViewsWithIds.put(R.id.playProgressGroup, 6);
        sViewsWithIds.put(R.id.playProgressIcon, 7);
        sViewsWithIds.put(R.id.playProgress, 8);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public WatchHistoryItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public WatchHistoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are slots cast in the parent constructor's parameter order, e.g. slot 1 as the
        // RoundedImageView and slot 2 as the title TextView; count 0 means no observed fields.
        super(bindingComponent, root, 0,
                (CheckBox) bindings[4], (TextView) bindings[5],
                (TextView) bindings[8], (Group) bindings[6], (ImageView) bindings[7],
                (GifView) bindings[3], (RoundedImageView) bindings[1], (TextView) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared only on the root layout and the two bound views.
        this.ivAvatar.setTag(null);
        this.tvTitle.setTag(null);
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setContent(@Nullable WatchHistoryData.Content _content) {
        this.content = _content;
        synchronized (this) {
            // Bit 0x1 marks new content.
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.data, the same id that setVariable accepts for content.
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

        WatchHistoryData.Content content = this.content;

        // Mask 3 covers new content and full invalidation; bits 0x4 and 0x8 are later added to
        // this local copy only and never stored.
        long contentDirtyFlags = 3L & dirtyFlags;
        boolean isLive = false;
        String poster = null;
        String name = null;
        String channelName = null;
        String title = null;
        if (contentDirtyFlags != 0) {
            String type = null;
            // A null item leaves type and poster null, so the row falls to the non-live branch
            // with a null name and a null poster.
            if (content != null) {
                type = content.getType();
                poster = content.getPoster();
            }
            if (type != null) {
                // Exact, case-sensitive match: "live" selects the channel name, while "Live" or a
                // null type selects the item name.
                isLive = type.equals("live");
            }
            if (contentDirtyFlags != 0) {
                // Records which title source is needed so only one of the getters below runs; e.g.
                // type "live" sets 0x8 and reads getChannelName, anything else sets 0x4 and reads
                // getName.
                if (isLive) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        if ((0x8L & dirtyFlags) != 0) {
            if (content != null) {
                channelName = content.getChannelName();
            }
        }
        if ((0x4L & dirtyFlags) != 0) {
            if (content != null) {
                name = content.getName();
            }
        }
        // Same mask 3 as above, since the added bits lie outside it, so title and poster are
        // written whenever new content or a full bind is pending.
        long titleDirtyFlags = 3L & dirtyFlags;
        if (titleDirtyFlags != 0) {
            // Picks the title read in the branch taken; the other variable stays null.
            title = isLive ? channelName : name;
        }

        if (titleDirtyFlags != 0) {
            // The poster URL and a drawable loaded from resources go to bindImgUrl; the title goes
            // through TextViewBindingAdapter, which skips unchanged text.
            DataBindingEx.bindImgUrl(ivAvatar, poster, AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.placeholder_banner_1500x840));
            TextViewBindingAdapter.setText(this.tvTitle, title);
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
            // Overwrites the flags with 0x2; a pending 0x1 needs no keeping since both bits fall
            // under mask 3.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setContent((WatchHistoryData.Content) value);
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
