package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Hands the outcome of a custom tab from the activity that lands its redirect to whoever waits
 * for it, across that activity's lifetime.
 */
class CustomTabResultHolder {
    private val results = PublishSubject.create<CustomTabResult>()

    fun setResult(result: CustomTabResult) {
        results.onNext(result)
    }

    fun results(): Observable<CustomTabResult> = results
}
