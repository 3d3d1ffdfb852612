/*
 * Shortcut for running DiffUtil on a callback, with move detection off by default.
 */
package com.zoho.backstageandroid.commons.util

import androidx.recyclerview.widget.DiffUtil

fun <T, D : DiffUtilBase<out T>> D.calculateDiff(detectMoves: Boolean = false): DiffUtil.DiffResult {
    return DiffUtil.calculateDiff(this, detectMoves)
}
