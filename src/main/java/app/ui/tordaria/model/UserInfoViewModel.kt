/*
 * Holds observable profile fields for data binding, which bindUserInfo fills from one user record.
 */
package app.ui.tordaria.model

import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.util.DateUtils
import androidx.databinding.ObservableField

class UserInfoViewModel {
    val nickname = ObservableField<String>()
    val email = ObservableField<String>()
    val phone = ObservableField<String>()
    val birthday = ObservableField<String>()
    val male = ObservableField<Boolean>()

    /**
     * A timestamp of 0 means no birthday and yields an empty string.
     */
    fun formatBirthday(data: Long): String {
        return if (data == 0L) {
            ""
        } else {
            DateUtils.convertLongToTime(data)
        }
    }

    fun bindUserInfo(data: LoginData.UserInfo) {
        nickname.set(data.nickName)
        email.set(data.email)
        phone.set(data.phone)
        birthday.set(formatBirthday(data.birthday.toLong()))
        // Only a sex value of "1" gives true; any other value, null included, gives false.
        male.set(data.sex == "1")
    }


}
