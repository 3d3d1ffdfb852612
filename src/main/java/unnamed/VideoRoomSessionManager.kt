/*
 * Runs one video room session. Each new, distinct, non-null conference state creates a plugin
 * handle. Its INIT_CONNECTION reply is decoded and stored, and the local and remote connection
 * components are built in componentHolder. After that, initConnection collects room events and
 * stream info messages: new publishers get member connections, stream infos reach remote
 * connections keyed by media server, and left publishers go out on publisherLeftEvents. Member
 * connections sit in pluginsMutex under "feedId-SOURCE" keys and remote connections in
 * remoteConnectionsMutex. Emptying the current mode's store lets releaseResources drop the
 * components, reset sessionId and dispose pendingJob, but only once closeVideoRoom has cleared
 * mediaServerDownObserver.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.webrtc.EglBase

/**
 * All collectors this class launches for the session, including the conference state collector,
 * use coroutineScope. Connections and members get their own scopes.
 */
class VideoRoomSessionManager(
    val componentHolder: ComponentHolder,
    val conferenceMediator: Conference,
    val mediaChannelMediator: ConferenceController,
    val videoRoomPlugin: DelayService,
    val coroutineScope: CoroutineScope,
) {
    /**
     * Set only by initConnection. createLocalConnection, createMemberConnection and
     * updateIceServerType read it, so calling them before the first INIT_CONNECTION throws
     * UninitializedPropertyAccessException.
     */
    @Volatile
    lateinit var configuredInitConnectionEvent: InitConnectionEvent
    /**
     * Rebuilt by each initConnection from the conference and the decoded event, then handed to the
     * components and to new subscribers.
     */
    lateinit var rtcConfigurationClient: RtcConfigurationClient

    /**
     * Cancels the room event and stream info collectors of the latest initConnection. It is
     * disposed on the main thread before being replaced, and again in disposeConnection.
     */
    var pendingJob: Disposable2? = null
    /**
     * Cleared, together with screenMember, by onMemberConnectionClosed for a non-subscriber member
     * of the matching source, and by releaseResources in SINGLE mode.
     */
    var cameraMember: VideoRoomMember? = null
    var screenMember: VideoRoomMember? = null
    /**
     * Non-null from the end of initConnection until closeVideoRoom clears it. While it is set,
     * releaseResources does nothing and attachStream tells a new listener at once.
     */
    var mediaServerDownObserver: MediaServerDownObserver? = null
    /**
     * Reset to false, like isSubscribing, on the observer's owner in closeVideoRoom.
     */
    var isPublishing = false
    var isSubscribing = false
    /**
     * In MULTI mode, releaseResources waits for this to be null before releasing. closeVideoRoom
     * tears the connection down but leaves the field as it is.
     */
    internal var localConnection: LocalConnection? = null
    /** The app's listener of remote members; each new RemoteMember gets it. */
    var remoteMemberListener: RemoteMemberListener? = null
    var observerJob: Job? = null
    /**
     * Read once at construction. releaseResources reads conferenceMediator.connectionMode again on
     * each call instead.
     */
    val connectionMode: ConnectionMode = conferenceMediator.connectionMode
    /**
     * Passed unchanged to onConferenceEnded by disposeConnection.
     */
    var retryCount = -1
    /**
     * -1 means no session. It is set from the INIT_CONNECTION id and reset to -1 by
     * releaseResources. New subscribers and the MEDIA_SERVER_DOWN observer take their session id
     * from it.
     */
    var sessionId: Long = -1L
    /**
     * Starts as IDLE. initSessionConnection replaces it, on the main thread, with a SessionFailure
     * when handle creation fails.
     */
    var sessionState: SessionStates = IDLE
    val pendingRequests = arrayListOf<VideoRoomMember>()
    /**
     * Reset to -1 on the observer's owner in closeVideoRoom.
     */
    var activeFeedId: Long = -1L
    /**
     * Feed ids of publishers that left. With no replay and no buffer, emit suspends until every
     * current collector has taken the value, and ids emitted with no collector are lost.
     */
    val publisherLeftEvents = MutableSharedFlow<Long>()
    /**
     * Maps a feed id to its publisher-left collector. An entry stays while the collector runs, so
     * the same feed is never observed twice. The map is plain and is touched without a lock.
     */
    val publisherLeftObservers = LinkedHashMap<Long, Job>()

    /**
     * Member connections keyed by stream id, such as "1042-CAMERA". Every access goes through
     * withLock, whose block works on the map itself.
     */
    val pluginsMutex: MutexEntry<String, RoomMember>
    /**
     * Remote connections keyed by the media server string, read and changed only under withLock.
     */
    val remoteConnectionsMutex: MutexEntry<String, RemotePublisherMember>

    init {
        // Adds the identity hash to the tag so that the mutex names of two managers differ.
        val instanceName = TagUtil.tagOf(this) + "-" + System.identityHashCode(this)
        pluginsMutex = MutexEntry<String, RoomMember>(instanceName + ": plugins")
        remoteConnectionsMutex = MutexEntry<String, RemotePublisherMember>(instanceName + ": remoteConnections")
    }

    val sessionMutex = Mutex()
    val memberMutex = Mutex()

    /**
     * Updated only by updateIceServerType. Each new subscriber is given the value current when it
     * is created.
     */
    @Volatile
    var iceServerType: IceServerType = IceServerType.ALL
    /**
     * Throws if mediaServerInfo is null or its mediaServer is not numeric. It is compared against
     * the feed prefix of new publishers and the source server of stream infos to skip the
     * session's own media.
     */
    val mediaServerId: Long
        get() = conferenceMediator.mediaServerInfo!!.mediaServer.toLong()
    /**
     * Becomes false once the conference state collection completes.
     */
    var isActive = true
    /**
     * Told by initConnection when the session is ready, or at once by attachStream if it already
     * is.
     */
    var streamListener: VideoStreamListener? = null

    /**
     * Placed after every field so that all state is initialized before the collector launches.
     * distinctUntilChanged keeps a repeated equal state from creating a second handle. Because
     * onEach suspends, a state arriving during an init waits for that init to finish.
     */
    init {
        conferenceMediator.conferenceState
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { initSessionConnection() }
            .onCompletion { isActive = false }
            .launchIn(coroutineScope)
    }

    /** Logs a debug message tagged with the owner's name and identity hash code. */
    private inline fun logDebug(owner: Any, message: () -> String) {
        // The message lambda runs only when debug logging is on. Because the function is inline, a
        // disabled log costs neither a string nor a lambda.
        if (DebugFlags.enabled) {
            Log.d(TagUtil.tagOf(owner) + "-" + System.identityHashCode(owner), message())
        }
    }

    /** Closes the video room and releases the connections of the current mode. */
    private suspend fun closeVideoRoom() {
        logDebug(this) { "closeVideoRoom() called" }

        // Stops listening for the MEDIA_SERVER_DOWN events.
        val observer = mediaServerDownObserver
        // The owner's observer is cleared before its releaseResources call, because
        // releaseResources returns at once while an observer is set.
        if (observer != null) {
            val owner = observer.owner
            owner.isPublishing = false
            owner.isSubscribing = false
            owner.activeFeedId = -1L
            owner.mediaServerDownObserver = null
            owner.releaseResources()
        }

        when (connectionMode) {
            // Every member connection is released with true while the lock is held. The entries
            // stay in the map.
            ConnectionMode.SINGLE -> pluginsMutex.withLock {
                for (plugin in values) {
                    plugin.release(true)
                }
            }
            ConnectionMode.MULTI -> {
                val connection = localConnection
                if (connection != null) {
                    logDebug(connection) { "onConferenceDisconnected() called" }
                    // The scope is cancelled first. Destroy and reset then run on GlobalScope, so
                    // the cancellation does not stop them and closeVideoRoom does not wait for
                    // them.
                    connection.coroutineScope.cancel()
                    GlobalScope.launch {
                        connection.destroyLocalPeerConnection(null)
                        connection.resetState()
                    }
                }
                // Each remote connection is told of the disconnect under the lock. Its entry stays
                // in the map, so releaseResources below still finds MULTI mode non-empty.
                remoteConnectionsMutex.withLock {
                    for (mediator in values) {
                        mediator.onConferenceDisconnected2()
                    }
                }
            }
            else -> {}
        }
        // Acts only if this manager's observer is null and the current mode's connections are
        // gone.
        releaseResources()
    }

    /** Creates a new [LocalConnection]. */
    internal fun createLocalConnection(component: LocalConnectionComponent): LocalConnection {
        // Every dependency comes from the local component's factory. The result is not stored in
        // localConnection; the caller does that.
        val factory = component.localConnectionFactoryProvider.get()
        val mediaServerId = mediaServerId
        val sessionName = configuredInitConnectionEvent.mediaServer
        val dependencies = factory.dependencies
        // Each local connection gets its own SupervisorJob scope on Default. A failing child does
        // not cancel its siblings, and closeVideoRoom can cancel the scope on its own.
        val connection = LocalConnection(
            dependencies.conferenceMediatorProvider.get(),
            dependencies.initConnectionEventProvider.get(),
            mediaServerId,
            sessionName,
            PluginType.VIDEOROOM,
            dependencies.sessionScopeProvider.get(),
            dependencies.sessionManagerProvider.get(),
            dependencies.settingsFactoryProvider.get(),
            CoroutineScope(SupervisorJob() + Dispatchers.Default),
        )
        logDebug(this) { "The local connection is created." }
        return connection
    }

    /** Returns the remote connection for the given media server, creating it when missing. */
    suspend fun createRemoteConnection(
        mediaServer: String, streaming: Boolean
    ): RemotePublisherMember? {
        logDebug(this) { "createRemoteConnection() called: {mediaServer=$mediaServer, streaming=$streaming}" }

        // The lookup is done under the lock, but creation happens outside it, and the new
        // connection is put back under a second lock.
        var mediator = remoteConnectionsMutex.withLock { get(mediaServer) }
        if (mediator == null) {
            // Null before initializeComponents has run or after removeConnectionComponents. In
            // that case nothing is created and the method returns null.
            val component = componentHolder.componentOrNull<RemoteConnectionComponent>()
            if (component != null) {
                // streaming chooses a streaming plugin member; otherwise a VIDEOROOM
                // ConnectionHost is built. Both take their dependencies from the same component.
                val created: RemotePublisherMember = if (streaming) {
                    val dependencies = component.streamingConnectionFactoryProvider.get().dependencies
                    VideoRoomStreamingMember(
                        dependencies.conferenceMediatorProvider.get(),
                        dependencies.initConnectionEventProvider.get(),
                        mediaServer,
                        PluginType.STREAMINGPLUGIN,
                        dependencies.connectionClientProvider.get(),
                        dependencies.sessionManagerProvider.get(),
                        dependencies.remoteStatsFactoryProvider.get(),
                        dependencies.subscriberFactoryProvider.get(),
                        CoroutineScope(SupervisorJob() + Dispatchers.Default),
                    )
                } else {
                    val dependencies = component.remotePublisherFactoryProvider.get().dependencies
                    ConnectionHost(
                        dependencies.conferenceMediatorProvider.get(),
                        dependencies.initConnectionEventProvider.get(),
                        mediaServer,
                        PluginType.VIDEOROOM,
                        dependencies.connectionClientProvider.get(),
                        dependencies.sessionManagerProvider.get(),
                        dependencies.remoteStatsFactoryProvider.get(),
                        dependencies.subscriberFactoryProvider.get(),
                        CoroutineScope(SupervisorJob() + Dispatchers.Default),
                    )
                }
                logDebug(this) { "The remote connection for the media server '$mediaServer' is created." }
                // put replaces any connection stored for the same server in the meantime.
                remoteConnectionsMutex.withLock {
                    put(mediaServer, created)
                }
                mediator = created
            }
        }
        logDebug(this) {
            "createRemoteConnection() returned: {mediaServer=$mediaServer, streaming=$streaming, mediator=$mediator}"
        }
        return mediator
    }

    /** Returns the member connection for the attached stream, creating it when missing. */
    suspend fun createMemberConnection(
        memberAttachEvent: MemberAttachEvent
    ): VideoRoomSubscriber {
        // The feed id is the part before the first '-': "1042-7" gives 1042, and a string with no
        // '-' is parsed whole. A non-numeric prefix throws NumberFormatException.
        val feedId = memberAttachEvent.streamId.substringBefore('-').toLong()
        val source = memberAttachEvent.source
        // Matching ignores case, so "camera" and "Camera" both give MediaSourceLocal. Any other
        // source becomes a new MediaSourceOther.
        val mediaSource: MediaSource = if (source.equals("CAMERA", ignoreCase = true)) {
            MediaSourceLocal
        } else if (source.equals("SCREEN", ignoreCase = true)) {
            MediaSourceScreen
        } else {
            MediaSourceOther()
        }
        // Same format as memberKey, e.g. "1042-SCREEN". Every source other than camera and screen
        // maps to "OTHER", so two such sources of one feed share a key.
        val streamUniqueId = "$feedId-${describe(mediaSource)}"

        // Re-uses an already existing member connection.
        val existing = pluginsMutex.withLock { get(streamUniqueId) }
        if (existing != null) {
            // The cast assumes every plugin stored under a stream key is a VideoRoomSubscriber.
            return existing as VideoRoomSubscriber
        }

        // Each member gets its own supervised scope on Default, apart from the manager's scope.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val member: VideoRoomSubscriber = if (memberAttachEvent.isPassive) {
            // Creates a new member in passive mode
            StreamingPluginSubscriber(
                memberAttachEvent,
                sessionId,
                feedId,
                mediaSource,
                configuredInitConnectionEvent,
                this,
                iceServerType,
                conferenceMediator,
                rtcConfigurationClient,
                scope,
            )
        } else {
            // Creates a new member in active (normal) mode
            VideoRoomSubscriber(
                memberAttachEvent,
                sessionId,
                feedId,
                mediaSource,
                configuredInitConnectionEvent,
                this,
                iceServerType,
                conferenceMediator,
                rtcConfigurationClient,
                scope,
            )
        }
        // The member is stored before its left observer starts, so the removal below can find it.
        addPlugin(streamUniqueId, member)

        // A one-shot collector per member: the first id equal to the member's feedId releases it,
        // and take(1) ends the collection. It runs in the manager's scope until then.
        publisherLeftEvents
            .filter { it == member.feedId }
            .take(1)
            .distinctUntilChanged()
            .onEach {
                // Released with false before the room screen is told and before the map entry goes
                // away.
                member.release(false)
                // The room screen hears that the member's connection closed (applyConfig).
                withContext(Dispatchers.Main) { (StateFlowCollector(this@VideoRoomSessionManager, member, null) as suspend CoroutineScope.() -> Unit)(this) }
                // The closed connection leaves the plugins map: her next publication gets a new one.
                removePlugin(memberKey(member))
            }
            .launchIn(coroutineScope)
        // The member is returned even when no publisher-left event ever arrives. Its observer then
        // lives as long as coroutineScope.
        return member
    }

    /** Creates a new handle. */
    private suspend fun initSessionConnection() {
        logDebug(this) { "initSessionConnection() called" }
        // The result decides the path. A success starts initConnection; a failure sets
        // sessionState or hands the case to the media channel.
        when (val result = videoRoomPlugin.create()) {
            is PluginSuccess<*> -> {
                // Assumes the success data is MessageData. A null responseString leaves
                // initConnectionEvent null, and the !! below throws NullPointerException in the
                // conference state collector.
                val payload = (result.data as MessageData).responseString
                var initConnectionEvent: InitConnectionEvent? = null
                if (payload != null) {
                    initConnectionEvent = JsonCodec.json.decodeFromString(
                        InitConnectionEvent.serializer(), payload
                    )
                }
                initConnection(initConnectionEvent!!)
            }
            is PluginError -> {
                // The when is used as an expression over these two PluginError kinds.
                val failure = when (result) {
                    is MediaErrorWithCode -> {
                        // A MEDIA_SERVER_DOWN reason skips sessionState. It is passed on with the
                        // current sessionId, which is still -1 before the first successful init.
                        if (result.reason == "MEDIA_SERVER_DOWN") {
                            mediaChannelMediator.onPrimaryMediaServerDown(sessionId)
                            return
                        }
                        SessionFailure("INIT_CONNECTION media event failed.", result.code, result.reason)
                    }
                    is MediaErrorMessage -> {
                        SessionFailure("INIT_CONNECTION media event failed.", null, result.message())
                    }
                }
                // sessionState is written on the main thread.
                withContext(Dispatchers.Main) { sessionState = failure }
            }
        }
    }

    /** Closes the connection of the member that left, in the single connection mode only. */
    private suspend fun onPublisherLeft(memberId: Long) {
        // In MULTI mode the left event is handled by the remote connections in initConnection
        // instead.
        if (connectionMode != ConnectionMode.SINGLE) {
            return
        }
        // The lookup is by memberId, not feed id.
        val member = findMemberById(memberId)
        // A subscriber passed with isAlive false always loses its map entry, and its camera or
        // screen slot is left alone.
        if (member != null && member is VideoRoomSubscriber) {
            withContext(Dispatchers.Main) { onMemberConnectionClosed(member, false) }
        }
    }

    /** Adds a member to the plugins map. */
    suspend fun addPlugin(
        name: String,
        plugin: RoomMember
    ) {
        // put replaces any member already stored under the same key.
        logDebug(this) { "addPlugin() called with streamUniqueId=$name" }
        pluginsMutex.withLock {
            put(name, plugin)
        }
    }

    /** Releases the session resources once no connection of the current mode is left. */
    suspend fun releaseResources() {
        // While a session's observer is set, nothing is released, whatever the maps hold.
        if (mediaServerDownObserver != null) {
            return
        }
        when (conferenceMediator.connectionMode) {
            ConnectionMode.SINGLE -> {
                // SINGLE mode releases only once no member connection is left.
                val empty = pluginsMutex.withLock { isEmpty() }
                if (!empty) {
                    return
                }
                // Order: components are removed, sessionId is reset and the camera and screen
                // members are cleared. Only then does disposeConnection cancel the collectors and
                // report the end.
                removeConnectionComponents()
                sessionId = -1L
                cameraMember = null
                screenMember = null
                disposeConnection()
            }
            ConnectionMode.MULTI -> {
                // MULTI mode needs both no local connection and an empty remote map.
                val hasNoLocalConnection = localConnection == null
                val empty = remoteConnectionsMutex.withLock { isEmpty() }
                if (!hasNoLocalConnection || !empty) {
                    return
                }
                // Dropping the entries lets a later session observe the same feed ids again. The
                // jobs are cancelled first.
                publisherLeftObservers.values.toList().forEach { it.cancel() }
                publisherLeftObservers.clear()
                removeConnectionComponents()
                sessionId = -1L
                disposeConnection()
            }
            else -> return
        }
    }

    /** Initializes the session-level components. */
    suspend fun initializeComponents(
        sessionId: Long,
        initConnectionEvent: InitConnectionEvent,
        rtcConfigurationClient: RtcConfigurationClient,
    ) {
        // One conference provider, built from the session component, is shared by every dependency
        // in both components.
        val sessionComponent = componentHolder.component<ServiceProvider>()
        val conferenceMediatorProvider = InstanceProvider.create(sessionComponent.conference)
        // One EGL context per session, made when its first video sink needs it.
        val eglBaseProvider = ProviderUtils.single { EglBase.create() }

        // The local component feeds createLocalConnection. Every provider is set before
        // addComponent publishes the component.
        val localComponent = LocalConnectionComponent()
        localComponent.initConnectionEventProvider = InstanceProvider.create(initConnectionEvent)
        localComponent.sessionIdProvider = InstanceProvider.create(sessionId)
        localComponent.sessionScopeProvider = SessionScopedProvider(
            localComponent.sessionIdProvider, conferenceMediatorProvider, 0
        )
        // Providing this manager lets each connection built from the component reach back to it.
        localComponent.sessionManagerProvider = InstanceProvider.create(this)
        localComponent.rtcConfigurationClientProvider = InstanceProvider.create(rtcConfigurationClient)
        // The local and remote components each get a separate ClientHolder and ModuleHolder. The
        // EGL provider behind them is the same one.
        localComponent.clientHolderProvider = InstanceProvider.create(
            ClientHolder(ClientFactory(conferenceMediatorProvider, InstanceProvider.create(sessionComponent.conference.context)))
        )
        localComponent.moduleHolderProvider = InstanceProvider.create(
            ModuleHolder(ModuleFactory(29, eglBaseProvider))
        )
        val defaultSettingsProvider = ProviderUtils.single(DefaultSettingsSource)
        val settingsDependencies = SettingsDependencies(
            conferenceMediatorProvider,
            eglBaseProvider,
            localComponent.rtcConfigurationClientProvider,
            localComponent.clientHolderProvider,
            localComponent.moduleHolderProvider,
            defaultSettingsProvider,
            2,
        )
        val settingsFactoryProvider = InstanceProvider.create(SettingsFactory(settingsDependencies))
        val localDependencies = LocalConnectionDependencies(
            conferenceMediatorProvider,
            localComponent.initConnectionEventProvider,
            localComponent.sessionScopeProvider,
            localComponent.sessionManagerProvider,
            settingsFactoryProvider,
        )
        localComponent.localConnectionFactoryProvider = InstanceProvider.create(
            LocalConnectionFactory(localDependencies)
        )
        localComponent.sessionValueProvider = SessionValueProvider(
            localComponent.sessionIdProvider, conferenceMediatorProvider, 0
        )
        // The stats registry is made once here and reaches the local stats factory through
        // statsDependencies.
        val statsRegistryProvider = InstanceProvider.create(StatsRegistry())
        val statsDependencies = StatsDependencies(
            conferenceMediatorProvider, localComponent.sessionValueProvider, statsRegistryProvider, 3
        )
        localComponent.statsFactoryProvider = InstanceProvider.create(StatsFactory(statsDependencies))
        // From here componentOrNull<LocalConnectionComponent>() finds the component.
        componentHolder.addComponent(localComponent)

        // The remote component is what createRemoteConnection looks up. It returns null until the
        // addComponent call at the end.
        val remoteComponent = RemoteConnectionComponent()
        remoteComponent.initConnectionEventProvider = InstanceProvider.create(initConnectionEvent)
        remoteComponent.sessionIdProvider = InstanceProvider.create(sessionId)
        remoteComponent.sessionScopeProvider = SessionScopedProvider(
            remoteComponent.sessionIdProvider, conferenceMediatorProvider, 1
        )
        remoteComponent.sessionManagerProvider = InstanceProvider.create(this)
        val sessionValueProvider = SessionValueProvider<PropertyChangeSender>(
            remoteComponent.sessionIdProvider, conferenceMediatorProvider, 0
        )
        val remoteStatsDependencies = RemoteStatsDependencies(
            conferenceMediatorProvider, 27, sessionValueProvider
        )
        remoteComponent.remoteStatsFactoryProvider = InstanceProvider.create(
            RemoteStatsFactory(remoteStatsDependencies)
        )
        remoteComponent.rtcConfigurationClientProvider = InstanceProvider.create(rtcConfigurationClient)
        remoteComponent.clientHolderProvider = InstanceProvider.create(
            ClientHolder(ClientFactory(conferenceMediatorProvider, InstanceProvider.create(sessionComponent.conference.context)))
        )
        // This module holder is not stored on the component; only the subscriber dependencies use
        // it.
        val moduleHolderProvider = InstanceProvider.create(
            ModuleHolder(ModuleFactory(29, eglBaseProvider))
        )
        val subscriberDependencies = SubscriberDependencies(
            conferenceMediatorProvider,
            remoteComponent.rtcConfigurationClientProvider,
            remoteComponent.clientHolderProvider,
            moduleHolderProvider,
        )
        remoteComponent.subscriberFactoryProvider = InstanceProvider.create(
            TaskRunnerFactory(subscriberDependencies)
        )
        // The publisher and streaming dependencies differ only in the provider in the third slot
        // and in the last argument.
        val publisherDependencies = RemoteConnectionDependencies(
            conferenceMediatorProvider,
            remoteComponent.initConnectionEventProvider,
            remoteComponent.sessionScopeProvider,
            remoteComponent.sessionManagerProvider,
            remoteComponent.remoteStatsFactoryProvider,
            remoteComponent.subscriberFactoryProvider,
            3,
        )
        remoteComponent.remotePublisherFactoryProvider = InstanceProvider.create(
            RemotePublisherFactory(publisherDependencies)
        )
        // Streaming connections get this value provider where remote publishers get
        // sessionScopeProvider.
        val streamingValueProvider = SessionValueProvider<StreamingPlugin>(
            remoteComponent.sessionIdProvider, conferenceMediatorProvider, 1
        )
        val streamingDependencies = RemoteConnectionDependencies(
            conferenceMediatorProvider,
            remoteComponent.initConnectionEventProvider,
            streamingValueProvider,
            remoteComponent.sessionManagerProvider,
            remoteComponent.remoteStatsFactoryProvider,
            remoteComponent.subscriberFactoryProvider,
            4,
        )
        remoteComponent.streamingConnectionFactoryProvider = InstanceProvider.create(
            StreamingConnectionFactory(streamingDependencies)
        )
        // Added last, so a remote connection can only be made once both components exist.
        componentHolder.addComponent(remoteComponent)
    }

    /** Removes a remote connection for the given media server. */
    suspend fun removeRemoteConnection(
        mediaServer: String
    ) {
        // Removing a server with no entry changes nothing. releaseResources still runs and decides
        // on its own whether to release.
        remoteConnectionsMutex.withLock { remove(mediaServer) }
        logDebug(this) { "The remote connection for the media server '$mediaServer' is destroyed." }
        releaseResources()
    }

    /** Removes the local and remote connection components, if present. */
    suspend fun removeConnectionComponents() {
        // Each component is looked up and removed only if present.
        val localComponent = componentHolder.componentOrNull<LocalConnectionComponent>()
        if (localComponent != null) {
            componentHolder.removeComponent(localComponent)
        }
        val remoteComponent = componentHolder.componentOrNull<RemoteConnectionComponent>()
        if (remoteComponent != null) {
            componentHolder.removeComponent(remoteComponent)
        }
    }

    /** Returns the video room member with the given member id. */
    suspend fun findMemberById(
        memberId: Long
    ): VideoRoomMember? {
        // The matches are copied under the lock, so the cast and the search run after it is
        // released.
        val plugins = pluginsMutex.withLock {
            values.filter { it is VideoRoomMember }
        }
        // Returns the first member, in the map's order, whose memberId matches, or null.
        return plugins.map { it as VideoRoomMember }.firstOrNull { it.memberId == memberId }
    }

    /** Observes the left event of the given publisher feed, once per feed. */
    fun observePublisherLeftEvent(memberId: Long, mediaServer: String, feedId: Long) {
        // memberId decides which member onPublisherLeft closes. feedId decides which event
        // triggers it.
        val isAlreadyObserved = publisherLeftObservers.containsKey(feedId)
        logDebug(this) {
            "observePublisherLeftEvent() called: {mediaServer=$mediaServer, memberId=$memberId, feedId=$feedId" +
                ", isAlreadyObserved=$isAlreadyObserved}"
        }
        // Only one collector may run per feed while it is in the map.
        if (isAlreadyObserved) {
            return
        }
        // take(1) ends the collector after the first matching id. onCompletion then frees the feed
        // for a later call, and cancellation by releaseResources also runs it.
        val job = publisherLeftEvents
            .filter { it == feedId }
            .take(1)
            .distinctUntilChanged()
            .onEach { onPublisherLeft(memberId) }
            .onCompletion { publisherLeftObservers.remove(feedId) }
            .launchIn(coroutineScope)
        publisherLeftObservers[feedId] = job
    }

    /**
     * Compare-and-advance on the instance lock: the type moves on only if the caller's failed type
     * is still current. Example: two subscribers both fail with ALL. The first moves the type on.
     * The second sees that ALL no longer matches and gets the new type without moving it again.
     * The block runs inside the lock too.
     */
    @Synchronized
    fun updateIceServerType(
        oldIceServerType: IceServerType,
        block: (IceServerType, InitConnectionEvent) -> Unit
    ) {
        if (oldIceServerType == iceServerType) {
            IceStateHandler.handle(
                oldIceServerType, configuredInitConnectionEvent
            ) { iceServerType = it }
        }
        block(iceServerType, configuredInitConnectionEvent)
    }

    /** Stores the session configuration and starts observing the MEDIA_SERVER_DOWN events. */
    suspend fun initConnection(
        initConnectionEvent: InitConnectionEvent
    ) {
        // The conference hears of the event on the main thread before any session state changes.
        withContext(Dispatchers.Main) {
            conferenceMediator.onInitConnectionEvent(initConnectionEvent)
        }
        // rtcConfigurationClient, the stored event and sessionId are all set before
        // initializeComponents, which takes them, and before observeMediaServerDownEvents, which
        // reads sessionId.
        rtcConfigurationClient = RtcConfigurationClient(conferenceMediator, initConnectionEvent)
        configuredInitConnectionEvent = initConnectionEvent
        sessionId = initConnectionEvent.id
        initializeComponents(sessionId, initConnectionEvent, rtcConfigurationClient)
        observeMediaServerDownEvents()
        // The room's publishers while the session is up (RoomEventHandler's media events; pendingJob,
        // disposed with the connection): another member's new publication gets a member connection,
        // handed to the room screen (SubscribeCoroutine), the own one skipped; a publisher that left
        // has her feed's member connections released (publisherLeftEvents).
        val roomEvents = MediaEventFilters.forPluginId(conferenceMediator.getCommunicationChannelMediator(), "${conferenceMediator.zcConfig.roomId}_videoroom")
            .onEach { (kind, response) ->
                if (kind == EventType.NEW_PUBLISHER) {
                    // A new publisher whose feed prefix equals this session's media server is its
                    // own publication and is skipped.
                    val event = JsonCodec.json.decodeFromString(MemberAttachEvent.serializer(), response)
                    if (event.streamId.substringBefore('-').toLong() != mediaServerId) {
                        // With no configListener, the safe call skips its argument, so no member
                        // connection is created.
                        MeetingManager.configListener?.bindConfig(createMemberConnection(event))
                    }
                } else if (kind == EventType.PUBLISHER_LEFT) {
                    val left = JsonCodec.json.decodeFromString(PublisherLeftEvent.serializer(), response)
                    // emit suspends until each member's and feed's left observer has taken the id.
                    // A null streamId skips the remote notice.
                    publisherLeftEvents.emit(left.streamId ?: return@onEach)
                    // Her feed's streams end on the remote connections too (RoomEventHandler's notifyMemberFeed).
                    remoteConnectionsMutex.withLock { values.toList() }.forEach { it.onPublisherLeft2(left.leaving ?: return@onEach, left.streamId) }
                }
            }
            .launchIn(coroutineScope)
        // A publisher's streams (the server's stream info messages on the same channel; RoomEventHandler's
        // handleStreamInfoEvent), while the app listens to remote members: another member's streams go
        // to her RemoteMember on the remote connection of her media server, which subscribes them.
        // The session is set up (pendingJob) only once this collector listens, so no stream info sent
        // from then on is lost (RoomEventHandler's collection runs before the plugin's init).
        val listening = CompletableDeferred<Unit>()
        // The callback fires once the channel observer is registered, which releases the await
        // below.
        val streamInfos = conferenceMediator.getCommunicationChannelMediator().observeChannelState("${conferenceMediator.zcConfig.roomId}_videoroom") { listening.complete(Unit) }
            .filter { it.messageEvent != null && remoteMemberListener != null }
            .onEach {
                // Assumes every message that passes the filter has a responseString. A null one
                // throws here.
                val streamInfo = JsonCodec.json.decodeFromString(StreamInfoEvent.serializer(), it.responseString!!)
                if (streamInfo.sourceMediaServer.toLong() != mediaServerId) {
                    // Stream infos from this session's own media server are skipped, as is any
                    // message while no remote component exists.
                    val connection = createRemoteConnection(streamInfo.sourceMediaServer, streamInfo.streaming) ?: return@onEach
                    // The handler runs in the connection's own scope, and awaiting it handles each
                    // stream info, in order, before the next.
                    connection.coroutineScope.async { StreamInfoHandler(streamInfo, connection) }.await()
                }
            }
            .launchIn(coroutineScope)
        // The session is not finished until the stream info collector is listening.
        listening.await()
        // The previous session's collectors are disposed on the main thread before the new pair
        // replaces them.
        pendingJob?.let { previous -> withContext(Dispatchers.Main) { previous.dispose() } }
        pendingJob = Disposable2 { roomEvents.cancel(); streamInfos.cancel() }
        // From this assignment on, releaseResources does nothing and attachStream notifies at
        // once.
        mediaServerDownObserver = MediaServerDownObserver(this).start()
        streamListener?.onSessionReady()
    }

    /** Sets the listener told once the session is set up; told at once when it already is. */
    fun attachStream(listener: VideoStreamListener) {
        streamListener = listener
        // A listener attached before the session is ready is told at the end of initConnection
        // instead.
        if (mediaServerDownObserver != null) listener.onSessionReady()
    }

    /** Observes the MEDIA_SERVER_DOWN events of the current session. */
    private fun observeMediaServerDownEvents() {
        // The session id is captured here, so the later down notice reports this session even
        // after sessionId is reset.
        val sessionId = sessionId
        logDebug(this) { "observeMediaServerDownEvents() called: {sessionId=$sessionId}" }
        mediaChannelMediator.primaryServerSessionId = sessionId
        // Only the first MEDIA_SERVER_DOWN on this session's channel is handled. The collector is
        // not part of pendingJob, so disposeConnection leaves it running.
        MediaEventFilters.forPluginId(conferenceMediator.getCommunicationChannelMediator(), sessionId.toString())
            .filter { (kind, _) -> kind == EventType.MEDIA_SERVER_DOWN }
            .take(1)
            .onEach { mediaChannelMediator.onPrimaryMediaServerDown(sessionId) }
            .launchIn(coroutineScope)
    }

    /**
     * Clears the camera or screen member of a closed publisher, and removes the member
     * from the plugins map when it is no longer alive.
     */
    suspend fun onMemberConnectionClosed(
        videoRoomMember: VideoRoomMember,
        isAlive: Boolean
    ) {
        // Built the same way as the keys in createMemberConnection, e.g. "1042-CAMERA".
        val streamUniqueId = memberKey(videoRoomMember)
        logDebug(this) {
            "onMemberConnectionClosed() called with videoRoomMember=$videoRoomMember, " +
                "isAlive=$isAlive, streamUniqueId=$streamUniqueId"
        }
        // Only non-subscriber members clear the camera or screen slot that matches their source.
        if (videoRoomMember !is VideoRoomSubscriber) {
            val mediaSource = videoRoomMember.mediaSource
            if (mediaSource == MediaSourceLocal) {
                cameraMember = null
            } else if (mediaSource == MediaSourceScreen) {
                screenMember = null
            }
        }
        // A live member keeps its map entry. Only a closed one is removed, which may lead to
        // releaseResources.
        if (!isAlive) {
            removePlugin(streamUniqueId)
        }
    }

    /** Removes a member from the plugins map. */
    suspend fun removePlugin(name: String) {
        logDebug(this) { "removePlugin() called with streamUniqueId=$name" }
        // Removal and the emptiness check share one lock, so the result reflects this removal.
        // Removing the only key, "1042-CAMERA", gives true.
        val empty = pluginsMutex.withLock {
            remove(name)
            isEmpty()
        }
        if (empty) {
            releaseResources()
        }
    }

    /** The receivers' estimate of the bitrate the local publisher may send goes to the conference's log listener. */
    fun applyBitrateEstimate(event: RembEvent) {
        // The event's string form is passed as the log detail.
        conferenceMediator.sessionListener.onLogMessage("Bitrate estimate received.", event.toString())
    }

    /** Disposes the pending job and notifies the media channel that the session is released. */
    suspend fun disposeConnection() {
        val job = pendingJob
        // Disposed on the main thread, then dropped so a later call does not dispose it again.
        if (job != null) {
            withContext(Dispatchers.Main) { job.dispose() }
            pendingJob = null
        }
        // Called even when there was no pending job.
        mediaChannelMediator.onConferenceEnded(retryCount)
    }

    companion object {
        /** Returns the unique key name for a given video room member. */
        @JvmStatic
        fun memberKey(
            member: RoomMember
        ): String {
            // Throws ClassCastException for a RoomMember that is not a VideoRoomMember. Feed 1042
            // with MediaSourceScreen gives "1042-SCREEN".
            val videoRoomMember = member as VideoRoomMember
            return "${videoRoomMember.feedId}-${describe(videoRoomMember.mediaSource)}"
        }

        /** The name of a media source in a member's key: CAMERA, SCREEN or OTHER. */
        @JvmStatic
        fun describe(mediaSource: MediaSource): String = when (mediaSource) {
            // Compared by ==. Any source other than the two named ones, including every
            // MediaSourceOther, yields "OTHER".
            MediaSourceLocal -> "CAMERA"
            MediaSourceScreen -> "SCREEN"
            else -> "OTHER"
        }
    }
}
