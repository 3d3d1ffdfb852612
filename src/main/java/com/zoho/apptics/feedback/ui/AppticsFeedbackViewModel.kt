package com.zoho.apptics.feedback.ui

import android.net.Uri
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.ViewModel
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.apptics.feedback.FeedbackType
import com.zoho.backstage.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AppContextHolder
import unnamed.AppticsModuleState
import unnamed.AttachmentItem
import unnamed.AttachmentSerializer
import java.util.Locale

/** What the feedback screen is told to show. */
sealed class FeedbackEvent {
    class Toast(val message: String) : FeedbackEvent()
    object ErrorToast : FeedbackEvent()
    object ShowAccountsPicker : FeedbackEvent()
}

/**
 * The feedback screen's state: attachments, sender accounts and the selected one, whether the
 * draft is saved when the screen stops, and the sending of the feedback.
 */
class AppticsFeedbackViewModel : ViewModel() {
    @JvmField
    val attachments = ArrayList<AttachmentItem>()
    @JvmField
    val accounts = ArrayList<String>()
    val guestAccounts = ArrayList<String>()

    private var selectedIndex = -1
    private var submitted = false
    private var stateSaveEnabled = true

    /** True while a feedback is being sent. */
    val stateFlow = MutableStateFlow(false)
    val eventFlow = MutableSharedFlow<FeedbackEvent>(extraBufferCapacity = 4)

    fun selectAccount(index: Int) {
        selectedIndex = index
    }

    fun selectedAccountIndex(): Int = selectedIndex

    fun isSubmitted(): Boolean = submitted

    fun isStateSaveEnabled(): Boolean = stateSaveEnabled

    fun setStateSaveEnabled(enabled: Boolean) {
        stateSaveEnabled = enabled
    }

    fun saveState(message: String, isLogsEnabled: Boolean, isDiagnosticsEnabled: Boolean) {
        val json = JSONObject()
            .put("feedbackMessage", message)
            .put("isLogsEnabled", isLogsEnabled)
            .put("isDiagnosticsEnabled", isDiagnosticsEnabled)
            .put("accounts", JSONArray(accounts))
            .put("guestAccounts", JSONArray(guestAccounts))
            .put("attachments", JSONArray(attachments.map { AttachmentSerializer.toJson(it) }))
            .put("selectedIndex", selectedIndex)
        AppticsModuleState.getPreferences().edit().putString("feed_state", json.toString()).apply()
    }

    /**
     * Stores the feedback with its attachments and queues it for sending. The selected account is
     * the sender, unless it is the anonymous or the choose-account entry.
     */
    suspend fun send(message: String, withLogs: Boolean, withDiagnostics: Boolean, accountSpinner: AppCompatSpinner) {
        stateFlow.value = true
        val context = AppContextHolder.get()
        val position = if (accountSpinner.adapter != null) accountSpinner.selectedItemPosition else selectedIndex
        val sender = accounts.getOrNull(position)?.takeIf {
            it != context.getString(R.string.apptics_feedback_label_title_anonymous) &&
                it != context.getString(R.string.apptics_choose_account_name)
        }
        AppticsFeedback.includeLogs = withLogs
        AppticsFeedback.includeDiagnostics = withDiagnostics
        val uris = ArrayList<Uri>(attachments.map { it.fileUri })
        AppticsFeedback.sendFeedback(uris, FeedbackType.FEEDBACK, message, sender, false, sender == null, false)
        submitted = true
        stateFlow.value = false
        eventFlow.emit(FeedbackEvent.Toast(context.getString(R.string.apptics_feedback_sent)))
    }

    companion object {
        /** A byte count as shown under an attachment: "812 B", "1.5 KB", "2.0 MB"; "" when unknown. */
        @JvmStatic
        fun formatFileSize(bytes: String): String {
            val size = bytes.toLongOrNull()?.takeIf { it >= 0 } ?: return ""
            return when {
                size < 1024 -> "$size B"
                size < 1024 * 1024 -> String.format(Locale.US, "%.1f KB", size / 1024.0)
                else -> String.format(Locale.US, "%.1f MB", size / (1024.0 * 1024.0))
            }
        }

        /** Drops the saved draft. */
        @JvmStatic
        fun clearSavedState() {
            AppticsModuleState.getPreferences().edit().remove("feed_state").apply()
        }
    }
}
