/*
 * Immutable parcelable that carries a track status, visible and enabled flags, the track ids, the
 * selected track id and an extra id array. writeToParcel writes each value under a numbered field
 * header inside one outer header, so a reader can find fields by number. Reading is done by the
 * CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableTrackParams extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableTrackParams> CREATOR = new ParcelableCreator(21);

    public final TrackStatus status;

    public final boolean visible;

    public final boolean enabled;

    public final int[] trackIds;

    public final int selectedTrackId;

    public final int[] extraIds;

    public ParcelableTrackParams(TrackStatus status, boolean visible, boolean enabled, int[] trackIds, int selectedTrackId, int[] extraIds) {
        this.status = status;
        this.visible = visible;
        this.enabled = enabled;
        this.trackIds = trackIds;
        this.selectedTrackId = selectedTrackId;
        this.extraIds = extraIds;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The outer header is opened before any field and finished last, so it spans all six
        // fields.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.status, flags);
        // Booleans are written as ints under a field header with size 4.
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        int[] iArr = this.trackIds;
        // A null array is left out entirely, so the reader finds field 4 absent rather than empty;
        // field 6 is handled the same way.
        if (iArr != null) {
            int beginHeader2 = ParcelWriter.beginHeader(parcel, 4);
            parcel.writeIntArray(iArr);
            ParcelWriter.finishHeader(parcel, beginHeader2);
        }
        ParcelWriter.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(this.selectedTrackId);
        int[] iArr2 = this.extraIds;
        if (iArr2 != null) {
            int beginHeader3 = ParcelWriter.beginHeader(parcel, 6);
            parcel.writeIntArray(iArr2);
            ParcelWriter.finishHeader(parcel, beginHeader3);
        }
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
