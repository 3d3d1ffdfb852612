/*
 * Builds Button content that places an add icon and the "add lead" label side by side in a row,
 * both tinted with the theme color from ColorKt. The typed invoke builds the row by hand. It works
 * out a start-arranged, vertically centered measure policy and opens a reusable layout node,
 * creating it on first composition and reusing it afterwards. It then writes the policy,
 * composition locals, key hash and modifier into the node, emits the icon and text as children,
 * and closes the node with endNode. The startReusableNode and endNode calls must stay paired
 * around the children.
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

final class ComposableSingletons$MyLeadsListingScreenKt$3 implements Function3 {
    /**
     * This is the only instance. It is stateless, so every Button that uses it shares it.
     */
    public static final ComposableSingletons$MyLeadsListingScreenKt$3 INSTANCE = new ComposableSingletons$MyLeadsListingScreenKt$3();

    public ComposableSingletons$MyLeadsListingScreenKt$3() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope modifierFactory, Composer $composer, int $changed) {
        // Throws if the Button's row scope receiver is null. The layout below builds its own row
        // instead of using this scope.
        Intrinsics.checkNotNullParameter(modifierFactory, "$this$Button");
        // The row is built when the masked flags differ from 16 or the composer is not skipping.
        // Otherwise skipToGroupEnd keeps the previous tree.
        if ((($changed & 17) != 16) || !((ComposerImpl) $composer).getSkipping()) {
            VerticalAlignment verticalAlignment = Alignment.CenterVertically;
            // Children are placed from the start edge and centered vertically.
            MeasurePolicy measurePolicy = MeasurePolicies.rowMeasurePolicy(Arrangement.Start, verticalAlignment, $composer, 48);
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            // The key hash and the locals are read before the node is opened and are written into
            // it further down.
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            // The row is given the empty Modifier.Companion, and the same empty modifier starts
            // the icon's modifier chain.
            Ui materialized = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function23 factory = ComposeUiNodeCompanion.Constructor;
            Applier applier = composerImpl.getApplier();
            // Emits the row node and applies its measure policy, locals, key hash and modifier
            composerImpl.startReusableNode();
            // While inserting, a new node is built from the Constructor factory. On recomposition
            // the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set($composer, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy);
            Updater.set($composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap);
            Function2 setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The key hash is written only when the node is new or the remembered value differs
            // from the current hash, so an unchanged hash is not rewritten.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                CompositeKeyHashes.update(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            Updater.set($composer, ComposeUiNodeCompanion.SetModifier, materialized);
            // The add drawable has no content description and uses the theme color. Its modifier
            // applies b.l with the dp_4 dimension, then c.l with dp_28.
            IconKt.Icon(PainterResources.painterResource(R.drawable.ic_myleads_add, $composer, 6), null, c.l(b.l(modifier, 0.0F, 0.0F, DimensionResolver.dpToPx($composer, R.dimen.dp_4), 11), DimensionResolver.dpToPx($composer, R.dimen.dp_28)), ColorKt.getThemeColorCompose(), $composer, 48, 0);
            String text = StringResources_androidKt.stringResource(R.string.add_lead, $composer, 0);
            // This label's size comes from dp_20. The add-lead label in the $6 lambda uses dp_14.
            long fontSize = CommonKt.getToSp(DimensionResolver.dpToPx($composer, R.dimen.dp_20), $composer, 0);
            long letterSpacing = CommonKt.getToSp(DimensionResolver.dpToPx($composer, R.dimen.dp_0), $composer, 0);
            TextKt.Text(text, null, ColorKt.getThemeColorCompose(), fontSize, null, letterSpacing, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 130930);
            // Closes the node opened by startReusableNode. The return that follows skips the
            // skipToGroupEnd branch.
            composerImpl.endNode();
            return;
        }
        ((ComposerImpl) $composer).skipToGroupEnd();
    }
}
