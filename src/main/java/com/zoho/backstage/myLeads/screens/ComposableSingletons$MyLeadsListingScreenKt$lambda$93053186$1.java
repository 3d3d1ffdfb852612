/*
 * Draws a button's row content: a horizontal layout node holding the ic_myleads_scan image
 * followed by the scan_lead text, sized from dimension resources. The typed invoke either skips
 * when the composer allows it, or it opens the node, sets the node's measure policy, composition
 * locals, key hash and modifier, emits both children and closes the node.
 * ComposableSingletons$MyLeadsListingScreenKt wraps the shared INSTANCE under key 93053186.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.foundation.layout.b;
import androidx.compose.foundation.layout.c;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;

import com.zoho.backstage.R;
import com.zoho.backstage.myLeads.utils.CommonKt;

import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.ComposeHelpers;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.DimensionResolver;
import kotlin.Unit;
import unnamed.ImageComposables;
import kotlin.jvm.functions.Function3;
import unnamed.MaterializedModifier;
import androidx.compose.foundation.layout.RowScope;
import unnamed.ModifierMaterializer;
import unnamed.NodeApplier;
import unnamed.NodeFactory;
import unnamed.NodeSetter;
import unnamed.PainterResources;
import unnamed.PolicyFactory;
import unnamed.Ui;
import unnamed.UiNodeSetters;
import kotlin.jvm.internal.Intrinsics;
import unnamed.VerticalAlignment;

final class ComposableSingletons$MyLeadsListingScreenKt$lambda$93053186$1 implements Function3 {
    public static final ComposableSingletons$MyLeadsListingScreenKt$lambda$93053186$1 INSTANCE = new ComposableSingletons$MyLeadsListingScreenKt$lambda$93053186$1();

    public ComposableSingletons$MyLeadsListingScreenKt$lambda$93053186$1() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the raw arguments and unboxes the Number into the int flags; Unit.INSTANCE is
        // returned because the generic Function3 contract needs an Object result.
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // A skip is considered only when the flags masked with 17 equal 16: flags 16 may skip,
        // while 17 or 0 fall through and the row is always drawn.
        if ((i & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
        MeasurePolicy measurePolicy = PolicyFactory.measurePolicy(Arrangements.START, verticalAlignment, composer, 48);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int currentCompositeKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier companion = Modifier.Companion;
        MaterializedModifier materializeModifier = ModifierMaterializer.materializeModifier(composer, companion);
        Ui.INSTANCE.getClass();
        NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
        NodeApplier applier = composerImpl.getApplier();
        // Paired with endNode below; on first insertion a node is built from CONSTRUCTOR,
        // otherwise the node already in place is reused.
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Updater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
        Updater.set(composer, UiNodeSetters.SET_COMPOSITION_LOCALS, currentCompositionLocalMap);
        NodeSetter setCompositeKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
        // The key hash is written on insertion or when the remembered value differs from the
        // current hash, so an unchanged hash is not rewritten.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            ComposeHelpers.updateCompositeKeyHash(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash);
        }
        Updater.set(composer, UiNodeSetters.SET_MODIFIER, materializeModifier);
        // Scan icon with no content description; its modifier takes the dp_4 and dp_28 dimensions
        // resolved by DimensionResolver.dpToPx.
        ImageComposables.Image(PainterResources.painterResource(R.drawable.ic_myleads_scan, composer, 6), null, c.l(b.l(companion, 0.0f, 0.0f, DimensionResolver.dpToPx(composer, R.dimen.dp_4), 11), DimensionResolver.dpToPx(composer, R.dimen.dp_28)), 0L, composer, 48, 8);
        // Label from scan_lead, with the dp_20 and dp_0 dimensions converted through
        // CommonKt.getToSp into sp values.
        TextKt.Text(StringResources_androidKt.stringResource(R.string.scan_lead, composer, 0), null, 0L, CommonKt.getToSp(DimensionResolver.dpToPx(composer, R.dimen.dp_20), composer, 0), null, CommonKt.getToSp(DimensionResolver.dpToPx(composer, R.dimen.dp_0), composer, 0), null, 0L, 0, false, 0, 0, null, composer, 0, 0, 130934);
        // Closes the node opened by startReusableNode so the image and text become its children;
        // without it the group stays unbalanced.
        composerImpl.endNode();
    }
}
