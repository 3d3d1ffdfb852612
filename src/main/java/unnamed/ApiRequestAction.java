package unnamed;

import android.os.Build;

import com.zoho.backstage.model.onAir.Documents;
import com.zoho.backstage.model.onAir.HandoutResponse;
import com.zoho.backstage.model.onAir.PresentationResourcesResponse;
import com.zoho.backstage.model.onAir.SessionFeedbacks;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.notifications.NotificationRegistererEntity;
import com.zoho.eventz.proto.form.CustomFormFormats;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Lazy;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import okhttp3.RequestBody;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

/**
 * Each instance binds two ids to one action type; invoke casts its input to the type that action
 * expects, so a mismatched input fails with a ClassCastException.
 */
public final class ApiRequestAction implements Function1 {
    public final int actionType;
    public final String firstId;
    public final String secondId;

    public ApiRequestAction(String firstId, String secondId, int actionType) {
        this.actionType = actionType;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        String second = this.secondId;
        String first = this.firstId;
        // The action type selects which request is made with the given input
        switch (this.actionType) {
            case 0:
                String userToken = (String) input;
                Intrinsics.checkNotNullParameter(userToken, "it");
                return AppConfig.portalApi().createAnonymousUser(first, second, userToken);
            /* Not in the build yet: nothing in the app creates this action with type 1 (the user's sessions); it
               needs ResultTransform, ResultTransformAdapter, SingleOnErrorResume and SafeBlockingSubscriber.
            case 1:
                String sessionsToken = (String) input;
                Intrinsics.checkNotNullParameter(sessionsToken, "it");
                int buildCode = BuildInfo.versionCode;
                // Unlike the other cases, this call takes the ids as (secondId, firstId).
                Single sessionsRequest = AppConfig.portalApi().getUserSessions(second, first, sessionsToken);
                ResultTransform transform = new ResultTransform(20);
                ResultTransformAdapter transformAdapter = new ResultTransformAdapter(25, transform);
                sessionsRequest.getClass();
                // The request is wrapped twice, first with the transform adapter and then with the
                // subscriber, and the outer wrapper is what the caller receives.
                SingleOnErrorResume mapped = new SingleOnErrorResume(sessionsRequest, transformAdapter, 1);
                SafeBlockingSubscriber subscriber = new SafeBlockingSubscriber(26);
                return new SingleOnErrorResume(mapped, subscriber, 2);
            */
            case 2:
                String accessToken = (String) input;
                Intrinsics.checkNotNullParameter(accessToken, "accessToken");
                return AppConfig.portalApi().getSessionsStatus(first, second, accessToken);
            /* Not in the build yet: nothing in the app creates this action with type 3; fetchUserDetailsFromServer
               is EventRepository.fetchUserDetails, and ProviderFactory2 does not build yet.
            case 3:
                String detailsToken = (String) input;
                Intrinsics.checkNotNullParameter(detailsToken, "it");
                int detailsBuildCode = BuildInfo.versionCode;
                return DatabaseKt.fetchUserDetailsFromServer(detailsToken, first, second, false, new ProviderFactory2(26));
            */
            case 4:
                // The input is only cast, never read; the stored entity is built from the two ids
                // alone.
                Unit registered = (Unit) input;
                NotificationRegistererEntity entity = new NotificationRegistererEntity(first, second);
                Lazy databaseHolder = BackstageDatabase.lazyDatabase;
                DatabaseProvider.getDatabase().notificationRegistererDao().insert(entity);
                return unit;
            case 5:
                // Registers this device for push notifications
                Triple tokens = (Triple) input;
                Intrinsics.checkNotNullParameter(tokens, "<destruct>");
                String authToken = (String) tokens.getFirst();
                String deviceToken = (String) tokens.getSecond();
                String installationId = (String) tokens.getThird();
                Lazy deviceLazy = AppUtilsKt.lazyInstance;
                String model = Build.MODEL;
                Intrinsics.checkNotNullExpressionValue(model, "MODEL");
                String manufacturer = Build.MANUFACTURER;
                Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
                // Example: MODEL "Pixel 7" with MANUFACTURER "Google" gives deviceName "Google",
                // while MODEL "Google Pixel" keeps "Google Pixel".
                if (!StringsKt.startsWith(model, manufacturer, false)) {
                    model = null;
                }
                if (model == null) {
                    model = manufacturer;
                }
                String osRelease = Build.VERSION.RELEASE;
                Intrinsics.checkNotNullExpressionValue(osRelease, "RELEASE");
                // The body is deviceInfo with deviceName, deviceToken, installationId and osInfo;
                // RELEASE "14" gives osInfo "Android 14".
                StringBuilder builder = new StringBuilder("{\n                            \"deviceInfo\": {\n\t\t                        \"deviceName\": \"");
                builder.append(model);
                builder.append("\",\n\t\t                        \"deviceToken\": \"");
                StringHelper.append(builder, deviceToken, "\",\n\t\t                        \"installationId\": \"", installationId,
                        "\",\n\t\t                        \"osInfo\": \"Android ");
                RequestBody body = UiUtils.toJsonRequestBody(UiUtils.parseJsonOrThrow(builder.append(osRelease).append("\"\n\t}\n}").toString()));
                String portalId = this.firstId;
                PortalApiService service = AppConfig.portalApi(portalId);
                if (service != null) {
                    // The flag is true unless the app runs as a multi-event app.
                    Completable registration = service.registerNotifications(portalId, AppConfig.appType != AppType.MULTI_EVENT, this.secondId, body, authToken);
                    if (registration != null) {
                        // On success, the device token is carried along with the registration
                        // result.
                        Callable<String> callable = Functions.justCallable(deviceToken);
                        return registration.toSingle(callable);
                    }
                }
                // This is reached when no service exists for the portal or the registration call
                // returns null, so the caller always gets a failed result rather than null.
                return Single.error(new Exception("Network request get failed"));
            case 6:
                CustomFormFormats formats = (CustomFormFormats) input;
                // Null formats change nothing. Otherwise the formats are cached before the
                // feedback fetch starts, and the fetch is not returned, so the caller cannot wait
                // on it.
                if (formats != null) {
                    OnAirCache.customFormFormats = formats;
                    PortalApiService feedbackService = AppConfig.portalApi();
                    Set domains = AppPreferenceStore.trustedDomains;
                    Single<SessionFeedbacks> feedbacks = feedbackService.getSessionFeedbacks(first, second, AppPreferenceStore.getSessionId());
                    OnAirResponseHandler feedbackHandler = new OnAirResponseHandler(23);
                    Consumer feedbackConsumer = feedbackHandler::invoke;
                    feedbacks.getClass();
                    Single feedbackWrapper = new SingleDoOnSuccess(feedbacks, feedbackConsumer);
                    OnAirResponseHandler errorHandler = new OnAirResponseHandler(24);
                    Consumer errorConsumer = errorHandler::invoke;
                    new SingleDoOnError(feedbackWrapper, errorConsumer).subscribe();
                }
                return unit;
            // This covers every action type other than 0 to 6 (and 1 and 3 while their cases are out of the build).
            default:
                HandoutResponse handoutResponse = (HandoutResponse) input;
                // Only a response with at least one session handout is cached and indexed. An
                // empty one leaves the earlier cache in place.
                if (!handoutResponse.getSessionHandouts().isEmpty()) {
                    // The cache is set before documents are indexed and before resources are
                    // requested.
                    OnAirCache.handoutResponse = handoutResponse;
                    for (Documents document : handoutResponse.getDocuments()) {
                        ArrayList questions = OnAirCache.onAirQuestions;
                        String id = document.getId();
                        // Each document id is checked before it becomes an index key. Documents
                        // before a failing one are already indexed.
                        Intrinsics.checkNotNullParameter(id, "id");
                        OnAirCache.streamIndex.put(id, document);
                    }
                    PortalApiService resourceService = AppConfig.portalApi();
                    Set resourceDomains = AppPreferenceStore.trustedDomains;
                    Single<PresentationResourcesResponse> resources = resourceService.getPresentationResources(first, second, AppPreferenceStore.getSessionId());
                    OnAirResponseHandler resourcesHandler = new OnAirResponseHandler(26);
                    Consumer resourcesConsumer = resourcesHandler::invoke;
                    resources.getClass();
                    Single resourcesWrapper = new SingleDoOnSuccess(resources, resourcesConsumer);
                    ActionDispatcher resourceHandler = new ActionDispatcher(4);
                    Consumer resourceConsumer = resourceHandler::invoke;
                    // Started for its side effect only; the method returns unit without waiting.
                    new SingleDoOnError(resourcesWrapper, resourceConsumer).subscribe();
                }
                return unit;
        }
    }
}
