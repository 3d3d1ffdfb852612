/*
 * Empty class whose only member is a public no-argument constructor.
 */
package com.zoho.zanalytics;

class Singleton {

    public Singleton() {

    }
}
