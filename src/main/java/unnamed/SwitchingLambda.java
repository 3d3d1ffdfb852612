package unnamed;

import com.zoho.backstage.accountSettings.edit.ProfileEditActivity;
import com.zoho.backstage.activity.PollsActivity;
import com.zoho.backstage.activity.PrivacyPolicyActivity;
import com.zoho.backstage.activity.QuestionsActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * One class serves several callback interfaces. kind picks the branch, and delegate must be the
 * type that branch casts to, or the first call throws ClassCastException.
 */
public final class SwitchingLambda implements Consumer, Predicate, Function {
    public final int kind;
    public final Object delegate;

    public SwitchingLambda(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kinds 0, 1, 4, 7, 10, 12 and 16 to 28 have their own branch. Every other value, including
     * kinds meant for apply, lands in the default branch (its ConsumerDispatch is not in the build yet).
     */
    @Override
    public void accept(Object p0) {
        switch (this.kind) {
            case 0: {
                PollsResultHandler handler = (PollsResultHandler) this.delegate;
                int defaultValue = PollsActivity.DEFAULT_FILTER;
                handler.invoke(p0);
                return;
            }
            case 1: {
                PollsResultHandler handler = (PollsResultHandler) this.delegate;
                int defaultValue = PollsActivity.DEFAULT_FILTER;
                handler.invoke(p0);
                return;
            }
            /* Not in the build yet: ConsumerFn and ActionHandler (cases 4 and 7).
            case 4: {
                ConsumerFn consumer = (ConsumerFn) this.delegate;
                int defaultValue = PrivacyPolicyActivity.DEFAULT_TYPE;
                consumer.invoke(p0);
                return;
            }
            case 7: {
                ActionHandler handler = (ActionHandler) this.delegate;
                int defaultValue = ProfileEditActivity.defaultValue;
                handler.invoke(p0);
                return;
            }
            */
            case 10: {
                DialogActionHandler handler = (DialogActionHandler) this.delegate;
                int defaultValue = ProfileEditActivity.defaultValue;
                handler.invoke(p0);
                return;
            }
            case 12: {
                DialogActionHandler handler = (DialogActionHandler) this.delegate;
                int defaultValue = ProfileEditActivity.defaultValue;
                handler.invoke(p0);
                return;
            }
            case 16:
                ((DialogActionHandler) this.delegate).invoke(p0);
                return;
            case 17: {
                ResetAlphaAction action = (ResetAlphaAction) this.delegate;
                int defaultValue = QuestionsActivity.DEFAULT_FILTER;
                action.invoke(p0);
                return;
            }
            case 18: {
                ResetAlphaAction action = (ResetAlphaAction) this.delegate;
                int defaultValue = QuestionsActivity.DEFAULT_FILTER;
                action.invoke(p0);
                return;
            }
            case 19: {
                ResetAlphaAction action = (ResetAlphaAction) this.delegate;
                int defaultValue = QuestionsActivity.DEFAULT_FILTER;
                action.invoke(p0);
                return;
            }
            case 20: {
                ResetAlphaAction action = (ResetAlphaAction) this.delegate;
                int defaultValue = QuestionsActivity.DEFAULT_FILTER;
                action.invoke(p0);
                return;
            }
            case 21: {
                ResetAlphaAction action = (ResetAlphaAction) this.delegate;
                int defaultValue = QuestionsActivity.DEFAULT_FILTER;
                action.invoke(p0);
                return;
            }
            case 22: {
                ResetAlphaAction action = (ResetAlphaAction) this.delegate;
                int defaultValue = QuestionsActivity.DEFAULT_FILTER;
                action.invoke(p0);
                return;
            }
            case 23: {
                ResetAlphaAction action = (ResetAlphaAction) this.delegate;
                int defaultValue = QuestionsActivity.DEFAULT_FILTER;
                action.invoke(p0);
                return;
            }
            /* Not in the build yet: SelectionAction (cases 24, 25).
            case 24: {
                SelectionAction action = (SelectionAction) this.delegate;
                int defaultValue = QuestionsActivity.DEFAULT_FILTER;
                action.invoke(p0);
                return;
            }
            case 25: {
                SelectionAction action = (SelectionAction) this.delegate;
                int defaultValue = QuestionsActivity.DEFAULT_FILTER;
                action.invoke(p0);
                return;
            }
            */
            case 26: {
                QuestionResultAction action = (QuestionResultAction) this.delegate;
                int defaultValue = QuestionsActivity.DEFAULT_FILTER;
                action.invoke(p0);
                return;
            }
            case 27: {
                QuestionResultAction action = (QuestionResultAction) this.delegate;
                int defaultValue = QuestionsActivity.DEFAULT_FILTER;
                action.invoke(p0);
                return;
            }
            case 28: {
                ResetAlphaAction action = (ResetAlphaAction) this.delegate;
                int defaultValue = QuestionsActivity.DEFAULT_FILTER;
                action.invoke(p0);
                return;
            }
            /* Not in the build yet: ConsumerDispatch (every unlisted kind).
            // Every unlisted kind expects a ConsumerDispatch delegate.
            default:
                ConsumerDispatch.dispatch((ConsumerDispatch) this.delegate, p0);
                return;
            */
        }
    }

    /**
     * Ignores kind and always casts delegate to CaseDispatchLambda. The result is unboxed to
     * boolean, so a null result throws NullPointerException.
     */
    @Override
    public boolean test(Object p0) {
        CaseDispatchLambda lambda = (CaseDispatchLambda) this.delegate;
        int defaultValue = ProfileEditActivity.defaultValue;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) lambda.invoke(p0);
    }

