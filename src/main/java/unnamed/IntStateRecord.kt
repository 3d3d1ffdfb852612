/*
 * A state record holding a mutable Int, copied by assign and create.
 */
package unnamed

class IntStateRecord(var value: Int) : StateRecord() {
    override fun assign(other: StateRecord) {
        value = (other as IntStateRecord).value
    }

    override fun create(): StateRecord {
        return IntStateRecord(value)
    }
}
