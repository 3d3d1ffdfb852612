/*
 * RecyclerView adapter for a year picker: one row per year in the calendar constraints' span, each
 * showing the year with a description, a style and a click callback.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

public final class YearAdapter extends RecyclerView.Adapter {
  public final CalendarState calendarState;

  public YearAdapter(CalendarState calendarState) {
    this.calendarState = calendarState;
  }

  @Override
  public final int getItemCount() {
    return calendarState.calendarConstraints.yearSpan;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder o, int position) {
    YearViewHolder viewHolder = (YearViewHolder) o;

    // Position counts from the first year: position 0 is the start year itself and position 3 is
    // three years later.
    int year = calendarState.calendarConstraints.start.year + position;
    // Formatting with the default locale lets the digits follow the user's locale.
    viewHolder.textView.setText(String.format(Locale.getDefault(), "%d", year));
    TextView yearTextView = viewHolder.textView;
    Context context = yearTextView.getContext();
    yearTextView.setContentDescription(
            CalendarUtils.today().get(Calendar.YEAR) == year
                    ? String.format(
                    context.getString(R.string.mtrl_picker_navigate_to_current_year_description), year)
                    : String.format(
                    context.getString(R.string.mtrl_picker_navigate_to_year_description), year));
    CalendarStyleSet styles = calendarState.calendarStyle;
    Calendar calendar = CalendarUtils.today();
    // Today's year gets the tertiary style and other years the primary; a selected day in that
    // year overrides both with secondary.
    ItemStyle black =
            calendar.get(Calendar.YEAR) == year
                    ? (ItemStyle) styles.tertiary
                    : (ItemStyle) styles.primary;
    Iterator<Long> i = calendarState.dateSelector.getSelectedDays().iterator();
    while (i.hasNext()) {
      // The calendar holding today is reused for each selected day; the today checks above have
      // already read it.
      calendar.setTimeInMillis(i.next());
      if (calendar.get(Calendar.YEAR) == year) {
        black = (ItemStyle) styles.secondary;
      }
    }
    black.applyTo(yearTextView);
    yearTextView.setOnClickListener(new ClickCallback(year, 1, this));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
    // The inflated layout's root must be a TextView, or the cast throws.
    TextView year = (TextView) LayoutInflater.from(parent.getContext())
            .inflate(R.layout.mtrl_calendar_year, parent, false);
    return new YearViewHolder(year);
  }
}
