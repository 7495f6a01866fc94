/*
 * Shows one event's details on a tablet screen and lets the user join it. onCreate wires the join
 * button first, then reads the id and title from the launching Intent. A non-zero id makes
 * EventModel fetch the details and report the event as read. The observers set in startObserve
 * bind the fetched details to the layout and poster, and turn each join result into a dialog.
 * Joining reads the bound details, so a tap does nothing until the details have arrived.
 */
package com.zalsaro.event

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.LogUtil
import com.zalsaro.home.R
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.bean.event.EventDetailsData
import com.zalsaro.network.viewModel.EventModel

import app.home.databinding.EventDetailsBinding
import app.ads.signing.DialogHelper
import kotlinx.android.synthetic.main.tablet_activity_event_details.*

@Route(path = "/tablet/event")
class TabletEventDetailsActivity :
    BaseVMActivity<EventModel, EventDetailsBinding>() {

    // Zero means no id was passed; it blocks both the initial requests and joining.
    private var eventId: Int = 0
    companion object Navigator {
        /**
         * The extra keys here must match the ones initData reads back.
         */
        fun start(context: Context, id:Int, title: String) {
            val intent = Intent(context, TabletEventDetailsActivity::class.java)
            intent.putExtra("event_id", id)
            intent.putExtra("event_title", title)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListeners()
        initData()
    }

    override fun initVM(): EventModel = EventModel()

    // A missing or empty title falls back to the default title string resource.
    private fun initData() = intent.run {
        if (getStringExtra("event_title").isNullOrEmpty()) {
            setToolbar(getString(R.string.event_activity_title))
        }else{
            setToolbar(getStringExtra("event_title"))
        }
        // A missing extra yields 0, which skips both network calls below.
        eventId = intent.getIntExtra("event_id",0)
        LogUtil.e(TAG, "eventId : $eventId")
        if (eventId != 0) {
            viewModel.getEventDetails(eventId)
            viewModel.postEventRead(eventId)
        }
    }
    private fun initListeners() {
        tv_join.setOnClickListener { onJoinClick(it) }
    }

    private fun onJoinClick(view: View) {
        // eventDetails stays null until showDetails runs, and null is not "N", so early taps are
        // ignored; joining is also only sent while isConvert is "N".
        if (dataBinding.eventDetails?.isConvert == "N" && eventId != 0) {
            viewModel.joinEvent(eventId)
        }
    }

    override fun startObserve() {
        viewModel.run {
            eventDetailsLiveData.observe(this@TabletEventDetailsActivity) { showDetails(it) }
            joinEventLiveData.observe(this@TabletEventDetailsActivity) { onJoinResult(it) }
        }
    }

    private fun showDetails(data: EventDetailsData) {
        dataBinding.setEventDetails(data.activity)
        poster.loadImage(
            context = this,
            path = data.activity.padHorpic,
            placeHolder = R.drawable.placeholder_banner_1500x840
        )
    }

    private fun onJoinResult(data: ResultCodeData) {
        // Any non-zero resultCode counts as a failure, and its code is handed to the error dialog.
        if (data.resultCode != 0) {
            DialogHelper.showApiError(data.resultCode, this@TabletEventDetailsActivity)
        } else {
            DialogHelper.showMessage(getString(R.string.event_join_successful), this@TabletEventDetailsActivity)
        }
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_activity_event_details
    }

}
