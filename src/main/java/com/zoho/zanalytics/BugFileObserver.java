/*
 * FileObserver subclass that ignores every event other than CREATE; its constructor is protected,
 * so only the package and subclasses can create one.
 */
package com.zoho.zanalytics;

import android.os.FileObserver;

import java.io.File;

class BugFileObserver extends FileObserver {

    @Override
    public void onEvent(int event, String path) {
        if(event!= FileObserver.CREATE) {
            return;
        }
        try {
            throw null;
        } catch(Exception e) {
            new StringBuilder().append((String) null).append("/").append(path);
            throw null;
        }


    }

    protected BugFileObserver() {
        super((File) null);
    }

}
