/*
 * Composes an animated loader and keeps every piece of its state in the composer's slot table. It
 * remembers two values keyed on a fresh ax0 spec: a state holding a Zw0 result, and a second value
 * keyed on the spec plus the Lottie default cache key string. It also remembers one Iw0 progress
 * holder and an isPlaying flag that starts true. It then emits one layout node whose only child,
 * vZ1.a, receives the composition and a remembered Function0 that reads progress. Playback speed
 * is 1 divided by the device's animator duration scale. The replaceable groups and remember calls
 * must run in the same order on every pass, because rememberedValue() hands back slots in call
 * order.
 */
package com.zoho.backstage.myLeads.screens;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.foundation.layout.c;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zoho.backstage.R;

import unnamed.Aa2;
import kotlin.Unit;
import unnamed.ET0;
import unnamed.F42;
import unnamed.FV1;
import unnamed.HP;
import unnamed.Iw0;
import unnamed.Jz;
import unnamed.Kw0;
import unnamed.L8;
import unnamed.Lz;
import unnamed.M21;
import unnamed.P32;
import kotlin.jvm.functions.Function0;
import unnamed.Qw0;
import unnamed.R82;
import unnamed.RestartLambda;
import unnamed.Sf;
import unnamed.StateReadLambda;
import unnamed.Vn1;
import unnamed.XZ1;
import unnamed.Xw0;
import kotlin.jvm.functions.Function2;
import unnamed.Zw0;
import unnamed.a8;
import unnamed.ax0;
import unnamed.ca2;
import unnamed.fG1;
import unnamed.jt;
import unnamed.pr;
import kotlin.jvm.internal.Intrinsics;
import unnamed.tz;
import unnamed.vZ1;
import unnamed.xM;
import unnamed.z82;

