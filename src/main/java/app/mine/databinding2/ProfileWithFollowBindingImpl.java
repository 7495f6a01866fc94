/*
 * Binds a profile page that shows a follow-state control. The nickname, the about text and three
 * counters, each passed through CountUtils.returnNewCount, go to five text views held in slots 1
 * to 5. The remaining views are located by id and exposed as fields without any binding.
 * setProfile and invalidateAll only raise bits in mDirtyFlags and request a rebind.
 * executeBindings later reads the profile once and writes all five texts.
 */
package app.mine.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalsaro.common.util.CountUtils;
import com.zalsaro.network.bean.tordaria.UserProfileData;
import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class ProfileWithFollowBindingImpl extends ProfileWithFollowBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No includes here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 13 are the views found by id, among them the follow-state text in slot 11.
        sViewsWithIds.put(R.id.top_container, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.info, 9);
        sViewsWithIds.put(R.id.avatar, 10);
        sViewsWithIds.put(R.id.follow_state, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;
    public final TextView nickNameView;
    public final TextView aboutMeView;
    public final TextView fansCountView;
    public final TextView praiseCountView;
    public final TextView subscribeCountView;

    public ProfileWithFollowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root and five text views tagged in the layout, plus eight id
        // lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ProfileWithFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's parameter order sets which slot feeds each view, e.g. the
        // follow-state view comes from slot 11.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.zalsaro.common.views.SuperTabLayoutView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        // Each tagged view's marker tag is cleared once the view is held in a field.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameView = (android.widget.TextView) bindings[1];
        this.nickNameView.setTag(null);
        this.aboutMeView = (android.widget.TextView) bindings[2];
        this.aboutMeView.setTag(null);
        this.fansCountView = (android.widget.TextView) bindings[3];
        this.fansCountView.setTag(null);
        this.praiseCountView = (android.widget.TextView) bindings[4];
        this.praiseCountView.setTag(null);
        this.subscribeCountView = (android.widget.TextView) bindings[5];
        this.subscribeCountView.setTag(null);
        setRootTag(root);
        // The initial pass sets bit 0x2 so the text views are written even with no profile yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit; it lies inside the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means a bit is still set; there is no include to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare.
        if (BR.profile == variableId) {
            setProfile((com.zalsaro.network.bean.tordaria.UserProfileData.Profile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(UserProfileData.Profile Profile) {
        // Field first, bit second, so the scheduled pass binds this profile.
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields: edits to the Profile object show only after setProfile or
        // invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and zeroed under the lock, so a concurrent setter is not lost but causes
            // another pass.
            mDirtyFlags = 0;
        }
        com.zalsaro.network.bean.tordaria.UserProfileData.Profile profile = mProfile;
        java.lang.String profileSubscribeCountText = null;
        int profileSubscribeCount = 0;
        java.lang.String profilePraiseCountText = null;
        int profilePraiseCount = 0;
        java.lang.String profileFansCountText = null;
        int profileFansCount = 0;
        java.lang.String profileAboutMe = null;
        java.lang.String profileNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                    // For a null profile the three counts stay 0 and are still passed to
                    // returnNewCount, while the nickname and about text stay null.
                    if (profile != null) {
                        // read profile.subscribeCount
                        profileSubscribeCount = profile.getSubscribeCount();
                        // read profile.aboutMe
                        profileAboutMe = profile.getAboutMe();
                        // read profile.praiseCount
                        profilePraiseCount = profile.getPraiseCount();
                        // read profile.fansCount
                        profileFansCount = profile.getFansCount();
                        // read profile.nickName
                        profileNickName = profile.getNickName();
                    }


                    // read CountUtils.returnNewCount(profile.subscribeCount)
                    profileSubscribeCountText = CountUtils.returnNewCount(profileSubscribeCount);
                    // read CountUtils.returnNewCount(profile.praiseCount)
                    profilePraiseCountText = CountUtils.returnNewCount(profilePraiseCount);
                    // read CountUtils.returnNewCount(profile.fansCount)
                    profileFansCountText = CountUtils.returnNewCount(profileFansCount);
            }
        }
        // Worked case: invalidateAll gives 0x2, and 0x2 & 0x3 is 2, so all five views are written,
        // from the profile if one is set and from the null and 0 defaults otherwise.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nickNameView, profileNickName);
            TextViewBindingAdapter.setText(this.aboutMeView, profileAboutMe);
            TextViewBindingAdapter.setText(this.fansCountView, profileFansCountText);
            TextViewBindingAdapter.setText(this.praiseCountView, profilePraiseCountText);
            TextViewBindingAdapter.setText(this.subscribeCountView, profileSubscribeCountText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
