package com.dratalor.commondata

import com.dratalor.commondata.bean.VipInfo

/**
 * 应用侧使用的名字，读写的是 VipDataStore 的同一份数据
 */
object VipInfoStore {
    fun loadAsync() = VipDataStore.loadAsync()
    fun clear() = VipDataStore.clear()
    fun getVipInfo(): VipInfo? = VipDataStore.getVipInfo()
    fun setValue(value: VipInfo?) = VipDataStore.setValue(value)
}
