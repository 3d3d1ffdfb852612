/*
 * Composable that renders lazy-layout content from an items source, a modifier, an item provider
 * and a content lambda. It records which of these four inputs changed and skips the work when none
 * did. Otherwise it remembers state from the items source and renders a content block cached under
 * a fixed key. It then registers itself so it can be recomposed later with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class LazyLayoutComposables {
    public static final InitRunnable modifierSpec = new InitRunnable(3);
    public static final TaggedFunctions colorSpec = new TaggedFunctions(18);
    public static final LockObject textStyleSpec = new LockObject(18);
    public static final ShapeHolder shapeSpec = new ShapeHolder(18);

    public static final void LazyLayoutContent(Function0 itemsSource, Modifier modifier, LayoutItemProvider itemProvider, Function2 content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2002163445);
        // Each input adds its changed bit (4, 32, 256, 2048) or its unchanged bit (2, 16, 128,
        // 1024), and the caller's flags are ORed in; with nothing changed and changed 0 the result
        // is 2|16|128|1024 = 1170.
        int changedFlags = (composerImpl.changedInstance(itemsSource) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16) | (composerImpl.changed(itemProvider) ? 256 : 128) | (composerImpl.changedInstance(content) ? 2048 : 1024);
        // Skip only when nothing changed and the composer allows skipping
        if ((changedFlags & 1171) != 1170 || !composerImpl.getSkipping()) {
            ObservedState itemsState = StateFactory.rememberState(itemsSource, composerImpl);
            BackHandler.renderContent(ShapeHitTester.rememberCachedState(-1488997347, new androidx.compose.foundation.lazy.layout.b(itemProvider, modifier, content, itemsState), composerImpl), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The recompose callback is given the original changed flags, not the computed ones.
            scope.updateScope(new ContentRecomposer(itemsSource, modifier, itemProvider, content, changed));
        }
    }
}
