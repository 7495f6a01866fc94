/*
 * Builds a horizontal row of equally weighted menu items, each an icon stacked over a title, from
 * a list of menu data. Text colours come from skin-aware resource ids read at construction and
 * resolved again by applySkin. The selected item is tracked in lastPos. setData highlights item
 * bigPos, and later changes come from a ViewPager page listener or refreshCurrentPosition through
 * changeItemSelectedState, which gives the old item its normal icon and colour and the new one its
 * focus icon and colour. In bottom-bar mode at most maxCount items are shown, and the last shown
 * slot is made the "me" entry.
 */
package com.zalsaro.common.views

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Scroller
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zalsaro.common.R
import com.zalsaro.common.bean.HomeMenuData
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UrlToDrawable
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatHelper
import skin.support.widget.SkinCompatSupportable

class NavigationBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), SkinCompatSupportable {

    companion object {
        /**
         * 主页menu类型：用户
         */
        private const val MENU_TYPE_USER = "user"

        /**
         * 主页menu类型：专题
         */
        private const val MENU_TYPE_SPECIAL_TOPIC = "special"
    }

    /**
     * Only this class can set it, and nothing here changes it, so the bottom-bar cap stays at 5.
     */
    var maxCount = 5
        private set
    /**
     * Resource ids are kept as well as colours so applySkin can resolve them again after a skin
     * change.
     */
    private var selectTextColorResId = 0
    private var unSelectTextColorResId = 0
    /**
     * Resolved ARGB colours; they stay 0 until applySkin finds a valid resource id.
     */
    private var selectTextColor = 0
    private var unSelectTextColor = 0
    /**
     * Index highlighted when setData builds the items; nothing in this class reassigns it, so it
     * stays 0.
     */
    private var bigPos = 0
    /**
     * Fixed ids reused in every item column; findViewById is called on a single column, so each
     * lookup finds that column's own icon or title.
     */
    private val titleId = 9001
    private val iconId = 902
    /**
     * Index currently shown as selected. It is reset to bigPos by setData and updated after each
     * page selection or refresh.
     */
    private var lastPos = 0
    private var firstX = 0f
    private var sumX = 0
    var isBottomNavigationBar = false
        private set
    private var menus: List<HomeMenuData.Menu>? = null
    private var scroller: Scroller? = null
    private var navigationItemClickListener: OnNavigationItemClickListener? = null
    /**
     * Kept so a repeated setData can remove the earlier listener from the pager before adding a
     * new one.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    init {
        // When the view is created in code, attrs is null, both ids stay 0 and the colours stay 0.
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.NavigationBarView, defStyleAttr, 0)
            selectTextColorResId =
                typedArray.getResourceId(R.styleable.NavigationBarView_select_text_color, 0)
            unSelectTextColorResId =
                typedArray.getResourceId(R.styleable.NavigationBarView_un_select_text_color, 0)
            typedArray.recycle()
        }
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
        scroller = Scroller(context)
        // Resolves the colours once at construction; skin changes call it again through
        // SkinCompatSupportable.
        applySkin()
    }

    override fun applySkin() {
        // A zero result skips the lookup, so the colour keeps its previous value.
        var resid = SkinCompatHelper.checkResourceId(selectTextColorResId)
        if (resid != 0) {
            selectTextColor = SkinCompatResources.getColor(context, resid)
        }
        resid = SkinCompatHelper.checkResourceId(unSelectTextColorResId)
        if (resid != 0) {
            unSelectTextColor = SkinCompatResources.getColor(context, resid)
        }
    }

    /**
     * applyDimension gives a float that toInt truncates, e.g. 10dp at density 2.75 is 27.5, giving
     * 27.
     */
    fun dp2px(context: Context, dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).toInt()
    }

    fun setOnNavigationItemClickListener(navigationItemClickListener: OnNavigationItemClickListener?) {
        this.navigationItemClickListener = navigationItemClickListener
    }

    fun setIsBottomNavigationBar(isBottomNavigationBar: Boolean) {
        this.isBottomNavigationBar = isBottomNavigationBar
    }

    val data: List<HomeMenuData.Menu>?
        get() = menus

    fun setData(
        menus: List<HomeMenuData.Menu>,
        showIcon: Boolean = false,
        viewPager: ViewPager? = null,
        showRed: Boolean? = false,
    ) {
        var size: Int
        setPadding(0, 8f.getDpInt(), 0, 4f.getDpInt())
        // Clears the items of any earlier call, and the selection restarts at bigPos.
        removeAllViews()
        lastPos = bigPos
        this.menus = menus

        // 底部导航栏时，控制最多显示maxCount个icon，超过maxCount个的menu不显示
        if (isBottomNavigationBar) {
            // This first pass changes the caller's menu objects. With 7 menus and maxCount 5,
            // menus[4] gets the home_me title and the user type; with 4 menus nothing changes.
            size = menus.size
            // 默认取最大显示的数量
            if (size > maxCount) {
                size = maxCount
            }

            // 如果正好是最大显示的数量，则把最后一个menu设置成“我的”类型
            if (size == maxCount && menus[size - 1].type != MENU_TYPE_USER) {
                // Falls back to an empty title if resources is null.
                menus[size - 1].menuName = context.resources?.getString(R.string.home_me)?:""
                menus[size - 1].type = MENU_TYPE_USER
            }
        }

        size = menus.size
        // 底部导航栏时，控制icon的数量，多余的不显示
        if (isBottomNavigationBar) {
            // Applies the same cap for the build loop, e.g. 8 menus give 5 items and 3 menus give
            // 3; when not a bottom bar, every menu is shown.
            size = if (size > maxCount) {
                maxCount
            } else {
                menus.size
            }
        }

        for (i in 0 until size) {
            val menu = menus[i]
            val iconTextWarpLayout = LinearLayout(getContext())
            iconTextWarpLayout.setPadding(10f.getDpInt(), 0, 10f.getDpInt(), 0)
            // Each column has weight 1 with wrap_content width, so the row's spare width is split
            // evenly among the items.
            iconTextWarpLayout.layoutParams =
                LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT,
                    1.0f
                )
            iconTextWarpLayout.orientation = VERTICAL
            iconTextWarpLayout.gravity = Gravity.CENTER
            // Special-topic items get a large 60x90dp icon aligned to the bottom with a 10dp
            // margin; all other items use a 22dp square.
            val icon_lp = if (menu.type == MENU_TYPE_SPECIAL_TOPIC) {
                val iconLp =
                    LayoutParams(60f.getDpInt(), 90f.getDpInt())
                iconLp.bottomMargin = 10f.getDpInt()
                iconLp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                iconLp
            } else {
                LayoutParams(22f.getDpInt(), 22f.getDpInt())
            }
            val icon = ImageView(getContext())
            icon.id = iconId
            icon.layoutParams = icon_lp
            val lp = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            val textView = TextView(getContext())
            textView.setSingleLine()
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.id = titleId
            textView.gravity = Gravity.CENTER
            textView.textSize = 12f
            textView.layoutParams = lp
            textView.text = menu.menuName
            if (i == bigPos) {
                UrlToDrawable().transformDrawable(menu.focusIcon, getContext(),
                    object : UrlToDrawable.onBitmapLoadedListener {
                        override fun onBitmapLoaded(drawable: BitmapDrawable) {
                            // The loaded focus icon is applied only if lastPos is still 0 when the
                            // load reports back, so it is skipped once the selection has moved off
                            // the first item.
                            if (lastPos == 0) {
                                icon.setImageDrawable(drawable)
                            }
                        }

                        override fun onBitmapFail() {}
                    })
                textView.setTextColor(selectTextColor)
            } else {
                textView.setTextColor(unSelectTextColor)
                // A user-type item with no icon URL uses the bundled skin-aware drawable instead
                // of loading one.
                if (menu.icon.isEmpty() && menu.type == MENU_TYPE_USER) {
                    icon.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.icon_me_unselect))
                } else {
                    UrlToDrawable().transformDrawable(menu.icon, getContext(),
                        object : UrlToDrawable.onBitmapLoadedListener {
                            override fun onBitmapLoaded(drawable: BitmapDrawable) {
                                icon.setImageDrawable(drawable)
                            }

                            override fun onBitmapFail() {}
                        })
                }
            }
            iconTextWarpLayout.addView(icon)
            // With showIcon true the title is never added, so later findViewById(titleId) calls
            // return null, which is why those lookups are nullable.
            if (!showIcon) {
                iconTextWarpLayout.addView(textView)
            }

            // The touch handler captures this item's menu and index i and reports them with the
            // token flag it receives.
            iconTextWarpLayout.setOnTouchListener(MyClickListener { createdToken ->
                navigationItemClickListener?.onNavigationItemClick(menu, i, createdToken)
            })
            addView(iconTextWarpLayout)
        }
        if (viewPager != null) {
            // Stops an old listener from reacting to the same pager after a rebuild.
            pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
            pageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Selecting the page that is already shown does nothing; otherwise the highlight
                // moves from lastPos to the new position.
                override fun onPageSelected(position: Int) {
                    if (lastPos != position) {
                        changeItemSelectedState(menus, position)
                    }
                    lastPos = position
                }

                override fun onPageScrollStateChanged(state: Int) {}
            }
            viewPager.addOnPageChangeListener(pageChangeListener!!)
        }
        postInvalidate()
    }

    fun refreshCurrentPosition(position: Int) {
        val iconTextWarpLayout = (getChildAt(0) as LinearLayout).getChildAt(position)
        LogUtil.e("refreshCurrentPosition lastPos:", lastPos.toString() + "  ")
        LogUtil.e("refreshCurrentPosition position:", position.toString() + "  ")
        // Same path as a pager page change, for callers that move the selection without a
        // ViewPager.
        if (lastPos != position) {
            changeItemSelectedState(menus, position)
        }
        lastPos = position
    }


    /**
     * Works in two steps: it finds the child at lastPos and resets it, then highlights position.
     * E.g. with lastPos 1 and position 3, item 1 gets its icon and unselected colour, and item 3
     * gets its focusIcon and selected colour. menus must be non-null and position must name an
     * existing child, or the !! or the cast throws. lastPos itself is left for the caller to
     * update.
     */
    fun changeItemSelectedState(menus: List<HomeMenuData.Menu>?, position: Int) {
        // On a bottom bar, positions from maxCount on are ignored.
        if (isBottomNavigationBar && position >= maxCount) {
            return
        }
        // Only the pass where i equals lastPos does any work; if lastPos is not an existing child,
        // nothing is reset.
        for (i in 0 until childCount) {
            if (i != lastPos) {
                continue
            }
            val menu = menus!![i]
            val iconTextWarpLayoutChild =
                getChildAt(i) as LinearLayout
            val textView: TextView? = iconTextWarpLayoutChild.findViewById(titleId)
            val icon: ImageView = iconTextWarpLayoutChild.findViewById(iconId)
            textView?.setTextColor(unSelectTextColor)
            if (menu.icon.isEmpty() && menu.type == MENU_TYPE_USER) {
                icon.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.icon_me_unselect))
            } else {
                UrlToDrawable().transformDrawable(menu.icon, getContext(),
                    object : UrlToDrawable.onBitmapLoadedListener {
                        override fun onBitmapLoaded(drawable: BitmapDrawable) {
                            icon.setImageDrawable(drawable)
                        }

                        override fun onBitmapFail() {}
                    })
            }
            break
        }

        val iconTextWarpLayoutChild = getChildAt(position) as LinearLayout
        val textView: TextView? = iconTextWarpLayoutChild.findViewById(titleId)
        val icon: ImageView = iconTextWarpLayoutChild.findViewById(iconId)
        val menu = menus!![position]
        textView?.setTextColor(selectTextColor)
        // A user-type item with no focus icon URL uses the bundled selected drawable.
        if (menu.focusIcon.isEmpty() && menu.type == MENU_TYPE_USER) {
            icon.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.icon_me_select))
        } else {
            UrlToDrawable().transformDrawable(menu.focusIcon, getContext(),
                object : UrlToDrawable.onBitmapLoadedListener {
                    override fun onBitmapLoaded(drawable: BitmapDrawable) {
                        icon.setImageDrawable(drawable)
                    }

                    override fun onBitmapFail() {}
                })
        }
    }


    /**
     * Reports the item to the listener as if it had been tapped, with the token flag false; it
     * does not change the highlight. A listener must be set, and index must be within menus.
     */
    fun selectIcon(index: Int) {
        if (childCount == 0 || menus == null) {
            return
        }
        navigationItemClickListener!!.onNavigationItemClick(menus!![index], index, false)
    }

    interface OnNavigationItemClickListener {
        fun onNavigationItemClick(menuInfo: HomeMenuData.Menu, index: Int, createdToken: Boolean)
    }

}
