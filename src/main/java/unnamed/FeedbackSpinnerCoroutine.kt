package unnamed

import com.zoho.apptics.feedback.ui.IZAFeedbackActivity
import com.zoho.backstage.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Fills the account spinner after loading a string on the IO context. Label 1 resumes with that
 * string in o.
 */
class FeedbackSpinnerCoroutine(
    val activity: IZAFeedbackActivity,
    qf: Continuation<Any?>?
) : SuspendLambda(2, qf), Function2 {
    var label: Int = 0

    override fun create(o: Any?, qf: Continuation<*>?): Continuation<Unit>? {
        return FeedbackSpinnerCoroutine(this.activity, qf as Continuation<Any?>?)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as CoroutineScope?, o1 as Continuation<*>?) as FeedbackSpinnerCoroutine).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(o: Any?): Any {

        var result = o
        val yg = CoroutineSingletons.COROUTINE_SUSPENDED
        val i = label;
        if (i != 0) {
            if (i != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            this.label = 1


            result = BuildersKt.withContext(
                IoContext.INSTANCE,
                FeedbackSpinnerInfo(activity, null),
                this as Continuation<Any?>
            )



            if (result === yg) {
                return yg
            }
        }
        val s = result as String?
        if (this.activity.viewModel.N.isEmpty()) {
            if (ContextHolder3.showAnonymousOption) {
                this.activity.viewModel.N.add(this.activity.getString(R.string.apptics_feedback_label_title_anonymous))
            }
            if (!(s == null || s.isBlank())) {
                this.activity.viewModel.N.add(s)
            }
            if (!ContextHolder3.showAnonymousOption) {
                if (!ContextHolder3.showAccountChooser) {
                    // With neither the anonymous option nor the account chooser, and no loaded
                    // name, the list stays empty and the activity closes.
                    if (this.activity.viewModel.N.isEmpty()) {
                        this.activity.finish()
                    }
                }
            }
            if (ContextHolder3.showAccountChooser) {
                this.activity.viewModel.N.add(
                    this.activity.getString(R.string.apptics_choose_account_name)
                )
            }
        }
        this.activity.mailLayout.adapter = FeedbackSpinnerAdapter(
            this.activity
        )
        this.activity.mailLayout.onItemSelectedListener = FeedbackItemSelectionListener(
            this.activity
        )
        // A default is picked only while b() is -1. With the anonymous option on, index 1 is
        // picked for 3 entries, or for 2 without the choose-account entry; otherwise index 0. For
        // example, [anonymous, name] gives 1 and [anonymous, choose] gives 0.
        if (this.activity.viewModel.b() == -1) {
            this.activity.viewModel.i(0)
            if (!ContextHolder3.showAnonymousOption) {
                this.activity.viewModel.i(0)
            } else {
                if (this.activity.viewModel.N.size != 3 && (this.activity.viewModel.N.size != 2 || this.activity.viewModel.N.contains(
                        this.activity.getString(R.string.apptics_choose_account_name)
                    ))
                ) {
                    this.activity.viewModel.i(0)
                } else {
                    this.activity.viewModel.i(1)
                }
            }
        }
        this.activity.mailLayout.setSelection(this.activity.viewModel.b())
        return Unit
    }
}
