package unnamed;

import android.app.Activity;

import com.zoho.backstage.activity.MultiEventActivity;
import com.zoho.backstage.model.EventData;
import com.zoho.backstage.room.entities.visitedEvent.VisitedEventEntity;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class VisitedEventViewModel extends BaseObservable {

    public final VisitedEventEntity entity;

    public final ObservableField eventFlow;

    public VisitedEventViewModel(VisitedEventEntity entity) {
        this.entity = entity;
        EntityCallable loadEvent = new EntityCallable(13, entity);
        // The event name is read from the database on the background scheduler and delivered on
        // the main thread.
        Single visitedEventFuture = Single.fromCallable(loadEvent)
                .subscribeOn(AppSchedulers.background)
                .observeOn(AndroidSchedulers.mainThread());
        Observable eventStream = visitedEventFuture.toObservable();
        // The field takes each value the stream delivers; the row binding reads it as the name.
        this.eventFlow = new ObservableField();
        eventStream.subscribe(this.eventFlow::set);
    }


    /**
     * Does nothing unless the activity is a SearchScreenOpener (the event list screen).
     */
    public final void openEventDetail(Activity activity, String fragment) {
        if (activity instanceof SearchScreenOpener) {
            new EventData.Builder().setScheme("https")
                    .setHost(entity.getEventHost())
                    .setEventId(entity.getEventId())
                    .setPortalId(entity.getPortalId())
                    .setTLD(entity.getTld())
                    .setFragment(fragment)
                    .build(entity.getEventKey());

            ((MultiEventActivity) activity).hideKeyboardAndConfigure();
        }
    }


}
