/*
 * Connects a ZohoConference over WebSocket. It refuses a conference whose scope is already
 * cancelled and stores the configs on it. It then mirrors connectionStateFlow into connectionState
 * for as long as that scope lives, resets the state to InitialState and starts the session.
 */
package unnamed

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive

internal object WebSocketConnectJob {
    suspend operator fun invoke(
        parent: ZohoConference,
        webSocketReconnectionConfig: WebSocketReconnectionConfig,
        conferenceCreationConfig: ConferenceCreationConfig,
        conferenceEventSubscription: ConferenceEventSubscription
    ) {
        // A cancelled scope makes check throw IllegalStateException.
        check(parent.coroutineScope.isActive) { "ZohoConference is destroyed already and cannot be reused again." }

        parent.currentConnectionType = ConnectionType.WEBSOCKET
        parent.webSocketReconnectionConfig = webSocketReconnectionConfig
        parent.conferenceCreationConfig = conferenceCreationConfig
        parent.conferenceEventSubscription = conferenceEventSubscription

        parent.connectionStateFlow
            .onEach { parent.connectionState = it }
            .launchIn(parent.coroutineScope)

        parent.updateState(InitialState)
        parent.startSession()
    }
}
