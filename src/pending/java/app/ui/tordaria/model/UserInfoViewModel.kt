package app.ui.tordaria.model

import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.util.DateUtils
import f.l.i_2

class UserInfoViewModel {
    val nickname = i_2<String>()
    val email = i_2<String>()
    val phone = i_2<String>()
    val birthday = i_2<String>()
    val male = i_2<Boolean>()

    fun formatBirthday(data: Long): String {
        // Zero is treated as no birthday and shown as empty text.
        return if (data == 0L) {
            ""
        } else {
            DateUtils.convertLongToTime(data)
        }
    }

    fun bindUserInfo(data: LoginData.UserInfo) {
        nickname.c(data.nickName)
        email.c(data.email)
        phone.c(data.phone)
        birthday.c(formatBirthday(data.birthday.toLong()))
        // Only the string "1" yields true; any other value yields false.
        male.c(data.sex == "1")
    }


}
