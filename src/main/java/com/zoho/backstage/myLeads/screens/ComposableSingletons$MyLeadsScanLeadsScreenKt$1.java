/*
 * Emits one column layout node with no children. It fills the maximum size, uses
 * Arrangements.START and centres its content horizontally. The surface lambda in this package uses
 * it as its content through the holder's _lambda$_1682558591 field.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import unnamed.Alignments;
import unnamed.Arrangements;
import kotlin.jvm.functions.Function2;
import unnamed.ColumnLayout;
import unnamed.ColumnPolicy;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ErrorFactory;
import unnamed.Function23;
import kotlin.Unit;
import unnamed.ModifierMaterializer;
import unnamed.NodeSetter;
import unnamed.ThemeDefaults;
import unnamed.Ui;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$MyLeadsScanLeadsScreenKt$1 implements Function2 {
    public static final ComposableSingletons$MyLeadsScanLeadsScreenKt$1 INSTANCE = new ComposableSingletons$MyLeadsScanLeadsScreenKt$1();

    public ComposableSingletons$MyLeadsScanLeadsScreenKt$1() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits of i equal 2 and the composer is skipping. For example,
        // i = 2 is skipped, while i = 1 gives 1 and emits the node.
        if ((i & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            // This fill-whole-size element becomes the modifier materialized onto the column node.
            FillElement fillElement = SizeKt.FillWholeMaxSize;
            ColumnPolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.START, Alignments.CENTER_HORIZONTALLY, composer, 54);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Read before the node opens so the slot below can be checked against it.
            int i2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ModifierMaterializer.materialize(composer, fillElement);
            Ui.Companion.getClass();
            Function23 function23 = ThemeDefaults.theme;
            Applier applier = composerImpl.getApplier();
            // Emit an empty full-size column node
            composerImpl.startReusableNode();
            // The first pass creates the node with ThemeDefaults.theme. Later passes reuse the one
            // already in the tree.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function23);
            } else {
                composerImpl.useNode();
            }
            // Stores the column measure policy, the locals and then the modifier on the node
            // through their ThemeDefaults setters.
            Updater.set(composer, ThemeDefaults.surfaceColors, columnMeasurePolicy);
            Updater.set(composer, ThemeDefaults.secondaryColors, currentCompositionLocalMap);
            NodeSetter nodeSetter = ThemeDefaults.shapes;
            // The key hash is rewritten only when inserting or when the next slot holds a
            // different value.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.nextSlot(), Integer.valueOf(i2))) {
                ErrorFactory.update(i2, composerImpl, i2, nodeSetter);
            }
            Updater.set(composer, ThemeDefaults.primaryColors, materialize);
            // Closes the node straight after its properties are set, since the column has no
            // children.
            composerImpl.endNode();
            return;
        }
        ((ComposerImpl) composer).skipToGroupEnd();
    }
}
