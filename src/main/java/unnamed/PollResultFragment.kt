/*
 * A dialog that shows the results of one poll, one row per question. It reads the "pollResult"
 * JSON, the "stageDisplay" flag and the "pollId" arguments. It takes the cached poll and decodes
 * its Base64 form bytes into a CustomForm to get each question's title and options. If the results
 * array is empty, every option shows 0. Otherwise each option's share of that question's answers
 * is counted from every result's formData and rounded to a whole percent. The growing list of
 * PollResult rows goes to updateHeaderAndAdapter, which fills the title, the answered count and
 * the results list.
 */
package unnamed

import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import com.zoho.backstage.R
import com.zoho.backstage.databinding.FragmentPollResultBinding
import com.zoho.backstage.model.onAir.OnAirPollResults
import com.zoho.backstage.model.onAir.OnAirRoomPollResults
import com.zoho.backstage.model.onAir.OnAirRoomPolls
import com.zoho.eventz.proto.form.CustomForm
import kotlin.math.roundToInt

class PollResultFragment : BaseDialogFragment() {
    /**
     * The binding made here is read back in onViewCreated through DataBindingUtil.getBinding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentPollResultBinding.inflate(inflater, container, false).root
    }
    /**
     * Set in onViewCreated, so the click listener and updateHeaderAndAdapter must run after it.
     */
    lateinit var baseBinding: FragmentPollResultBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding: FragmentPollResultBinding? = DataBindingUtil.getBinding(view)
        // With no binding on the view, nothing below runs and baseBinding stays uninitialized.
        if (binding == null) return
        this.baseBinding = binding

