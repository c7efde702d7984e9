/*
 * Builds a Resources object with its locale swapped for a chosen one, and keeps a single
 * simplified-Chinese instance in a shared field so later calls reuse it.
 */
package com.pelnemex.account.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * 调用一次后创建一个缓存
 */
object LocaleResources {
    private var localizedResources: Resources? = null

    /**
     * 本方法是一个昂贵的方法，请勿频繁调用
     *
     * 获取一个指定语言国家的Resources对象（不是持久单例，每次调用都会重新创建）
     * 注意：调用完请尽量保存或者缓存这个对象，避免重复调用本方法造成性能影响
     *
     * @param desiredLocale 要获取的语言国家,例如 Locale.SIMPLIFIED_CHINESE
     * @return 一个Resources对象，如果设置失败，则返回原始的resources对象
     */
    fun getLocalizedResources(context: Context, desiredLocale: Locale): Resources {
        return try {
            // The configuration is copied, so only the new context gets the changed locale. On any
            // exception, the caller's own resources are returned.
            val conf = Configuration(context.resources.configuration)
            conf.setLocale(desiredLocale)
            val localizedContext = context.createConfigurationContext(conf)
            localizedContext.resources
        } catch (e: Exception) {
            context.resources
        }
    }

    /**
     * 获取简体中文的Resources，首次调用时创建并缓存。
     *
     * 中文Resources，如果设置失败，则返回原始的resources对象。
     */
    fun getChineseResources(context: Context): Resources {
        // The check is repeated under a lock so that concurrent first calls build the value once.
        // The first caller's context decides the cached value, even when it is the fallback, and
        // later contexts are ignored.
        if (localizedResources == null) {
            synchronized(this) {
                if (localizedResources == null) {
                    localizedResources =
                        getLocalizedResources(context, Locale.SIMPLIFIED_CHINESE)
                }
            }
        }
        return localizedResources as Resources
    }
}
