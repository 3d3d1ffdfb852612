/*
 * Holds six shared singleton objects and a composable that remembers one StatusState per videoId
 * and playerStateUpdater pair. The composable writes durationMs into that state on every pass,
 * links it to the StatusState provided by an enclosing scope, and provides it onward through
 * StatusLocals to composableAdUnitSettings. The parent link is changed inside a nested snapshot,
 * and a disposable effect keyed on the state is attached on each composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;

public abstract class ComposableSingletons {
    public static final BackstageHelper lambda1 = new BackstageHelper(19);
    public static final InitRunnable lambda2 = new InitRunnable(4);
    public static final ErrorConsumer lambda3 = new ErrorConsumer(5);
    public static final MappedUserIdsConverter lambda4 = new MappedUserIdsConverter(18);
    public static final FallbackTypefaceFactory lambda5 = new FallbackTypefaceFactory(19);
    public static final SharedHelper lambda6 = new SharedHelper(19);

    public static final void ComposeStatusContent(Object videoId, int durationMs, StateUpdater playerStateUpdater, CacheSettings composableAdUnitSettings, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2079116560);
        int i2;
        // Each parameter owns a bit group in i. When the caller left a group empty, the composer
        // is asked, and the higher value means changed: 4 or 2 for videoId, 32 or 16 for
        // durationMs, 256 or 128 for playerStateUpdater, and 2048 or 1024 for
        // composableAdUnitSettings.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(videoId) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composerImpl.changed(durationMs) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composerImpl.changedInstance(playerStateUpdater) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composerImpl.changedInstance(composableAdUnitSettings) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, so the test passes only when all four parameters are marked
        // unchanged and the lowest bit is clear. The body is then skipped if the composer allows
        // it.
        if ((i2 & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            boolean changed = composerImpl.changed(videoId) | composerImpl.changed(playerStateUpdater);
            Object rememberedValue = composerImpl.rememberedValue();
            SharedHelper sharedHelper = ComposerKt.EMPTY;
            // A new state is built when videoId or playerStateUpdater changed, or on first
            // composition when the slot still holds the EMPTY sentinel. A change to durationMs
            // alone keeps the old state.
            if (changed || rememberedValue == sharedHelper) {
                rememberedValue = new StatusState(videoId, playerStateUpdater);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            StatusState videoState = (StatusState) rememberedValue;
            IntValueState indexState = videoState.indexState;
            ValueState pinnedState = videoState.pinnedState;
            ValueState parentState = videoState.parentState;
            indexState.setIntValue(durationMs);
            ProvidableLocal local = StatusLocals.INSTANCE;
            StatusState parent = (StatusState) composerImpl.consume(local);
            MutableSnapshot createTransparentSnapshot = SnapshotKt.currentMutableSnapshot();
            Function1 observer = createTransparentSnapshot != null ? createTransparentSnapshot.getReadObserver() : null;
            // The finally block restores the outer snapshot and its read observer even if release
            // or pin throws.
            MutableSnapshot mutableSnapshot = SnapshotKt.takeNestedSnapshot(createTransparentSnapshot);
            try {
                if (parent != (StatusState) parentState.getValue()) {
                    parentState.setValue(parent);
                    // Move an existing pin over to the new parent.
                    if (videoState.pinCount.getIntValue() > 0) {
                        StatusState lastParent = (StatusState) pinnedState.getValue();
                        if (lastParent != null) {
                            lastParent.release();
                        }
                        if (parent != null) {
                            parent.pin();
                        }
                        pinnedState.setValue(parent);
                    }
                }
            } finally {
                SnapshotKt.restoreSnapshot(createTransparentSnapshot, mutableSnapshot, observer);
            }
            boolean changed2 = composerImpl.changed(videoState);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == sharedHelper) {
                rememberedValue2 = new DisposableEffectLambda(29, videoState);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            EffectsKt.DisposableEffect(videoState, (Function1) rememberedValue2, composerImpl);
            // The shift moves the fourth parameter's bits into the second slot of provide, for
            // example 2048 >> 6 = 32.
            LocalProviders.provide(local.provides(videoState), composableAdUnitSettings, composerImpl, i2 >> 6 & 0x70 | 8);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartBlock(videoId, durationMs, playerStateUpdater, composableAdUnitSettings, i));
        }
    }
}
