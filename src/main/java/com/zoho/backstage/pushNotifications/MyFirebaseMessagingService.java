/*
 * Receives push messages and turns those whose addInfo JSON names an event, a portal and a module
 * into a local notification that opens EventActivity. The module field decides how the title,
 * text, subtext and intent payload are built. The event must already be stored in the local
 * database; otherwise the push is only logged. Each notification posted here goes on the
 * my_channel_id channel, which is created just before posting, and uses one fixed id and tag. New
 * tokens are passed to TokenRegistration, which is launched on IoScope.
 */
package com.zoho.backstage.pushNotifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.room.BackstageDatabase;

import java.util.Map;

import org.json.JSONObject;

import unnamed.AppType;
import unnamed.AppContextHolder;
import unnamed.Analytics;
import kotlin.Lazy;
import unnamed.DatabaseProvider;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.IoScope;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TokenRegistration;
import unnamed.UiUtils;
import unnamed.AppConfig;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {
   public static final int $stable;

   static {
      $stable = 0;
   }

   @Override
   public final void onMessageReceived(RemoteMessage message) {
      try {
         // The payload's string entries, without the transport's own keys (google.*, gcm.*, from,
         // message_type, collapse_key)
         Map data = message.getData();
         if (data != null) {
            if (data.isEmpty()) {
               // An empty map is treated like a missing one, so the whole posting path is skipped.
               data = null;
            }
            if (data != null) {
               String addInfo = (String) data.get("addInfo");
               if (addInfo != null) {
                  // A null result skips posting as well.
                  JSONObject json = UiUtils.parseJsonOrNull(addInfo);
                  if (json != null) {
                     String eventId = json.optString("eventId");
                     if (eventId == null) {
                        return;
                     }
                     String portalId = json.optString("portalId");
                     if (portalId == null) {
                        return;
                     }
                     // module decides how title, text, subText and the intent payload are filled.
                     // A push without module posts nothing.
                     if (!json.has("module")) {
                        return;
                     }
                     // module is compared with equals against the raw value. Only the exact
                     // strings user_profiles, channel and poll select their branches; any other
                     // value falls through to the announcement branch.
                     boolean isUserProfile = Intrinsics.areEqual(json.get("module"), "user_profiles");
                     String payload = "";
                     String text;
                     String serialized;
                     String title;
                     String subText;
                     // For example, {"module":"user_profiles","subTitle":"A","body":"B"} gives
                     // title A, text B, no subtext, and the whole JSON re-serialized as the
                     // payload.
                     if (isUserProfile) {
                        String subTitle = json.optString("subTitle");
                        if (subTitle != null) {
                           payload = subTitle;
                        }
                        text = json.optString("body");
                        if (text == null) {
                           text = null;
                        }
                        serialized = json.toString();
                        Intrinsics.checkNotNullExpressionValue(serialized, "toString(...)");
                        title = payload;
                        payload = serialized;
                        subText = null;
                     } else if (Intrinsics.areEqual(json.get("module"), "channel")) {
                        String channelData = json.getString("data");
                        Intrinsics.checkNotNullExpressionValue(channelData, "getString(...)");
                        String chatMessage = UiUtils.parseJsonOrThrow(channelData).getString("msg");
                        Intrinsics.checkNotNullExpressionValue(chatMessage, "getString(...)");
                        JSONObject chatJson = UiUtils.parseJsonOrThrow(chatMessage);
                        title = chatJson.optString("by");
                        Intrinsics.checkNotNullExpressionValue(title, "optString(...)");
                        text = chatJson.optString("msg");
                        // The channel branch keeps the raw addInfo string as the payload, not a
                        // re-serialized copy.
                        String rawInfo = (String) data.get("addInfo");
                        if (rawInfo != null) {
                           payload = rawInfo;
                        }
                        // The channel name is used as subtext only when isDirectChat is false or
                        // absent; optBoolean returns false for an absent key.
                        subText = !json.optBoolean("isDirectChat") ? json.optString("channelName") : null;
                     } else {
                        // For poll, the title comes from the top-level msg entry of the data map
                        // rather than from addInfo, and announcementTitle becomes the text.
                        if (Intrinsics.areEqual(json.get("module"), "poll")) {
                           title = (String) data.get("msg");
                           if (title == null) {
                              title = "";
                           }
                           String announcementTitle = json.optString("announcementTitle");
                           if (announcementTitle != null) {
                              payload = announcementTitle;
                           }
                           serialized = json.toString();
                           Intrinsics.checkNotNullExpressionValue(serialized, "toString(...)");
                        } else {
                           // Any other module takes announcementTitle and announcementMessage as
                           // the title and text.
                           title = json.optString("announcementTitle");
                           if (title == null) {
                              title = "";
                           }
                           String announcementMessage = json.optString("announcementMessage");
                           if (announcementMessage != null) {
                              payload = announcementMessage;
                           }
                           serialized = json.toString();
                           Intrinsics.checkNotNullExpressionValue(serialized, "toString(...)");
                        }
                        // Both of these branches move the visible text out of payload first, then
                        // store the serialized JSON in payload for the intent.
                        text = payload;
                        payload = serialized;
                        subText = null;
                     }

                     Lazy databaseInstance = BackstageDatabase.lazyDatabase;
                     // The stored event key is eventId followed directly by portalId; for example,
                     // ids e1 and p1 look up e1p1.
                     if (!DatabaseProvider.getDatabase().eventDao().exists(eventId.concat(portalId))) {
                        AppType appType = AppConfig.appType;
                        AppType multiEvent = AppType.MULTI_EVENT;
                        Analytics.logEvent("PUSH NOTIFICATION", "PUSH FOR NON EXIST EVENT", null);
                        return;
                     }

                     // The extras tell EventActivity which event and portal to open, what the push
                     // carried, and that the launch came from a notification.
                     Intent intent = new Intent(this, EventActivity.class);
                     intent.putExtra("state_event_id", eventId);
                     intent.putExtra("state_portal_id", portalId);
                     intent.putExtra("PushNotification", payload);
                     intent.putExtra("from_notification", true);
                     intent.setFlags(603979776);
                     // Every push builds an Intent with the same component and request code 0, so
                     // Android treats them as one PendingIntent; the flags passed here decide how
                     // its extras are handled.
                     PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, 335544320);
                     Intrinsics.checkNotNullExpressionValue(contentIntent, "getActivity(...)");
                     int color = this.getColor(com.zoho.backstage.R.color.notification_small_icon);
                     NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "my_channel_id");
                     // getIdentifier returns 0 when the package has no drawable named
                     // ic_notification_small, and the launcher icon is used instead.
                     int identifier = AppContextHolder.getApplicationContext().getResources()
                           .getIdentifier("ic_notification_small", "drawable", AppContextHolder.getApplicationContext().getPackageName());
                     int smallIcon = identifier == 0 ? com.zoho.backstage.R.mipmap.ic_launcher : identifier;
                     builder.setSmallIcon(smallIcon);
                     builder.setColor(color);
                     builder.setContentTitle(title);
                     builder.setSubText(subText);
                     builder.setContentText(text);
                     builder.setPriority(0);
                     builder.setContentIntent(contentIntent);
                     builder.setAutoCancel(true);
                     // Creating the channel right before each post means it exists even for the
                     // first push after install.
                     createNotificationChannel(this);
                     // Tag null and id 23 are the same for every push, so each new notification
                     // replaces the one still shown.
                     NotificationManagerCompat.from(this).notify(null, 23, builder.build());
                  }
               }
            }
         }

         // Builds the message's notification from the gcm.n.* keys of the payload
         message.getNotification();
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Creates the "my_channel_id" channel that every push and announcement notification is posted
    * on; Android 8 and later drop a notification whose channel does not exist. Creating it again
    * keeps the settings the user gave it.
    */
   public static void createNotificationChannel(Context context) {
      NotificationChannelCompat channel = new NotificationChannelCompat.Builder("my_channel_id", NotificationManagerCompat.IMPORTANCE_HIGH)
            .setName(context.getString(com.zoho.backstage.R.string.channel_notifications))
            .build();
      NotificationManagerCompat.from(context).createNotificationChannel(channel);
   }

   @Override
   public final void onMessageSent(String messageId) {
      // Sent messages need no handling; only the parameter's null check runs.
      Intrinsics.checkNotNullParameter(messageId, "p0");
   }

   @Override
   public final void onNewToken(String token) {
      Intrinsics.checkNotNullParameter(token, "token");
      TokenRegistration registration = new TokenRegistration(token, null);
      // Registration runs as a coroutine on IoScope and is not awaited, so onNewToken returns at
      // once.
      BuildersKt.launch(IoScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, registration);
   }

   @Override
   public final void onSendError(String messageId, Exception error) {
      // Send errors are ignored apart from the parameter check.
      Intrinsics.checkNotNullParameter(messageId, "p0");
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
