package unnamed

import android.app.Activity
import android.content.Context
import android.os.Trace
import android.text.PrecomputedText
import android.text.StaticLayout
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.widget.ProgressBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.zoho.apptics.core.user.AppticsUserInfo
import com.bumptech.glide.load.engine.GlideException
import com.zoho.backstage.R
import com.zoho.backstage.accountSettings.edit.ProfileEditActivity
import com.zoho.backstage.activity.HandoutActivity
import com.zoho.backstage.activity.ImageDialog
import com.zoho.backstage.activity.SessionJoinActivity
import com.zoho.backstage.activity.UnifiedSessionJoinActivity
import com.zoho.backstage.model.onAir.Documents
import com.zoho.backstage.model.onAir.NetworkTables
import com.zoho.backstage.model.onAir.NetworkTablesResponse
import com.zoho.backstage.model.onAir.ProfileMetaResponse
import com.zoho.backstage.model.onAir.ProfilesResponse
import com.zoho.backstage.model.onAir.expo.EventLiveDataResponse
import com.zoho.backstage.model.onAir.meeting.UserMeetingAvailabilityResponse
import com.zoho.backstage.model.onAir.meeting.request.UserMeetingAvailabilityRequest
/* Not in the build yet: the leads screens
import com.zoho.backstage.myLeads.screens.onDeleteMemberResult
import com.zoho.backstage.myLeads.screens.handleQrCodeResult
*/
import com.zoho.backstage.room.BackstageDatabase
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity
import com.zoho.backstage.view.ZTextView
import com.zoho.backstage.view.ZWebView
import java.net.UnknownHostException
import kotlin.coroutines.Continuation

/**
 * One function object serves many unrelated callbacks, chosen by switchId. Each branch casts
 * capturedFirst, capturedSecond and value to its own types, so pairing a switchId with the wrong
 * captures throws ClassCastException.
 * The switchIds of branches left out of the build (the blocks marked "Not in the build yet") run
 * the else branch until those branches come back.
 */
