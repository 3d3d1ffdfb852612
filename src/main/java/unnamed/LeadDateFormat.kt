package unnamed

/**
 * How the leads screens show a lead's capture time.
 */
object LeadDateFormat {
    /** Day, short month and year, then the 12-hour time: "10 Sep 2027, 09:30 AM". */
    fun datePattern(): String = "dd MMM yyyy, hh:mm a"
}
