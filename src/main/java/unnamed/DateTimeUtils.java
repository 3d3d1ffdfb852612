package unnamed;

import com.zoho.backstage.room.entities.eventDetails.session.SessionEntity;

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
        LazyKt.lazy(new ProviderFactory2(12));
        LazyKt.lazy(new ProviderFactory2(13));
        LazyKt.lazy(new ProviderFactory2(14));
        LazyKt.lazy(new ProviderFactory2(15));
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(...)");
        UTC = timeZone;
    }

    public static String formatHourMinute(CJ dateTime) {
        String formatted = dateTime.j("hhmm", ConferenceRole.defaultLocale);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    public static final String formatTime12Hour(CJ dateTime, String language) {
        Intrinsics.checkNotNullParameter(dateTime, "<this>");
        String formatted = dateTime.j("hh12:mm A", language != null ? new Locale(language) : ConferenceRole.defaultLocale);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    /**
     * h() is called before every read of O, P and Q; keep that order if these reads move.
     */
    public static final String formatDateRange(CJ start, CJ end, String language) {
        String range;
        String startMonth = getShortMonthName(start, language);
        start.h();
        Integer startYear = start.O;
        end.h();
        // Same year and month gives "Mon D, YYYY", or "Mon D - D2, YYYY" when the days differ.
        if (Intrinsics.areEqual(startYear, end.O)) {
            start.h();
            Integer startMonthNumber = start.P;
            end.h();
            if (Intrinsics.areEqual(startMonthNumber, end.P)) {
                start.h();
                range = startMonth + " " + start.Q;
                start.h();
                Integer startDay = start.Q;
                end.h();
                if (!Intrinsics.areEqual(startDay, end.Q)) {
                    end.h();
                    range = StringHelper.join(range, end.Q, " - ");
                }
                start.h();
                return StringHelper.join(range, start.O, ", ");
            }
        }
        // Different years give "Mon D, YYYY - Mon2 D2, YYYY2".
        start.h();
        Integer year = start.O;
        end.h();
        if (!Intrinsics.areEqual(year, end.O)) {
            start.h();
            Integer day = start.Q;
            start.h();
            Integer fromYear = start.O;
            String from = startMonth + " " + day + ", " + fromYear;
            String withEndMonth = from + " - " + getShortMonthName(end, language);
            end.h();
            Integer endDay = end.Q;
            end.h();
            Integer endYear = end.O;
            return withEndMonth + " " + endDay + ", " + endYear;
        }
        // Same year, different month gives "Mon D - Mon2 D2, YYYY", with the year written once at
        // the end.
        start.h();
        Integer day = start.Q;
        String endMonth = getShortMonthName(end, language);
        String from = startMonth + " " + day + " - " + endMonth;
        end.h();
        Integer endDay = end.Q;
        start.h();
        Integer sharedYear = start.O;
        return from + " " + endDay + ", " + sharedYear;
    }

    /**
     * Input is total minutes; 135 gives "2h 15m". Java division truncates, so -75 gives "-1h
     * -15m".
     */
    public static final String formatDuration(int i) {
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
     * Both ends are included, stepping with t(1); if the first value is after the second the list
     * is empty.
     */
    public static final ArrayList datesBetween(CJ dateTime, CJ dateTime2) {
        ArrayList arrayList = new ArrayList();
        while (dateTime.f(dateTime2) <= 0) {
            arrayList.add(dateTime);
            dateTime = dateTime.t(1);
        }
        return arrayList;
    }

    /**
     * Returns 1 before start, 0 from start up to but not including end, and 2 at or after end.
     */
    public static final int getRangePosition(CJ start, CJ end, CJ value) {
        if (value.f(start) < 0) {
            return 1;
        }
        return value.f(end) < 0 ? 0 : 2;
    }

    public static final String formatWeekdayName(CJ dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "<this>");
        String formatted = dateTime.j("WWWW", ConferenceRole.defaultLocale);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    public static final String getShortMonthName(CJ dateTime, String language) {
        Intrinsics.checkNotNullParameter(dateTime, "<this>");
        Locale locale = language != null ? new Locale(language) : ConferenceRole.defaultLocale;
        String[] shortMonths = new DateFormatSymbols(locale).getShortMonths();
        dateTime.h();
        // P runs 1 to 12, so subtracting 1 indexes the zero-based array from getShortMonths.
        String monthName = shortMonths[dateTime.P.intValue() - 1];
        Intrinsics.checkNotNullExpressionValue(monthName, "get(...)");
        return monthName;
    }

    /**
     * startTime is "HHMM": the first two characters are hours, the rest minutes. "0930" adds 9
     * hours, then 30 minutes. A null start time gives 00:00; non-digits throw
     * NumberFormatException.
     */
    public static final CJ[] getSessionTimes(CJ dateTime, SessionEntity sessionEntity) {
        Intrinsics.checkNotNullParameter(sessionEntity, "session");
        CJ day = dateTime.t(sessionEntity.getAgendaIndex()).u(3);
        Intrinsics.checkNotNullExpressionValue(day, "truncate(...)");
        String startTime = sessionEntity.getStartTime();
        CJ withHours = new GJ(day, 3).b(true, 0, 0, 0, startTime == null ? 0 : Integer.parseInt(startTime.substring(0, 2)), 0, 0, 0);
        String startTime2 = sessionEntity.getStartTime();
        CJ start = plusMinutes(withHours, startTime2 != null ? Integer.parseInt(startTime2.substring(2)) : 0);
        return new CJ[]{start, plusMinutes(start, sessionEntity.getDuration())};
    }

    /**
     * Same "HHMM" parsing as getSessionTimes, but startTime must not be null here.
     */
    public static final CJ getSessionStart(CJ eventStartDate, int dayIndex, String startTime) {
        Intrinsics.checkNotNullParameter(eventStartDate, "eventStartDate");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        CJ day = eventStartDate.t(dayIndex).u(3);
        Intrinsics.checkNotNullExpressionValue(day, "truncate(...)");
        String hours = startTime.substring(0, 2);
        Intrinsics.checkNotNullExpressionValue(hours, "substring(...)");
        CJ withHours = new GJ(day, 3).b(true, 0, 0, 0, Integer.parseInt(hours), 0, 0, 0);
        String minutes = startTime.substring(2);
        Intrinsics.checkNotNullExpressionValue(minutes, "substring(...)");
        return plusMinutes(withHours, Integer.parseInt(minutes));
    }

    public static final CJ getNow() {
        return CJ.s(SiteDataHolder.getInstance().timeZone);
    }

    public static final CJ plusMinutes(CJ dateTime, int i) {
        return new GJ(dateTime, 3).b(true, 0, 0, 0, 0, i, 0, 0);
    }

    /**
     * 'Z' is matched as a literal, so the fields are read in the default time zone of the JVM. Any
     * parse failure is logged and gives null.
     */
    public static final Date parseIsoDate(String str) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", ConferenceRole.defaultLocale).parse(str);
        } catch (Exception e) {
            ErrorLogger.log(e, null);
            return null;
        }
    }

    public static final CJ fromUtcString(String str, TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        String withoutSuffix = StringsKt.removeSuffix(str, "Z");
        CJ dateTime = new CJ();
        dateTime.V = false;
        dateTime.N = withoutSuffix;
        // A null zone falls back to the event time zone held by SiteDataHolder.
        if (timeZone == null) {
            timeZone = SiteDataHolder.getInstance().timeZone;
            Intrinsics.checkNotNullExpressionValue(timeZone, "eventTimeZone");
        }
        return dateTime.d(UTC, timeZone);
    }

    public static final CJ adjustForCurrentTime(CJ dateTime) {
        // Only values not earlier than getNow().u(6) are changed; earlier ones are returned as
        // they are.
        return dateTime.f(getNow().u(6)) >= 0 ? new GJ(dateTime, 3).b(false, 0, 0, 0, 0, 0, 1, 0) : dateTime;
    }
}
