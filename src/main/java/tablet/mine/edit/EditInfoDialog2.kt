/*
 * Shows a dialog for editing the signed-in user's profile. The init block copies the stored user
 * info into a `UserInfoViewModel` bound to the layout. Each row's click opens a tablet change
 * screen with a callback that writes the new value back into that model. The phone and email
 * callbacks also update and save the stored login data. Submit sends all current values through
 * `updateInfo`; the result observer dismisses on code 0 and otherwise shows an error toast, and it
 * is attached in `onStart` and removed in `onStop`.
 */
package tablet.mine.edit

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ads.signing.ToastUtil
import app.mine.databinding2.EditInfoDialogBaseBinding
import app.ui.tordaria.model.UserInfoViewModel
import com.zalsaro.common.base.BaseVMDialog
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.util.DateUtils
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.viewModel.EditInfoViewModel
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.activity.TabletChangeBirthActivity
import com.zalsaro.tablet_mine.activity.TabletChangeEmailActivity
import com.zalsaro.tablet_mine.activity.TabletChangeGenderActivity
import com.zalsaro.tablet_mine.activity.TabletChangeNickNameActivity
import com.zalsaro.tablet_mine.activity.TabletChangePhoneActivity
import java.util.Date

class EditInfoDialog2(val activity: FragmentActivity
) : BaseVMDialog<EditInfoViewModel, EditInfoDialogBaseBinding>(activity) {

    /**
     * Holds the birthday as a "-" separated string, seeded from stored info and replaced by
     * `BirthCallback`. Empty means none is known, which makes the picker start from today.
     */
    private var birthValue: String = ""

    private lateinit var editInfoData: UserInfoViewModel

    init {

        dataBinding.setDialog(this)
        editInfoData = UserInfoViewModel()
        val info = UserInfoUtils.userInfo()
        // With no stored user info, the model keeps its defaults and `birthValue` stays empty.
        info?.userInfo?.let {
            editInfoData.bindUserInfo(it)
            birthValue = editInfoData.birthday.get() ?: ""
        }

        dataBinding.setViewModel(editInfoData)
        LogUtil.e(
            "editInfo init:",
            editInfoData.male?.get().toString()
        )
        initNormalWindow()
    }

    /**
     * Kotlin runs initializers in textual order, so this is set after the init block, which does
     * not use it. The phone and email callbacks change and save this object.
     */
    private var loginData: LoginData? = UserInfoUtils.userInfo()


    override fun createViewLayoutId(): Int = R.layout.tablet_dialog_edit_info
    override fun initVM() = EditInfoViewModel()


    /**
     * These listeners are attached from `onCreate`, once the dialog's views exist.
     */
    private fun bindClickListeners() {
        dataBinding.nickName.root.clickDelay {
            TabletChangeNickNameActivity.start(
                activity,
                editInfoData.nickname.get() ?: "",
                NickNameCallback(this)
            )

        }

        dataBinding.phoneNumber.root.clickDelay {
            TabletChangePhoneActivity.start(
                activity,
                PhoneCallback(this)
            )
        }


        dataBinding.email.root.clickDelay {
            TabletChangeEmailActivity.start(activity, EmailCallback(this))
        }


        dataBinding.dateOfBirth.root.clickDelay {
            // Stored birth value, or today's date, split into its "-" separated parts
            val strArr: Array<String> = if (birthValue.isNotEmpty()) {
                birthValue.split("-".toRegex())
                    .toTypedArray()
            } else {
                val birthDate = DateUtils.getBirthDate(Date())
                birthDate.split("-".toRegex())
                    .toTypedArray()
            }
            TabletChangeBirthActivity.start(activity, strArr, BirthCallback(this))
        }


        // An unset gender is passed to the picker as true.
        dataBinding.gender.root.clickDelay {
            TabletChangeGenderActivity.start(
                activity,
                editInfoData.male.get() ?:true,
                GenderCallback(this)
            )
        }

        findViewById<TextView>(R.id.edit_info_submit).clickDelay {
            val birthday = editInfoData.birthday.get()
            val nickname = editInfoData.nickname.get()
            val phone = editInfoData.phone.get()
            val email = editInfoData.email.get()
            val male = editInfoData.male.get()
            // Gender is encoded as 1 for true, 2 for false and 0 when unset. Null fields are sent
            // as empty strings, and the fourth string argument is always empty.
            viewModel.updateInfo(
                when (male) {
                    true -> 1
                    false -> 2
                    else -> 0
                }, birthday ?: "", nickname ?: "", "", phone ?: "", email ?: ""
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindClickListeners()
    }



    override fun onStart() {
        super.onStart()
        // Observers are owned by the activity and outlive the dialog's start/stop cycle, so this
        // check stops a restart from registering a second one.
        if (!viewModel.updateInfoResult.hasObservers()) {
            startObserve()
        }
    }

    override fun onStop() {
        // Removes every observer registered with the activity as owner, matching the owner used in
        // `startObserve`.
        viewModel.updateInfoResult.removeObservers(activity)
        super.onStop()
    }

    class NickNameCallback(private val dialog: EditInfoDialog2) : TabletChangeNickNameActivity.Listener {
        override fun onNickNameChanged(newNickName: String) {
            // An empty nickname is ignored and the current one is kept.
            if (newNickName.isNotEmpty()) {
                dialog.editInfoData.nickname?.set(newNickName)
            }
        }
    }

    internal class PhoneCallback(private val dialog: EditInfoDialog2) : TabletChangePhoneActivity.PhoneChangeListener {
        override fun onPhoneChanged(phone: String) {
            if (phone.isNotEmpty()) {
                dialog.editInfoData.phone?.set(phone)
                // Persisting the login data keeps the new phone beyond this dialog. Nothing is
                // saved when no user info is stored, though the model still updates.
                dialog.loginData?.userInfo?.phone = phone
                dialog.loginData
                    ?.let { UserInfoUtils.saveUserInfo(it) }
            }
        }
    }

    internal class EmailCallback(private val dialog: EditInfoDialog2) : TabletChangeEmailActivity.Listener {

        override fun onEmailUpdated(email: String) {
            if (email.isNotEmpty()) {
                dialog.editInfoData.email?.set(email)
                dialog.loginData?.userInfo?.email = email
                dialog.loginData
                    ?.let { UserInfoUtils.saveUserInfo(it) }
            }
        }
    }


    override fun startObserve() {
        this.viewModel.updateInfoResult.observe(activity) { data: ResultCodeData ->
            if (data.resultCode == 0) {
                dismiss()
            } else {
                ToastUtil.showErrorCodeToast(data.resultCode,context)
            }
        }
    }


    internal class BirthCallback(private val dialog: EditInfoDialog2) : TabletChangeBirthActivity.BirthdayListener {
        override fun onBirthChanged(newBirth: String) {
            if (newBirth.isNotEmpty()) {
                // Updating `birthValue` makes a reopened birth picker start from the newly chosen
                // date.
                dialog.birthValue = newBirth
                Log.e(">>>>>>>>>>>", "birthValue: ${dialog.birthValue} ")
                dialog.editInfoData.birthday?.set(newBirth)
            }
        }
    }


    internal class GenderCallback(private val dialog: EditInfoDialog2) : TabletChangeGenderActivity.Listener {
        override fun onGenderChanged(gender: Boolean) {
            LogUtil.e("editInfo setGenderCallback:", gender.toString())
            // Any gender value is applied, since a Boolean cannot be empty.
            dialog.editInfoData.male.set(gender)
        }
    }


}
