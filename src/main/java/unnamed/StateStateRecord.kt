/*
 * Holds one untyped value as a state record; assign and create copy that value.
 */
package unnamed

class StateStateRecord(var value: Any?) :
    StateRecord() {

    override fun assign(value: StateRecord) {
        this.value = (value as StateStateRecord).value
    }

    override fun create(): StateRecord {
        return StateStateRecord(value)
    }
}
