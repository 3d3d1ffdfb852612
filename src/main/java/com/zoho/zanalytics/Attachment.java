/*
 * Parcelable, observable model of one attachment: image URL, title, description, file name and an
 * optional thumbnail bitmap.
 */
package com.zoho.zanalytics;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

class Attachment extends androidx.databinding.BaseObservable implements Parcelable {

    public String imageUrl;

    public String title;

    public String description;

    public String fileName;

    public Bitmap thumbnail;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four strings go in as one array in the order title, description, imageUrl, fileName;
        // the Parcel constructor must read them back in that same order, followed by the
        // thumbnail.
        dest.writeStringArray(new String[]{title, description, imageUrl, fileName});
        dest.writeValue(thumbnail);
    }

    public Attachment() {
    }

    private Attachment(Parcel in) {
        // Sized 4 to match the array written by writeToParcel, since readStringArray needs an
        // array of the written length.
        String[] values = new String[4];
        in.readStringArray(values);
        title = values[0];
        description = values[1];
        imageUrl = values[2];
        fileName = values[3];
        thumbnail = (Bitmap) in.readValue(Bitmap.class.getClassLoader());
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return new Attachment(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new Attachment[size];
        }
    };
}
