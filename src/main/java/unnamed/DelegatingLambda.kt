/*
 * Runs one of three behaviors for a four-argument invoke, chosen by switchId, with target cast to
 * what that case needs: case 0 resolves a font to a Typeface, case 1 reports a query event and
 * returns a new SQLiteCursor, and any other id calls or skips a Compose item lambda.
 */
package unnamed

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.runtime.Composer

class DelegatingLambda(
    val switchId: Int,
    val target: Any
) : LambdaBase(4), CollectBlock {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (switchId) {
            0 -> {
                val family = p1 as FontSpec
                val weight = p2 as FontWeightSpec
                val style = (p3 as FontStyleValue).value
                val synthesis = (p4 as FontSynthesisValue).value
                val holder = target as FontHolder
                val client = holder.client as ClientSession
                val result = client.loadFont(family, weight, style, synthesis)
                // A FontResult already holds the Typeface; any other result is wrapped in a
                // ValueResolver with the previous resolver, which replaces holder.resolver before
                // its value is read.
                return if (result !is FontResult) {
                    val resolver = holder.resolver
                    val sr = ValueResolver(result, resolver)
                    holder.resolver = sr
                    sr.value as Typeface
                } else {
                    result.value as Typeface
                }
            }
            1 -> {
                val db = p1 as SQLiteDatabase
                val dbObj = p2 as SQLiteCursorDriver
                val editer = p3 as String
                val query = p4 as SQLiteQuery
                val ob = target as QueryObserver
                ob.report(QueryEvent(query))
                return SQLiteCursor(dbObj, editer, query)
            }
            else -> {
                val threadInfo = p1 as ItemData
                val index = p2 as Int
                val uc = p3 as Composer
                val changed = p4 as Int
                var bindingscondition = changed
                // When changed has no bits under mask 6, they are filled from the composer: 4 if
                // threadInfo changed, 2 if not.
                if ((bindingscondition and 6) == 0) {
                    bindingscondition = bindingscondition or if ((uc as Composer).changed(threadInfo)) 4 else 2
                }
                // Skipping needs the bits under 0x83 to equal 130 and the composer to be skipping;
                // for example changed 2 gives 2 and 0x83 = 2, not 130, so the lambda runs.
                if ((bindingscondition and 0x83) != 130 || !(uc as Composer).skipping) {
                    val bindings = target as (ItemData, Composer, Int) -> Unit
                    // Only the bits under 0xe are passed on.
                    bindings(threadInfo, uc, bindingscondition and 0xe)
                } else {
                    (uc as Composer).skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
