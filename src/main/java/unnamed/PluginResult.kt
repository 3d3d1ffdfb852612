package unnamed

/**
 * What a request to the media server's signalling channel or its REST API comes back with: the
 * answer ([PluginSuccess]) or a failure ([PluginError]).
 */
sealed class PluginResult<out T>
