/*
 * Base fragment for event screens. It makes the subclass's toolbar the activity's action bar,
 * publishes the screen title to the host EventActivity, and rebuilds the options menu when login
 * or event flags change. Screen-tracking calls go through getCacheHolder().performAction with an
 * argument built lazily from the fragment arguments: action 1 when the screen is shown or resumes
 * after a pause, and action 2 when it is hidden or paused. All subscriptions share one
 * CompositeDisposable, which is cleared with each view and disposed with the fragment.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import com.zoho.backstage.room.BackstageDatabase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Single

abstract class BaseEventFragment : ScreenTrackingFragment() {
    /**
     * Lazy, so the arguments are read on first use, and a missing key throws through !! at that
     * moment rather than at creation.
     */
    private val screenTitle by lazy { requireArguments().getString(Constants.SCREEN_TITLE_KEY)!! }
    private val pageTitle by lazy { requireArguments().getString(Constants.PAGE_TITLE_KEY)!! }
    private val eventId by lazy { requireArguments().getString(EVENT_ID_KEY)!! }
    private val isAdmin by lazy { requireArguments().getBoolean(IS_ADMIN_USER_KEY) }
    /**
     * Cleared in onDestroyView so it can take new subscriptions when the view is re-created, and
     * disposed only in onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Assigned in onAttach, so it can be used from onViewCreated on but not before the fragment is
     * attached.
     */
    lateinit var db: BackstageDatabase
    /**
     * Built once and passed to every performAction call, so show, hide, pause and resume all
     * report with the same event id, name and playground flag.
     */
    private val argument by lazy {
        ScreenTrackingArg(
            eventId,
            Constants.BACKSTAGE_CONFERENCE,
            requireArguments().getString(EVENT_NAME_KEY),
            requireArguments().getBoolean(IS_PLAYGROUND_KEY)
        )
    }
    /**
     * Kept from onCreateOptionsMenu so onHiddenChanged can re-tint the menu, and set back to null
     * in onDestroyOptionsMenu.
     */
    var optionsMenu: Menu? = null
    private val viewState = Bundle()
    /**
     * Set by onPause so that onResume sends action 1 only after a pause, not on the first resume,
     * which already follows the call in onViewCreated.
     */
    private var trackedPause = false

    override fun getScreenName(): String {
        return pageTitle
    }

    abstract fun getToolbar(): Toolbar

    abstract fun getPageId(): String

    override fun onAttach(context: Context) {
        db = AppComponentHolder.getAppComponent().getBackstageDatabase()
        super.onAttach(context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        optionsMenu = menu
        // The page with id "home" keeps its menu icons untinted, and every other page gets the
        // secondary color.
        if (getPageId() != "home") {
            MenuTintUtils.tintMenuIcons((ThemeUtilsKt.secondaryColorLazy.value as Int), menu)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        activity!!.window
            .addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as EventActivity).pageState.value = screenTitle
        val toolbar = getToolbar()
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        DeepLinkUtils.tintOverflowIcon(toolbar)
        setHasOptionsMenu(true)
        // Login changes rebuild the menu; the subscription is held until onDestroyView.
        disposables.addDisposable(LOGIN_OBSERVABLE
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithHandler {
                activity?.invalidateOptionsMenu()
            })
        val eventFlags = db.eventFlagsDao().getEventFlags(eventId)
        // Single.fromPublisher reacts to one emission. An empty or multi-item source ends in an
        // error that the empty handler drops, and the menu stays as it is.
        val flagsObserver = Single.fromPublisher(eventFlags).applySchedulers()
            .subscribe({ activity?.invalidateOptionsMenu() }, {})
        disposables.addDisposable(flagsObserver)
        // Tracking failures are logged and never stop view setup.
        try {
            getCacheHolder().performAction(1, argument)
        } catch (e: Exception) {
            logError(e, null)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment does not call onViewCreated again, so the title, toolbar and
        // tint are applied again here.
        if (!hidden) {
            (activity as EventActivity).pageState.value = screenTitle
            val toolbar = getToolbar()
            (activity as AppCompatActivity).setSupportActionBar(toolbar)
            DeepLinkUtils.tintOverflowIcon(toolbar)
            // Tinting is skipped while no menu has been created yet.
            optionsMenu?.let {
                if (getPageId() != "home") {
                    MenuTintUtils.tintMenuIcons(
                        (ThemeUtilsKt.secondaryColorLazy.value as Int),
                        it
                    )
                }
            }
            try {
                getCacheHolder().performAction(1, argument)
            } catch (e: Exception) {
                logError(e, null)
            }
        } else {
            try {
                getCacheHolder().performAction(2, argument)
            } catch (e: Exception) {
                logError(e, null)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        trackedPause = true
        try {
            getCacheHolder().performAction(2, argument)
        } catch (e: Exception) {
            logError(e, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // For example, a pause and then a resume while shown sends 2 and then 1. A resume while
        // hidden clears the flag and sends nothing, and onHiddenChanged(false) sends 1 later.
        if (trackedPause) {
            trackedPause = false
            if (!isHidden) {
                try {
                    getCacheHolder().performAction(1, argument)
                } catch (e: Exception) {
                    logError(e, null)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, unlike dispose, leaves the container usable for the next onViewCreated.
        disposables.clear()
        // Without this reset, the resume that follows a re-created view would send action 1 a
        // second time after the call in onViewCreated.
        trackedPause = false
        viewState.clear()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (!viewState.isEmpty) {
            viewState.clear()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Final teardown: a disposed container also disposes anything added to it later.
        disposables.dispose()
    }

    override fun onDestroyOptionsMenu() {
        optionsMenu = null
    }

}
