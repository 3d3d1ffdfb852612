package unnamed

import android.util.Log
import kotlinx.coroutines.sync.withLock

/**
 * Base class that collects gathered ICE candidates and forces relay transport on the
 * client when no relay candidate was gathered or a peer reflexive candidate was seen.
 *
 * @property callableName identifier used in log tags and in the candidate list name
 * @property pluginType type of plugin using this policy
 * @property pluginId identifier of the plugin instance
 * @property client client on which relay transport is forced
 */
public abstract class IceRelayPolicy(
    private val callableName: String,
    private val pluginType: PluginType,
    private val pluginId: Long,
    private val client: RtcConfigurationClient
) {

    /**
     * Identity hash reported with the relay diagnostics.
     */
    private val identityHash = System.identityHashCode(this)

    /**
     * Candidates gathered so far, guarded by their own mutex.
     */
    private val candidates = CallableInvocation("$callableName: candidates")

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
        candidates.mutex.withLock {
            if (DebugFlags.enabled) {
                Log.d(
                    "${TagUtil.tagOf(candidates)}-${candidates.id ?: System.identityHashCode(candidates)}",
                    "withLock:: mutexList=${candidates.items}"
                )
            }
            candidates.items.add(candidate)
        }
    }

    /**
     * Forces relay transport on the client when no gathered candidate is a relay candidate,
     * or when a peer reflexive candidate was seen. The candidate list is cleared.
     */
    public suspend fun enforceRelayTransportIfRequired() {
        if (DebugFlags.enabled) {
            TaggedLog.d(
                TagUtil.tagOf(this@IceRelayPolicy), "-", callableName,
                "enforceRelayTransportIfRequired() called"
            )
        }
        // The check and the clear share one lock. A candidate added meanwhile is either counted
        // now or kept for the next call.
        val isTypeRelayNotPresent = candidates.mutex.withLock {
            if (DebugFlags.enabled) {
                Log.d(
                    "${TagUtil.tagOf(candidates)}-${candidates.id ?: System.identityHashCode(candidates)}",
                    "withLock:: mutexList=${candidates.items}"
                )
            }
            // An empty list also counts as relay absent, so relay is forced when nothing was
            // gathered.
            val relayAbsent = candidates.items.none { it.contains("typ relay") }
            candidates.items.clear()
            relayAbsent
        }
        if (isTypeRelayNotPresent) {
            // Relay is forced on the client before the diagnostics are logged.
            client.useRelayTransport()

            if (DebugFlags.enabled) {
                TaggedLog.d(
                    TagUtil.tagOf(this@IceRelayPolicy), "-", callableName,
                    "enforceRelayTransportIfRequired() completed: {isRelayCandidateAbsent=true}"
                )
            }

            forceRelayTransport(isTypeRelayNotPresent)
        } else if (hasPeerReflexiveCandidate == true) {
            client.useRelayTransport()

            if (DebugFlags.enabled) {
                TaggedLog.d(
                    TagUtil.tagOf(this@IceRelayPolicy), "-", callableName,
                    "enforceRelayTransportIfRequired() completed: {hasPeerReflexiveCandidate=true}"
                )
            }
            // Here the argument is always false, because a relay candidate was present.
            forceRelayTransport(isTypeRelayNotPresent)
        } else {
            if (DebugFlags.enabled) {
                TaggedLog.d(
                    TagUtil.tagOf(this@IceRelayPolicy), "-", callableName,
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
        val metaData = collectionsOf(
            CrashParam(
                key = "hashCode",
                value = identityHash
            ),
            CrashParam(
                key = "pluginType",
                value = pluginType.name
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
