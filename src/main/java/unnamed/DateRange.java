package unnamed;

/**
 * The start and end of a range as strings; no format is enforced here.
 */
public interface DateRange {
    String getEndDate();

    String getStartDate();
}
