/*
 * Function0 that routes invoke to one of five static helpers chosen by index, passing the stored
 * delegate along; it never calls the delegate itself.
 */
package com.zoho.backstage.myLeads.utils;

import kotlin.jvm.functions.Function0;

public final class SwitchedLambda implements Function0 {

    public final int index;
    public final Function0 delegate;

    public SwitchedLambda(Function0 supplier, int i) {
        this.index = i;
        this.delegate = supplier;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 3 each pick a helper explicitly; any other value, including a negative one,
        // falls to default and calls CommonKt$MyLeadsTopAppBar$4.invokeSecond.
        switch (this.index) {
            case 0:
                return CommonKt$AlertBoxComposable$1.invokeSecond(this.delegate);
            case 1:
                return CommonKt$AlertBoxComposable$1.invokeFirst(this.delegate);
            case 2:
                return CommonKt$MyLeadsTopAppBar$3.invokeFirst(this.delegate);
            case 3:
                return CommonKt$MyLeadsTopAppBar$4.invokeFirst(this.delegate);
            default:
                return CommonKt$MyLeadsTopAppBar$4.invokeSecond(this.delegate);
        }
    }
}
