/*
 * Wraps the portal API and the local database for one exhibitor's lead and booth-member screens at
 * one event and portal. Most public suspend calls switch to Dispatchers.IO, call one or more
 * endpoints with the session id from AppPreferenceStore, and wrap the outcome in ApiResource. In
 * each of those calls an HttpException becomes an Error whose text comes from the response body
 * when it can be read. Custom form data from several endpoints is parsed against the site's
 * formType 0 form and filtered by selectedFieldIds, which is loaded from preferences at
 * construction and replaced by refreshExpoMeta. getExhibitorDetails calls refreshExpoMeta first,
 * so the lead pages it fetches are parsed with the current ids, and the lead report helpers count
 * leads that were already fetched.
 */
package com.zoho.backstage.myLeads.repository

import android.content.Context
import com.google.gson.JsonObject
import com.zoho.backstage.customForm.CustomFormDataManager
import com.zoho.backstage.model.eventDetails.networkResponse.ticket.TicketCustomFormData
import com.zoho.backstage.model.onAir.expo.CustomFormDatas
import com.zoho.backstage.model.onAir.expo.ExhibitorLeads
import com.zoho.backstage.model.onAir.expo.SiteExhibitorLeadsResponse
import com.zoho.backstage.model.web.expo.ExhibitorAddMemberResponse
import com.zoho.backstage.model.web.expo.ExhibitorDetailsResponse
import com.zoho.backstage.myLeads.model.AttendeeCustomFormData
import com.zoho.backstage.myLeads.model.AttendeeFormDataResponse
import com.zoho.backstage.myLeads.model.BoothMemberDetails
import com.zoho.backstage.myLeads.model.ExhibitorLeadAnalyticsResponse
import com.zoho.backstage.myLeads.model.LeadReport
import com.zoho.backstage.myLeads.model.MyLeadsExhibitorDetailsResponse
import com.zoho.backstage.myLeads.model.getAvatarImageUrl
import com.zoho.backstage.myLeads.model.toBoothMemberList
import com.zoho.backstage.myLeads.model.toMyLeadsExhibitorDetailsResponse
import com.zoho.backstage.myLeads.model.toMyMemberUserProfile
import com.zoho.backstage.myLeads.utils.ApiResource
import com.zoho.backstage.myLeads.viewModels.buildLeadReportMemberCounts
import com.zoho.backstage.room.BackstageDatabase
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.UnknownHostException
import java.util.regex.Pattern
import kotlin.system.measureNanoTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.AppConfig
import unnamed.AppContextHolder
import unnamed.DatabaseProvider
import unnamed.PortalApiService
import retrofit2.HttpException
import unnamed.AppPreferenceStore
import unnamed.SiteDataHolder
import unnamed.isNetworkConnected
import unnamed.UiUtils

/**
 * Building an instance reads the database on the calling thread (see exhibitorId), so construction
 * blocks that thread. db and networkRequest default to the shared providers and can be passed in
 * for other instances.
 */
