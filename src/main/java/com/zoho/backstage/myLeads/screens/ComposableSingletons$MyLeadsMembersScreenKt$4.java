/*
 * Draws a button's row content: a horizontal layout node holding the ic_myleads_add image followed
 * by the add_member text. The typed invoke either skips when the composer allows it, or it opens
 * the node, sets the node's measure policy, composition locals, key hash and modifier, emits both
 * children and closes the node. It follows the same sequence as the scan button row.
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

final class ComposableSingletons$MyLeadsMembersScreenKt$4 implements Function3 {
    public static final ComposableSingletons$MyLeadsMembersScreenKt$4 INSTANCE = new ComposableSingletons$MyLeadsMembersScreenKt$4();

    public ComposableSingletons$MyLeadsMembersScreenKt$4() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the raw arguments, unboxes the flags and returns Unit.INSTANCE as Function3
        // requires.
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // The flags masked with 17 must equal 16 to allow a skip: 16 may skip, while 0 or 17
        // always draw.
        if ((i & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
        // The measure policy is computed before the node opens so that the setter below can attach
        // it.
        MeasurePolicy measurePolicy = PolicyFactory.measurePolicy(Arrangements.START, verticalAlignment, composer, 48);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int currentCompositeKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier companion = Modifier.Companion;
        MaterializedModifier materializeModifier = ModifierMaterializer.materializeModifier(composer, companion);
        Ui.INSTANCE.getClass();
        NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
        NodeApplier applier = composerImpl.getApplier();
        // Must be matched by endNode at the end; a new node is built from CONSTRUCTOR only while
        // inserting, otherwise the current node is reused.
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Updater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
        Updater.set(composer, UiNodeSetters.SET_COMPOSITION_LOCALS, currentCompositionLocalMap);
        NodeSetter setCompositeKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
        // Writes the key hash on insertion or when the remembered value no longer equals it, which
        // skips the write for an unchanged hash.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            ComposeHelpers.updateCompositeKeyHash(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash);
        }
        Updater.set(composer, UiNodeSetters.SET_MODIFIER, materializeModifier);
        // Add icon with no content description; its modifier takes the dp_6 and dp_16 dimensions.
        ImageComposables.Image(PainterResources.painterResource(R.drawable.ic_myleads_add, composer, 6), null, c.l(b.l(companion, 0.0f, 0.0f, DimensionResolver.dpToPx(composer, R.dimen.dp_6), 11), DimensionResolver.dpToPx(composer, R.dimen.dp_16)), 0L, composer, 48, 8);
        // Label from add_member, with the dp_14 and dp_0 dimensions converted through
        // CommonKt.getToSp into sp values.
        TextKt.Text(StringResources_androidKt.stringResource(R.string.add_member, composer, 0), null, 0L, CommonKt.getToSp(DimensionResolver.dpToPx(composer, R.dimen.dp_14), composer, 0), null, CommonKt.getToSp(DimensionResolver.dpToPx(composer, R.dimen.dp_0), composer, 0), null, 0L, 0, false, 0, 0, null, composer, 0, 0, 130934);
        // Closes the node so the icon and label are its children; removing this call unbalances
        // the group.
        composerImpl.endNode();
    }
}
