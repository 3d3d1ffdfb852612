/*
 * Keeps an AppticsDB and a SharedPreferences together after checking both for null; the Context
 * argument is accepted but not stored.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.zoho.apptics.core.AppticsDB;
import kotlin.jvm.internal.Intrinsics;

public final class AppticsPreferences {
    public final AppticsDB dbWrapper;
    public final SharedPreferences preferences;

    public AppticsPreferences(AppticsDB dbWrapper, Context context,
            SharedPreferences preferences) {
        // The strings passed here are the names reported in the exception message when a check
        // fails.
        Intrinsics.checkNotNullParameter(dbWrapper, "appticsDBWrapper");
        Intrinsics.checkNotNullParameter(preferences, "preference");
        this.dbWrapper = dbWrapper;
        this.preferences = preferences;
    }

}
