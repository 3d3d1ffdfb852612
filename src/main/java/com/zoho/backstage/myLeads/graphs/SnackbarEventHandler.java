/*
 * Adapts eight snackbar forwarding functions to one Function1 type. The kind chosen at
 * construction picks which navigation-graph forwarder receives the stored callback and the
 * incoming event, and that forwarder's result is returned unchanged.
 */
package com.zoho.backstage.myLeads.graphs;

import com.zoho.backstage.myLeads.utils.CustomSnackbarViewEvent;

import kotlin.jvm.functions.Function1;

public final class SnackbarEventHandler implements Function1 {
    /**
     * Both fields are final and set once, so a given handler always routes to the same forwarder
     * with the same callback.
     */
    public final int kind;
    public final Function1 callback;

    public SnackbarEventHandler(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    // Hands the snackbar event to the navigation graph handler picked by kind.
    @Override
    public final Object invoke(Object event) {
        // Kinds 0 to 6 map in order to the first seven forwarders. For example, kind 3 calls the
        // fourth. Any other value, including negatives and 7 or above, goes to the eighth.
        int handlerKind = this.kind;
        Function1 handlerCallback = this.callback;
        // Invoking with anything other than a CustomSnackbarViewEvent throws ClassCastException
        // here. A null event passes the cast unchanged.
        CustomSnackbarViewEvent snackbarEvent = (CustomSnackbarViewEvent) event;
        switch (handlerKind) {
            case 0:
                return MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$1.forwardSnackbarEvent(handlerCallback, snackbarEvent);
            case 1:
                return MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$2.forwardSnackbarEvent(handlerCallback, snackbarEvent);
            case 2:
                return MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$3.forwardSnackbarEvent(handlerCallback, snackbarEvent);
            case 3:
                return MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$4.forwardSnackbarEvent(handlerCallback, snackbarEvent);
            case 4:
                return MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$5.forwardSnackbarEvent(handlerCallback, snackbarEvent);
            case 5:
                return MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$6.forwardSnackbarEvent(handlerCallback, snackbarEvent);
            case 6:
                return MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$7.forwardSnackbarEvent(handlerCallback, snackbarEvent);
            default:
                return MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$8.forwardSnackbarEvent(handlerCallback, snackbarEvent);
        }
    }
}
