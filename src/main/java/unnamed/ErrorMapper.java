package unnamed;

import androidx.viewpager.widget.ViewPager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Rx source and mapper lambdas; caseId picks the body and fixes the type of target.
 * 16: emits the onboarding pager's selected page, starting with the current one (target
 * OnboardingAnimator). 17: maps each value through a Kotlin function (target Function1).
 */
public final class ErrorMapper implements ObservableOnSubscribe, Function {
    public final int caseId;
    public final Object target;

    public ErrorMapper(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        OnboardingAnimator owner = (OnboardingAnimator) target;
        ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                emitter.onNext(position);
            }
        };
        owner.viewPager.addOnPageChangeListener(pageListener);
        // The listener goes when the subscription ends, so a finished screen is not kept alive.
        emitter.setCancellable(() -> owner.viewPager.removeOnPageChangeListener(pageListener));
        emitter.onNext(owner.viewPager.getCurrentItem());
    }

    @Override
    public Object apply(Object value) {
        return ((Function1) target).invoke(value);
    }
}
