/*
 * Holds static screen-tracking state: a lock object, a queue of JSON records and a map from screen
 * name to screen, all created when the class loads.
 */
package com.zoho.zanalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

class ScreenProcessor
{

    public static final Object lock;

    public static ArrayList<JSONObject> jsonQueue = new ArrayList<>();

    public static HashMap<String, Screen> screensByName = new HashMap<String, Screen>();

    static
    {
        new ConcurrentHashMap<>();
        lock = new Object();
    }

    public ScreenProcessor()
    {
    }
}
