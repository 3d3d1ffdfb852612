package com.zoho.backstage.model.web.onAir

import android.os.Parcel
import android.os.Parcelable

/**
 * What the site hands over to join an on-air session: the session, a meeting or an exhibitor's
 * booth to join, its mode ("rehearse" for a rehearsal) and whether it is a rehearsal. It travels to
 * the session screen in the intent extras ("session").
 */
class Data() : Parcelable {
    var sessionId: String? = null
    var meetingId: String? = null
    var exhibitorId: String? = null
    var mode: String? = null
    var isRehearsal: Boolean? = null

    constructor(parcel: Parcel) : this() {
        sessionId = parcel.readString()
        meetingId = parcel.readString()
        exhibitorId = parcel.readString()
        mode = parcel.readString()
        isRehearsal = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionId)
        parcel.writeString(meetingId)
        parcel.writeString(exhibitorId)
        parcel.writeString(mode)
        parcel.writeValue(isRehearsal)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data = Data(parcel)
        override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
    }
}
