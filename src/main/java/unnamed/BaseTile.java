package unnamed;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.zoho.backstage.model.EventData;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the view models that layouts bind: an observable that keeps the Context it was made
 * with, for the resources it reads. It knows the event it is made for (the one EventData holds
 * then), and keeps its requests in disposables, which onStop clears; the screen calls onStart and
 * onStop with its own, and onDestroy when it ends.
 */
public class BaseTile extends BaseObservable {
    public final Context context;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public String eventId = EventData.getInstance().getEventId();
    public String portalId = EventData.getInstance().getPortalId();

    public BaseTile(Context context) {
        this.context = context;
    }

    /**
     * Brings the view model up to date with what it shows (a room member's tile: its media state).
     */
    public void refresh() {
    }

    public void onStart() {
    }

    public void onStop() {
        disposables.clear();
    }

    /**
     * The screen is gone: its requests end for good.
     */
    public void onDestroy() {
        disposables.dispose();
    }
}
