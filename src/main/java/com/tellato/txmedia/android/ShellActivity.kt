/*
 * Acts as an entry activity that either hands an incoming intent to DeepLinkHandler or forwards it
 * to the splash screen. When the task is being brought to the front, it resolves dynamic links and
 * intent extras with NotificationCallback and finishes at once. Otherwise it applies the stored
 * language and opens SplashActivity or TabletSplashActivity with the intent's data and extras.
 * While focused, it keeps the window in sticky immersive fullscreen.
 */
package com.tellato.txmedia.android

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import app.deeplink.DeepLinkHandler

import com.digitaltvmobile.R
import com.zalsaro.activity.TabletSplashActivity
import com.zalsaro.common.CommonManager
import com.zalsaro.common.util.AppLanguageUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.ott.SplashActivity

import me.jessyan.autosize.internal.CancelAdapt

/**
 * Implementing CancelAdapt opts this activity out of AndroidAutoSize's screen adaptation.
 */
class ShellActivity : AppCompatActivity(), CancelAdapt {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shell)
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            DeepLinkHandler.getInstance().resolveDynamicLink(
                intent,
                this,
                false,
                NotificationCallback()
            )
            DeepLinkHandler.getInstance().handleIntentExtras(intent, this, null)
            finish()
        } else {
            AppLanguageUtils.changeAppLanguage(this, UserInfoUtils.getUserLanguage())
            openSplash()
        }
    }

    private fun openSplash() {
        val uri: Uri? = intent.data
        var extras: Bundle? = null
        // Extras are forwarded only when the "extra_str" string is absent or empty; the data URI
        // is forwarded in both cases.
        if (TextUtils.isEmpty(intent.getStringExtra("extra_str"))) {
            extras = intent.extras
        }
        if (CommonManager.isTablet) {
            val intent = Intent(this, TabletSplashActivity::class.java)
            if (extras != null) intent.putExtras(extras)
            if (uri != null) intent.setData(uri)
            startActivity(intent)
        } else {
            // Phones are locked to portrait before the splash starts; tablets keep their current
            // orientation.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            val intent = Intent(this, SplashActivity::class.java)
            if (extras != null) intent.putExtras(extras)
            if (uri != null) intent.setData(uri)
            startActivity(intent)
        }
        // A zero transition followed by finish lets the splash appear without animation and
        // removes this activity from the back stack.
        overridePendingTransition(0, 0)
        finish()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // IMMERSIVE_STICKY exists from API 19 (KITKAT), so older versions skip these flags.
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val decorView: View = getWindow().getDecorView()
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }
}
