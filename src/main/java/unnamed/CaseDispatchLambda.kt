package unnamed

import com.zoho.backstage.model.eventDetails.networkResponse.UserProfileResponse
import com.zoho.backstage.model.onAir.AgendaWebcastStreamResponse
import com.zoho.backstage.model.onAir.SessionRegistrationsResponse
import com.zoho.backstage.model.onAir.expo.ExhibitorLeadEntity
import com.zoho.backstage.model.onAir.expo.SiteExhibitorLeadResponse
/* Not in the build yet: the leads pull-to-refresh indicator.
import com.zoho.backstage.myLeads.pullToRefresh.applyIndicatorTransform
import com.zoho.backstage.myLeads.pullToRefresh.drawIndicator
*/
import com.zoho.backstage.room.entities.portalEventMeta.PortalEventMetaEntity
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity
/* Not in the build yet: the search screen.
import com.zoho.backstage.searchscreen.SearchScreenData
*/
import com.zoho.eventz.proto.community.LocaleValue
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.util.Locale

/**
 * Each instance runs one fixed branch, chosen by index. An index outside 0 to 28 falls through to
 * the last branch (for now an error, like the branches not in the build yet).
 */
class CaseDispatchLambda(val index: Int) : Function1<Any?, Any?> {
    /**
     * The view argument is not stored. This constructor always selects branch 27.
     */
    constructor(ne: VoiceSearchView) : this(27)

