package unnamed

import java.util.Hashtable

/**
 * Receives the live-event (WMS) messages of one module: event-wide messages, session and
 * exhibitor messages, network tables, custom messages, gallery data and republish notices.
 */
interface EventMessageListener {
    fun eventBasedChatMessages(message: Hashtable<String, String>)
    fun sessionBasedWmsMessage(message: Hashtable<String, String>)
    fun republishedEvent()
    fun networkTableUpdate(message: Hashtable<String, String>)
    fun wmsCustomMessage(message: String)
    fun exhibitorBasedWmsMessage(message: Hashtable<String, String>)
    fun galleryData(data: String)
    fun sessionPublishProfile(message: Hashtable<String, String>)
}