public final class LottieLoaderScreenKt {
    public static final void LottieLoaderScreen(Composer $composer, int $changed) {
        ca2 policy = ca2.V;
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(635999888);
        // The body is skipped only when $changed is exactly 0 and getSkipping() returns true. Any set bit
        // forces it to run.
        if ($changed == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            ax0 lottieSpec = new ax0();
            $composer2.startReplaceableGroup(1388713460);
            HP onRetry = new HP(3, null, 2);
            Vn1 localContext = AndroidCompositionLocals_androidKt.b;
            Context context = (Context) $composer2.consume(localContext);
            // Remembered composition result for the current spec
            $composer2.startReplaceableGroup(-3686930);
            boolean specChanged = $composer2.changed(lottieSpec);
            Object rememberedValue = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The state is rebuilt when changed() reports a different lottieSpec, or when the slot
            // still holds Composer.Companion.getEmpty(). Otherwise the earlier state object is
            // reused, so a value stored in it survives recomposition.
            if (specChanged || rememberedValue == empty) {
                rememberedValue = R82.f(new Zw0(), policy);
                $composer2.updateRememberedValue(rememberedValue);
            }
            $composer2.endReplaceGroup();
            MutableState compositionResult = (MutableState) rememberedValue;
            $composer2.startReplaceableGroup(-3686552);
            // The bitwise | makes both changed() calls run on every pass, so each key keeps its
            // own slot. With ||, the second call would be skipped whenever the spec changed.
            boolean keyChanged = $composer2.changed(lottieSpec) | $composer2.changed("__LottieInternalDefaultCacheKey__");
            Object rememberedValue2 = $composer2.rememberedValue();
            if (keyChanged || rememberedValue2 == empty) {
                $composer2.updateRememberedValue(F42.e(context, lottieSpec, "__LottieInternalDefaultCacheKey__"));
            }
            $composer2.endReplaceGroup();
            // M21 gets the same compositionResult instance that is read on the next line, together
            // with the context and the spec used as the remember key.
            FV1.e(lottieSpec, "__LottieInternalDefaultCacheKey__", new M21(onRetry, context, lottieSpec, compositionResult, null), $composer2);
            Zw0 result = (Zw0) compositionResult.getValue();
            $composer2.endReplaceGroup();
            // compositionOf runs again when the child is emitted, and both calls read the same
            // result object.
            Qw0 composition = LottieLoaderScreen$compositionOf(result);
            // Each startReplaceableGroup(...) below is closed by a later endReplaceGroup() in nesting order. Adding or dropping
            // one unbalances the groups.
            $composer2.startReplaceableGroup(-180607681);
            if (Float.isInfinite(1.0f) || Float.isNaN(1.0f)) {
                throw new IllegalArgumentException("Speed must be a finite number. It is 1.0.");
            }
            $composer2.startReplaceableGroup(-610207901);
            $composer2.startReplaceableGroup(-3687241);
            Object rememberedProgress = $composer2.rememberedValue();
            // There is no key, so the Iw0 is created only on first composition and the same
            // instance is reused afterwards. That stable instance is what keeps the progress
            // provider below from being rebuilt.
            if (rememberedProgress == empty) {
                rememberedProgress = new Iw0();
                $composer2.updateRememberedValue(rememberedProgress);
            }
            $composer2.endReplaceGroup();
            Iw0 progress = (Iw0) rememberedProgress;
            $composer2.endReplaceGroup();
            $composer2.startReplaceableGroup(-3687241);
            Object rememberedValue3 = $composer2.rememberedValue();
            if (rememberedValue3 == empty) {
                // isPlaying starts as Boolean.TRUE and, having no keys, is created once.
                rememberedValue3 = R82.f(Boolean.TRUE, policy);
                $composer2.updateRememberedValue(rememberedValue3);
            }
            $composer2.endReplaceGroup();
            MutableState isPlaying = (MutableState) rememberedValue3;
            $composer2.startReplaceableGroup(-180606834);
            // The key array holds the composition, TRUE, null, the scaled speed and
            // Integer.MAX_VALUE. L8 also captures the same composition and speed, along with
            // progress, the value 1 and isPlaying.
            Object[] keys = new Object[5];
            keys[0] = composition;
            Context context2 = (Context) $composer2.consume(localContext);
            a8 objectPool = fG1.a;
            // Playback speed scaled by the system animator duration scale
            float calculateAnimationDuration = 1.0f / Settings.Global.getFloat(context2.getContentResolver(), "animator_duration_scale", 1.0f);
            $composer2.endReplaceGroup();
            keys[1] = Boolean.TRUE;
            keys[2] = null;
            keys[3] = calculateAnimationDuration;
            keys[4] = Integer.MAX_VALUE;
            FV1.f(keys, new L8(progress, composition, calculateAnimationDuration, 1, isPlaying, null), $composer2);
            $composer2.endReplaceGroup();
            Modifier background = androidx.compose.foundation.a.b(c.c, tz.e, XZ1.a);
            Lz measurePolicy = Jz.a(Sf.e, pr.c0, $composer2, 54);
            int compoundKeyHash = $composer2.getCompoundKeyHash();
            ET0 localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier = z82.d($composer2, background);
            xM constructor = ComposeUiNode.Companion.getConstructor();
            $composer2.startReusableNode();
            // When inserting, a new node is created from the ComposeUiNode constructor. On
            // recomposition the existing node is reused and the setters below update it in place.
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Aa2.a($composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Aa2.a($composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash setter is applied only when inserting or when the remembered hash differs
            // from getCompoundKeyHash(), so an unchanged node is not rewritten.
            if ($composer2.getInserting() || !Intrinsics.areEqual($composer2.rememberedValue(), compoundKeyHash)) {
                jt.u(compoundKeyHash, $composer2, compoundKeyHash, setCompositeKeyHash);
            }
            Aa2.a($composer2, ComposeUiNode.Companion.getSetModifier(), modifier);
            Qw0 animationComposition = LottieLoaderScreen$compositionOf(result);
            $composer2.startReplaceGroup(5004770);
            boolean progressChanged = $composer2.changed(progress);
            Object rememberedValue4 = $composer2.rememberedValue();
            // changed(progress) stays false while the same remembered Iw0 is passed in, so one
            // Function0 is reused across recompositions.
            if (progressChanged || rememberedValue4 == empty) {
                rememberedValue4 = new StateReadLambda(10, progress);
                $composer2.updateRememberedValue(rememberedValue4);
            }
            Function0 progressProvider = (Function0) rememberedValue4;
            $composer2.endReplaceGroup();
            float size = P32.a($composer2, R.dimen.dp_120);
            // The child gets a Function0 rather than a float, so progress is read through the
            // provider and not captured as a value at this point.
            vZ1.a(animationComposition, progressProvider, c.l(Modifier.Companion, size), $composer2, 0);
            // endNode closes startReusableNode. It must come after the child so the child is
            // nested inside this node.
            $composer2.endNode();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // endRestartGroup may return null, and then no restart block is stored. Otherwise the
        // block keeps $changed for the re-run.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartLambda($changed, 3));
        }
    }

    /**
     * The argument must be a Zw0, or the cast throws ClassCastException.
     */
    private static final Qw0 LottieLoaderScreen$compositionOf(Xw0 compositionResult) {
        return (Qw0) ((Zw0) compositionResult).getValue();
    }

    /**
     * The argument must be an Iw0 whose value is a Number, or a ClassCastException is thrown.
     */
    private static final float LottieLoaderScreen$progressOf(Kw0 progress) {
        return ((Number) ((Iw0) progress).getValue()).floatValue();
    }

    private static final float LottieLoaderScreen$readAnimationProgress(Kw0 progress) {
        return LottieLoaderScreen$progressOf(progress);
    }

    private static final Unit LottieLoaderScreen$restart(int $changed, Composer $composer, int ignored) {
        // Bit 0 is forced on before the value goes through updateChangedFlags.
        LottieLoaderScreen($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * This is the public restart entry. The third argument is ignored.
     */
    public static Unit recompose(int $changed, Composer $composer, int ignored) {
        return LottieLoaderScreen$restart($changed, $composer, ignored);
    }

    /**
     * Returns an Iw0's value as a float through progressOf.
     */
    public static float readProgress(Kw0 progress) {
        return LottieLoaderScreen$readAnimationProgress(progress);
    }
}
