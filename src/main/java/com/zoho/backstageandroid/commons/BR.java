package com.zoho.backstageandroid.commons;

/**
 * Ids of the data binding variables of this package's layouts, as data binding numbers them.
 */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 1;
}
