/*
 * Keeps a list of GooglePlayLocalData that Hawk persists under the key google_pay_info. Each
 * operation reads the whole list, changes it in memory, and then writes or deletes the key.
 * loadPayInfo falls back to a new empty list when nothing is stored, savePayInfo appends one entry
 * and writes the list back, and removePayInfo ends by deleting the stored key. Saving and removing
 * also log the stored entries.
 */
package app.pay.google

import com.orhanobut.hawk.Hawk
import com.zalsaro.common.util.LogUtil

class GooglePayStore {

    companion object {

        fun logPayInfo(obj : String) {
            LogUtil.e(">>>>>", "---------------------$obj--------------------------")
            loadPayInfo().forEach {
                LogUtil.e(">>>>>", it.getPurchase().originalJson.toString())
                LogUtil.e(">>>>>", it.getSubscribeType().name)
            }
            LogUtil.e(">>>>>", "-----------------------$obj------------------------")
        }

        fun loadPayInfo(): MutableList<GooglePlayLocalData> {
            return Hawk.get("google_pay_info", ArrayList<GooglePlayLocalData>())
        }

        fun removePayInfo(data: GooglePlayLocalData) {
            val list = loadPayInfo()
            LogUtil.e(">>>>","当前orderId" + list)
            if (null == list) return
            LogUtil.e(">>>>", "当前orderId" + data.getOrderId())
            for (index in 0 until list.size) {
                LogUtil.e(">>>>", "准备删除的orderId" + list[index].getOrderId())
                if (list[index].getPurchase().orderId==data.getPurchase().orderId){
                    list.remove(data)
                }
            }
            logPayInfo("remove")
            Hawk.delete("google_pay_info")
        }

        /**
         * A null entry is ignored and nothing is written.
         */
        fun savePayInfo(info : GooglePlayLocalData?) {
            if (null == info) return
            val list = loadPayInfo()
            list.add(info)
            logPayInfo("save")
            Hawk.put("google_pay_info", list)
        }

    }

}
