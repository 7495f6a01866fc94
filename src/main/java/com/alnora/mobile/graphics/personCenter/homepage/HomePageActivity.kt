/*
 * Shows the logged-in member's own homepage. The member is read from UserInfoUtils in onCreate,
 * and its memberId drives every profile load and every navigation extra. Profiles flow from
 * viewModel.loadUserProfile into viewModel.profile, whose observer hands each value to the data
 * binding. The fans, praise and follow areas open list screens for that memberId, the edit button
 * opens one of two edit routes, and the view pager holds three tabs built from parallel title and
 * fragment lists.
 */
package com.alnora.mobile.graphics.personCenter.homepage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alnora.mobile.graphics.R
import com.alnora.mobile.graphics.personCenter.relation.FansActivity
import com.alnora.mobile.graphics.personCenter.relation.GetPraiseActivity
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.open
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.tordaria.UserProfileData
import com.zalsaro.network.viewModel.HomePagerViewModel
import app.databinding.EditProfileBaseBinding
import app.network.FeatureFlags
import app.profile.feed.HomePagerFragment
import app.profile.feed.TrendsFragment
import app.ui.tab.TabFragmentAdapter

/**
 * 登录用户查看自己的主页信息
 */
@Route(path = "/mobile_graphics/HomePageActivity")
class HomePageActivity : BaseVMActivity<HomePagerViewModel, EditProfileBaseBinding>() {

    private lateinit var homepageAdapter: TabFragmentAdapter
    private lateinit var fragmentList: ArrayList<Fragment>
    private lateinit var titleList: ArrayList<String>
    /**
     * Assigned first in onCreate; onResume and every click handler read it, so nothing may use it
     * before that assignment.
     */
    private lateinit var info: LoginData.UserInfo

    override fun provideContentViewId(): Int = R.layout.activity_homepage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes onCreate throw if UserInfoUtils has no stored user or that user has no
        // userInfo, so this screen expects a logged-in member.
        info = UserInfoUtils.userInfo()?.userInfo!!
        bindClickListeners()
        initViewPager()
        // Also called in onResume, so on first start the profile is requested twice; later resumes
        // reload it after returning from the screens opened here.
        viewModel.loadUserProfile(info.memberId)
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadUserProfile(info.memberId)
    }

    private fun bindClickListeners() {
        dataBinding.fansLayout.setOnClickListener {
            openFans(it)
        }
        dataBinding.praiseLayout.setOnClickListener {
            openPraise(it)
        }
        dataBinding.followLayout.setOnClickListener {
            openFollowers(it)
        }
        dataBinding.editInfo.setOnClickListener {
            openEditInfo(it)
        }
    }

    override fun startObserve() {
        // Each emitted profile replaces the whole binding value, so the latest load is what the
        // layout shows.
        viewModel.profile.observe(this) {
            updateProfile(it)
        }
    }

    private fun updateProfile(it: UserProfileData.Profile) {
        dataBinding.setProfile(it)
    }

    override fun initVM(): HomePagerViewModel =
        ViewModelProvider(this).get(HomePagerViewModel::class.java)

    /**
     * 跳转到粉丝列表页面
     */
    private fun openFans(view: View) {
        val bundle = Bundle()
        // The key member_id is the same one passed by openPraise and openFollowers.
        bundle.putString("member_id", info.memberId)
        val intent = Intent(this, FansActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * 跳转到点赞页面
     */
    private fun openPraise(view: View) {
        val bundle = Bundle()
        bundle.putString("member_id", info.memberId)
        val intent = Intent(this, GetPraiseActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * 跳转到关注页面
     */
    private fun openFollowers(view: View) {
        open("/mobile_mine/FollowerActivity") {
            withString("member_id", info.memberId)
        }
    }


    /**
     * 跳转到编辑资料页面
     */
    private fun openEditInfo(view: View) {
        // onlyOtt picks the v1 edit route, otherwise the default route opens; neither route is
        // given the memberId.
        if (FeatureFlags.onlyOtt) {
            open("/mobile_mine/v1/EditInfoActivity")
        } else {
            open("/mobile_mine/EditInfoActivity")
        }
    }

    private fun initViewPager() {
        titleList = ArrayList()
        fragmentList = ArrayList()
        // Titles and fragments are added in the same order, so index i of titleList labels index i
        // of fragmentList; a new tab must be added to both lists at the same position.
        titleList.add(getString(R.string.home_pager_navigation))
        titleList.add(getString(R.string.home_pager_activity))
        titleList.add(getString(R.string.home_pager_comments))
        fragmentList.add(HomePagerFragment.newInstance(UserInfoUtils.userInfo()?.userInfo?.memberId.toString()))
        fragmentList.add(TrendsFragment(true))
        fragmentList.add(TrendsFragment(false))
        homepageAdapter =
            TabFragmentAdapter(supportFragmentManager, fragmentList!!, titleList!!)
        dataBinding.viewPager.adapter = homepageAdapter
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.tabLayout.bindData(this,true)
    }
}
