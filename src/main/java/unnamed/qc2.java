/*
 * Holds an immutable parcelable record of a value: its text forms, bytes, corner points, type
 * codes and optional typed payload parcels. It writes them as a sequence of numbered fields that
 * the shared CREATOR must read back by the same numbers.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class qc2 extends ParcelBase {
   /**
    * Reading back is delegated to a shared creator instance, whose field ids must match those
    * written in writeToParcel.
    */
   public static final Parcelable.Creator<qc2> CREATOR = new ParcelCreators(6);
   public final byte[] rawBytes;
   public final int format;
   public final String rawValue;
   public final String displayValue;
   public final Point[] cornerPoints;
   public final int valueType;
   public final ParcelableRecord contactInfo;
   public final EmailParcel email;
   public final PhoneParcel phone;
   public final ParcelableTriple sms;
   public final StringPairParcel url;
   public final WifiParcel wifi;
   public final GeoPointParcel geoPoint;
   public final CalendarEventParcel calendarEvent;
   public final DriverLicenseParcel driverLicense;

   public qc2(int format, String rawValue, String displayValue, byte[] rawBytes, Point[] cornerPoints, int valueType, ParcelableRecord contactInfo, EmailParcel email, PhoneParcel phone, ParcelableTriple sms, StringPairParcel url, WifiParcel wifi, GeoPointParcel geoPoint, CalendarEventParcel calendarEvent, DriverLicenseParcel driverLicense) {
      this.format = format;
      this.rawValue = rawValue;
      this.displayValue = displayValue;
      this.rawBytes = rawBytes;
      this.cornerPoints = cornerPoints;
      this.valueType = valueType;
      this.contactInfo = contactInfo;
      this.email = email;
      this.phone = phone;
      this.sms = sms;
      this.url = url;
      this.wifi = wifi;
      this.geoPoint = geoPoint;
      this.calendarEvent = calendarEvent;
      this.driverLicense = driverLicense;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The marker returned by beginObject must be passed to finishObject only after every field
      // is written.
      int header = ParcelWriter.beginObject(parcel, 20293);
      // Int fields get an explicit header of size 4, the four bytes writeInt then writes; strings,
      // arrays and parcelables go through helpers that take the field id.
      ParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.format);
      ParcelWriter.writeString(parcel, 2, this.rawValue);
      ParcelWriter.writeString(parcel, 3, this.displayValue);
      ParcelWriter.writeByteArray(parcel, 4, this.rawBytes);
      ParcelWriter.writeTypedArray(parcel, 5, this.cornerPoints, flags);
      ParcelWriter.writeHeader(parcel, 6, 4);
      parcel.writeInt(this.valueType);
      // Ids 7 to 15 follow the order in which the payload fields are declared, so changing these
      // ids or their order changes the written format.
      ParcelWriter.writeParcelable(parcel, 7, this.contactInfo, flags);
      ParcelWriter.writeParcelable(parcel, 8, this.email, flags);
      ParcelWriter.writeParcelable(parcel, 9, this.phone, flags);
      ParcelWriter.writeParcelable(parcel, 10, this.sms, flags);
      ParcelWriter.writeParcelable(parcel, 11, this.url, flags);
      ParcelWriter.writeParcelable(parcel, 12, this.wifi, flags);
      ParcelWriter.writeParcelable(parcel, 13, this.geoPoint, flags);
      ParcelWriter.writeParcelable(parcel, 14, this.calendarEvent, flags);
      ParcelWriter.writeParcelable(parcel, 15, this.driverLicense, flags);
      ParcelWriter.finishObject(parcel, header);
   }
}
