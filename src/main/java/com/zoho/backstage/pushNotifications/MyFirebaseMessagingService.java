package com.zoho.backstage.pushNotifications;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.room.BackstageDatabase;

import org.json.JSONObject;

import unnamed.AppType;
import unnamed.AppContextHolder;
import unnamed.Analytics;
import unnamed.CopyableArrayMap;
import kotlin.Lazy;
import unnamed.DatabaseProvider;
import unnamed.DetailException;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.IoScope;
import unnamed.KeyValueMap;
import kotlin.jvm.internal.Intrinsics;
import unnamed.IncomingMessage;
import unnamed.MessageNotification;
import unnamed.NotificationBuilder;
import unnamed.NotificationParamsReader;
import unnamed.TokenRegistration;
import unnamed.UiUtils;
import unnamed.AppConfig;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Turns data pushes whose addInfo JSON names a locally stored event into a notification that opens
 * EventActivity.
 */
public final class MyFirebaseMessagingService extends FirebaseMessagingService {
   public static final int $stable;

   static {
      $stable = 0;
   }

   @Override
   public final void onMessageReceived(IncomingMessage message) {
      try {
         // The extracted map is cached on message.data, so the bundle is scanned only when no data
         // was stored before.
         Bundle bundle = message.bundle;
         CopyableArrayMap cachedData = message.data;
         if (cachedData == null) {
            // Collects the payload's string entries, skipping the transport's own keys
            CopyableArrayMap extracted = new CopyableArrayMap(0);
            for (String key : bundle.keySet()) {
               Object value = bundle.get(key);
               if (value instanceof String) {
                  String stringValue = (String) value;
                  if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                        && !key.equals("message_type") && !key.equals("collapse_key")) {
                     extracted.put(key, stringValue);
                  }
               }
            }
            message.data = extracted;
         }

         KeyValueMap data = message.data;
         if (data != null) {
            // An empty map is treated like no data, so no notification is posted.
            if (data.isEmpty()) {
               data = null;
            }
            if (data != null) {
               String addInfo = (String) data.get("addInfo");
               // A push without addInfo, or with addInfo that does not parse, posts nothing here
               // but still reaches the gcm.n block below.
               if (addInfo != null) {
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
                     // json.get throws when module is missing, and that error leaves the method.
                     boolean isUserProfile = Intrinsics.areEqual(json.get("module"), "user_profiles");
                     String payload = "";
                     String text;
                     String serialized;
                     String title;
                     String subText;
                     // user_profiles: the title comes from subTitle, the text from body, and the
                     // whole addInfo JSON becomes the payload.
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
                        // channel: data holds JSON whose msg field is itself JSON with by and msg,
                        // and a missing level throws. The title is the sender. subText is the
                        // channel name except in direct chats. The raw addInfo string is the
                        // payload.
                        String channelData = json.getString("data");
                        Intrinsics.checkNotNullExpressionValue(channelData, "getString(...)");
                        String chatMessage = UiUtils.parseJson(channelData).getString("msg");
                        Intrinsics.checkNotNullExpressionValue(chatMessage, "getString(...)");
                        JSONObject chatJson = UiUtils.parseJson(chatMessage);
                        title = chatJson.optString("by");
                        Intrinsics.checkNotNullExpressionValue(title, "optString(...)");
                        text = chatJson.optString("msg");
                        String rawInfo = (String) data.get("addInfo");
                        if (rawInfo != null) {
                           payload = rawInfo;
                        }
                        subText = !json.optBoolean("isDirectChat") ? json.optString("channelName") : null;
                     } else {
                        // poll takes its title from the push's own msg key and its text from
                        // announcementTitle. Other modules use announcementTitle and
                        // announcementMessage. Both pass the serialized JSON on.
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
                        text = payload;
                        payload = serialized;
                        subText = null;
                     }

                     Lazy databaseInstance = BackstageDatabase.instance;
                     // Events are keyed by eventId followed directly by portalId, e.g. "12" and
                     // "34" give "1234". A push for an event that is not stored locally is logged
                     // and dropped.
                     if (!DatabaseProvider.get().eventDao().exists(eventId.concat(portalId))) {
                        AppType appType = AppConfig.appType;
                        AppType multiEvent = AppType.MULTI_EVENT;
                        Analytics.log("PUSH NOTIFICATION", "PUSH FOR NON EXIST EVENT", null);
                        return;
                     }

                     // The extras carry the event keys and the module-specific payload into
                     // EventActivity.
                     Intent intent = new Intent(this, EventActivity.class);
                     intent.putExtra("state_event_id", eventId);
                     intent.putExtra("state_portal_id", portalId);
                     intent.putExtra("PushNotification", payload);
                     intent.putExtra("from_notification", true);
                     intent.setFlags(603979776);
                     PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, 335544320);
                     Intrinsics.checkNotNullExpressionValue(contentIntent, "getActivity(...)");
                     int color = this.getColor(com.zoho.backstage.R.color.notification_small_icon);
                     NotificationBuilder builder = new NotificationBuilder(this, "my_channel_id");
                     // An ic_notification_small drawable is used when the package has one.
                     // getIdentifier returns 0 otherwise, and the launcher icon is used instead.
                     int identifier = AppContextHolder.getApplicationContext().getResources()
                           .getIdentifier("ic_notification_small", "drawable", AppContextHolder.getApplicationContext().getPackageName());
                     int smallIcon = identifier == 0 ? com.zoho.backstage.R.mipmap.ic_launcher : identifier;
                     builder.notification.icon = smallIcon;
                     builder.color = color;
                     builder.contentTitle = NotificationBuilder.limitLength(title);
                     // subText is null for every module except channel group chats.
                     builder.subText = NotificationBuilder.limitLength(subText);
                     builder.contentText = NotificationBuilder.limitLength(text);
                     builder.priority = 0;
                     builder.contentIntent = contentIntent;
                     builder.setFlag(16, true);
                     // Fixed id 23 with a null tag, so each push replaces the previous
                     // notification instead of adding another.
                     new NotificationManagerCompat(this).notify(null, 23, builder.build());
                  }
               }
            }
         }

         // Builds the message's notification from the gcm.n.* keys of the payload
         if (message.notification == null && NotificationParamsReader.isNotification(bundle)) {
            NotificationParamsReader params = new NotificationParamsReader(bundle);
            MessageNotification notification = new MessageNotification(26);
            params.getString("gcm.n.title");
            params.getLocalizationResourceKey("gcm.n.title");
            Object[] titleArgs = params.getLocalizationArgs("gcm.n.title");
            if (titleArgs != null) {
               String[] titleArgStrings = new String[titleArgs.length];
               for (int index = 0; index < titleArgs.length; index++) {
                  titleArgStrings[index] = String.valueOf(titleArgs[index]);
               }
            }
            params.getString("gcm.n.body");
            params.getLocalizationResourceKey("gcm.n.body");
            Object[] bodyArgs = params.getLocalizationArgs("gcm.n.body");
            if (bodyArgs != null) {
               String[] bodyArgStrings = new String[bodyArgs.length];
               for (int index = 0; index < bodyArgs.length; index++) {
                  bodyArgStrings[index] = String.valueOf(bodyArgs[index]);
               }
            }
            params.getString("gcm.n.icon");
            if (TextUtils.isEmpty(params.getString("gcm.n.sound2"))) {
               params.getString("gcm.n.sound");
            }
            params.getString("gcm.n.tag");
            params.getString("gcm.n.color");
            params.getString("gcm.n.click_action");
            params.getString("gcm.n.android_channel_id");
            String link = params.getString("gcm.n.link_android");
            if (TextUtils.isEmpty(link)) {
               link = params.getString("gcm.n.link");
            }
            if (!TextUtils.isEmpty(link)) {
               Uri.parse(link);
            }
            params.getString("gcm.n.image");
            params.getString("gcm.n.ticker");
            params.getInteger("gcm.n.notification_priority");
            params.getInteger("gcm.n.visibility");
            params.getInteger("gcm.n.notification_count");
            params.getBoolean("gcm.n.sticky");
            params.getBoolean("gcm.n.local_only");
            params.getBoolean("gcm.n.default_sound");
            params.getBoolean("gcm.n.default_vibrate_timings");
            params.getBoolean("gcm.n.default_light_settings");
            params.readLightSettings();
            params.readVibrateTimings();
            params.readEventTime();
            message.notification = notification;
         }
      } catch (Throwable throwable) {
         // Errors, including JSONException from the channel branch, propagate unchanged instead of
         // being wrapped.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public final void onMessageSent(String messageId) {
      Intrinsics.checkNotNullParameter(messageId, "p0");
   }

   @Override
   public final void onNewToken(String token) {
      Intrinsics.checkNotNullParameter(token, "token");
      TokenRegistration registration = new TokenRegistration(token, null);
      // The token is handed to a coroutine on IoScope rather than registered inside this callback.
      BuildersKt.launch(IoScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, registration);
   }

   @Override
   public final void onSendError(String messageId, DetailException error) {
      Intrinsics.checkNotNullParameter(messageId, "p0");
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
