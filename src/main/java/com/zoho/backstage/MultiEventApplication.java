/*
 * Application subclass whose appComponent is built only on first read, through a TaskDispatcher2
 * given this application.
 */
package com.zoho.backstage;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.BaseEventApplication;
import unnamed.TaskDispatcher2;

public class MultiEventApplication extends BaseEventApplication {
    public static final int CLASS_INIT = 0;
    public final Lazy appComponent = LazyKt.lazy(new TaskDispatcher2(12, this));
}
