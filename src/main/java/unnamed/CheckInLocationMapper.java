/*
 * Adapts a one-argument callback, with the kind choosing how the input reaches it. Kinds 0 to 3
 * read a check-in response's latitude and longitude strings as doubles and pass a GeoPoint. Kind 4
 * passes the input through unchanged. Any other kind treats the input as a Throwable and reports
 * it. Every branch that completes returns Unit.
 */
package unnamed;

import com.zoho.backstage.model.onAir.CheckInMeResponse;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class CheckInLocationMapper implements Function1 {
    public final int kind;
    public final Function1 callback;

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        switch (kind) {
            case 0: {
                CheckInMeResponse checkInMeResponse = (CheckInMeResponse) value;
                // Double.parseDouble throws NumberFormatException for non-numeric text and
                // NullPointerException for a null string, so a bad coordinate propagates and the
                // callback is never called. For example, latitude "12.5" and longitude "-3.25"
                // give GeoPoint(12.5, -3.25).
                callback.invoke(new GeoPoint(Double.parseDouble(checkInMeResponse.getLatitude()), Double.parseDouble(checkInMeResponse.getLongitude())));
                String tag = ConferenceRole.TAG;
                return unit;
            }
            case 1: {
                CheckInMeResponse checkInMeResponse = (CheckInMeResponse) value;
                callback.invoke(new GeoPoint(Double.parseDouble(checkInMeResponse.getLatitude()), Double.parseDouble(checkInMeResponse.getLongitude())));
                String tag = ConferenceRole.TAG;
                return unit;
            }
            case 2: {
                CheckInMeResponse checkInMeResponse = (CheckInMeResponse) value;
                callback.invoke(new GeoPoint(Double.parseDouble(checkInMeResponse.getLatitude()), Double.parseDouble(checkInMeResponse.getLongitude())));
                String tag = ConferenceRole.TAG;
                return unit;
            }
            case 3: {
                CheckInMeResponse checkInMeResponse = (CheckInMeResponse) value;
                callback.invoke(new GeoPoint(Double.parseDouble(checkInMeResponse.getLatitude()), Double.parseDouble(checkInMeResponse.getLongitude())));
                String tag = ConferenceRole.TAG;
                return unit;
            }
            case 4: {
                callback.invoke(value);
                return unit;
            }
            default: {
                // When a root cause is found, the callback gets it first and must return a
                // Boolean. False means the callback did not handle it, so the throwable is logged
                // and its details are written with that cause. True, or no root cause at all,
                // skips both steps.
                Throwable throwable = (Throwable) value;
                Throwable firstRootCause = ExceptionUtils.findFirstRootCause(throwable);
                if (firstRootCause != null) {
                    if (!((Boolean) callback.invoke(firstRootCause)).booleanValue()) {
                        ExceptionUtils.logFirstCause(throwable);
                        ExceptionUtils.writeErrorDetails(throwable, firstRootCause);
                        Lazy lazy = AppUtilsKt.lazyInstance;
                    }
                }
                return unit;
            }
        }

    }

    public CheckInLocationMapper(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
