/*
 * Composes a placeholder screen made of one node, sized by a FillElement and laid out by the
 * policy from rq.e. The node holds a single text: the fixed literal "MyLeadsOnBoardingScreen", in
 * a style built from tz.b and ba2.b(10). It follows the restart-group pattern: $changed and
 * getSkipping() decide whether the body runs. A restart block capturing navController is then
 * registered so recompose can re-run the screen with bit 0 forced on.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.c;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavHostController;

import unnamed.Aa2;
import kotlin.Unit;
import unnamed.ET0;
import kotlin.jvm.functions.Function2;
import unnamed.RestartWithArgLambda;
import unnamed.Sv1;
import unnamed.ba2;
import unnamed.jt;
import unnamed.kz0;
import unnamed.ow1;
import unnamed.pr;
import unnamed.rq;
import unnamed.ru1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.tz;
import unnamed.xM;
import unnamed.z82;

public final class MyLeadsOnBoardingScreenKt {
    /**
     * navController plays no part in the body. It is only captured by the restart block, so a
     * re-run receives the same controller.
     */
    public static final void MyLeadsOnBoardingScreen(NavHostController navController, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-893925963);
        // Runs the body when bit 0 of $changed is set or getSkipping() returns false. Otherwise it
        // calls skipToGroupEnd().
        if (($changed & 1) != 0 || !$composer2.getSkipping()) {
            FillElement fillMaxSize = c.c;
            kz0 boxPolicy = rq.e(pr.T, false);
            int compoundKeyHash = $composer2.getCompoundKeyHash();
            ET0 localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier = z82.d($composer2, fillMaxSize);
            xM constructor = ComposeUiNode.Companion.getConstructor();
            // startReusableNode must be balanced by endNode after the text, or the composer's
            // group nesting breaks.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Aa2.a($composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            Aa2.a($composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written only on insert or when it differs from the remembered value.
            if ($composer2.getInserting() || !Intrinsics.areEqual($composer2.rememberedValue(), compoundKeyHash)) {
                jt.u(compoundKeyHash, $composer2, compoundKeyHash, setCompositeKeyHash);
            }
            Aa2.a($composer2, ComposeUiNode.Companion.getSetModifier(), modifier);
            ow1 textStyle = new ow1(tz.b, ba2.b(10), null, 0L, 0, 0L, 16777212);
            // The text is a fixed literal, not a string resource, so it does not change with
            // locale.
            Sv1.b("MyLeadsOnBoardingScreen", null, 0L, 0L, null, 0L, new ru1(3), 0L, 0, false, 0, 0, textStyle, $composer2, 6, 1572864, 65022);
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // A null result means there is no scope to update, so nothing is registered.
            endRestartGroup.updateScope(new RestartWithArgLambda($changed, 1, navController));
        }
    }

    private static final Unit MyLeadsOnBoardingScreen$restart(NavHostController navController, int $changed, Composer $composer, int ignored) {
        // updateChangedFlags keeps bit 0, so the restarted call always takes the body branch.
        MyLeadsOnBoardingScreen(navController, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * This is the public restart entry. The last argument is ignored.
     */
    public static Unit recompose(NavHostController navController, int $changed, Composer $composer, int ignored) {
        return MyLeadsOnBoardingScreen$restart(navController, $changed, $composer, ignored);
    }
}