        val window = dialog?.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)

        // String?.toString() yields the text "null" when the argument is absent.
        val pollResult = arguments?.getString("pollResult").toString()
        val stageDisplay = arguments?.getString("stageDisplay", "")
        // The flag is captured by the close button's listener and is true only in stage mode.
        val stageFlag = StageFlag()

        // Stage mode clears the container's margins and background drawable, then paints it solid
        // ebony.
        if (!stageDisplay.isNullOrEmpty()) {
            stageFlag.isStage = true
            val params = baseBinding.container.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, 0, 0)
            baseBinding.container.layoutParams = params
            baseBinding.container.setBackgroundResource(0)
            baseBinding.container.setBackgroundColor(requireContext().getColor(R.color.ebony))
        }

        // The stage flag is handed to PollAnsweredUtil before the dialog is dismissed.
        baseBinding.button.setOnClickListener {
            PollAnsweredUtil.updateStageDisplay(stageFlag)
            dismiss()
        }

        // When no poll is cached for this id, both branches skip building rows and the layout
        // stays as inflated.
        var poll: OnAirRoomPolls? =
            OnAirCache.getPollById(arguments?.getString("pollId").toString())
        // The same argument is parsed again with the JSON converter in the other branch.
        if (UiUtils.parseJsonOrThrow(pollResult).getJSONArray("onAirRoomPollResults").length() == 0) {

            // Never filled in this branch, so the answered count shown is 0.
            val allOnAirRoomPollResults = ArrayList<PollResult>()
            if (poll != null) {
                val poll4 = CustomForm.ADAPTER.decode(
                    Base64.decode(
                        (poll).formBytesString, Base64.DEFAULT
                    )
                )

                val arrayListOfAllOnAirToPollResultUi = ArrayList<PollResult>()
                var header1 = String()
                var header2 = String()
                var options = ArrayList<PollOption>()
                // A fresh options list per question keeps rows from sharing options.
                poll4.items.forEach {
                    options = ArrayList()
                    // A rating question lists one option per star from 1 to maxRating. For
                    // example, maxRating 5 gives five options, all at 0.
                    if (it.field.rating != null) {
                        for (index in 1..it.field.rating.maxRating) {
                            val value = "$index ${getString(R.string.star)}"
                            options.add(PollOption(value, 0))
                        }
                    } else {
                        for (i in it.field.select.values.values) {
                            options.add(PollOption(i.value, 0))
                        }
                    }
                    // Index 0 requires each title to carry at least one locale value.
                    header1 = poll4.title.localeValues[0].value
                    header2 = it.field.title.localeValues[0].value
                    arrayListOfAllOnAirToPollResultUi.add(
                        PollResult(
                            header1,
                            allOnAirRoomPollResults.size,
                            header2,
                            options
                        )
                    )
                    // Called once per question, so the header and adapter are replaced each time
                    // and the final call shows every row.
                    updateHeaderAndAdapter(arrayListOfAllOnAirToPollResultUi, allOnAirRoomPollResults)
                }


            }
        } else {

            val allPollResults: List<OnAirRoomPollResults> =
                (AppContextHolder.getJsonConverter().fromJson(arguments?.getString("pollResult").toString(), OnAirPollResults::class.java) as OnAirPollResults).onAirRoomPollResults


            if (poll != null) {
                val poll3 = CustomForm.ADAPTER.decode(
                    Base64.decode(
                        poll.formBytesString, Base64.DEFAULT
                    )
                )
                val allOnAirRoomPollResults = ArrayList<PollResult>()
                // countOnAirQuestion counts only the results that hold an answer for this field
                // id.
                poll3.items.forEach { item ->
                    var countOnAirQuestion =
                        allPollResults.filter { it.formData.get(item.field.id) != null }
                            .size

                    val arrayListOfAllOnAirQuestionResultItem = ArrayList<PollOption>()

                    // For each star value, the results whose answer reads as that integer are
                    // counted.
                    item.field.rating?.let { rating ->
                        for (index in 1..rating.maxRating) {
                            var countOfEachRatingOption = 0.0

                            allPollResults.forEach { result ->
                                if ((result.formData.get(item.field.id) != null)) {
                                    if ((result.formData.get(item.field.id)
                                            ?.asInt == index)
                                    ) countOfEachRatingOption += 1.0
                                }
                            }


                            // The percentage is of this question's answerers. A zero count stays
                            // 0, so no division happens when nobody answered. Example: 2 of 3
                            // answerers gave 4 stars, 66.67, which rounds to 67.
                            if (countOfEachRatingOption > 0) countOfEachRatingOption =
                                (countOfEachRatingOption / countOnAirQuestion) * 100

                            arrayListOfAllOnAirQuestionResultItem.add(
                                PollOption(
                                    "$index ${getString(R.string.star)}",
                                    countOfEachRatingOption.roundToInt()
                                )
                            )
                        }
                    } ?: item.field.select.values.values.forEach { polOption ->

                        var countOfEachOption = 0.0
                        // Recomputed for each option with the same filter, so it gives the same
                        // value as above.
                        countOnAirQuestion =
                            allPollResults.filter {
                                (it.formData.get(item.field.id) != null)
                            }.size
                        // A single-choice answer is a primitive compared as a string. A
                        // multi-choice answer is a JsonArray whose every element is compared, so
                        // one result can count toward several options.
                        allPollResults.forEach { result ->
                            if ((result.formData.get(item.field.id) != null)) {
                                if (result.formData.get(item.field.id) is JsonPrimitive) {
                                    if ((result.formData.get(item.field.id)
                                            ?.asString == polOption.value)
                                    ) countOfEachOption += 1.0
                                } else {
                                    (result.formData.get(item.field.id) as JsonArray).asList().forEach { value ->
                                        if (value.asString == polOption.value) countOfEachOption += 1.0
                                    }
                                }
                            }
                        }

                        // Example: 4 answerers, 3 of whom picked this option, gives 75.
                        if (countOfEachOption > 0) countOfEachOption =
                            (countOfEachOption / countOnAirQuestion) * 100

                        arrayListOfAllOnAirQuestionResultItem.add(
                            PollOption(
                                polOption.value,
                                countOfEachOption.roundToInt()
                            )
                        )
                    }

                    val header1 = poll3.title.localeValues[0].value
                    val header2 = item.field.title.localeValues[0].value


                    // The second value is the total number of results, not only this question's
                    // answerers.
                    allOnAirRoomPollResults.add(
                        PollResult(
                            header1,
                            allPollResults.size,
                            header2,
                            arrayListOfAllOnAirQuestionResultItem
                        )
                    )
                    updateHeaderAndAdapter(allOnAirRoomPollResults, allPollResults)
                }

            }

        }
    }

    /**
     * The title appends the first row's pollName, so the row list must not be empty. The count is
     * the size of the second list.
     */
    fun updateHeaderAndAdapter(
        arrayListOfAllOnAirToPollResultUi: ArrayList<PollResult>,
        allOnAirRoomPollResults: List<Any>
    ) {
        baseBinding.titleText.text =
            getString(R.string.poll_results) + (arrayListOfAllOnAirToPollResultUi[0].pollName)
        baseBinding.countText.text =
            "${allOnAirRoomPollResults.size} ${getString(R.string.answered_poll)}"
        // A new adapter replaces the previous one on every call.
        val adapter = ViewModelAdapter(requireContext(), arrayListOfAllOnAirToPollResultUi)
        baseBinding.resultsList.adapter = adapter
    }

    /**
     * The fragment is always added under the fixed tag "PollResultFragment", whatever tag is
     * passed. commit() throws IllegalStateException once state is saved.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, "PollResultFragment")
            ft.commit()
        } catch (e: IllegalStateException) {
            // state already saved; the dialog is not shown
        }
    }
}
