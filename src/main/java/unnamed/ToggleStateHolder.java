/*
 * Holds two snapshot-backed flags that Content reads while composing, pressed (starting false) and
 * visible (starting true). While either flag is true, Content runs a ToggleStateEffect keyed on
 * this holder, with a state slot remembered once for the call site. When both are false, Content
 * composes an empty group in place of the effect.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

public final class ToggleStateHolder {
    public final StateVector handlers = new StateVector(new StateEntry[16]);
    public final ParcelableSnapshotMutableState isPressed;
    public long lastTimestamp;
    public final ParcelableSnapshotMutableState isVisibleState;

    public ToggleStateHolder() {
        Boolean initial = Boolean.FALSE;
        StatePolicy policy = StatePolicy.DEFAULT;
        this.isPressed = SnapshotStates.mutableStateOf(initial, policy);
        // Starts at the smallest long value.
        this.lastTimestamp = Long.MIN_VALUE;
        this.isVisibleState = SnapshotStates.mutableStateOf(Boolean.TRUE, policy);
    }

    public final void Content(Composer composer, final int i) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-318043801);
        // Skips only when the caller's flags show no change and the composer allows skipping.
        // Changed(this) contributes 4, which the & 3 removes, while unchanged contributes 2. So
        // with i = 0, an unchanged holder gives 2 and skips, and a changed holder gives 0 and
        // recomposes.
        if ((((startRestartGroup.changed(this) ? 4 : 2) | i) & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Created once with null and returned unchanged by later recompositions at this call
            // site.
            Object remembered = startRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(null, StatePolicy.DEFAULT);
                startRestartGroup.updateRememberedValue(remembered);
            }
            MutableState mutableState = (MutableState) remembered;
            // Visible or pressed keeps the effect in composition; it leaves only once both are
            // false.
            if (((Boolean) this.isVisibleState.getValue()).booleanValue() || ((Boolean) this.isPressed.getValue()).booleanValue()) {
                startRestartGroup.startReplaceableGroup(1719915818);
                boolean changed = startRestartGroup.changed(this);
                Object rememberedValue = startRestartGroup.rememberedValue();
                // Rebuilds the effect lambda only when the holder changed or nothing was
                // remembered yet.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ToggleStateEffect(mutableState, this, null);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                // Keys the effect on this holder.
                Effects.launchedEffect(startRestartGroup, (Function2) rememberedValue, this);
                startRestartGroup.endReplaceableGroup(false);
            } else {
                // Uses a separate group key, so switching branches swaps groups rather than
                // mismatching the effect's remembered slots.
                startRestartGroup.startReplaceableGroup(1721436120);
                startRestartGroup.endReplaceableGroup(false);
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // When the group can restart, registers a RestartLambda carrying i and this holder to run
        // Content again.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartLambda(i, 10, this));
        }
    }
}
