/*
 * Composable body that takes a FloatRange and lays out a column node whose modifier starts from
 * that value. Inside the column it places an alert box showing the add-lead icon with the texts
 * "Lead added" and "done". The steps run in a fixed order: first the skip check, then the node's
 * measure policy, locals, key hash and modifier are set. After that the icon and a remembered
 * dismiss callback are prepared, the alert is emitted as the column's child, and the node is
 * closed. ComposableSingletons$CommonKt wraps INSTANCE, and ComposableSingletons$CommonKt$4 passes
 * that wrapper on as content.
 */
package com.zoho.backstage.myLeads.utils;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.zoho.backstage.R;

import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.ColorValues;
import unnamed.ColumnPolicies;
import unnamed.ColumnPolicy;
import unnamed.ComposerSentinel;
import unnamed.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.FloatRange;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.KeySetter;
import unnamed.ModifierMaterializer;
import unnamed.NodeConstructor;
import unnamed.NodeOps;
import unnamed.PainterResources;
import kotlin.jvm.functions.Function3;
import unnamed.Ui;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$CommonKt$1 implements Function3 {
    public static final ComposableSingletons$CommonKt$1 INSTANCE = new ComposableSingletons$CommonKt$1();

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((FloatRange) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(FloatRange floatRange, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(floatRange, "it");
        // Skip when the input is unchanged and the composer allows skipping
        if ((((i & 6) == 0 ? i | (((ComposerImpl) composer).changed(floatRange) ? 4 : 2) : i) & 0x13) == 18) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        Modifier modifier = androidx.compose.foundation.layout.b.g(Modifier.Companion, floatRange)
                .then(androidx.compose.foundation.layout.c.c);
        ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.COLUMN_ARRANGEMENT, Alignments.COLUMN_ALIGNMENT,
                composer, 54);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int keyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
        Ui.COMPANION.getClass();
        NodeConstructor constructor = NodeOps.CONSTRUCTOR;
        Applier applier = composerImpl.getApplier();
        // Emit the column node and apply its policy, locals and modifier
        composerImpl.startReusableNode();
        // First composition creates the column node; recomposition reuses the existing node, and
        // only the setters below update it.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Updater.set(composer, NodeOps.SET_MEASURE_POLICY, columnPolicy);
        Updater.set(composer, NodeOps.SET_LOCALS, locals);
        KeySetter keySetter = NodeOps.SET_KEY_HASH;
        // The key hash is written only on insertion or when the remembered value differs from the
        // current compound key hash, so an unchanged hash causes no write.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
            ComposerUtils.updateKeyHash(keyHash, composerImpl, keyHash, keySetter);
        }
        Updater.set(composer, NodeOps.SET_MODIFIER, materialized);
        Painter painter = PainterResources.load(R.drawable.ic_myleads_add, composer, 6);
        long iconColor = ColorValues.ICON_COLOR;
        // The replace group brackets the remembered slot. The dismiss callback is created only
        // while the slot still holds the empty sentinel, and later recompositions reuse that same
        // instance.
        composerImpl.startReplaceGroup(1849434622);
        Object remembered = composerImpl.rememberedValue();
        if (remembered == ComposerSentinel.EMPTY) {
            remembered = new SingletonComposableLambda();
            composerImpl.updateRememberedValue(remembered);
        }
        Function0 onDismiss = (Function0) remembered;
        composerImpl.endReplaceGroup();
        CommonKt.AlertBoxComposable_LjegJe0(painter, "Lead added", "done", iconColor, null, null, null, false, false, 0L,
                false, true, false, onDismiss, composer, 3504, 3120, 6128);
        // Closes the node opened by startReusableNode; everything emitted in between, including
        // the alert box, becomes a child of this column.
        composerImpl.endNode();
    }

    public ComposableSingletons$CommonKt$1() {}

    public static Unit invokeFirst() {
        return invoke$lambda$2$lambda$1$lambda$0();
    }

    private static final Unit invoke$lambda$2$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }
}
