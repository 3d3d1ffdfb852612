/*
 * Builds a single serializers module once, at class initialization, with two polymorphic
 * hierarchies, and then creates the shared JSON configuration. RoomMessage gets three registered
 * subclasses and PluginEventParams gets twenty-eight. Each subclass is paired with its generated
 * serializer before its builder hands the result to the shared collector. Both fields are final
 * and set only here, so an exception while building surfaces as ExceptionInInitializerError the
 * first time either field is used.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.internal.Reflection;

public abstract class SerializersRegistry {
    public static final SerializerModule serializersModule;
    public static final JsonFormat jsonConfig;

    static {
        ModuleCollector collector = new ModuleCollector(11);
        ReflectedClassRef roomMessageClass = Reflection.getOrCreateKotlinClass(RoomMessage.class);
        // Each builder gathers its subclasses for one base class, and nothing reaches the
        // collector until buildTo runs.
        PolymorphicBuilder roomMessageBuilder = new PolymorphicBuilder(roomMessageClass);
        // Every registration pairs a subclass's Kotlin class with that class's own companion
        // serializer, so a new subtype needs its own line before the matching buildTo call, or it
        // cannot be encoded or decoded polymorphically under this base.
        roomMessageBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(RoomEndpoints.class), RoomEndpoints.Companion.serializer());
        roomMessageBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(RoomJoinedMessage.class), RoomJoinedMessage.Companion.serializer());
        roomMessageBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(RoomUpdatedMessage.class), RoomUpdatedMessage.Companion.serializer());
        // The RoomMessage hierarchy is merged into the collector first. Both hierarchies then
        // share the same collector maps.
        roomMessageBuilder.buildTo(collector);
        ReflectedClassRef eventParamsClass = Reflection.getOrCreateKotlinClass(PluginEventParams.class);
        // This hierarchy covers the plugin event parameter payloads, including the unified-plan
        // variants alongside the plain ones.
        PolymorphicBuilder eventParamsBuilder = new PolymorphicBuilder(eventParamsClass);
        eventParamsBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(CreateUserEventParams.class), CreateUserEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(AttachPluginEventParams.class), AttachPluginEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(PublisherConfig.class), PublisherConfig.Companion.serializer());
        eventParamsBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(UnifiedPlanInitPluginEventParams.class), UnifiedPlanInitPluginEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(JoinConfig.class), JoinConfig.Companion.serializer());
        eventParamsBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(UnifiedPlanStartEventParams.class), UnifiedPlanStartEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(PublishConfig.class), PublishConfig.Companion.serializer());
        eventParamsBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(UnifiedPlanConfigureEventParams.class), UnifiedPlanConfigureEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(KeepAliveEventParams.class), KeepAliveEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(UnifiedPlanGetOptimizedMountPointEventParams.class), UnifiedPlanGetOptimizedMountPointEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(WatchMountPointEventParams.class), WatchMountPointEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(UnifiedPlanUnpublishEventParams.class), UnifiedPlanUnpublishEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(StartEventParams.class), StartEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(UnifiedPlanSubscribeEventParams.class), UnifiedPlanSubscribeEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(SubscribeEventParams.class), SubscribeEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(UnifiedPlanJoinEventParams.class), UnifiedPlanJoinEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(IceCandidatePayload.class), IceCandidatePayload.Companion.serializer());
        eventParamsBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(ListParticipantsEventParams.class), ListParticipantsEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(ConfigureEventParams.class), ConfigureEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(StopEventParams.class), StopEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(TrickleEventParams.class), TrickleEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(LeaveEventParams.class), LeaveEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(HangupEventParams.class), HangupEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(AudioParams.class), AudioParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(UnifiedPlanAudioPropertyChangeEventParams.class), UnifiedPlanAudioPropertyChangeEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(VideoParams.class), VideoParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(UnifiedPlanVideoPropertyChangeEventParams.class), UnifiedPlanVideoPropertyChangeEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(DetachPluginEventParams.class), DetachPluginEventParams.Companion.serializer());
        // This is the last merge, so the collector holds both hierarchies before the module is
        // built.
        eventParamsBuilder.buildTo(collector);
        // The collector's five maps go to the module in this order: contextual, polymorphic,
        // default serializer providers, named, default deserializer providers. The constructor
        // takes them in this positional order, so swapping two of them would mix up lookups.
        serializersModule = new SerializerModule((HashMap) collector.contextualSerializers, (HashMap) collector.polymorphicSerializers, (HashMap) collector.defaultSerializerProviders, (HashMap) collector.namedSerializers, (HashMap) collector.defaultDeserializerProviders);
        // serializersModule is assigned first, so it is already set while the JSON configuration
        // is created.
        jsonConfig = JsonFactory.create(SharedLambdas.jsonSetup);
    }
}
