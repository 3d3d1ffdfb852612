/*
 * Hosts the multi-event start screen, which holds one fragment container plus splash and progress
 * views. On a fresh start it checks the local database for visited events and adds either the
 * visited-events list or a welcome screen to that container. Search replaces the container's
 * content and adds a back-stack entry. QR scan results are read either as a URL or as a JSON
 * payload with a "url" key, and either lead to opening the current event or to an error toast.
 * Settings is started for a result, and one particular result code closes this activity as well.
 */
package com.zoho.backstage.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.integration.android.IntentIntegrator
import com.zoho.backstage.R
import com.zoho.backstage.appSettings.AppSettingsActivity
import org.json.JSONObject
import com.zoho.backstage.model.EventData
import unnamed.Analytics
import unnamed.AppPreferenceStore
import unnamed.DeepLinkUtils
import unnamed.RuntimeLog
import unnamed.showToastResId
import unnamed.ConferenceRole
import unnamed.DatabaseProvider
import unnamed.UiUtils
import unnamed.EventHostActivity
import unnamed.ActivityMultiEventBinding
import unnamed.ScreenController
import unnamed.SearchFragment
import unnamed.SearchScreenOpener
import unnamed.VisitedEventsFragment
import unnamed.WelcomeFragment
import unnamed.hide
import unnamed.show

class MultiEventActivity : EventHostActivity(), SearchScreenOpener, ScreenController {
    /**
     * The first read of binding runs setContentView, so whichever code touches it first is what
     * inflates and attaches the layout.
     */
    val binding by lazy { DataBindingUtil.setContentView<ActivityMultiEventBinding>(this, R.layout.activity_multi_event) }
    private val cameraRequestCode = 102
    /**
     * Makes sure the referrer's last event and portal ids reach the visited-events fragment only
     * once for each activity instance.
     */
    private var firstLaunch = true

    override fun prepareLayout() {
        // When the activity is being restored, the fragment manager brings back its own fragments,
        // so adding them again here would stack duplicates.
        if (savedInstanceState != null) return
        val sqlQueryDAO = DatabaseProvider.getDatabase().visitedEventDao()
        val hasVisitedEvents = sqlQueryDAO.hasVisitedEvents()
        if (hasVisitedEvents) {
            // The tag lookup also stops a second copy being added if prepareLayout runs again on
            // the same instance.
            if (supportFragmentManager.findFragmentByTag("visited_events_fragment_tag") == null) {
                // The fragment-ktx commit { } helper is not among the build's libraries; this is what it does.
                supportFragmentManager.beginTransaction().apply {
                    val visitedEventsFragment = VisitedEventsFragment()
                    // For example, an intent that has a "Referrer" extra, arriving on the first
                    // call, passes its last_event_id and last_portal_id to the fragment as
                    // arguments. Later calls add the fragment without arguments.
                    if (firstLaunch && intent.hasExtra("Referrer")) {
                        val bundle = Bundle().apply {
                            putString("last_event_id", intent.getStringExtra("last_event_id"))
                            putString("last_portal_id", intent.getStringExtra("last_portal_id"))
                        }
                        visitedEventsFragment.arguments = bundle
                        firstLaunch = false
                    }
                    add(R.id.fragment_container, visitedEventsFragment, "visited_events_fragment_tag")
                }.commitAllowingStateLoss()
            }
        } else {
            if (supportFragmentManager.findFragmentByTag("welcome_fragment_tag") == null) {
                // The fragment-ktx commit { } helper is not among the build's libraries; this is what it does.
                supportFragmentManager.beginTransaction().apply {
                    add(R.id.fragment_container, WelcomeFragment(), "welcome_fragment_tag")
                }.commitAllowingStateLoss()
            }
        }
        supportFragmentManager.apply {
            // Runs the commits above right away, so the chosen fragment is attached before
            // prepareLayout returns rather than on a later frame.
            executePendingTransactions()
        }
    }

