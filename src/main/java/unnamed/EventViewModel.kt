package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * The event screen's state that outlives a configuration change: whether the signed-in user
 * attends a session of the event.
 */
class EventViewModel : ViewModel() {
    val attendeeStatus = MutableLiveData<Boolean>()

    val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
