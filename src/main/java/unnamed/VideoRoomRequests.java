/*
 * Static helpers for a video room client. createSessionCache builds a ClientSession from a
 * SharedHelper and connection options whose feature flags are queried only on API level 31 and
 * above. detachPluginPublisher assembles a detach-plugin request for a publisher: monitoring
 * parameters, the detach event, a formatted room string and resolved strings, then builds a
 * DetachRequestTask from them with a callback.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.zoho.backstage.R;

import java.util.Arrays;
import kotlinx.coroutines.BuildersKt;

public abstract class VideoRoomRequests {
    public static final ClientSession createSessionCache(Context context) {
        SharedHelper authManager = new SharedHelper(10);
        context.getApplicationContext();
        // Below API level 31 the options get flags of 0.
        int systemFeatures = Build.VERSION.SDK_INT >= 31 ? SystemFeatures.INSTANCE.queryFlags(context) : 0;
        ConnectionOptions defaultOptions = new ConnectionOptions(systemFeatures);
        return new ClientSession(authManager, defaultOptions);
    }

    public static void detachPluginPublisher(Conference mediator, long opaqueId, long creator, PluginHandle pollConfig, String apiLogTag, PluginActionHandler pluginActionHandler) {
        Long otpValue = creator;
        String featureTag = "VIDEOROOM";
        String featureSubTag = "DETACH_PLUGIN";
        MonitorParameters myParameters = new MonitorParameters(featureTag, featureSubTag, otpValue);
        CacheEntry configPublisher = mediator.zcConfig;
        PluginType pluginType = PluginType.VIDEOROOM;
        DetachSuspendBlock aPublisher = new DetachSuspendBlock(mediator, null);
        // runBlocking blocks the calling thread until DetachSuspendBlock finishes; its numeric
        // result, taken as an int, is the last argument of the detach event.
        PluginRequest requestBuilder = SignalingRequestFactory.createDetachPluginEvent(configPublisher, opaqueId, creator, pluginType, ((Number) BuildersKt.runBlocking(iT.N, aPublisher)).intValue());
        Object placeholder = DetachRequestTask.PLACEHOLDER;
        Object[] formatArgs = new Object[2];
        CacheEntry entry = mediator.zcConfig;
        String format = entry.getString(R.string.room_handle_user_media_connection);
        Object other = entry.first.second;
        formatArgs[0] = other;
        Object second = entry.second.first;
        formatArgs[1] = second;
        // Fills the room format with entry.first.second, then entry.second.first.
        String resultString = String.format(format, Arrays.copyOf(formatArgs, 2));
        String[] resultArray = RoomStringResolver.resolveStrings(entry);
        RequestMethod method = RequestMethod.GET;
        ChannelManager communicationChannel = mediator.getCommunicationChannelMediator();
        // The log tag embeds creator and apiLogTag, so creator 42 and tag "x" give
        // "DetachPlugin-42-VideoRoom-Publisher-x".
        new DetachRequestTask(myParameters, resultString, resultArray, requestBuilder, communicationChannel, false, "DetachPlugin-" + creator + "-VideoRoom-Publisher-" + apiLogTag, new DetachCallback(pollConfig, 0), null, pluginActionHandler, 25504);
    }
}
