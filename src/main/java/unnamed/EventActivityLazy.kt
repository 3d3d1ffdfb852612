package unnamed

import com.zoho.backstage.activity.EventActivity

/**
 * The event screen's lazily made parts, by kind: 0 its binding, 2 its content view, 3 the drawer's
 * page handler. Other kinds make nothing.
 */
class EventActivityLazy(private val activity: EventActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> ActivityEventBaseBinding.inflate(activity.layoutInflater)
        2 -> activity.binding.root
        3 -> DisplaySettings(activity)
        else -> Unit
    }
}
