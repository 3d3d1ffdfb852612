/*
 * Supplies the values for thirty zero-argument providers. One class holds every case, and an index
 * set at construction picks which branch invoke() runs. The companion builds one instance for each
 * index from 0 to 29. Each call to invoke() evaluates its branch again.
 */
package unnamed

import com.zoho.apptics.core.AppticsResourceProcessor
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Lambda

// Several providers share this class; index picks the value that invoke() produces.
class ServiceFactory(arity: Int, val index: Int) : Lambda<Any?>(arity),
    Function0<Any?> {
    /**
     * Branches that call a constructor return a new object on every invoke(). Indexes 3 and 4 both
     * give null, and indexes 9, 10 and 18 all build the same kind of TextElement holder.
     */
    override fun invoke(): Any? = when (index) {
        0 -> java.lang.Boolean.FALSE
        1 -> DefaultValue.EMPTY
        2 -> KeyedStore(LinkedHashMap<Any?, Any?>())
        3 -> null
        4 -> null
        5 -> AppGraph.instance.create()
        6 -> RequestTracker()
        7 -> ChangeDetector()
        // The descriptor is given every Status constant, together with the enum's fully qualified
        // name as a string.
        8 -> EnumDescriptorHolder(Status.values(), "com.zoho.showtime.conference.model.response.Status")
        9 -> ListSerializerHolder(TextElement)
        10 -> ListSerializerHolder(TextElement)
        11 -> Counter(0)
        12 -> Placeholders.NONE
        13 -> LongCounter(0L)
        14 -> LongCounter(0L)
        15 -> Presets.DEFAULT
        // start() is called before the controller is returned, so callers receive it already
        // started.
        16 -> StateController(StateCatalog.INITIAL).apply { start() }
        17 -> SettingsState(null, 32767)
        18 -> ListSerializerHolder(TextElement)
        19 -> ListSerializerHolder(NumberElement)
        // Class.newInstance needs an accessible no-argument constructor, and it passes on any
        // exception that constructor throws, checked ones included.
        20 -> AppticsResourceProcessor::class.java.newInstance() as AppticsResourceProcessor
        21 -> Unit
        22 -> SharedFlows.create(7, null)
        23 -> SharedFlows.create(7, null)
        24 -> EventBuffer()
        25 -> DeviceSync(AppticsServices.repository())
        // The cast throws ClassCastException when the tracker's value is not a SessionTracker.
        // Indexes 25, 27, 28 and the else branch fetch the repository at call time.
        26 -> { (AppticsServices.sessionTracker.value as SessionTracker); SessionLog(10).apply { ConcurrentHashMap<Any?, Any?>() } }
        27 -> SessionSync((AppticsServices.sessionTracker.value as SessionTracker), AppticsServices.repository())
        28 -> CrashSync(AppticsServices.repository())
        else -> EventSync(AppticsServices.repository())
    }

    /**
     * Every constant has arity 0 and its own index. SET_PROVIDER has index 29, which no branch
     * names, so it builds an EventSync through else.
     */
    companion object {
        public val FALSE_PROVIDER = ServiceFactory(0, 0)
        public val STATE_PROVIDER = ServiceFactory(0, 1)
        public val MAP_PROVIDER = ServiceFactory(0, 2)
        public val NULL_PROVIDER = ServiceFactory(0, 3)
        public val NULL_PROVIDER_2 = ServiceFactory(0, 4)
        public val SESSION_PROVIDER = ServiceFactory(0, 5)
        public val TRACKER_PROVIDER = ServiceFactory(0, 6)
        public val DETECTOR_PROVIDER = ServiceFactory(0, 7)
        public val CONFIG_PROVIDER = ServiceFactory(0, 8)
        public val LOGGER_PROVIDER = ServiceFactory(0, 9)
        public val CLOCK_PROVIDER = ServiceFactory(0, 10)
        public val QUEUE_PROVIDER = ServiceFactory(0, 11)
        public val CACHE_PROVIDER = ServiceFactory(0, 12)
        public val PARSER_PROVIDER = ServiceFactory(0, 13)
        public val ENCODER_PROVIDER = ServiceFactory(0, 14)
        public val DECODER_PROVIDER = ServiceFactory(0, 15)
        public val RESOURCE_PROVIDER = ServiceFactory(0, 16)
        public val PROCESSOR_PROVIDER = ServiceFactory(0, 17)
        public val EXECUTOR_PROVIDER = ServiceFactory(0, 18)
        public val HANDLER_PROVIDER = ServiceFactory(0, 19)
        public val DATA_PROVIDER = ServiceFactory(0, 20)
        public val UNIT_PROVIDER = ServiceFactory(0, 21)
        public val SCOPE_PROVIDER = ServiceFactory(0, 22)
        public val FLOW_PROVIDER = ServiceFactory(0, 23)
        public val STORE_PROVIDER = ServiceFactory(0, 24)
        public val REPO_PROVIDER = ServiceFactory(0, 25)
        public val SESSION_STORE_PROVIDER = ServiceFactory(0, 26)
        public val TIMER_PROVIDER = ServiceFactory(0, 27)
        public val LIST_PROVIDER = ServiceFactory(0, 28)
        public val SET_PROVIDER = ServiceFactory(0, 29)
    }
}
