/*
 * Hosts a feedback form where the user writes a message, picks a sender email from a spinner,
 * attaches up to five images and chooses whether to include system logs and diagnostic info, then
 * sends it through the view model. onCreate binds the views and restores a draft saved as JSON in
 * preferences. It then applies a default message and an incoming attachment, if the launching
 * intent carries them. Attachments and accounts live in the view model's lists, which this
 * activity edits in place and then redraws. Image-picker, attachment and account results all come
 * back through onActivityResult under request codes 500, 501 and 502. onStop either stores the
 * current form as a draft or clears the stored draft once the feedback was submitted.
 */
package com.zoho.apptics.feedback.ui

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.zoho.backstage.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.EngagementTracker
import unnamed.AccountsAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.appcompat.app.AlertDialog
import unnamed.AppContextHolder
import unnamed.AppticsModuleState
import unnamed.AppticsNetworkHelper
import unnamed.AttachmentAdapter
import unnamed.AttachmentItem
import unnamed.AttachmentSerializer
import unnamed.BaseActivity
import unnamed.DebugFlags
import unnamed.DiagnosticsConfig
import unnamed.FeedbackClickListener
import unnamed.FeedbackModule
import unnamed.FeedbackSpinnerCoroutine
import unnamed.FeedbackState
import unnamed.FeedbackViewModelFactory
import unnamed.InvalidFileFormatException
import unnamed.NegativeClickListener
import unnamed.SystemBarPaddingListener

/**
 * Views are bound once in onCreate, and these lateinit fields throw if read before that. Callbacks
 * that read them, such as onStop and onActivityResult, rely on onCreate having run.
 */
class IZAFeedbackActivity : BaseActivity() {

    /**
     * Obtained from ViewModelProvider in onCreate, so the same instance is returned across
     * configuration changes. Its attachments, accounts and guestAccounts lists are edited directly
     * by this activity.
     */
    lateinit var viewModel: AppticsFeedbackViewModel

    /**
     * Sender spinner: it is handed to viewModel.send, and its selection is kept in step with
     * viewModel.selectedAccountIndex() after account results.
     */
    lateinit var mailLayout: AppCompatSpinner
    lateinit var feedbackMessage: AppCompatEditText
    lateinit var attachmentHeader: TextView
    lateinit var attachmentsList: RecyclerView

    /**
     * Each group is hidden in onCreate when DiagnosticsConfig has nothing for that section.
     */
    lateinit var diagnosticInfoLayout: Group
    lateinit var systemLogsLayout: Group
    lateinit var systemLogsViewButton: TextView
    lateinit var diagnosticViewButton: TextView
    lateinit var systemLogsSwitch: SwitchCompat
    lateinit var diagnosticInfoSwitch: SwitchCompat

    lateinit var toolbar: Toolbar
    lateinit var toolbarBackAction: ImageView

    /**
     * Passed to ViewModelProvider so the view model is built by this factory rather than through a
     * no-argument constructor.
     */
    val factory = FeedbackViewModelFactory()

