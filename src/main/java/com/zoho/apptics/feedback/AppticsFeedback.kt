package com.zoho.apptics.feedback

import android.net.Uri
import android.util.Log
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.AppContextHolder2
import unnamed.br
import unnamed.AppticsTrackingState
import unnamed.DebugFlags
import unnamed.p72
import unnamed.pr
import unnamed.qb6
import unnamed.vw1
import unnamed.w64

object AppticsFeedback {

    private suspend fun formatAndEnqueueFeedback(
        resultJSON: JSONObject,
        userId: String?,
        feedBackType: String,
        stackTraceBuilder: Ref.ObjectRef<StringBuilder>,
        customActionTraceBuilder: Ref.ObjectRef<StringBuilder>,
        filePaths: ArrayList<String>,
        isInstantSubmission: Boolean
    ) {
        // The row id is kept in a shared field because FeedbackReceiver's DELETE action reads it,
        // so it always names the most recently stored feedback.
        feedbackRowId = feedbackManager.c(
            resultJSON.toString(),
            feedBackType,
            userId,
            stackTraceBuilder.element,
            customActionTraceBuilder.element,
            filePaths
        )
        if (DebugFlags.enabled) {
            Log.d("Apptics Debug", "AppticsFeedback - Feedback Row ID: $feedbackRowId", null)
        }
        // Runs only after the row id is assigned, so the scheduled work refers to the row just
        // written.
        addWork(feedbackRowId, isInstantSubmission)
    }

    private suspend fun getPendingFeedbacks(): Any? = coroutineScope {
        feedbackManager.f()
    }

    private fun fetchUserId(
        userId: String?,
        isUserAnonymous: Boolean
    ): String? {
        // Returns null whenever a user id is supplied. Only a missing id is looked up.
        if (userId != null) return null

        if (isUserAnonymous) {
            if (DebugFlags.enabled) {
                Log.d(
                    "Apptics Debug",
                    "AppticsFeedback - Forced anonymous mode was enabled, causing the user ID to become null.",
                    null
                )
            }
            return null
        }

        val appticsUserId = qb6.X(p72.o, pr(2, null)) as String? ?: return null

        // The user id is only kept when the tracking state allows PII.
        val trackingStateId = AppContextHolder2.getTrackingSettings().getStateCode()
        // Any id with no matching entry becomes UNKNOWN, which is not a PII state, so the user id
        // is dropped.
        val trackingState = AppticsTrackingState.values().firstOrNull { it.code == trackingStateId } ?: AppticsTrackingState.UNKNOWN
        if (trackingState != AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII &&
            trackingState != AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII &&
            trackingState != AppticsTrackingState.ONLY_USAGE_TRACKING_WITH_PII
        ) {
            if (DebugFlags.enabled) {
                Log.d("Apptics Debug", "AppticsFeedback - Tracking state is Anonymous.", null)
            }
            return null
        }
        return appticsUserId
    }

    private suspend fun sendFeedback(
        it: ArrayList<Uri>?,
        feedbackType: FeedbackType,
        message: String,
        userId: String?,
        instantSubmit: Boolean,
        isForceAnonymousModeEnabled: Boolean,
        isInstantRetry: Boolean
    ) {
        val filePaths = arrayListOf<String>()
        // A null URI list gives an empty path list, not a failure.
        it?.forEach {
            filePaths.add(it.toString())
        }
        // With no current activity, the screen name is an empty string instead of null.
        val screenName = currentActivity?.javaClass?.canonicalName ?: ""
        val resultUserId = withContext(vw1.c) {
            fetchUserId(userId, isForceAnonymousModeEnabled)
        }
        // Only FEEDBACK maps to "1". Every other type is sent as "0".
        val feedBackType =
            if (feedbackType == FeedbackType.FEEDBACK) "1" else "0"
        val feedBackSource = "2"

        formatAndEnqueue(
            message, resultUserId, userId,
            w64.i(br.f()).toString(),
            screenName,
            feedBackType,
            feedBackSource,
            instantSubmit,
            isInstantRetry,
            filePaths,
            false
        )
    }

}
