/*
 * Shows the signed-in user's profile page: a header with avatar and counts, taps that open the
 * fans, following, praise and edit screens, and a three-tab pager. onCreate reads the stored
 * login, wires the taps, builds the pager and asks HomePagerViewModel to load the profile. The
 * observer registered in startObserve passes each loaded profile to the data binding. onResume
 * reloads the profile and reapplies the status bar style. Every handler reads userInfo, so it
 * needs onCreate to have run first.
 */
package com.zalsaro.tablet_mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.StateBarTextColor
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.expand.viewExpand.getColorInt
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.StateBarUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.tordaria.UserProfileData
import com.zalsaro.network.viewModel.HomePagerViewModel
import com.zalsaro.tablet_mine.R
import androidx.fragment.app.FragmentPagerAdapter
import skin.support.utils.SkinPreference
import app.mine.databinding2.ProfileWithCountsBinding
import tablet.mine.thirdpart.page.UserHomePageFragment
import tablet.mine.thirdpart.page.UserTrendsFragment

@Route(path = "/tablet_mine/TabletHomePageActivity")
class TabletHomePageActivity : BaseVMActivity<HomePagerViewModel, ProfileWithCountsBinding>() {

    lateinit var homepageAdapter: TabletHomePageAdapter

    lateinit var fragmentList: ArrayList<Fragment>

    lateinit var titleList: ArrayList<String>

    /**
     * Set in onCreate from the stored login. Every screen opener and onResume read memberId from
     * it, so using them before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var userInfo: LoginData.UserInfo

    private fun bindProfile(profile: UserProfileData.Profile) {
        dataBinding.setProfile(profile)
    }

    /**
     * Puts member_id and EXTRA_IS_FANS = true in the bundle. openFollowingPage opens the same
     * TabletFanActivity with false, so this flag alone decides which list that screen gets.
     */
    private fun openFansPage(v: View) {
        Bundle().apply {
            putString("member_id", userInfo.memberId)
            putBoolean(TabletFanActivity.EXTRA_IS_FANS, true)
        }.also {
            val intent = Intent(this@TabletHomePageActivity, TabletFanActivity::class.java)
            intent.putExtras(it)
            startActivity(intent)
        }
    }

    /**
     * The praise screen receives only member_id and no list flag.
     */
    private fun openPraisePage(v: View) {
        Bundle().apply {
            putString("member_id", userInfo.memberId)
        }.also {
            val intent = Intent(this@TabletHomePageActivity, TabletGetPraiseActivity::class.java)
            intent.putExtras(it)
            startActivity(intent)
        }
    }

    private fun openFollowingPage(v: View) {
        Bundle().apply {
            putString("member_id", userInfo.memberId)
            putBoolean(TabletFanActivity.EXTRA_IS_FANS, false)
        }.also {
            val intent = Intent(this@TabletHomePageActivity, TabletFanActivity::class.java)
            intent.putExtras(it)
            startActivity(intent)
        }
    }

    private fun openEditInfoPage(v: View) {
        val intent = Intent(this@TabletHomePageActivity, TabletEditInfoActivity::class.java)
        startActivity(intent)
    }

    /**
     * Each header view opens its matching screen, and every target is scoped to userInfo.memberId.
     */
    fun bindClickListeners() {
        dataBinding.apply {
            followers.setOnClickListener {
                openFansPage(it)
            }
            praised.setOnClickListener {
                openPraisePage(it)
            }
            following.setOnClickListener {
                openFollowingPage(it)
            }
            edit.setOnClickListener {
                openEditInfoPage(it)
            }
        }
    }

    override fun provideContentViewId(): Int = R.layout.tablet_mine_activity_home_page

    override fun initVM(): HomePagerViewModel = HomePagerViewModel()

    override fun startObserve() {
        viewModel.profile.observe(this) {
            bindProfile(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.back.setImageDrawable(getDrawable(R.drawable.nav_back))
        // The "mgr" skin swaps the header background here. onResume makes the same check for the
        // status bar color, so both stay in step with the active skin.
        if (SkinPreference.getInstance().skinName == "mgr") {
            dataBinding.topContainer.setBackgroundResource(R.drawable.activity_third_top_bg)
        }

        // The !! throws NullPointerException when no login or user info is stored, so this screen
        // can open only for a signed-in user.
        userInfo = UserInfoUtils.userInfo()?.userInfo!!
        dataBinding.avatar.loadImage(this, userInfo.avatar)

        bindClickListeners()

        initViewPager()

        // The result reaches the header through the profile observer set up in startObserve.
        viewModel.loadUserProfile(userInfo.memberId)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume lets counts changed in screens opened from here show on
        // return.
        viewModel.loadUserProfile(userInfo.memberId)
        StateBarUtils.initStatBar(StateBarTextColor.BLACK, 0, this)
        if (SkinPreference.getInstance().skinName == "mgr") {
            window.statusBarColor = getColorInt(R.color.theme_color_mgr)
        }
    }

    /**
     * titleList and fragmentList are parallel lists. The adapter reads both at the same position,
     * so tab i shows title i with fragment i, and the two must keep the same length and order.
     */
    fun initViewPager() {
        titleList = ArrayList()
        fragmentList = ArrayList()

        with(titleList) {
            add(getString(R.string.home_pager_navigation))
            add(getString(R.string.home_pager_activity))
            add(getString(R.string.home_pager_comments))
        }

        with(fragmentList) {
            // Read again as a nullable value. If it is null, toString() yields the text "null"
            // rather than throwing.
            val memberId = UserInfoUtils.userInfo()?.userInfo?.memberId
            add(UserHomePageFragment.newInstance(memberId.toString()))
            add(UserTrendsFragment(true))
            add(UserTrendsFragment(false))
        }

        homepageAdapter = TabletHomePageAdapter(supportFragmentManager, fragmentList, titleList)

        dataBinding.viewPager.adapter = homepageAdapter
        dataBinding.tabLayout.apply {
            setupWithViewPager(dataBinding.viewPager)
            bindData(this@TabletHomePageActivity, true)
        }
    }

    /**
     * getCount follows the fragment list, while page titles are read at the same index. A title
     * list shorter than the fragment list throws IndexOutOfBoundsException, and a null manager
     * throws at the !!.
     */
    class TabletHomePageAdapter(
        manager: FragmentManager?,
        val fragments: List<Fragment>,
        val titles: List<String>
    ) : FragmentPagerAdapter(manager!!) {

        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getPageTitle(position: Int): CharSequence? = titles[position]

        // Pages are kept alive instead of being destroyed.
        override fun destroyItem(container: ViewGroup, position: Int, myObj: Any) {}
    }
}