    companion object {
        const val UNUSED_FLAG = 0
        // Builds a non-cancelable progress dialog. Any exception from the first builder falls back
        // to the appcompat layout and AlertDialog.Builder, so a dialog is always returned
        // unless the fallback throws too.
        fun createProgressDialog(activity: IZAFeedbackActivity, progressMessage: Int): AlertDialog {
            return try {
                val view = activity.layoutInflater.inflate(R.layout.progress_loader, null)
                (view.findViewById<View>(R.id.progress_title) as TextView).setText(progressMessage)
                val progressBar = view.findViewById<CircularProgressIndicator>(R.id.loader)!!
                val typedValue = TypedValue()
                // With resolveRefs set to true, theme references are followed, so typedValue.data
                // holds the final color used for the track.
                activity.theme.resolveAttribute(R.attr.feedbackProgressTrackColor, typedValue, true)
                progressBar.setTrackColor(typedValue.data)
                val materialDialog = MaterialAlertDialogBuilder(activity, 0).setView(view)
                materialDialog.setCancelable(false)
                materialDialog.create()
            } catch (e: Exception) {
                val message = "AppticsFeedback:\n " + e.stackTraceToString()
                if (DebugFlags.enabled) Log.e("Apptics Debug", message, null)
                // The fallback layout uses a plain ProgressBar, so the same theme color is applied
                // as a progress tint instead of a track color.
                val view = activity.layoutInflater.inflate(R.layout.appcompat_progress_loader, null)
                (view.findViewById<View>(R.id.progress_title) as TextView).setText(progressMessage)
                val progressBar = view.findViewById<ProgressBar>(R.id.loader)!!
                val typedValue = TypedValue()
                activity.theme.resolveAttribute(R.attr.feedbackProgressTrackColor, typedValue, true)
                progressBar.progressTintList = ColorStateList.valueOf(typedValue.data)
                val alertDialog = AlertDialog.Builder(activity)
                alertDialog.setView(view).setCancelable(false).create()
            }
        }
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A value of 0 keeps the manifest theme. setTheme must run before super.onCreate and
        // setContentView, or the views inflate with the old theme.
        val themeRes = EngagementTracker.feedbackTheme
        if (themeRes != 0) {
            setTheme(themeRes)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apptics_feedback_activity)
        // Scoped to this activity's viewModelStore, so rotation returns the existing view model
        // instead of a fresh one.
        viewModel = ViewModelProvider(
            viewModelStore,
            factory,
            defaultViewModelCreationExtras
        ).get(AppticsFeedbackViewModel::class.java)

        lifecycleScope.launch {
            viewModel.stateFlow.collect {
            }
        }

        // Every id looked up here must exist in the layout; the !! makes a missing view fail at
        // this point rather than on first use.
        val rootView: View = findViewById<View>(R.id.root_view)!!
        toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        val toolbarTitle = findViewById<TextView>(R.id.toolbar_title)!!
        toolbarBackAction = findViewById<ImageView>(R.id.toolbar_back_action)!!
        mailLayout = findViewById<AppCompatSpinner>(R.id.mailLayout)!!
        feedbackMessage = findViewById<AppCompatEditText>(R.id.feedbackMessage)!!
        attachmentHeader = findViewById<TextView>(R.id.attachmentHeader)!!
        attachmentsList = findViewById<RecyclerView>(R.id.attachments_list)!!
        diagnosticInfoLayout = findViewById<Group>(R.id.diagnosticInfoLayout)!!
        systemLogsViewButton = findViewById<TextView>(R.id.systemLogsViewButton)!!
        diagnosticViewButton = findViewById<TextView>(R.id.diagnosticViewButton)!!
        systemLogsSwitch = findViewById<SwitchCompat>(R.id.systemLogsSwitch)!!
        diagnosticInfoSwitch = findViewById<SwitchCompat>(R.id.diagnosticInfoSwitch)!!
        systemLogsLayout = findViewById<Group>(R.id.systemLogsLayout)!!

        // Content is drawn behind the system bars, and the inset listeners below receive the bar
        // sizes for the root and the toolbar. Setting isAppearanceLightStatusBars to false gives
        // light status bar icons.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, rootView).isAppearanceLightStatusBars = false
        // isNavigationBarContrastEnforced exists only from API 29. Turning it off stops the system
        // from adding its own contrast scrim behind the navigation bar.
        if (Build.VERSION.SDK_INT >= 29) {
            window?.isNavigationBarContrastEnforced = false
        }

        ViewCompat.setOnApplyWindowInsetsListener(rootView, SystemBarPaddingListener(1))
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, SystemBarPaddingListener(2))

        toolbarBackAction.setOnClickListener(FeedbackClickListener(this, 0))
        setSupportActionBar(toolbar)
        // supportActionBar is non-null only after setSupportActionBar, so this call must come
        // after it; the action bar's built-in title is hidden.
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        // The draft is read from the feed_state preference. runCatching turns malformed JSON, or
        // any of the seven required keys being absent, into null, so a bad draft is skipped rather
        // than crashing. Attachments that AttachmentSerializer cannot read are dropped one at a
        // time, while the rest are kept.
        val feedbackJson = AppticsModuleState.getPreferences().getString("feed_state", null)
        val restoredFeedbackState = if (feedbackJson != null) {
            runCatching {
                val json = JSONObject(feedbackJson)
                val message = json.getString("feedbackMessage")
                val isLogsEnabled = json.getBoolean("isLogsEnabled")
                val isDiagnosticsEnabled = json.getBoolean("isDiagnosticsEnabled")
                val accountsArray = json.getJSONArray("accounts")
                val guestArray = json.getJSONArray("guestAccounts")
                val attachmentsArray = json.getJSONArray("attachments")
                val selectedIndex = json.getInt("selectedIndex")
                val userMails = ArrayList<String>()
                for (i in 0 until accountsArray.length()) {
                    userMails.add(accountsArray.getString(i))
                }
                val guestMails = ArrayList<String>()
                for (i in 0 until guestArray.length()) {
                    guestMails.add(guestArray.getString(i))
                }
                val attachments = ArrayList<AttachmentItem>()
                for (i in 0 until attachmentsArray.length()) {
                    val attachment = AttachmentSerializer.fromJson(attachmentsArray.getString(i))
                    if (attachment != null) {
                        attachments.add(attachment)
                    }
                }
                FeedbackState(message, userMails, guestMails, selectedIndex, isLogsEnabled, isDiagnosticsEnabled, attachments)
            }.getOrNull()
        } else {
            null
        }

