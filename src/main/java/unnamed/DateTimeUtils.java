/*
 * Date helpers built on date4j DateTime. They format times, weekday and month names and date
 * ranges, in a given language or in ConferenceRole's default locale. They also build session start
 * and end times from a day offset and a start string whose first two characters are hours, and
 * turn UTC strings into the event time zone held by SiteDataHolder. getSessionTimes and
 * getSessionStart both end in plusMinutes, and formatDateRange takes its month names from
 * getShortMonthName. The UTC zone is looked up once, when the class loads.
 */
package unnamed;

import com.zoho.backstage.room.entities.eventDetails.session.SessionEntity;

import hirondelle.date4j.DateTime;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class DateTimeUtils {
    public static final TimeZone UTC;

    static {
        /* Not in the build yet: ProviderFactory2 (the date placeholder patterns).
        LazyKt.lazy(new ProviderFactory2(12));
        LazyKt.lazy(new ProviderFactory2(13));
        LazyKt.lazy(new ProviderFactory2(14));
        LazyKt.lazy(new ProviderFactory2(15));
        */
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        // TimeZone.getTimeZone falls back to GMT for an unknown ID instead of returning null, so
        // this check does not fail.
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(...)");
        UTC = timeZone;
    }

    public static String formatHourMinute(DateTime dateTime) {
        // In date4j "hh" is the 24-hour hour, so 21:05 gives "2105", with no separator.
        String formatted = dateTime.format("hhmm", ConferenceRole.locale);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    public static final String formatTime12Hour(DateTime dateTime, String language) {
        Intrinsics.checkNotNullParameter(dateTime, "<this>");
        // "hh12" is date4j's 12-hour hour and "a" the AM/PM marker. A non-null language builds a
        // Locale from that code; otherwise the shared default locale is used.
        String formatted = dateTime.format("hh12:mm a", language != null ? new Locale(language) : ConferenceRole.locale);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    public static final String formatDateRange(DateTime start, DateTime end, String language) {
        String range;
        String startMonth = getShortMonthName(start, language);
        Integer startYear = start.getYear();
        // Same year and same month: the start day comes first. The end day is added through
        // StringHelper.join with " - " only when it differs from the start day, and the year is
        // added last.
        if (Intrinsics.areEqual(startYear, end.getYear())) {
            Integer startMonthNumber = start.getMonth();
            if (Intrinsics.areEqual(startMonthNumber, end.getMonth())) {
                range = startMonth + " " + start.getDay();
                Integer startDay = start.getDay();
                if (!Intrinsics.areEqual(startDay, end.getDay())) {
                    range = StringHelper.join(range, end.getDay(), " - ");
                }
                return StringHelper.join(range, start.getYear(), ", ");
            }
        }
        Integer year = start.getYear();
        // Different years: each end carries its own year. In an English locale, Dec 30 2023 to Jan
        // 2 2024 gives "Dec 30, 2023 - Jan 2, 2024".
        if (!Intrinsics.areEqual(year, end.getYear())) {
            Integer day = start.getDay();
            Integer fromYear = start.getYear();
            String from = startMonth + " " + day + ", " + fromYear;
            String withEndMonth = from + " - " + getShortMonthName(end, language);
            Integer endDay = end.getDay();
            Integer endYear = end.getYear();
            return withEndMonth + " " + endDay + ", " + endYear;
        }
        // Same year, different months: the year is written once at the end, e.g. "Mar 30 - Apr 2,
        // 2024".
        Integer day = start.getDay();
        String endMonth = getShortMonthName(end, language);
        String from = startMonth + " " + day + " - " + endMonth;
        Integer endDay = end.getDay();
        Integer sharedYear = start.getYear();
        return from + " " + endDay + ", " + sharedYear;
    }

    public static final String formatDuration(int i) {
        // Treats the argument as minutes, so 135 gives "2h 15m". Java division truncates toward
        // zero, so -75 gives "-1h -15m".
        int hours = i / 60;
        int minutes = i % 60;
        StringBuilder sb = new StringBuilder();
        sb.append(hours);
        sb.append("h ");
        sb.append(minutes);
        sb.append("m");
        return sb.toString();
    }

    /**
     * Both ends are included, stepping with plusDays(1); if the first value is after the second the list
     * is empty.
     */
    public static final ArrayList datesBetween(DateTime dateTime, DateTime dateTime2) {
        ArrayList arrayList = new ArrayList();
        // date4j values are immutable, so plusDays returns a new value each time. The list holds
        // distinct objects in ascending order.
        while (dateTime.compareTo(dateTime2) <= 0) {
            arrayList.add(dateTime);
            dateTime = dateTime.plusDays(1);
        }
        return arrayList;
    }

    public static final int getRangePosition(DateTime start, DateTime end, DateTime value) {
        // Returns 1 before start, 0 from start up to but not including end, and 2 at or after end.
        // Unlike getEventStatus, the before-start code here is 1, not 0.
        if (value.compareTo(start) < 0) {
            return 1;
        }
        return value.compareTo(end) < 0 ? 0 : 2;
    }

    /**
     * The visited-events list's status, the index of its status texts and colours: 0 before start
     * (upcoming), 1 from start up to but not including end (live), 2 at or after end.
     */
    public static final int getEventStatus(DateTime start, DateTime end, DateTime value) {
        if (value.compareTo(start) < 0) {
            return 0;
        }
        return value.compareTo(end) < 0 ? 1 : 2;
    }

    public static final String formatWeekdayName(DateTime dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "<this>");
        // date4j "WWWW" gives the full weekday name in the default locale, such as "Monday" in
        // English.
        String formatted = dateTime.format("WWWW", ConferenceRole.locale);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    public static final String getShortMonthName(DateTime dateTime, String language) {
        Intrinsics.checkNotNullParameter(dateTime, "<this>");
        Locale locale = language != null ? new Locale(language) : ConferenceRole.locale;
        String[] shortMonths = new DateFormatSymbols(locale).getShortMonths();
        // getMonth() runs 1 to 12, so subtracting 1 indexes the zero-based array from getShortMonths.
        String monthName = shortMonths[dateTime.getMonth().intValue() - 1];
        Intrinsics.checkNotNullExpressionValue(monthName, "get(...)");
        return monthName;
    }

    public static final DateTime[] getSessionTimes(DateTime dateTime, SessionEntity sessionEntity) {
        Intrinsics.checkNotNullParameter(sessionEntity, "session");
        // Moves forward by the session's agenda index in days and drops the time of day, so the
        // start time below is added to midnight.
        DateTime day = dateTime.plusDays(sessionEntity.getAgendaIndex()).truncate(DateTime.Unit.DAY);
        Intrinsics.checkNotNullExpressionValue(day, "truncate(...)");
        String startTime = sessionEntity.getStartTime();
        // The first two characters of the start time are the hours. A null start time counts as 0
        // hours and 0 minutes, i.e. midnight. Text that is shorter or not numeric makes substring
        // or parseInt throw.
        DateTime withHours = day.plus(0, 0, 0, startTime == null ? 0 : Integer.parseInt(startTime.substring(0, 2)), 0, 0, 0, DateTime.DayOverflow.Spillover);
        String startTime2 = sessionEntity.getStartTime();
        // Minutes are everything after the first two characters. The end is the start plus
        // getDuration minutes, so "0930" with a duration of 45 gives 09:30 and 10:15.
        DateTime start = plusMinutes(withHours, startTime2 != null ? Integer.parseInt(startTime2.substring(2)) : 0);
        return new DateTime[]{start, plusMinutes(start, sessionEntity.getDuration())};
    }

    public static final DateTime getSessionStart(DateTime eventStartDate, int dayIndex, String startTime) {
        Intrinsics.checkNotNullParameter(eventStartDate, "eventStartDate");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        // The same arithmetic as getSessionTimes, but the day index and a non-null start string
        // are passed in. Day 1 with "1400" gives the day after eventStartDate at 14:00.
        DateTime day = eventStartDate.plusDays(dayIndex).truncate(DateTime.Unit.DAY);
        Intrinsics.checkNotNullExpressionValue(day, "truncate(...)");
        String hours = startTime.substring(0, 2);
        Intrinsics.checkNotNullExpressionValue(hours, "substring(...)");
        DateTime withHours = day.plus(0, 0, 0, Integer.parseInt(hours), 0, 0, 0, DateTime.DayOverflow.Spillover);
        String minutes = startTime.substring(2);
        Intrinsics.checkNotNullExpressionValue(minutes, "substring(...)");
        return plusMinutes(withHours, Integer.parseInt(minutes));
    }

    public static final DateTime getNow() {
        // "Now" is taken in the event's time zone, not the device's.
        return DateTime.now(SiteDataHolder.getInstance().timeZone);
    }

    public static final DateTime plusMinutes(DateTime dateTime, int i) {
        // Spillover carries minutes over hour and day boundaries: 23:50 plus 20 gives 00:10 on the
        // next day.
        return dateTime.plus(0, 0, 0, 0, i, 0, 0, DateTime.DayOverflow.Spillover);
    }

    public static final Date parseIsoDate(String str) {
        try {
            // Expects milliseconds and a literal Z, e.g. "2024-03-05T09:30:00.000Z". The
            // formatter's zone is left at the device default, and the Z is matched as text only.
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", ConferenceRole.locale).parse(str);
        } catch (Exception e) {
            // Parse failures are logged and turned into null, so callers must handle a null Date.
            ExceptionUtils.logFirstCause(e);
            return null;
        }
    }

    public static final DateTime fromUtcString(String str, TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Strips a trailing Z so the rest reads as a plain date-time. It is then treated as UTC
        // wall time and moved into the given zone, or into the event zone when none is given.
        String withoutSuffix = StringsKt.removeSuffix(str, "Z");
        DateTime dateTime = new DateTime(withoutSuffix);
        if (timeZone == null) {
            timeZone = SiteDataHolder.getInstance().timeZone;
            Intrinsics.checkNotNullExpressionValue(timeZone, "eventTimeZone");
        }
        return dateTime.changeTimeZone(UTC, timeZone);
    }

    /**
     * The time relative to now, such as "5 minutes ago", as the question list's time stamps show
     * it. The value is read in the event's time zone, as fromUtcString gives it.
     */
    public static final String describeTime(DateTime dateTime) {
        // The value becomes epoch millis through the event zone and is compared with the device
        // clock. A resolution of 60,000 ms makes the minute the smallest unit shown.
        return android.text.format.DateUtils.getRelativeTimeSpanString(dateTime.getMilliseconds(SiteDataHolder.getInstance().timeZone), java.util.Calendar.getInstance().getTimeInMillis(), 60 * 1000).toString();
    }

    public static final DateTime adjustForCurrentTime(DateTime dateTime) {
        // Only values not earlier than getNow().truncate(DateTime.Unit.SECOND) are changed; earlier
        // ones are returned as they are.
        return dateTime.compareTo(getNow().truncate(DateTime.Unit.SECOND)) >= 0 ? dateTime.minus(0, 0, 0, 0, 0, 1, 0, DateTime.DayOverflow.Spillover) : dateTime;
    }
}
