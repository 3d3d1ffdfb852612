/*
 * Empty public class with no members of its own.
 */
package com.zoho.zanalytics;

public class ApiTracker {
}
