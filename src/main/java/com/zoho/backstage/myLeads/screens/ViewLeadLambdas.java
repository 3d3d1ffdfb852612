/*
 * Holds five kC wrappers, created once when the class loads. Each wraps one of the lambda
 * singletons: placeholder, edit title, edit icon, delete text and delete icon. Each uses false and
 * its own int, and every getter returns the same stored instance on each call.
 */
package com.zoho.backstage.myLeads.screens;

import kotlin.jvm.functions.Function2;
import unnamed.kC;

public final class ViewLeadLambdas {
    public static final ViewLeadLambdas INSTANCE = new ViewLeadLambdas();
    /**
     * Each field gets its own distinct int, so no two wrappers share one. The getters never
     * rebuild these objects.
     */
    private static Function2 placeholderLambda = new kC(ViewLeadPlaceholderLambda.INSTANCE, false, -1742914334);
    private static Function2 editTitleLambda = new kC(ViewLeadEditTitleLambda.INSTANCE, false, -662638386);
    private static Function2 editIconLambda = new kC(ViewLeadEditIconLambda.INSTANCE, false, 434442058);
    private static Function2 deleteTextLambda = new kC(ViewLeadDeleteTextLambda.INSTANCE, false, 408012791);
    private static Function2 deleteIconLambda = new kC(ViewLeadDeleteIconLambda.INSTANCE, false, -1859635341);

    public final Function2 getDeleteIconLambda() {
        return deleteIconLambda;
    }

    public final Function2 getDeleteTextLambda() {
        return deleteTextLambda;
    }

    public final Function2 getEditIconLambda() {
        return editIconLambda;
    }

    public final Function2 getEditTitleLambda() {
        return editTitleLambda;
    }

    public final Function2 getPlaceholderLambda() {
        return placeholderLambda;
    }
}
