package com.dratalor.accountui.interface_

/**
 * AccountLauncher.start 的可选回调（调用方都传 null）
 */
interface AdvancedReceiverApi
