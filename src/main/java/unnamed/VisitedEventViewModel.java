package unnamed;

import android.app.Activity;

import com.zoho.backstage.activity.MultiEventActivity;
import com.zoho.backstage.model.EventData;
import com.zoho.backstage.room.entities.visitedEvent.VisitedEventEntity;

public final class VisitedEventViewModel extends ViewModelBase2 {

    public final VisitedEventEntity entity;

    public final StreamLiveData eventFlow;

    public VisitedEventViewModel(VisitedEventEntity entity) {
        this.entity = entity;
        EntityCallable loadEvent = new EntityCallable(13, entity);
        // The entity is loaded on the background scheduler and delivered on the main thread.
        RxSingle visitedEventFuture = new CallableSingle(loadEvent, 1)
                .subscribeOn(AppSchedulers.background)
                .observeOn(MainThread.scheduler());
        // Uses toObservable when the single supports it; otherwise it wraps the single in an
        // adapter.
        RxStream eventStream = (Object) visitedEventFuture instanceof ObservableConvertible
                ? ((ObservableConvertible) (Object) visitedEventFuture).toObservable()
                : new SingleObservableAdapter(6, visitedEventFuture);
        this.eventFlow = new StreamLiveData(eventStream);
    }


    /**
     * Does nothing unless the activity is a MultiEventHost.
     */
    public final void openEventDetail(Activity activity, String fragment) {
        if (activity instanceof MultiEventHost) {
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
