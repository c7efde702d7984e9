package com.pelnemex.account.utils

import android.content.Context
import android.content.res.Configuration

object DeviceUtils {

    /** 屏幕最小宽度达到 large 即为平板 */
    @JvmStatic
    fun isTablet(context: Context): Boolean {
        return (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }
}
