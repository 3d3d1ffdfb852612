package com.zoho.zanalytics.inappupdates;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The server's answer when this device cannot take the update in the app; the activity keeps it in
 * its saved state ("respObject") like the alert data.
 */
public class AppUpdateNotSupportedFallbackData implements Parcelable {

    public AppUpdateNotSupportedFallbackData() {
    }

    protected AppUpdateNotSupportedFallbackData(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppUpdateNotSupportedFallbackData> CREATOR = new Creator<AppUpdateNotSupportedFallbackData>() {
        @Override
        public AppUpdateNotSupportedFallbackData createFromParcel(Parcel in) {
            return new AppUpdateNotSupportedFallbackData(in);
        }

        @Override
        public AppUpdateNotSupportedFallbackData[] newArray(int size) {
            return new AppUpdateNotSupportedFallbackData[size];
        }
    };
}
