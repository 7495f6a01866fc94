/*
 * Sets the subclass's layout in onCreate, so its views can be found right after super.onCreate.
 * setToolbar then fills the title view and makes the back view close the page.
 */
package com.zalsaro.common.base

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.zalsaro.common.R

/**
 * Activity基类：按 provideContentViewId 设置布局，提供通用标题栏
 */
abstract class BaseActivity : AppCompatActivity() {
    companion object {
        const val TAG = "BaseActivity"
    }

    abstract fun provideContentViewId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(provideContentViewId())
    }

    /**
     * 标题栏（布局中的 title / back）：设置标题，返回键关闭页面
     */
    fun setToolbar(title: String?) {
        // The safe calls let a layout without a title or back view still call setToolbar.
        findViewById<TextView>(R.id.title)?.text = title
        findViewById<ImageView>(R.id.back)?.setOnClickListener { finish() }
    }

    fun setToolbar(@StringRes title: Int) = setToolbar(getString(title))
}
