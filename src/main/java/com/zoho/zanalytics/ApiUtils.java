/*
 * Subclass of Utils that adds no members of its own.
 */
package com.zoho.zanalytics;

class ApiUtils extends Utils {

}
