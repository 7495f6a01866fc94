/*
 * A skinnable Material tab layout that replaces each tab's content with an inflated custom view
 * holding a title and a notify point. After the tabs exist, bindData builds these views, copies
 * text and colors, and applies caps and bold styling. It also registers a listener that forwards
 * selections to the callback from setTabletSelectListener and toggles bold titles.
 * setTitleIsNotAllCaps must be called before bindData to take effect. Each bindData call adds one
 * more selection listener.
 */
package com.zalsaro.common.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.internal.ThemeEnforcement
import com.zalsaro.common.R
import skin.support.utils.SkinPreference
import skin.support.design.widget.SkinMaterialTabLayout

class SuperTabLayoutView @JvmOverloads @SuppressLint("RestrictedApi") constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SkinMaterialTabLayout(context, attrs, defStyleAttr) {

    private var onClick: ((Int) -> Unit)? = null
    /**
     * When true, blocks the forced all-caps that bindData applies for the "mgr" skin.
     */
    private var isNotAllCaps = false

    private var fullWidth = true

    /**
     * Reads tabIndicatorFullWidth with the Material TabLayout defaults, falling back to true.
     */
    init {
        val a =
            ThemeEnforcement.obtainStyledAttributes(
                context,
                attrs,
                R.styleable.TabLayout,
                defStyleAttr,
                R.style.Widget_Design_TabLayout,
                R.styleable.TabLayout_tabTextAppearance
            )
        fullWidth = a.getBoolean(R.styleable.TabLayout_tabIndicatorFullWidth, true)
        a.recycle()
    }

    /**
     * Works only on tabs present at call time; tabs added later get no custom view.
     */
    fun bindData(activity: Activity, boldTextWhenSelect: Boolean = false) {
        for (i in 0 until tabCount) {
            val tab = getTabAt(i)
            // With a null parent, the XML root gets no layout params, so wrap_content params are
            // set explicitly.
            val tabCustom =
                activity.layoutInflater.inflate(R.layout.common_view_tab_layout, null).apply {
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                }
            // Text and colors are copied once, so a later change to a tab's text or to
            // tabTextColors is not reflected here.
            tabCustom.findViewById<TextView>(R.id.tv_title).apply {
                setTextColor(tabTextColors)
                text = getTabAt(i)?.text.toString()
                if (SkinPreference.getInstance().skinName == "mgr" && !isNotAllCaps) {
                    isAllCaps = true
                }
                if (boldTextWhenSelect && getTabAt(i)?.isSelected == true) {
                    setTypeface(Typeface.DEFAULT_BOLD)
                }
            }
            tab?.customView = tabCustom
            // The same layout params object is modified and then reassigned, which makes the
            // parent lay out again. This is repeated once per tab.
            if (!fullWidth) {
                // 指示器非全宽时，让TabLayout宽度撑满父布局
                val tabLp = (tab?.parent)?.layoutParams.apply {
                    this?.apply {
                        if (tab != null && (tab.parent) != null) {
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                        }
                    }
                }
                if (tab?.parent != null) {
                    tab.parent?.layoutParams = tabLp
                }
            }

        }
        // Captures boldTextWhenSelect from this call, and reads onClick at selection time, so a
        // callback set after bindData still fires.
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                tab?.let {
                    try {
                        // The callback runs inside the try, before styling. If it throws, the bold
                        // change is skipped and the exception is only printed. Reselecting a tab
                        // does not invoke it. Tabs the pager adapter rebuilt after bindData have no
                        // custom view until the next bindData, which bolds the selected one.
                        onClick?.invoke(it.position)
                        // The return leaves onTabSelected entirely, so a tab without a custom view
                        // gets no styling.
                        val txtView = it.customView?.findViewById<TextView>(R.id.tv_title) ?: return
                        if (boldTextWhenSelect) {
                            txtView.typeface = Typeface.DEFAULT_BOLD
                            // Resetting the width to wrap_content and requesting layout lets the
                            // tab re-measure for the wider bold text.
                            tab.view.layoutParams?.apply {
                                width = ViewGroup.LayoutParams.WRAP_CONTENT
                                tab.view.requestLayout()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onTabUnselected(tab: Tab?) {
                tab?.let {
                    try {
                        // Mirrors onTabSelected: it restores the normal typeface and re-measures
                        // the tab the same way.
                        val txtView = it.customView?.findViewById<TextView>(R.id.tv_title) ?: return
                        if (boldTextWhenSelect) {
                            txtView.typeface = Typeface.DEFAULT
                            tab.view.layoutParams?.apply {
                                width = ViewGroup.LayoutParams.WRAP_CONTENT
                                tab.view.requestLayout()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Left empty, so reselecting a tab neither calls the callback nor changes styling.
            override fun onTabReselected(tab: Tab?) {

            }
        })
    }

    fun setTabletSelectListener(onClick: (position: Int) -> Unit) {
        this.onClick = onClick
    }

    fun setTitleIsNotAllCaps(isNotAllCaps: Boolean) {
        this.isNotAllCaps = isNotAllCaps
    }

    /**
     * Does nothing if the position has no tab or the tab has no custom view. Nothing in this class
     * hides the point again.
     */
    fun showNotifyPoint(tabPosition: Int) {
        getTabAt(tabPosition)?.customView?.findViewById<View>(R.id.tips_point)?.visibility =
            View.VISIBLE
    }


}
