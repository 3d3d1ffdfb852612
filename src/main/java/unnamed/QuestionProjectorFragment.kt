/*
 * Shows one on-air room question in a full-screen dialog, with its author, age and like and
 * dislike counts. The question comes either from a "question" JSON argument or from a "questionId"
 * looked up in OnAirCache. The id path also restyles the container and presses back on dismiss.
 * The fragment registers itself in ActivityRegistry while open. View updates are posted to the
 * activity's UI thread as task objects.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zoho.backstage.R
import com.zoho.backstage.model.onAir.OnAirRoomQnReactions
import com.zoho.backstage.model.onAir.OnAirRoomQuestions

@Suppress("DEPRECATION")
class QuestionProjectorFragment : BaseDialogFragment(), ProjectorCallbacks {

    /**
     * Both bindings are set in onCreateView, which runs before onViewCreated reads them.
     */
    lateinit var baseBinding: FragmentQuestionProjectorBinding
    lateinit var itemQuestionBinding: ItemQuestionAltBinding
    /**
     * The current user's own reaction, matched once in onViewCreated; updateReactionViews colours
     * the icons from it.
     */
    var userReaction: OnAirRoomQnReactions? = null
    /**
     * onViewCreated needs one of the two arguments to be non-empty, because everything after the
     * argument parsing reads this property.
     */
    lateinit var onAirRoomQuestion: OnAirRoomQuestions

    override fun getTheme() = R.style.dialogFullScreen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.CENTER)
        }

        // This registration is cleared again in onDismiss.
        ActivityRegistry.questionProjectorFragment = this
        val question = arguments?.getString("question", "")
        val questionId = arguments?.getString("questionId", "")
        question?.let {
            if (it.isNotEmpty()) {
                // The argument is a JSON object. Its onAirRoomQuestion member is turned back into
                // a string and parsed as OnAirRoomQuestions.
                AppContextHolder.getJsonConverter().fromJson(
                    UiUtils.parseJsonOrThrow(it)["onAirRoomQuestion"].toString(),
                    OnAirRoomQuestions::class.java
                ).let { question ->
                    onAirRoomQuestion = question
                }
            }
        }

        // This is assigned after the JSON argument, so a non-empty questionId wins when both are
        // given. The id must be present in OnAirCache.
        questionId?.let {
            if (it.isNotEmpty()) {
                onAirRoomQuestion = OnAirCache.getQuestionById(it)!!
                baseBinding.questionContainer.setBackgroundColor(resources.getColor(R.color.ebony))
                val params = baseBinding.questionContainer.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, 0, 0, 0)
                baseBinding.questionContainer.layoutParams = params
            }
        }

        // userRole is filled only for named authors, while userName starts as the anonymous label
        // and is overwritten in both branches.
        val userRole = QuestionProjectorFragmentHolder()
        val userName = QuestionProjectorFragmentHolder().apply {
            data = getString(R.string.anonymous)
        }
        if (!onAirRoomQuestion.isAnnon) {
            // A named author's profile meta is looked up by createdBy. The name must be present,
            // or the non-null assertion throws.
            userRole.data = DatabaseProvider.getDatabase().profileMetaDao().getProfileMeta(onAirRoomQuestion.createdBy)
            userName.data = DatabaseProvider.getDatabase().profileMetaDao().getProfileMeta(onAirRoomQuestion.createdBy)?.name!!
            itemQuestionBinding.itemQuestionRoleTv.hide()
            requireActivity().runOnUiThread(FragmentUiTask(this, 27, userRole))
        } else {
            userName.data = onAirRoomQuestion.createdBy
            // Anonymous authors carry the avatar index as the second word of their name
            val avatar = RoleUtils.getAnonDrawable(
                requireContext(),
                onAirRoomQuestion.createdBy.split(" ")[1].toInt()
            )
            requireActivity().runOnUiThread(FragmentUiTask(this, 28, avatar))
        }

        // createdTime is parsed as a UTC string, then turned into a display description.
        val time = DateTimeUtils.describeTime(DateTimeUtils.fromUtcString(onAirRoomQuestion.createdTime, null))
        val likesList = OnAirCache.getReactionsForQuestion(onAirRoomQuestion.id)
        val user = DatabaseProvider.getDatabase().joinSessionDetailsDao().getJoinSessionDetails()
        // The user's reaction is the first one whose creator equals the joined session's profile,
        // or null if there is none.
        userReaction = likesList.firstOrNull { user.profile == it.createdBy }

        val runnable = FragmentDetailsTask(this, userName, time, questionId, 2)
        activity?.runOnUiThread(runnable)
        updateReactionViews()
    }

    /**
     * The fragment is added with container id 0 and committed directly. If the commit throws
     * IllegalStateException, the error is swallowed and the dialog is simply not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(0, this, "QuestionProjectorFragment")
            ft.commit()
        } catch (ignored: IllegalStateException) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        baseBinding = FragmentQuestionProjectorBinding.inflate(inflater, container, false)
        itemQuestionBinding = baseBinding.itemQuestionLayout
        return baseBinding.root
    }

    /**
     * A back press follows only for the questionId path. The registry entry is always cleared.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val questionId = arguments?.getString("questionId", "")
        questionId?.let {
            if (it.isNotEmpty()) {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
        ActivityRegistry.questionProjectorFragment = null
    }

    /**
     * Reactions of type 1 count as likes and type 0 as dislikes; other types are in neither list.
     * For example, a stored user reaction of type 1 gives a cornflower blue like colour and a
     * periwinkle gray dislike colour.
     */
    override fun updateReactionViews() {
        val reactionsList = OnAirCache.getReactionsForQuestion(onAirRoomQuestion.id)
        val likes = reactionsList.filter { k ->
            1 == k.reactionType
        }
        val dislikes = reactionsList.filter { k ->
            k.reactionType == 0
        }
        val didUserLike = userReaction?.reactionType == 1
        val didUserDislike = userReaction?.reactionType == 0

        val likeColor = when {
            didUserLike -> ThemeUtilsKt.resolveColor(R.color.cornflower_blue)
            else -> ThemeUtilsKt.resolveColor(R.color.periwinkle_gray)
        }
        val dislikeColor = when {
            didUserDislike -> ThemeUtilsKt.resolveColor(R.color.valencia)
            else -> ThemeUtilsKt.resolveColor(R.color.periwinkle_gray)
        }
        activity?.runOnUiThread(ReactionViewsTask(this, likes, dislikes, likeColor, dislikeColor))
    }
}
