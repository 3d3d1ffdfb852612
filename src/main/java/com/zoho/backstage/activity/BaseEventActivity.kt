package com.zoho.backstage.activity

import android.content.Intent
import android.os.Bundle
import com.zoho.backstage.model.EventData
import io.reactivex.disposables.CompositeDisposable
import unnamed.EventActivity2
import unnamed.NavigationListener

/**
 * Base of the event screen that shows the event's site: it knows which event and portal it shows
 * (first those EventData holds, later those the site reports), keeps the requests it starts, and
 * opens the event's other screens with those ids.
 */
abstract class BaseEventActivity : EventActivity2(), NavigationListener {
    var eventId: String = EventData.getInstance().eventId ?: ""
    var portalId: String = EventData.getInstance().portalId ?: ""

    /**
     * The requests of this screen, cleared when it is destroyed.
     */
    val disposables: CompositeDisposable
        get() = compositeDisposable

    override fun openActivity(activityClass: Class<*>, extras: Bundle?, requestCode: Int?) {
        val intent = Intent(this, activityClass)
        intent.putExtra("state_event_id", eventId)
        intent.putExtra("state_portal_id", portalId)
        if (extras != null) {
            intent.putExtras(extras)
        }
        if (requestCode == null) {
            startActivity(intent)
            return
        }
        startActivityForResult(intent, requestCode)
    }
}
