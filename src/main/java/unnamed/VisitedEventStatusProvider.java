package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.zoho.backstage.R;
import com.zoho.backstage.myLeads.screens.MyLeadsOverviewScreenKt;
import kotlin.jvm.functions.Function0;

public final class VisitedEventStatusProvider implements Function0 {
    public final int id;
    public final Context context;

    public VisitedEventStatusProvider(Context context, int id) {
        this.id = id;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        switch (id) {
            case 0:
                return MyLeadsOverviewScreenKt.finishActivity(context);
            case 1:
                return LayoutInflater.from(context);
            case 2:
                return context.getResources().getStringArray(R.array.visited_event_status);
            case 3:
                return context.getResources().getIntArray(R.array.visited_event_status_color);
            // Every id other than 0 to 3, negatives included, yields the dark colour array.
            default:
                return context.getResources().getIntArray(R.array.visited_event_status_dark_color);
        }
    }
}
