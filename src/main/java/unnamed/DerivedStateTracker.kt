package unnamed

internal class DerivedStateTracker(@JvmField var owner: nD?) {
    @JvmField
    var flags = 0

    @JvmField
    var dependency: M4? = null

    @JvmField
    var observer: ((Any?, Any?) -> Any?)? = null
    val isValid: Boolean
        /**
         * `true` while an owner is attached and [dependency] reports itself valid.
         */
        get() {
            val owner = owner
            val dependency = dependency
            // Both owner and dependency must be attached; either one being null makes this false
            // without asking the dependency.
            return if (owner != null && dependency != null && dependency.a()) {
                true
            } else false
        }

    @kotlin.jvm.JvmField
    var pendingCount: Int = 0

    /**
     * Passes [invalidation] to the owner; without an owner, or when the owner answers 0, the result is 1.
     */
    open fun weight(invalidation: Any?): Int {
        val owner = owner
        if (owner != null) {
            val result = owner.p(this, invalidation)
            // An answer of 0 counts as no answer and falls through to the default weight of 1.
            if (result != 0) {
                return result
            }
        }
        return 1
    }

    @JvmField
    var previousRecord: rF0? = null

    @JvmField
    var derivedState: zF0? = null

    /**
     * Flags the owner, then detaches from it and drops the tracked records.
     */
    fun reset() {
        // The owner is flagged before it is detached, because once owner is null it can no longer
        // be reached from here.
        owner?.b0 = true
        owner = null
        previousRecord = null
        derivedState = null
    }

    /**
     * Sets or clears bit 0x20 of [flags].
     */
    fun setPendingFlag(value: Boolean) {
        flags = if (value) {
            flags or 0x20
        } else {
            flags and 0x20.inv()
        }
    }

    /**
     * Sets [observer].
     */
    fun setObserver(observer: ((Any?, Any?) -> Any?)?) {
        this.observer = observer
    }

    companion object {
        /**
         * `true` when the current value of [state] is not equivalent, under its policy or the default one,
         * to the value recorded for it in [values].
         */
        @JvmStatic
        fun isStale(state: AM, values: zF0): Boolean {
            // When the state has no policy of its own (P is null), ca2.V is used for the
            // comparison.
            return !(state.P ?: ca2.V).g(state.w().f, values.e(state))
        }
    }
}
