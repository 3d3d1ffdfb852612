package unnamed

import android.util.Log
import kotlinx.coroutines.sync.withLock

/**
 * Base class that collects gathered ICE candidates and forces relay transport on the
 * client when no relay candidate was gathered or a peer reflexive candidate was seen.
 *
 * @property name identifier used in log tags and in the candidate list name
 * @property type type of plugin using this policy
 * @property pluginId identifier of the plugin instance
 * @property client client on which relay transport is forced
 */
public abstract class IceRelayPolicy(
    private val name: String,
    private val type: PluginType,
    private val pluginId: Long,
    private val client: RtcConfigurationClient
) {

    /**
     * Identity hash reported with the relay diagnostics.
     */
    private val hash = System.identityHashCode(this)

    /**
     * Candidates gathered so far, guarded by their own mutex.
     */
    private val candidates = CallableInvocation<String>("$name: candidates")

    /**
     * Whether a peer reflexive candidate has been seen; null while unknown.
     */
    public var hasPeerReflexiveCandidate: Boolean? = null

    /**
     * Adds a gathered candidate line to the candidate list.
     *
     * @param candidate SDP candidate line
     */
    public suspend fun withLock(candidate: String) {
        // Lines are appended in arrival order, and duplicates are kept.
        candidates.argBuffer.withLock {
            if (DebugFlags.enabled) {
                Log.d(
                    "${TagUtil.tagOf(candidates)}-${candidates.callableName ?: System.identityHashCode(candidates)}",
                    "withLock:: mutexList=${candidates.elements}"
                )
            }
            candidates.elements.add(candidate)
        }
    }

    /**
     * Forces relay transport on the client when no gathered candidate is a relay candidate,
     * or when a peer reflexive candidate was seen. The candidate list is cleared.
     */
    public suspend fun enforceRelayTransportIfRequired() {
        if (DebugFlags.enabled) {
            TaggedLog.d(
                TagUtil.tagOf(this@IceRelayPolicy), "-", name,
                "enforceRelayTransportIfRequired() called"
            )
        }
        // The check and the clear share one lock. A candidate added meanwhile is either counted
        // now or kept for the next call.
        val isTypeRelayNotPresent = candidates.argBuffer.withLock {
            if (DebugFlags.enabled) {
                Log.d(
                    "${TagUtil.tagOf(candidates)}-${candidates.callableName ?: System.identityHashCode(candidates)}",
                    "withLock:: mutexList=${candidates.elements}"
                )
            }
            // An empty list also counts as relay absent, so relay is forced when nothing was
            // gathered.
            val relayAbsent = candidates.elements.none { it.contains("typ relay") }
            candidates.elements.clear()
            relayAbsent
        }
        if (isTypeRelayNotPresent) {
            // Relay is forced on the client before the diagnostics are logged.
            client.useRelayTransport()

            if (DebugFlags.enabled) {
                TaggedLog.d(
                    TagUtil.tagOf(this@IceRelayPolicy), "-", name,
                    "enforceRelayTransportIfRequired() completed: {isRelayCandidateAbsent=true}"
                )
            }

            forceRelayTransport(isTypeRelayNotPresent)
        } else if (hasPeerReflexiveCandidate == true) {
            client.useRelayTransport()

            if (DebugFlags.enabled) {
                TaggedLog.d(
                    TagUtil.tagOf(this@IceRelayPolicy), "-", name,
                    "enforceRelayTransportIfRequired() completed: {hasPeerReflexiveCandidate=true}"
                )
            }
            // Here the argument is always false, because a relay candidate was present.
            forceRelayTransport(isTypeRelayNotPresent)
        } else {
            if (DebugFlags.enabled) {
                TaggedLog.d(
                    TagUtil.tagOf(this@IceRelayPolicy), "-", name,
                    "enforceRelayTransportIfRequired() completed: {isRelayCandidateAbsent=false, hasPeerReflexiveCandidate=false}"
                )
            }
        }
    }

    /**
     * Reports to the client's logger that relay transport was forced, together with
     * the state that led to the decision.
     *
     * @param isTypeRelayNotPresent whether no relay candidate was gathered
     */
    public fun forceRelayTransport(isTypeRelayNotPresent: Boolean) {
        // hasPeerReflexiveCandidate may be reported as null when it was never set.
        val metaData = listOf(
            CrashParam(
                key = "hashCode",
                value = hash
            ),
            CrashParam(
                key = "pluginType",
                value = type.name
            ),
            CrashParam(
                key = "pluginId",
                value = pluginId
            ),
            CrashParam(
                key = "isRelayCandidateAbsent",
                value = isTypeRelayNotPresent
            ),
            CrashParam(
                key = "hasPeerReflexiveCandidate",
                value = hasPeerReflexiveCandidate
            )
        )
        client.logger.log(
            event = "ICE transport type forcibly set to relay upon ICE connection failure.",
            metaData = metaData.toString()
        )
    }
}
