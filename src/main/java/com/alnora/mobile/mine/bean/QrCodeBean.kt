/*
 * Immutable holder for five string fields, annotated @Keep so code shrinking keeps the class and
 * its members.
 */
package com.alnora.mobile.mine.bean

import androidx.annotation.Keep

@Keep
data class QrCodeBean(
    val action: String,
    val mac: String,
    val tenantCode: String,
    val timestamp: String,
    val version: String,
)
