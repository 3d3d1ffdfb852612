/*
 * Holds a Float in snapshot state records, so reads and writes go through the snapshot system, and
 * writes the current value into a Parcel. The record chain starts at first. Reads take the record
 * that is readable in the current snapshot. Writes skip equal values, get an overwritable record
 * under the snapshot lock and then notify. getValue and setValue box and unbox the same
 * floatValue.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class ParcelableFloatState(value: Float) : StateBase(),
    Parcelable,
    StateHolderType, MutableFlag, Readable {
    var first: FloatStateStateRecord

    init {
        val record = FloatStateStateRecord(value)
        // Inside a thread snapshot the record also gets a preexisting predecessor
        if (SnapshotKt.threadSnapshot.get() != null) {
            val next: StateRecord = FloatStateStateRecord(value)
            next.snapshotId = 1
            record.next = next
        }
        first = record
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getFirstRecord(): StateRecord? {
        return first
    }

    override fun mergeRecords(
        previous: StateRecord,
        current: StateRecord,
        applied: StateRecord
    ): StateRecord? {
        // Conflicting writes merge only when they agree: 2.5 and 2.5 keep current, while 2.5 and
        // 3.0 return null, so no merged record is given.
        if ((current as FloatStateStateRecord).value == (applied as FloatStateStateRecord).value) {
            return current
        }
        return null
    }

    override fun getPolicy(): StatePolicy<*>? {
        return MutationPolicies.DEFAULT
    }

    override fun getValue(): Any? {
        return floatValue
    }

    override fun setFirstRecord(value: StateRecord?) {
        first = value as FloatStateStateRecord
    }

    override fun setValue(value: Any?) {
        // Any Number is accepted, so an Int 3 stores 3.0f; anything that is not a Number throws
        // ClassCastException.
        floatValue = (value as Number).toFloat()
    }

    override fun toString(): String {
        return "MutableFloatState(value=" + (SnapshotKt.current(first) as FloatStateStateRecord).value + ")@" + hashCode()
    }

    var floatValue: Float
        get() = (SnapshotKt.readable(
            first,
            this
        ) as FloatStateStateRecord).value
        set(f) {
            val stateRecord = SnapshotKt.current(first) as FloatStateStateRecord
            // An unchanged value returns without taking the lock or notifying a write.
            if (stateRecord.value == f) {
                return
            }
            val stateRecord2 = first
            val current = synchronized(SnapshotKt.lock) {
                val snapshot = SnapshotKt.currentSnapshot()
                (SnapshotKt.overwritableRecord(stateRecord2, this, snapshot, stateRecord) as FloatStateStateRecord).value =
                    f
                snapshot
            }
            // The snapshot is captured inside the lock, but the write is notified outside it.
            SnapshotKt.notifyWrite(current, this)
        }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Only the value readable in the current snapshot is written.
        parcel.writeFloat(floatValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableFloatState> = ParcelableStateCreator(5)
    }
}