    /**
     * Only kind 2 has its own branch; all other kinds expect a Callback2 delegate.
     */
    /* Not in the build yet: SourceHolder (kind 2: a copy of a CameraX camera-video source-state holder, work the served CameraX library does) and Callback2 (the other kinds).
    @Override
    public ms0 apply(Object p0) {
        switch (this.kind) {
            case 2: {
                SourceHolder holder = (SourceHolder) this.delegate;
                // Void has no instances, so p0 must be null; any other value fails this cast.
                Void ignored = (Void) p0;
                return holder.source.getResult();
            }
            default:
                return (ms0) ((Callback2) this.delegate).invoke(p0);
        }
    }
    */

    @Override
    public Object apply(Object p0) {
        // Kinds 6, 8, 11, 13 and 14 return the delegate's result cast to the listed type. Any
        // other kind runs a CaseDispatchLambda, drops its result and returns UnitValue.INSTANCE.
        switch (this.kind) {
            case 6: {
                CaseDispatchLambda lambda = (CaseDispatchLambda) this.delegate;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (List) lambda.invoke(p0);
            }
            case 8: {
                MultiActionLambda2 lambda = (MultiActionLambda2) this.delegate;
                int defaultValue = ProfileEditActivity.defaultValue;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Completable) lambda.invoke(p0);
            }
            case 11: {
                ProfileImageUploadTask task = (ProfileImageUploadTask) this.delegate;
                int defaultValue = ProfileEditActivity.defaultValue;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Completable) task.invoke(p0);
            }
            /* Not in the build yet: Uj1, the source type cases 13 and 14 return.
            case 13: {
                DispatchLambda lambda = (DispatchLambda) this.delegate;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Uj1) lambda.invoke(p0);
            }
            case 14: {
                MultiActionLambda2 lambda = (MultiActionLambda2) this.delegate;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Uj1) lambda.invoke(p0);
            }
            */
            default: {
                CaseDispatchLambda lambda = (CaseDispatchLambda) this.delegate;
                Intrinsics.checkNotNullParameter(p0, "p0");
                lambda.invoke(p0);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Ignores kind; delegate must be a KW0. Pinch events other than KS1, and views without a
     * controller, are ignored.
     */
    /* Not in the build yet: the camera-view PreviewView zoom gesture lambda (KW0, TL, KS1, au, NS1); the served PreviewView has its own.
    public void a(TL pinch) {
        KW0 view = (KW0) this.delegate;
        if (pinch instanceof KS1) {
            au controller = view.U;
            if (controller != null) {
                float scale = ((KS1) pinch).c;
                // Zoom goes ahead only when use cases are attached, pinch zoom is enabled and a
                // zoom state exists. Otherwise the call only logs or does nothing.
                if (!controller.h()) {
                    hZ1.e("CameraController", "Use cases not attached to camera.");
                } else if (!controller.t) {
                    hZ1.a("CameraController", "Pinch to zoom disabled.");
                } else {
                    hZ1.a("CameraController", "Pinch to zoom with scale: " + scale);
                    ea2.a();
                    NS1 zoomState = (NS1) controller.v.d();
                    // Shrinking doubles the step: scale 0.9 gives factor 0.8, so ratio 2.0 becomes
                    // 1.6. Below scale 0.5 the factor turns negative, and max clamps the result up
                    // to b(), the lower bound. a() is the upper bound.
                    if (zoomState != null) {
                        // Amplify the pinch factor, then clamp the new ratio to the zoom state's bounds.
                        controller.j(Math.min(Math.max(zoomState.c()
                                * (scale > 1.0F ? FW0.d(scale, 1.0F, 2.0F, 1.0F) : 1.0F - (1.0F - scale) * 2.0F), zoomState.b()), zoomState.a()));
                    }
                }
            }
        }
    }
    */
}
