package com.zoho.zanalytics.inappupdates;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The look of the update prompt: the colour of its update button. Passed in the fragment's
 * arguments ("alertUi"); without one the fragment uses this default.
 */
public class AppUpdateAlertUI implements Parcelable {
    public int buttonColor = Color.BLACK;

    public AppUpdateAlertUI() {
    }

    protected AppUpdateAlertUI(Parcel in) {
        buttonColor = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(buttonColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppUpdateAlertUI> CREATOR = new Creator<AppUpdateAlertUI>() {
        @Override
        public AppUpdateAlertUI createFromParcel(Parcel in) {
            return new AppUpdateAlertUI(in);
        }

        @Override
        public AppUpdateAlertUI[] newArray(int size) {
            return new AppUpdateAlertUI[size];
        }
    };
}
