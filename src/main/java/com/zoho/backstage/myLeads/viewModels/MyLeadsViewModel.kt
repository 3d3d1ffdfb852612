/*
 * Backs the lead and booth-member screens: it holds the raw lead and member lists in
 * MutableStateFlows and derives from them the searched, sorted and filtered lists, the counts and
 * the lead reports that the UI collects. The init block registers the class for pushed lead
 * messages and starts one of two loads. The scan-only load fetches just the members, and the full
 * load fetches exhibitor details, leads, form data and members. After that the lists change
 * through user actions such as add and delete, and through the messages handled in
 * eventBasedChatMessages. Every network call goes through one MyLeadsRepository inside
 * viewModelScope and reports back through callbacks or the UI state flow. Derived flows are shared
 * with stateIn and stay active for five seconds after the last collector leaves.
 */
package com.zoho.backstage.myLeads.viewModels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zoho.backstage.R
import com.zoho.backstage.model.eventDetails.networkResponse.ticket.TicketCustomFormData
import com.zoho.backstage.model.onAir.expo.ExhibitorLeads
import com.zoho.backstage.model.onAir.expo.LeadInfo
import com.zoho.backstage.model.web.channel.ChatChannel
import com.zoho.backstage.model.web.onAir.OnAirSessionExit
import com.zoho.backstage.model.web.onAir.OnAirSessionJoin
import com.zoho.backstage.model.web.siteCacheData.SiteCacheData
import com.zoho.backstage.myLeads.events.MyLeadsScreenEvent
import com.zoho.backstage.myLeads.model.BoothMemberDetails
import com.zoho.backstage.myLeads.model.LeadReport
import com.zoho.backstage.myLeads.model.MyLeadsExhibitorDetailsResponse
import com.zoho.backstage.myLeads.repository.MyLeadsRepository
import com.zoho.backstage.myLeads.states.LeadListFilterState
import com.zoho.backstage.myLeads.states.Loading
import com.zoho.backstage.myLeads.states.MyLeadsAlertState
import com.zoho.backstage.myLeads.states.MyLeadsScreenUiState
import com.zoho.backstage.myLeads.utils.ApiResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONException
import unnamed.AppContextHolder
import unnamed.EventIds
import unnamed.EventListenerWrapper
import unnamed.EventMessageListener
import unnamed.EventRouter
import unnamed.UiUtils
import java.util.Hashtable

/**
 * isExhibitorLead chooses between the scan-only and the full load in init and seeds isScanOnly;
 * eventId and portalId are used only to build the repository.
 */
