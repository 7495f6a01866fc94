/*
 * Hosts a TabletLiveFragment for one live channel, plus a search entry. onCreate reads assetId and
 * channelId, reuses a fragment already in the container or adds a new one, and then posts
 * loadChannel one second later to pass the ids to the fragment. onDestroy removes the pending
 * post. The search button opens one of two search screens depending on FeatureFlags.onlyOtt.
 */
package com.zalsaro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import app.network.FeatureFlags
import app.tablet.home.TabletLiveFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.home.R
import app.config.GroupController

@Route(path = "/tablet/live")
class TabletLiveActivity : BaseActivity() {

    private var assetId = ""
    private var channelId = ""

    override fun provideContentViewId(): Int = R.layout.tablet_activity_live

    private lateinit var fragment: TabletLiveFragment

    /**
     * The no-argument Handler binds to the looper of the creating thread, here the main thread.
     */
    private val loadHandler = Handler()
    private val loadRunnable = Runnable { loadChannel() }

    /**
     * By the time the posted runnable runs, onCreate has already assigned fragment.
     */
    private fun loadChannel() {
        fragment.updateChannels(assetId, channelId)
    }

    private fun initSearchClick() {
        // The flag is read on each click, so the destination follows its value at that moment.
        findViewCached<RelativeLayout>(R.id.search_container)!!.clickDelay {
            if (FeatureFlags.onlyOtt) {
                startActivity(Intent(this, TabletSearchActivity::class.java))
            } else {
                startActivity(Intent(this, TabletMgrSearchActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tablet_activity_live)
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        initSearchClick()
        // Both extras must be present strings, as startLive supplies, because the casts are
        // non-null.
        assetId = this.intent.extras?.get("assetId") as String
        channelId = this.intent.extras?.get("channelId") as String
        // After recreation the fragment manager has already restored the fragment, so adding
        // another would stack a duplicate.
        val existing = supportFragmentManager.findFragmentById(R.id.fragment_container) as? TabletLiveFragment
        fragment = existing ?: TabletLiveFragment()

        if (existing == null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.fragment_container, fragment)
            fragmentTransaction.commit()
        }
        // The one-second delay gives the newly committed fragment time to attach before it is
        // given the ids.
        loadHandler.postDelayed(loadRunnable, 1000)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // Without this step, a destroyed activity could still call into its fragment when the
        // delay ends.
        loadHandler.removeCallbacks(loadRunnable)
        super.onDestroy()
    }

    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Caches only non-null results, and the inline getOrPut makes return null exit the method.
     */
    fun <T : View> findViewCached(id: Int): T? {
        @Suppress("UNCHECKED_CAST")
        return viewCache.getOrPut(id) { findViewById(id) ?: return null } as T
    }

    companion object {
        fun startLive(context: Context, assetId: String, channelId: String) {
            val bundle = Bundle().apply {
                putString("assetId", assetId)
                putString("channelId", channelId)
            }

            val intent = Intent(context, TabletLiveActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
