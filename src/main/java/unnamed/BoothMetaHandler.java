package unnamed;

import com.zoho.backstage.model.onAir.expo.ConferenceBoothMetaResponse;
import com.zoho.backstage.room.BackstageDatabase;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles both outcomes of a booth-meta request, chosen by kind: 0 treats the value as a
 * booth-meta response, and any other kind treats it as a failure. Each path refreshes live event
 * data for the two ids and then reports to the listener.
 */
public final class BoothMetaHandler implements Function1 {
	public final int kind;
	public final String primaryId;
	public final String secondaryId;
	public final OnAirChangeListener callback;

	public BoothMetaHandler(String primaryId, String secondaryId, OnAirChangeListener callback, int kind) {
		this.kind = kind;
		this.primaryId = primaryId;
		this.secondaryId = secondaryId;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object value) {
		switch(this.kind) {
		case 0:
			ConferenceBoothMetaResponse response = (ConferenceBoothMetaResponse)value;
			Lazy lazyDatabase = BackstageDatabase.lazyDatabase;
			// Stored booth rows are cleared only on the success path, before the refresh.
			DatabaseProvider.getDatabase().boothDao().clear();
			OnAirApiCalls.refreshLiveEventData(this.primaryId, this.secondaryId, this.callback);
			// If there is neither an exhibitor license nor test mode, the listener gets an error.
			// Otherwise onLoaded receives the test-mode flag.
			if (!response.getHasExhibitorLicense() && !response.isBoothTestMode()) {
				this.callback.onError();
			} else {
				this.callback.onLoaded(response.isBoothTestMode());
			}

			return Unit.INSTANCE;
		default:
			Throwable error = (Throwable)value;
			OnAirApiCalls.refreshLiveEventData(this.primaryId, this.secondaryId, this.callback);
			this.callback.onError();
			return Unit.INSTANCE;
		}
	}
}
