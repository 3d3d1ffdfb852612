@file:JvmName("RxUtilsKt")

package com.zoho.backstageandroid.commons.util

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

fun <T> Single<T>.observeOnUI(): Single<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

fun <T> Observable<T>.observeOnUI(): Observable<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * Wraps any error together with a BreadCrumbException created here, so the
 * place where the chain was built shows up alongside the original error.
 */
fun <T> Single<T>.dropBreadcrumb(): Single<T> {
    // Created when the chain is built, not when it fails, so its stack trace records the calling
    // code rather than an Rx worker thread.
    val breadcrumb = BreadCrumbException()
    return onErrorResumeNext { error: Throwable ->
        throw CompositeException(error, breadcrumb)
    }
}

fun <T> Observable<T>.dropBreadcrumb(): Observable<T> {
    val breadcrumb = BreadCrumbException()
    return onErrorResumeNext { error: Throwable ->
        throw CompositeException(error, breadcrumb)
    }
}

inline fun <reified T> Single<T>.safeSubscribe(crossinline subscription: (T) -> Unit): Disposable {
    return dropBreadcrumb().subscribe({
        subscription(it)
    }, {
        // Errors are only logged, never passed on, and nothing is printed when every wrapped error
        // is a BreadCrumbException.
        it.filterBreadCrumbException()?.run {
            printDebugStackTrace()
            (it.getBreadCrumbedException() ?: this).printDebugStackTrace()
        }
    })
}

inline fun <reified T> Observable<T>.safeSubscribe(crossinline subscription: (T) -> Unit): Disposable {
    return dropBreadcrumb().subscribe({
        subscription(it)
    }, {
        it.filterBreadCrumbException()?.run {
            printDebugStackTrace()
            (it.getBreadCrumbedException() ?: this).printDebugStackTrace()
        }
    })
}

fun Disposable.checkAndDispose() {
    if (!this.isDisposed) {
        this.dispose()
    }
}

fun <T1, T2, R : Any> ObservableSource<T1>.combineLatest(other: ObservableSource<T2>, combineFunc: (T1, T2) -> R): Observable<R> {
    return Observable.combineLatest(this, other, BiFunction<T1, T2, R> { first, second -> combineFunc(first, second) })
}

fun Throwable.filterBreadCrumbException() =
    if (this is CompositeException)
        /**
         * Null when every inner error is a breadcrumb. Other throwables come back unchanged.
         */
        this.exceptions.firstOrNull { it !is BreadCrumbException } else
        this

fun Throwable.getBreadCrumbedException() =
    if (this is CompositeException)
        this.exceptions.firstOrNull { it is BreadCrumbException } else
        this

/**
 * Applies func2 to each pair of consecutive values, with startValue emitted first.
 */
fun <T, R> Observable<T>.scanMap(startValue: T, func2: (T, T) -> R): Observable<R> {
    // buffer(2, 1) slides a two-item window, and the last window holds one item and is dropped.
    // With startValue a and then b, c, the result is func2(a, b), func2(b, c).
    return this.startWith(startValue).buffer(2, 1)
        .filter { it.size >= 2 }
        .map { func2(it[0], it[1]) }
}
