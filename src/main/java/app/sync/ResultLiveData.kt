package app.sync

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/** A request's result that a screen observes with e (observe), as the crop condition save does. */
class ResultLiveData<T>(source: LiveData<T>) : MediatorLiveData<T>() {
    init {
        addSource(source) { value = it }
    }

    fun e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)
}
