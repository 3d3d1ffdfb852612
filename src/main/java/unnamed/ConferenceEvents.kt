package unnamed

/** The steps of a conference's life, run by Conference and carried out by its session. */
interface ConferenceEvents {
    suspend fun initZohoConference()

    suspend fun initCommunicationChannel()

    suspend fun startSession()

    suspend fun closeChannels()

    suspend fun disposeSession(restartSession: Boolean)

    suspend fun releaseMediaSession()

    suspend fun stopSession(restart: Boolean)

    suspend fun collectDiagnostics(): ArrayList<Pair<String, Any?>>
}
