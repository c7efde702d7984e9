package com.dratalor.commondata

import android.content.Context
import com.pelnemex.common.CommonApplication

/**
 * 数据模块使用的上下文，与通用库共用 CommonApplication 保存的应用上下文
 */
class ContextHolder private constructor() {

    fun getContext(): Context? {
        return CommonApplication.getContext()
    }

    companion object {
        private val instance = ContextHolder()

        @JvmStatic
        fun getInstance(): ContextHolder = instance
    }
}
