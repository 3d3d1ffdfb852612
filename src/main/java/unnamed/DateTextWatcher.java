package unnamed;

import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Parses date text as it is typed. A selection is published only for dates within the calendar
 * bounds.
 */
public final class DateTextWatcher extends TextWatcherBase {
    public final CallbackRunnable clearErrorRunnable;
    public DelayedAction pendingRunnable;
    public final DateSelectionState state;
    public final ViewStateNotifier callback;
    public final TextInputLayout endLayout;
    public final SimpleDateFormat format;
    public final TextInputLayout layout;
    public final CalendarBounds validator;
    public final String errorMessage;

    public DateTextWatcher(final DateSelectionState state, final String pattern, final SimpleDateFormat format, final TextInputLayout layout, final CalendarBounds validator, final ViewStateNotifier callback, final TextInputLayout endLayout) {
        super(1);
        this.state = state;
        this.callback = callback;
        this.endLayout = endLayout;
        this.format = format;
        this.layout = layout;
        this.validator = validator;
        this.errorMessage = layout.getContext().getString(com.zoho.backstage.R.string.mtrl_picker_out_of_range);
        this.clearErrorRunnable = new CallbackRunnable(this, 16, pattern);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        final CalendarBounds validator = this.validator;
        final TextInputLayout layout = this.layout;
        final CallbackRunnable clearErrorRunnable = this.clearErrorRunnable;
        // Every edit cancels pending error posts and clears the error and both selections. Text
        // that is invalid or still being typed never leaves a stale selection behind.
        layout.removeCallbacks((Runnable)clearErrorRunnable);
        layout.removeCallbacks(this.pendingRunnable);
        layout.setError((CharSequence)null);
        this.state.selection = null;
        this.state.otherSelection = null;
        this.callback.onSelectionChanged(null);
        // Empty text ends here: the selection stays cleared and no error is shown.
        if (TextUtils.isEmpty(charSequence)) {
            return;
        }
        try {
            final Date parse = this.format.parse(charSequence.toString());
            layout.setError((CharSequence)null);
            final long time = parse.getTime();
            inRange: {
                // In range means the validator passes and the time falls between the first day of
                // the start month and the last day of the end month, inclusive.
                if (validator.dateValidator.isValid(time)) {
                    final Calendar startCal = UtcDateUtils.copyOf(validator.start.firstOfMonth);
                    // Field 5 is Calendar.DAY_OF_MONTH, so this pins the start to day 1.
                    startCal.set(5, 1);
                    if (startCal.getTimeInMillis() <= time) {
                        final MonthInfo endMonth = validator.end;
                        final int lastDay = endMonth.daysInMonth;
                        final Calendar endCal = UtcDateUtils.copyOf(endMonth.firstOfMonth);
                        // Moves to the month's last day. For example, a 30-day end month sets day
                        // 30.
                        endCal.set(5, lastDay);
                        if (time <= endCal.getTimeInMillis()) {
                            break inRange;
                        }
                    }
                }
                // Out-of-range dates schedule the delayed action after one second. It is stored so
                // the next edit can cancel it.
                layout.postDelayed(this.pendingRunnable = new DelayedAction(3, time, this), 1000L);
                return;
            }
            final Long value = parse.getTime();
            this.state.selection = value;
            this.state.otherSelection = null;
            this.callback.onSelectionChanged(value);
        }
        catch (final ParseException ex) {
            // Text that fails to parse schedules clearErrorRunnable after one second. The next
            // edit cancels it.
            layout.postDelayed((Runnable)clearErrorRunnable, 1000L);
        }
    }
}
