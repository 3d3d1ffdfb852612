/*
 * Compose helpers that tie content to a view model. One lazily creates a coroutine scope per view
 * model. One provides a destination as the view model store, lifecycle owner and a third local,
 * and one resolves ContentViewModel from the nearest store owner and renders the content with it.
 * Both composables pack per-parameter change bits into their int argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.ref.WeakReference;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlinx.coroutines.SupervisorKt;
import kotlin.jvm.internal.Reflection;

public abstract class ViewModelCompose {
    public static final LockObject lock = new LockObject(27);

    public static final ScopeCloseable getViewModelScope(ViewModelBase viewModelBase) {
        ScopeCloseable scopeCloseable;
        // The shared lock makes the lookup and the insert atomic, so concurrent callers on one
        // view model get the same scope instead of two.
        synchronized (ViewModelCompose.lock) {
            scopeCloseable = (ScopeCloseable) viewModelBase.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scopeCloseable == null) {
                // Falls back to the empty context when no main dispatcher is available
                DispatchContext context = EmptyDispatchContext.INSTANCE;
                try {
                    MainDispatcher mainDispatcher = DispatcherHolder.main;
                    context = MainDispatcherProvider.dispatcher.immediate;
                } catch (CustomError | IllegalStateException e) {
                }
                // SupervisorJob keeps one failing child coroutine from cancelling its siblings or
                // the scope.
                scopeCloseable = new ScopeCloseable(context.plus(SupervisorKt.SupervisorJob(null)));
                viewModelBase.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scopeCloseable);
            }
        }
        return scopeCloseable;
    }

    public static final void provideLocals(DestinationHolder destinationHolder, ViewModelContent viewModelContent, CacheSettings cacheSettings, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1579360880);
        // Bits 1–3 describe the first argument (4 changed, 2 same) and bits 4–6 the second (32
        // changed, 16 same); the caller's bits are merged in.
        int changed = (composerImpl.changed(destinationHolder) ? 4 : 2) | i | (composerImpl.changed(viewModelContent) ? 32 : 16);
        // Skipping needs bits 2, 16 and 128 set and bit 1 clear. Bit 128 is never computed here,
        // so it must come from the caller's i.
        if ((changed & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ViewModelStoreLocal.INSTANCE.provides(destinationHolder), LifecycleOwnerLocal.INSTANCE.provides(destinationHolder), AndroidCompositionLocals_androidKt.e.provides(destinationHolder)}, ComposableLambdaKt.rememberComposableLambda(-52928304, new TwoCaptureLambda(viewModelContent, 18, cacheSettings), composerImpl), composerImpl, 56);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Lets the runtime re-run this function with the same arguments when its scope is
            // invalidated.
            endRestartGroup.updateScope(new FourCaptureLambda(destinationHolder, viewModelContent, cacheSettings, i, 6));
        }
    }

    public static final void bindViewModel(ViewModelContent viewModelContent, CacheSettings cacheSettings, Composer composer, int i) {
        int changed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1211832233);
        // changed() is queried only when the caller left the first argument's bits unset; the same
        // holds for the second argument with mask 48.
        if ((i & 6) == 0) {
            changed = (composerImpl.changed(viewModelContent) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composerImpl.changed(cacheSettings) ? 32 : 16;
        }
        // With i = 0 and both arguments unchanged, changed is 2 | 16 = 18, so 18 & 19 == 18 and
        // the body can be skipped.
        if ((changed & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(1729797275);
            ViewModelStoreProvider current = ViewModelStoreLocal.current(composerImpl);
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras defaultViewModelCreationExtras = current instanceof DefaultExtrasOwner ? ((DefaultExtrasOwner) current).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            ViewModelBase viewModel = ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(ContentViewModel.class), current, null, defaultViewModelCreationExtras, composerImpl);
            composerImpl.endReplaceableGroup(false);
            ContentViewModel contentViewModel = (ContentViewModel) viewModel;
            // A weak reference lets the content be garbage collected while the view model still
            // exists.
            contentViewModel.contentRef = new WeakReference<>(viewModelContent);
            // Moves the content's bits from 1–3 to 7–9 and keeps cacheSettings' bits 4–6, so
            // changed 18 becomes 128 | 16 = 144.
            viewModelContent.render(contentViewModel.stateHolder, cacheSettings, composerImpl, changed << 6 & 0x380 | changed & 0x70);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ThreeCaptureLambda(viewModelContent, cacheSettings, i, 6));
        }
    }
}
