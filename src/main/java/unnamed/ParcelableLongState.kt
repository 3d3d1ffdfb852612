/*
 * A Compose MutableState of Long that is also Parcelable, keeping its value in field c of ll1
 * records starting at head; reads go through il1 and writes go through setLongValue.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.MutableState

public class ParcelableLongState(value: Long) : Hn1(), Parcelable, ml1, MutableState<Long>, zn1<Long> {

    @JvmField
    public var head: ll1

    /**
     * If il1.a.v() is non-null, a second record with the same value and a set to 1 is linked from
     * the first record's b.
     */
    init {
        val record = ll1(value)
        if (il1.a.v() != null) {
            val next: Jn1 = ll1(value)
            next.a = 1
            record.b = next
        }
        head = record
    }

    override fun b(): Jn1 {
        return head
    }

    /**
     * Equal values in current and applied return current and any difference returns null; previous
     * is never read.
     */
    override fun c(previous: Jn1, current: Jn1, applied: Jn1): Jn1? {
        if ((current as ll1).c == (applied as ll1).c) {
            return current
        }
        return null
    }

    override fun d(): ol1 {
        return ca2.V
    }

    override fun describeContents(): Int {
        return 0
    }

    override var value: Long
        get() = (il1.t(head, this) as ll1).c
        set(value) {
            setLongValue(value)
        }

    override fun n(record: Jn1) {
        head = record as ll1
    }

    override fun toString(): String {
        return "MutableLongState(value=" + (il1.i(head) as ll1).c + ")@" + hashCode()
    }

    public fun setLongValue(newValue: Long) {
        val current = il1.i(head) as ll1
        // Writing the value already stored returns early, so the lock and il1.n are skipped.
        if (current.c != newValue) {
            val record = head
            val snapshot = synchronized(il1.b) {
                val snapshot = il1.k()
                (il1.o(record, this, snapshot, current) as ll1).c = newValue
                snapshot
            }
            // Runs after the lock on il1.b is released, with the snapshot taken inside it.
            il1.n(snapshot, this)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong((il1.t(head, this) as ll1).c)
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ParcelableLongState> =
            XI0(7) as Parcelable.Creator<ParcelableLongState>
    }
}
