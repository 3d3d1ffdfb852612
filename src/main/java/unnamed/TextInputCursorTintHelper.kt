/*
 * Recolors an EditText's cursor and selection handles with the theme's primaryColor. It reads
 * their resource ids from hidden TextView fields through reflection, loads and tints each
 * drawable, and writes it into the matching field of the TextView's editor object. The TextView
 * fields are looked up once, when the object is initialized; the editor's fields are found on the
 * first tintCursor call and reused afterwards. Any exception is reported to RuntimeLog instead of
 * being thrown.
 */
package unnamed

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import java.lang.reflect.Field

// Tints the cursor and selection handles of an EditText through reflection on hidden TextView and Editor fields.
internal object TextInputCursorTintHelper {
    /**
     * Becomes true after the first scan; later calls reuse the fields found then, even if the
     * editor has a different class.
     */
    private var reflectionCached = false
    private val cursorDrawableResField: Field? =
        ReflectionUtils.findDeclaredField(TextView::class.java, "mCursorDrawableRes")
            ?.apply { isAccessible = true }

    private val selectHandleLeftResField: Field? =
        ReflectionUtils.findDeclaredField(TextView::class.java, "mTextSelectHandleLeftRes")
            ?.apply { isAccessible = true }

    private val selectHandleRightResField: Field? =
        ReflectionUtils.findDeclaredField(TextView::class.java, "mTextSelectHandleRightRes")
            ?.apply { isAccessible = true }

    private val selectHandleResField: Field? =
        ReflectionUtils.findDeclaredField(TextView::class.java, "mTextSelectHandleRes")
            ?.apply { isAccessible = true }

    private val editorField: Field? =
        ReflectionUtils.findDeclaredField(TextView::class.java, "mEditor")
            ?.apply { isAccessible = true }

    /**
     * These fields live on the editor class, not on TextView, so they stay null until
     * cacheEditorFields runs; any name the scan does not find stays null, and its drawable is
     * skipped.
     */
    private var cursorDrawableField: Field? = null
    private var selectHandleLeftField: Field? = null
    private var selectHandleRightField: Field? = null
    private var selectHandleCenterField: Field? = null

    private fun tintDrawable(context: Context, src: Any, fieldSrc: Field?, fieldId: Int?, themeColor: Int) {
        // Needs both the target field and a resource id; if either is null, nothing is loaded or
        // written. A null drawable returned by getDrawable is still written into the field.
        if (fieldSrc != null && fieldId != null) {
            val drawable: Drawable? = context.getDrawable(fieldId);
            drawable?.setColorFilter(themeColor, PorterDuff.Mode.SRC_IN);

            fieldSrc.set(src, drawable);
        }
    }

    private fun cacheEditorFields(editorClass: Class<*>) {
        if (reflectionCached) return

        // Matches exact field names; any other field is ignored.
        for (field in editorClass.declaredFields) {
            when (field.name) {
                "mSelectHandleLeft" -> {
                    field.isAccessible = true
                    selectHandleLeftField = field;
                }

                "mDrawableForCursor" -> {
                    field.isAccessible = true
                    cursorDrawableField = field;
                }

                "mSelectHandleCenter" -> {
                    field.isAccessible = true
                    selectHandleCenterField = field;
                }

                "mSelectHandleRight" -> {
                    field.isAccessible = true
                    selectHandleRightField = field;
                }
                "mCursorDrawable" -> {
                    field.isAccessible = true
                }
            }
        }
        reflectionCached = true
    }

    fun tintCursor(inputLayout: TextInputLayout) {
        try {
            val themeColor: Int = ThemeUtilsKt.getThemeColor(null, "primaryColor")
            // Stops before tinting anything when the cursor resource field was not found on
            // TextView.
            val cursorDrawableResValue = cursorDrawableResField?.getInt(inputLayout.editText) ?: return

            // The editor instance is the object that receives the tinted drawables; without the
            // mEditor field the call stops here.
            val editor = editorField?.get(inputLayout.editText as TextView) ?: return
            cacheEditorFields(editor.javaClass);

            tintDrawable(inputLayout.context, editor, selectHandleLeftField, selectHandleLeftResField?.getInt(inputLayout.editText), themeColor);
            tintDrawable(inputLayout.context, editor, selectHandleRightField, selectHandleRightResField?.getInt(inputLayout.editText), themeColor);
            // The center handle takes its resource id from mTextSelectHandleRes.
            tintDrawable(inputLayout.context, editor, selectHandleCenterField, selectHandleResField?.getInt(inputLayout.editText), themeColor);

            val cursorDrawable = inputLayout.context.getDrawable(cursorDrawableResValue)
            cursorDrawable?.setColorFilter(themeColor, PorterDuff.Mode.SRC_IN)
            // Based on the field's declared type, the cursor drawable is stored either as a
            // one-element Drawable array or as a single Drawable.
            cursorDrawableField?.let { if (it.type.isArray) it.set(editor, arrayOf<Drawable?>(cursorDrawable)) else it.set(editor, cursorDrawable) }
        } catch (e: Exception) {
            // Reflection and drawable failures end up here; drawables already written before the
            // failure stay tinted.
            RuntimeLog.captureException(e, null)
        }
    }
}
