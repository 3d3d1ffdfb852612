package com.zoho.backstage.myLeads

import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zoho.backstage.myLeads.screens.MyLeadsScreen
import com.zoho.backstage.myLeads.theme.BackstageApplicationTheme
import unnamed.BaseActivity

/**
 * Hosts MyLeadsScreen inside the app theme and a full-size surface. The scan-only flag, event id
 * and portal id come from the launching intent's extras under the keys below.
 */
class MyLeadsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any content is set, so the compose view below is laid out edge to edge from
        // its first frame.
        enableEdgeToEdge()

        // A missing bundle or key leaves the flag false.
        val isScanOnly = intent.extras?.getBoolean(IS_SCAN_ONLY, false) ?: false
        // A missing bundle or missing key both give an empty string, never null, so MyLeadsScreen
        // always gets non-null ids.
        val eventId = intent.extras?.getString(LEAD_EVENT_ID) ?: ""
        val portalId = intent.extras?.getString(LEAD_PORTAL_ID) ?: ""

        Log.d("TestLeadActivity", "onCreate: eventId = $eventId, portalId = $portalId, isScanOnly = $isScanOnly")

        setContent {
            BackstageApplicationTheme(false) {
                // The background is read from the theme's colors at this point, so the surface
                // follows whatever colors the theme above provides.
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        MyLeadsScreen(isScanOnly, eventId, portalId)
                    }
                }
            }
        }
    }

    companion object {
        const val IS_SCAN_ONLY = "isScanOnly"
        const val LEAD_EVENT_ID = "lead_event_id"
        const val LEAD_CAPTURE_REQ_CODE = 12345
        const val LEAD_PORTAL_ID = "lead_portal_id"
    }
}
