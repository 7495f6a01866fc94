/*
 * A tablet profile screen that shows the signed-in user's name, avatar and counts, and sends taps
 * to other screens. The six lambda listeners other than settings first check for a stored login
 * token; without one, they route to the login screen through ARouter. Each resume fetches link
 * info for the terms and privacy pages and, when a token exists, asks the view model for the
 * profile. The observer in startObserve copies the returned profile into the stored user info,
 * saves it and redraws the header through refreshUserInfo. The terms and privacy taps read the
 * linkInfo field that the link fetch fills.
 */
package tablet.mine.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.mine.databinding2.ProfileBinding
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.LinkInfoData
import com.zalsaro.network.bean.tordaria.UserProfileData
import com.zalsaro.network.viewModel.ConfigViewModel
import com.zalsaro.network.viewModel.HomePagerViewModel
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.activity.TabletAboutActivity
import com.zalsaro.tablet_mine.activity.TabletCommentsActivity
import com.zalsaro.tablet_mine.activity.TabletFanActivity
import com.zalsaro.tablet_mine.activity.TabletFavouritesActivity
import com.zalsaro.tablet_mine.activity.TabletHomePageActivity
import com.zalsaro.tablet_mine.activity.TabletLoginActivity
import com.zalsaro.tablet_mine.activity.TabletMgrSettingActivity
import com.zalsaro.tablet_mine.activity.TabletNotificationActivity
import com.zalsaro.tablet_mine.activity.TabletSubscriptionActivity
import com.zalsaro.tablet_mine.activity.TabletWatchHistoryActivity
import com.zalsaro.tablet_mine.activity.TabletWebActivity

@Route(path = "/tablet_mine/TabletMgrMeFragment")
class TabletMgrMeFragment : BaseVMFragment<HomePagerViewModel, ProfileBinding>(), View.OnClickListener {

    /**
     * Stays null until linkInfoLiveData emits; while it is null or its URL is blank, the terms and
     * privacy taps return without doing anything.
     */
    private var linkInfo: LinkInfoData.LinkInfo? = null
    /**
     * Created on the first onResume and reused after that, so only one observer is attached to its
     * link LiveData per fragment instance.
     */
    private lateinit var configViewModel: ConfigViewModel
    private val views: MutableMap<Int, View?> = mutableMapOf()

    override fun createViewLayoutId(): Int = R.layout.tablet_mine_fragment_me_mgr
    override fun initVM(): HomePagerViewModel = HomePagerViewModel()

