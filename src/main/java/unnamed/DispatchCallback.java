package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin callbacks; caseId picks the body and fixes the type of target.
 * 13 (target ScreenBinding of the onboarding screen): marks the selected page in the page
 * indicator.
 */
public final class DispatchCallback implements Function1<Object, Unit> {
    public final int caseId;
    public final Object target;

    public DispatchCallback(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public Unit invoke(Object page) {
        OnboardingIndicatorAdapter adapter = (OnboardingIndicatorAdapter) ((ScreenBinding) target).recyclerView.getAdapter();
        adapter.setSelectedPosition(((Number) page).intValue());
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
