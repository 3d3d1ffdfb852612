package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class LazyLayoutComposables {
    public static final InitRunnable modifierSpec = new InitRunnable(3);
    public static final TaggedFunctions colorSpec = new TaggedFunctions(18);
    public static final LockObject textStyleSpec = new LockObject(18);
    public static final ShapeHolder shapeSpec = new ShapeHolder(18);

    public static final void LazyLayoutContent(Function0 itemsSource, Modifier2 modifier, LayoutItemProvider itemProvider, BinaryFunction content, UC composer, int changed) {
        cD composerImpl = (cD) composer;
        composerImpl.X(2002163445);
        // Each parameter adds two bits, the higher when the composer reports a change: itemsSource
        // adds 4 if changed, 2 if not.
        int changedFlags = (composerImpl.h(itemsSource) ? 4 : 2) | changed | (composerImpl.f(modifier) ? 32 : 16) | (composerImpl.f(itemProvider) ? 256 : 128) | (composerImpl.h(content) ? 2048 : 1024);
        // Skip only when nothing changed and the composer allows skipping
        if ((changedFlags & 1171) != 1170 || !composerImpl.B()) {
            ObservedState itemsState = StateFactory.rememberState(itemsSource, composerImpl);
            BackHandler.renderContent(ShapeHitTester.rememberCachedState(-1488997347, new androidx.compose.foundation.lazy.layout.b(itemProvider, modifier, content, itemsState), composerImpl), composerImpl, 6);
        } else {
            composerImpl.P();
        }
        // Both branches end here, so the scope always gets a recomposer built from the original
        // arguments.
        DerivedStateTracker scope = composerImpl.t();
        if (scope != null) {
            scope.observer = new ContentRecomposer(itemsSource, modifier, itemProvider, content, changed);
        }
    }
}
