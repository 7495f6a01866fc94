/*
 * Shows an RSS feed whose address is passed in as the description argument. A pull to refresh, or
 * the refresh started in initView, runs FeedLoadTask, which downloads the feed text off the main
 * thread. On the main thread the task then parses the text with parseRss and installs a new
 * RssAdapter whose rows open each entry's link through the router. loadDescription runs in
 * onCreate and must run before any refresh, because the task reads the lateinit description.
 */
package com.alnora.mobile.graphics.rss.fragment

import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.graphics.R
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.DateUtils
import com.zalsaro.network.viewModel.HomeViewModel
import app.databinding.SwipeRefreshRecyclerBindingBase
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.StringReader
import java.net.URL
import java.net.URLConnection
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

@Route(path = "/mobile_graphics/RssFragment")
class RssFragment : BaseVMFragment<HomeViewModel, SwipeRefreshRecyclerBindingBase>() {

    companion object {
        /**
         * Builds the fragment with its arguments bundle; the "description" value is later used as
         * the feed URL that each refresh downloads.
         */
        fun newInstance(description: String, isChildFragment: Boolean): RssFragment {
            val fragment = RssFragment()
            val args = Bundle().apply {
                putString("description", description)
                putBoolean("isChildFragment", isChildFragment)

            }
            fragment.arguments = args
            return fragment
        }

    }


    // 界面布局文件ID
    override fun createViewLayoutId(): Int {
        return R.layout.fragment_rss
    }

    /**
     * A missing or null "description" argument leaves this unassigned, and the next refresh then
     * throws UninitializedPropertyAccessException when reading it.
     */
    private lateinit var description: String

    private fun loadDescription() {
        // 加载参数
        arguments?.also { arg ->
            arg.getString("description")?.let {
                description = it
            }
        }
    }

    override fun initVM(): HomeViewModel {
        return HomeViewModel()
    }

    /**
     * Holds one feed entry; each field stays null when its tag is absent from the entry.
     */
    class ChannelItem {
        var title: String? = null
        var link: String? = null
        var pubDate: String? = null
        var author: String? = null
        var image: String? = null
    }

