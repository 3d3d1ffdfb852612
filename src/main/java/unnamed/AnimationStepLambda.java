/*
 * A one-argument Kotlin function whose work is fixed at construction by caseIndex. invoke casts
 * its argument to lU0 and, in every case but 6, passes it with target and two zero arguments to
 * lU0.f, lU0.d or lU0.g, then returns Unit. Case 6 instead works out an offset from the scope's
 * direction and hands target on through lU0.a and r0.
 */
package unnamed;

import androidx.compose.ui.unit.IntOffsetKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnimationStepLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final mU0 target;

    /**
     * n is stored as caseIndex and picks the branch invoke takes; super(1) gives Kotlin's Lambda
     * an arity of 1, matching invoke's single argument.
     */
    public AnimationStepLambda(mU0 target, int n) {
        this.caseIndex = n;
        this.target = target;
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        // Cases 0, 5, 7, 9 and 11 call f, as does any index outside 0 to 12; cases 1 to 4, 10 and
        // 12 call d; case 8 calls g. Each case casts the argument to lU0 first, so an argument of
        // any other type throws ClassCastException.
        switch (caseIndex) {
            case 0: {
                lU0 scope = (lU0)arg;

                lU0.f(scope, target, 0, 0);

                return Unit.INSTANCE;
            }
            case 1: {
                lU0 scope = (lU0)arg;

                lU0.d(scope, target, 0, 0);

                return Unit.INSTANCE;
            }
            case 2: {
                lU0 scope = (lU0)arg;

                lU0.d(scope, target, 0, 0);

                return Unit.INSTANCE;
            }
            case 3: {
                lU0 scope = (lU0)arg;

                lU0.d(scope, target, 0, 0);

                return Unit.INSTANCE;
            }
            case 4: {
                lU0 scope = (lU0)arg;

                lU0.d(scope, target, 0, 0);

                return Unit.INSTANCE;
            }
            case 5: {
                lU0 scope = (lU0)arg;

                lU0.f(scope, target, 0, 0);

                return Unit.INSTANCE;
            }
            case 6: {
                lU0 scope = (lU0)arg;

                so0 direction = scope.b();
                so0 ltr = so0.Ltr;

                mU0 placeable = this.target;
                // When the direction is so0.Ltr, or c() is 0, the offset given to oj0.c stays 0L;
                // every other combination takes the else branch.
                if (direction == ltr || scope.c() == 0) {
                    lU0.a(scope, placeable);
                    placeable.r0(oj0.c(0L, placeable.R), 0.0f, null);
                } else {
                    // Right-to-left: place against the right edge of the scope
                    int x = scope.c() - placeable.N;

                    // With c() of 300 and N of 100, x is 200, and IntOffset packs it with a y of 0
                    // into one long.
                    long offset = IntOffsetKt.IntOffset(x - (int)0, (int)0);
                    // Both branches call lU0.a before r0 and differ only in the offset.
                    lU0.a(scope, placeable);
                    placeable.r0(oj0.c(offset, placeable.R), 0.0f, null);
                }

                return Unit.INSTANCE;
            }
            case 7: {
                lU0 scope = (lU0)arg;

                lU0.f(scope, target, 0, 0);

                return Unit.INSTANCE;
            }
            case 8: {
                lU0 scope = (lU0)arg;

                lU0.g(scope, target, 0, 0);

                return Unit.INSTANCE;
            }
            case 9: {
                lU0 scope = (lU0)arg;

                lU0.f(scope, target, 0, 0);

                return Unit.INSTANCE;
            }
            case 10: {
                lU0 scope = (lU0)arg;

                lU0.d(scope, target, 0, 0);

                return Unit.INSTANCE;
            }
            case 11: {
                lU0 scope = (lU0)arg;

                lU0.f(scope, target, 0, 0);

                return Unit.INSTANCE;
            }
            case 12: {
                lU0 scope = (lU0)arg;

                lU0.d(scope, target, 0, 0);

                return Unit.INSTANCE;
            }
            default:
                lU0 scope = (lU0)arg;

                lU0.f(scope, target, 0, 0);

                return Unit.INSTANCE;
        }
    }
}
