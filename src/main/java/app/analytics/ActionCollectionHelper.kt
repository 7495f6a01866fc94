/*
 * Records user actions (base info, menu, recommendation, play, bottom-recommendation, search and
 * message clicks) as LitePal records, and at persist time bundles them into one JSON file in
 * app-private storage. Each record method stamps the event with an event id, a timestamp and,
 * except for base info, the session's collectionUuid and the current step. It then saves the
 * record and advances step. refreshSession starts a new session. persistCollection reads all
 * tables, writes the JSON file and then clears the tables. The class is used through the
 * companion's single shared instance, so step, collectionUuid and actionList are shared by every
 * caller.
 */
package app.analytics

import android.content.Context
import com.google.gson.Gson
import com.alnora.collection.bean.CommonActionData
import com.alnora.collection.bean.MenuActionData
import com.alnora.collection.bean.MessageClickActionData
import com.alnora.collection.bean.RecommendActionData
import com.alnora.collection.bean.SearchClickActionData
import com.alnora.collection.bean.VideoPlayActionData
import com.alnora.collection.bean.VodBottomRecommendActionData
import com.zalsaro.common.CommonManager
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import app.ads.signing.DeviceInfo
import org.json.JSONException
import org.litepal.LitePal
import org.litepal.extension.deleteAll
import org.litepal.extension.findAll
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.Writer
import java.util.UUID

class ActionCollectionHelper(){

    /**
     * The order number given to the next click event. Each click recorder stamps the current value
     * and then increments it, so after refreshSession a menu click gets 1 and a following search
     * click gets 2; recordBaseInfo does not use or advance it.
     */
    var step = 1
    /**
     * It is written into each click record's identification and names the file "<uuid>.json". It
     * stays empty until refreshSession is called.
     */
    var collectionUuid = ""
    /**
     * Holds every recorded event in memory only so that logActionList can print them. Nothing in
     * this class clears it.
     */
    private val actionList: MutableList<Any> = mutableListOf()

    fun refreshSession() {
        collectionUuid = UserInfoUtils.getCollectionUUID()
        step = 1
    }

    /**
     * Serialises the whole in-memory list with Gson on every call, so the log grows with each
     * event in the session.
     */
    fun logActionList() {
        val json =  Gson().toJson(actionList)
        LogUtil.e("ActionCollectionHelper","result: $json")
    }



