/*
 * Shows another member's profile with a follow button and a single homepage tab. loadProfile reads
 * the member from the member_id intent extra, and it must run before initViewPager because the tab
 * fragment is built from memberId. Each profile emitted by viewModel.profile is bound to the
 * layout and kept in profile, whose isSubscribe field then mirrors the button. A tap sends the
 * opposite of that stored state to viewModel.followUser and updates the button at once, without
 * waiting for a new profile.
 */
package com.alnora.mobile.graphics.personCenter.homepage

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alnora.mobile.graphics.R
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.ActivityExpand
import com.zalsaro.network.bean.tordaria.UserProfileData
import com.zalsaro.network.viewModel.HomePagerViewModel
import app.databinding.FollowProfileBaseBinding
import app.profile.feed.HomePagerFragment
import app.ui.tab.TabFragmentAdapter
import skin.support.content.res.SkinCompatResources

@Route(path = "/mobile_graphics/ThirdHomePageActivity")
class ThirdPartPageActivity : BaseVMActivity<HomePagerViewModel, FollowProfileBaseBinding>() {

    private lateinit var homepageAdapter: TabFragmentAdapter
    private lateinit var fragmentList: ArrayList<Fragment>
    private lateinit var titleList: ArrayList<String>

    /**
     * Assigned in loadProfile; reading it earlier throws, which fixes the call order in onCreate.
     */
    private lateinit var memberId: String
    /**
     * Null until the first profile arrives; toggleFollow ignores taps while it is null.
     */
    private var profile: UserProfileData.Profile? = null

    override fun provideContentViewId(): Int = R.layout.activity_third_part_page

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.back.setImageDrawable(getDrawable(R.drawable.nav_back))
        // Must come before initViewPager, which reads memberId.
        loadProfile()
        bindClickListeners()
        initViewPager()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun loadProfile() {
        // The same value is later sent with followUser, so follow requests target the member this
        // screen was opened for.
        memberId = intent.getStringExtra("member_id").toString()
        viewModel.loadUserProfile(memberId)
    }

    private fun bindClickListeners() {
        dataBinding.followState.setOnClickListener {
            toggleFollow(it)
        }
    }

    override fun initVM(): HomePagerViewModel =
        ViewModelProvider(this).get(HomePagerViewModel::class.java)

    override fun startObserve() {
        viewModel.profile.observe(this) {
            bindProfile(it)
        }
    }

    private fun bindProfile(it: UserProfileData.Profile) {
        dataBinding.setProfile(it)
        profile = it

        // Only the exact value "Y" counts as followed; any other value shows the not-followed
        // look.
        var isSubscribe: Boolean = it.isSubscribe == "Y"
        updateFollowState(isSubscribe, dataBinding.followState)
    }

    private fun toggleFollow(it: View) {
        // When showLoginDialog returns true the tap is dropped and no request is sent.
        if (ActivityExpand.showLoginDialog(this))
            return

        val currentProfile = profile ?: return
        // Sends the state opposite to the one on screen.
        val newIsSubscribe: Boolean = currentProfile.isSubscribe != "Y"
        // Example: a stored "N" gives newIsSubscribe true, so "Y" is sent, the button shows
        // followed and updateFollowState stores "Y", so the next tap sends "N".
        viewModel.followUser(memberId, if (newIsSubscribe) "Y" else "N")
        updateFollowState(newIsSubscribe, dataBinding.followState)
    }

    /**
     * Shows isSubscribed and stores it in profile.isSubscribe, so the stored value is the state
     * on screen.
     */
    private fun updateFollowState(isSubscribed: Boolean, followState: TextView) {
        // The not-followed look is a filled background, the main text color and a plus icon on the
        // left.
        if (!isSubscribed) {
            //关注
            followState.setBackgroundResource(R.drawable.person_center_solid_oval_selected_bg)
            followState.setTextColor(SkinCompatResources.getColor(this, R.color.main_text_color))
            followState.text = getString(R.string.short_video_follow)


            // Set drawable to text view
            val leftDrawable: Drawable? =
                SkinCompatResources.getDrawable(this, R.drawable.new_person_center_plus)

            followState.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null)

            profile?.isSubscribe = "N"
        } else {
            // 未关注
            followState.setBackgroundResource(R.drawable.person_center_stroke_oval_default_bg)
            followState.text = getString(R.string.home_pager_followed)
            followState.setTextColor(SkinCompatResources.getColor(this, R.color.secondary_text_color))

            // Passing all nulls removes the plus icon set by the other branch; a TextView keeps
            // its compound drawables until they are replaced.
            followState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

            profile?.isSubscribe = "Y"
        }
    }

    private fun initViewPager() {
        titleList = ArrayList()
        fragmentList = ArrayList()
        // Only one tab, so titleList and fragmentList each hold a single entry at the same index.
        titleList.add(getString(R.string.home_pager_navigation))
        fragmentList.add(HomePagerFragment.newInstance(memberId))
        homepageAdapter = TabFragmentAdapter(supportFragmentManager, fragmentList, titleList)
        dataBinding.viewPager.adapter = homepageAdapter
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.tabLayout.bindData(this, true)
    }
}
