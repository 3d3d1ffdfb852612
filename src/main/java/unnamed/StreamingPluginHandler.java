/*
 * A one-argument callback whose behaviour is chosen by caseId, with each case taking a
 * PluginResponse. Cases 0 and 3 only log, and only when both the debug and verbose flags are on;
 * case 3 also clears the plugin's streaming flag. Case 1, case 2 and the default parse the payload
 * for a fixed event type, then send a transaction on the response's channel. Each send carries a
 * ResponseCallback and a decoder built with a matching serializer. Any throwable on those paths is
 * printed for debugging and passed to the response's onError, and every case returns Unit.
 */
package unnamed;

import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StreamingPluginHandler extends Lambda implements SingleArgFunction {
    public final StreamingPluginSubscriber plugin;
    /**
     * Selects the branch in invoke: 0 logs a detach, 1 uses GET_OPTIMIZED_MOUNT_PT, 2 uses
     * INIT_PLUGIN, 3 clears streaming, and any other value uses WATCH_MOUNT_PT.
     */
    public final int caseId;

    public StreamingPluginHandler(StreamingPluginSubscriber plugin, int caseId) {
        super(1);
        this.caseId = caseId;
        this.plugin = plugin;
    }

    @Override
    public final Object invoke(Object p1) {
        int id = caseId;
        Unit unit = Unit.INSTANCE;
        StreamingPluginSubscriber plugin1 = this.plugin;
        switch (id) {
            case 0: {
                PluginResponse response = (PluginResponse) p1;
                Intrinsics.checkNotNullParameter(response, "it");
                if (DebugFlags.enabled) {
                    boolean verbose = DebugFlags.verbose;
                    if (verbose) {
                        // The identity hash code in the tag lets log lines from different plugin
                        // instances be told apart.
                        Log.i(StringHelper.join(TagUtil.tagOf(plugin1), System.identityHashCode(plugin1), "-"),
                                "STREAMING_PLUGIN_SUBSCRIBER_DETACH_PLUGIN :: done :: " + response);
                        return unit;
                    }
                }
                return unit;
            }
            case 1: {
                PluginResponse ackResponse = (PluginResponse) p1;
                Intrinsics.checkNotNullParameter(ackResponse, "ackResponse");
                EventType eventType = EventType.GET_OPTIMIZED_MOUNT_PT;
                TypeSerializer deserializer = MountPointInfoEnvelope.Companion.serializer();
                try {
                    MessageData parsed = SharedHelper.parseResponse(ackResponse.payload, ackResponse.clientId, eventType);
                    ChannelManager manager = ackResponse.channel;
                    // A null channel or a null parsed id throws inside the try, so it reaches
                    // onError rather than the caller.
                    Intrinsics.checkNotNull(manager);
                    String id2 = parsed.id;
                    Intrinsics.checkNotNull(id2);
                    ResponseCallback callback = new ResponseCallback(ackResponse, 0);
                    // Unlike cases 2 and default, this decoder is a MountPointResolver, which
                    // receives the response as both its first and last argument.
                    MountPointResolver decoder = new MountPointResolver(ackResponse, deserializer, plugin1, ackResponse);
                    manager.sendTransaction(id2, ackResponse.transactionId, callback, decoder);
                } catch (Throwable t) {
                    MiscUtilsKt.printIfDebug(t, true);
                    ackResponse.onError.invoke(t);
                }
                return unit;
            }
            case 2: {
                PluginResponse response = (PluginResponse) p1;
                Intrinsics.checkNotNullParameter(response, "it");
                EventType eventType = EventType.INIT_PLUGIN;
                TypeSerializer deserializer = StreamInfoEnvelope.Companion.serializer();
                try {
                    MessageData parsed = SharedHelper.parseResponse(response.payload, response.clientId, eventType);
                    ChannelManager manager = response.channel;
                    Intrinsics.checkNotNull(manager);
                    String id2 = parsed.id;
                    Intrinsics.checkNotNull(id2);
                    ResponseCallback callback = new ResponseCallback(response, 0);
                    // Same flow as case 1, but with StreamInfoEnvelope and a ResponseDecoder built
                    // with 0; the default branch builds it with 1.
                    ResponseDecoder decoder = new ResponseDecoder(response, deserializer, plugin1, 0);
                    manager.sendTransaction(id2, response.transactionId, callback, decoder);
                } catch (Throwable t) {
                    MiscUtilsKt.printIfDebug(t, true);
                    response.onError.invoke(t);
                }
                return unit;
            }
            case 3: {
                PluginResponse response = (PluginResponse) p1;
                Intrinsics.checkNotNullParameter(response, "it");
                if (DebugFlags.enabled) {
                    boolean verbose = DebugFlags.verbose;
                    if (verbose) {
                        Log.d(StringHelper.join(TagUtil.tagOf(plugin1), System.identityHashCode(plugin1), "-"),
                                "StartStreamStreamingPluginResponse = " + response.payload);
                    }
                }
                // The flag is cleared whether or not the log ran.
                plugin1.streaming = false;
                return unit;
            }
            default: {
                PluginResponse response = (PluginResponse) p1;
                Intrinsics.checkNotNullParameter(response, "it");
                // Any caseId outside 0 to 3, including a negative one, lands here.
                EventType eventType = EventType.WATCH_MOUNT_PT;
                TypeSerializer deserializer = SdpEnvelope.Companion.serializer();
                try {
                    MessageData parsed = SharedHelper.parseResponse(response.payload, response.clientId, eventType);
                    ChannelManager manager = response.channel;
                    Intrinsics.checkNotNull(manager);
                    String id2 = parsed.id;
                    Intrinsics.checkNotNull(id2);
                    ResponseCallback callback = new ResponseCallback(response, 0);
                    ResponseDecoder decoder = new ResponseDecoder(response, deserializer, plugin1, 1);
                    manager.sendTransaction(id2, response.transactionId, callback, decoder);
                } catch (Throwable t) {
                    MiscUtilsKt.printIfDebug(t, true);
                    response.onError.invoke(t);
                }
                return unit;
            }
        }
    }
}
