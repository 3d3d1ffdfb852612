/*
 * Bundles many unrelated small jobs into one Runnable, so that any of them can be posted to an
 * executor or UI thread with just two captured values. run() picks a branch by type and casts
 * target and argument to whatever that branch expects, so a wrong pairing fails with
 * ClassCastException at the first cast. The branches cover encoder and codec callbacks, observable
 * value delivery, a lead-scan dialog, chat list updates, error messages, PDF page rendering and
 * profile avatars. Any type outside 0 to 28, negatives included, falls through to the
 * question-submit branch.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.media.MediaFormat
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.apptics.feedback.ui.AppticsFeedbackViewModel
import com.zoho.apptics.feedback.ui.IZAFeedbackActivity
import com.zoho.backstage.R
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.activity.QuestionsActivity
import com.zoho.backstage.model.eventDetails.networkResponse.UserProfileResponse
import com.zoho.backstage.model.onAir.Msg
import com.zoho.backstage.model.onAir.ProfileMetas
import com.zoho.backstage.model.web.channel.ChatChannel
import com.zoho.backstage.pdfRenderer.PdfRenderer
import com.zoho.backstage.room.BackstageDatabase
import com.zoho.backstage.view.MovableFloatingActionButton
import com.zoho.backstage.view.ZTextView
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.HttpException
import androidx.appcompat.app.AlertDialog

/** Runs one of several small tasks on [target] and [argument], chosen by [type]. */
class DispatchRunnable2(val target: Any?, val type: Int, val argument: Any?) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val encoder = target as VideoEncoder
                val completer = argument as ResultCompleter
                // Only removes the completer from the encoder's pending set and does not complete
                // it, so whoever holds it gets no result from this branch.
                encoder.pendingCompleters.remove(completer)
            }
            1 -> {
                // The state is read when this runs, not when the task was posted, so the completer
                // gets the latest state.
                val observable = target as StateObservable
                (argument as ResultCompleter).set(observable.currentState)
            }
            2 -> {
                (target as StateObserver).onNewData(argument as ObservedValue)
            }
            3 -> {
                // The observer is the entry's key and the entry's value is never read.
                val entry = target as Map.Entry<*, *>
                val value = argument as ObservedValue
                (entry.key as StateObserver).onNewData(value)
            }
            4 -> {
                val observable = target as StateObservable
                observable.observers.remove(argument as StateObserver)
            }
            5 -> {
                (target as EncoderCallback).onEncodedData(argument as EncodedData)
            }
            6 -> {
                val codecCallback = target as CodecCallback
                val codecException = argument as MediaCodec.CodecException
                val encoder = codecCallback.encoder
                // Ordinals 0, 7 and 8 drop the codec error with no effect. Ordinals 1 to 6 pass it
                // to handleError with code 1 and the exception's message. Any other ordinal
                // throws, naming the state.
                when (EnumOrdinals.ordinalOf(encoder.state)) {
                    0, 7, 8 -> {
                    }
                    1, 2, 3, 4, 5, 6 -> {
                        encoder.handleError(1, codecException.message, codecException)
                    }
                    else -> {
                        throw IllegalStateException("Unknown state: " + EnumNames.nameOf(encoder.state))
                    }
                }
            }
            7 -> {
                val codecCallback = target as CodecCallback
                val mediaFormat = argument as MediaFormat
                // Once the callback is marked reset, a late format change is only logged and never
                // reaches the client callback.
                if (codecCallback.isReset) {
                    EncoderLog.warn(codecCallback.encoder.tag, "Receives onOutputFormatChanged after codec is reset.")
                } else {
                    when (EnumOrdinals.ordinalOf(codecCallback.encoder.state)) {
                        0, 7, 8 -> {
                        }
                        1, 2, 3, 4, 5, 6 -> {
                            val encoderCallback: EncoderCallback
                            val executor: Executor
                            // The client callback and its executor are read together under the
                            // encoder lock so they match each other, and execute is called only
                            // after the lock is released.
                            synchronized(codecCallback.encoder.lock) {
                                val encoder = codecCallback.encoder
                                encoderCallback = encoder.encoderCallback
                                executor = encoder.callbackExecutor
                            }
                            try {
                                executor.execute(OutputFormatTask(encoderCallback, mediaFormat))
                            } catch (rejectedExecutionException: RejectedExecutionException) {
                                EncoderLog.error(codecCallback.encoder.tag, "Unable to post to the supplied executor.", rejectedExecutionException)
                            }
                        }
                        else -> {
                            throw IllegalStateException("Unknown state: " + EnumNames.nameOf(codecCallback.encoder.state))
                        }
                    }
                }
            }
            8 -> {
                (target as SurfaceListener).onSurface(argument as Surface)
            }
            9 -> {
                val eventActivity = target as EventActivity
                val onDismiss = argument as DismissAction
                // The scan button is hidden before the dialog is built. Because
                // setCancelable(false) is used, a back press or an outside touch can't close the
                // dialog.
                val movableFloatingActionButton: MovableFloatingActionButton = eventActivity.getBinding8().scanIv
                movableFloatingActionButton.hide()
                val alertDialogBuilder = AlertDialog.Builder(eventActivity)
                val layoutInflater: LayoutInflater = UiUtils.getInflater(eventActivity)
                val view = LeadsDisabledAlertBinding.inflate(layoutInflater).root
                alertDialogBuilder.setView(view)
                alertDialogBuilder.setCancelable(false)
                val alertDialog = alertDialogBuilder.create()
                val b = DataBindingUtil.getBinding<LeadsDisabledAlertBinding>(view)
                // If the inflated view has no data binding, the dialog is created but never shown,
                // and onDismiss is never attached.
                if (b != null) {
                    val dialogLeadScanUpgrade: ZTextView = b.leadsDisabledAlertOkayBtn
                    tintBackground(getThemeColor(resolveColor(R.color.themeColorPrimary), "primaryColor"), dialogLeadScanUpgrade)
                    val dialogLeadScanningNotAvailableTitle: TextView = b.leadsDisabledAlertTitle
                    // A role message looked up by key wins, and the bundled string resource is
                    // used only when that lookup returns null. The description below follows the
                    // same rule.
                    var string = RoleUtils.getMessage("msg.error.lead.facility.unavailable.title")
                    if (string == null) {
                        string = eventActivity.getString(R.string.lead_scan_not_available)
                    }
                    dialogLeadScanningNotAvailableTitle.text = string
                    val dialogLeadScanningNotAvailableDesc: TextView = b.leadsDisabledAlertDesc
                    var string2 = RoleUtils.getMessage("msg.error.lead.facility.unavailable.desc")
                    if (string2 == null) {
                        string2 = eventActivity.getString(R.string.get_in_touch_with_org)
                    }
                    dialogLeadScanningNotAvailableDesc.text = string2
                    b.leadsDisabledAlertClose.setOnClickListener(DismissClickListener(alertDialog, 3))
                    dialogLeadScanUpgrade.setOnClickListener(DismissClickListener(alertDialog, 4))
                    // The caller's action runs through the dialog's dismiss listener, separately
                    // from the two button listeners (codes 3 and 4).
                    alertDialog.setOnDismissListener(DismissCallbackListener(onDismiss))
                    alertDialog.show()
                }
            }
            10 -> {
                val chatChannel = target as ChatChannel
                val eventActivity = argument as EventActivity
                ChatNavigator.openChannel(chatChannel, eventActivity)
            }
            11 -> {
                val userProfileResponse = target as UserProfileResponse
                val eventActivity = argument as EventActivity
                val userProfileDao = DatabaseProvider.getDatabase().userProfileDao()
                // The profile is stored first. Then the list adapter and the layout handler are
                // replaced with fresh instances built from the activity's current view model and
                // options.
                userProfileDao.insert(userProfileResponse.transform())
                val recyclerView: RecyclerView = eventActivity.getBinding8().userProfileLayout.profileRecyclerView
                recyclerView.adapter = ProfileListAdapter(eventActivity, eventActivity.c0(), ProfileActionReference(eventActivity.profileActionHandler, 1), eventActivity.getProfileViewModel(), eventActivity.profileOptions)
                eventActivity.getBinding8().userProfileLayout.setHandler(ProfileListHandler(eventActivity.getProfileViewModel(), eventActivity, eventActivity.profileOptions))
            }
            12 -> {
                (target as EventDispatcher).dispatch(argument as DispatchEvent)
            }
            13 -> {
                val iZAFeedbackActivity = target as IZAFeedbackActivity
                val appCompatSpinner: AdapterView<*> = argument as AppCompatSpinner
                val viewModel: AppticsFeedbackViewModel = iZAFeedbackActivity.viewModel
                // With 5 accounts this selects 3, the one just added before the last entry.
                viewModel.selectAccount(viewModel.accounts.size - 2)
                // The index is read back from the view model instead of reusing size - 2, so the
                // spinner shows what the view model actually holds.
                appCompatSpinner.setSelection(iZAFeedbackActivity.viewModel.selectedAccountIndex())
            }
            14 -> {
                val releasable = target as Releasable
                val other = argument as Releasable?
                releasable.release()
                if (other != null)
                    other.release()
            }
            15 -> {
                val observable = target as LiveValueObservable
                val observerAdapter = argument as ObserverAdapter
                (observable.liveData as MutableValueHolder).removeObserver(observerAdapter)
            }
            16 -> {
                val observable = target as LiveValueObservable
                val completer = argument as ResultCompleter
                // A null holder value means the observable was never given a value, so the
                // completer fails with IllegalStateException instead of receiving null.
                val result = (observable.liveData as MutableValueHolder).getValue() as ValueResult?
                if (result == null) {
                    completer.setException(IllegalStateException("Observable has not yet been initialized with a value."))
                } else {
                    completer.set(result.value)
                }
            }
            17 -> {
                val observerAdapter = target as ObserverAdapter
                val result = argument as ValueResult?
                if (observerAdapter.active.get())
                    observerAdapter.observer.onNewData(result!!.value)
            }
            18 -> {
                val listener = target as RegistryListener
                val registry = argument as ListenerRegistry
                registry.register(listener)
            }
            19 -> {
                val msgXml = target as String
                val receivedChatList = argument as ReceivedChatFragment
                // The string is parsed as JSON. A message is appended only when its chid equals
                // the stored chat id, and every other message is ignored.
                val messageElement = AppContextHolder.getJsonMapper().fromJson(JsonObjectNode::class.java, msgXml) as JsonObjectNode
                val messageText = messageElement.get("chid").getAsString()
                if (messageText == AppPreferenceStore.getWmsChatId()) {
                    val msg = AppContextHolder.getJsonMapper().fromJsonElement(messageElement.get("msg"), Msg::class.java) as Msg
                    val s = messageElement.get("time").getAsString()
                    msg.setTime(s)
                    val list = receivedChatList.messages
                    list.add(msg)
                    // The UI task (code 2) is posted only while the fragment has an activity. The
                    // list, adapter and scroll updates below run either way, on the current
                    // thread.
                    val g: Activity? = receivedChatList.g()
                    if (g != null)
                        g.runOnUiThread(ReceivedChatTask(receivedChatList, 2))
                    val indexOf = list.indexOf(msg)
                    receivedChatList.chatListAdapter.notifyItemInserted(indexOf)
                    receivedChatList.getBinding().chatRecyclerView.scrollToPosition(list.size - 1)
                }
            }
            20 -> {
                ((target as ResumableContinuation) as ResumableContinuationImpl).resumeDirectly(argument as TaskDispatcher, Unit)
            }
            21 -> {
                val th = target as HttpException
                val textQuestion = argument as TextQuestionFragment
                var s: String? = null
                // Pulls errors.userMeeting[0] from the HTTP error body, and any missing level
                // leaves s null. For example, a body of {"errors":{"userMeeting":["lbl.x"]}} gives
                // s = "lbl.x".
                val m = UiUtils.getErrorBody(th)
                val errorJson: JSONObject? = if (m != null) UiUtils.toJsonObject(m) else null
                if (errorJson != null) {
                    val errors: JSONObject? = errorJson.optJSONObject("errors")
                    if (errors != null) {
                        val userMeeting: JSONArray? = errors.optJSONArray("userMeeting")
                        if (userMeeting != null) {
                            val first: Any? = userMeeting.get(0)
                            if (first != null) {
                                s = first.toString()
                            }
                        }
                    }
                }
                // A value starting with "lbl" (case-sensitive) is treated as a message key and
                // replaced by its looked-up text, which may itself be null.
                if (s != null && s.startsWith("lbl", false))
                    s = RoleUtils.getMessage(s)
                val b: Activity? = textQuestion.g()
                if (b != null)
                    // The message is posted with code 1 only if the fragment still has an
                    // activity, and otherwise it is dropped.
                    b.runOnUiThread(ErrorMessageTask(s, 1))
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val msgList = target as List<Msg>
                val previousChatList = argument as ChatHistoryFragment
                // A non-empty page is inserted at index 0, so older messages sit above the current
                // ones, and the view then scrolls to the last message. An empty page instead posts
                // the fragment's task with code 1.
                if (!msgList.isEmpty()) {
                    previousChatList.messages.addAll(0, msgList)
                    previousChatList.chatListAdapter.notifyDataSetChanged()
                    previousChatList.getBinding().chatRecyclerView.scrollToPosition(previousChatList.messages.size - 1)
                } else {
                    val g: Activity? = previousChatList.g()
                    if (g != null)
                        g.runOnUiThread(ChatHistoryTask(previousChatList, 1))
                }
            }
            23 -> {
                val msgXml = target as String
                val newChatListAdapter = argument as ChatHistoryFragment
                val messageElement = AppContextHolder.getJsonMapper().fromJson(JsonObjectNode::class.java, msgXml) as JsonObjectNode
                val messageText = messageElement.get("chid").getAsString()
                val chatId = newChatListAdapter.chatId
                val list = newChatListAdapter.messages
                if (messageText == chatId) {
                    val msg = AppContextHolder.getJsonMapper().fromJsonElement(messageElement.get("msg"), Msg::class.java) as Msg
                    val s = messageElement.get("time").getAsString()
                    msg.setTime(s)
                    val actionHandler = newChatListAdapter.getBinding().bottomLayout.actionHandler
                    if (actionHandler != null) {
                        val inputCallback = actionHandler.inputCallback
                        if (inputCallback != null) {
                            // The input callback is switched off before the message is added. The
                            // step is skipped when the bottom layout has no handler or the handler
                            // has no callback.
                            inputCallback.setActive(false)
                        }
                    }
                    list.add(msg)
                    val indexOf = list.indexOf(msg)
                    newChatListAdapter.chatListAdapter.notifyItemInserted(indexOf)
                    newChatListAdapter.getBinding().chatRecyclerView.scrollToPosition(list.size - 1)
                }
            }
            24 -> {
                val pdfImageView = target as ImageView
                val finalPdfRenderer = argument as PdfRenderer
                val width = pdfImageView.width
                val height = pdfImageView.height
                // The bitmap takes the view's current size, so this must run after layout, because
                // createBitmap rejects a width or height of zero.
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // currentPage must already be open, or the non-null assertion throws.
                finalPdfRenderer.currentPage!!.render(bitmap, null, null, 1)
                pdfImageView.setImageBitmap(bitmap)
            }
            25 -> {
                val profileMetaListener = target as ProfileMetaListener
                val profileMetaResult = argument as ProfileMetaResult
                profileMetaListener.onProfileMeta(profileMetaResult)
            }
            26 -> {
                val adapterReference = target as AdapterReference
                val profileMetaResult = argument as ProfileMetaResult
                // Goes through the listener the adapter holds at run time, not one captured when
                // the task was made.
                val itemQuestionsAdapter = adapterReference.adapter as ItemQuestionsAdapter
                itemQuestionsAdapter.profileMetaListener.onProfileMeta(profileMetaResult)
            }
            27 -> {
                val questionViewHolder = target as QuestionViewHolder
                val profileMetas = argument as ProfileMetasResult
                questionViewHolder.itemQuestionBinding.profileAvatar.setProfileMeta(profileMetas.profileMetas as ProfileMetas)
            }
            28 -> {
                val questionViewHolder = target as QuestionViewHolder
                val fallbackDrawable = argument as Drawable
                questionViewHolder.itemQuestionBinding.profileAvatar.setFallbackDrawable(fallbackDrawable)
            }
            else -> {
                val questionsActivity = target as QuestionsActivity
                val view = argument as View
                val binding = questionsActivity.getBinding13()
                val bottomSheet = questionsActivity.bottomSheet
                // The text is read before the field is cleared. Swapping these steps would send an
                // empty question.
                val obj = binding.questionInput.text.toString()
                questionsActivity.getBinding13().questionInput.setText("")
                questionsActivity.getBinding13().questionInput.clearFocus()
                // The keyboard is hidden using the window token of the clicked view.
                val systemService = view.context.getSystemService("input_method")
                (systemService as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
                val progressBar: ProgressBar = questionsActivity.getBinding13().activityQuestionSendMsgPb
                progressBar.show()
                // The request body nests the question as {"onAirRoomQuestion": {"question",
                // "status": 0, "roomRun", "isAnnon"}}.
                val nrwValues = BundleKeyPair.toJsonObject(
                    KeyValuePair("question", obj),
                    KeyValuePair("status", 0),
                    KeyValuePair("roomRun", AppPreferenceStore.getRoomRunId()),
                    KeyValuePair("isAnnon", questionsActivity.getBinding13().anonymousCheckBox.isChecked)
                )
                val jsonObject = UiUtils.toRequestBody(BundleKeyPair.toJsonObject(KeyValuePair("onAirRoomQuestion", nrwValues)))
                // EXHIBITORS rooms post to the exhibitor endpoint, which also needs the room run
                // id, and every other room type posts as a session question. Both paths throw
                // NullPointerException if a needed id is unset.
                if (AppPreferenceStore.getRoomType() == "EXHIBITORS") {
                    val exhibitorAddQuestion = AppConfig.portalApi().postExhibitorRoomQuestion(questionsActivity.getPortalId(), AppPreferenceStore.getRoomId()!!, AppPreferenceStore.getRoomRunId()!!, jsonObject, questionsActivity.requestHeaders)
                    val unitProcessor = QuestionResponseHandler(questionsActivity, 0)
                    // The subscription is added to the bottom sheet's disposables. The two
                    // branches differ only in the handler code (0 or 1) and the consumer code (24
                    // or 25).
                    DisposableExt.add(bottomSheet, SingleSubscription(exhibitorAddQuestion, ResponseConsumer(24, unitProcessor), 3).subscribe())
                } else {
                    val addQuestion = AppConfig.portalApi().postSessionQuestion(questionsActivity.getPortalId(), AppPreferenceStore.getRoomId()!!, jsonObject, questionsActivity.requestHeaders)
                    val unitProcessor = QuestionResponseHandler(questionsActivity, 1)
                    DisposableExt.add(bottomSheet, SingleSubscription(addQuestion, ResponseConsumer(25, unitProcessor), 3).subscribe())
                }
            }
        }
    }
}
