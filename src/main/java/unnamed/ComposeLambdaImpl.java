/*
 * Packs the captured arguments of one of three composable calls into a single two-argument lambda,
 * so it can be passed wherever Compose expects a composer-taking function. When invoked,
 * switchIndex picks the target: the content renderer, the content layout, or the button renderer.
 * Each target receives the captured long, the content cast to the type it expects, the captured
 * block, the composer, and the captured flags with the low bit set, run through
 * ViewUtilsKt2.interleaveBits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/**
 * super(2) declares an arity of two, matching the composer and changed-flags arguments that invoke
 * receives.
 */
public final class ComposeLambdaImpl extends Lambda implements Function2 {
    public final int switchIndex;
    public final long changed;
    public final Object content;
    public final Function2 block;
    public final int flags;

    public ComposeLambdaImpl(long changed, Object content, Function2 block, int flags, int switchIndex) {
        super(2);
        this.switchIndex = switchIndex;
        this.changed = changed;
        this.content = content;
        this.block = block;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.switchIndex;
        Object contentValue = this.content;
        long value = this.changed;
        // Index 0 renders, index 1 lays out, and any other index falls to the button path, so
        // content must be a ContentSpec for 0 and 1 and a ButtonSpec otherwise.
        switch (index) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ContentSpec spec = (ContentSpec) contentValue;
                // The flags are ORed with 1 before interleaving, so the low bit is always set in
                // the value passed on, whatever the captured flags were.
                ContentSpecRenderer.render(value, spec, this.block, composer, ViewUtilsKt2.interleaveBits(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer layoutComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ContentSpec layoutSpec = (ContentSpec) contentValue;
                ContentSpecLayout.layout(value, layoutSpec, this.block, layoutComposer, ViewUtilsKt2.interleaveBits(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer buttonComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ButtonSpec buttonSpec = (ButtonSpec) contentValue;
                ButtonKt.renderButton(value, buttonSpec, this.block, buttonComposer, ViewUtilsKt2.interleaveBits(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
