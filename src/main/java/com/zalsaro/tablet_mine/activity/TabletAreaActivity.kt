/*
 * Lists phone area codes from LoginViewModel and preselects the one that matches the stored full
 * area code. On tap it stores the chosen code and reports "name code" to the caller's listener.
 * The listener is passed to start() and kept in the companion until this activity finishes, when
 * onDestroy clears it. setupRecycler sends the list request after the adapter is attached, and
 * applyAreaData fills the adapter from the observed result.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.mine.databinding2.BaseRecyclerBinding
import app.ads.signing.ToastUtil
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.login.AreaData
import com.zalsaro.network.viewModel.LoginViewModel
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.adapter.AreaAdapter

@Route(path = "/tablet_mine/TabletAreaActivity")
class TabletAreaActivity : BaseVMActivity<LoginViewModel, BaseRecyclerBinding>() {

    private lateinit var areaAdapter: AreaAdapter
    override fun initVM(): LoginViewModel {
        return LoginViewModel()
    }

    override fun provideContentViewId(): Int {
       return R.layout.tablet_mine_activity_area
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.setActivity(this)
        dataBinding.root.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
        setupRecycler()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destruction that is not finishing, such as a rotation, keeps the listener, so the
        // recreated activity can still report a pick.
        if (isFinishing) listener = null
    }

    private fun setupRecycler() {
        areaAdapter = AreaAdapter()
        areaAdapter.setOnItemClickListener { _, _, position ->
            areaAdapter.setSelectedPosition(position)
            UserInfoUtils.setAreaNum(areaAdapter.data[position].phoneAreaCode)
            // Sends "areaName phoneAreaCode" joined by one space, e.g. "A" and "+1" give "A +1".
            // listener is null unless start() ran first, and the pick is then only stored.
            listener?.onAreaSelected(areaAdapter.data[position].areaName +" " + areaAdapter.data[position].phoneAreaCode)
        }
        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@TabletAreaActivity, LinearLayoutManager.VERTICAL, false)
            adapter = areaAdapter
        }
        viewModel.getAreaCodeList()

    }

    override fun startObserve() {
        viewModel.areaCodeResult.observe(this) {
            applyAreaData(it)
        }

    }

    private fun applyAreaData(it: AreaData) {
        if (it.resultCode == 0) {
            // With no stored full code, the sign_up_area_code string is parsed instead. Its last
            // word must then match a list entry for any row other than 0 to be preselected.
            val areaCode = if (UserInfoUtils.getFullAreaCode().isNullOrEmpty()) {
                getString(R.string.sign_up_area_code)
            } else {
                UserInfoUtils.getFullAreaCode()
            }
            // the phone code is the last space-separated part
            val phoneCode = areaCode.split(" ")[areaCode.split(" ").size - 1]
            // Stays at row 0 when nothing matches. For example, a stored "A +7" with no "+7" entry
            // preselects the first row.
            var position = 0
            for (i in 0 until it.phoneAreaCodeList.size) {
                if (it.phoneAreaCodeList[i].phoneAreaCode == phoneCode) {
                    position = i
                    break
                }
            }
            // The index refers to phoneAreaCodeList. It lines up with adapter rows only while the
            // adapter is empty before addData appends to it.
            areaAdapter.setSelectedPositionWithoutNotify(position)
            areaAdapter.addData(it.phoneAreaCodeList)
        } else {
            // Any non-zero resultCode adds no rows and shows the error toast for that code.
            ToastUtil.showErrorCodeToast(it.resultCode, this)
        }
    }

    companion object Launcher {
        /**
         * Stored statically and replaced by each start() call; it is cleared when the activity
         * finishes.
         */
        private var listener: AreaSelectionListener? = null

        fun start(context: Context , listener: AreaSelectionListener) {
            Launcher.listener = listener
            val intent = Intent(context, TabletAreaActivity::class.java)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)

        }

    }
    interface AreaSelectionListener {
        fun onAreaSelected(area: String)
    }
}