    /**
     * Walks the XML as a stream of events, keeps the latest text node and assigns it to the
     * current item when a matching end tag closes. Tags seen before the first item, such as the
     * channel's own title, meet a null currentItem and are dropped. For example,
     * "<item><title>A</title><link>L</link></item>" yields one item with title "A" and link "L".
     */
    fun parseRss(content: String): List<ChannelItem?> {
        val items = mutableListOf<ChannelItem?>()

        try {
            val factory: XmlPullParserFactory = XmlPullParserFactory.newInstance()
            val parser: XmlPullParser = factory.newPullParser()

            parser.setInput(BufferedReader(StringReader(content)))

            var eventType = parser.eventType
            var currentItem: ChannelItem? = null
            // text keeps the most recent text event until another one replaces it, so an end tag
            // receives whatever text came last before it.
            var text: String? = null

            while (eventType != XmlPullParser.END_DOCUMENT) {
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        if ("item" == parser.name) {
                            // A fresh item starts at each item start tag; its fields are filled
                            // only as their end tags arrive.
                            currentItem = ChannelItem()
                        }
                    }
                    XmlPullParser.TEXT -> {
                        text = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        when {
                            "item" == parser.name -> {
                                // An entry joins the result only when its end tag is reached.
                                items.add(currentItem)
                            }
                            "title" == parser.name -> {
                                currentItem?.title = text
                            }
                            "link" == parser.name -> {
                                currentItem?.link = text
                            }
                            "author" == parser.name -> {
                                currentItem?.author = text
                            }
                            "pubDate" == parser.name -> {
                                currentItem?.pubDate = text
                            }
                            "image" == parser.name -> {
                                if (currentItem != null) {
                                    currentItem.image = text
                                }
                            }
                        }
                    }
                }

                eventType = parser.next()
            }
        } catch (e: Exception) {
            // Any parse error ends the walk, and the items completed before it are still returned,
            // possibly an empty list.
            e.printStackTrace()
        }

        return items
    }

    /**
     * Declared inner so that convert can call the fragment's requireActivity when loading images.
     */
    inner class RssAdapter(data: MutableList<ChannelItem>) :
        BaseQuickAdapter<ChannelItem, BaseViewHolder>(R.layout.list_item_rss, data) {

        override fun convert(holder: BaseViewHolder, item: ChannelItem) {
            holder.getView<TextView>(R.id.title).setText(item.title)

            holder.getView<TextView>(R.id.name).setText(item.author)

            // A pubDate in seconds is scaled to milliseconds and formatted, for example "120"
            // becomes 120000. Other text, such as an RFC-822 date, is shown as it is; no pubDate
            // leaves the time empty.
            holder.getView<TextView>(R.id.time).setText(item.pubDate?.toLongOrNull()?.let { DateUtils.convertLongToTime(it * 1000) } ?: item.pubDate)

            holder.getView<ImageView>(R.id.poster).loadImage(
                requireActivity(),
                item.image,
                R.drawable.placeholder_1372x560
            )
        }
    }

    /**
     * 后台线程加载Feed数据
     */
    inner class FeedLoadTask : AsyncTask<String?, Int?, String?>() {

        /**
         * Runs off the main thread; params[0] is the feed URL passed to execute.
         */
        override fun doInBackground(vararg params: String?): String? {
            var content: String? = null
            try {
                // 从网络上获取网页返回数据
                val url = URL(params[0])
                val urlConnection: URLConnection = url.openConnection()
                BufferedReader(InputStreamReader(urlConnection.getInputStream())).use { bufferedReader ->
                    val sb = StringBuffer()
                    var line: String?
                    while (bufferedReader.readLine().also { line = it } != null) {
                        // 获取内容
                        sb.append(line)
                    }
                    content = sb.toString()
                }
            } catch (e: Exception) {
                // Any failure, such as a malformed URL or a network error, leaves content null,
                // and onPostExecute then only stops the refresh.
                e.printStackTrace()
            }

            // 返回获取的数据
            return content
        }

        override fun onPostExecute(s: String?) {
            super.onPostExecute(s)
            // The download can finish after the fragment is detached or its view destroyed;
            // returning here keeps the code from touching a binding that no longer exists.
            if (!isAdded || view == null) return
            // 停止刷新
            dataBinding.swipeRefresh.finishRefreshing()
            // 解析数据
            if (s != null) {
                // parseRss builds its list with mutableListOf, so this cast to MutableList
                // succeeds.
                val items = parseRss(s) as MutableList<ChannelItem>
                // Each successful load creates a new adapter and layout manager, replacing
                // whatever the list showed before.
                val adapter: BaseQuickAdapter<*, *> = RssAdapter(items)
                dataBinding.recyclerView.adapter = adapter
                dataBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
                // The click handler indexes into this load's items, the same list that backs the
                // adapter, so position matches the tapped row.
                adapter.setOnItemClickListener { clickAdapter: BaseQuickAdapter<*, *>, clickView: View, position: Int ->
                    openLink(
                        items,
                        clickAdapter,
                        clickView,
                        position
                    )
                }
            }

        }

    }


    override fun initView() {

        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Each refresh starts a new task that downloads from description.
                FeedLoadTask().execute(description)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
            }
        })
        // Starting the refresh here calls onRefresh above, so the feed loads without the user
        // pulling the list.
        dataBinding.swipeRefresh.startRefresh()
    }

    override fun startObserve() {

    }

    /**
     * Opens the tapped entry in the web screen with an empty title; an entry without a link passes
     * null as "link".
     */
    private fun openLink(items: List<ChannelItem>, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 打开链接
        ARouter.getInstance().build("/mobile_mine/WebActivity")
            .withBoolean("isUrl", true)
            .withString("title", "")
            .withString("link", items[position].link)
            .navigation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs before the fragment's view exists, so description is set before any
        // refresh started from the view.
        loadDescription()
    }


    override fun onPause() {
        super.onPause()
    }
}
