/*
 * Extension helpers for Android views and contexts and for RxJava disposables. They find the
 * activity behind a context, build immutable spanned text, convert dp to pixels and cast without
 * throwing. They also set visibility only when it differs, watch a ViewGroup's direct children and
 * run code with exceptions swallowed.
 */
package com.zoho.backstageandroid.commons.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Unwraps ContextWrapper base contexts recursively until an Activity appears, returning null for a
 * null context or any other non-wrapper.
 */
fun Context?.scanForActivity(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> this.baseContext.scanForActivity()
        else -> null
    }
}

@OptIn(ExperimentalContracts::class)
inline fun buildSpannedString(
    charSeq: CharSequence = "",
    builderAction: SpannableStringBuilder.() -> Unit
): SpannedString {

    contract {
        callsInPlace(builderAction, InvocationKind.EXACTLY_ONCE)
    }

    // The builder starts with charSeq, so the action appends after that initial text.
    val sb = SpannableStringBuilder(charSeq)
    sb.builderAction()
    // The mutable builder is copied into an immutable SpannedString.
    return SpannedString(sb)
}

/**
 * Yields null instead of throwing when the receiver is not an R.
 */
inline fun <reified R> Any.asTypeOrNull(): R? = this as? R

fun TextView.tintCompoundDrawables(@ColorInt color: Int) {
    setCompoundDrawableTintList(
        ColorStateList.valueOf(color)
    )
}

/**
 * Scales by screen density, e.g. 16 on a density of 2.0 gives 32f.
 */
fun Int.dpToPx(context: Context): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context.resources.displayMetrics
    )
}

/**
 * Null tasks are dropped, so `disposables += maybeNull` needs no null check.
 */
operator fun CompositeDisposable.plusAssign(task: Disposable?) {
    task ?: return
    this.add(task)
}

fun View.showIf(predicate: () -> Boolean?) {
    // A null predicate result counts as false and hides the view.
    if (predicate() == true) makeVisible() else makeGone()
}

fun View.makeInVisible() {
    if (!isInvisible) visibility = View.INVISIBLE
}

fun View.makeGone() {
    if (!isGone) visibility = View.GONE
}

fun View.makeVisible() {
    if (!isVisible) visibility = View.VISIBLE
}

@Suppress("NOTHING_TO_INLINE")
inline fun @receiver: ColorInt Int.toColorStateList(): ColorStateList = ColorStateList.valueOf(this)

/**
 * @receiver - The viewGroup whose child addition is to be observed
 * @param childAddedCallback- The func to be triggered on the child getting added to the [ViewGroup]
 */

fun ViewGroup.onChildAdded(childAddedCallback: (View) -> Unit) {
    // Setting this listener replaces any earlier one, so this and onChildCountChanged cannot both
    // be active on one ViewGroup.
    setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
        override fun onChildViewAdded(parent: View?, child: View?) {
            // Only direct children of this ViewGroup trigger the callback.
            if (parent == this@onChildAdded) child?.let { childAddedCallback(it) }
        }

        override fun onChildViewRemoved(parent: View?, child: View?) {}
    })
}

fun ViewGroup.onChildCountChanged(onChildCountChangedCallback: (Int) -> Unit) {
    setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
        override fun onChildViewAdded(parent: View?, child: View?) {
            if (parent == this@onChildCountChanged) onChildCountChangedCallback(childCount)
        }

        override fun onChildViewRemoved(parent: View?, child: View?) {
            if (parent == this@onChildCountChanged) onChildCountChangedCallback(childCount)
        }
    })
}

fun Throwable.printDebugStackTrace() {
    // Intentionally a no-op.
}

/**
 * Returns null when any Exception is thrown, which a caller cannot tell apart from code that
 * returns null; non-Exception throwables still propagate.
 */
inline fun <R> tryWith(fragileCode: () -> R): R? {
    var result: R? = null
    try {
        result = fragileCode()
    } catch (ignored: Exception) {
        ignored.printDebugStackTrace()
    }
    return result
}
