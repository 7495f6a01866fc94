/*
 * Hosts a QR code scanner and returns what it reads to the caller. onCreate sets the scanning
 * library's display options, builds a CaptureFragment with a custom layout and the analyze
 * callback, and places it in the container. The callback then sets the activity result and
 * finishes. Success and failure both return RESULT_OK, so callers tell them apart by the
 * result_type extra: 1 comes with the decoded text, and 2 comes with an empty string.
 */
package com.alnora.mobile.mine

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.mine.databinding.FrameButtonBinding
import com.uuzuche.lib_zxing.activity.CaptureFragment
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.uuzuche.lib_zxing.activity.ZXingLibrary
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.network.viewModel.SplashViewModel

class CaptureActivity : BaseVMActivity<SplashViewModel, FrameButtonBinding>() {

    private lateinit var captureFragment: CaptureFragment

    fun finishOnClick(v: View?) {
        finish()
    }

    override fun initVM(): SplashViewModel {
        return ViewModelProvider(this).get(SplashViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ZXingLibrary.initDisplayOpinion(this)

        captureFragment = CaptureFragment()
        CodeUtils.setFragmentArgs(captureFragment, R.layout.fragment_capture)
        // The callback is attached before the fragment is committed, so it is already in place
        // when the fragment starts reporting scans.
        captureFragment.setAnalyzeCallback(fragmentCallback)

        supportFragmentManager.beginTransaction().replace(R.id.fl_my_container, captureFragment).commit()

        back?.setOnClickListener { v -> finishOnClick(v) }
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_capture
    }

    /**
     * No LiveData is observed here; results reach the caller only through the fragment callback.
     */
    override fun startObserve() {
    }

    private val fragmentCallback: CodeUtils.AnalyzeCallback = object : CodeUtils.AnalyzeCallback {
        override fun onAnalyzeSuccess(mBitmap: Bitmap, result: String) {
            Log.e(">>>>>>>>>>>>>", "onAnalyzeSuccess: ")
            val resultIntent = Intent()
            val bundle = Bundle()
            bundle.putInt("result_type", 1)
            bundle.putString("result_string", result)
            resultIntent.putExtras(bundle)
            this@CaptureActivity.setResult(RESULT_OK, resultIntent)
            this@CaptureActivity.finish()
        }

        override fun onAnalyzeFailed() {
            Log.e(">>>>>>>>>>>>>", "onAnalyzeFailed: ")
            val resultIntent = Intent()
            val bundle = Bundle()
            bundle.putInt("result_type", 2)
            bundle.putString("result_string", "")
            resultIntent.putExtras(bundle)
            this@CaptureActivity.setResult(RESULT_OK, resultIntent)
            this@CaptureActivity.finish()
        }
    }
}