class MyLeadsRepository(
    private val db: BackstageDatabase = DatabaseProvider.getDatabase(),
    internal val networkRequest: PortalApiService = AppConfig.portalApi(),
    val leadEventId: String,
    val leadPortalId: String
) {
    /**
     * Internal copies of the constructor ids. Every request in this class uses these copies, while
     * the two init-time lookups below use the constructor parameters directly.
     */
    internal val eventId = leadEventId
    internal val portalId = leadPortalId

    /**
     * The user-details row is keyed by event id followed by portal id, so event "E1" at portal
     * "P9" is looked up as "E1P9". If the row or its exhibitorId is missing, the !! throws a
     * NullPointerException and the repository cannot be constructed.
     */
    val exhibitorId: String = db.userDetailsDao().getUserDetailsById("$leadEventId$leadPortalId")?.exhibitorId!!

    /**
     * Marked volatile because refreshExpoMeta may replace it on an IO thread while the parsers
     * read it on another. It starts from the saved string set for this event in the "Preferences"
     * file, and it is an empty list when nothing is saved.
     */
    @Volatile
    private var selectedFieldIds: List<String> = AppContextHolder.getContext()
        .getSharedPreferences("Preferences", Context.MODE_PRIVATE)
        .getStringSet("selected_ticket_form_field_ids_$leadEventId", null)
        ?.toList() ?: emptyList()

    /**
     * Recomputed on each read with two database queries: the user's language id, then the event
     * name translated into that language.
     */
    val eventName: String get() = db.eventTranslationDao().getTranslatedName(db.userDetailsDao().getLanguageId("$eventId$portalId"), eventId)

    // Offline when there is no connection or the failure chain contains a connectivity error
    internal fun isOfflineFailure(e: Throwable?) = !isNetworkConnected(null) ||
        generateSequence(e) { it.cause }
            .any { it is UnknownHostException || it is ConnectException || it is NoRouteToHostException }

    /**
     * Re-read from the database on each access, so it reflects later changes to the row; it is
     * null when no row exists for this event and portal.
     */
    val userProfileId: String? get() = db.userDetailsDao().getUserDetailsById("$eventId$portalId")?.userProfileId

    /**
     * leadAnalytics may be null, and then null analytics are passed to the mapping along with this
     * repository's portal and event ids.
     */
    internal fun processExhibitorResponse(
        exhibitorDetailResponse: ExhibitorDetailsResponse,
        leadAnalytics: ExhibitorLeadAnalyticsResponse?
    ): MyLeadsExhibitorDetailsResponse {
        return exhibitorDetailResponse.toMyLeadsExhibitorDetailsResponse(leadAnalytics?.leadAnalytics, portalId, eventId)
    }

    suspend fun refreshExpoMeta() {
        // A failed request returns at once, so the stored lead-visibility flag and field ids keep
        // their previous values.
        val expoMeta = try {
            networkRequest.getExpoMeta(portalId, eventId, exhibitorId, AppPreferenceStore.getSessionId())
        } catch (_: Exception) { return }
        try {
            val userDetails = db.userDetailsDao().getUserDetailsById("$eventId$portalId")
            // With no user-details row the user counts as unlicensed, which forces the lead flag
            // to false.
            val isLicensed = userDetails?.isLicensedExhibitor ?: false
            // Leads are shown only when both conditions hold; for example, visibility enabled but
            // unlicensed gives false.
            val isLeadShown = expoMeta.isLeadVisibilityEnabled && isLicensed
            AppPreferenceStore.setIsShowLead(eventId, isLeadShown)

            // A response without field ids stores an empty list, which replaces any ids saved
            // earlier.
            val formFieldIds = expoMeta.selectedTicketFormFieldIds ?: emptyList()
            AppPreferenceStore.setSelectedTicketFormFieldIds(eventId, formFieldIds)
            // Also updated in memory so later parses in this instance use the new ids without
            // rereading preferences.
            selectedFieldIds = formFieldIds
        } catch (_: Exception) { }
    }

    internal suspend fun refreshPublicExhibitors() {
        // The current time is passed with each call; any failure leaves the exhibitor table
        // unchanged.
        val eventLiveDataResponse = try {
            networkRequest.fetchEventLiveData(portalId, eventId, AppPreferenceStore.getSessionId(), System.currentTimeMillis())
        } catch (_: Exception) { return }
        try {
            // Nothing is written when the response has no public exhibitor list or the list is
            // empty.
            val publicExhibitors = eventLiveDataResponse.publicExhibitors ?: return
            val exhibitorList = publicExhibitors.map { it.transform() }
            if (!exhibitorList.isNullOrEmpty()) db.exhibitorDao().insertAll(exhibitorList)
        } catch (_: Exception) { }
    }

    suspend fun getExhibitorDetails(
        onLeadListResult: (List<ExhibitorLeads>, Map<String, List<TicketCustomFormData>>) -> Unit,
        onMemberListResult: (List<BoothMemberDetails>) -> Unit
    ): ApiResource<MyLeadsExhibitorDetailsResponse> = withContext(Dispatchers.IO) {
        // Every path below replaces this Loading value, so callers receive either Success or
        // Error.
        var result: ApiResource<MyLeadsExhibitorDetailsResponse> = ApiResource.Loading()
        try {
            // Runs before the lead pages are fetched because processInlineCustomFormData filters
            // fields by selectedFieldIds, which this call may change.
            refreshExpoMeta()
            val timeInNanos = measureNanoTime {
                // The three requests run concurrently; if any one throws, coroutineScope cancels
                // the others and rethrows into the catches below.
                coroutineScope {
                    val exhibitorDetailsAsync = async {
                        networkRequest.getExhibitorDetails(
                            portalId,
                            eventId,
                            AppPreferenceStore.getSessionId(),
                            false
                        )
                    }
                    val leadAnalyticsAsync = async {
                        networkRequest.getExhibitorLeadAnalytics(
                            portalId,
                            exhibitorId,
                            AppPreferenceStore.getSessionId()
                        )
                    }
                    // fetchAllLeads handles its own page errors, so a failing lead page does not
                    // fail this call; it only shortens the lead list.
                    val leadsAsync = async { fetchAllLeads() }

                    val exhibitorDetails = exhibitorDetailsAsync.await()
                    // The member list is delivered as soon as the exhibitor details arrive, before
                    // the lead pages finish. Both callbacks run on the IO dispatcher.
                    onMemberListResult(exhibitorDetails.toBoothMemberList())
                    val (leadList, customFormDataMap) = leadsAsync.await()
                    onLeadListResult(leadList, customFormDataMap)
                    // Analytics are awaited last. If that request fails, both callbacks have
                    // already run but the returned result is still an Error.
                    result = ApiResource.Success(
                        processExhibitorResponse(exhibitorDetails, leadAnalyticsAsync.await())
                    )
                }
            }
        } catch (he: HttpException) {
            // Prefers the nested message from the error body; if the body is missing, is not JSON,
            // or has no inner message, it falls back to the exception's own message.
            val errorMsg = UiUtils.readResponseBody(he)?.let { UiUtils.parseJsonOrNull(it) }?.getInnerErrorMsg()
                ?: he.message.toString()
            result = ApiResource.Error(errorMsg)
        } catch (_: Exception) {
            // Any other failure, including a network error, yields an Error with no message.
            result = ApiResource.Error(null)
        }
        return@withContext result
    }

    suspend fun fetchAllLeads(): Pair<MutableList<ExhibitorLeads>, Map<String, List<TicketCustomFormData>>> {
        val allExhibitorLeads = mutableListOf<ExhibitorLeads>()
        val customFormDataMap = mutableMapOf<String, List<TicketCustomFormData>>()
        // The offset is a page number, not an item index: it starts at 1 and grows by one per
        // page.
        var offset = 1

        try {
            while (true) {
                val response = networkRequest.getSiteExhibitorLeadsPage(portalId, exhibitorId, offset, AppPreferenceStore.getSessionId())
                val total = response.exhibitorLeads
                // An empty page ends the loop. Any exception also ends it, keeping the pages
                // already gathered.
                if (total.isEmpty()) {
                    break
                }
                allExhibitorLeads.addAll(total)
                // The form data map is keyed by lead id, so if a later page repeats a lead id, its
                // entry replaces the earlier one.
                customFormDataMap.putAll(processInlineCustomFormData(response))
                offset++
            }
        } catch (_: Exception) {
            // best effort: return the pages fetched so far
        }
        return Pair(allExhibitorLeads, customFormDataMap)
    }

    /**
     * Makes a single analytics request with the same error mapping as getExhibitorDetails.
     */
    suspend fun getLeadAnalytics(): ApiResource<ExhibitorLeadAnalyticsResponse> = withContext(Dispatchers.IO) {
        try {
            val exhibitorAsyncCall = networkRequest.getExhibitorLeadAnalytics(
                portalId,
                exhibitorId,
                AppPreferenceStore.getSessionId()
            )
            return@withContext ApiResource.Success(exhibitorAsyncCall)
        } catch (he: HttpException) {
            val errorMsg = UiUtils.readResponseBody(he)?.let { UiUtils.parseJsonOrNull(it) }?.getInnerErrorMsg()
                ?: he.message.toString()
            return@withContext ApiResource.Error(errorMsg)
        } catch (_: Exception) {
            return@withContext ApiResource.Error(null)
        }
    }

    suspend fun getBoothMemberDetailsList(): ApiResource<List<BoothMemberDetails>> = withContext(Dispatchers.IO) {
        try {
            val response = networkRequest.getExhibitorDetails(
                portalId,
                eventId,
                AppPreferenceStore.getSessionId(),
                false
            )
            // Only the member list is kept from the exhibitor details response.
            return@withContext ApiResource.Success(response.toBoothMemberList())
        } catch (he: HttpException) {
            val errorMsg = UiUtils.readResponseBody(he)?.let { UiUtils.parseJsonOrNull(it) }?.getInnerErrorMsg()
                ?: he.message.toString()
            return@withContext ApiResource.Error(errorMsg)
        } catch (_: Exception) {
            return@withContext ApiResource.Error(null)
        }
    }

    suspend fun getAttendeeFormDataById(attendeeId: String): ApiResource<List<TicketCustomFormData>> = withContext(Dispatchers.IO) {
        try {
            val response = networkRequest.getAttendeeFormDataById(portalId, exhibitorId, attendeeId, AppPreferenceStore.getSessionId())
            // The formType 0 form is the one used to parse every custom form in this class. If the
            // site has no such form, the !! below throws, and the generic catch turns that into
            // Error(null).
            val format = SiteDataHolder.getInstance().customFormFormats.customFormFormats
                .find { format -> format.formType == 0 }
            val customFormDataList = CustomFormDataManager.getCustomFormDataAsList(
                format!!.customForm,
                response.customFormDatas.formData,
                selectedFieldIds
            )
            return@withContext ApiResource.Success(customFormDataList)
        } catch (he: HttpException) {
            val errorMsg = UiUtils.readResponseBody(he)?.let { UiUtils.parseJsonOrNull(it) }?.getInnerErrorMsg()
                ?: he.message.toString()
            return@withContext ApiResource.Error(errorMsg)
        } catch (_: Exception) {
            return@withContext ApiResource.Error(null)
        }
    }

    suspend fun getFormattedAttendeeFormData(ticketId: String): ApiResource<AttendeeCustomFormData> = withContext(Dispatchers.IO) {
        try {
            // processAttendeeFormData can throw, for example when form data cannot be turned into
            // a JSON object, which also leads to Error(null).
            val response = networkRequest.getFormattedAttendeeFormData(portalId, exhibitorId, ticketId, AppPreferenceStore.getSessionId())
            val processedData = processAttendeeFormData(response, ticketId)
            return@withContext ApiResource.Success(processedData)
        } catch (he: HttpException) {
            val errorMsg = UiUtils.readResponseBody(he)?.let { UiUtils.parseJsonOrNull(it) }?.getInnerErrorMsg()
                ?: he.message.toString()
            return@withContext ApiResource.Error(errorMsg)
        } catch (_: Exception) {
            return@withContext ApiResource.Error(null)
        }
    }

    suspend fun addLeadByScan(ticketId: String): ApiResource<Pair<ExhibitorLeads, List<TicketCustomFormData>>> = withContext(Dispatchers.IO) {
        try {
            // The scan response carries both the new lead and any inline form data.
            val response = networkRequest.addExhibitorLeadByScan(portalId, exhibitorId, ticketId, AppPreferenceStore.getSessionId())
            val lead = response.exhibitorLeads
            val attendeeId = lead.attendeeId

            // Try inline customFormDatas first
            var customFormData = processCustomFormDataForLead(lead, response.customFormDatas)

            // Fallback: fetch from attendee API if inline data is empty
            if (customFormData.isEmpty() && attendeeId != null) {
                // A failed fallback is ignored, and the lead is still returned with an empty form
                // list.
                val fallbackResult = getAttendeeFormDataById(attendeeId)
                if (fallbackResult is ApiResource.Success) {
                    customFormData = fallbackResult.data ?: emptyList()
                }
            }

            return@withContext ApiResource.Success(Pair(lead, customFormData))
        } catch (he: HttpException) {
            val errorMsg = UiUtils.readResponseBody(he)?.let { UiUtils.parseJsonOrNull(it) }?.getInnerErrorMsg()
                ?: he.message.toString()
            return@withContext ApiResource.Error(errorMsg)
        } catch (e: Exception) {
            // A connectivity failure is reported as the "my_leads_offline" text so callers can
            // tell it apart from other errors.
            if (isOfflineFailure(e)) return@withContext ApiResource.Error("my_leads_offline")
            return@withContext ApiResource.Error(e.message.toString())
        }
    }

    suspend fun quickScanLead(tickedId: String): ApiResource<ExhibitorLeads> = withContext(Dispatchers.IO) {
        try {
            // Unlike addLeadByScan, this call returns only the lead and parses no form data.
            val response = networkRequest.addExhibitorLead(portalId, exhibitorId, tickedId, AppPreferenceStore.getSessionId())
            return@withContext ApiResource.Success(response.exhibitorLead)
        } catch (he: HttpException) {
            val errorMsg = UiUtils.readResponseBody(he)?.let { UiUtils.parseJsonOrNull(it) }?.getInnerErrorMsg()
                ?: he.message.toString()
            return@withContext ApiResource.Error(errorMsg)
        } catch (e: Exception) {
            if (isOfflineFailure(e)) return@withContext ApiResource.Error("my_leads_offline")
            return@withContext ApiResource.Error(null)
        }
    }

    suspend fun addMemberToBooth(boothMemberDetails: JsonObject): ApiResource<BoothMemberDetails> = withContext(Dispatchers.IO) {
        try {
            val exhibitorAsyncCall = networkRequest.addBoothMembers(
                portalId,
                boothMemberDetails,
                AppPreferenceStore.getSessionId()
            )
            // The response is turned into a BoothMemberDetails so the caller can add the member to
            // its list directly.
            return@withContext ApiResource.Success(processExhibitorAddMemberResponse(exhibitorAsyncCall))
        } catch (he: HttpException) {
            val errorMsg = UiUtils.readResponseBody(he)?.let { UiUtils.parseJsonOrNull(it) }?.getInnerErrorMsg()
                ?: he.message.toString()
            return@withContext ApiResource.Error(errorMsg)
        } catch (_: Exception) {
            return@withContext ApiResource.Error(null)
        }
    }

    suspend fun addOrUpdateLead(
        leadDetails: JsonObject,
        isEdit: Boolean = false,
        leadId: String = "",
        tempId: String? = null
    ): ApiResource<ExhibitorLeads> = withContext(Dispatchers.IO) {
        try {
            // isEdit picks the endpoint: an update uses leadId, while a create uses the event id
            // and the optional tempId; leadId is not sent on create.
            val searchString = if (isEdit)
                networkRequest.updateExhibitorLead(portalId, leadId, leadDetails, AppPreferenceStore.getSessionId())
            else networkRequest.createExhibitorLead(portalId, eventId, tempId, leadDetails, AppPreferenceStore.getSessionId())
            return@withContext ApiResource.Success(searchString.exhibitorLead)
        } catch (he: HttpException) {
            val errorMsg = UiUtils.readResponseBody(he)?.let { UiUtils.parseJsonOrNull(it) }?.getInnerErrorMsg()
                ?: he.message.toString()
            return@withContext ApiResource.Error(errorMsg)
        } catch (e: Exception) {
            if (isOfflineFailure(e)) return@withContext ApiResource.Error("my_leads_offline")
            return@withContext ApiResource.Error(null)
        }
    }

    suspend fun deletedLeadById(leadId: String): ApiResource<String> = withContext(Dispatchers.IO) {
        try {
            // The response is discarded, and success carries no data of use.
            networkRequest.deleteExhibitorLead(portalId, leadId, AppPreferenceStore.getSessionId())
            return@withContext ApiResource.Success("")
        } catch (he: HttpException) {
            val errorMsg = UiUtils.readResponseBody(he)?.let { UiUtils.parseJsonOrNull(it) }?.getInnerErrorMsg()
                ?: he.message.toString()
            return@withContext ApiResource.Error(errorMsg)
        } catch (_: Exception) {
            return@withContext ApiResource.Error(null)
        }
    }

    suspend fun deleteMemberById(boothMemberId: String): ApiResource<String> = withContext(Dispatchers.IO) {
        try {
            // The fixed true flag is always sent with the member id.
            networkRequest.deleteBoothMember(portalId, boothMemberId, true, AppPreferenceStore.getSessionId())
            return@withContext ApiResource.Success("")
        } catch (he: HttpException) {
            val errorMsg = UiUtils.readResponseBody(he)?.let { UiUtils.parseJsonOrNull(it) }?.getInnerErrorMsg()
                ?: he.message.toString()
            return@withContext ApiResource.Error(errorMsg)
        } catch (_: Exception) {
            return@withContext ApiResource.Error(null)
        }
    }


    suspend fun exportLeadViaMail(memberIds: String?, leadQuality: String?, sendToIds: String): ApiResource<String> = withContext(Dispatchers.IO) {
        try {
            // memberIds and leadQuality may be null and are passed through unchanged. Success
            // carries the text of Unit, which holds no data.
            networkRequest.requestExhibitorLeadReport(portalId, exhibitorId, memberIds, leadQuality, sendToIds, AppPreferenceStore.getSessionId())
            return@withContext ApiResource.Success(Unit.toString())
        } catch (he: HttpException) {
            val errorMsg = UiUtils.readResponseBody(he)?.let { UiUtils.parseJsonOrNull(it) }?.getInnerErrorMsg()
                ?: he.message.toString()
            return@withContext ApiResource.Error(errorMsg)
        } catch (_: Exception) {
            return@withContext ApiResource.Error(null)
        }
    }

    /**
     * Extracts the nested error message from an error response body and strips
     * brackets and quotes from it.
     */
    fun JSONObject.getInnerErrorMsg(): String? {
        // Reads the first value of the error body and parses it as JSON; null is returned when
        // either step yields nothing.
        val errorJson = UiUtils.getFirstValue(this)?.let { UiUtils.parseJsonOrNull(it) } ?: return null
        // The inner message is the first value of that nested object.
        val innerMsg = UiUtils.getFirstValue(errorJson) ?: return null
        // For example, ["Lead exists"] becomes Lead exists; characters other than brackets and
        // quotes are kept.
        return Pattern.compile("[\\[\\]\"\\\"]").matcher(innerMsg).replaceAll("")
    }

    /**
     * Process inline customFormDatas from getSiteExhibitorLeads response.
     * Matches each lead's referralFormData ID to the corresponding CustomFormDatas entry.
     */
    fun processInlineCustomFormData(response: SiteExhibitorLeadsResponse): Map<String, List<TicketCustomFormData>> {
        // Leads that are skipped below get no entry, so callers must treat a missing key as having
        // no form data.
        val result = mutableMapOf<String, List<TicketCustomFormData>>()
        val customFormDatas = response.customFormDatas ?: return result
        // If two form data entries share an id, associateBy keeps the last one.
        val customFormDataMap = customFormDatas.associateBy { it.id }

        // Without the site's formType 0 form, no lead on this page gets form data.
        val customForm = SiteDataHolder.getInstance().customFormFormats.customFormFormats
            .find { format -> format.formType == 0 }?.customForm ?: return result

        response.exhibitorLeads.forEach { lead ->
            val referralFormId = lead.referralFormData ?: return@forEach
            val cfd = customFormDataMap[referralFormId] ?: return@forEach
            // A parse failure for one lead only drops that lead's entry, and the other leads on
            // the page are still parsed.
            try {
                val parsedData = CustomFormDataManager.getCustomFormDataAsList(
                    customForm,
                    cfd.formData,
                    selectedFieldIds
                )
                result[lead.id] = parsedData
            } catch (_: Exception) {
                // skip individual parse failures
            }
        }
        return result
    }

    /**
     * Parses custom form data received as JSON into the ticket form fields.
     * Returns an empty list if the data or the ticket form is missing.
     */
    fun processWmsCustomFormData(customFormDataJson: JsonObject): List<TicketCustomFormData> {
        // The JsonObject is serialized to text and deserialized into CustomFormDatas with the
        // app's JSON converter.
        val customFormData: CustomFormDatas = AppContextHolder.getJsonConverter()
            .fromJson(customFormDataJson.toString(), CustomFormDatas::class.java) ?: return emptyList()

        val customForm = SiteDataHolder.getInstance().customFormFormats.customFormFormats
            .find { format -> format.formType == 0 }?.customForm
            ?: return emptyList()

        // A parse failure returns an empty list, so callers cannot tell it apart from data with no
        // fields.
        return try {
            CustomFormDataManager.getCustomFormDataAsList(
                customForm,
                customFormData.formData,
                selectedFieldIds
            )
        } catch (_: Exception) {
            emptyList()
        }
    }

    /**
     * Process custom form data for scanned leads using the inline
     * customFormDatas returned from the API. Falls back to empty list if
     * no matching form data is found.
     */
    private fun processCustomFormDataForLead(
        lead: ExhibitorLeads,
        customFormDatas: List<CustomFormDatas>?
    ): List<TicketCustomFormData> {
        val referralFormId = lead.referralFormData ?: return emptyList()
        // find takes the first entry with a matching id, whereas processInlineCustomFormData keeps
        // the last one for repeated ids.
        val matchingFormData = customFormDatas?.find { it.id == referralFormId } ?: return emptyList()

        val customForm = SiteDataHolder.getInstance().customFormFormats.customFormFormats
            .find { format -> format.formType == 0 }?.customForm
            ?: return emptyList()

        return try {
            CustomFormDataManager.getCustomFormDataAsList(
                customForm,
                matchingFormData.formData,
                selectedFieldIds
            )
        } catch (_: Exception) {
            emptyList()
        }
    }

    /**
     * Process the AttendeeFormDataResponse into AttendeeCustomFormData.
     */
    private fun processAttendeeFormData(
        response: AttendeeFormDataResponse,
        ticketId: String
    ): AttendeeCustomFormData {
        // formDataObj is indexed by key below, and formFields maps those same keys to field names.
        val formDataObj = response.customFormDatas
        val formFields = response.formFields

        val customForm = SiteDataHolder.getInstance().customFormFormats.customFormFormats
            .find { format -> format.formType == 0 }?.customForm

        // When the site has no formType 0 form, formDatas is null rather than an empty list.
        val parsedCustomFormData = if (customForm != null) {
            val gson = AppContextHolder.getJsonConverter()
            // The form data is converted to a JSON tree because the parser takes a JsonObject;
            // asJsonObject throws if the tree is not an object.
            val formDataJson = gson.toJsonTree(formDataObj).asJsonObject
            CustomFormDataManager.getCustomFormDataAsList(
                customForm,
                formDataJson,
                selectedFieldIds
            )
        } else null

        // Extract form info fields using the formFields mapping (JSON key → field name)
        var fn = ""
        var ln = ""
        var mobileNo = ""
        var email = ""
        var company = ""
        var designation = ""

        for (key in formFields.keys) {
            when (formFields[key]) {
                "first_name" -> fn = (formDataObj[key] as? String) ?: ""
                "last_name" -> ln = (formDataObj[key] as? String) ?: ""
                "mobile_no" -> mobileNo = (formDataObj[key] as? String) ?: ""
                "email" -> email = (formDataObj[key] as? String) ?: ""
                "company_name" -> company = (formDataObj[key] as? String) ?: ""
                "designation" -> designation = (formDataObj[key] as? String) ?: ""
            }
        }

        // The ticket number is the ticketId passed in, not a value from the response.
        return AttendeeCustomFormData(
            fn = fn,
            ln = ln,
            mobile_no = mobileNo,
            email = email,
            companyName = company,
            designation = designation,
            formDatas = parsedCustomFormData,
            ticketNumber = ticketId
        )
    }

    private fun processExhibitorAddMemberResponse(exhibitorAddMemberResponse: ExhibitorAddMemberResponse): BoothMemberDetails {
        // The name joins the first and last names with a space. A null last name keeps the
        // trailing space, so "Ana" becomes "Ana ".
        return BoothMemberDetails(
            boothMemberName = exhibitorAddMemberResponse.userProfiles.name.plus(
                " ${exhibitorAddMemberResponse.userProfiles.lastName ?: ""}"
            ),
            boothMemberId = exhibitorAddMemberResponse.boothMembers.id,
            boothMemberImage = exhibitorAddMemberResponse.userProfiles.getAvatarImageUrl(),
            boothMemberUserProfileId = exhibitorAddMemberResponse.boothMembers.userProfile,
            boothMemberRole = exhibitorAddMemberResponse.boothMembers.role,
            boothMemberStatus = exhibitorAddMemberResponse.boothMembers.status,
            boothMemberEmail = exhibitorAddMemberResponse.boothMembers.email,
            0L,
            boothMemberUserProfile = exhibitorAddMemberResponse.userProfiles.toMyMemberUserProfile()
        )
    }

    /**
     * Counts leads by quality code: 0 is hot, 2 warm, 1 cold, and any other code has no quality.
     */
    fun getLeadReportAll(leads: List<ExhibitorLeads>): LeadReport = LeadReport(
        leads.count { it.leadQuality == 0 }.toLong(),
        leads.count { it.leadQuality == 2 }.toLong(),
        leads.count { it.leadQuality == 1 }.toLong(),
        leads.count { it.leadQuality !in 0..2 }.toLong()
    )

    /**
     * The same counts over the leads the current user created.
     */
    fun getLeadReportUser(leads: List<ExhibitorLeads>): LeadReport {
        // Read once so that the database is queried only one time. If it is null, the filter keeps
        // leads whose createdBy is also null.
        val currentUserProfileId = userProfileId
        // For example, a user who created leads with qualities 0, 0, 1 and 5 gets counts of 2, 0,
        // 1 and 1 in the order hot, warm, cold, none.
        return getLeadReportAll(leads.filter { it.createdBy == currentUserProfileId })
    }

    /**
     * Lead count of each booth member by member id.
     */
    fun getLeadReportMember(leads: List<ExhibitorLeads>, members: List<BoothMemberDetails>): Map<String, Long> =
        buildLeadReportMemberCounts(leads, members)

    /**
     * True only when this repository's portal id equals this one fixed id.
     */
    fun shouldHideSpecialFields() =
        portalId == "60013089388"
}
