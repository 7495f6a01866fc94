/*
 * Lists the user's points records from RewardsViewModel in a vertical list. onCreate builds the
 * adapter over an empty list, gives it an empty view, and then requests the records with
 * obtainRecord. Each records emission replaces the whole list. The check-in button inside the
 * empty view just closes this screen.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnora.mobile.mine.adapter.RewardsRecordAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.network.bean.IntegralItem
import com.zalsaro.network.viewModel.RewardsViewModel
import app.mine.databinding.RecyclerBindingBase

class RewardsRecordActivity : BaseVMActivity<RewardsViewModel, RecyclerBindingBase>() {
    override fun initVM(): RewardsViewModel {
        return ViewModelProvider(this).get(RewardsViewModel::class.java)
    }
    private lateinit var recordAdapter: RewardsRecordAdapter
    /**
     * Empty when the adapter is built; later emissions come in through setList rather than
     * changing this list.
     */
    private val recordList = mutableListOf<IntegralItem>()

    override fun provideContentViewId(): Int {
        return R.layout.activity_rewards_record
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar("Rewards Record")
        recordAdapter = RewardsRecordAdapter(R.layout.item_rewards_record,recordList)
        // Inflated without a parent. Its check_in button is wired up before the view is handed to
        // the adapter.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_records_record, null)
        emptyView.findViewById<View>(R.id.check_in).setOnClickListener {
            onCheckInClick(it)
        }
        recordAdapter.setEmptyView(emptyView)
        val layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.layoutManager = layoutManager
        dataBinding.recyclerView.adapter = recordAdapter
        // Requested only after the adapter is attached, so the results have a list to land in.
        viewModel.obtainRecord()
    }

    override fun startObserve() {
        viewModel.records.observe(this) {
            recordAdapter.setList(it)
        }
    }

    /**
     * Only finishes this activity, which returns to whatever screen opened it.
     */
    private fun onCheckInClick(view: View){
        finish()
    }
}
