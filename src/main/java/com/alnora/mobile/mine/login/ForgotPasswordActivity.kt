/*
 * Hosts two ForgetPasswordFragment pages, built with indices 0 and 1, in a ViewPager switched by a
 * radio group. Checking a radio button moves the pager. Selecting a page swaps the text colours of
 * the two radio labels, but it does not change which button is checked. The pager starts on page
 * 1, and the EmptyViewModel has nothing to observe.
 */
package com.alnora.mobile.mine.login

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.alnora.mobile.mine.R
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.textColor
import com.zalsaro.network.viewModel.EmptyViewModel

import androidx.fragment.app.FragmentPagerAdapter

import app.mine.databinding.AbstractLoginTabsBinding
import app.mine.register.ForgetPasswordFragment

/**
 * 设置密码的交互页
 */
class ForgotPasswordActivity : BaseVMActivity<EmptyViewModel, AbstractLoginTabsBinding>() {
    /**
     * Declared nullable but starts as an empty list. Each PagerAdapter construction clears it and
     * refills it with two fragments.
     */
    private var fragments: MutableList<ForgetPasswordFragment>? = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(R.string.forgot_navigation_title)
        setListener()
        initTabs()
    }

    private fun setListener() {
        dataBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            onTabCheckedChanged(checkedId)
        }
        dataBinding.viewPager.addOnPageChangeListener(pageChangeListener)
    }

    /**
     * pw_phone selects page 0 and pw_email selects page 1. Any other id leaves the pager
     * unchanged.
     */
    fun onTabCheckedChanged(checkedId: Int) {
        if (checkedId == R.id.pw_phone) {
            dataBinding.viewPager.currentItem = 0
        }
        if (checkedId == R.id.pw_email) {
            dataBinding.viewPager.currentItem = 1
        }
    }

    /**
     * Page 0 colours phone black and email with the theme colour. Page 1 reverses the two. Other
     * positions do nothing.
     */
    var pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            when (position) {
                0 ->{
                    dataBinding.phoneRadio.textColor(R.color.black)
                    dataBinding.emailRadio.textColor(R.color.theme_color)
                }
                1 ->{
                    dataBinding.phoneRadio.textColor(R.color.theme_color)
                    dataBinding.emailRadio.textColor(R.color.black)
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }


    /**
     * setListener runs before this in onCreate, so the page listener is already registered when
     * the pager jumps to page 1.
     */
    private fun initTabs() {
        val pagerAdapter = PagerAdapter(supportFragmentManager)
        dataBinding.viewPager.adapter = pagerAdapter
        //默认邮箱找回
        dataBinding.viewPager.currentItem = 1
    }

    /**
     * init runs on every construction, replacing the list contents with fresh fragments for
     * indices 0 and 1.
     */
    inner class PagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
        init {
            if (fragments == null) {
                fragments = ArrayList()
            }
            fragments!!.clear()
            for (i in 0..1) {
                fragments!!.add(ForgetPasswordFragment.newInstance(i))
            }
        }

        override fun getCount(): Int {
            // This is 2 once init has run.
            return if (fragments != null) fragments!!.size else 0
        }

        override fun getItem(position: Int): Fragment {
            // Position 0 returns the fragment built with index 0, and position 1 the one built
            // with index 1.
            return fragments!![position]
        }
    }

    override fun provideContentViewId(): Int = R.layout.activity_forgot_password

    /**
     * Obtained through ViewModelProvider, so the same instance is scoped to this activity across
     * configuration changes.
     */
    override fun initVM(): EmptyViewModel {
        return ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    override fun startObserve() {
    }

}
