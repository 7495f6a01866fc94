/*
 * Extensions that shorten permission checks and requests on AppCompatActivity to ContextCompat and
 * ActivityCompat calls, and start activities by reified type, optionally with extras, a request
 * code, or finishing the caller.
 */
package com.zalsaro.common.expand.viewExpand

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

fun AppCompatActivity.checkSelfPermissionCompat(permission: String): Int {
    return ContextCompat.checkSelfPermission(this, permission)
}

/**
 * 请求权限
 */
fun AppCompatActivity.requestPermissionsCompat(permissionsArray: Array<String>,requestCode:Int){
    // The outcome arrives in onRequestPermissionsResult with the same requestCode.
    ActivityCompat.requestPermissions(this, permissionsArray, requestCode)
}

fun AppCompatActivity.shouldShowRequestPermissionRationaleCompat(permission: String):Boolean{
    return ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
}

/**
 * reified 必须加 inline
 */
inline fun <reified T : Activity> Activity.startActivity(bundle: Bundle? = null) {
    // T::class.java is only available because T is reified, which in turn needs inline.
    val intent = Intent(this, T::class.java)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    startActivity(intent)
}

/**
 * Starts for result with no extras; the result returns to this activity's onActivityResult under
 * requestCode.
 */
inline fun <reified T : Activity> Activity.startActivity(requestCode: Int) {
    val intent = Intent(this, T::class.java)
    startActivityForResult(intent, requestCode)
}

/**
 * Kotlin Reified 类型参数【泛型实化】
 */
inline fun <reified T : Activity> Activity.startActivity( bundle: Bundle? = null,requestCode:Int) {
    val intent = Intent(this, T::class.java)
    // Extras are copied only when a bundle is given; a null bundle sends a bare Intent.
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    startActivityForResult(intent,requestCode)
}

/**
 * isFinish true closes the caller right after launching, so back does not return to it; null or
 * false keeps it.
 */
inline fun <reified T : Activity> Activity.startActivity(bundle: Bundle? = null, isFinish: Boolean? = false) {
    val intent = Intent(this, T::class.java)
    bundle?.let {
        intent.putExtras(it)
    }
    startActivity(intent)
    if (isFinish == true) {
        finish()
    }
}
