/*
 * Text view showing how long ago or how far ahead a date4j DateTime is, relative to now and
 * interpreted in the event's time zone from site data.
 */
package com.zoho.backstage.view;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;

import java.util.Calendar;
import java.util.TimeZone;

import hirondelle.date4j.DateTime;
import unnamed.DateTimeUtils;
import unnamed.SiteDataHolder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class TimeStampView extends ZTextView {
    public static final int DEFAULT_VALUE;

    /**
     * Resolved on first use, which is the first setTimeStamp call with a non-null value.
     */
    public final Lazy eventTimeZone$delegate;
    public DateTime timeStamp;

    static {
        DEFAULT_VALUE = 0;
    }

    private final TimeZone getEventTimeZone() {
        return (TimeZone) this.eventTimeZone$delegate.getValue();
    }

    public final DateTime getTimeStamp() {
        return this.timeStamp;
    }

    public final void setTimeStamp(DateTime value) {
        this.timeStamp = value;
        if (value == null) {
            // Null clears the text without reading the time zone.
            this.setText((CharSequence) "");
        } else {
            // The last argument makes minutes the finest unit, so a time 30 seconds away is not
            // shown in seconds.
            this.setText(DateUtils.getRelativeTimeSpanString(value.getMilliseconds(this.getEventTimeZone()), Calendar.getInstance().getTimeInMillis(), 60 * 1000));
        }
    }

    public TimeStampView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // The event's time zone, as the site data holds it when first needed.
        this.eventTimeZone$delegate = LazyKt.lazy(() -> SiteDataHolder.getInstance().timeZone);
        // Assigns the field directly rather than through setTimeStamp, so no text is set here.
        this.timeStamp = DateTimeUtils.getNow();
    }
}
