/*
 * Counts each setValue in fired. Each observer added through the two-argument observe keeps its
 * own copy, seen. It forwards a value only when fired has moved past seen, so a stored value
 * replayed on restart is dropped. Firings from other threads go through postValue. As in LiveData,
 * several posts before the main thread runs become one setValue, which counts as one firing.
 */
package com.elbelia.tv.common.customcomponent

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A one-shot signal without a value. Each firing reaches every observer once: an observer added
 * later, such as the one of a re-created view, does not get the firings made before it.
 *
 * The view models fire it under several names (call, show, signal, trigger, reset), from any
 * thread. observe, bind and attach with an owner alone keep it active for that owner's lifetime
 * without handling the firings.
 */
class ProgressState : MutableLiveData<Unit>() {

    /** How many firings have reached setValue, read and written on the main thread only. */
    private var fired = 0

    /**
     * On the main thread the value is set at once. Elsewhere it is posted and reaches setValue
     * later, on the main thread.
     */
    fun call() {
        if (Looper.myLooper() == Looper.getMainLooper()) value = Unit else postValue(Unit)
    }

    fun show() = call()

    fun signal() = call()

    fun trigger() = call()

    fun reset() = call()

    /**
     * The count is raised before super.setValue delivers, so the observers see the new number.
     */
    override fun setValue(value: Unit?) {
        fired++
        super.setValue(value)
    }

    /**
     * Example: with fired at 3, seen starts at 3. The stored value LiveData hands on at start is
     * skipped. The next firing makes fired 4, and that one is passed on.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in Unit>) {
        var seen = fired
        super.observe(owner, Observer {
            // LiveData hands the last value on again when an owner restarts: only a newer firing
            // goes on.
            if (seen != fired) {
                seen = fired
                observer.onChanged(it)
            }
        })
    }

    /**
     * Calls super.observe directly with an empty observer, so the counter wrapper is not used.
     */
    fun observe(owner: LifecycleOwner) = super.observe(owner, Observer { })

    fun bind(owner: LifecycleOwner) = observe(owner)

    fun attach(owner: LifecycleOwner) = observe(owner)
}
