/*
 * Snapshot-backed mutable Int state that can be parcelled. Reads and writes resolve the record
 * through Snapshots; writes update it under Snapshots.lock and then notify. Only the current value
 * goes into a Parcel.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

@Suppress("LeakingThis")
public class ParcelableIntState(value: Int) : StateHolderType, StateBase(), StateRecordOwner, Parcelable {
    /**
     * When created while a thread snapshot is set, a second record with snapshotId 1 is chained
     * after the first.
     */
    var intRecord: IntStateRecord = IntStateRecord(value).also { record ->
        if (Snapshots.threadSnapshot.get() != null) {
            val next = IntStateRecord(value)
            next.snapshotId = 1
            record.next = next
        }
    }

    override fun getCurrentRecord(): SnapshotRecord = intRecord

    override fun mergeRecords(previous: SnapshotRecord, current: SnapshotRecord, applied: SnapshotRecord): SnapshotRecord? {
        // Conflicting writes merge only when both sides hold the same value, keeping current;
        // differing values return null.
        return if ((current as IntStateRecord).value == (applied as IntStateRecord).value) current else null
    }

    override val policy: StatePolicy
        get() {
            return SnapshotPolicies.standard
        }

    var intValue: Int
        get() = (Snapshots.readable(intRecord, this) as IntStateRecord).value
        set(value) {
            val current = Snapshots.current(intRecord) as IntStateRecord
            // Writing an equal value does nothing: no record is overwritten and no write is
            // notified.
            if (current.value != value) {
                val record = intRecord
                // The overwritable record is picked and updated under the lock; notifyWrite runs
                // after the lock is released.
                val snapshot = synchronized(Snapshots.lock) {
                    val currentSnapshot = Snapshots.currentSnapshot()
                    (Snapshots.overwritableRecord(record, this, currentSnapshot, current) as IntStateRecord).value = value
                    currentSnapshot
                }
                Snapshots.notifyWrite(snapshot, this)
            }
        }

    override fun describeContents(): Int = 0

    override fun setRecord(record: SnapshotRecord) {
        intRecord = record as IntStateRecord
    }

    public override fun toString(): String {
        return "MutableIntState(value=${(Snapshots.current(intRecord) as IntStateRecord).value})@${hashCode()}"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableIntState> = CreatorFactory(6)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the Int is written, read through intValue and so from the current snapshot.
        parcel.writeInt(intValue)
    }
}
