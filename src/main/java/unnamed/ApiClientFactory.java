package unnamed;

import com.zoho.backstage.model.PublicUserProfileResponse;
import com.zoho.backstage.model.attendeeSession.AttendeeSessionResponse;
import com.zoho.backstage.model.deserializer.AnnouncementCommentDeserializer;
import com.zoho.backstage.model.deserializer.AnnouncementDeserializer;
import com.zoho.backstage.model.deserializer.AttendeeSessionDeserializer;
import com.zoho.backstage.model.deserializer.AttendeeSessionsArrayDeserializer;
import com.zoho.backstage.model.deserializer.CountryMetaDeserializer;
import com.zoho.backstage.model.deserializer.EventDetailsResponseDeserializer;
import com.zoho.backstage.model.deserializer.GalleryCommentDeserializer;
import com.zoho.backstage.model.deserializer.GalleryDeserializer;
import com.zoho.backstage.model.deserializer.LiveEventDeserializer;
import com.zoho.backstage.model.deserializer.NetworkTablesDeserializer;
import com.zoho.backstage.model.deserializer.PollsDeserializer;
import com.zoho.backstage.model.deserializer.PortalEventMetaDeserializer;
import com.zoho.backstage.model.deserializer.PublicUserProfileDeserializer;
import com.zoho.backstage.model.deserializer.SessionChatDeserializer;
import com.zoho.backstage.model.deserializer.SessionJoinDeserializer;
import com.zoho.backstage.model.deserializer.SessionRegistrationDeserializer;
import com.zoho.backstage.model.deserializer.SessionsStatusDeserializer;
import com.zoho.backstage.model.deserializer.TicketDeserializer;
import com.zoho.backstage.model.deserializer.UserProfileDeserializer;
import com.zoho.backstage.model.deserializer.UserSessionDeserializer;
import com.zoho.backstage.model.discussions.ChannelDeserializer;
import com.zoho.backstage.model.eventDetails.networkResponse.EventDetailsResponse;
import com.zoho.backstage.model.eventDetails.networkResponse.LiveEventResponse;
import com.zoho.backstage.model.eventDetails.networkResponse.UserProfileResponse;
import com.zoho.backstage.model.eventDetails.networkResponse.ticket.TicketResponse;
import com.zoho.backstage.model.onAir.ChatsResponse;
import com.zoho.backstage.model.onAir.CountryMetaResponse;
import com.zoho.backstage.model.onAir.NetworkTablesResponse;
import com.zoho.backstage.model.onAir.OnAirPollsResponse;
import com.zoho.backstage.model.onAir.SessionStatusResponse;
import com.zoho.backstage.model.sessionRegistration.SessionRegistrationResponse;
import com.zoho.backstage.room.entities.announcement.AnnouncementCommentEntity;
import com.zoho.backstage.room.entities.announcement.AnnouncementEntity;
import com.zoho.backstage.room.entities.discussions.ChannelEntity;
import com.zoho.backstage.room.entities.gallery.GalleryCommentEntity;
import com.zoho.backstage.room.entities.gallery.GalleryEntity;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;
import com.zoho.backstage.room.entities.portalEventMeta.PortalEventMetaEntity;
import java.util.Date;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;
import java.util.List;

import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.converter.wire.WireConverterFactory;

/**
 * The REST client's two builders for AppConfig, chosen by the variant fixed at construction:
 * 24 gives the GsonBuilder with the app's type adapters, 25 the Retrofit.Builder with client, call
 * adapter and converters but no base URL.
 */
public final class ApiClientFactory implements Function0 {
    public final int variant;

