/*
 * Looks up the system AccessibilityManager from the given Context once, at construction, and
 * exposes it.
 */
package unnamed

import android.content.Context
import android.view.accessibility.AccessibilityManager

class AccessibilityManagerHolder(context: Context): ServiceHolder{
    val accessibilityManager = (context.getSystemService(Context.ACCESSIBILITY_SERVICE)) as AccessibilityManager
}
