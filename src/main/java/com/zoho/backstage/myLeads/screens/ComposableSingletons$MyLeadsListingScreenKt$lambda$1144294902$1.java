/*
 * Builds OutlinedButton content that places an export icon before the "export" label in a row,
 * both tinted with the theme color from ColorKt. The typed invoke computes a start-arranged,
 * vertically centered measure policy and opens a reusable layout node, creating it on first
 * composition and reusing it later. It then writes the policy, composition locals, key hash and
 * modifier into the node, emits the icon and text as children, and closes the node with endNode.
 * The startReusableNode and endNode calls must stay paired.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.foundation.layout.b;
import androidx.compose.foundation.layout.c;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import com.zoho.backstage.R;
import com.zoho.backstage.myLeads.theme.ColorKt;
import com.zoho.backstage.myLeads.utils.CommonKt;

import unnamed.Alignment;
import unnamed.Arrangement;
import unnamed.ComposeUiNodeCompanion;
import unnamed.ComposedModifierKt;
import unnamed.CompositeKeyHashes;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.DimensionResolver;
import kotlin.Unit;
import unnamed.Function23;
import unnamed.IconKt;
import kotlin.jvm.functions.Function2;
import unnamed.MeasurePolicies;
import androidx.compose.foundation.layout.RowScope;
import unnamed.PainterResources;
import unnamed.Ui;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import unnamed.VerticalAlignment;

final class ComposableSingletons$MyLeadsListingScreenKt$lambda$1144294902$1 implements Function3 {
    /**
     * This is the only instance. It has no fields, so sharing it carries no state.
     */
    public static final ComposableSingletons$MyLeadsListingScreenKt$lambda$1144294902$1 INSTANCE = new ComposableSingletons$MyLeadsListingScreenKt$lambda$1144294902$1();

    public ComposableSingletons$MyLeadsListingScreenKt$lambda$1144294902$1() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope modifierFactory, Composer $composer, int $changed) {
        // Throws if the OutlinedButton's row scope receiver is null. The scope is not used
        // afterwards.
        Intrinsics.checkNotNullParameter(modifierFactory, "$this$OutlinedButton");
        // The row is built when the masked flags differ from 16 or the composer is not skipping.
        // Otherwise skipToGroupEnd keeps the previous tree.
        if ((($changed & 17) != 16) || !((ComposerImpl) $composer).getSkipping()) {
            VerticalAlignment verticalAlignment = Alignment.CenterVertically;
            // Children start at the leading edge and are centered vertically.
            MeasurePolicy measurePolicy = MeasurePolicies.rowMeasurePolicy(Arrangement.Start, verticalAlignment, $composer, 48);
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            // The key hash and locals are read before the node opens and are written into it
            // further down.
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Ui materialized = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function23 factory = ComposeUiNodeCompanion.Constructor;
            Applier applier = composerImpl.getApplier();
            // Emits the row node and applies its measure policy, locals, key hash and modifier
            composerImpl.startReusableNode();
            // While inserting, the node comes from the Constructor factory. On recomposition the
            // existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set($composer, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy);
            Updater.set($composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap);
            Function2 setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The key hash is written only when the node is new or the remembered hash no longer
            // matches the current one.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                CompositeKeyHashes.update(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            Updater.set($composer, ComposeUiNodeCompanion.SetModifier, materialized);
            // The export drawable uses b.l with dp_6 and c.l with dp_16, and it is tinted with the
            // theme color.
            IconKt.Icon(PainterResources.painterResource(R.drawable.ic_myleads_export, $composer, 6), null, c.l(b.l(modifier, 0.0F, 0.0F, DimensionResolver.dpToPx($composer, R.dimen.dp_6), 11), DimensionResolver.dpToPx($composer, R.dimen.dp_16)), ColorKt.getThemeColorCompose(), $composer, 48, 0);
            // The label size comes from dp_14 and the letter spacing from dp_0, both converted
            // with getToSp. The label uses the theme color.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.export, $composer, 0), null, ColorKt.getThemeColorCompose(), CommonKt.getToSp(DimensionResolver.dpToPx($composer, R.dimen.dp_14), $composer, 0), null, CommonKt.getToSp(DimensionResolver.dpToPx($composer, R.dimen.dp_0), $composer, 0), null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 130930);
            // Closes the row node. The return keeps control out of the skipToGroupEnd branch.
            composerImpl.endNode();
            return;
        }
        ((ComposerImpl) $composer).skipToGroupEnd();
    }
}
