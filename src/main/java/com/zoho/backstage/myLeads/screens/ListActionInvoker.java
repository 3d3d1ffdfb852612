/*
 * Implements a no-argument callback that runs one of three screen handlers, chosen by `kind`, each
 * given the stored keyboard controller and focus manager.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function0;
import unnamed.KeyboardController;

public final class ListActionInvoker implements Function0 {
    public final int kind;
    public final KeyboardController primary;
    public final FocusManager secondary;

    public ListActionInvoker(KeyboardController keyboardController, FocusManager focusManager, int i) {
        this.kind = i;
        this.primary = keyboardController;
        this.secondary = focusManager;
    }

    @Override
    public final Object invoke() {
        // Kind 0 goes to the add-lead handler and 1 to the listing handler; every other value,
        // negative ones included, falls through to the members-screen handler.
        switch (this.kind) {
            case 0:
                return MyLeadsAddLeadScreenKt$MyLeadsAddLeadScreen$5.clearKeyboardAndFocus(this.primary, this.secondary);
            case 1:
                return MyLeadsListingScreenKt$MyLeadsListingScreen$7.clearFocus(this.primary, this.secondary);
            default:
                return MyLeadsMembersScreenKt$MyLeadsMembersScreen$10.clearFocusAndKeyboard(this.primary, this.secondary);
        }
    }
}
