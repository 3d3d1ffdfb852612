/*
 * Implements bO0's single method e by passing the exception straight to a static handler.
 */
package com.zoho.backstage.myLeads.utils;

import unnamed.bO0;

public final class QrFailureListener implements bO0 {
    @Override // unnamed.bO0
    public final void e(Exception exc) {
        QrRecognitionAnalyzer$analyze$1.onScanFailure(exc);
    }
}
