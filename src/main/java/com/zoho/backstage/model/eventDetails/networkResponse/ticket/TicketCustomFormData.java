/*
 * Immutable title and value pair for a ticket custom form entry. The constructor throws on a null
 * title or value, so both getters return non-null strings.
 */
package com.zoho.backstage.model.eventDetails.networkResponse.ticket;

import kotlin.jvm.internal.Intrinsics;

public final class TicketCustomFormData {
    private final String title;
    private final String value;

    public TicketCustomFormData(String title, String value) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(value, "value");
        this.title = title;
        this.value = value;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getValue() {
        return this.value;
    }
}
