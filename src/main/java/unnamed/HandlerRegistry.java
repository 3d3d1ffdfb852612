/*
 * Collects handler entries and runs them all inside one restartable composable group, which is
 * skipped when nothing relevant has changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

public final class HandlerRegistry {
    public final HandlerList handlers = new HandlerList();

    public static void addHandler(HandlerRegistry option, HandlerSource source, boolean onCommit, HandlerBlock block) {
        HandlerEntry handlerEntry = new HandlerEntry(source, onCommit, block);
        option.handlers.add(
                new CacheSettings(handlerEntry, true, 262103052)
        );
    }

    public final void render(HandlerContext source, Composer composer, int changed) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1320309496);
        // Dirty mask: 4 or 2 for source changed or not, and 32 or 16 for this registry changed or
        // not, merged with the caller's bits.
        int i = (startRestartGroup.changed(source) ? 4 : 2) | changed | (startRestartGroup.changed(this) ? 32 : 16);
        // Work is skipped only when nothing changed and the composer allows skipping. With changed
        // 0 and no changes, i is 18 and i & 19 is 18. A changed source gives 20, whose masked
        // value 16 forces a run, and so does bit 0 of changed.
        if ((i & 19) != 18 || !startRestartGroup.getSkipping()) {
            HandlerList handlerList = this.handlers;
            int size = handlerList.size();
            // Handlers run in insertion order, and each receives only the source bits, i & 14.
            for (int i2 = 0; i2 < size; i2++) {
                ((BaseSegmentedDateFieldState) handlerList.get(i2)).invoke(source, startRestartGroup, i & 14);
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a replay of this render, with the original changed mask, for later
            // recomposition.
            endRestartGroup.updateScope(new ComposableLambda(this, source, changed, 7));
        }
    }
}
