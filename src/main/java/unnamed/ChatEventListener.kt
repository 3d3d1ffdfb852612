package unnamed

import java.util.Hashtable

/**
 * A screen that takes the live events of the room, the exhibitor and the event from the live
 * events socket, each kind through its own method.
 */
interface ChatEventListener : CustomMessageSender {
    fun eventBasedChatMessages(tempMessage: Hashtable<String?, Any?>)

    fun exhibitorBasedWmsMessage(props: Hashtable<String, Any>)

    fun galleryData(data: String)

    fun sessionPublishProfile(props: Hashtable<String, Any>)

    fun republishedEvent()

    override fun wmsCustomMessage(message: String)

    fun networkTableUpdate(props: Hashtable<String, Any>)

    fun sessionBasedWmsMessage(props: Hashtable<String, Any>)
}