    fun hideKeyboardAndConfigure() {
        val root = binding.root
        val imm: InputMethodManager = root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(root.windowToken, 0)
        // Event scheme and host are copied into ConferenceRole for every product name except
        // "prebackstage", before the event is opened.
        if (AppPreferenceStore.getProdName().equals("prebackstage").not()) {
            ConferenceRole.scheme = EventData.getInstance().scheme
            ConferenceRole.host = EventData.getInstance().host
        }
        openCurrentEvent(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // openSettings starts settings with request 10012. If settings finishes with result 11220,
        // this screen closes too, and the return skips the camera and scan handling.
        if (requestCode == 10012 && resultCode == 11220) {
            finish()
            return
        }

        // This is not an else branch, so the scan check below is still evaluated after the default
        // screen is shown.
        if (requestCode == cameraRequestCode) showDefaultScreen()

        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            // A cancelled scan gives null contents, so the whole block is skipped and nothing is
            // shown.
            IntentIntegrator.parseActivityResult(requestCode, resultCode, data)?.contents?.let { rawValue ->
                Analytics.logEvent("QR CODE SCANNED")
                var eventData: EventData? = null
                // A valid URL is parsed directly. Any other text is treated as JSON that must
                // contain url, client_id and client_secret.
                if (URLUtil.isValidUrl(rawValue)) {
                    eventData = DeepLinkUtils.getEventDataFromUri(Uri.parse(rawValue))
                } else {
                    // Non-JSON text or a missing key makes JSONObject or getString throw. The
                    // exception is logged, eventData stays null, and the invalid-QR toast is
                    // shown.
                    try {
                        val jsonObject = JSONObject(rawValue)
                        val url = jsonObject.getString("url")
                        val clientId = jsonObject.getString("client_id")
                        val clientSecret = jsonObject.getString("client_secret")
                        if (clientId != null && clientSecret != null) {
                            val resourceId = clientId.split(".")[0]
                            eventData = DeepLinkUtils.getEventDataFromUri(Uri.parse(url))
                        }
                    } catch (e: Exception) {
                        RuntimeLog.captureException(e, null)
                    }
                }
                if (eventData == null) {
                    showToastResId(R.string.invalid_qr_code)
                } else {
                    openCurrentEvent(this)
                }
                return
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.BackstageSearchTheme)
        super.onCreate(savedInstanceState)
        binding.root
        UiUtils.applyStatusBarTheme(this, binding.root, false, null, 14)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            121 -> {
                // An empty results array (an interrupted request) is handled the same as a denial
                // and shows the camera-disabled snackbar.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    IntentIntegrator(this).setBeepEnabled(false).initiateScan()
                } else Snackbar.make(binding.mainContainer, R.string.permission_camera_disabled, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    override fun openSearchScreen(sourceView: View?) {
        // The fragment-ktx commit { } helper is not among the build's libraries; this is what it does.
        supportFragmentManager.beginTransaction().apply {
            // The shared element is registered under the view's own transitionName, so
            // SearchFragment has to use the same name for the transition to match.
            sourceView?.let { addSharedElement(it, sourceView.transitionName) }
            // The back-stack entry lets Back undo the replace and restore the previous fragment.
            addToBackStack(null)
            replace(R.id.fragment_container, SearchFragment(), "search_fragment_tag")
        }.commit()
    }

    override fun showDefaultScreen() {
        binding.progressBar.hide()
        binding.splashContainer.hide()
        binding.mainContainer.show()
    }

    override fun setupContent() {
        binding.splashContainer.hide()
        showDefaultScreen()
    }

    fun openSettings(view: View) {
        val settingsIntent = Intent(this, AppSettingsActivity::class.java)
        // The request code 10012 is the one that onActivityResult checks when deciding whether to
        // close this activity.
        startActivityForResult(settingsIntent, 10012)
    }
}
