/*
 * Composable that reads a tile from a composition local, keeps a saved lookup keyed on that tile,
 * and renders scope's content with that lookup provided back through the same local. The
 * initializer is rebuilt only when the tile changes, and the restart group lets the runtime re-run
 * the function with its original arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class ComposableRenderer {

    public static final ImageDiskCacheHolder CONTENT_HOLDER = new ImageDiskCacheHolder(new IndexedLambda(28));

    public static final void renderContent(CacheSettings scope, Composer composer, int _changed) {
        ComposerImpl composer1 = (ComposerImpl) composer;
        composer1.startRestartGroup(674185128);
        // The body runs unless the low two bits of _changed equal 2 while the composer is
        // skipping; then the previous output is kept.
        if ((_changed & 3) != 2 || !composer1.getSkipping()) {
            Object[] inputs = new Object[1];
            NullSafeFactory defaults = DefaultsHolder2.defaults;
            ContextProvider tile = (ContextProvider) composer1.consume(defaults);
            inputs[0] = tile;
            UCropRequest saver = new UCropRequest(
                    ScopeTag.INSTANCE,
                    6,
                    new ProviderLambda(tile, 1));
            boolean changed = composer1.changed(tile);
            Object initializer = composer1.rememberedValue();
            // Empty marks a slot with nothing remembered yet, so a new SwitchLambda is stored on
            // first composition or after the tile changes.
            if (changed || initializer == Composer.Companion.getEmpty()) {
                initializer = new SwitchLambda(24, tile);
                composer1.updateRememberedValue(initializer);
            }

            WrappedRegistry activeLookup = (WrappedRegistry) LocalRegistryRef.rememberSaved(
                    inputs,
                    saver,
                    (ValueInitializer) initializer,
                    composer1, 0, 4);
            ComposeRenderer.render(defaults.provideValue(activeLookup), ShapeHitTester.rememberCachedState(1863926504, new ContentLambda(activeLookup, 16, scope), composer1), composer1, 56);
        } else composer1.skipToGroupEnd();
        ScopeUpdateScope e = composer1.endRestartGroup();
        if (e != null) e.updateScope(new ScopeUpdater(scope, _changed));
    }
}
