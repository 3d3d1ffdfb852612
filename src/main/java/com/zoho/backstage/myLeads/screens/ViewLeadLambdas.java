package com.zoho.backstage.myLeads.screens;

import unnamed.f90;
import unnamed.kC;

/**
 * Holds one shared wrapper per View Lead slot. The fields are assigned only here, so each getter
 * returns the same instance on every call. The int argument differs per wrapper.
 */
public final class ViewLeadLambdas {
    public static final ViewLeadLambdas INSTANCE = new ViewLeadLambdas();
    private static f90 placeholderLambda = new kC(ViewLeadPlaceholderLambda.INSTANCE, false, -1742914334);
    private static f90 editTitleLambda = new kC(ViewLeadEditTitleLambda.INSTANCE, false, -662638386);
    private static f90 editIconLambda = new kC(ViewLeadEditIconLambda.INSTANCE, false, 434442058);
    private static f90 deleteTextLambda = new kC(ViewLeadDeleteTextLambda.INSTANCE, false, 408012791);
    private static f90 deleteIconLambda = new kC(ViewLeadDeleteIconLambda.INSTANCE, false, -1859635341);

    public final f90 getDeleteIconLambda() {
        return deleteIconLambda;
    }

    public final f90 getDeleteTextLambda() {
        return deleteTextLambda;
    }

    public final f90 getEditIconLambda() {
        return editIconLambda;
    }

    public final f90 getEditTitleLambda() {
        return editTitleLambda;
    }

    public final f90 getPlaceholderLambda() {
        return placeholderLambda;
    }
}
