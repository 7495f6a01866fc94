/*
 * Shows a user's profile (nickname, email, phone, birthday and sex) in text and edit views below
 * an included toolbar. setUserInfo stores the object, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings then copies the flags, reads the fields, turns the birthday into text with
 * DateUtils, picks a sex label from string resources and writes all five texts. invalidateAll uses
 * bit 0x2 and also resets the toolbar. Bits 0x4 to 0x20 are set only on the local copy inside
 * executeBindings, to record which sex branch was taken.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.BR;

import com.zalsaro.common.bean.LoginData;
import com.zalsaro.common.databinding.CommonToolbarBinding;
import com.zalsaro.common.util.DateUtils;

public class EditInfoBinding extends EditInfoBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray viewIdMap;
    static {
        // Eight slots: slot 0, the root layout, contains the toolbar include in slot 6; slots 1 to
        // 5 are tagged views and slot 7 is found by id.
        includeBindings = new ViewDataBinding.IncludedLayouts(8);
        includeBindings.setIncludes(0, new String[]{"common_toolbar"},
            new int[]{6}, new int[]{com.zalsaro.common.R.layout.common_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.alnora.mobile.mine.R.id.submit, 7);
    }
    /**
     * Bit 0x1 marks new user info and 0x2 a full invalidate; the starting -1 is replaced by 0x2 in
     * the constructor.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public final CommonToolbarBinding toolbar;

    @NonNull
    public final LinearLayout rootLayout;

    public EditInfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, includeBindings, viewIdMap));
    }
    public EditInfoBinding(DataBindingComponent bindingComponent, View root, Object[] _bindings) {
        super(bindingComponent, root, 0
                , (TextView) _bindings[4]
                , (TextView) _bindings[2]
                , (TextView) _bindings[5]
                , (EditText) _bindings[1]
                , (TextView) _bindings[3]
                , (TextView) _bindings[7]
                );
        this.birthdayView.setTag(null);
        this.emailView.setTag(null);
        this.sexView.setTag(null);
        this.toolbar = ((CommonToolbarBinding) _bindings[6]);
        this.setContainedBinding(this.toolbar);
        this.rootLayout = ((LinearLayout) _bindings[0]);
        this.rootLayout.setTag(null);
        this.nickNameView.setTag(null);
        this.phoneView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Works on a local copy, so bits set while this pass runs stay in mDirtyFlags for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalsaro.common.bean.LoginData.UserInfo userInfo = mUserInfo;
        java.lang.String userInfoSexText = null;

        long userInfoBirthday = 0L;
        java.lang.String userInfoBirthdayText = null;
        java.lang.String userInfoNickName = null;
        java.lang.String userInfoEmail = null;
        java.lang.String userInfoSex = null;
        java.lang.String userInfoPhone = null;
        boolean userInfoSexEquals0 = false;
        java.lang.String userInfoSexMaleOrFemale = null;
        boolean userInfoSexEquals1 = false;

        // Any user-info change or full invalidate re-reads every field; a null userInfo leaves the
        // birthday at 0 and all the strings null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (userInfo != null) {
                    // read userInfo.birthday
                    userInfoBirthday = userInfo.getBirthday();
                    // read userInfo.sex
                    userInfoSex = userInfo.getSex();
                    // read userInfo.email
                    userInfoEmail = userInfo.getEmail();
                    // read userInfo.nickName
                    userInfoNickName = userInfo.getNickName();
                    // read userInfo.phone
                    userInfoPhone = userInfo.getPhone();
                }


                // read DateUtils.convertLongToTime(userInfo.birthday)
                userInfoBirthdayText = DateUtils.convertLongToTime(userInfoBirthday);


                if (userInfoSex != null) {
                    // read userInfo.sex.equals("0")
                    userInfoSexEquals0 = userInfoSex.equals("0");
                }
            // Records the branch: a sex of "0" adds 0x8, while any other value or null adds 0x4,
            // which enables the next block.
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoSexEquals0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Reached only when sex is not "0". Example: sex "1" gives userInfoSexEquals1 true, bit
        // 0x20 and the edit_info_male string; "2" or null gives false, bit 0x10 and
        // edit_info_female.
        if ((dirtyFlags & 0x4L) != 0) {


                if (userInfoSex != null) {
                    // read userInfo.sex.equals("1")
                    userInfoSexEquals1 = userInfoSex.equals("1");
                }
            if((dirtyFlags & 0x4L) != 0) {
                if(userInfoSexEquals1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read userInfo.sex.equals("1") ? edit_info_male : edit_info_female
                userInfoSexMaleOrFemale = sexView.getResources().getString(userInfoSexEquals1 ? com.alnora.mobile.mine.R.string.edit_info_male : com.alnora.mobile.mine.R.string.edit_info_female);
        }

        // Final sex label: "0" shows app_sex_no_set, and anything else shows the male or female
        // string chosen above.
        if ((dirtyFlags & 0x3L) != 0) {

                // read userInfo.sex.equals("0") ? app_sex_no_set : (male or female)
                userInfoSexText = ((userInfoSexEquals0) ? (sexView.getResources().getString(com.alnora.mobile.mine.R.string.app_sex_no_set)) : (userInfoSexMaleOrFemale));
        }
        // Uses the same mask as the reads, so the texts are written only in passes where they were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.birthdayView, userInfoBirthdayText);
                TextViewBindingAdapter.setText(this.emailView, userInfoEmail);
                TextViewBindingAdapter.setText(this.sexView, userInfoSexText);
                TextViewBindingAdapter.setText(this.nickNameView, userInfoNickName);
                TextViewBindingAdapter.setText(this.phoneView, userInfoPhone);
        }
        // The toolbar include runs its own pending bindings after this screen's texts are set.
        executeBindingsOn(toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone is enough, because the 0x3 mask in executeBindings treats it like a
            // user-info change.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.userInfo is accepted, and the value must be a LoginData.UserInfo or the cast
            // throws ClassCastException; other ids return false.
            if (BR.userInfo == variableId) {
                setUserInfo((com.zalsaro.common.bean.LoginData.UserInfo) variable);
            }
            else {
                variableSet = false;
            }
          return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.zalsaro.common.bean.LoginData.UserInfo UserInfo) {
        // The field is set before the flag, so the pass scheduled below reads the new value.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that userInfo changed, then schedules
        // the pass.
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered (count 0), so there is nothing to handle.
        switch (localFieldId) {
        }
        return false;
    }
}
