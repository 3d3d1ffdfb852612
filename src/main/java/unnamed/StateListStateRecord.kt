/*
 * A state record holding a list with version and modCount: assign copies all three under the n02.a
 * lock, and create shares the list with zeroed counters.
 */
package unnamed

class StateListStateRecord(var list: F0) : StateRecord() {
    var version: Int = 0
    var modCount: Int = 0

    override fun assign(value: StateRecord) {
        synchronized(n02.a) {
            value as StateListStateRecord
            this.list = value.list
            this.version = value.version
            this.modCount = value.modCount
        }
    }

    override fun create(): StateRecord {
        return StateListStateRecord(list)
    }
}
