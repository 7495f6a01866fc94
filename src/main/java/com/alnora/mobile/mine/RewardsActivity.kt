/*
 * Shows the user's points balance and a two-column grid of goods, and lets the user check in or
 * open the points record screen. onCreate asks RewardsViewModel for the balance and the goods
 * list, and the integral and goods observers put the results on screen. The check-in button calls
 * postIntegralAdd. A true addResult then opens a CheckInDialog, which onDestroy dismisses.
 */
package com.alnora.mobile.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alnora.mobile.mine.adapter.RewardsMallAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.network.bean.shop.Goods
import com.zalsaro.network.viewModel.RewardsViewModel
import app.mine.databinding.IntegralBindingBase
import g.u.c.b.checkin.CheckInDialog

class RewardsActivity : BaseVMActivity<RewardsViewModel, IntegralBindingBase>() {
    override fun initVM(): RewardsViewModel {
        return ViewModelProvider(this).get(RewardsViewModel::class.java)
    }

    private lateinit var rewardsAdapter: RewardsMallAdapter
    /**
     * Empty when the adapter is built; later goods emissions replace the adapter's contents
     * through setList.
     */
    private val rewardsList = mutableListOf<Goods>()

    private var loadingDialog: CheckInDialog? = null

    override fun provideContentViewId(): Int {
        return R.layout.activity_rewards
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar("Rewards")
        setupRecycler()
        // These two requests are independent; each fills its own part of the screen when its
        // LiveData emits.
        viewModel.getCurrentIntegral()
        viewModel.getIntegralGoodsList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses only the most recent dialog, because each true addResult overwrites
        // loadingDialog.
        loadingDialog?.dismissDialog()
    }

    private fun setupRecycler() {
        rewardsAdapter = RewardsMallAdapter(R.layout.item_rewards_mall, rewardsList)
        val layoutManager = GridLayoutManager(this,2)
        dataBinding.recyclerMall.layoutManager = layoutManager
        dataBinding.recyclerMall.adapter =  rewardsAdapter
        dataBinding.checkIn.setOnClickListener {
            onExchangeClick(it)
        }
        dataBinding.record.setOnClickListener {
            onRecordsClick(it)
        }
    }

    /**
     * The button bound as checkIn adds points through postIntegralAdd; any dialog comes from the
     * addResult observer.
     */
    private fun onExchangeClick(view: View) {
        viewModel.postIntegralAdd()
    }

    private fun onRecordsClick(view: View){
        startActivity(Intent(this, RewardsRecordActivity::class.java))
    }

    override fun startObserve() {
        viewModel.integral.observe(this) {
            dataBinding.integral.text = it.toString()
        }
        viewModel.goods.observe(this) {
            rewardsAdapter.setList(it)
        }
        viewModel.addResult.observe(this){
            onLoadingChanged(it)
        }
    }

    private fun onLoadingChanged(isLoading:Boolean){
        // A false value does nothing, so it neither closes a dialog that is showing nor clears the
        // reference.
        if (isLoading) {
            loadingDialog = CheckInDialog(this)
            loadingDialog?.showDialog()
        }
    }
}
