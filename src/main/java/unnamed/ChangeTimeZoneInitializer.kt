package unnamed

import com.zoho.backstage.activity.ChangeTimeZoneActivity

/**
 * The time zone screen's lazily made parts, by kind: 0 its binding, 1 its content view.
 */
class ChangeTimeZoneInitializer(private val activity: ChangeTimeZoneActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> ActivityChangeTimeZoneBinding.inflate(activity.layoutInflater)
        else -> activity.getBinding5().root
    }
}
