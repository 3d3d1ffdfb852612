package com.zoho.backstage.model.onAir

/**
 * A network table. name comes from the table's translation (the deserializer copies it in).
 * access says who may sit at the table: 0 everyone, 1 attendees, any other value neither;
 * checkAccess turns it into the two flags that callers read. The join screens carry it in their
 * intents (the "networkTable" extra).
 */
data class NetworkTables(
    val id: String = "",
    val name: String? = null,
    val onAirRoomId: String = "",
    val access: Int = 0,
    val isSupportVideo: Boolean = false,
    val isSupportChat: Boolean = false,
    val isSupportPolls: Boolean = false
) : java.io.Serializable {
    var isOpenForAll: Boolean = false
    var isAttendeeAccessable: Boolean = false

    fun checkAccess() {
        isOpenForAll = access == 0
        isAttendeeAccessable = access == 0 || access == 1
    }
}
