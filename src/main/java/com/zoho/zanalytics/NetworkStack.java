package com.zoho.zanalytics;

/**
 * The way the module reaches its server. HUrlStack is the one used.
 */
interface NetworkStack {
}
