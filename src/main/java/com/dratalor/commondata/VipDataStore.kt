/*
 * Restores the stored VipInfo for the "vipData" name on a new thread. It reads the preference
 * string and the file of that name through FileStorage.readFile and parses any non-empty result
 * with Gson. The result is set with setValueQuietly, so nothing is saved or posted. getVipInfo
 * returns the current in-memory value typed as VipInfo.
 */
package com.dratalor.commondata

import android.content.Context
import com.google.gson.Gson
import com.dratalor.commondata.bean.VipInfo
import java.io.File
import kotlin.concurrent.thread

object VipDataStore: PersistentData("vipData") {

    fun loadAsync() {
        thread {
            loadFromDisk()
        }
    }

    private fun loadFromDisk() {
        val storage = getStorage()
        val context = requireContext()
        val saveName = getSaveName()
        var result: VipInfo? = null
        try {
            val spValue = context.getSharedPreferences("wx_sp_db", Context.MODE_PRIVATE).getString(saveName, "") ?: ""
            val filePath = File(context.filesDir, saveName).absolutePath
            val value = storage.readFile(filePath, spValue)
            if (!value.isNullOrEmpty()) {
                result = Gson().fromJson(value, VipInfo::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Null when nothing is stored or parsing fails.
        setValueQuietly(result)
    }

    fun getVipInfo(): VipInfo? {
        // A null value stays null. Because setValue accepts Any?, a value that is not a VipInfo
        // makes this cast throw ClassCastException.
        return getValue() as VipInfo?
    }
}