    /**
     * Reads back the file for the current collectionUuid in 1024-byte chunks and logs its text. A
     * missing file or read error is printed rather than thrown.
     */
    fun logSavedCollection() {
        try {
            CommonManager.context.openFileInput(collectionUuid + ".json").use { input ->
                val buffer = ByteArray(1024)
                var len: Int
                val sb = StringBuilder("")
                while (input.read(buffer).also { len = it } > 0) {
                    sb.append(String(buffer, 0, len))
                }
                val json = sb.toString()
                LogUtil.e(">>>>conetnt:", json)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the session-level record with the device MAC and version from DeviceInfo and a start
     * time. It carries no step or identification.
     */
    fun recordBaseInfo(memberId: String, deviceType:String, languageCode: String){
        val data = CommonActionData()
        data.memberId = memberId
        data.deviceType = deviceType
        data.languageCode = languageCode
        data.deviceId = DeviceInfo.deviceMac
        data.deviceVersion = DeviceInfo.currentVersionName
        data.tenantCode = "YOUR_TENANT_CODE"
        data.eventId = "base_info"
        data.startTime = System.currentTimeMillis()
        data.save()
        logActionList()
        actionList.add(data)
    }

    /**
     * parentMenuId defaults to empty for top-level menus. The record is saved to LitePal before
     * step is advanced.
     */
    fun recordMenuClick(index:Int,menuId: Int,menuName:String, size: Int,
                        parentMenuId:String="") {
        val data = MenuActionData()
        data.apply {
            this.index = index
            this.menuId = menuId
            this.menuName = menuName
            this.size = size
            this.parentMenuId = parentMenuId
            this.step = this@ActionCollectionHelper.step
            this.identification = this@ActionCollectionHelper.collectionUuid
            this.timestamp = System.currentTimeMillis()
            this.eventId = "menu_click"
        }
        actionList.add(data)
        logActionList()
        data.save()
        step++
    }

    /**
     * 保存数据
     */
    fun persistCollection() {
        // Gathers records from all seven tables into one list, in table order, so the JSON array
        // starts with the base-info record followed by the events grouped by type.
        val total = mutableListOf<Any>()
        val commons = LitePal.findAll<CommonActionData>()
        // Only the first CommonActionData row is kept even if several were saved.
        if (!commons.isNullOrEmpty()) {
            total.add(LitePal.findAll<CommonActionData>()[0])
        }
        val menus = LitePal.findAll<MenuActionData>()
        total.addAll(menus)
        val recommends = LitePal.findAll<RecommendActionData>()
        total.addAll(recommends)
        val plays = LitePal.findAll<VideoPlayActionData>()
        total.addAll(plays)
        val bottoms = LitePal.findAll<VodBottomRecommendActionData>()
        total.addAll(bottoms)
        val searchs = LitePal.findAll<SearchClickActionData>()
        total.addAll(searchs)
        val messages = LitePal.findAll<MessageClickActionData>()
        total.addAll(messages)

        val json = Gson().toJson(total) //转换为json
        // This new UUID is only handed to UserInfoUtils.saveCollectionUUID. The file below is
        // still named after the current collectionUuid.
        val uuid = UUID.randomUUID().toString()
        UserInfoUtils.saveCollectionUUID(uuid)
        writeCollectionFile(json) //保存json串
        // Reads the just-written file back into the log; a write failure above throws before this
        // runs.
        logSavedCollection()//读取文件并显示
    }


    fun recordMessageClick(messageClickActionData: MessageClickActionData) {
        messageClickActionData.apply {
            this.eventId = "message_click"
            this.identification = collectionUuid
            this.step = this@ActionCollectionHelper.step
            this.timestamp = System.currentTimeMillis()
        }
        actionList.add(messageClickActionData)
        logActionList()
        messageClickActionData.save()
        step++
    }

    fun recordSearchClick(searchClickActionData: SearchClickActionData) {
        searchClickActionData.apply {
            this.eventId = "search_context_click"
            this.step = this@ActionCollectionHelper.step
            this.timestamp = System.currentTimeMillis()
            this.identification = collectionUuid
        }
        actionList.add(searchClickActionData)
        logActionList()
        searchClickActionData.save()
        step++
    }

    fun recordRecommendClick(recommendActionData: RecommendActionData){
        recommendActionData.apply {
            this.identification = collectionUuid
            this.timestamp = System.currentTimeMillis()
            this.step = this@ActionCollectionHelper.step
            this.eventId = "recommend_content_click"
        }
        actionList.add(recommendActionData)
        logActionList()
        recommendActionData.save()
        step ++
    }

    fun recordPlayClick(data: VideoPlayActionData) {
        data.apply {
            this.eventId = "play_click"
            this.timestamp = System.currentTimeMillis()
            this.identification = collectionUuid
            this.step = this@ActionCollectionHelper.step
        }
        actionList.add(data)
        logActionList()
        data.save()
        step++
    }

    fun recordBottomRecommendClick(vodBottomRecommendActionData: VodBottomRecommendActionData){
        // Uses the same stamping steps as the other recorders, written as plain assignments
        // instead of apply.
        vodBottomRecommendActionData.eventId = "recommend_click"
        vodBottomRecommendActionData.timestamp = System.currentTimeMillis()
        vodBottomRecommendActionData.identification = collectionUuid
        vodBottomRecommendActionData.step = step
        actionList.add(vodBottomRecommendActionData)
        logActionList()
        vodBottomRecommendActionData.save()
        step++
    }


    /**
     * 将事件对象写入json并保存成文件 这个操作要保存风险
     * 先保存后删除数据库
     */
    @Throws(JSONException::class, IOException::class)
    fun writeCollectionFile(jsonData: String)  {
        // The tables are cleared only after the file has been written and flushed. If opening or
        // writing the file throws, the saved records are kept and the exception propagates.
        var writer: Writer? = null
        try {
            val fos =
                CommonManager.context.openFileOutput(collectionUuid + ".json", Context.MODE_PRIVATE)
            LogUtil.e(">>>>save", "$collectionUuid.json")
            writer = OutputStreamWriter(fos)
            writer.write(jsonData)
            writer.flush()
            LitePal.deleteAll<CommonActionData>()
            LitePal.deleteAll<MenuActionData>()
            LitePal.deleteAll<RecommendActionData>()
            LitePal.deleteAll<VideoPlayActionData>()
            LitePal.deleteAll<VodBottomRecommendActionData>()
            LitePal.deleteAll<SearchClickActionData>()
            LitePal.deleteAll<MessageClickActionData>()
        } finally {
            // Closing the writer also closes the underlying file stream. If openFileOutput threw,
            // writer is still null and nothing is closed.
            writer?.close()
        }
    }



    /**
     * Removes every file ending in ".json" from the app's files directory, whether or not the
     * collection code wrote it, and logs each name.
     */
    fun deleteJsonFiles() {
        val dir = CommonManager.context.filesDir
        LogUtil.e(">>>>delete",dir.parentFile.name)
        if (dir.exists()){
            LogUtil.e(">>>>exists",dir.listFiles().size.toString())
                for (file in dir.listFiles()) {
                    if (file.name.endsWith(".json")) {
                        LogUtil.e(">>>>", file.name + " 文件已删除")
                        file.delete()
                    }
                }
            }
        }



    /**
     * The helper is created once inside a nested holder object. instance and default return that
     * same object.
     */
    companion object{
        private object SingletonHolder2 {
            val helper = ActionCollectionHelper()
        }
        @JvmStatic
        val instance = SingletonHolder2.helper
        @JvmStatic
        val default get() = instance
    }
}
