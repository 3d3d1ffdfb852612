package unnamed

/**
 * The app's preference values under the names its callers use. The stored values live in the
 * "Preferences" and "UserDetails" files, which AppPreferences2 reads and writes; this object only
 * reaches them through it, so each key has one place that knows its file and default.
 */
object AppPreferences {

    // The preference keys that are kept per user session.
    @JvmField
    val keys: Set<String> = setOf("session_id", "email", "ticket_id", "language_id", "anon_user_id", "TimeZone")

    @JvmField
    val trustedDomains: Set<*> = AppPreferences2.trustedDomains

    @JvmStatic
    val sessionId: String
        get() = AppPreferences2.getSessionId()

    @JvmStatic
    val anonUserId: String
        get() = AppPreferences2.getAnonUserId()

    @JvmStatic
    var moduleType: String?
        get() = AppPreferences2.getModuleType()
        set(value) = AppPreferences2.setModuleType(value)

    @JvmStatic
    var moduleId: String?
        get() = AppPreferences2.getModuleId()
        set(value) = AppPreferences2.setModuleId(value)

    @JvmStatic
    var networkTableId: String?
        get() = AppPreferences2.getNetworkTableId()
        set(value) = AppPreferences2.setNetworkTableId(value)

    @JvmStatic
    var roomId: String?
        get() = AppPreferences2.getRoomId()
        set(value) = AppPreferences2.setRoomId(value)

    @JvmStatic
    var exhibitorId: String?
        get() = AppPreferences2.getExhibitorId()
        set(value) = AppPreferences2.setExhibitorId(value)

    @JvmStatic
    var wmsChatId: String?
        get() = AppPreferences2.getWmsChatId()
        set(value) = AppPreferences2.setWmsChatId(value)

    @JvmStatic
    fun getJoinSessionId(): String = AppPreferences2.getJoinSessionId()

    @JvmStatic
    fun getLanguageId(): String = AppPreferences2.getLanguageId()

    @JvmStatic
    fun setLanguageId(languageId: String?) = AppPreferences2.setLanguageId(languageId)

    @JvmStatic
    fun getTicketId(): String = AppPreferences2.getTicketId()

    @JvmStatic
    fun getTimeZone(): String = AppPreferences2.getTimeZone()

    @JvmStatic
    fun setTimezone(timeZone: String?) = AppPreferences2.setTimeZone(timeZone)

    @JvmStatic
    fun isSessionJoin(): Boolean = AppPreferences2.getIsSessionJoin()

    @JvmStatic
    fun setSessionJoin(isSessionJoin: Boolean) = AppPreferences2.setIsSessionJoin(isSessionJoin)

    @JvmStatic
    fun setSessionEnded(sessionEnded: String) = AppPreferences2.setSessionEnded(sessionEnded)

    @JvmStatic
    fun setFeedback(hasFeedback: Boolean) = AppPreferences2.setFeedback(hasFeedback)

    @JvmStatic
    fun setAppointmentId(appointmentId: String?) = AppPreferences2.setAppointmentId(appointmentId)

    @JvmStatic
    fun setModelOpen(isOpen: Boolean) = AppPreferences2.setModelOpen(isOpen)

    @JvmStatic
    fun setSigninOpen(isOpen: Boolean) = AppPreferences2.setIsSigninOpen(isOpen)

    @JvmStatic
    fun setLeadShown(eventId: String, isShown: Boolean) = AppPreferences2.setIsShowLead(eventId, isShown)

    @JvmStatic
    fun setSelectedTicketFormFieldIds(eventId: String, fieldIds: List<*>) =
        AppPreferences2.setSelectedTicketFormFieldIds(eventId, fieldIds)

    @JvmStatic
    fun saveSessionWithDefaults(sessionId: String?, defaultsMask: Int, email: String?, ticketId: String?) =
        AppPreferences2.saveSessionWithDefaults(sessionId, defaultsMask, email, ticketId)
}