    override fun initView() {

        dataBinding.fansCount.setOnClickListener {
            // Shared sign-in gate: if user info is null or its token is null or empty, the tap
            // opens the login route with request code 1009 and no transition animation, then
            // stops.
            if (UserInfoUtils.userInfo() == null || UserInfoUtils.userInfo()!!.token.isNullOrEmpty()) {
                ARouter.getInstance().build("/tablet_mine/TabletLoginActivity").navigation(activity, 1009)
                activity?.overridePendingTransition(0, 0);
                return@setOnClickListener
            }
            val bundle = Bundle()
            // The member id is read again here and may be null when the stored user info has none;
            // EXTRA_IS_FANS set to true is passed along with it.
            bundle.putString("member_id", UserInfoUtils.userInfo()?.userInfo?.memberId)
            bundle.putBoolean(TabletFanActivity.EXTRA_IS_FANS, true)
            val intent = Intent(requireActivity(), TabletFanActivity::class.java)
            intent.putExtras(bundle)
            requireActivity().startActivity(intent)
        }

        dataBinding.history.setOnClickListener {
            if (UserInfoUtils.userInfo() == null || UserInfoUtils.userInfo()!!.token.isNullOrEmpty()) {
                ARouter.getInstance().build("/tablet_mine/TabletLoginActivity").navigation(activity, 1009)
                activity?.overridePendingTransition(0, 0);
                return@setOnClickListener
            }
            // The tap is skipped when the fragment has no context; NEW_TASK is added only for a
            // non-Activity context, which Android needs in order to start an activity from outside
            // an activity.
            context?.let { ctx ->
                val intent = Intent(ctx, TabletWatchHistoryActivity::class.java)
                if (ctx !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                ctx.startActivity(intent)
            }
        }

        dataBinding.collect.setOnClickListener {
            if (UserInfoUtils.userInfo() == null || UserInfoUtils.userInfo()!!.token.isNullOrEmpty()) {
                ARouter.getInstance().build("/tablet_mine/TabletLoginActivity").navigation(activity, 1009)
                activity?.overridePendingTransition(0, 0);
                return@setOnClickListener
            }
            context?.let { ctx ->
                val intent = Intent(ctx, TabletFavouritesActivity::class.java)
                if (ctx !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                ctx.startActivity(intent)
            }
        }

        dataBinding.comment.setOnClickListener {
            if (UserInfoUtils.userInfo() == null || UserInfoUtils.userInfo()!!.token.isNullOrEmpty()) {
                ARouter.getInstance().build("/tablet_mine/TabletLoginActivity").navigation(activity, 1009)
                activity?.overridePendingTransition(0, 0);
                return@setOnClickListener
            }
            context?.let { ctx ->
                val intent = Intent(ctx, TabletCommentsActivity::class.java)
                if (ctx !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                ctx.startActivity(intent)
            }
        }

        dataBinding.notification.setOnClickListener {
            if (UserInfoUtils.userInfo() == null || UserInfoUtils.userInfo()!!.token.isNullOrEmpty()) {
                ARouter.getInstance().build("/tablet_mine/TabletLoginActivity").navigation(activity, 1009)
                activity?.overridePendingTransition(0, 0);
                return@setOnClickListener
            }
            context?.let { ctx ->
                val intent = Intent(ctx, TabletNotificationActivity::class.java)
                if (ctx !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                ctx.startActivity(intent)
            }
        }

        dataBinding.subscription.setOnClickListener {
            if (UserInfoUtils.userInfo() == null || UserInfoUtils.userInfo()!!.token.isNullOrEmpty()) {
                ARouter.getInstance().build("/tablet_mine/TabletLoginActivity").navigation(activity, 1009)
                activity?.overridePendingTransition(0, 0);
                return@setOnClickListener
            }
            context?.let { ctx ->
                val intent = Intent(ctx, TabletSubscriptionActivity::class.java)
                if (ctx !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                ctx.startActivity(intent)
            }
        }

        // Unlike the other lambda entries, settings opens with no sign-in check.
        dataBinding.setting.setOnClickListener {
            context?.let { ctx ->
                val intent = Intent(ctx, TabletMgrSettingActivity::class.java)
                if (ctx !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                ctx.startActivity(intent)
            }
            // This runs even when the let block was skipped, and requireActivity throws if the
            // fragment is not attached.
            requireActivity().overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out);
        }

        // These five views share onClick below; personInfoParent has no branch there, so its tap
        // falls into the empty else.
        dataBinding.username.setOnClickListener(this)
        dataBinding.termsOfService.setOnClickListener(this)
        dataBinding.privacyPolicy.setOnClickListener(this)
        dataBinding.personInfoParent.setOnClickListener(this)
        dataBinding.aboutUs.setOnClickListener(this)

    }

    override fun onResume() {
        super.onResume()
        // The isInitialized check keeps resume from creating a second view model and observer each
        // time the screen comes back.
        if (!this::configViewModel.isInitialized) {
            configViewModel = ConfigViewModel()
            configViewModel.linkInfoLiveData.observe(this) {
                this@TabletMgrMeFragment.linkInfo = it
            }
        }
        // Links are requested again on every resume, so linkInfo follows the latest server value.
        configViewModel.getLinkInfo()
        // The header is redrawn from stored data right away, before the profile request below
        // returns.
        refreshUserInfo()
        if (UserInfoUtils.getToken().isNotEmpty()) {
            // A null member id becomes the text "null" through toString before it is sent.
            viewModel.loadUserProfile(UserInfoUtils.userInfo()?.userInfo?.memberId.toString())
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun startObserve() {
        // The activity is the lifecycle owner here, so the observer lives as long as the activity,
        // not the fragment's view.
        viewModel.profile.observe(requireActivity()) { mProfile ->
            with(UserInfoUtils.userInfo()) {
                this?.userInfo?.aboutMe = mProfile.aboutMe
                this?.userInfo?.avatar = mProfile.avatar
                this?.userInfo?.fansCount = mProfile.fansCount

                // Only the exact text "Y" gives true; "N", any other text, or null gives false.
                this?.userInfo?.isSubscribe = mProfile.isSubscribe == "Y"
                this?.userInfo?.subscribeCount = mProfile.subscribeCount
                this?.userInfo?.praiseCount = mProfile.praiseCount
                this?.userInfo?.nickName = mProfile.nickName

                UserInfoUtils.saveUserInfo(this)
            }
            // Redraws after the save so that the header shows the merged profile.
            refreshUserInfo()
        }

    }

    override fun onClick(v: View?) {
        // A null view falls through to the else branch.
        when (v?.id) {
            R.id.username -> {
                // A signed-out user goes to login and a signed-in user goes to the home page, both
                // with the dialog animation.
                val token = UserInfoUtils.getToken()
                if (token.isEmpty()) {
                    requireActivity().startActivity(Intent(requireActivity(), TabletLoginActivity::class.java))
                    requireActivity().overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out);
                } else {
                    requireActivity().startActivity(Intent(requireActivity(), TabletHomePageActivity::class.java))
                    requireActivity().overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out);
                }
            }
            R.id.terms_of_service -> {
                // Both null linkInfo and an empty URL end the tap here.
                if (linkInfo?.termsOfService.isNullOrEmpty()) {
                    return
                }
                val bundle = Bundle()
                bundle.putString(TabletWebActivity.titleKey, requireActivity().getString(R.string.setting_about_terms_service))
                bundle.putString(TabletWebActivity.linkKey, linkInfo?.termsOfService)
                val intent = Intent(requireActivity(), TabletWebActivity::class.java)
                intent.putExtras(bundle)
                requireActivity().startActivity(intent)
            }
            R.id.privacy_policy -> {
                if (linkInfo?.privacyRules.isNullOrEmpty()) {
                    return
                }
                val bundle = Bundle()
                bundle.putString(TabletWebActivity.titleKey, requireActivity().getString(R.string.setting_about_privacy))
                bundle.putString(TabletWebActivity.linkKey, linkInfo?.privacyRules)
                val intent = Intent(requireActivity(), TabletWebActivity::class.java)
                intent.putExtras(bundle)
                requireActivity().startActivity(intent)
            }
            R.id.about_us -> {
                // About opens with no sign-in check and no link data.
                TabletAboutActivity.start(requireActivity())
            }
            else -> {}
        }
    }

    /**
     * Picks the header state from the token alone, not from whether user info exists.
     */
    private fun refreshUserInfo() {
        if (UserInfoUtils.getToken().isEmpty()) {
            // In the signed-out state, the fan and follower texts keep whatever they last showed;
            // only dynamicInfo is hidden.
            dataBinding.username.text = getString(R.string.sign_in_btn)
            dataBinding.headPortrait.loadImage(context, R.drawable.placeholder_448x448)

            dataBinding.dynamicInfo.visibility = android.view.View.GONE
        } else {
            val userInfoData = UserInfoUtils.userInfo()?.userInfo
            dataBinding.username.text = userInfoData?.nickName
            // Counts go through toString, so a fansCount of 12 shows "12", and a missing value
            // shows "null".
            dataBinding.fansCount.text = userInfoData?.fansCount.toString()
            dataBinding.followerCount.text = userInfoData?.subscribeCount.toString()
            // The placeholder is shown when the avatar is missing or fails to load.
            dataBinding.headPortrait.loadImage(context, userInfoData?.avatar, R.drawable.placeholder_448x448)
            dataBinding.dynamicInfo.visibility = android.view.View.VISIBLE
        }
    }

    override fun onVisibleChange(isVisible: Boolean) {
        super.onVisibleChange(isVisible)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Reloads the profile each time the fragment is shown again with a token; the hide
        // transition and the signed-out state do nothing, and super is not called.
        if (UserInfoUtils.getToken().length > 0 && !hidden) {
            viewModel.loadUserProfile(UserInfoUtils.userInfo()?.userInfo?.memberId.toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun clearViews() {
        views.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the views map after the base class has torn down the view.
        clearViews()
    }

}
