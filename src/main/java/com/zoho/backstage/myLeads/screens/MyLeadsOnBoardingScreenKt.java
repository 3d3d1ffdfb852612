package com.zoho.backstage.myLeads.screens;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.c;

import unnamed.AH0;
import unnamed.Aa2;
import kotlin.Unit;
import unnamed.ET0;
import unnamed.JD0;
import unnamed.PC;
import kotlin.jvm.functions.Function2;
import unnamed.RestartWithArgLambda;
import unnamed.Sv1;
import unnamed.UC;
import unnamed.ba2;
import unnamed.cD;
import unnamed.e11;
import unnamed.jt;
import unnamed.kz0;
import unnamed.ow1;
import unnamed.p42;
import unnamed.pr;
import unnamed.rq;
import unnamed.ru1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.tz;
import unnamed.xM;
import unnamed.z82;

public final class MyLeadsOnBoardingScreenKt {
    /**
     * navController is never read in the body. It is only captured by the restart lambda so a
     * restart calls this again with the same controller.
     */
    public static final void MyLeadsOnBoardingScreen(AH0 navController, UC $composer, int $changed) {
        cD $composer2 = (cD) $composer;
        $composer2.X(-893925963);
        // Runs the body when bit 0 of $changed is set or B() returns false. Otherwise it calls
        // P().
        if (($changed & 1) != 0 || !$composer2.B()) {
            FillElement fillMaxSize = c.c;
            kz0 boxPolicy = rq.e(pr.T, false);
            int compoundKeyHash = $composer2.P;
            ET0 localMap = $composer2.m();
            JD0 modifier = z82.d($composer2, fillMaxSize);
            xM constructor = PC.b;
            $composer2.Z();
            if ($composer2.O) {
                $composer2.l(constructor);
            } else {
                $composer2.i0();
            }
            Aa2.a($composer2, PC.f, boxPolicy);
            Aa2.a($composer2, PC.e, localMap);
            Function2 setCompositeKeyHash = PC.g;
            // Writes the key hash only when O is set or the stored value differs, so an unchanged
            // hash costs no write.
            if ($composer2.O || !Intrinsics.areEqual($composer2.K(), compoundKeyHash)) {
                jt.u(compoundKeyHash, $composer2, compoundKeyHash, setCompositeKeyHash);
            }
            Aa2.a($composer2, PC.d, modifier);
            ow1 textStyle = new ow1(tz.b, ba2.b(10), null, 0L, 0, 0L, 16777212);
            Sv1.b("MyLeadsOnBoardingScreen", null, 0L, 0L, null, 0L, new ru1(3), 0L, 0, false, 0, 0, textStyle, $composer2, 6, 1572864, 65022);
            $composer2.p(true);
        } else {
            $composer2.P();
        }
        e11 endRestartGroup = $composer2.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RestartWithArgLambda($changed, 1, navController);
        }
    }

    private static final Unit MyLeadsOnBoardingScreen$restart(AH0 navController, int $changed, UC $composer, int ignored) {
        MyLeadsOnBoardingScreen(navController, $composer, p42.j($changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit recompose(AH0 navController, int $changed, UC $composer, int ignored) {
        return MyLeadsOnBoardingScreen$restart(navController, $changed, $composer, ignored);
    }
}
