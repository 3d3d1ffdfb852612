/*
 * Formats the elapsed time of a Chronometer as hours, minutes and seconds separated by colons, and
 * shows it in the host session screen's chronometer. The mode chosen at construction decides the
 * host: 0 for SessionJoinActivity, anything else for UnifiedSessionJoinActivity. Both branches do
 * the same arithmetic. Each tick recomputes the text from the clock, so no state is kept between
 * ticks.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.Chronometer;

import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.activity.UnifiedSessionJoinActivity;

public final class SessionTimerTickListener implements Chronometer.OnChronometerTickListener {
    /**
     * Must match the host's real class, or the first tick throws ClassCastException.
     */
    public final int mode;
    public final EventActivity2 activity;

    public SessionTimerTickListener(EventActivity2 host, int mode) {
        this.mode = mode;
        this.activity = host;
    }

    @Override // android.widget.Chronometer.OnChronometerTickListener
    public final void onChronometerTick(Chronometer chronometer) {
        int i = this.mode;
        EventActivity2 host = this.activity;
        switch (i) {
            case 0: {
                SessionJoinActivity sessionActivity = (SessionJoinActivity) host;
                int defaultState = SessionJoinActivity.DEFAULT_STATE;
                // Elapsed time is counted from the chronometer's base on the monotonic clock, so
                // wall-clock changes do not affect it.
                long elapsedRealtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                int hours = (int) (elapsedRealtime / 3600000);
                long remainder = elapsedRealtime - (3600000 * hours);
                // The cast binds to remainder before the division, and remainder is below one hour
                // in milliseconds, so it fits an int.
                int minutes = (int) remainder / 60000;
                long secondsPart = remainder - (60000 * minutes);
                // Leftover milliseconds are truncated: 59999 ms shows 0 h, 0 min, 59 s.
                int seconds = (int) secondsPart / 1000;
                // Values under 10 go through StringHelper.prefixed with "0". Hours have no cap. Example:
                // 3725000 ms splits into 1 h, 2 min and 5 s.
                Object hoursText = hours < 10 ? StringHelper.prefixed(hours, "0") : Integer.valueOf(hours);
                Object minutesText = minutes < 10 ? StringHelper.prefixed(minutes, "0") : Integer.valueOf(minutes);
                Object secondsText = seconds < 10 ? StringHelper.prefixed(seconds, "0") : Integer.valueOf(seconds);
                StringBuilder sb = new StringBuilder();
                sb.append(hoursText);
                sb.append(':');
                sb.append(minutesText);
                sb.append(':');
                sb.append(secondsText);
                String text = sb.toString();
                sessionActivity.getBinding().chronometer.setText(text);
                return;
            }
            default: {
                UnifiedSessionJoinActivity unifiedActivity = (UnifiedSessionJoinActivity) host;
                int defaultFlag = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                // Same split as mode 0. A base later than the current time gives a negative
                // elapsed value, and the division truncates toward zero, giving negative parts.
                long elapsedRealtime = SystemClock.elapsedRealtime() - chronometer.getBase();
                int hours = (int) (elapsedRealtime / 3600000);
                long remainder = elapsedRealtime - (3600000 * hours);
                int minutes = (int) remainder / 60000;
                long secondsPart = remainder - (60000 * minutes);
                int seconds = (int) secondsPart / 1000;
                Object hoursText = hours < 10 ? StringHelper.prefixed(hours, "0") : Integer.valueOf(hours);
                Object minutesText = minutes < 10 ? StringHelper.prefixed(minutes, "0") : Integer.valueOf(minutes);
                Object secondsText = seconds < 10 ? StringHelper.prefixed(seconds, "0") : Integer.valueOf(seconds);
                StringBuilder sb = new StringBuilder();
                sb.append(hoursText);
                sb.append(':');
                sb.append(minutesText);
                sb.append(':');
                sb.append(secondsText);
                String text = sb.toString();
                unifiedActivity.getBinding().chronometer.setText(text);
                return;
            }
        }
    }
}
