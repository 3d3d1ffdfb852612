package unnamed;

import android.graphics.Color;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.PollSubmitActivity;
import com.zoho.backstage.activity.SessionJoinActivity;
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
import com.zoho.backstage.model.discussions.Channel;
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
import com.zoho.backstage.myLeads.screens.MyLeadsAddLeadScreenKt;
import com.zoho.backstage.myLeads.screens.MyLeadsMembersScreenKt;
import com.zoho.backstage.myLeads.screens.MyLeadsOverviewScreenKt;
import com.zoho.backstage.room.entities.announcement.AnnouncementCommentEntity;
import com.zoho.backstage.room.entities.announcement.AnnouncementEntity;
import com.zoho.backstage.room.entities.gallery.GalleryCommentEntity;
import com.zoho.backstage.room.entities.gallery.GalleryEntity;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;
import com.zoho.backstage.room.entities.portalEventMeta.PortalEventMetaEntity;

import java.util.ArrayList;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;

/**
 * Produces one of many unrelated values, chosen by the variant fixed at construction. Each case is
 * its own factory, so adding or renumbering a case changes what every existing holder of that
 * variant returns.
 */
public final class SwitchProvider implements Function0 {
    public final int variant;

    public SwitchProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 28 are handled below. Any other value, negative ones included, falls
        // through to the default and yields Unit.
        switch (this.variant) {
            case 0:
                return new NetworkClient();
            case 1:
                // Variant 1 always yields null, so callers of this variant must accept a null
                // result.
                return null;
            case 2:
                return EmptyListHolder.instance;
            case 3:
                return JsonNullSerializer.instance;
            case 4:
                return EmptyMapHolder.instance;
            case 5:
                return DefaultSetHolder.instance;
            case 6:
                return DefaultLocaleHolder.instance;
            case 7:
                // Variant 7 never returns. Reading it without a provided owner fails at once with
                // this message.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 8:
                CompositionSource source = CompositionSources.source;
                // Variant 8 reads the source but still always yields null.
                return null;
            case 9:
                // Variants 9 to 12 build the same image loader from app-context options and differ
                // only as noted on each.
                RendererBuilder createImageLoader = ImageLoaderFactory.createImageLoader();
                ImageOptions forContext = ImageOptions.forContext(AppContextHolder.getContext());
                forContext.placeholderColor = ThemeUtilsKt.resolveColor(R.color.markdown_highlight_color);
                // Color.argb(1, 255, 255, 255) is 0x01FFFFFF: white at alpha 1 of 255, so the
                // background is nearly transparent.
                forContext.backgroundColor = Color.argb(1, 255, 255, 255);
                createImageLoader.cache = new ImageOptions(forContext);
                return createImageLoader.build();
            case 10:
                RendererBuilder createImageLoader2 = ImageLoaderFactory.createImageLoader();
                ImageOptions forContext2 = ImageOptions.forContext(AppContextHolder.getContext());
                // Unlike 9, 11 and 12, the placeholder here is a fixed int rather than a theme
                // color. 16777216 is 0x01000000: alpha 1 and all RGB bits zero.
                forContext2.placeholderColor = 16777216;
                forContext2.backgroundColor = Color.argb(1, 255, 255, 255);
                createImageLoader2.cache = new ImageOptions(forContext2);
                return createImageLoader2.build();
            case 11:
                RendererBuilder createImageLoader3 = ImageLoaderFactory.createImageLoader();
                ImageOptions forContext3 = ImageOptions.forContext(AppContextHolder.getContext());
                forContext3.placeholderColor = ThemeUtilsKt.resolveColor(R.color.markdown_highlight_color);
                forContext3.backgroundColor = Color.argb(1, 255, 255, 255);
                createImageLoader3.cache = new ImageOptions(forContext3);
                // Same as variant 9, plus a connectivity object.
                createImageLoader3.connectivity = new ConnectivityChecker(27);
                return createImageLoader3.build();
            case 12:
                RendererBuilder createImageLoader4 = ImageLoaderFactory.createImageLoader();
                ImageOptions forContext4 = ImageOptions.forContext(AppContextHolder.getContext());
                forContext4.placeholderColor = ThemeUtilsKt.resolveColor(R.color.markdown_highlight_color);
                forContext4.backgroundColor = Color.argb(1, 255, 255, 255);
                createImageLoader4.cache = new ImageOptions(forContext4);
                // Same as variant 9, plus a different connectivity object.
                createImageLoader4.connectivity = new FallbackTypefaceFactory(22);
                return createImageLoader4.build();
            case 13:
                // Read on each call, so the result follows whatever the shared site data holds at
                // that moment.
                return SiteDataHolder.getInstance().timeZone;
            case 14:
                return MyLeadsAddLeadScreenKt.doNothing();
            case 15:
                return MyLeadsMembersScreenKt.doNothing();
            case 16:
                return MyLeadsOverviewScreenKt.ignoreCardLongTap();
            case 17:
                return MyLeadsOverviewScreenKt.ignoreCardTap();
            case 18:
                return ThemeUtilsKt.resolveColor(R.color.onboarding_bg);
            case 19:
                return new TextValue("BS");
            case 20:
                ValueHolder valueHolder = new ValueHolder();
                // 111 is 0x6F and 0x4E sets no extra bits, so the stored value is 111.
                valueHolder.value = 111 | 0x4eL;
                return valueHolder;
            case 21:
                int marker = PollSubmitActivity.MARKER;
                return ThemeUtilsKt.resolveColor(R.color.cornflower_blue);
            case 22:
                return ThemeUtilsKt.resolveColor(R.color.cornflower_blue);
            case 23:
                return new CoroutineScope3();
            case 24:
                // The cast fails with ClassCastException if the registry holds anything else.
                // Adapters go onto that held object, and the same object is returned.
                Object value = AppContextHolder.registry.getValue();
                TypeAdapterRegistry typeAdapterRegistry = (TypeAdapterRegistry) value;
                // Date gets its serializer and its deserializer as two separate registrations.
                typeAdapterRegistry.registerAdapter(Date.class, AppConfig.dateSerializer);
                typeAdapterRegistry.registerAdapter(Date.class, AppConfig.dateDeserializer);
                typeAdapterRegistry.registerAdapter(TicketResponse.class, new TicketDeserializer());
                typeAdapterRegistry.registerAdapter(EventDetailsResponse.class, new EventDetailsResponseDeserializer());
                typeAdapterRegistry.registerAdapter(AnnouncementCommentEntity.class, new AnnouncementCommentDeserializer());
                typeAdapterRegistry.registerAdapter(AnnouncementEntity.class, new AnnouncementDeserializer());
                typeAdapterRegistry.registerAdapter(GalleryCommentEntity.class, new GalleryCommentDeserializer());
                typeAdapterRegistry.registerAdapter(GalleryEntity.class, new GalleryDeserializer());
                typeAdapterRegistry.registerAdapter(Channel.class, new ChannelDeserializer());
                typeAdapterRegistry.registerAdapter(LiveEventResponse.class, new LiveEventDeserializer());
                typeAdapterRegistry.registerAdapter(UserProfileResponse.class, new UserProfileDeserializer());
                typeAdapterRegistry.registerAdapter(SessionRegistrationResponse.class, new SessionRegistrationDeserializer());
                typeAdapterRegistry.registerAdapter(JoinSessionDetailsResponse.class, new SessionJoinDeserializer());
                typeAdapterRegistry.registerAdapter(ChatsResponse.class, new SessionChatDeserializer());
                typeAdapterRegistry.registerAdapter(OnAirPollsResponse.class, new PollsDeserializer());
                typeAdapterRegistry.registerAdapter(NetworkTablesResponse.class, new NetworkTablesDeserializer());
                typeAdapterRegistry.registerAdapter(SessionStatusResponse.class, new SessionsStatusDeserializer());
                typeAdapterRegistry.registerAdapter(CountryMetaResponse.class, new CountryMetaDeserializer());
                typeAdapterRegistry.registerAdapter(PortalEventMetaEntity[].class, new PortalEventMetaDeserializer());
                typeAdapterRegistry.registerAdapter(PublicUserProfileResponse[].class, new PublicUserProfileDeserializer());
                typeAdapterRegistry.registerAdapter(AttendeeSessionResponse[].class, new UserSessionDeserializer());
                typeAdapterRegistry.registerAdapter(AttendeeSessionResponse.class, new AttendeeSessionDeserializer());
                typeAdapterRegistry.registerAdapter(AttendeeSessionResponse[].class, new AttendeeSessionsArrayDeserializer());
                boolean flag = AppFlags.enabled;
                EntryList entries = ApplicationServices.getAppComponent().getAppInfo().entries;
                new ArrayList<>(ListUtils2.sizeOf(entries, 10));
                return typeAdapterRegistry;
            case 25:
                RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
                boolean flag2 = AppFlags.enabled;
                // The client comes from the app component and must not be null.
                NetworkClient client = (NetworkClient) ApplicationServices.getAppComponent().clientProvider.get();
                Intrinsics.checkNotNull(client, "client == null");
                retrofitBuilder.client = client;
                Scheduler scheduler = Schedulers.io();
                // Building fails with this message if the IO scheduler is not yet set.
                if (scheduler == null) {
                    throw new NullPointerException("scheduler == null");
                }
                ExecutorFactory executorFactory = new ExecutorFactory(1, scheduler);
                // Both factory lists are ArrayLists, so their order is the order of these add
                // calls.
                ArrayList arrayList2 = retrofitBuilder.callAdapterFactories;
                arrayList2.add(executorFactory);
                arrayList2.add(new NoneAdapter(1));
                ConverterFactory converterFactory = new ConverterFactory(2);
                ArrayList arrayList3 = retrofitBuilder.converterFactories;
                arrayList3.add(converterFactory);
                arrayList3.add(new ConverterFactory(1));
                // The Gson converter goes last, after both ConverterFactory entries. It is built
                // from AppConfig's registry, not the AppContextHolder one used in variant 24.
                Object value2 = AppConfig.registry.getValue();
                JsonConverter converter = ((TypeAdapterRegistry) value2).create();
                arrayList3.add(new GsonConverterFactory(converter));
                return retrofitBuilder;
            case 26:
                // Resolved from the app context on each call, so the text follows the current
                // configuration.
                return AppContextHolder.getContext().getString(R.string.search_event);
            case 27:
                return ThemeUtilsKt.getTintedDrawable(R.drawable.ic_close_48px, R.color.search_color);
            case 28:
                return ThemeUtilsKt.resolveColor(R.color.cornflower_blue);
            default:
                int marker2 = SessionJoinActivity.MARKER;
                return Unit.INSTANCE;
        }
    }
}
