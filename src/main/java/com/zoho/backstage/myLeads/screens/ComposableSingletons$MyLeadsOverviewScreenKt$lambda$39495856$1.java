/*
 * Fills a Button's row scope with a scan-lead entry: the ic_myleads_scan icon followed by the
 * scan_lead text. It builds the row layout node the same way as the add-lead row. A vertically
 * centred measure policy, the key hash, the locals and a materialized modifier are written onto a
 * reusable node before the two children are emitted. Unlike the add-lead row, it passes 0L as the
 * colour for both icon and text instead of a theme colour. The last mask arguments differ from
 * that row to match.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.zoho.backstage.R;
import com.zoho.backstage.myLeads.utils.CommonKt;

import unnamed.Alignments;
import unnamed.Arrangements;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ErrorFactory;
import unnamed.Function23;
import unnamed.IconKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import unnamed.ModifierMaterializer;
import unnamed.NodeSetter;
import unnamed.PainterResources;
import unnamed.RowLayout;
import unnamed.RowPolicy;
import unnamed.ThemeDefaults;
import unnamed.Ui;
import kotlin.jvm.internal.Intrinsics;
import unnamed.VerticalAlignment;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

final class ComposableSingletons$MyLeadsOverviewScreenKt$lambda$39495856$1 implements kotlin.jvm.functions.Function3 {
    public static final ComposableSingletons$MyLeadsOverviewScreenKt$lambda$39495856$1 INSTANCE = new ComposableSingletons$MyLeadsOverviewScreenKt$lambda$39495856$1();

    public ComposableSingletons$MyLeadsOverviewScreenKt$lambda$39495856$1() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope modifierFactory, Composer composer, int i) {
        // A null receiver fails here under the name $this$Button.
        Intrinsics.checkNotNullParameter(modifierFactory, "$this$Button");
        // Skips only when i & 17 equals 16 and the composer is skipping. For example, i = 16 is
        // skipped, while i = 1 gives 1 and draws.
        if ((i & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
            VerticalAlignment vertical = Alignments.CENTER_VERTICALLY;
            RowPolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangements.ROW_DEFAULT, vertical, composer, 48);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Captured before the node opens so the slot check below can compare against it.
            int i2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier materialize = ModifierMaterializer.materialize(composer, companion);
            Ui.Companion.getClass();
            Function23 function23 = ThemeDefaults.theme;
            Applier applier = composerImpl.getApplier();
            // Emit the row node holding the icon and the label
            composerImpl.startReusableNode();
            // Creates the node on first insertion and reuses it otherwise, so recomposition keeps
            // the same layout node.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function23);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composer, ThemeDefaults.surfaceColors, rowMeasurePolicy);
            Updater.set(composer, ThemeDefaults.secondaryColors, currentCompositionLocalMap);
            NodeSetter nodeSetter = ThemeDefaults.shapes;
            // Writes the key hash only on insert or when the stored slot no longer equals i2.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.nextSlot(), Integer.valueOf(i2))) {
                ErrorFactory.update(i2, composerImpl, i2, nodeSetter);
            }
            Updater.set(composer, ThemeDefaults.primaryColors, materialize);
            // The icon uses dp_8 as its third padding value and is sized to dp_28. Its colour
            // argument is 0L rather than a theme colour.
            IconKt.Icon(PainterResources.painterResource(R.drawable.ic_myleads_scan, composer, 6), null, SizeKt.size(PaddingKt.padding(companion, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.dp_8, composer, 0), 11), PrimitiveResources_androidKt.dimensionResource(R.dimen.dp_28, composer, 0)), 0L, composer, 48, 8);
            // Text size is derived from dp_18 and the second sp value from dp_0. The colour
            // argument is again 0L.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.scan_lead, composer, 0), null, 0L, CommonKt.getToSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.dp_18, composer, 0), composer, 0), null, CommonKt.getToSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.dp_0, composer, 0), composer, 0), null, 0L, 0, false, 0, 0, null, composer, 0, 0, 130934);
            // Must follow startReusableNode once the children are emitted, or the node nesting is
            // left open.
            composerImpl.endNode();
            return;
        }
        ((ComposerImpl) composer).skipToGroupEnd();
    }
}