class MultiActionLambda2(
    val capturedFirst: Any?,
    val switchId: Int,
    val capturedSecond: Any?
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (switchId) {
            3 -> {
                val progress = capturedFirst as ProgressBar
                val imageDialog = capturedSecond as ImageDialog
                val exception = value as Exception?
                exception?.logFirstCause()
                progress.visibility = View.GONE
                // Causes are flattened first. One UnknownHostException anywhere among them shows
                // the no-internet toast and closes the dialog. Every other case, including an
                // empty cause list, shows the generic toast and leaves the dialog open.
                if (exception is GlideException) {
                    val exceptions = ArrayList<Throwable>()
                    exceptions.addAll(exception.rootCauses)
                    if (exceptions.isNotEmpty()) {
                        val elements = exceptions.toTypedArray<Throwable>()
                        for (element in elements) {
                            if (element is UnknownHostException) {
                                showToastResId(R.string.no_internet)
                                imageDialog.finish()
                                return Unit
                            }
                        }
                        showToastResId(R.string.something_went_wrong)
                        return Unit
                    }
                }
                showToastResId(R.string.something_went_wrong)
                Unit
            }
            8 -> {
                val networkTablesFragment = capturedFirst as NetworkTablesFragment
                val eventActivity = capturedSecond as EventActivity2
                val networkTablesResponse = value as NetworkTablesResponse
                OnAirApiCalls.fetchProfiles(eventActivity.portalId2, eventActivity.eventId2)
                networkTablesFragment.tableList.clear()
                for (networkTables in networkTablesResponse.networkTables) {
                    // checkAccess runs before the access flags are read. A table is kept only if
                    // it is open for all or attendee-accessible.
                    networkTables.checkAccess()
                    if (!networkTables.isOpenForAll &&
                        !networkTables.isAttendeeAccessable
                    ) {
                        continue
                    }
                    networkTablesFragment.tableList.add(networkTables)
                }
                // The cache is given this list before it is filled. It holds the same reference,
                // so it ends up with every kept table.
                val cachedTables = ArrayList<NetworkTables>()
                OnAirCache.networkTables = cachedTables
                cachedTables.addAll(networkTablesFragment.tableList)
                // The active users are matched against the cached tables, so they load after it.
                networkTablesFragment.loadTables(eventActivity.portalId2, eventActivity.eventId2)
                // The refresh is posted to the UI thread because this callback may run elsewhere.
                eventActivity.runOnUiThread(NetworkTablesRefresh(networkTablesFragment, 1))
                Unit
            }
            0 -> {
                val homeViewModel = capturedFirst as HomeViewModel
                val participantId = capturedSecond as String
                val userProfile = value as ProfileMetaResponse
                val profileMeta = userProfile.profileMeta
                // Nothing is written when no stored profile matches participantId. A null or blank
                // avatar keeps the stored one, while lastName is always overwritten with an empty
                // string.
                homeViewModel.database.userProfileDao()
                    .getUserProfileById(participantId)?.let { entity ->
                        entity.copy(
                            avatar = profileMeta.avatar.takeIf { !it.isNullOrBlank() } ?: entity.avatar,
                            facebook = profileMeta.facebook,
                            twitter = profileMeta.twitter,
                            linkedin = profileMeta.linkedin,
                            telegram = profileMeta.telegram,
                            instagram = profileMeta.instagram,
                            medium = profileMeta.medium,
                            lastName = "",
                            name = profileMeta.name,
                            designation = profileMeta.designation,
                            description = profileMeta.description,
                            skills = profileMeta.skills
                        )
                    }?.let { updatedProfile ->
                        homeViewModel.database.userProfileDao().upsert(updatedProfile)
                    }
                Unit
            }
            /* Not in the build yet: CoroutineContext2, PermissionException, LoginIdScreen, AtomicSingleObserver, the leads screens, AppInjector (cases 1 to 9 but 3 and 8)
            1 -> {
                val dispatchTimer = capturedFirst as CoroutineContext2
                val task = capturedSecond as DispatchRunnable2
                dispatchTimer.handler.removeCallbacks(task)
                Unit
            }
            2 -> {
                val handoutActivity = capturedFirst as HandoutActivity
                val handoutUrl = capturedSecond as Documents
                val throwable = value as Throwable?
                val listener: View.OnClickListener = if (throwable is PermissionException) {
                    DialogAction(9)
                } else {
                    ClickDispatcher(handoutActivity, 6, handoutUrl)
                }
                val snackbar = Snackbar.make(
                    handoutActivity.contentView,
                    R.string.permission_storage_disabled, 0
                )
                snackbar.setAction(RoleUtils.getMessage("lbl.allow"), listener)
                snackbar.show()
                Unit
            }
            4 -> {
                val contentView = capturedFirst as View
                val loginIdScreen = capturedSecond as LoginIdScreen
                val throwable = value as Throwable?
                val onClickListener: View.OnClickListener = if (throwable is PermissionException) {
                    Analytics.logEvent("LOGIN ID ENTER", "CAMERA PERMISSION DISABLED", null)
                    DialogAction(11)
                } else {
                    Analytics.logEvent("LOGIN ID ENTER", "CAMERA PERMISSION DENIED", null)
                    ClickDispatcher(loginIdScreen, 9, contentView)
                }
                val snackbar =
                    Snackbar.make(
                        contentView,
                        contentView.resources.getText(R.string.permission_camera_disabled),
                        0
                    )
                snackbar.setAction(snackbar.context.getText(R.string.allow), onClickListener)
                val actionColor = ThemeUtils.getColor(R.color.page_refresh_color)
                (snackbar.view.getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(actionColor)
                snackbar.show()
                Unit
            }
            5 -> {
                val activity = capturedFirst as Activity
                val emitter = capturedSecond as AtomicSingleObserver
                val result = value as LoginResult
                val baseActivity = UiUtils.findActivity(activity) as? BaseActivity
                // The helper fragment is removed whatever the result. commitAllowingStateLoss
                // keeps the removal from throwing if the activity state was already saved.
                if (baseActivity != null) {
                    val helperFragment =
                        baseActivity.supportFragmentManager.findFragmentByTag("login_helper_fragment")
                    if (helperFragment != null) {
                        baseActivity.supportFragmentManager.beginTransaction()
                            .remove(helperFragment)
                            .commitAllowingStateLoss()
                    }
                }
                if (result is LoginResult.Success) {
                    emitter.onSuccess(result.accessToken)
                } else {
                    // Only Success and Failure are expected. Any other LoginResult throws
                    // ErrorCodeException(13) instead of reaching the emitter.
                    if (result !is LoginResult.Failure) {
                        throw ErrorCodeException(13)
                    }
                    emitter.onError(result.error)
                }
                Unit
            }
            6 -> onDeleteMemberResult(
                capturedFirst as (OnDeleteMeetLeads) -> Unit,
                capturedSecond as Context, value as Boolean
            )
            7 ->
                handleQrCodeResult(
                    capturedFirst as (Preference) -> Unit, capturedSecond as QrCodeScanner,
                    value as String
                )
            9 -> {
                val installationIdHelper = capturedFirst as LinkedHashMap<String, String>
                val eventName = capturedSecond as String
                val installationId = value as String
                // A repeated eventName replaces its earlier id. The whole map is then written back
                // as one JSON string, and apply() saves it asynchronously.
                installationIdHelper[eventName] = installationId
                val installationIdsJson = AppInjector.gson().toJson(installationIdHelper)
                AppInjector.context().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                    .putString("installation_ids", installationIdsJson)
                    .apply()
                Unit
            }
            */
            10 -> {
                val otpViewModel = capturedFirst as OtpViewModel
                val email = capturedSecond as String
                val otp = value as String
                // The service call's result is returned, not Unit.
                AppConfig.portalApi().validateTicketOtp(
                    otpViewModel.portalId,
                    otpViewModel.eventId,
                    email,
                    otp
                )
            }
            11 -> {
                val request = capturedFirst as UserMeetingAvailabilityRequest
                val availabilityFragment = capturedSecond as AvailabilityFragment
                val userMeetingAvailabilityResponse = value as UserMeetingAvailabilityResponse
                DatabaseProvider.getDatabase().userMeetingAvailabilityDao()
                    .apply {
                        userMeetingAvailabilityResponse.userMeetingAvailability
                            .takeIf {
                                it.isNotEmpty()
                            }
                            ?.forEach { remoteUserMeetingAvailability ->
                                upsert(remoteUserMeetingAvailability.transform())
                            }
                    }
                // Each deleted timing is removed in its own transaction. availabilityId!! throws
                // if a deleted timing has no id.
                request.userMeetingAvailabilities
                    .forEach {
                        it.timings.filter { it.isDeleted }
                            .forEach { timings ->
                                val userMeetingDao = DatabaseProvider.getDatabase().userMeetingAvailabilityDao()
                                val availabilityId = timings.availabilityId!!
                                val roomDatabase = userMeetingDao.database
                                roomDatabase.assertNotSuspendingTransaction()
                                val deleteStatement = userMeetingDao.deleteTimingStatement
                                val statement = deleteStatement.acquire()
                                statement.bindString(1, availabilityId)
                                try {
                                    roomDatabase.beginTransaction()
                                    try {
                                        statement.executeUpdateDelete()
                                        roomDatabase.setTransactionSuccessful()
                                    } finally {
                                        roomDatabase.endTransaction()
                                    }
                                } finally {
                                    // The statement goes back to the shared statement even when
                                    // the delete or the transaction throws.
                                    deleteStatement.release(statement)
                                }
                            }
                    }
                // Items are cleared before the UI refresh is posted. If the fragment has no
                // activity, the list stays empty and no refresh runs.
                availabilityFragment.items.clear()
                availabilityFragment.activity?.runOnUiThread(
                    RunnableDispatcher(
                        5,
                        availabilityFragment
                    )
                )
                Unit
            }
            12 -> {
                val database = capturedFirst as BackstageDatabase
                val eventLiveDataFetched = capturedSecond as OnAirChangeListener
                val eventLiveDataResponse = value as EventLiveDataResponse
                // Each list is written only when it is non-null and non-empty.
                eventLiveDataResponse.publicExhibitors.takeIf { exhibitor ->
                    exhibitor != null && exhibitor.isNotEmpty()
                }?.map {
                    it.transform()
                }?.takeIf {
                    it.isNotEmpty()
                }?.let {
                    database.exhibitorDao().insertAll(it)
                }
                // The callback fires after exhibitors are stored but before booth materials, expo
                // resources and speaker profiles are written.
                eventLiveDataFetched.onComplete()
                eventLiveDataResponse.boothMaterials?.takeIf { it.isNotEmpty() }
                    ?.let {
                        database.boothMaterialsDao().insertAll(it)
                    }
                eventLiveDataResponse.expoResources?.takeIf { it.isNotEmpty() }
                    ?.let {
                        database.expoResourcesDao().insertAll(it)
                    }
                eventLiveDataResponse.speakerProfiles.takeIf { it?.isNotEmpty() ?: false }
                    ?.map { it.toUserProfileEntity() }
                    ?.let {
                        database.userProfileDao().insertAll(it)
                    }
                Unit
            }
            /* Not in the build yet: ActivityHost, DispatchRunnable2, ProfileEditActivity.eventId/portalId, ByteStrings, SingleFactory, ProfileUploadTask, MappedSingle (cases 13 to 15)
            13 -> {
                val activity = capturedFirst as ActivityHost
                val callback = capturedSecond as BookMeetingFragment
                val exception = value as Throwable
                activity.runOnUiThread(DispatchRunnable2(exception, 21, callback))
                Unit
            }
            14 -> {
                val profileEditActivity = capturedFirst as ProfileEditActivity
                val userProfile = capturedSecond as UserProfileEntity
                val avatarString = value as String
                // The service call's result is returned, not Unit.
                AppConfig.portalApi()
                    .deleteProfileImage(
                        profileEditActivity.eventId,
                        userProfile.id, profileEditActivity.portalId, avatarString
                    )
            }
            15 -> {
                val userProfileEditor = capturedFirst as UserProfileEditor
                val userProfile = capturedSecond as UserProfileEntity
                val avatar = value as ByteStrings
                // The mapped Single is only built and returned here, so nothing uploads until a
                // caller subscribes.
                val source = SingleFactory.create(userProfileEditor.service, null)
                val uploadTask = ProfileUploadTask(userProfileEditor, userProfile, avatar, 9)
                val mapper = FunctionAdapter(13, uploadTask)
                MappedSingle(source, mapper, 0)
            }
            */
            16 -> {
                val activity = capturedFirst as SessionJoinActivity
                val sessions = capturedSecond as List<*>
                val profilesResponse = value as ProfilesResponse
                activity.runOnUiThread(DispatchTask(profilesResponse, activity, sessions, 24))
                Unit
            }
            /* Not in the build yet: SessionJoinTask2 (case 17)
            17 -> {
                val activity = capturedFirst as UnifiedSessionJoinActivity
                val sessions = capturedSecond as List<*>
                val profilesResponse = value as ProfilesResponse
                activity.runOnUiThread(
                    SessionJoinTask2(
                        activity,
                        profilesResponse,
                        sessions,
                        5
                    )
                )
                Unit
            }
            */
            18 -> {
                val loginUpdateEmailFragmentBinding =
                    capturedFirst as LoginUpdateEmailFragmentBinding
                val updateEmailFragment = capturedSecond as UpdateEmailFragment
                // The keyboard is hidden using the input's window token before the activity
                // finishes.
                loginUpdateEmailFragmentBinding.emailInput.apply {
                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as
                            InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
                }
                updateEmailFragment.activity?.finish()
                Unit
            }
            /* Not in the build yet: AppticsUserInfoDao, PrecomputedResult (cases 19 and 20)
            19 -> {
                val appticsUserInfoDao = capturedFirst as AppticsUserInfoDao
                val userInfo = capturedSecond as AppticsUserInfo
                val continuation = value as Continuation<Any?>
                // The continuation is passed straight through, and the query's return value is
                // handed back unchanged.
                AppticsUserInfoQueries.insertUserInfo(appticsUserInfoDao, userInfo, continuation)
            }
            20 -> {
                val view = capturedFirst as ZTextView
                val precomputedResult = capturedSecond as PrecomputedTextCompatParams
                val precomputedText = value as CharSequence
                // endSection runs in finally, so the trace section closes even if building the
                // text throws.
                val result = try {
                    Trace.beginSection("PrecomputedText")
                    val parameters = precomputedResult.params
                    if (parameters != null) {
                        PrecomputedResult(PrecomputedText.create(precomputedText, parameters), precomputedResult)
                    } else {
                        // Collect the end offset of every paragraph in the text
                        val breakIndices = arrayListOf<Int>()
                        val length = precomputedText.length
                        var textIteratorIndex = 0
                        while (textIteratorIndex < length) {
                            textIteratorIndex = TextUtils.indexOf(
                                precomputedText,
                                '\n', textIteratorIndex,
                                length
                            )
                            if (textIteratorIndex < 0) {
                                textIteratorIndex = length
                            } else {
                                textIteratorIndex++
                            }
                            breakIndices.add(textIteratorIndex)
                        }
                        val paragraphEnds = IntArray(breakIndices.size)
                        for (index in breakIndices.indices) {
                            paragraphEnds[index] = breakIndices[index]
                        }
                        // With a width of Int.MAX_VALUE, lines break only at explicit newlines.
                        StaticLayout.Builder.obtain(
                            precomputedText, 0,
                            precomputedText.length, precomputedResult.paint, Int.MAX_VALUE
                        ).setBreakStrategy(precomputedResult.breakStrategy)
                            .setHyphenationFrequency
                            (precomputedResult.hyphenationFrequency)
                            .setTextDirection
                            (precomputedResult.textDirection).build()
                        PrecomputedResult(precomputedText, precomputedResult)
                    }
                } finally {
                    Trace.endSection()
                }
                view.linkifyUrls(result)
            }
            */
            else -> {
                // Every switchId outside 0 to 20 ends up here. The session cookie is set for the
                // given domain, and third-party cookies are allowed for this WebView only.
                val view = capturedFirst as ZWebView
                val domain = capturedSecond as String
                CookieManager.getInstance().apply {
                    acceptCookie()
                    setCookie(
                        domain,
                        "X-ZE-SITE-SESSIONID=" + AppPreferenceStore.getSessionId()
                    )
                    setAcceptThirdPartyCookies(view, true)
                }
                Unit
            }
        }
    }
}
