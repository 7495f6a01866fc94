/*
 * Shows two RegisterVerifyFragment pages in a ViewPager, with a radio group to switch between
 * them. Checking register_phone or register_email selects page 0 or 1. Each page change recolours
 * the two options, so the radio group and the pager stay in step in both directions. The screen
 * opens on page 1.
 */
package com.alnora.mobile.mine.login

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alnora.mobile.mine.R
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.textColor
import com.zalsaro.network.viewModel.EmptyViewModel

import androidx.fragment.app.FragmentPagerAdapter

import app.mine.databinding.RadioTabBinding
import app.mine.register.RegisterVerifyFragment

import java.util.ArrayList

@Route(path = "/mobile_mine/RegisterActivity")
class RegisterActivity : BaseVMActivity<EmptyViewModel, RadioTabBinding>() {

    /**
     * The adapter's init fills this list with fragments for index 0 and 1. Because the list is
     * shared, building a new adapter clears and rebuilds it.
     */
    private val pages: MutableList<RegisterVerifyFragment> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.sign_up_title))

        // A tap on a radio option moves the pager; the page listener below handles swipes the
        // other way.
        dataBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.register_phone) {
                dataBinding.viewPager.currentItem = 0
            }
            if (checkedId == R.id.register_email) {
                dataBinding.viewPager.currentItem = 1
            }
        }
        dataBinding.viewPager.addOnPageChangeListener(pageChangeListener);
        val adapter = RegisterPagerAdapter(supportFragmentManager);
        dataBinding.viewPager.adapter = adapter
        // Opens on page 1, which the radio mapping ties to register_email.
        dataBinding.viewPager.currentItem =1
    }

    override fun initVM(): EmptyViewModel {
        return ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    override fun provideContentViewId(): Int = R.layout.activity_register

    override fun startObserve() {
    }

    /**
     * getItem hands back the prebuilt fragment from pages and does not create a new one on each
     * call.
     */
    inner class RegisterPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {

        init {
            pages.clear()
            for (i in 0 until 2) {
                pages.add(RegisterVerifyFragment.newInstance(i))
            }
        }

        override fun getCount(): Int {
            return pages.size
        }

        override fun getItem(position: Int): Fragment {
            return pages[position]
        }
    }

    var pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
        // The selected option turns black and the other takes the theme colour; for example, page
        // 1 makes email black and phone theme-coloured.
        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> {
                    dataBinding.registerPhone.textColor(R.color.black)
                    dataBinding.registerEmail.textColor(R.color.theme_color)
                }
                1 -> {
                    dataBinding.registerPhone.textColor(R.color.theme_color)
                    dataBinding.registerEmail.textColor(R.color.black)
                }
            }
        }
    }
}
