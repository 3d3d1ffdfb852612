/*
 * Declares a ContextWrapper subclass created with no base context, plus a zero flags constant.
 */
package com.zoho.zanalytics;

import android.content.ContextWrapper;

class LocalizedContextWrapper extends ContextWrapper
{
    public static final int DEFAULT_FLAGS = 0;

    protected LocalizedContextWrapper()
    {
        super(null);
    }

}
