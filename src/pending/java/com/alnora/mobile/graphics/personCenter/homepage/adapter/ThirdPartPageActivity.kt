/*
 * Shows another member's profile page. The member id comes from the launch intent, the view model
 * loads that profile, and the observed result fills the data binding and the follow button. A
 * single tab under it hosts HomePagerFragment for the same member. Follow taps send the stored
 * subscribe value to the view model and flip the button locally without waiting for a result.
 */
package com.alnora.mobile.graphics.personCenter.homepage.adapter

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.FollowProfileBaseBinding
import app.profile.feed.HomePagerFragment
import app.ui.tab.TabFragmentAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alnora.mobile.graphics.R
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.ActivityExpand
import com.zalsaro.network.bean.tordaria.UserProfileData.Profile
import com.zalsaro.network.viewModel.HomePagerViewModel
import skin.support.content.res.SkinCompatResources
import java.util.ArrayList

@Route(path = "/mobile_graphics/ThirdHomePageActivity")
class ThirdPartPageActivity: BaseVMActivity<HomePagerViewModel, FollowProfileBaseBinding>() {

    private lateinit var homepageAdapter: TabFragmentAdapter
    private lateinit var fragmentList: ArrayList<Fragment>
    private lateinit var titleList: ArrayList<String>
    private lateinit var memberId: String
    private var profile: Profile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters: loadMemberProfile sets the lateinit memberId that setupTabs reads, so
        // swapping them throws UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)
        loadMemberProfile()
        initListeners()
        setupTabs()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun loadMemberProfile() {
        // A missing extra gives null, which toString turns into the text "null".
        memberId = intent.getStringExtra("member_id").toString()
        viewModel.loadUserProfile(memberId)
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_third_part_page
    }

    private fun initListeners() {
        dataBinding.followState.setOnClickListener(View.OnClickListener {
            onFollowClick(it)
        })
    }

    private fun onFollowClick(view: View) {
        // A true return from showLoginDialog ends the tap here; a null profile, before the first
        // load arrives, also makes the tap do nothing.
        if (ActivityExpand.showLoginDialog(this)) return
        profile?.let {
            // Example: a profile loaded with "N" leaves "Y" stored, so this sends "Y", then the
            // button shows followed and "N" is stored for the next tap.
            viewModel.followUser(memberId, it.isSubscribe())
            val alreadyFollow = it.isSubscribe() == "Y"
            updateFollowState(alreadyFollow, dataBinding.followState)
        }
    }

    override fun initVM(): HomePagerViewModel = ViewModelProvider(this).get(HomePagerViewModel::class.java)

    override fun startObserve() {
        // Each emitted profile replaces the stored one and redraws the button from its subscribe
        // value.
        viewModel.profile.observe(this) {
            onProfileLoaded(it)
        }
    }

    private fun onProfileLoaded(data: Profile) {
        dataBinding.profile = data
        profile = data
        val alreadyFollow = data.isSubscribe() == "Y"
        updateFollowState(alreadyFollow, dataBinding.followState)
    }

    // Shows the given state and stores the opposite one as the value sent on the next click.
    private fun updateFollowState(followed: Boolean, stateView: TextView) {
        if (!followed) {
            stateView.setBackgroundResource(R.drawable.person_center_solid_oval_selected_bg)
            stateView.setTextColor(SkinCompatResources.getColor(this, R.color.main_text_color))
            stateView.text = getString(R.string.short_video_follow)
            stateView.setCompoundDrawablesWithIntrinsicBounds(SkinCompatResources.getDrawable(this, R.drawable.new_person_center_plus), null, null, null)
            profile?.setSubscribe("Y")
        } else {
            stateView.setBackgroundResource(R.drawable.person_center_stroke_oval_default_bg)
            stateView.text = getString(R.string.home_pager_followed)
            stateView.setTextColor(SkinCompatResources.getColor(this, R.color.secondary_text_color))
            stateView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            profile?.setSubscribe("N")
        }
    }

    private fun setupTabs() {
        // There is only one tab; titleList and fragmentList are filled in matching order.
        titleList = ArrayList()
        fragmentList = ArrayList()
        titleList.add(getString(R.string.home_pager_navigation))
        fragmentList.add(HomePagerFragment.newInstance(memberId))

        homepageAdapter = TabFragmentAdapter(
            supportFragmentManager, fragmentList, titleList
        )

        dataBinding.viewPager.adapter = homepageAdapter
        // Runs after the adapter is assigned, so the tabs are built from its pages.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.tabLayout.bindData(this, true)
    }
}
