package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zoho.backstage.room.entities.visitedEvent.VisitedEventEntity;

import java.util.List;
import java.util.Locale;

import hirondelle.date4j.DateTime;

/**
 * The day picker of the meeting screens: one entry per day of the event (the visited event's
 * dates), shown as "Thu, 10 Sep 2027".
 */
public final class DaySpinnerAdapter extends ArrayAdapter<DateTime> {
    public final VisitedEventEntity event;

    public DaySpinnerAdapter(Context context, List<DateTime> days, VisitedEventEntity event) {
        super(context, android.R.layout.simple_spinner_item, days);
        this.event = event;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return label(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return label(super.getDropDownView(position, convertView, parent), position);
    }

    private View label(View view, int position) {
        ((TextView) view).setText(getItem(position).format("WWW, D MMM YYYY", Locale.ENGLISH));
        return view;
    }
}
