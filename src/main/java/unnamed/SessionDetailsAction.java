/*
 * A one-argument function whose argument is cast to ResponseBody and whose kind picks a follow-up
 * API call for the stored session id and details response. Kind 0 checks the member into the
 * session; every other kind fetches a network member record using ids from AppPreferenceStore. It
 * always returns Unit.
 */
package unnamed;

import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

public final class SessionDetailsAction implements Function1 {
   public final int kind;
   public final String sessionId;
   public final JoinSessionDetailsResponse response;

   public SessionDetailsAction(String sessionId, JoinSessionDetailsResponse response, int kind) {
      this.kind = kind;
      this.sessionId = sessionId;
      this.response = response;
   }

   @Override
   public final Object invoke(Object p1) {
      Unit unit = Unit.INSTANCE;
      JoinSessionDetailsResponse details = this.response;
      String sessionId = this.sessionId;
      return switch (this.kind) {
         // Uses the module id and id of the stored response, not the stored preferences.
         case 0 -> {
            ResponseBody it = (ResponseBody) p1;
            String name = ConferenceRole.TAG;
            OnAirApiCalls.checkInSessionMember(sessionId, details.getModuleId(), details.getId(), new OnAirResponseHandler(27));
            yield unit;
         }
         // Any kind other than 0 lands here.
         default -> {
            ResponseBody it = (ResponseBody) p1;
            String name = ConferenceRole.TAG;
            Set keys = AppPreferenceStore.trustedDomains;
            String moduleId = AppPreferenceStore.getModuleId();
            // A null module id makes checkNotNull throw before any call is made.
            Intrinsics.checkNotNull(moduleId);
            String userId = details.getId();
            String roomId = AppPreferenceStore.getRoomId();
            // The room id is checked the same way, so both must be stored.
            Intrinsics.checkNotNull(roomId);
            OnAirApiCalls.fetchNetworkMemberRecord(sessionId, moduleId, userId, roomId, new EventSyncLambda(15));
            yield unit;
         }
      };
   }
}
