/*
 * LiveData that delivers each set value to observers at most once. setValue raises a pending flag,
 * and each wrapped observer consumes it with compareAndSet. Re-subscribing after a configuration
 * change therefore gets no old value, and with several observers only the first to run sees it.
 */
package com.raldador.aifemhealth.base

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveData<T> : MutableLiveData<T>() {
    companion object {
        private const val TAG = "SingleLiveData"
    }

    /**
     * True from a setValue until the first observer consumes that value.
     */
    private val mPending = AtomicBoolean(false)

    @MainThread
    fun call() {
        // Sends null as a bare event with no payload.
        setValue(null)
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
        }
        // 只把每次 setValue 的值分发一次
        super.observe(owner, Observer { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    public override fun setValue(t: T?) {
        // Raised before super.setValue because dispatch to observers happens inside that call.
        mPending.set(true)
        super.setValue(t)
    }
}
