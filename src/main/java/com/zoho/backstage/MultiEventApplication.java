package com.zoho.backstage;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.TaskDispatcher2;
import unnamed.ZohoApplication;

public class MultiEventApplication extends ZohoApplication {
    public static final int CLASS_INIT = 0;
    /**
     * Built by the dispatcher on the first getValue() call, not when the application starts.
     */
    public final Lazy lazyValue = LazyKt.lazy(new TaskDispatcher2(12, this));
}