        // A restored draft sets the message field and both switches directly. The view model's
        // lists are cleared and refilled in place rather than replaced.
        restoredFeedbackState?.let {
            setFeedbackMessage(it.feedbackMessage)
            systemLogsSwitch.isChecked = it.isLogsEnabled
            diagnosticInfoSwitch.isChecked = it.isDiagnosticsEnabled
            val attachments = viewModel.attachments
            val guestAccountsFromFeedbackState = viewModel.guestAccounts
            val accountsFromFeedbackState = viewModel.accounts
            viewModel.selectAccount(it.selectedMailIndex)
            accountsFromFeedbackState.clear()
            guestAccountsFromFeedbackState.clear()
            accountsFromFeedbackState.addAll(it.userMails)
            guestAccountsFromFeedbackState.addAll(it.guestMails)
            attachments.clear()
            attachments.addAll(it.attachments)
        }

        // The sender spinner is filled once the signed-in user's email is read.
        lifecycleScope.launch { FeedbackSpinnerCoroutine(this@IZAFeedbackActivity).invoke() }

        // View model events are collected while lifecycleScope is active; a Toast event shows its
        // message as a long toast.
        lifecycleScope.launch {
            viewModel.eventFlow.collect {
                when (it) {
                    is FeedbackEvent.Toast -> {
                        showToast(it.message)
                    }
                    is FeedbackEvent.ErrorToast -> {
                    }
                    is FeedbackEvent.ShowAccountsPicker -> {
                    }
                }
            }
        }

        // Shows attachments restored from the draft, or hides the header and list when there are
        // none.
        refreshAttachments(attachmentHeader, attachmentsList)

        // Applied after the draft, so a non-blank default message from the intent replaces a
        // restored one. A blank default is ignored by setFeedbackMessage.
        intent.getStringExtra("defaultFeedbackMessage")?.let { setFeedbackMessage(it) }

        // Not in the build yet: the screen recorder's RecordingResult (a library that is not served), whose
        // recording comes back to this screen as an attachment:
        // // The result is read before removeExtra runs. Removing the extra keeps a later onCreate
        // // with this same intent from adding the recording again.
        // if (intent.getParcelableExtra<Parcelable>("recordingResult") != null) {
        //     val recordingResult = intent.getParcelableExtra<RecordingResult>("recordingResult")!!
        //     lifecycleScope.launch {
        //         val imagePath = withContext(Dispatchers.Default) { Uri.fromFile(recordingResult.file) }
        //         val size = AppticsFeedbackViewModel.formatFileSize(recordingResult.file.length().toString())
        //         // The bitmap sent with the result is preferred. Otherwise a thumbnail is decoded
        //         // off the main thread. If neither exists, no attachment is added.
        //         val imageBitmap = recordingResult.bitmap
        //             ?: withContext(Dispatchers.Default) { decodeThumbnail(imagePath) }
        //             ?: return@launch
        //         val recordingAttachment = AttachmentItem(
        //             imagePath,
        //             getString(R.string.apptics_replayed_tap),
        //             size,
        //             imageBitmap,
        //             imagePath
        //         )
        //         viewModel.attachments.add(recordingAttachment)
        //         refreshAttachments(attachmentHeader, attachmentsList)
        //     }
        //     intent.removeExtra("recordingResult")
        // }

