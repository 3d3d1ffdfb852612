package com.zoho.zanalytics;

/**
 * Marks the enums of ZAEvents as trackable events. It declares nothing: each event is told apart
 * by its enum type and constant name.
 */
public interface ZAEventProtocol {
}
