package com.zoho.backstageandroid.commons.util

/**
 * Marks where an Rx chain was built; dropBreadcrumb pairs it with the chain's error.
 */
class BreadCrumbException : Exception()
