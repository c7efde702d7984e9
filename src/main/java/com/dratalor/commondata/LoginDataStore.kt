/*
 * Restores the stored BaseUserInfo for the "loginData" name on a new thread. It reads the
 * preference string and the file of that name through FileStorage.readFile and parses any
 * non-empty result with Gson. The result is stored with setValueQuietly, so nothing is written
 * back and observers are not notified.
 */
package com.dratalor.commondata

import android.content.Context
import com.google.gson.Gson
import com.dratalor.commondata.bean.BaseUserInfo
import java.io.File
import kotlin.concurrent.thread

object LoginDataStore: PersistentData("loginData") {

    fun loadAsync() {
        thread {
            loadFromDisk()
        }
    }

    private fun loadFromDisk() {
        val storage = getStorage()
        val context = requireContext()
        val saveName = getSaveName()
        var result: BaseUserInfo? = null
        try {
            val spValue = context.getSharedPreferences("wx_sp_db", Context.MODE_PRIVATE).getString(saveName, "") ?: ""
            val filePath = File(context.filesDir, saveName).absolutePath
            val value = storage.readFile(filePath, spValue)
            if (!value.isNullOrEmpty()) {
                result = Gson().fromJson(value, BaseUserInfo::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Null when nothing is stored or parsing fails, so getValue then returns null.
        setValueQuietly(result)
    }

}
