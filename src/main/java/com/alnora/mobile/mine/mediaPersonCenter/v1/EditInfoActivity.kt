/*
 * Edits the current user's profile and submits it through EditInfoViewModel.updateInfo. A result
 * code of 0 on updateInfoResult closes the screen; any other code shows an error toast. Sex is
 * picked in SexChooseDialog and the birthday in a wheel date picker, and each writes its choice as
 * text into the bound views. onSaveClick rebuilds every field from that view text, so what is
 * shown is what gets sent. Phone and email are edited in their own activities, and onResume
 * reloads them from userInfo() each time this screen returns to the front.
 */
package com.alnora.mobile.mine.mediaPersonCenter.v1

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.alnora.mobile.mine.EditEmailActivity
import com.alnora.mobile.mine.EditPhoneActivity
import com.alnora.mobile.mine.R
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.mobile.dialog.SexChooseDialog
import com.zalsaro.common.util.DateUtils
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.XMTimeUtil
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.viewModel.EditInfoViewModel
import com.zalsaro.network.viewModel.LoginViewModel
import app.ads.signing.ToastUtil
import app.mine.databinding.EditInfoBaseBinding
import java.text.ParseException
import java.util.Date
import java.util.GregorianCalendar

/**
 * ARouter route under which other modules open this activity.
 */
@Route(path = "/mobile_mine" + "/v1/EditInfoActivity")
class EditInfoActivity : BaseVMActivity<EditInfoViewModel, EditInfoBaseBinding>() {
    /**
     * Written by the sex dialog and the date picker; onSaveClick reads the view text rather than
     * these fields.
     */
    private var male: Boolean = false
    private var birthday: Long = 0

    override fun provideContentViewId(): Int {
        return R.layout.activity_edit_info
    }

    /**
     * Taken from the "isParentLock" extra; when true, opening the phone editor also finishes this
     * screen.
     */
    private var parentLock = false

    override fun initVM(): EditInfoViewModel {
        return ViewModelProvider(this).get(EditInfoViewModel::class.java)
    }

    override fun startObserve() {
        viewModel.updateInfoResult.observe(this) {
            onUpdateResult(it)
        }

    }

    private fun onUpdateResult(data: ResultCodeData) {
        if (data.resultCode == 0){
            finish()
        }else{
            ToastUtil.showErrorCodeToast(data.resultCode, this@EditInfoActivity)
        }
    }

    private fun onSaveClick(view: View){
        val nickName = dataBinding.nickNameView.text.toString()
        val dateOfBirth = dataBinding.birthdayView.text.toString()
        val phone = dataBinding.phoneView.text.toString()
        val email = dataBinding.emailView.text.toString()

        val sexTmp = dataBinding.sexView.text.toString()

        // Maps the shown label back to a code, compared against the same localized strings the
        // dialog handler writes: male is 1, female is 2, any other text, such as an empty view, is
        // 0.
        val sex = when (sexTmp) {
            getString(R.string.edit_info_male) -> 1
            getString(R.string.edit_info_female) -> 2
            else -> 0
        }
        viewModel.updateInfo(sex, dateOfBirth, nickName, "", phone, email)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoginViewModel()
        setToolbar(getString(R.string.edit_info_title))
        parentLock = intent.getBooleanExtra("isParentLock", false)
        // Binding userInfo() fills in the initial text of the form's views.
        dataBinding.setUserInfo(userInfo())
        // Tapping the user id view submits the form.
        dataBinding.userIdView.setOnClickListener { onSaveClick(it) }

        dataBinding.birthdayView.setOnClickListener { onBirthdayClick(it) }
        dataBinding.sexView.setOnClickListener { onSexClick(it) }
        dataBinding.phoneView.setOnClickListener { onPhoneClick(it) }
        dataBinding.emailView.setOnClickListener { onEmailClick(it) }

    }

    override fun onResume() {
        super.onResume()
        val info = userInfo()
        // This runs on every resume, so these two fields reflect userInfo() after another screen
        // was in front.
        dataBinding.phoneView.text = info.phone
        dataBinding.emailView.text = info.email
    }

    private fun onPhoneClick(it: View?) {
        startActivity(Intent(this, EditPhoneActivity::class.java))
        // With the lock on, this screen is finished right after the phone editor starts, so back
        // does not return here.
        if (parentLock) {
            finish()
        }
    }

    private fun onEmailClick(it: View?) {
        startActivity(Intent(this, EditEmailActivity::class.java))
    }

    private fun onBirthdayClick(it: View?) {
        showDatePicker()
    }

    private fun onSexClick(it: View?) {
        // Any stored sex other than "2", including null, preselects "1" in the dialog.
        val sexStr = if("2" != userInfo().sex) "1" else "2"
        val sexDialog = SexChooseDialog(this@EditInfoActivity,sexStr)
        sexDialog.setonButtonClickListener(object :
            SexChooseDialog.OnClickListener {
            override fun onOkClick(content: String) {
                // Only the male label counts as male; any other confirmed text is treated as
                // female.
                if (content == getString(R.string.edit_info_male)) {
                    dataBinding.sexView.text = getString(R.string.edit_info_male)
                    male = true
                }else {
                    dataBinding.sexView.text = getString(R.string.edit_info_female)
                    male = false
                }
            }
        })
        sexDialog.show()
    }

    /**
     * Shows the picked date formatted and stores its UTC-converted millisecond value in birthday;
     * a ParseException leaves both unchanged.
     */
    private fun onBirthDatePicked(date: Date, v: View) {
        try {
            LogUtil.e(">>>>>>date: ","" + date.time)
            val utcTime = XMTimeUtil.toUTC(date)
            var sTime = utcTime.time
            LogUtil.e(">>>>>>utc: ", "" + sTime)
            dataBinding.birthdayView.text = DateUtils.getBirthDate(date)
            birthday = sTime
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    fun showDatePicker() {
        var dateIniTime = GregorianCalendar()
        try {
            // Seeds the picker from the birthday text; if parsing fails, the calendar keeps the
            // current time.
            dateIniTime.timeInMillis = XMTimeUtil.stampDateToMilli(dataBinding.birthdayView.text.toString())
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // The type array enables year, month and day wheels and hides hour, minute and second; the
        // picked date goes to onBirthDatePicked.
        val builder = TimePickerBuilder(this@EditInfoActivity) { date, v -> onBirthDatePicked(date, v) }
            .setBgColor(ContextCompat.getColor(this@EditInfoActivity, R.color.main_bg))
            .setTitleBgColor(ContextCompat.getColor(this@EditInfoActivity, R.color.transparent))
            .setCancelText(getString(R.string.dialog_cancel))
            .setCancelColor(ContextCompat.getColor(this@EditInfoActivity, R.color.main_text_color))
            .setTitleText("")
            .setTitleSize(18)
            .setTitleColor(ContextCompat.getColor(this@EditInfoActivity, R.color.main_text_color))
            .setSubmitText(getString(R.string.dialog_ok))
            .setSubmitColor(ContextCompat.getColor(this@EditInfoActivity, R.color.theme_color))
            .setDate(dateIniTime)
            .setTextColorCenter(ContextCompat.getColor(this@EditInfoActivity, R.color.theme_color))
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("", "", "", "", "", "")
            .setDividerColor(ContextCompat.getColor(this@EditInfoActivity, R.color.main_text_color))
            .setLineSpacingMultiplier(1.5f)
        // A new picker is built each time the birthday view is tapped, so it always starts from
        // the current text.
        builder.build().show()
    }

}
