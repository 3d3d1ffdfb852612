/*
 * Handles two broadcast actions and ignores all others: RETRY starts SendFeedbackForegroundService
 * to resend, and DELETE removes the feedback that AppticsFeedback stored last.
 */
package com.zoho.apptics.feedback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import unnamed.DebugFlags

internal class FeedbackReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "RETRY") {
            if (DebugFlags.enabled) {
                Log.d("Apptics Debug", "AppticsFeedback - Retry sending Feedback from Foreground Service.", null)
            }
            // Since API 26 a service started this way must call startForeground shortly after it
            // starts.
            context.startForegroundService(
                Intent(
                    context,
                    SendFeedbackForegroundService::class.java
                )
            )
            if (DebugFlags.enabled) {
                Log.d("Apptics Debug", "AppticsFeedback - Feedback sending foreground service has started.", null)
            }
        } else if (intent.action == "DELETE") {
            if (DebugFlags.enabled) {
                Log.d("Apptics Debug", "AppticsFeedback - Delete feedback from Foreground Service.", null)
            }
            // While feedbackRowId is still at its starting value of -1, this deletes rows with id
            // -1.
            AppticsFeedback.deleteFeedback(AppticsFeedback.feedbackRowId)
        }
    }
}
