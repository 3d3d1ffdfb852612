/*
 * Provides a NetworkStack implementation that has only a no-argument constructor.
 */
package com.zoho.zanalytics;

class HUrlStack implements NetworkStack
{
    public HUrlStack()
    {

    }
}
