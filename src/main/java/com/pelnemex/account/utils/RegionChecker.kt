package com.pelnemex.account.utils

/**
 * 强制按某个地区处理（测试或应用设置）；isOverridden 为 true 时 overrideValue 即是否大陆
 */
object RegionChecker {
    var isOverridden = false
    var overrideValue = false
}
