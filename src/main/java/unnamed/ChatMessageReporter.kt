/*
 * Builds a map from a chat message's fields, with msg and addinfo parsed from JSON text. It passes
 * the map's JSON form to the sender's wmsCustomMessage, but only when every needed field is
 * present and addinfo carries an eventId.
 */
package unnamed

class ChatMessageReporter(val sender: CustomMessageSender?) {
    fun sendChatMessage(
        chid: String?,
        receiver: String?,
        from: String?,
        msg: Any?,
        msgid: String?,
        msguid: String?,
        time: String?,
        isnewchat: Boolean?,
        addinfo: String?,
    ) {
        val msgInput = HashMap<String, Any?>()
        msgInput.put("chid", chid)
        // The receiver argument is stored under the key sender, while from is only checked for
        // null and never stored.
        msgInput.put("sender", receiver)
        // msg must be a non-null String, or this cast throws before the later is-String check is
        // reached.
        val message = msg as String
        msgInput.put("msg", AppContextHolder.getJsonConverter().fromJson(message, Any::class.java))
        msgInput.put("msgid", msgid)
        msgInput.put("msguid", msguid)
        msgInput.put("time", time)
        msgInput.put("isnewchat", isnewchat)
        msgInput.put("addinfo", AppContextHolder.getJsonConverter().fromJson(addinfo, Any::class.java))
        msgInput.put("ctype", "4")
        // The map is always built, but it is sent only when addinfo parses with an eventId and
        // chid, time, msgid, receiver and from are all non-null.
        if (addinfo != null && UiUtils.parseJsonOrThrow(addinfo).optString("eventId", null) != null
            && chid != null && time != null && msgid != null
            && receiver != null && from != null
            && msg is String
        ) {
            sender?.let { action ->
                action.wmsCustomMessage(AppContextHolder.getJsonConverter().toJson(msgInput))
            }
        }
    }
}
