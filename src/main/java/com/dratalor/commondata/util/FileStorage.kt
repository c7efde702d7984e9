package com.dratalor.commondata.util

import android.content.Context
import com.google.gson.Gson
import java.io.File

/**
 * 以 JSON 文件保存数据（应用 files 目录下，一个名字一个文件）
 */
class FileStorage {

    private val gson = Gson()

    /**
     * 读取文件内容；文件不存在时使用旧版 SharedPreferences 中的值
     */
    fun readFile(path: String, defaultFromSp: String?): String? {
        val file = File(path)
        return if (file.exists()) file.readText() else defaultFromSp
    }

    fun save(context: Context, value: Any?, name: String) {
        if (value == null) {
            delete(context, name)
            return
        }
        File(context.filesDir, name).writeText(gson.toJson(value))
    }

    fun delete(context: Context, name: String) {
        File(context.filesDir, name).delete()
        context.getSharedPreferences("wx_sp_db", Context.MODE_PRIVATE).edit().remove(name).apply()
    }

    fun read(context: Context, name: String): String {
        val spValue = context.getSharedPreferences("wx_sp_db", Context.MODE_PRIVATE).getString(name, "") ?: ""
        return readFile(File(context.filesDir, name).absolutePath, spValue) ?: ""
    }
}