    public ApiClientFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 24:
                // The cast fails with ClassCastException if the registry holds anything else.
                // Adapters go onto that held object, and the same object is returned.
                Object value = AppContextHolder.registry.getValue();
                GsonBuilder typeAdapterRegistry = (GsonBuilder) value;
                // Date gets its serializer and its deserializer as two separate registrations.
                typeAdapterRegistry.registerTypeAdapter(Date.class, AppConfig.dateSerializer);
                typeAdapterRegistry.registerTypeAdapter(Date.class, AppConfig.dateDeserializer);
                typeAdapterRegistry.registerTypeAdapter(TicketResponse.class, new TicketDeserializer());
                typeAdapterRegistry.registerTypeAdapter(EventDetailsResponse.class, new EventDetailsResponseDeserializer());
                typeAdapterRegistry.registerTypeAdapter(AnnouncementCommentEntity.class, new AnnouncementCommentDeserializer());
                typeAdapterRegistry.registerTypeAdapter(AnnouncementEntity.class, new AnnouncementDeserializer());
                typeAdapterRegistry.registerTypeAdapter(GalleryCommentEntity.class, new GalleryCommentDeserializer());
                typeAdapterRegistry.registerTypeAdapter(GalleryEntity.class, new GalleryDeserializer());
                typeAdapterRegistry.registerTypeAdapter(ChannelEntity.class, new ChannelDeserializer());
                typeAdapterRegistry.registerTypeAdapter(LiveEventResponse.class, new LiveEventDeserializer());
                typeAdapterRegistry.registerTypeAdapter(UserProfileResponse.class, new UserProfileDeserializer());
                typeAdapterRegistry.registerTypeAdapter(SessionRegistrationResponse.class, new SessionRegistrationDeserializer());
                typeAdapterRegistry.registerTypeAdapter(JoinSessionDetailsResponse.class, new SessionJoinDeserializer());
                typeAdapterRegistry.registerTypeAdapter(ChatsResponse.class, new SessionChatDeserializer());
                typeAdapterRegistry.registerTypeAdapter(OnAirPollsResponse.class, new PollsDeserializer());
                typeAdapterRegistry.registerTypeAdapter(NetworkTablesResponse.class, new NetworkTablesDeserializer());
                typeAdapterRegistry.registerTypeAdapter(SessionStatusResponse.class, new SessionsStatusDeserializer());
                typeAdapterRegistry.registerTypeAdapter(CountryMetaResponse.class, new CountryMetaDeserializer());
                typeAdapterRegistry.registerTypeAdapter(PortalEventMetaEntity[].class, new PortalEventMetaDeserializer());
                typeAdapterRegistry.registerTypeAdapter(PublicUserProfileResponse[].class, new PublicUserProfileDeserializer());
                typeAdapterRegistry.registerTypeAdapter(AttendeeSessionResponse[].class, new UserSessionDeserializer());
                typeAdapterRegistry.registerTypeAdapter(AttendeeSessionResponse.class, new AttendeeSessionDeserializer());
                typeAdapterRegistry.registerTypeAdapter(AttendeeSessionResponse[].class, new AttendeeSessionsArrayDeserializer());
                return typeAdapterRegistry;
            case 25:
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                // The client comes from the app component and must not be null.
                OkHttpClient client = ApplicationServices.getAppComponent().clientProvider.get();
                Intrinsics.checkNotNull(client, "client == null");
                retrofitBuilder.client(client);
                Scheduler scheduler = Schedulers.io();
                // Building fails with this message if the IO scheduler is not yet set.
                if (scheduler == null) {
                    throw new NullPointerException("scheduler == null");
                }
                RxJava2CallAdapterFactory executorFactory = RxJava2CallAdapterFactory.createWithScheduler(scheduler);
                // Both factory lists are the builder's own lists, so their order is the order of
                // these add calls.
                List arrayList2 = retrofitBuilder.callAdapterFactories();
                arrayList2.add(executorFactory);
                ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
                List arrayList3 = retrofitBuilder.converterFactories();
                arrayList3.add(converterFactory);
                // Protocol buffer types (the custom forms) are read and written by Wire.
                arrayList3.add(WireConverterFactory.create());
                // The Gson converter goes last, after the scalars and Wire entries. It is built from
                // AppConfig's registry, not the AppContextHolder one used in variant 24.
                Object value2 = AppConfig.registry.getValue();
                Gson converter = ((GsonBuilder) value2).create();
                arrayList3.add(GsonConverterFactory.create(converter));
                return retrofitBuilder;
            default:
                throw new IllegalArgumentException("Unknown variant " + this.variant);
        }
    }
}
