package unnamed

/**
 * The start and end of a range as strings, with the time zone they are given in; no format is
 * enforced here.
 */
interface DateRange {
    val endDate: String

    val startDate: String

    val timezone: String
}
