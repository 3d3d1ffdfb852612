package unnamed

import kotlinx.coroutines.flow.FlowCollector

object FlowHelpers {

    // Emits the value, then aborts the collection on behalf of the given owner
    @JvmStatic
    suspend fun collectEmit(collector: FlowCollector<Any?>, value: Any?, last: Any?) {
        collector.emit(value)
        // Never returns normally, even after a successful emit, so callers must catch
        // StreamClosedException.
        throw StreamClosedException(last)
    }

    @JvmStatic
    fun quote(obj: Any?): String {
        return "'" + obj + '\''
    }

    @JvmStatic
    fun isNotBlank(input: String?): Boolean {
        // Trim drops every char up to a space, so control characters alone count as blank.
        return input != null && input.trim { it <= ' ' }.length > 0
    }
}
