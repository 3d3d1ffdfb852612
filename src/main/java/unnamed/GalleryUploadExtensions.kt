package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The screen's layout inflater.
 */
fun Activity.inflater(): LayoutInflater = LayoutInflater.from(this)

/**
 * Subscribes on the main thread with onNext; errors are reported.
 */
fun <T : Any> Observable<T>.bind(onNext: (T) -> Unit): Disposable =
    observeOn(AndroidSchedulers.mainThread()).subscribe({ onNext(it) }, { it.report() })

/**
 * The display name of a content URI, or the last path segment of any other URI.
 */
fun Uri.getFileName(context: Context): String {
    if (scheme == "content") {
        context.contentResolver.query(this, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0)
            }
        }
    }
    return lastPathSegment ?: toString()
}

/**
 * The event's localised message for key (see RoleUtils.getMessage); null when it has none.
 */
fun i18n(key: String): String? = RoleUtils.getMessage(key)

/**
 * Logs a caught error with its stack.
 */
fun Throwable.report() {
    Log.e("AppError", "caught", this)
}

/**
 * Tints the menu's icons white, for the dark toolbars.
 */
fun Menu.tint() {
    ThemeUtilsKt.tintMenuIcons(-1, this)
}
