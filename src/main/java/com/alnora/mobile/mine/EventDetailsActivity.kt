/*
 * Shows one event's details and lets the user join it. The event id arrives as the "event_id"
 * intent extra, set by Launcher.launch. loadEvent uses it to fetch the details and mark the event
 * as read. Observers bind the loaded details and poster and report the join outcome in a dialog.
 */
package com.alnora.mobile.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import app.mine.databinding.BaseEventDetailsBinding
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.loadImage
import app.ads.signing.DialogHelper
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.bean.event.EventDetailsData
import com.zalsaro.network.viewModel.EventModel

/**
 * This route path lets the router open the screen without a direct class reference.
 */
@Route(path = "/mobile_mine/EventActivity")
internal class EventDetailsActivity : BaseVMActivity<EventModel,BaseEventDetailsBinding>() {
    companion object Launcher {
        /**
         * Puts the id under "event_id", the same key loadEvent reads.
         */
        fun launch(context: Context, eventId: Int) {
            val intent = Intent(context, EventDetailsActivity::class.java).apply {
                putExtra("event_id", eventId)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Zero means no id was supplied, and both loading and joining are skipped in that case.
     */
    private var eventId: Int = 0

    private fun onJoinClick(view: View) {
        val details = dataBinding.eventDetails

        // Joining needs loaded details, an isConvert value of "N", and a nonzero id; otherwise the
        // tap does nothing.
        if (details != null && details.isConvert == "N" && eventId != 0) {
            viewModel.joinEvent(eventId)
        }
    }

    private fun onDetailsLoaded(data: EventDetailsData) {
        dataBinding.eventDetails = data.activity
        // Binds the event for the layout and loads its horizontal picture, with a placeholder
        // shown until it arrives.
        dataBinding.poster.loadImage(this, data.activity.mobileHorpic, R.drawable.placeholder_1372x560)
    }

    private fun onJoinResult(data: ResultCodeData) {
        if (data.resultCode != 0)
            DialogHelper.showApiError(data.resultCode, this)
        else {
            DialogHelper.showMessage(this.getString(R.string.event_join_successful), this)
        }
    }

    private fun loadEvent() {
        setToolbar(getString(R.string.event_activity_title))

        eventId = intent.getIntExtra("event_id", 0)
        // Without an id neither the details request nor the read report is sent.
        if (eventId != 0) {
            this.viewModel.getEventDetails(eventId)
            this.viewModel.postEventRead(eventId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupListeners()
        loadEvent()
    }

    override fun initVM()= EventModel()
    override fun provideContentViewId()= R.layout.activity_event_details

    private fun setupListeners() {
        dataBinding.tvJoin.setOnClickListener(::onJoinClick)
    }

    override fun startObserve() {
        viewModel.eventDetailsLiveData.observe(this, ::onDetailsLoaded)
        viewModel.joinEventLiveData.observe(this, ::onJoinResult)
    }
}
