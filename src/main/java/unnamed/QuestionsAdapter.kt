/*
 * A RecyclerView adapter with two modes, fixed by the constructor used: feedback mode shows one
 * custom form widget per form, and question mode shows on-air room questions with their replies
 * and reactions. In feedback mode, form values and formats are cached by form id. A bind fills the
 * caches the first time it sees a form, the widget's listener callback overwrites them on each
 * edit, and getUpdatedForms reads them back to build the forms to submit. The type field picks the
 * branch in item count, view creation and binding.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject

import com.zoho.backstage.activity.QuestionsActivity
import com.zoho.backstage.customForm.CustomFormDataManager
import com.zoho.backstage.model.onAir.OnAirRoomQnReactions
import com.zoho.backstage.model.onAir.OnAirRoomQnReplies
import com.zoho.backstage.model.onAir.OnAirRoomQuestions
import com.zoho.backstage.model.onAir.SessionFeedbacks
import com.zoho.backstageandroid.commons.customform.CustomFormValue
import com.zoho.backstageandroid.commons.customform.CustomFormWidget
import com.zoho.backstageandroid.commons.interfaces.CustomFormListener
import com.zoho.eventz.proto.form.CustomFormFormat
import com.zoho.eventz.proto.form.CustomFormFormats

class QuestionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>, CustomFormListener {

    private val context: Context
    private var replies: ArrayList<OnAirRoomQnReplies>? = null
    private lateinit var questionViewModel: QuestionItemData

    /**
     * The forms in display order; item count, binding and getUpdatedForms all walk this list by
     * position.
     */
    private var customForms: ArrayList<CustomFormFormat>? = null
    /**
     * Field values per form id, written on a form's first bind and replaced by
     * updateCustomFormData; only the feedback constructor creates this map and the two below.
     */
    private var customFormValue: LinkedHashMap<String, Map<String, CustomFormValue>>? = null
    private var formFormat: LinkedHashMap<String, CustomFormFormat>? = null
    /**
     * Error texts per form id, handed to the widget when a cached form is bound again.
     */
    private var fieldErrorMap: LinkedHashMap<String, Map<String, String>>? = null
    private var feedbacks: SessionFeedbacks? = null
    private var questions: ArrayList<OnAirRoomQuestions>? = null
    private var activity: QuestionsActivity? = null
    private var reactions: ArrayList<OnAirRoomQnReactions>? = null

    private val INT = 1
    private val FEEDBACK = 0
    /**
     * Set once by a constructor, to FEEDBACK or INT, and never changed afterwards.
     */
    private var type = 0

    /**
     * Feedback mode: the question fields stay null, and saved feedback is taken from OnAirCache
     * once, here.
     */
    constructor(context: Context, customForms: ArrayList<CustomFormFormat>) {
        type = FEEDBACK
        this.context = context
        this.customForms = customForms
        feedbacks = OnAirCache.sessionFeedbacks
        formFormat = LinkedHashMap()
        fieldErrorMap = LinkedHashMap()
        customFormValue = LinkedHashMap()
    }

    /**
     * Question mode: context is the first activity, while the last argument is kept separately and
     * passed to each item's view model.
     */
    constructor(activity: QuestionsActivity, questions: ArrayList<OnAirRoomQuestions>, replies: ArrayList<OnAirRoomQnReplies>, reactions: ArrayList<OnAirRoomQnReactions>, qnActivity: QuestionsActivity) {
        type = INT
        context = activity
        this.questions = questions
        this.replies = replies
        this.reactions = reactions
        this.activity = qnActivity
    }

    override fun getItemCount(): Int {
        return when (type) {
            // Each mode's list is set by its constructor, so the !! holds for the mode in use.
            FEEDBACK -> customForms!!.size
            else -> questions!!.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            FEEDBACK -> {
                val feedHolder = holder as BindingViewHolder
                val customFormValue: LinkedHashMap<String, Map<String, CustomFormValue>>? = customFormValue
                val feedbacks = feedbacks
                val uri = customForms!![position]

                val binding = feedHolder.binding as ItemCustomFormBinding
                val cfw: CustomFormWidget = binding.itemCustomFormCfw

                var dataList: JsonObject = JsonObject()

                // A form whose formType is 3 takes saved session feedback matched on the joined
                // session id; any other type takes speaker feedback whose sessionSpeakerId equals
                // the form id. If nothing matches, dataList stays an empty JsonObject.
                if (uri.formType != 3) {
                    if (feedbacks?.sessionSpeakerFeedback!!.isNotEmpty()){
                        val feed = feedbacks.sessionSpeakerFeedback.find { it.sessionSpeakerId == uri.customForm.id }
                        dataList = feed?.formData?:dataList
                    }


                } else {
                    if (feedbacks?.sessionFeedback!!.isNotEmpty()){
                        val feed = feedbacks.sessionFeedback.find { it.sessionId == AppPreferences.getJoinSessionId()}
                        dataList = feed?.formData?:dataList
                    }
                }

                cfw.customForm = uri
                // While no values are cached for this form, the bind builds them from saved feedback
                // and caches them by form id. Otherwise the cached errors and values for this form are
                // shown.
                if (customFormValue!!.containsKey(uri.customForm.id)) {
                    // A form that was edited is shown in its last reported format; the bound form
                    // is the fallback.
                    cfw.customForm = formFormat!![uri.customForm.id] ?: uri
                    cfw.fieldErrorMap = fieldErrorMap!![uri.customForm.id]
                    cfw.customFormValueMap = customFormValue[uri.customForm.id]
                    cfw.showLoader = false

                } else {

                    //at starting
                    val editedDataMap = CustomFormDataManager.updateCustomFormFields(uri)

                    // Saved answers from dataList are merged into the form's fields to give the
                    // starting values.
                    val customFormPropertyList = CustomFormDataManager.constructCustomFormValueMap(editedDataMap.customForm, dataList)
                    customFormValue!![editedDataMap.customForm.id] = customFormPropertyList

                    cfw.customFormValueMap = customFormPropertyList
                    cfw.showLoader = false

                    formFormat!![editedDataMap.customForm.id] = editedDataMap
                    cfw.customForm = editedDataMap
                }

                // Registering as listener routes each edit back into updateCustomFormData, which
                // keeps the caches current across rebinds.
                cfw.customFormListener = this
            }

            else -> {
                val questionHolder = holder as BindingViewHolder
                val binding = questionHolder.binding
                val question = questions!![position]


                // Only replies and reactions whose onAirRoomQuestion equals this question's id go
                // to its view model.
                val replyList = replies?.filter { question.id == it.onAirRoomQuestion } as ArrayList<OnAirRoomQnReplies>

                val reactionList = reactions?.filter { question.id == it.onAirRoomQuestion } as ArrayList<OnAirRoomQnReactions>
                // A new view model is built on every bind and replaces the field, so the field
                // holds only the latest bound row's model.
                questionViewModel = QuestionItemData(context as QuestionsActivity, question, replyList, reactionList, activity!!)

                /* Not in the build yet: Co and CorePlugin are Markwon core's builder and CorePlugin, xS emoji2's EmojiCompat, but ExtensionPlugin (kinds 1, 2: merged plugins, unidentified)
                   and TextConverter are in neither the tree nor a served library; the question shows as plain text until then.
                var questionStr = TextConverter.convert(question.question)
                val questionFace = xS.get().process(questionStr)


                // A new markdown renderer with the same three plugins is built on every bind.
                val builder = Co(context as QuestionsActivity)
                builder.usePlugin(CorePlugin())
                builder.usePlugin(ExtensionPlugin(1))
                builder.usePlugin(ExtensionPlugin(2))
                val markdown = builder.build()
                markdown.setMarkdown((binding as ChatItemViewHolder).nameView, questionFace.toString())
                */
                (binding as ChatItemViewHolder).nameView.text = question.question

                // 3 is BR.viewModel.
                binding.setVariable(3, questionViewModel)
                // Applies the new variable now rather than on the next frame, so the row is
                // complete before RecyclerView lays it out.
                binding.executePendingBindings()

                // Refreshes the nested adapter of the view model just bound, so its list shows
                // that question's data.
                questionViewModel.qnAdapter.notifyDataSetChanged()
            }

        }

    }


    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: BindingViewHolder
        when (type) {
            FEEDBACK -> {
                val inflater: LayoutInflater = LayoutInflater.from(context)
                // attachToParent is false because RecyclerView adds the item view itself.
                val itemCustomFormBinding = DataBindingUtil.inflate<ItemCustomFormBinding>(inflater, com.zoho.backstage.R.layout.item_custom_form, group, false)
                holder = BindingViewHolder(itemCustomFormBinding)
            }
            else -> {
                val inflater = LayoutInflater.from(context as QuestionsActivity)
                val binding = DataBindingUtil.inflate<ChatItemViewHolder>(inflater, com.zoho.backstage.R.layout.item_question, group, false)
                holder = BindingViewHolder(binding)
            }
        }
        return holder
    }

    /**
     * Called by the form widget on each edit; a null format is ignored. Values are stored under
     * the form's id, and the format under that id, or under "" when the form or id is null.
     */
    override fun updateCustomFormData(customFormValueMap: Map<String, CustomFormValue>, format: CustomFormFormat?) {
        format?.let {
            customFormValue!![format.customForm.id] = customFormValueMap
            formFormat!![format.customForm?.id?:""] = format
        }
    }

    /**
     * The feedback forms to submit: each form of the list, with the values entered in it when it
     * was changed, as it was given otherwise.
     */
    fun getUpdatedForms(): CustomFormFormats {
        // A form that has been bound or edited is replaced by its cached format; a form never
        // bound is submitted as it was given.
        val forms = customForms!!.map { formFormat!![it.customForm?.id ?: ""] ?: it }
        return CustomFormFormats.Builder().customFormFormats(forms).build()
    }

}
