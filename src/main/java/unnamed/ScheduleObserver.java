package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The layout manager of the scheduled meetings list: one meeting a row, top to bottom.
 */
public final class ScheduleObserver extends LinearLayoutManager {
    public ScheduleObserver(Context context) {
        super(context);
    }
}