    override fun invoke(input: Any?): Any? {
        when (index) {
            0 -> {
                val lead = (input as SiteExhibitorLeadResponse).exhibitorLead

                val id = lead.id
                val exhibitor = lead.exhibitor
                val boothMember = lead.boothMember
                val leadRole = lead.leadRole
                val leadSource = lead.leadSource
                val leadQuality = lead.leadQuality
                val siteUserProfile = lead.siteUserProfile
                val createdBy = lead.createdBy
                val lastModifiedBy = lead.lastModifiedBy
                val createdTime = lead.createdTime
                val modifiedTime = lead.lastModifiedTime
                val exhibitorComment = lead.exhibitorComment
                val attendeeId = lead.attendeeId
                // leadInfo is stored as a JSON string, not as an object.
                val leadInfo = AppContextHolder.getJsonConverter().toJson(lead.leadInfo)

                val leadEntity = ExhibitorLeadEntity(
                    id,
                    exhibitor,
                    boothMember,
                    leadRole,
                    leadSource,
                    leadQuality,
                    siteUserProfile,
                    createdBy,
                    lastModifiedBy,
                    createdTime,
                    modifiedTime,
                    exhibitorComment,
                    attendeeId,
                    leadInfo
                )

                // Replace the stored lead with the one just received
                val database = DatabaseProvider.getDatabase()
                // Clearing first drops every earlier lead, not only one with the same id, so
                // exactly one lead row remains.
                database.exhibitorLeadDao().deleteAll()
                database.exhibitorLeadDao().insert(leadEntity)

                // The exhibitor is reloaded and redrawn only while a booth info activity is
                // registered.
                ActivityRegistry.boothInfoActivity?.let { activity ->
                    val exhibitorEntity = activity.database.exhibitorDao().getExhibitor(activity.getExhibitorId())
                    activity.runOnUiThread(ExhibitorRefreshTask(activity, exhibitorEntity))
                }
                return Unit
            }

            1 -> {
                val sessionRegistrationList = input as SessionRegistrationsResponse
                // The registrations are copied into a new list before being cached.
                OnAirCache.sessionRegistrations = ArrayList(sessionRegistrationList.sessionRegistrations)

                /* Not in the build yet: TaskRunner (left out: its case 0 redraws SessionFragment's lists; SessionFragment is in neither the tree nor a served library).
                // The refresh is skipped when no sessions fragment is registered or it has no host
                // activity.
                ActivityRegistry.sessionsFragment?.let { baseFragment ->
                    baseFragment.hostActivity()?.runOnUiThread(
                        TaskRunner(0, baseFragment)
                    )
                }
                */
                return Unit

            }

            2 -> {
                return Unit
            }

            3 -> {
                OnAirCache.agendaWebcastStreamResponse = input as AgendaWebcastStreamResponse
                return Unit
            }
            4 ->{
                return Unit
            }
            5 -> {
                return Unit
            }

            6 -> {
                return Unit
            }

            7 -> {
                return EventQueryRunner.query(input as Int)
            }

            8 -> {
                val list = input as List<LocaleValue>
                // A missing or empty translation for the selected language falls back to the first
                // entry. An empty list throws.
                var selectedTranslation = list.find {
                    it.languageId == EventUrls.getSelectedLanguage()
                }?.value

                if (selectedTranslation == null || selectedTranslation.isEmpty()) {
                    selectedTranslation = list.first().value
                }
                return selectedTranslation
            }

            9 -> {
                return Unit
            }

            10 ->{
                return EventQueryRunner.query(input as Int)
            }

            11 -> {
                val list = input as List<LocaleValue>
                var selectedTranslation = list.find {
                    it.languageId == EventUrls.getSelectedLanguage()
                }?.value

                if (selectedTranslation == null || selectedTranslation.isEmpty()) {
                    selectedTranslation = list.first().value
                }
                return selectedTranslation
            }
            12 -> { val session = input as UserSessionHolder

                    // The payload must be a non-empty list with a UserProfileEntity first, and
                    // userDetails must be non-null.
                    val userDetailsResponse =
                        (session.payload as List<*>).first() as UserProfileEntity

                    // Items are added in a fixed order: phone, email, social links, skills,
                    // address, about.
                    val profileItems = ArrayList<Any?>()

                    val phone = userDetailsResponse.telephone
                    val mobile = userDetailsResponse.alternateTelephone

                    profileItems.add(PhoneItem(phone, mobile))


                    val email = session.userDetails!!.email

                    profileItems.add(EmailHolder(email))


                    val facebook = userDetailsResponse.facebook
                    val twitter = userDetailsResponse.twitter
                    val linkedin = userDetailsResponse.linkedin
                    val showTime = userDetailsResponse.showTime
                    val telegram = userDetailsResponse.telegram
                    val medium = userDetailsResponse.medium

                    profileItems.add(SocialLinksItem(facebook, twitter, linkedin, showTime, telegram, medium))


                    profileItems.add(HeaderInfo(userDetailsResponse.skills))


                    profileItems.add(AddressItem(userDetailsResponse.address))


                    // A blank description gives a null about text instead of empty markup.
                    val aboutRes =
                        userDetailsResponse.description?.takeIf { !it.isBlank() }
                            ?.let { UiUtils.toSpannedHtml(it) }

                    profileItems.add(AboutItem(aboutRes))

                    return profileItems
            }
            /* Not in the build yet: no file of the tree makes CaseDispatchLambda 13 to 16 (the first commit neither); 13 needs ResponseHolder, 14 EmptyResult and BackstageDatabaseProvider, 15 and 16 the leads' pull-to-refresh indicator (IndicatorDrawScope, drawIndicator): in neither the tree nor a served library.
            13 -> {
                val err = (input as Throwable)

                // Only a ResponseHolder carrying 401 counts. Any other throwable gives false.
                return (err as? ResponseHolder)?.statusCode == HTTP_UNAUTHORIZED
            }
            14 -> {
                val dApiResponse = input as UserProfileResponse
                BackstageDatabaseProvider.get().userProfileDao().insert(
                    dApiResponse.transform()
                )
                return EmptyResult

            }
            15 -> {
                return drawIndicator(input as IndicatorDrawScope)
            }
            16 -> {
                return applyIndicatorTransform(input as IndicatorLayerScope)
            }
            */
            17 -> {
                return Unit

            }
            18 -> {
                return false
            }
            19 -> {
                return input as Boolean
            }
            /* Not in the build yet: the cases below need classes that do not compile yet; each comes back with its screen.
            20 -> {
                ErrorReporter.report(input as Throwable, null)
                return EmptyResult

            }
            */
            21 -> {
                return input as Boolean
            }
            22 -> {
                return Unit

            }
            23 -> {
                return input as Boolean
            }
            /* Not in the build yet: the cases below need classes that do not compile yet; each comes back with its screen.
            24 ->{
                val vResponse = input as ApiResponse
                // A failed response is wrapped in a ResponseHolder, which branch 13 can recognize
                // as unauthorized.
                return if (vResponse.rawResponse.successful) {
                    ComposeFlowUtils.flowOfValue(vResponse)
                } else ErrorFlowUtils.flowOfError(ResponseHolder(vResponse))

            }
            */
            25 -> {
                return input as Boolean
            }
            /* Not in the build yet: the cases below need classes that do not compile yet; each comes back with its screen.
            26 -> {
                val error = (input as List<SearchScreenData>).find { it.error != null }?.error
                // This is true when no SearchFailure is present, including when there is no error
                // at all.
                return error !is SearchFailure
            }
            27 -> {
                val dataList = input as List<SearchScreenData>
                val error = dataList.find { it.error != null }?.error

                val itemList = ArrayList<Any?>()
                dataList.forEach {
                    itemList.addAll(it.items)
                }

                // The current time is formatted once, so every comparison uses the same reference
                // value.
                val format = DateValues.of(AppClock.now).format("YYYY-MM-DDThh:mm:ss.fffZ", Locale.getDefault())

                val itemsDateSorted = itemList.sortedWith(ItemComparator(1, format))

                // Only the first error is looked at. It is reported only when no source returned
                // any item, so partial results hide a failure.
                if (error != null && itemsDateSorted.isEmpty() && error is SearchFailure) {
                    VoiceSearchView.handleSearchError(error)
                }

                return itemsDateSorted
            }
            28 -> {
                val results = input as Array<Any?>
                // The list is presized to the result count, and each element must be a
                // SearchScreenData.
                val cList = ArrayList<SearchScreenData>(results.size)
                for (i in results.indices) cList.add(results[i] as SearchScreenData)
                return cList
            }
            else -> {
                val arrStoredAsList = input as Array<PortalEventMetaEntity>
                val eventMetas = arrStoredAsList.toList()
                return SearchScreenData(items = eventMetas)
            }
            */
            else -> throw IllegalStateException("CaseDispatchLambda case $index is not in the build yet")
        }
    }
}
