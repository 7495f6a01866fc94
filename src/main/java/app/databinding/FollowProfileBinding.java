/*
 * Binds a user profile to the follow-profile layout. It has the same avatar, texts and counts as
 * the edit-profile screen, plus a follow-state text. Views are gathered into a 17-slot array and
 * wrapped as typed fields. setProfile keeps the profile, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings snapshots and clears the bits under the object's lock, then writes the six bound
 * views. The follow-state view is only held as a field; no binding pass writes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnora.mobile.graphics.R;
import com.zalsaro.common.expand.DataBindingEx;

import com.zalsaro.common.BR;

public class FollowProfileBinding extends FollowProfileBaseBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Slots 7–16 come from these layout ids, with slot 11 holding the follow-state view. Slots 0–6
     * are found by tag, which is why mapBindings is asked for 17 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_container, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.back, 9);
        sViewsWithIds.put(R.id.card_view, 10);
        sViewsWithIds.put(R.id.follow_state, 11);
        sViewsWithIds.put(R.id.fans, 12);
        sViewsWithIds.put(R.id.praise, 13);
        sViewsWithIds.put(R.id.follow, 14);
        sViewsWithIds.put(R.id.tab_layout, 15);
        sViewsWithIds.put(R.id.view_pager, 16);
    }

    public final RelativeLayout root;
    // 0x1: profile changed, 0x2: everything invalidated
    public long mDirtyFlags = -1L;

    public FollowProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites the flags with 0x2, so any earlier 0x1 is lost. The 0x3 mask in
                // executeBindings still fires, so all bound views are rewritten.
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

    public FollowProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot in the base constructor's order: avatar 1, fans count 4,
        // follow state 11, about-me 3, praise count 5, subscribe count 6, nickname 2.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.zalsaro.common.views.SuperTabLayoutView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // Only the root and the six views bound from the profile have their tags cleared; the
        // follow-state view keeps its tag.
        this.avatar.setTag(null);
        this.fansCount.setTag(null);
        this.aboutMe.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.praiseCount.setTag(null);
        this.subscribeCount.setTag(null);
        this.nickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The variable id here is BR.followProfile, not BR.profile. A caller passing BR.profile
        // gets false and nothing changes.
        if (BR.followProfile == variableId) {
            setProfile((com.zalsaro.network.bean.tordaria.UserProfileData.Profile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(com.zalsaro.network.bean.tordaria.UserProfileData.Profile profile) {
        // The profile is stored first, then the dirty bit is set under the lock. The pass that
        // clears bit 0x1 therefore reads this profile or a later one.
        this.profile = profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told before the rebind is requested. The views update only when
        // executeBindings runs.
        notifyPropertyChanged(BR.followProfile);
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
            // Reading and zeroing the flags together means a change made during the pass is not
            // lost; it triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalsaro.network.bean.tordaria.UserProfileData.Profile profile = this.profile;
        java.lang.String profileAboutMe = null;
        java.lang.String profilePraiseCountText = null;
        java.lang.String profileFansCountText = null;
        java.lang.String profileNickName = null;
        java.lang.String profileSubscribeCountText = null;
        java.lang.String profileAvatar = null;
        int profilePraiseCount = 0;
        int profileFansCount = 0;
        int profileSubscribeCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is read once. A null profile leaves the strings null and the counts
                // 0, so all three count views show "0". With praiseCount 37, the praise view shows
                // "37".
                if (profile != null) {
                    // read profile.aboutMe
                    profileAboutMe = profile.getAboutMe();
                    // read profile.praiseCount
                    profilePraiseCount = profile.getPraiseCount();
                    // read profile.fansCount
                    profileFansCount = profile.getFansCount();
                    // read profile.nickName
                    profileNickName = profile.getNickName();
                    // read profile.subscribeCount
                    profileSubscribeCount = profile.getSubscribeCount();
                    // read profile.avatar
                    profileAvatar = profile.getAvatar();
                }


                // read String.valueOf(profile.praiseCount)
                profilePraiseCountText = java.lang.String.valueOf(profilePraiseCount);
                // read String.valueOf(profile.fansCount)
                profileFansCountText = java.lang.String.valueOf(profileFansCount);
                // read String.valueOf(profile.subscribeCount)
                profileSubscribeCountText = java.lang.String.valueOf(profileSubscribeCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL and the placeholder drawable, resolved from the avatar's context, go
            // to bindImgUrl together on every pass.
            DataBindingEx.bindImgUrl(this.avatar, profileAvatar, AppCompatResources.getDrawable(avatar.getContext(), R.drawable.placeholder_448x448));
            TextViewBindingAdapter.setText(this.fansCount, profileFansCountText);
            TextViewBindingAdapter.setText(this.aboutMe, profileAboutMe);
            TextViewBindingAdapter.setText(this.praiseCount, profilePraiseCountText);
            TextViewBindingAdapter.setText(this.subscribeCount, profileSubscribeCountText);
            TextViewBindingAdapter.setText(this.nickname, profileNickName);
        }
    }
}
