/*
 * Shows another member's profile screen: the member id comes from the launching intent, the view
 * model loads that profile, and each observed profile is bound, its avatar loaded and the follow
 * button drawn from it. A follow click sends a user with no token to login; otherwise it sends the
 * flipped follow state and redraws the button at once, without waiting for a reply. Below the
 * header, a pager with a tab strip holds one home page fragment for the same member id. onCreate
 * must run fetchProfile before setupViewPager, because the fragment is built from memberId.
 */
package com.zalsaro.tablet_mine.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.StateBarTextColor
import com.zalsaro.common.expand.viewExpand.getColorInt
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.StateBarUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.tordaria.UserProfileData
import com.zalsaro.network.viewModel.HomePagerViewModel
import com.zalsaro.tablet_mine.R
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentPagerAdapter
import app.mine.databinding2.ProfileWithFollowBinding
import tablet.mine.thirdpart.page.UserHomePageFragment
import skin.support.content.res.SkinCompatResources
import skin.support.utils.SkinPreference

@Route(path = "/tablet_mine/TabletThirdPartPageActivity")
class TabletThirdPartPageActivity : BaseVMActivity<HomePagerViewModel,ProfileWithFollowBinding>() {

    /**
     * Set in fetchProfile from the "member_id" extra. A missing extra does not crash, because
     * toString() on a null String gives the text "null".
     */
    lateinit var memberId: String
    private lateinit var fragmentList: ArrayList<Fragment>
    private lateinit var titleList: ArrayList<String>
    private lateinit var homepageAdapter: ThirdPartPagerAdapter
    /**
     * This is the same object handed to the data binding, so the isSubscribe writes in
     * updateFollowButton change the bound profile as well.
     */
    private var profile: UserProfileData.Profile? = null

    override fun provideContentViewId() = R.layout.tablet_mine_activity_third_part_page

    private fun fetchProfile() {
        memberId = intent.getStringExtra("member_id").toString()
        viewModel.loadUserProfile(memberId)
    }


    override fun initVM(): HomePagerViewModel = HomePagerViewModel()

    override fun startObserve() {
        // The observer is tied to this activity's lifecycle. Each profile it delivers rebinds the
        // screen and redraws the button from that profile's isSubscribe.
        viewModel.profile.observe(this) { profile ->
            onProfileLoaded(profile)
        }

    }

    private fun onProfileLoaded(profile: UserProfileData.Profile) {
        dataBinding.setProfile(profile)
        // Stored before updateFollowButton, which writes isSubscribe on this same object.
        this.profile = profile

        dataBinding.avatar.loadImage(this, profile.avatar, R.drawable.placeholder_448x448)
        // Only the exact value "Y" counts as followed. Any other value, including null, draws the
        // Follow state and then sets isSubscribe to "N".
        updateFollowButton(profile.isSubscribe == "Y")
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.back.setImageDrawable(getDrawable(R.drawable.nav_back))
        // Under the "mgr" skin the header gets a different background; other skins keep the one
        // from the layout.
        if (SkinPreference.getInstance().getSkinName().equals("mgr")) {
            dataBinding.topContainer.setBackgroundResource(R.drawable.activity_third_top_bg)
        }
        // This must come before setupViewPager, which reads the lateinit memberId and would throw
        // if it were not yet set.
        fetchProfile()
        setupListeners()
        setupViewPager()
    }

     override
    fun onResume() {
        super.onResume()
         // Running this in onResume reapplies the status bar each time the screen comes back to
         // the front. Under "mgr", the colour set here then overrides the one from initStatBar.
         StateBarUtils.initStatBar(StateBarTextColor.BLACK,0,this)

         if (SkinPreference.getInstance().getSkinName().equals("mgr")) {
             window.statusBarColor = this@TabletThirdPartPageActivity.getColorInt( R.color.theme_color_mgr)
         }
    }

    private fun setupListeners() {
        dataBinding.edit.setOnClickListener { view ->
            handleFollowClick(view)
        }
    }

    private fun handleFollowClick(view: View) {
            // A user with no info, or with a null or empty token, is sent to login for a result
            // with request code 1009 and no transition animation. Nothing is sent to the server.
            if (null == UserInfoUtils.userInfo() || UserInfoUtils.userInfo()?.token.isNullOrEmpty()) {
                ARouter.getInstance().build("/tablet_mine/TabletLoginActivity").navigation(this, 1009)
                overridePendingTransition(
                    0, 0
                )
                return
            }
            // Clicks before the profile loads do nothing. The value sent is the opposite of the
            // state on screen.
            profile?.let {
                // For example, isSubscribe "Y" gives follow = false, so "N" is sent and Follow is
                // drawn; any other value sends "Y". The button changes before any server reply
                // arrives.
                val follow = it.isSubscribe != "Y"
                viewModel.followUser(memberId, if (follow) "Y" else "N")
                updateFollowButton(isFollowed = follow)
            }
    }

    /**
     * After this runs, isSubscribe holds what is drawn: "Y" for "followed", "N" for "Follow".
     */
    private fun updateFollowButton(isFollowed: Boolean) {
        // The Follow state takes its colour and drawables from SkinCompatResources, so they track
        // the active skin. The followed state uses plain resources.
        if (!isFollowed) {
            val textColor = SkinCompatResources.getColor(this,R.color.main_text_color)
            val followBackground = SkinCompatResources.getDrawable(this,R.drawable.tablet_graphic_follow_icon_style)
            val followIcon = SkinCompatResources.getDrawable(this,R.drawable.tablet_follow)
            dataBinding.edit.apply {
                background = followBackground
                setTextColor(textColor)
                text = getString(R.string.home_pager_follow)
                this.setCompoundDrawablesWithIntrinsicBounds(followIcon, null, null, null)
            }
            profile?.isSubscribe = "N"
        } else {
            dataBinding.edit.apply {
                setBackgroundResource(R.drawable.tablet_graphic_no_follow_icon_style)
                text = getString(R.string.home_pager_followed)
                setTextColor(ContextCompat.getColor(this@TabletThirdPartPageActivity, R.color.third_text_color_mgr))
                this.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            }
            profile?.isSubscribe = "Y"
        }
    }

    /**
     * The pager has exactly one page: the member's home page fragment, titled with
     * home_pager_navigation.
     */
    private fun setupViewPager() {
        titleList = arrayListOf()
        fragmentList = arrayListOf()

            titleList.add(getString(R.string.home_pager_navigation))
            fragmentList.add(UserHomePageFragment.newInstance(memberId))
        homepageAdapter = ThirdPartPagerAdapter(
            supportFragmentManager,
            fragmentList,
            titleList
        )


        dataBinding.viewPager.adapter = homepageAdapter
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.tabLayout.bindData(this,true)
    }

    /**
     * Pages are served by position from fixed lists. getPageTitle indexes titles with every
     * position below fragments.size, so titles needs at least that many entries. A null
     * FragmentManager throws at the fm!! call.
     */
    class ThirdPartPagerAdapter(
        fm: FragmentManager?,
        list: List<Fragment>,
        dateList: List<String>
    ) : FragmentPagerAdapter(fm!!) {
        private var fragments: List<Fragment> = list
        private var titles: List<String> = dateList

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        // Pages are kept alive; nothing is destroyed here
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        }
    }
}
