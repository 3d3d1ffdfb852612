package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConferenceControllerContinuation extends ContinuationImpl {

    public final ConferenceController controller;

    public Object result;

    public int label;

    public ServiceProvider provider;

    public ConferenceControllerContinuation(ConferenceController controller, ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so runSession continues from the saved label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return ConferenceController.Companion.runSession(this.controller, null, this);
    }
}
