package unnamed

/** The event parameters of a media server plugin request; SerializersRegistry registers the implementations for polymorphic JSON. */
interface PluginEventParams
