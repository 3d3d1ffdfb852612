package com.zoho.zanalytics.inappupdates;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The update prompt the server answers for this app version: its texts, the update's id and type,
 * the store link, and the user's last answer. It travels in the alert fragment's arguments
 * ("versionAlertData") and in the activity's saved state ("respObject").
 */
public class AppUpdateAlertData implements Parcelable {
    public String updateId;
    public String updateType;
    public String popupType;
    public String alertType;
    public String title;
    public String extraMessage;
    public String remindLaterText;
    public String updateText;
    public String cancelText;
    public String updateUrl;
    public int userResponse;

    public AppUpdateAlertData() {
    }

    protected AppUpdateAlertData(Parcel in) {
        updateId = in.readString();
        updateType = in.readString();
        popupType = in.readString();
        alertType = in.readString();
        title = in.readString();
        extraMessage = in.readString();
        remindLaterText = in.readString();
        updateText = in.readString();
        cancelText = in.readString();
        updateUrl = in.readString();
        userResponse = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(updateId);
        dest.writeString(updateType);
        dest.writeString(popupType);
        dest.writeString(alertType);
        dest.writeString(title);
        dest.writeString(extraMessage);
        dest.writeString(remindLaterText);
        dest.writeString(updateText);
        dest.writeString(cancelText);
        dest.writeString(updateUrl);
        dest.writeInt(userResponse);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppUpdateAlertData> CREATOR = new Creator<AppUpdateAlertData>() {
        @Override
        public AppUpdateAlertData createFromParcel(Parcel in) {
            return new AppUpdateAlertData(in);
        }

        @Override
        public AppUpdateAlertData[] newArray(int size) {
            return new AppUpdateAlertData[size];
        }
    };
}
