package unnamed

import android.content.Context
import android.graphics.Paint

/** The day, year and range styles of a material date picker, read from its calendar style. Split from SessionHost. */
class CalendarStyleSet {
    val mode: Int
    val target: Any?
    val buffer: Any?
    var pending: Any? = null
    val extra: Any?
    var head: Any? = null
    var dispatcher: Any? = null
    var cache: Any? = null
    var channel: Any? = null

    constructor(context: Context) {
        mode = 0
        val array = context.obtainStyledAttributes(LZ1.e(com.zoho.backstage.R.attr.materialCalendarStyle, context, Cy0::class.java.canonicalName).data, QZ0.u)
        target = ns.a(context, array.getResourceId(3, 0))
        channel = ns.a(context, array.getResourceId(1, 0))
        buffer = ns.a(context, array.getResourceId(2, 0))
        pending = ns.a(context, array.getResourceId(4, 0))
        val colorStateList = PZ1.b(context, array, 6)
        extra = ns.a(context, array.getResourceId(8, 0))
        head = ns.a(context, array.getResourceId(7, 0))
        dispatcher = ns.a(context, array.getResourceId(9, 0))
        cache = Paint().apply { color = colorStateList.defaultColor }
        // Recycled only after every attribute, including the color, has been read.
        array.recycle()
    }
}
