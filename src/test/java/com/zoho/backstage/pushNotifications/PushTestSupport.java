package com.zoho.backstage.pushNotifications;

import android.app.Application;

import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.eventDetails.event.EventEntity;
import com.zoho.backstage.room.entities.eventDetails.portal.PortalEntity;

import org.robolectric.RuntimeEnvironment;

import unnamed.AppContextHolder;
import unnamed.DatabaseProvider;

/** What the push tests share: the app context for the app's holders, and a stored event. */
final class PushTestSupport {
    static final String PORTAL = "1001";
    static final String EVENT = "2001";

    private PushTestSupport() {
    }

    static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.context = app;
        return app;
    }

    /**
     * Stores the seed's portal and event the way the app stores them (keyed by the event id), in an
     * emptied database: the app keeps one database for the process, so rows another test wrote
     * (a sign-in session from another stub server, a registration) would otherwise still be there.
     */
    static BackstageDatabase storeEvent() {
        BackstageDatabase db = DatabaseProvider.getDatabase();
        db.clearAllTables();
        db.portalDao().insert(new PortalEntity(PORTAL));
        db.eventDao().insert(new EventEntity(EVENT, "", "", "", PORTAL));
        return db;
    }
}
