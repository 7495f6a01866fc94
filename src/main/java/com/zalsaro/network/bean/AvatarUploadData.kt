package com.zalsaro.network.bean

import androidx.annotation.Keep

/** Reply of the avatar upload: the URL the server now serves the avatar from. */
@Keep
data class AvatarUploadData(
    val description: String = "",
    val resultCode: Int = 0,
    val avatar: String = "",
)
