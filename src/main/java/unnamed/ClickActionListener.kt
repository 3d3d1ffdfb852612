/*
 * Dispatches a click to one of fifteen branches chosen by the actionId fixed at construction: 0 to
 * 13 each have their own branch, and any other value means sign-out. Each branch casts owner to
 * the type it needs (HomeViewModel, BaseTile or BaseNavigationDrawerViewModel) and usually looks
 * up the hosting activity from a context and casts it to EventActivity. So owner must be assigned
 * before the first click, and both owner and host must match the branch, or the lateinit access or
 * the casts throw. Many branches close the drawer, then either post an EventActivityTask on the UI
 * thread or move the embedded web view to another page.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.zoho.backstage.R
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.appSettings.AppSettingsActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver

class ClickActionListener(private val actionId: Int) : View.OnClickListener {

    /**
     * Assigned by whoever binds this listener and read only in onClick, where its expected type
     * depends on actionId.
     */
    lateinit var owner: Any

    override fun onClick(view: View) {
        when (actionId) {

            // Posts EventActivityTask with code 19 through runOnUiThread, without closing the
            // drawer.
            0 -> {
                val viewModel = owner as HomeViewModel
                val activity = UiUtils.findActivity(view.context)
                (activity as EventActivity).runOnUiThread(EventActivityTask(activity, 19))
            }

            // Closes the drawer first, then chooses by the tile's eventId: if AppPreferenceStore
            // reports the lead as shown, task 0 is posted on the UI thread; otherwise
            // EventActivity.postOnUiThread is called instead.
            1 -> {
                val viewModel = owner as BaseTile
                val activity = UiUtils.findActivity(view.context)
                (activity as EventActivity).closeDrawer()

                if (AppPreferenceStore.isLeadShown(viewModel.eventId)) {
                    val activity = UiUtils.findActivity(view.context)
                    (activity as EventActivity).runOnUiThread(
                        EventActivityTask(
                            activity,
                            0
                        )
                    )
                } else {
                    val activity = UiUtils.findActivity(view.context)
                    EventActivity.postOnUiThread(activity as EventActivity)
                }
            }

            // Same as action 0, but with task code 1.
            2 -> {
                val viewModel = owner as HomeViewModel
                val activity = UiUtils.findActivity(view.context)
                (activity as EventActivity).runOnUiThread(EventActivityTask(activity, 1))
            }

            // Navigation happens on both sides: the page script is told to open the sponsors page,
            // and pageState records the same page id so native state matches the web view. Actions
            // 4, 7, 8 and 10 repeat this pattern with other page ids.
            3 -> {
                val viewModel = owner as HomeViewModel
                val activity = UiUtils.findActivity(view.context)
                (activity as EventActivity).run {
                    closeDrawer()
                    binding.webView.evaluateJavascript("javascript: AppUtil.navigateToPage(\"community-your-sponsors\");", null)
                    pageState.navigateTo("community-your-sponsors")
                }
            }

            4 -> {
                val viewModel = owner as HomeViewModel
                val activity = UiUtils.findActivity(view.context)
                (activity as EventActivity).run {
                    closeDrawer()
                    binding.webView.evaluateJavascript("javascript: AppUtil.navigateToPage(\"community-speaker-session\");", null)
                    pageState.navigateTo("community-speaker-session")
                }
            }

            // Sign-in: when offline, only a no-internet toast is shown; when online, sign-in
            // starts only while pageState equals the login label, and otherwise the click does
            // nothing.
            5 -> {
                val viewModel = owner as HomeViewModel
                val context: Context = view.context
                if (!NetworkUtils.isConnected(null)) {
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
                } else if (viewModel.pageState.value == viewModel.loginLabel) {
                    Analytics.logEvent("NAV DRAWER ITEM", "LOGIN", null)
                    val activity = UiUtils.findActivity(context)
                    // A host that is not an EventActivity throws MissingActivityException(5)
                    // instead of a ClassCastException.
                    val activityHelper: BaseEventActivity = activity as? EventActivity ?: throw MissingActivityException(5)
                    val disposables = activityHelper.disposables
                    // The sign-in Single is observed on the Android main thread, so both callbacks
                    // run there.
                    val signIn = FeatureFlags.signIn(view.context, null, null, 30)
                        .observeOn(AndroidSchedulers.mainThread())
                    // Success goes to ViewModelAction(viewModel, 0) and errors to ResultHandler,
                    // each wrapped in RunnableWrapper; the observer is itself a Disposable, and
                    // after subscribing it is registered with the activity's disposables.
                    val subscriber = ConsumerSingleObserver(
                        RunnableWrapper(0, ViewModelAction(viewModel, 0)),
                        RunnableWrapper(4, ResultHandler(context, 0))
                    )
                    signIn.subscribe(subscriber)
                    disposables.add(subscriber)
                }
            }

            6 -> {
                val viewModel = owner as HomeViewModel
                val activity = UiUtils.findActivity(view.context)
                (activity as EventActivity).run {
                   closeDrawer()
                    // The URL is the base site URL followed by the exhibitor dashboard overview
                    // route, with the language fixed to English.
                    binding.webView.openUrl(this,"${EventUrls.getBaseSiteUrl()}#/exhibitor-dashboard/overview?lang=en")
                }
            }

            7 -> {
                val viewModel = owner as HomeViewModel
                val activity = UiUtils.findActivity(view.context)
                (activity as EventActivity).run {
                    closeDrawer()
                    binding.webView.evaluateJavascript("javascript: AppUtil.navigateToPage(\"community-your-orders\");", null)
                    pageState.navigateTo("community-your-orders")
                }
            }

            8 -> {
                val viewModel = owner as HomeViewModel
                val activity = UiUtils.findActivity(view.context)

                (activity as EventActivity).run {
                    closeDrawer()
                    binding.webView.evaluateJavascript("javascript: AppUtil.navigateToPage(\"community-your-tickets\");", null)
                    pageState.navigateTo("community-your-tickets")
                }

            }

            // Mirrors action 1, but posts task 2 when the lead has been shown.
            9 -> {
                val viewModel = owner as BaseTile
                val activity = UiUtils.findActivity(view.context)
                (activity as EventActivity).closeDrawer()

                if (AppPreferenceStore.isLeadShown(viewModel.eventId)) {
                    val activity = UiUtils.findActivity(view.context)
                    (activity as EventActivity).runOnUiThread(
                        EventActivityTask(
                            activity,
                            2
                        )
                    )
                } else {
                    val activity = UiUtils.findActivity(view.context)
                    EventActivity.postOnUiThread(activity as EventActivity)
                }

            }

            10 -> {
                val viewModel = owner as HomeViewModel
                val activity = UiUtils.findActivity(view.context)
                (activity as EventActivity).run {
                    closeDrawer()
                    binding.webView.evaluateJavascript("javascript: AppUtil.navigateToPage(\"community-registered-sessions\");", null)
                    pageState.navigateTo("community-registered-sessions")
                }
            }

            // Resolves the activity from the view model's context rather than from the clicked
            // view, then branches on user type. Attendees get the drawer closed and task 18
            // posted. Exhibitors launch AppSettingsActivity through ActivityLauncher: when
            // FeatureFlags.hasAccount() is true, with a bundle flag asking to show account
            // settings and the values 10014 and 18; otherwise with null, null and 30.
            11 -> {
                val viewModel = owner as HomeViewModel
                val activity = UiUtils.findActivity(viewModel.context)
                val contract = activity as ActivityViewModelContract

                when (viewModel.userType) {
                    UserType.ATTENDEE -> {
                        val activity = UiUtils.findActivity(viewModel.context)
                        (activity as EventActivity).run {
                            closeDrawer()
                            runOnUiThread(EventActivityTask(this, 18))
                        }
                    }

                    UserType.EXHIBITOR -> {
                        if (FeatureFlags.hasAccount()) {
                            val bundle = Bundle().apply {
                                putBoolean("show account settings", true)
                            }
                            ActivityLauncher.launch(contract, AppSettingsActivity::class.java, bundle, 10014, 18)
                        } else {
                            ActivityLauncher.launch(contract, AppSettingsActivity::class.java, null, null, 30)
                        }
                    }
                }
            }

            12 -> {
                val viewModel = owner as HomeViewModel
                // Opens the theme picker with the view model's options and current selection,
                // passing ViewModelAction(viewModel, 1) as the callback.
                ThemeOptionBottomSheet.show(view.context, viewModel.themeOptions, viewModel.selectedTheme, true, ViewModelAction(viewModel, 1))
            }

            13 -> {
                // Exits the event through the BaseEventActivity found from the view model's
                // context, passing it the clicked view.
                val viewModel = owner as BaseNavigationDrawerViewModel
                val activity = UiUtils.findActivity(viewModel.context)
                (activity as BaseEventActivity).exitEvent(view)
            }

            else -> {
                // Any actionId outside 0 to 13 signs out. When offline, only a toast is shown.
                // When online, the analytics event is logged and a confirmation dialog is built:
                // logout runs only from the positive button, and the negative button has an empty
                // handler.
                val viewModel = owner as BaseNavigationDrawerViewModel
                if (!NetworkUtils.isConnected(null)) {
                    NetworkUtils.showToast(R.string.no_internet)
                } else {
                    Analytics.logEvent("NAV DRAWER ITEM", "LOGOUT", null)

                    AlertDialog.Builder(viewModel.context).run {
                        setMessage(RoleUtils.getMessage("msg.want.to.sign.out"))
                        setPositiveButton(RoleUtils.getMessage("lbl.sign.out")) { _, _ ->
                            viewModel.logout()
                        }
                        setNegativeButton(RoleUtils.getMessage("lbl.cancel")) { _, _ ->
                        }
                        create().styleDialogButtons()
                    }
                }
            }
        }
    }
}
