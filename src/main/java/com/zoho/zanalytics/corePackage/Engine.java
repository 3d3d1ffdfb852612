/*
 * Abstract base whose constructor instantiates Strokes, which initializes that class's static
 * listener list.
 */
package com.zoho.zanalytics.corePackage;

public abstract class Engine {
    public Engine() {
        new Strokes();
    }

}
