/*
 * Loads a JSON map of global values into an in-memory cache on a background thread. It reads the
 * "globalPersistData" string from the "wx_sp_db" preferences and passes it with a file path in the
 * app's files directory to FileStorage.readFile. Any non-empty result is parsed with Gson.
 */
package com.dratalor.commondata

import android.content.Context
import com.google.gson.Gson
import com.dratalor.commondata.util.FileStorage
import java.io.File
import kotlin.concurrent.thread

/**
 * 全局持久化数据：存储在SharedPreferences + 缓存在内存中
 */
object GlobalDataStore {

    private val sessionData = mutableMapOf<Any, Any>()

    fun loadAsync() {
        thread {
            loadGlobalData()
        }
    }

    // 全局常驻
    private var cache: Map<*, *>? = null

    private val storage = FileStorage()

    private fun loadGlobalData() {
        // With no context the load stops early and the cache keeps its earlier value.
        val context = ContextHolder.getInstance().getContext() ?: return
        var result: Map<*, *>? = null
        try {
            val value = context.getSharedPreferences("wx_sp_db", Context.MODE_PRIVATE).getString("globalPersistData", "") ?: ""
            val filePath = File(context.filesDir, "globalPersistData").absolutePath
            val fileValue = storage.readFile(filePath, value)
            if (fileValue?.isNotEmpty() == true) {
                result = Gson().fromJson(fileValue, Map::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The cache is null when nothing is stored or the read or parse fails.
        cache = result
    }



}
