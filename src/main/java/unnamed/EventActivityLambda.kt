/*
 * Runs one of several EventActivity actions, chosen by switchId, as a no-argument function inside
 * the activity's scope. Branches 0 to 7 each return early, and any other switchId falls through to
 * rebinding the navigation drawer header.
 */
package unnamed

import com.zoho.backstage.activity.EventActivity

class EventActivityLambda(
    val eventActivity: EventActivity,
    val switchId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        eventActivity.apply {
            when (switchId) {
                // Returns a newly inflated binding instead of Unit.
                0 ->
                    return ActivityEventBaseBinding.inflate(UiUtils.getInflater(eventActivity))
                1 -> {
                    // Back handling in priority order: an open drawer is closed first; otherwise,
                    // if ticketsRefreshRequested is set, the web view runs its back script; only
                    // then is the event exited. True is returned in every case.
                    if (closeDrawer()) {
                        Analytics.logEvent("BACK TO CLOSE DRAWER")
                    } else if (ticketsRefreshRequested) {
                        binding.webView.evaluateJavascript(
                            "javascript: AppUtil.triggerBack();",
                            null
                        )
                    } else {
                        exitEvent(binding.webView)
                    }
                    return true
                }
                2 ->
                    return binding.root
                3 ->
                    return EventActivityCallback(eventActivity, 5)
                4 -> {
                    return eventUpdates()
                }
                5 -> {
                    // Nothing loads when defaultPageId is null.
                    defaultPageId?.let { loadPage(it) }
                    return Unit
                }
                6 -> {
                    redirectToLoginIfNeeded()
                    return Unit
                }
                7 -> {
                    defaultPageId?.let { loadPage(it) }
                    return Unit
                }
            }
            val adapter = binding.navDrawer.menuList.adapter as DrawerAdapter
            // Reached only when switchId is outside 0 to 7.
            binding.navDrawer.bindHeader(
                HomeViewModel(getDisplaySettings(), eventActivity, showAllItems)
            )
            return Unit
        }
    }
}
