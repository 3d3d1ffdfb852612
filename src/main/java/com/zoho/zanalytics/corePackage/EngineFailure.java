package com.zoho.zanalytics.corePackage;

/**
 * Thrown when the module's setup is invalid, with the reason as its message.
 */
public class EngineFailure extends Exception {
    public EngineFailure(String message) {
        super(message);
    }
}
