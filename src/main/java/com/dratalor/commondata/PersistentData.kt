/*
 * Base for stores that keep one value under saveName, both in memory and on disk through
 * FileStorage. setValue and clear change the in-memory value at once, so getValue reflects them
 * immediately. Each then saves or deletes on a new thread and posts to LiveData only after that
 * work returns. Subclasses load with setValueQuietly, which updates memory only.
 */
package com.dratalor.commondata

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dratalor.commondata.util.FileStorage
import kotlin.concurrent.thread

/**
 * 通过文件存储值
 */
abstract class PersistentData(
    private val saveName: String
) {

    private val storage = FileStorage()

    /**
     * Updated on the caller's thread, separately from the LiveData copy that observers see.
     */
    private var value: Any? = null

    private val liveData = MutableLiveData<Any?>()

    fun getValue(): Any? {
        return value
    }

    protected fun getStorage() = storage

    protected fun getSaveName() = saveName

    fun observe(owner: LifecycleOwner, observer: Observer<Any?>) {
        liveData.observe(owner, observer)
    }

    fun setValue(value: Any?) {
        this.value = value
        // The disk write runs off the caller's thread, and observers hear of the change only after
        // it finishes.
        thread {
            storage.save(requireContext(), value, saveName)
            postValue(value)
        }
    }

    protected fun setValueQuietly(value: Any?) {
        // No disk write and no LiveData post.
        this.value = value
    }

    fun clear() {
        this.value = null
        thread {
            storage.delete(requireContext(), saveName)
            postValue(null)
        }
    }

    private fun postValue(value: Any?) {
        liveData.postValue(value)
    }

    fun readStored(): String {
        return storage.read(requireContext(), saveName)
    }

    protected fun requireContext(): Context {
        // Throws a plain Exception when ContextHolder has no context.
        return ContextHolder.getInstance().getContext() ?: throw Exception("context is null")
    }
}
