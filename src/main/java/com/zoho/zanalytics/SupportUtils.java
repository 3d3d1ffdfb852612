package com.zoho.zanalytics;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * State shared by the support screens: the user and device details offered with a report
 * (stringCache and valueCache, name to value), the detail files prepared for it, and the areas
 * marked on a screenshot. Lists are read and replaced under the SupportUtils.class lock.
 */
class SupportUtils {
    static final ConcurrentHashMap<String, String> stringCache = new ConcurrentHashMap<>();
    static final ConcurrentHashMap<String, String> valueCache = new ConcurrentHashMap<>();
    static ArrayList<String> pendingFiles = new ArrayList<>();
    static ArrayList<Rect> selectionRects = new ArrayList<>();
    static String lastName = "";
    static String lastPath = "";

    private static final ArrayList<String> selectedFiles = new ArrayList<>();

    private SupportUtils() {
    }

    /**
     * The names of the files chosen to go with the report, oldest first.
     */
    static synchronized ArrayList<String> getSelectedFiles() {
        return selectedFiles;
    }
}