class MyLeadsViewModel(
    isExhibitorLead: Boolean,
    eventId: String,
    portalId: String
) : ViewModel(), EventMessageListener {

    /**
     * Every network call and report calculation in this class goes through this one repository,
     * built once from the event and portal ids. It is internal, so other code in the module can
     * reach it too.
     */
    internal val myLeadsRepo: MyLeadsRepository = MyLeadsRepository(
        leadEventId = eventId,
        leadPortalId = portalId
    )

    /**
     * Single source of screen state, always changed through update with copy so that fields not
     * named keep their values. The setter is private, but the exposed type is MutableStateFlow, so
     * callers holding it can still change its value.
     */
    var myLeadsScreenUiState: MutableStateFlow<MyLeadsScreenUiState> = MutableStateFlow(
        MyLeadsScreenUiState(
            shouldShowBottomNav = true,
            isScanOnly = isExhibitorLead
        )
    )
        private set
    /**
     * Alert contents, filled by showAlertBox and put back to defaults by resetAlertState; whether
     * the alert is visible is kept separately in _shouldShowAlertBox.
     */
    var myLeadsAlertState: MutableStateFlow<MyLeadsAlertState> = MutableStateFlow(
        MyLeadsAlertState()
    )
        private set

    /**
     * Visibility flag for the alert; showAlertBox sets it to true only after the alert contents
     * have been written.
     */
    private val _shouldShowAlertBox = MutableStateFlow(false)
    val shouldShowAlertBox = _shouldShowAlertBox.asStateFlow()


    internal val _leadSortOrder = MutableStateFlow(0)
    /**
     * Current lead filters, read by the second combine of leadList. An empty category does not
     * filter. Within a category a lead passes if its value is in the list, and across categories
     * every category must pass: source [1] with quality [2, 3] keeps only leads with source 1 and
     * quality 2 or 3.
     */
    var leadListFilterState: MutableStateFlow<LeadListFilterState> = MutableStateFlow(LeadListFilterState())
        private set
    /**
     * Badge text, which is the number of active filter values as a string, or empty when none are
     * set.
     */
    var badgeFilterString: MutableStateFlow<String> = MutableStateFlow("")
        private set

    private val _leadScreenSearchQuery = MutableStateFlow("")
    val leadScreenSearchQuery = _leadScreenSearchQuery.asStateFlow()

    private val _leadScreenIsSearching = MutableStateFlow(false)
    val leadScreenIsSearching = _leadScreenIsSearching.asStateFlow()


    /**
     * Unfiltered lead list and the source for leadList, totalLeadCount and all three reports. In
     * this class it changes through updateLeadList, addToLeadList, deleteFromLeadList and the
     * fetchExhibitorDetails callback.
     */
    private val _leadList = MutableStateFlow<List<ExhibitorLeads>>(emptyList())

    /**
     * The visible lead list. The query passes a 500 ms debounce, so typing a, ab and abc within
     * half a second lets only abc through, and each query that passes sets the searching flag. The
     * first combine sorts or searches, and the second applies leadListFilterState. The chain
     * re-runs whenever the debounced query, the raw list or the filter state changes.
     */
    @OptIn(FlowPreview::class)
    val leadList = combine(
        leadScreenSearchQuery.debounce(500L).onEach {
            _leadScreenIsSearching.update { true }
        }, _leadList
    ) { query, list ->
        if(query.isBlank()) {
            // Both sorts are stable, so leads with a name come first in name order, and those with
            // a null or empty name follow. Example: names bo, null, al and empty are first sorted
            // to null, empty, al, bo, and then to al, bo, null, empty.
            list.sortedBy { it.leadInfo?.name }.sortedByDescending { !it.leadInfo?.name.isNullOrEmpty() }
        } else {
            // With a query, doesMatchSearchQuery decides on each lead's leadInfo, and the matches
            // keep the raw list's order without being re-sorted.
            list.filter { MyLeadsViewModelKt.doesMatchSearchQuery(it.leadInfo, query) }
        }
    }.combine(leadListFilterState) { list, filterState ->
        list.filter { lead ->
            (filterState.leadSourceFilter.isEmpty() || lead.leadSource in filterState.leadSourceFilter) &&
                    (filterState.leadQualityFilter.isEmpty() || lead.leadQuality in filterState.leadQualityFilter) &&
                    (filterState.leadRoleFilter.isEmpty() || lead.leadRole in filterState.leadRoleFilter) &&
                    (filterState.leadAddedFilter.isEmpty() || lead.exhibitorMember in filterState.leadAddedFilter)
        }
    }.onEach {
        // Clears the searching flag once a result is emitted. This also runs when only the list or
        // the filters change, so the flag is false whenever a result is current.
        _leadScreenIsSearching.update { false }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        _leadList.value
    )


    /**
     * Custom form data keyed by lead id. It is filled by the full load and by lead messages, and
     * it is copied into UI state when a lead is selected.
     */
    internal val _leadCustomFormDataMap = MutableStateFlow<Map<String, List<TicketCustomFormData>>>(emptyMap())

    /**
     * Counts the raw list, so search and filters do not affect it: 10 leads with 3 visible after
     * filtering still gives 10.
     */
    val totalLeadCount = _leadList.map { list -> list.size }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            0
        )

    private val _memberScreenSearchQuery = MutableStateFlow("")
    val memberScreenSearchQuery = _memberScreenSearchQuery.asStateFlow()

    private val _memberScreenIsSearching = MutableStateFlow(false)
    val memberScreenIsSearching = _memberScreenIsSearching.asStateFlow()

    /**
     * Unfiltered booth members. They are used for the member screen, for the current user's role
     * check, for the export member id and for the per-member report.
     */
    private val _memberList = MutableStateFlow<List<BoothMemberDetails>>(emptyList())
    val totalMemberCount = _memberList.map { list -> list.size }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            0
        )

    /**
     * Same debounce and searching-flag handling as leadList. A blank query sorts by member name, a
     * query keeps the matching members in their raw order, and no filter state applies here.
     */
    @OptIn(FlowPreview::class)
    val memberList = combine(
        memberScreenSearchQuery.debounce(500L).onEach {
            _memberScreenIsSearching.update { true }
        }, _memberList
    ) { query, list ->
        if(query.isBlank()) {
            list.sortedBy { it.boothMemberName }
        } else {
            list.filter { MyLeadsViewModelKt.doesMatchSearchQuery(it, query) }
        }
    }.onEach {
        _memberScreenIsSearching.update { false }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        _memberList.value
    )

    /**
     * Backing report values, all zero at start. stateIn reads them once, when the report flows
     * below are built, as their initial values.
     */
    private val _leadReportAll = MutableStateFlow(LeadReport(0L, 0L, 0L, 0L))
    private val _leadReportUser = MutableStateFlow(LeadReport(0L, 0L, 0L, 0L))
    private val _leadReportMember = MutableStateFlow<Map<String, Long>>(emptyMap())


    /**
     * Recomputes the report over all leads from the raw list through the repository after the list
     * has been quiet for 500 ms, so a burst of message-driven upserts causes a single computation.
     */
    @OptIn(FlowPreview::class)
    val leadReportAll = _leadList.debounce(500L).map { list ->
        myLeadsRepo.getLeadReportAll(list)
    }.onEach {
        _leadReportAll.update { it }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        _leadReportAll.value
    )

    /**
     * Same debounce as leadReportAll, with the report built by getLeadReportUser from the raw
     * list.
     */
    @OptIn(FlowPreview::class)
    val leadReportUser = _leadList.debounce(500L).map { list ->
        myLeadsRepo.getLeadReportUser(list)
    }.onEach {
        _leadReportUser.update { it }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        _leadReportUser.value
    )

    /**
     * Combines the debounced leads with the member list, so adding or removing a member also
     * recomputes this String-to-Long map, even when the leads have not changed.
     */
    @OptIn(FlowPreview::class)
    val leadReportMember = _leadList.debounce(500L).combine(_memberList) { leads, members ->

        return@combine myLeadsRepo.getLeadReportMember(
            leads,
            members
        )
    }.onEach {
        _leadReportMember.update { it }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        _leadReportMember.value
    )

    init {
        // Registers this instance, wrapped in EventListenerWrapper, for the event set from
        // EventIds.getLeadsEventSet(), so pushed messages reach eventBasedChatMessages.
        EventRouter.registerEventMessageHandler(
            EventIds.getLeadsEventSet(),
            EventListenerWrapper(this)
        )

        // This init block comes after every property above, so the flows already exist when a load
        // starts writing to them. A scan-only lead loads just the member list; any other user
        // loads the full exhibitor details with isInitialLoad set.
        if (isExhibitorLead) {
            fetchScanOnlyDetails()
        } else {
            fetchExhibitorDetails(true)
        }
    }

    // Lead List Functions
    internal fun updateLeadList(exhibitorLeads: ExhibitorLeads?) {
        if (exhibitorLeads == null) {
            return
        }
        // Upserts by id, and a null lead leaves the list as it was. The first lead with the same
        // id is replaced in place, keeping its position; otherwise the lead is appended. Example:
        // ids a, b, c with a new b gives a, b', c, while a new d gives a, b, c, d.
        _leadList.update { list ->
            val index = list.indexOfFirst { it.id == exhibitorLeads.id }
            if (index != -1) {
                val refinedList = list.toMutableList().apply {
                    this[index] = exhibitorLeads
                }
                refinedList
            } else {
                val refinedList = list + exhibitorLeads
                refinedList
            }
        }
    }

    private fun addToLeadList(exhibitorLeads: ExhibitorLeads?) {
        if (exhibitorLeads == null) {
            return
        }
        // Appends without checking ids; updateLeadList is the variant that replaces a lead with
        // the same id.
        _leadList.update { list ->
            val refinedList = list + exhibitorLeads
            refinedList
        }
    }

    private fun deleteFromLeadList(exhibitorLeadsId: String?) {
        if (exhibitorLeadsId == null) {
            return
        }
        // Removes every lead with this id, not only the first. Because StateFlow compares values
        // by equality, an unknown id yields an equal list and no new emission.
        _leadList.update { list ->
            val refinedList = list.filter {
                it.id != exhibitorLeadsId
            }
            refinedList
        }
    }

    // Member List Functions
    private fun addToMemberList(boothMemberDetails: BoothMemberDetails?) {
        if (boothMemberDetails == null) {
            return
        }
        // Appends to a copy, so the flow gets a new list and memberList, totalMemberCount and
        // leadReportMember re-run.
        _memberList.update { list ->
            val refinedList = list.toMutableList().apply {
                add(boothMemberDetails)
            }
            refinedList
        }
    }

    private fun deleteFromMemberList(memberId: String?) {
        if (memberId == null) {
            return
        }
        _memberList.update { list ->
            val refinedList = list.toMutableList().apply {
                // Only the first member whose boothMemberId matches is removed.
                val index = this.find { it.boothMemberId == memberId }
                remove(index)
            }
            refinedList
        }
    }

    // API Call Functions
    private fun fetchAttendeeDataById(
        attendeeId: String?,
        onFetchSuccess: (attendeeData: Any?) -> Unit,
        onFetchFail: () -> Unit
    ) {
        // A null id fails at once without launching anything. Otherwise only an
        // ApiResource.Success counts as success, and the callbacks run on the main dispatcher that
        // viewModelScope uses.
        if (attendeeId != null) {
            viewModelScope.launch {
                val response = myLeadsRepo.getAttendeeFormDataById(attendeeId)
                if (response is ApiResource.Success) {
                    onFetchSuccess(response.data)
                } else {
                    onFetchFail()
                }
            }
        } else {
            onFetchFail()
        }
    }

    private fun fetchScanOnlyDetails() {
        // Runs on Dispatchers.IO; MutableStateFlow updates are thread-safe, so the flows can be
        // written from this thread.
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            val userProfileId = myLeadsRepo.userProfileId
            val eventName = myLeadsRepo.eventName


            val response = myLeadsRepo.getBoothMemberDetailsList()

            // Maps each repository result type one to one onto the screen's Loading values.
            val loadingStatus = when (response) {
                is ApiResource.Error -> {
                    Loading.Error
                }

                is ApiResource.Loading -> {
                    Loading.Loading
                }

                is ApiResource.Success -> {
                    Loading.Success
                }
            }

            // On an error or loading result the member list is left as it was.
            if (loadingStatus == Loading.Success) {
                _memberList.update {
                    (response.data as List<BoothMemberDetails>?) ?: emptyList()
                }
            }

            // If the current user's profile id is in the member list, the result is true only for
            // role 1; if it is absent, including when the list is empty after an error, the result
            // defaults to true. Example: a matching member with role 2 gives false.
            val isAuthMember = _memberList.value.find {
                it.boothMemberUserProfileId == userProfileId
            }?.let { it.boothMemberRole == 1 } ?: true

            // isScanOnly is set to true here whatever its earlier value, and a null profile id is
            // stored as an empty string.
            myLeadsScreenUiState.update {
                it.copy(
                    eventName = eventName.toString(),
                    userProfileId = userProfileId?:"",
                    initialLoadStatus = loadingStatus,
                    isUserMember = isAuthMember,
                    isScanOnly = true
                )
            }
        }
    }

    fun fetchExhibitorDetails(isInitialLoad: Boolean = false) {
        // Also used for refresh with the default isInitialLoad false; each call launches its own
        // coroutine on IO.
        viewModelScope.launch(Dispatchers.IO) {
            var initialLoadingState = Loading.Loading

            var isRefreshing = true

            var loadingState = initialLoadingState

            // Marks the screen as refreshing before the network call, so progress can show while
            // the call runs.
            myLeadsScreenUiState.update {
                it.copy(isRefreshing = isRefreshing)
            }

            val userProfileId = myLeadsRepo.userProfileId
            val eventName = myLeadsRepo.eventName

            // The repository fills the lists through the two callbacks: leads together with their
            // form data map, and members separately. The returned resource carries the status and
            // the details payload.
            val exhibitorDetailsResponse: ApiResource<*> =
                myLeadsRepo.getExhibitorDetails(
                    { leads, formDataMap ->
                        _leadList.update { leads }
                        _leadCustomFormDataMap.update { formDataMap }
                    }, { members ->
                        _memberList.update { members }
                    }
                )

            //Checking for error or loading status and updating the loading and refreshing state needed for UI
            val hasErrorOccurred = exhibitorDetailsResponse is ApiResource.Error
            // isRefreshing stays true only when the result is Loading.
            isRefreshing = when (exhibitorDetailsResponse) {
                is ApiResource.Error -> false
                is ApiResource.Loading -> true
                is ApiResource.Success -> false
            }

            loadingState = when (exhibitorDetailsResponse) {
                is ApiResource.Error -> Loading.Error
                is ApiResource.Loading -> Loading.Loading
                is ApiResource.Success -> Loading.Success
            }

            if (isInitialLoad) {
                // For an initial load this ends equal to loadingState, because the error check and
                // the when both give Error for an error result.
                initialLoadingState = if (hasErrorOccurred) {
                    Loading.Error
                } else {
                    when (exhibitorDetailsResponse) {
                        is ApiResource.Error -> Loading.Error
                        is ApiResource.Loading -> Loading.Loading
                        is ApiResource.Success -> Loading.Success
                    }
                }
            }


            // Applies the same role rule as the scan-only load to the member list that the
            // callback has just filled.
            val isAuthMember = _memberList.value.find { it.boothMemberUserProfileId == userProfileId }
                ?.let { it.boothMemberRole == 1 } ?: true

            // Only a successful result touches the reports and the exhibitor details, so after an
            // error the earlier details stay in UI state.
            if (exhibitorDetailsResponse is ApiResource.Success) {
                val response = exhibitorDetailsResponse.data as MyLeadsExhibitorDetailsResponse?
                if (response != null) {

                    // Overwrites the zero backing reports with the server's overall report and the
                    // current member's report.
                    _leadReportAll.update { response.leadQualityReport }
                    _leadReportUser.update { response.currentMemberReport }
                }

                // maxMemberLimit falls back to 0 when the payload, its exhibitorDetails or the
                // limit itself is null.
                myLeadsScreenUiState.update {
                    it.copy(
                        exhibitorDetails = exhibitorDetailsResponse as ApiResource<MyLeadsExhibitorDetailsResponse>,
                        maxMemberLimit = (exhibitorDetailsResponse.data as MyLeadsExhibitorDetailsResponse?)?.exhibitorDetails?.exhibitorMaxMemberLimit?:0
                    )

                }
                val boothLogo = (exhibitorDetailsResponse.data as MyLeadsExhibitorDetailsResponse?)?.exhibitorDetails?.exhibitorLogo

                val boothLogoId = (exhibitorDetailsResponse.data as MyLeadsExhibitorDetailsResponse?)?.exhibitorDetails?.exhibitorLogId

                Log.d("boothLogoTest","boothLogo: $boothLogo ; boothLogoId: $boothLogoId")
            }

            // After an initial load refreshing is cleared whatever the result. After a refresh it
            // follows isRefreshing, so a Loading result keeps the indicator on.
            myLeadsScreenUiState.update {
                it.copy(
                    isRefreshing = if (isInitialLoad) false else isRefreshing,
                    apiStatus = loadingState,
                    userProfileId = userProfileId ?: "",
                    eventName = eventName.toString(),
                    isUserMember = isAuthMember
                )
            }

            // A separate update, so a collector can briefly see the first update's state without
            // this one. A refresh always reports Success here, and a refresh failure shows only in
            // apiStatus.
            myLeadsScreenUiState.update {
                it.copy(
                    initialLoadStatus = if (isInitialLoad) initialLoadingState else Loading.Success
                )
            }
        }
    }

    fun sendExportEmail(
        leadsFrom: Boolean,
        leadQuality: List<Int>,
        emailTo: String,
        onPostSuccess: () -> Unit,
        onPostFail: () -> Unit
    ) {
        viewModelScope.launch {
            memberList.value.size
            // With leadsFrom false, the export is limited to the current user's booth member id,
            // or to an empty string if the user is not among the members; with leadsFrom true,
            // null is sent.
            val exportEmail =
                if (!leadsFrom) _memberList.value.find { it.boothMemberUserProfileId == myLeadsScreenUiState.value.userProfileId }?.boothMemberId
                    ?: "" else null
            // Qualities are joined with commas, so [1, 3] gives "1,3". An empty list, or one with
            // exactly four entries, sends null.
            val leadQualityString =
                if (leadQuality.size != 4 && leadQuality.isNotEmpty()) leadQuality.joinToString(",") else null
            val response =
                myLeadsRepo.exportLeadViaMail(
                    exportEmail,
                    leadQualityString,
                    emailTo
                )

            // Only ApiResource.Success counts as success; Error and Loading both call onPostFail.
            if (response is ApiResource.Success) {
                onPostSuccess()
            } else {
                onPostFail()
            }
        }
    }

    // WMS event based message
    // Ids 24 and 25 carry an added or updated lead, 26 a deleted lead
    @Throws(JSONException::class)
    override fun eventBasedChatMessages(message: Hashtable<String, String>) {
        // The id goes through toInt, which throws NumberFormatException for non-numeric text. A
        // missing id gives null and matches no branch, so the message is ignored.
        val messageId = message["id"]?.toInt()
        when (messageId) {
            24, 25 -> {
                val messageString = message["msg"]
                if (messageString != null) {
                    val messageObject = UiUtils.parseJsonOrThrow(messageString)
                    // The lead is converted from the exhibitorLead object by the app's JSON
                    // converter. A null result skips both the upsert and the form data.
                    val leadsData = AppContextHolder.getJsonConverter().fromJson(
                        messageObject.optJSONObject("exhibitorLead")?.toString(),
                        ExhibitorLeads::class.java
                    ) as ExhibitorLeads?


                    if (leadsData != null) {
                        // Uses the upsert, so a message about a lead that is already listed
                        // replaces it, and a message about a new lead appends it.
                        updateLeadList(leadsData)

                        val leadDetailsString = messageObject
                            .optJSONObject("exhibitorLeadDetails")
                            ?.optJSONObject("customFormData")

                        if (leadDetailsString != null) {
                            val customFormData = AppContextHolder.getJsonConverter().fromJson(
                                leadDetailsString.toString(),
                                JsonObject::class.java
                            ) as JsonObject?
                            val refinedLeadFormData = myLeadsRepo.processWmsCustomFormData(customFormData!!)
                            // Processed form data is stored only when it is non-empty, so an empty
                            // result keeps whatever was stored for that lead before.
                            if (refinedLeadFormData.isNotEmpty()) {
                                // plus replaces any existing entry for the same lead id and
                                // returns a new map, so the flow emits.
                                _leadCustomFormDataMap.update { map ->
                                    map.plus(leadsData.id to refinedLeadFormData)
                                }
                            }
                        }

                    }
                }
            }

            26 -> {
                val messageString = message["msg"]
                if (messageString != null) {
                    val messageObject = UiUtils.parseJsonOrThrow(messageString)
                    val exhibitorMembersId = messageObject.getString("id")
                    // An empty id is ignored; a non-empty one removes every lead with that id from
                    // the lead list.
                    if (exhibitorMembersId != null && exhibitorMembersId.isNotEmpty()) {
                        deleteFromLeadList(exhibitorMembersId)
                    }
                }
            }
        }
    }

    // MyLeads related Web events
    override fun sessionBasedWmsMessage(message: Hashtable<String, String>) {

    }

    // WMS event Republish the event
    override fun republishedEvent() {

    }

    // Unused event handling functions, left empty
    override fun networkTableUpdate(message: Hashtable<String, String>) {}
    fun chatChannel(chatData: ChatChannel) {}
    override fun wmsCustomMessage(message: String) {}
    override fun exhibitorBasedWmsMessage(message: Hashtable<String, String>) {}
    override fun galleryData(data: String) {}
    override fun sessionPublishProfile(message: Hashtable<String, String>) {}
    fun eventDetailLoaded(siteCacheData: SiteCacheData) {}
    fun joinSession(onAirSessionJoin: OnAirSessionJoin) {}
    fun sessionExit(onAirSessionExit: OnAirSessionExit) {}
    fun getSuccess(chatid: Boolean) {}

    // MyLeads related utility Functions
    fun shouldHideSpecialFields() = myLeadsRepo.shouldHideSpecialFields()

    // MyLeads related Functions Exposed to UI
    fun onSetFilterState(
        filterState: LeadListFilterState
    ) {
        val sourceQuery = filterState.leadSourceFilter
        val qualityQuery = filterState.leadQualityFilter
        val roleQuery = filterState.leadRoleFilter
        val addedBy = filterState.leadAddedFilter

        // Counts values, not categories: two sources and one quality give a badge of 3.
        val filterCount = sourceQuery.size + qualityQuery.size + roleQuery.size + addedBy.size

        // Replaces all four categories, including an added-by filter that onSetFilterStateMine set
        // earlier.
        leadListFilterState.update {
            it.copy(
                leadSourceFilter = sourceQuery,
                leadQualityFilter = qualityQuery,
                leadRoleFilter = roleQuery,
                leadAddedFilter = addedBy
            )
        }

        badgeFilterString.update {
            if (filterCount > 0) filterCount.toString() else ""
        }
    }

    fun onClearFilterState() {
        // Empties all four categories and the badge, so leadList shows every lead that matches the
        // search.
        leadListFilterState.update {
            it.copy(
                leadSourceFilter = emptyList(),
                leadQualityFilter = emptyList(),
                leadRoleFilter = emptyList(),
                leadAddedFilter = emptyList()
            )
        }

        badgeFilterString.update { "" }
    }



    fun onSetFilterStateMine(isHite: Boolean = false) {
        // With isHite false, the only filter is added-by set to the current user's booth member
        // id. If the user is not a member, that entry is an empty string, which keeps the filter
        // active. With isHite true, every filter is cleared.
        val addedByFilter = if (!isHite) listOf(
            _memberList.value.find { eMember ->
                eMember.boothMemberUserProfileId == myLeadsScreenUiState.value.userProfileId
            }?.boothMemberId.orEmpty()
        ) else emptyList()

        leadListFilterState.update {
            it.copy(
                leadSourceFilter = emptyList(),
                leadQualityFilter = emptyList(),
                leadRoleFilter = emptyList(),
                leadAddedFilter = addedByFilter
            )
        }

        // The badge reads 1 for the single added-by value, or stays empty when the filters are
        // cleared.
        badgeFilterString.update { if (isHite) "" else "1" }
    }

    fun onLeadScreenSearchQueryChange(text: String) {
        // The raw query updates at once, but leadList sees it only after the 500 ms debounce.
        _leadScreenSearchQuery.value = text
    }

    fun onMemberScreenSearchQueryChange(text: String) {
        _memberScreenSearchQuery.value = text
    }

    fun deletedLeadById(leadId: String, onDelete: (Boolean) -> Unit) {
        viewModelScope.launch {
            val response = myLeadsRepo.deletedLeadById(leadId)
            // The local list changes only after the server reports success, so a failed delete
            // leaves the lead in place.
            if (response is ApiResource.Success) {
                deleteFromLeadList(leadId)
                onDelete(true)
            } else {
                onDelete(false)
            }
        }
    }

    fun deleteMemberById(boothMemberId: String, onDelete: (Boolean) -> Unit) {
        viewModelScope.launch {
            val response = myLeadsRepo.deleteMemberById(boothMemberId)
            // Success here means the payload equals an empty string; the resource type is not
            // checked.
            if (response.data == "") {
                deleteFromMemberList(boothMemberId)
                onDelete(true)
            } else {
                onDelete(false)
            }
        }
    }

    fun fetchAttendeeData(
        ticketId: String,
        isAdditionRequested: Boolean = false,
        isRpwRequested: Boolean = false,
        onFetchSuccess: () -> Unit,
        onFetchFail: (message: String?) -> Unit,
        onQuickScan: (Boolean, String, String, String?) -> Unit = { _, _, _, _ -> }
    ) {
        // Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // A quick scan or an attendee scan adds the lead on the server; otherwise only the
            // ticket's formatted form data is fetched.
            fetchAttendeeDataCoroutine(isAdditionRequested, isRpwRequested, ticketId, onQuickScan, onFetchSuccess, onFetchFail)
        }
    }

    fun handleEvent(event: MyLeadsScreenEvent) {
        when (event) {
            is MyLeadsScreenEvent.SetBottomNavBarVisibility -> {
                UiUtils.requireMessage(this, "bottomBarTest: ${event.bottomBarVisibility}")
                // Changing bottom bar visibility clears both search queries, so after the debounce
                // both screens show their full sorted lists.
                resetLeadScreenSearchQuery()
                resetMemberScreenSearchQuery()
                myLeadsScreenUiState.update {
                    it.copy(
                        shouldShowBottomNav = event.bottomBarVisibility
                    )
                }
            }

            is MyLeadsScreenEvent.ViewMemberIdChange -> {
                myLeadsScreenUiState.update {
                    it.copy(
                        viewMemberId = event.newId,
                    )
                }
            }

            is MyLeadsScreenEvent.ViewLeadIdChange -> {
                // The lead's form data is copied from _leadCustomFormDataMap when the lead is
                // selected. Later changes to the map reach UI state only when the id is set again.
                myLeadsScreenUiState.update {
                    it.copy(
                        viewLeadId = event.newId,
                        viewLeadIdCustomFormData = _leadCustomFormDataMap.value[event.newId] ?: emptyList()
                    )
                }
            }

            is MyLeadsScreenEvent.ChangeIsLeadEdit -> {
                myLeadsScreenUiState.update {
                    it.copy(
                        isLeadEditMode = event.isEdit
                    )
                }
            }

            is MyLeadsScreenEvent.ResetAttendeeData -> {
                // Sets the attendee form data back to Loading rather than clearing it.
                myLeadsScreenUiState.update {
                    it.copy(
                        attendeeCustomFormDataResponse = ApiResource.Loading()
                    )
                }
            }

            is MyLeadsScreenEvent.ResetScanOnly -> {
                myLeadsScreenUiState.update {
                    it.copy(
                        isScanOnly = false
                    )
                }
            }

            is MyLeadsScreenEvent.SetScanLeadVisibility -> {
                myLeadsScreenUiState.update {
                    it.copy(
                        shouldShowScanLead = event.isVisible
                    )
                }
            }
        }
    }

    /** Lead Screen Search Funcitons
     *
     */
    private fun resetLeadScreenSearchQuery() {
        _leadScreenSearchQuery.value = ""
    }
    /** Member Screen Search Funcitons
     *
     */
    private fun resetMemberScreenSearchQuery() {
        _memberScreenSearchQuery.value = ""
    }

    fun addLead(
        firstName: String,
        lastName: String,
        email: String,
        companyName: String,
        mobileNumber: String,
        designation: String,
        selectedLeadAddedBy: String?,
        selectedLeadRole: Int,
        selectedLeadQuality: Int,
        additionNotes: String,
        leadSource: Int,
        isEdit: Boolean = false,
        exhibitorLeadId: String = "",
        leadUserProfileId: String = "",
        ticketId: String? = null,
        attendeeId: String? = null,
        onPostSuccess: (isEdit: Boolean) -> Unit,
        onPostFail: (isEdit: Boolean, isOffline: Boolean) -> Unit
    ) {
        // The lead is created, or updated when isEdit is set, and then upserted into the list.
        viewModelScope.launch {
            // Null added-by and ticket id values are passed as empty strings. The arguments are
            // positional and in a different order from addLead's parameters, so any change to
            // either signature must keep the positions in step.
            addLeadCoroutine(
                isEdit, onPostFail, firstName, lastName, email, mobileNumber, companyName, designation,
                selectedLeadAddedBy ?: "", additionNotes, selectedLeadQuality, selectedLeadRole, leadSource,
                leadUserProfileId, attendeeId, exhibitorLeadId, ticketId ?: "", onPostSuccess
            )
        }
    }

    fun addMember(
        firstName: String,
        lastName: String,
        email: String,
        companyName: String,
        designation: String,
        selectedMemberType: Int,
        onPostSuccess: () -> Unit,
        onPostFail: (message: CharSequence?) -> Unit
    ) {
        viewModelScope.launch {
            // The request body nests these fields under boothMemberDetails, with the exhibitor id
            // taken from the repository and the role set from selectedMemberType.
            val exhibitorDetails = JsonObject().apply {
                addProperty("exhibitor", myLeadsRepo.exhibitorId)
                addProperty("role", selectedMemberType)
                addProperty("firstName", firstName)
                addProperty("lastName", lastName)
                addProperty("email", email)
                addProperty("designation", designation)
                addProperty("organization", companyName)
            }
            val request = JsonObject().apply {
                add("boothMemberDetails", exhibitorDetails)
            }
            val response = myLeadsRepo.addMemberToBooth(
                request
            )

            // onPostSuccess runs before the new member is appended, and a null payload adds
            // nothing to the list.
            if (response is ApiResource.Success) {
                onPostSuccess()
                addToMemberList(response.data as BoothMemberDetails?)
            } else {
                // The failure message is passed on as a String, or as null when the response has
                // none.
                onPostFail(response.message?.toString())
            }
        }
    }

    fun showAlertBox(
        alertTitle: String,
        alertIconResId: Int = R.drawable.ic_myleads_success,
        alertMsg: String = "",
        alertUserName: String = "",
        alertUserDesignation: String = "",
        alertConfirmText: String = "",
        alertType: AlertType,
    ) {
        // Lead addition success and failure show the user details, ticket-not-found and offline
        // show the message, and NO_ALERT shows neither. Both whens are exhaustive, so a new
        // AlertType has to be added to each of them.
        val shouldAlertSuccessMessage = when (alertType) {
            AlertType.LEAD_ADDITION_SUCCESS -> true
            AlertType.LEAD_ADDITION_FAIL -> true
            AlertType.TICKET_NOT_FOUND -> false
            AlertType.LEAD_ADD_OFFLINE -> false
            AlertType.NO_ALERT -> false
        }

        val shouldAlertFailureMessage = when (alertType) {
            AlertType.LEAD_ADDITION_SUCCESS -> false
            AlertType.LEAD_ADDITION_FAIL -> false
            AlertType.TICKET_NOT_FOUND -> true
            AlertType.LEAD_ADD_OFFLINE -> true
            AlertType.NO_ALERT -> false
        }

        myLeadsAlertState.update {
            it.copy(
                alertTitle = alertTitle,
                alertMsg = alertMsg,
                alertType = alertType,
                alertUserName = alertUserName,
                alertUserDesignation = alertUserDesignation,
                alertShouldShowUserDetails = shouldAlertSuccessMessage,
                alertShouldShowMsg = shouldAlertFailureMessage,
                alertConfirmText = alertConfirmText,
                alertIcon = alertIconResId
            )
        }
        // The flag is raised after the contents are written, so collectors of the flag find the
        // new contents already in place.
        _shouldShowAlertBox.update { true }
    }

    fun resetAlertState() {
        // Hides the alert first and then resets its contents to defaults.
        _shouldShowAlertBox.update { false }
        myLeadsAlertState.update {
            MyLeadsAlertState()
        }
    }

    internal fun showAddLeadOfflineAlert() {
        // The title, message and button text come from string resources read through
        // AppContextHolder's context.
        val alertTitle = AppContextHolder.getContext().getString(R.string.unable_to_add_lead)
        val alertMsg = AppContextHolder.getContext().getString(R.string.add_lead_offline_msg)
        showAlertBox(
            alertTitle = alertTitle,
            alertIconResId = R.drawable.ic_lead_scan_not_enabled,
            alertMsg = alertMsg,
            alertType = AlertType.LEAD_ADD_OFFLINE,
            alertConfirmText = AppContextHolder.getContext().getString(R.string.close)
        )
    }
}

/*-------------------Lead Screen Handler-----------------*/
enum class AlertType {
    /**
     * The values that showAlertBox maps to showing user details, showing the message, or neither.
     */
    LEAD_ADDITION_SUCCESS, LEAD_ADDITION_FAIL, TICKET_NOT_FOUND, LEAD_ADD_OFFLINE, NO_ALERT
}
