// Stand-in for androidx.lifecycle.MutableLiveData (minified name).
package androidx.lifecycle;

import androidx.arch.core.executor.ArchTaskExecutor;

public class q<T> extends MutableLiveData<T> {
    public q() {
        super();
    }

    /**
     * Sets the value: setValue(T) on the main thread, postValue(T) from any other thread (callers
     * run in coroutines whose dispatcher may be a background one).
     */
    public void l(T value) {
        if (ArchTaskExecutor.getInstance().isMainThread()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    /** getValue(). */
    public T e() {
        return getValue();
    }
}
