/*
 * Shows an intro carousel of three images with a row of dot indicators, then sends the user to
 * HomeActivity. onCreate builds one dot per image, connects the pager to its adapter and keeps the
 * dots in step with the selected page. Reaching the last page replaces the dots with the open
 * button. Tapping that button clears the first-open flag, starts HomeActivity and finishes with
 * the dialog_anim_out exit animation.
 */
package com.zalsaro.ott

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.databinding2.ViewPagerLayoutBinding
import app.home.adapter.IntroPagerAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.mobile.R
import com.zalsaro.network.viewModel.EmptyViewModel
import com.zalsaro.common.util.StateBarUtils
import com.zalsaro.common.util.DensityUtils

class FirstStarTipsActivity : BaseVMActivity<EmptyViewModel, ViewPagerLayoutBinding>() {
    private lateinit var pagerAdapter: IntroPagerAdapter

    companion object{
        /**
         * Clears the first-open flag before launching HomeActivity, then finishes so the intro
         * leaves the back stack; the finish override supplies the exit animation.
         */
        fun goHome(activity: com.zalsaro.ott.FirstStarTipsActivity, view: View) {
            UserInfoUtils.setFirstOpen(false)
            activity.startActivity(Intent(activity, com.zalsaro.ott.HomeActivity::class.java))
            activity.finish()
        }
    }

    /**
     * Applies to every finish, including the one in goHome: there is no enter animation, and
     * dialog_anim_out plays on exit.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0,R.anim.dialog_anim_out)
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_first_star_tips
    }

    override fun startObserve() {
    }

    override fun initVM(): EmptyViewModel {
        return ViewModelProvider(this)[EmptyViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.open.setOnClickListener{ view ->  goHome(this,view)}
        StateBarUtils.transparencyBar(this)
        val pagerImages = ArrayList<Int>()
        pagerImages.add(R.drawable.first_ad_0)
        pagerImages.add(R.drawable.first_ad_01)
        pagerImages.add(R.drawable.first_ad_02)
        // Each dot gets a 10dp left margin; only the first starts as selected, which matches page
        // 0 shown at launch.
        for (i in pagerImages.indices) {
            val imageView = ImageView(this)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            params.setMargins(DensityUtils.dp2px(this, 10.0F), 0, 0, 0)
            imageView.layoutParams = params
            if (i == 0) {
                imageView.setImageResource(R.drawable.view_pager_select)
            } else {
                imageView.setImageResource(R.drawable.view_pager_un_select)
            }
            dataBinding.pointParent.addView(imageView)
        }
        pagerAdapter = IntroPagerAdapter(this, pagerImages)
        dataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
            override fun onPageSelected(position: Int) {
                // Restores the dots and hides the button first, so leaving the last page brings
                // the indicators back.
                dataBinding.pointParent.visibility = View.VISIBLE;
                dataBinding.open.visibility = View.GONE
                for (i in 0 until dataBinding.pointParent.childCount) {
                    val childAt: View = dataBinding.pointParent.getChildAt(i)
                    if (position == i) {
                        (childAt as ImageView).setImageResource(R.drawable.view_pager_select)
                    } else {
                        (childAt as ImageView).setImageResource(R.drawable.view_pager_un_select)
                    }
                    // With three images, childCount - 1 is 2, so selecting position 2 hides the
                    // dots and shows the open button.
                    if (position == dataBinding.pointParent.getChildCount() - 1) {
                        dataBinding.pointParent.visibility = View.GONE
                        dataBinding.open.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // A limit equal to the page count keeps all three pages loaded at once.
        dataBinding.viewPager.offscreenPageLimit = pagerImages.size
        dataBinding.viewPager.adapter = pagerAdapter
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true stops the default back handling that would finish the activity, so the
        // button is the only way out; other keys fall through to the superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN){
            //关闭back
        return true
        }
      return super.onKeyDown(keyCode, event)
    }
}
