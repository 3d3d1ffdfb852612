/*
 * Fills a Button's row scope with an add-lead entry: the ic_myleads_add icon followed by the
 * add_lead text, both tinted with ColorKt.getThemeColorCompose(). It builds a row layout node by
 * hand. First it computes a vertically centred row measure policy, the compound key hash, the
 * current locals and a materialized modifier. Then it opens a reusable node, writes those values
 * onto it through Updater.set, emits the icon and the text as children, and closes the node. The
 * start and end node calls must stay paired around the children.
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
import com.zoho.backstage.myLeads.theme.ColorKt;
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

final class ComposableSingletons$MyLeadsOverviewScreenKt$lambda$2118386919$1 implements kotlin.jvm.functions.Function3 {
    public static final ComposableSingletons$MyLeadsOverviewScreenKt$lambda$2118386919$1 INSTANCE = new ComposableSingletons$MyLeadsOverviewScreenKt$lambda$2118386919$1();

    public ComposableSingletons$MyLeadsOverviewScreenKt$lambda$2118386919$1() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope modifierFactory, Composer composer, int i) {
        // The receiver is checked under the name $this$Button, so passing null fails at once
        // instead of deeper inside layout.
        Intrinsics.checkNotNullParameter(modifierFactory, "$this$Button");
        // Runs the body unless i & 17 equals 16 and the composer is skipping. For example, i = 16
        // gives 16 and is skipped when skipping, while i = 17 gives 17 and always draws.
        if ((i & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
            VerticalAlignment vertical = Alignments.CENTER_VERTICALLY;
            RowPolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangements.ROW_DEFAULT, vertical, composer, 48);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The compound key hash is read before the node opens and is compared with the slot
            // below to decide whether it must be rewritten.
            int i2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier materialize = ModifierMaterializer.materialize(composer, companion);
            Ui.Companion.getClass();
            Function23 function23 = ThemeDefaults.theme;
            Applier applier = composerImpl.getApplier();
            // Emit the row node holding the icon and the label
            composerImpl.startReusableNode();
            // On first composition a new node is created with ThemeDefaults.theme. On later passes
            // the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function23);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, the locals map and, last, the materialized modifier are each
            // stored on the node through their ThemeDefaults setter.
            Updater.set(composer, ThemeDefaults.surfaceColors, rowMeasurePolicy);
            Updater.set(composer, ThemeDefaults.secondaryColors, currentCompositionLocalMap);
            NodeSetter nodeSetter = ThemeDefaults.shapes;
            // The key hash is written only when inserting or when the next slot differs from i2. A
            // recomposition whose slot already holds the same hash leaves it untouched.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.nextSlot(), Integer.valueOf(i2))) {
                ErrorFactory.update(i2, composerImpl, i2, nodeSetter);
            }
            Updater.set(composer, ThemeDefaults.primaryColors, materialize);
            // The icon gets dp_8 as its third padding value, which keeps it apart from the label,
            // and is then sized to dp_28.
            IconKt.Icon(PainterResources.painterResource(R.drawable.ic_myleads_add, composer, 6), null, SizeKt.size(PaddingKt.padding(companion, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.dp_8, composer, 0), 11), PrimitiveResources_androidKt.dimensionResource(R.dimen.dp_28, composer, 0)), ColorKt.getThemeColorCompose(), composer, 48, 0);
            // Label size comes from dp_18 and the second sp value from dp_0. Its colour is the
            // same theme colour as the icon.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.add_lead, composer, 0), null, ColorKt.getThemeColorCompose(), CommonKt.getToSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.dp_18, composer, 0), composer, 0), null, CommonKt.getToSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.dp_0, composer, 0), composer, 0), null, 0L, 0, false, 0, 0, null, composer, 0, 0, 130930);
            // Closes the node opened by startReusableNode. Without it the composer's node nesting
            // would not balance.
            composerImpl.endNode();
            return;
        }
        ((ComposerImpl) composer).skipToGroupEnd();
    }
}
