package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.LinkedHashSet;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Combines a value registry with a content holder. Lookups and value providers are forwarded to a
 * KeyedRegistry built from the given map, with the parent registry wrapped in a ContextProvider.
 * Content and release forward to a ContentStateHolder read from a snapshot state that starts out
 * null, so it must be set before either is called, or they throw IllegalArgumentException. Content
 * also renders the key through a remembered function tied to this holder and key.
 */
public final class WrappedRegistry implements ValueRegistry, ContentStateHolder {
    public final KeyedRegistry wrappedHolder;
    public final MutableBooleanState registry;
    public final LinkedHashSet keys;

    public WrappedRegistry(ValueRegistry parentRegistry, Map map) {
        ContextProvider provider = new ContextProvider(parentRegistry, 0);
        LocalKeyRef localKey = LocalContextKey.KEY;
        KeyedRegistry keyedRegistry = new KeyedRegistry(map, provider);
        this.wrappedHolder = keyedRegistry;
        this.registry = StateFactory.create(null, SnapshotPolicies.DEFAULT_POLICY);
        this.keys = new LinkedHashSet();
    }

    @Override // unnamed.ValueRegistry
    public final ProvidedValue provide(String str, Function0 valueProvider) {
        return this.wrappedHolder.provide(str, valueProvider);
    }

    @Override // unnamed.ValueRegistry
    public final boolean containsKey(Object obj) {
        return this.wrappedHolder.containsKey(obj);
    }

    @Override // unnamed.ValueRegistry
    public final Object get(String str) {
        return this.wrappedHolder.get(str);
    }

    @Override // unnamed.ContentStateHolder
    public final void Content(Object key, ComposerScope composerScope, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(-697180401);

        // Each argument without caller flags gets its own changed check. Example with i 0: a
        // changed key gives 4, an unchanged scope 16 and an unchanged holder 128, so dirty is 148.
        int dirty = (i & 6) == 0 ? (composerImpl.changedInstance(key) ? 4 : 2) | i : i;
        if ((i & 48) == 0) dirty |= composerImpl.changedInstance(composerScope) ? 32 : 16;
        if ((i & 384) == 0) dirty |= composerImpl.changedInstance(this) ? 256 : 128;
        // When key, scope and holder are all unchanged, dirty is 146, 146 & 147 equals 146, and
        // the body is skipped if the composer allows it. A dirty of 148 does not match, so the
        // body runs.
        if ((dirty & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            ContentStateHolder wrapped = (ContentStateHolder) registry.getValue();
            if (wrapped == null) {
                throw new IllegalArgumentException("null wrappedHolder");
            }
            // Only the bits inside 126 are passed on, so 146 becomes 18.
            wrapped.Content(key, composerScope, composerImpl, dirty & 126);
            boolean changedBoth = composerImpl.changedInstance(this) | composerImpl.changedInstance(key);
            Object rememberedValue = composerImpl.rememberedValue();
            // The render function is rebuilt only when this holder or the key changed, or when
            // nothing is remembered yet.
            if (changedBoth || rememberedValue == EmptyMarker.EMPTY) {
                rememberedValue = new FunctionContext(this, 1, key);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            LayoutScope.render(key, (Function1)rememberedValue, composerImpl);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the caller's original flags i, not the computed dirty value,
            // so a recomposition repeats the same checks.
            scope.updateScope(new ScopeBlock(this, key, composerScope, i, 6));
        }
    }

    @Override // unnamed.ContentStateHolder
    public final void release(Object key) {
        ContentStateHolder wrapped = (ContentStateHolder) registry.getValue();
        if (wrapped == null) {
            throw new IllegalArgumentException("null wrappedHolder");
        }
        wrapped.release(key);
    }
}