        val attachmentPosition = intent.getIntExtra("attachmentPosition", -2)
        // The extra defaults to -2 here, so only an intent that explicitly carries -1 adds its
        // data as a new attachment. The extra is removed afterwards, so rereading this same intent
        // later finds -2 and does not add it again.
        if (attachmentPosition == -1) {
            handleAttachmentIntent(intent, attachmentHeader, attachmentsList)
            intent.removeExtra("attachmentPosition")
        }

        // Each section is shown only when DiagnosticsConfig holds something for it; an empty list
        // hides its whole group.
        val isSystemDiagnosticsEmpty = DiagnosticsConfig.systemLogs.isEmpty()
        val isDeviceDiagnosticsEmpty = DiagnosticsConfig.diagnostics.isEmpty()

        systemLogsLayout.visibility = if (isSystemDiagnosticsEmpty) View.GONE else View.VISIBLE

        diagnosticInfoLayout.visibility = if (isDeviceDiagnosticsEmpty) View.GONE else View.VISIBLE

        systemLogsViewButton.setOnClickListener(FeedbackClickListener(this, 1))
        diagnosticViewButton.setOnClickListener(FeedbackClickListener(this, 2))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Both toolbar icons are tinted with the theme's appticsToolbarIconColor. SRC_ATOP keeps
        // each icon's shape and replaces its color.
        menuInflater.inflate(R.menu.apptics_feedback_menu, menu)
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.appticsToolbarIconColor, typedValue, true)
        menu?.findItem(R.id.attachmentItem)?.icon?.colorFilter = PorterDuffColorFilter(typedValue.data, PorterDuff.Mode.SRC_ATOP)
        menu?.findItem(R.id.sendItem)?.icon?.colorFilter = PorterDuffColorFilter(typedValue.data, PorterDuff.Mode.SRC_ATOP)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val intent: Intent
        val mailLayout = mailLayout
        val feedbackMessage = feedbackMessage
        val systemLogsSwitch = systemLogsSwitch
        val diagnosticInfoSwitch = diagnosticInfoSwitch
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }

            // Asks for images with multiple selection allowed. The result comes back to
            // onActivityResult under request code 500, where the five-attachment limit is checked.
            R.id.attachmentItem -> {
                intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.setDataAndType(MediaStore.Images.Media.INTERNAL_CONTENT_URI, "image/*")
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                Intent.createChooser(intent, "Select Picture")
                startActivityForResult(intent, 500)
            }

            // Checks run in order. Without a network connection a toast is shown. A blank message,
            // where whitespace only counts as blank, shows a warning dialog. Only after both
            // checks pass is viewModel.send launched. Each early exit returns true, so super is
            // not called.
            R.id.sendItem -> {
                if (!AppticsNetworkHelper.isNetworkAvailable(AppContextHolder.getContext())) {
                    showToast(getString(R.string.apptics_network_error))
                    return true
                }
                val message = feedbackMessage.text.toString()
                if (message.isBlank()) {
                    try {
                        val noMessage = MaterialAlertDialogBuilder(this, 0)
                        noMessage.setMessage(getString(R.string.apptics_no_txt_warning))
                        noMessage.setNegativeButton(getString(R.string.apptics_no_txt_warning_action), NegativeClickListener(12))
                        noMessage.create().show()
                        return true
                    } catch (noClassDefFoundError: NoClassDefFoundError) {
                        val logMessage = "AppticsFeedback:\n " + noClassDefFoundError.stackTraceToString()
                        if (DebugFlags.enabled) Log.e("Apptics Debug", logMessage, null)
                        val fallback = AlertDialog.Builder(this)
                        fallback.setMessage(getString(R.string.apptics_no_txt_warning))
                        fallback.setNegativeButton(getString(R.string.apptics_no_txt_warning_action), NegativeClickListener(12))
                        fallback.create().show()
                        return true
                    }
                }
                // The switch states and spinner are read when the coroutine starts. Because it
                // runs in lifecycleScope, the send is cancelled if the activity is destroyed
                // first.
                lifecycleScope.launch {
                    viewModel.send(message, systemLogsSwitch.isChecked, diagnosticInfoSwitch.isChecked, mailLayout)
                }
            }
        }
        // Every branch that did not return early falls through to super.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Handles results by request code: 500 for images picked here, 501 for an intent passed to
     * handleAttachmentIntent, and 502 for an email in the authAccount extra. Only 502 does
     * anything when the result is not RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val listView = attachmentHeader
        val gridView = attachmentsList
        val l = mailLayout

        var lastIndex: Int
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                500 -> {
                    if (data == null) {
                        return
                    }
                    // The limit is five attachments. With 5 already held, nothing is added. A
                    // multi-pick is all or nothing: 3 held plus 3 picked makes 6, which is more
                    // than 5, so a toast is shown and none of the 3 are added; 3 held plus 2
                    // picked adds both.
                    if (viewModel.attachments.size >= 5) {
                        showToast(getString(R.string.apptics_attachment_limit_exceeded))
                        return
                    }
                    if (data.clipData != null) {
                        if (viewModel.attachments.size + data.clipData!!.itemCount > 5) {
                            showToast(getString(R.string.apptics_attachment_limit_exceeded))
                            return
                        }
                        // Each uri goes through addAttachment, which shows its own toast on
                        // failure, so one unreadable item does not stop the others from being
                        // added.
                        for (i in 0 until data.clipData!!.itemCount) {
                            val uri = data.clipData!!.getItemAt(i).uri
                            if (uri != null) {
                                addAttachment(uri)
                            }
                        }
                        refreshAttachments(listView, gridView)
                        return
                    }
                    // A single pick arrives in data.data rather than in clipData, and the same
                    // limit applies to it.
                    if (viewModel.attachments.size + 1 > 5) {
                        showToast(getString(R.string.apptics_attachment_limit_exceeded))
                        return
                    }
                    val uri = data.data
                    if (uri != null) {
                        addAttachment(uri)
                    }
                    refreshAttachments(listView, gridView)
                }
                501 -> {
                    if (data == null) {
                        return
                    }
                    // handleAttachmentIntent either adds a new item or updates the one named by
                    // the attachmentPosition extra.
                    handleAttachmentIntent(data, listView, gridView)
                }
                502 -> {
                    val email = data!!.getStringExtra("authAccount")
                    if (email == null) {
                        // With no email, the screen stays open if anonymous feedback is allowed or
                        // the spinner holds more than one entry; otherwise the activity finishes.
                        if (FeedbackModule.allowAnonymous || viewModel.accounts.size > 1) return
                        finish()
                        return
                    }
                    // An email that is already listed is selected instead of being added a second
                    // time.
                    lastIndex = viewModel.accounts.lastIndexOf(email)
                    if (lastIndex != -1) { //Email already exists
                        viewModel.selectAccount(lastIndex)
                        l.setSelection(viewModel.selectedAccountIndex())
                        return
                    }

                    // New emails are inserted before the last entry. Starting from [a, b, X], the
                    // email lands at index 2, giving [a, b, new, X], and size - 2 = 2 then points
                    // at it.
                    viewModel.accounts.add(viewModel.accounts.size - 1, email)
                    // The selection is posted so it runs after the spinner has taken in the
                    // adapter change.
                    if (l.adapter is AccountsAdapter) {
                        (l.adapter as AccountsAdapter).notifyDataSetChanged()
                        // Selects the email just added (the entry before the last one).
                        l.post {
                            viewModel.selectAccount(viewModel.accounts.size - 2)
                            l.setSelection(viewModel.selectedAccountIndex())
                        }
                    }
                    // Emails added this way are also recorded in guestAccounts, which the draft
                    // stores separately from accounts.
                    viewModel.guestAccounts.add(email)
                    return
                }
            }
        } else {
            // A cancelled 502 uses the same closing rule as a missing email. The spinner is then
            // set back to the index the view model holds.
            if (requestCode == 502) {
                if (!FeedbackModule.allowAnonymous && viewModel.accounts.size <= 1) finish()
                l.setSelection(viewModel.selectedAccountIndex())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Draft saving is switched back on at every resume, so onStop saves unless it is turned
        // off again before then.
        if (!viewModel.isStateSaveEnabled()) viewModel.setStateSaveEnabled(true)
    }

    override fun onStop() {
        super.onStop()

        // A submitted feedback clears the stored draft. Otherwise, when saving is enabled, the
        // current message and both switch states go to saveState.
        if (viewModel.isSubmitted()) {
            AppticsFeedbackViewModel.clearSavedState()
        } else if (viewModel.isStateSaveEnabled()) {
            viewModel.saveState(feedbackMessage.text.toString(), systemLogsSwitch.isChecked, diagnosticInfoSwitch.isChecked)
        }
    }

    /**
     * Blank text is ignored, so the field keeps its current content. For non-blank text, the
     * cursor is placed at the end: "Hello" puts the selection at 5.
     */
    fun setFeedbackMessage(message: String) {
        if (message.isBlank()) {
            return
        }
        feedbackMessage.setText(message)
        feedbackMessage.requestFocus()
        feedbackMessage.setSelection(message.length)
    }

    /**
     * Failures become toasts: an undecodable image (InvalidFileFormatException) gets the
     * invalid-format message, and an IOException gets the invalid-file message. Anything else,
     * such as a missing size, gets a generic message. Nothing is added on failure, and callers
     * still refresh the list afterwards.
     */
    fun addAttachment(uri: Uri) {
        try {
            val attachment = createAttachment(uri)
            viewModel.attachments.add(attachment)
        } catch (e: InvalidFileFormatException) {
            if (DebugFlags.enabled) Log.e("Apptics Debug", "AppticsFeedback", e)
            showToast(getString(R.string.apptics_invalid_file_format))
        } catch (e: IOException) {
            if (DebugFlags.enabled) Log.e("Apptics Debug", "AppticsFeedback", e)
            showToast(getString(R.string.apptics_invalid_file))
        } catch (e: java.lang.Exception) {
            if (DebugFlags.enabled) Log.e("Apptics Debug", "AppticsFeedback", e)
            showToast(getString(R.string.apptics_something_went_wrong))
        }
    }

    /**
     * The thumbnail is decoded first, so a non-image fails before any query or copy happens. The
     * size column must hold a non-blank value. The cache file is named with the current time in
     * milliseconds followed by -apptics-attachment.png.
     */
    fun createAttachment(uri: Uri): AttachmentItem {
        var size = ""
        var name = ""

        val thumb = decodeThumbnail(uri) ?: throw InvalidFileFormatException()
        val cursor = contentResolver.query(
            uri,
            arrayOf(DocumentsContract.Document.COLUMN_DISPLAY_NAME, OpenableColumns.SIZE),
            null,
            null,
            null,
            null
        )!!
        cursor.use {
            it.moveToNext()
            name = System.currentTimeMillis().toString() + "-apptics-attachment.png"
            val sizeIndex = it.getColumnIndex(DocumentsContract.Document.COLUMN_SIZE)
            // A null size becomes an empty string, which makes the check below throw
            // IllegalStateException; addAttachment reports that as a generic error.
            size = if (it.isNull(sizeIndex)) "" else it.getString(sizeIndex)
            it.close()
        }
        if (size.isBlank()) {
            throw IllegalStateException()
        }
        val file = File(cacheDir, name)
        val inputStream = contentResolver.openInputStream(uri)!!
        val buf = ByteArray(1024)
        // Copies the picked content into the cache file in the background
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            val fileStream = FileOutputStream(file)
            var read: Int
            // Each pass reads up to 1024 bytes and writes only the count actually read. The loop
            // stops when read returns -1 at the end of the stream.
            while (inputStream.read(buf).also { bytes -> read = bytes } != -1) {
                fileStream.write(buf, 0, read)
            }
            fileStream.flush()
            fileStream.close()
            inputStream.close()
        }
        val fileUri = Uri.fromFile(file)
        val filesize = AppticsFeedbackViewModel.formatFileSize(size)
        return AttachmentItem(fileUri, name, filesize, thumb, uri)
    }

    /**
     * Decodes in two passes. The first pass reads only the bounds. The second decodes with a
     * power-of-two inSampleSize, so the image is shrunk without either half of its size dropping
     * below the target. Returns null if decoding throws.
     */
    fun decodeThumbnail(uri: Uri): Bitmap? {
        val fd = contentResolver.openFileDescriptor(uri, "r")
        val fileDescriptor = fd!!.fileDescriptor
        val targetSize = resources.getDimensionPixelSize(R.dimen.apptics_attachment_thumb_size)
        val outBitmap: Bitmap? = try {
            val padding = Rect(-1, -1, -1, -1)
            val options = BitmapFactory.Options()
            var scale = 1
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFileDescriptor(fileDescriptor, padding, options)
            // Example with a 200 px target and a 4000x3000 image. The halves are 1500 and 2000.
            // The scale goes 1 → 2 → 4 → 8, and at scale 8 the halves become 187 and 250. Since
            // 187 is below 200 the loop stops, and the image decodes at about 500x375. An image
            // within the target keeps scale 1.
            if (options.outHeight > targetSize || options.outWidth > targetSize) {
                val halfHeight = options.outHeight / 2
                val halfWidth = options.outWidth / 2
                while (halfHeight / scale >= targetSize && halfWidth / scale >= targetSize) {
                    scale *= 2
                }
            }
            options.inSampleSize = scale
            options.inJustDecodeBounds = false
            val bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, padding, options)
            fd.close()
            bitmap
        } catch (e: Exception) {
            val message = "AppticsFeedback:\n " + e.stackTraceToString()
            if (DebugFlags.enabled) Log.e("Apptics Debug", message, null)
            fd.close()
            return null
        }
        return outBitmap
    }

    /**
     * Null views are tolerated through safe calls. With 2 attachments, the header shows
     * apptics_attachments formatted with 2; with none, the header and list are hidden.
     */
    fun refreshAttachments(header: TextView?, attachmentsLayout: RecyclerView?) {
        if (viewModel.attachments.size > 0) {
            header?.visibility = View.VISIBLE
            attachmentsLayout?.visibility = View.VISIBLE
            header?.text = String.format(getString(R.string.apptics_attachments), viewModel.attachments.size)
            // The layout manager and adapter are created only on the first call with attachments.
            // Later calls just notify the existing adapter of the changed list.
            if (attachmentsLayout?.adapter === null) {
                attachmentsLayout?.layoutManager = LinearLayoutManager(this)
                attachmentsLayout?.adapter = AttachmentAdapter(this)
            } else {
                attachmentsLayout.adapter?.notifyDataSetChanged()
            }
        } else {
            header?.visibility = View.GONE
            attachmentsLayout?.visibility = View.GONE
        }
    }

    /**
     * Uses the same fallback as the blank-message warning: Material dialog first, then the
     * appcompat AlertDialog if the Material classes cannot be loaded.
     */
    fun showAnonymousAlert() {
        try {
            val builder = MaterialAlertDialogBuilder(this, 0)
            builder.setMessage(getString(R.string.apptics_anonymous_alert))
            builder.setNegativeButton(getString(R.string.apptics_no_txt_warning_action), NegativeClickListener(12))
            val alertDialog = builder.create()
            alertDialog.show()
        } catch (noClassDefFoundError: NoClassDefFoundError) {
            val message = "AppticsFeedback:\n " + noClassDefFoundError.stackTraceToString()
            if (DebugFlags.enabled) Log.e("Apptics Debug", message, null)
            val fallback = AlertDialog.Builder(this)
            fallback.setMessage(getString(R.string.apptics_anonymous_alert))
            fallback.setNegativeButton(getString(R.string.apptics_no_txt_warning_action), NegativeClickListener(12))
            fallback.create().show()
        }
    }

    fun showToast(string: String) {
        Toast.makeText(this, string, Toast.LENGTH_LONG).show()
    }

    /**
     * Does nothing if the intent has no data uri, or if that uri cannot be decoded as an image.
     * Without an attachmentPosition extra, a new item is built from the fileName and fileSize
     * extras, with the data uri as both file and source. With a position, the existing item's
     * thumb and size are replaced in place. A missing fileSize is formatted from -1.
     */
    fun handleAttachmentIntent(data: Intent, header: TextView?, attachments: RecyclerView?) {
        if (data.data != null) {
            val uri = data.data!!
            val thumb = decodeThumbnail(uri)
            if (thumb != null) {
                val attachmentPosition = data.getIntExtra("attachmentPosition", -1)
                if (attachmentPosition == -1) {
                    val attachment = AttachmentItem(
                        data.data!!,
                        data.getStringExtra("fileName")!!,
                        AppticsFeedbackViewModel.formatFileSize(data.getLongExtra("fileSize", -1).toString()),
                        thumb,
                        data.data!!
                    )
                    viewModel.attachments.add(attachment)
                    refreshAttachments(header, attachments)
                } else {
                    // The position must be a valid index into viewModel.attachments, or get
                    // throws.
                    val attachment = viewModel.attachments.get(attachmentPosition)
                    attachment.thumb = thumb
                    attachment.size = AppticsFeedbackViewModel.formatFileSize(data.getLongExtra("fileSize", -1).toString())
                    refreshAttachments(header, attachments)
                }
            }
        }
    }

}
