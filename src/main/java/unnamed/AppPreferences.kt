package unnamed

/**
 * The app's preference values under the names its callers use. The stored values live in the
 * "Preferences" and "UserDetails" files, which AppPreferenceStore reads and writes; this object only
 * reaches them through it, so each key has one place that knows its file and default.
 */
object AppPreferences {

    // The preference keys that are kept per user session.
    @JvmField
    val keys: Set<String> = setOf("session_id", "email", "ticket_id", "language_id", "anon_user_id", "TimeZone")

    @JvmField
    val trustedDomains: Set<*> = AppPreferenceStore.trustedDomains

    @JvmStatic
    val sessionId: String
        get() = AppPreferenceStore.getSessionId()

    @JvmStatic
    val anonUserId: String
        get() = AppPreferenceStore.getAnonUserId()

    @JvmStatic
    var moduleType: String?
        get() = AppPreferenceStore.getModuleType()
        set(value) = AppPreferenceStore.setModuleType(value)

    @JvmStatic
    var moduleId: String?
        get() = AppPreferenceStore.getModuleId()
        set(value) = AppPreferenceStore.setModuleId(value)

    @JvmStatic
    var networkTableId: String?
        get() = AppPreferenceStore.getNetworkTableId()
        set(value) = AppPreferenceStore.setNetworkTableId(value)

    @JvmStatic
    var roomId: String?
        get() = AppPreferenceStore.getRoomId()
        set(value) = AppPreferenceStore.setRoomId(value)

    @JvmStatic
    var exhibitorId: String?
        get() = AppPreferenceStore.getExhibitorId()
        set(value) = AppPreferenceStore.setExhibitorId(value)

    @JvmStatic
    var wmsChatId: String?
        get() = AppPreferenceStore.getWmsChatId()
        set(value) = AppPreferenceStore.setWmsChatId(value)

    @JvmStatic
    fun getJoinSessionId(): String = AppPreferenceStore.getJoinSessionId()

    @JvmStatic
    fun getLanguageId(): String = AppPreferenceStore.getLanguageId()

    @JvmStatic
    fun setLanguageId(languageId: String?) = AppPreferenceStore.setLanguageId(languageId)

    @JvmStatic
    fun getTicketId(): String = AppPreferenceStore.getTicketId()

    @JvmStatic
    fun getTimeZone(): String = AppPreferenceStore.getTimeZone()

    @JvmStatic
    fun setTimezone(timeZone: String?) = AppPreferenceStore.setTimeZone(timeZone)

    @JvmStatic
    fun isSessionJoin(): Boolean = AppPreferenceStore.getIsSessionJoin()

    @JvmStatic
    fun setSessionJoin(isSessionJoin: Boolean) = AppPreferenceStore.setIsSessionJoin(isSessionJoin)

    @JvmStatic
    fun setSessionEnded(sessionEnded: String) = AppPreferenceStore.setSessionEnded(sessionEnded)

    @JvmStatic
    fun setFeedback(hasFeedback: Boolean) = AppPreferenceStore.setFeedback(hasFeedback)

    @JvmStatic
    fun setAppointmentId(appointmentId: String?) = AppPreferenceStore.setAppointmentId(appointmentId)

    @JvmStatic
    fun setModelOpen(isOpen: Boolean) = AppPreferenceStore.setModelOpen(isOpen)

    @JvmStatic
    fun setSigninOpen(isOpen: Boolean) = AppPreferenceStore.setIsSigninOpen(isOpen)

    @JvmStatic
    fun setLeadShown(eventId: String, isShown: Boolean) = AppPreferenceStore.setIsShowLead(eventId, isShown)

    @JvmStatic
    fun setSelectedTicketFormFieldIds(eventId: String, fieldIds: List<*>) =
        AppPreferenceStore.setSelectedTicketFormFieldIds(eventId, fieldIds)

    @JvmStatic
    fun saveSessionWithDefaults(sessionId: String?, defaultsMask: Int, email: String?, ticketId: String?) =
        AppPreferenceStore.saveSessionWithDefaults(sessionId, defaultsMask, email, ticketId)
}
