package com.pelnemex.account.manager

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.pelnemex.account.event.AccountEvent
import com.pelnemex.common.event.LiveEventBus

/**
 * 账号事件总线；观察者只收到订阅之后发出的事件
 */
class AccountEventBus {

    fun post(event: AccountEvent) = Companion.post(event)

    companion object {
        @JvmStatic
        val instance = AccountEventBus()

        private val channel get() = LiveEventBus.get().with("account_event", AccountEvent::class.java)

        /** 任意线程可调用 */
        fun post(event: AccountEvent) {
            channel.postValue(event)
        }

        @JvmStatic
        fun observe(owner: LifecycleOwner, observer: Observer<AccountEvent>) {
            channel.myObserve(owner, observer)
        }

        @JvmStatic
        fun observeForever(observer: Observer<AccountEvent>) {
            channel.observeForever(observer)
        }

        @JvmStatic
        fun observe(observer: Observer<AccountEvent>) = observeForever(observer)

        @JvmStatic
        fun removeObserver(observer: Observer<AccountEvent>) {
            channel.removeObserver(observer)
        }
    }
}
