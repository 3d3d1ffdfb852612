/*
 * Applies user data to HomeViewModel's observable UI fields, with kind choosing between two jobs.
 * Kind 0 takes a UserType, stores it, refreshes the account icon and sets search visibility by the
 * type's ordinal. Any other kind fills the profile, welcome and header fields and picks the header
 * from a ticket id or the email. It then turns on visibility flags from the user's roles and plan
 * and derives exhibitorVisible from all of them. That second path may run a blocking Room query on
 * the calling thread.
 */
package unnamed

import com.zoho.backstage.activity.EventActivity
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query

internal class UserProfileUiUpdater(
    private val owner: HomeViewModel,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {

        when (kind) {
            0-> {
                // For kind 0, p1 must be a UserType; any other type throws ClassCastException.
                val type = p1 as UserType

                owner.userType = type

                val searchVisible = owner.searchVisible
                owner.updateAccountIcon()

                // Ordinal 0 shows search and 1 hides it; a UserType with any further ordinal
                // throws.
                when (type.ordinal) {
                    0 -> {
                        searchVisible.set(true)
                    }

                    1 -> {
                        searchVisible.set(false)
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                UiUtils.SPANNED_CACHE
            }
            else -> {
                val profileField = owner.progressVisible

                val menuExpanded = owner.menuExpanded

                val eventsVisible = owner.eventsVisible

                val ticketsVisible = owner.ticketsVisible

                val sponsorVisible = owner.sponsorVisible

                val ordersVisible = owner.ordersVisible

                val sessionsVisible = owner.sessionsVisible

                val headerText = owner.headerText

                // boothVisible is the same field as ordersVisible, so the booth-member check below
                // writes ordersVisible.
                val boothVisible = ordersVisible

                profileField.set(owner.userProfileData)

                // A null profile gives an empty welcome text.
                owner.welcomeText.set(owner.userProfileData?.fullName ?: "")
                // The header starts as the email and is replaced only on the ticket-login path
                // below.
                headerText.set(owner.userDetailsData.email)

                val avatarHolder = owner.avatarHolder

                val color = owner.accentColor

                // Observers are notified only when the accent color actually changed.
                if (color != avatarHolder.color) {
                    avatarHolder.color = color
                    avatarHolder.notifyChange()
                }

                val trustedDomains = AppPreferenceStore.trustedDomains

                val appContext = AppContextHolder.context

                // Mode 0 is Context.MODE_PRIVATE; a missing key reads as false, which takes the
                // purchaser branch.
                val loginUsingTicket = appContext.getSharedPreferences(
                    "UserDetails",
                    0
                ).getBoolean(
                    "isLoginUsingTicket",
                    false
                )

                val signOutVisible = owner.signOutVisible

                if (loginUsingTicket) {
                    var ticketId: String? = AppPreferenceStore.getTicketId()

                    // An empty stored ticket id triggers a lookup of the attendee row for this
                    // event and email; a null one skips the lookup.
                    if (ticketId == "") {
                        val chatDao = owner.database.attendeeDao()

                        val eventId = owner.eventId

                        val email = owner.userDetailsData.email

                        val query = RoomSQLiteQuery.acquire(
                            "SELECT ticketId from Attendee where event = ? and emailId = ?",
                            2
                        )
                        query.bindString(1, eventId)
                        query.bindString(2, email)

                        val database = chatDao.database

                        // The query runs synchronously here, so it must not be inside a suspending
                        // transaction, and it blocks the calling thread.
                        database.assertNotSuspendingTransaction()

                        val cursor = query(
                            database,
                            query,
                            false
                        )

                        try {
                            // Only the first column of the first row is read; with no matching
                            // row, ticketId becomes null.
                            val storedTicketId = if (cursor.moveToFirst()) {
                                cursor.getString(0)
                            } else {
                                null
                            }

                            ticketId = storedTicketId
                        } finally {
                            // The cursor is closed and the query released even if reading throws.
                            cursor.close()

                            query.release()
                        }

                    }

                    // For example, if the lookup finds no row, ticketId is null and the header
                    // stays the email; a non-empty id replaces it.
                    if (ticketId == null || ticketId.length == 0) {
                        val email = owner.userDetailsData.email

                        headerText.set(email)
                    } else {
                        headerText.set(ticketId)
                    }

                } else {
                    // sessionsVisible is set from isPurchaser only when the login was not via
                    // ticket; otherwise it keeps its prior value.
                    val purchaser = owner.userDetailsData.isPurchaser

                    sessionsVisible.set(purchaser)
                }

                val boothMember = owner.userDetailsData.isBoothMember

                // These role checks only turn fields on; a false or null value leaves the field as
                // it was.
                if (boothMember == true) {

                    boothVisible.set(boothMember)
                }

                val isSpeaker = owner.userDetailsData.isSpeaker

                if (isSpeaker == true) {

                    sponsorVisible.set(isSpeaker)
                }
                if (owner.userDetailsData.isSponsor) {
                    ticketsVisible.set(true)
                }
                if (owner.userDetailsData.hasPrivileges()) {
                    val netConfig = SiteDataHolder.getInstance().siteCacheData

                    val data = netConfig?.data

                    // allowBriefcase is true only when the event plan flag is exactly true; a
                    // missing cache, data, map or key gives false.
                    val allowBriefcase = data?.planFlagProps?.get("event")?.get(
                        "allowBriefcase"
                    ) == true

                    eventsVisible.set(allowBriefcase)
                }


                // owner.context must resolve to an EventActivity, or the cast throws; an active
                // pull-to-refresh turns menuExpanded on.
                if ((UiUtils.findActivity(owner.context) as EventActivity).binding.swipeRefreshLayout.isRefreshing) {

                    menuExpanded.set(true)
                }
                // True when any listed flag is set; for example, only isIndividual being true
                // still makes it true, and all false makes it false.
                owner.exhibitorVisible.set(
                    !(!signOutVisible.get() && !sessionsVisible.get() && !ticketsVisible.get() && !sponsorVisible.get() && !boothVisible.get() && !menuExpanded.get() && !eventsVisible.get() && !owner.isIndividual.get())
                )


                val siteKey = SiteDataHolder.getInstance().siteKey

                // A null or empty site key leaves searchText and leaderboardVisible unchanged.
                if (!(siteKey == null || siteKey.length == 0)) {

                    owner.searchText.set(siteKey)
                    owner.leaderboardVisible.set(true)
                }

            }
        }
    }
}
