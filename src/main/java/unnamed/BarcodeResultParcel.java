/*
 * Carries one barcode result through a Parcel: format, display and raw text, value type, corner
 * points, nine nested parcelable objects, raw bytes, a flag and a double. writeToParcel writes
 * each field under its own numeric id, 2 to 18 in field order, inside one object frame. CREATOR is
 * a ParcelableCreator built with the argument 28.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class BarcodeResultParcel
        extends SafeParcelBase {

    public static final Parcelable.Creator<BarcodeResultParcel> CREATOR = new
            ParcelableCreator(28);

    public int format;

    public String displayValue;

    public String rawValue;

    public int valueType;

    public Point[] points;

    public ContactInfoData contactInfo;

    public ParcelableCode phoneInfo;

    public SmsData smsInfo;

    public WifiData wifiInfo;

    public UrlData urlInfo;

    public r72 geoPoint;

    public EventFilterParcel calendarEvent;

    public PersonData personInfo;
    public DriverLicenseData driverLicense;
    public byte[] rawBytes;
    public boolean flagged;
    public double doubleValue;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start marks the frame opened here and must be passed to finishObject after the last
        // field has been written.
        int start = ParcelWriter.beginObject(parcel, 20293);
        int formatValue = format;
        // Fixed-size fields write a header with their id and byte size, 4 for an int, and then the
        // raw value. Strings, arrays and nested objects go through writers that take only the id.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(formatValue);
        ParcelWriter.writeString(parcel, 3, displayValue);
        ParcelWriter.writeString(parcel, 4, rawValue);
        int valueTypeValue = valueType;
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(valueTypeValue);
        ParcelWriter.writeTypedArray(parcel, 6, points, flags);
        ParcelWriter.writeParcelable(parcel, 7, contactInfo, flags);
        ParcelWriter.writeParcelable(parcel, 8, phoneInfo, flags);
        ParcelWriter.writeParcelable(parcel, 9, smsInfo, flags);
        ParcelWriter.writeParcelable(parcel, 10, wifiInfo, flags);
        ParcelWriter.writeParcelable(parcel, 11, urlInfo, flags);
        ParcelWriter.writeParcelable(parcel, 12, geoPoint, flags);
        ParcelWriter.writeParcelable(parcel, 13, calendarEvent, flags);
        ParcelWriter.writeParcelable(parcel, 14, personInfo, flags);
        ParcelWriter.writeParcelable(parcel, 15, driverLicense, flags);
        ParcelWriter.writeByteArray(parcel, 16, rawBytes);
        // The boolean is stored as an int, 1 for true and 0 for false, under a 4-byte header.
        int flaggedValue = this.flagged ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 17, 4);
        parcel.writeInt(flaggedValue);
        double doubleVal = this.doubleValue;
        // The double is written under a header of size 8.
        ParcelWriter.writeHeader(parcel, 18, 8);
        parcel.writeDouble(doubleVal);
        ParcelWriter.finishObject(parcel, start);
    }
}
