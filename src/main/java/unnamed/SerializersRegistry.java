package unnamed;

import java.util.HashMap;

/**
 * Builds the single serializers module and Json configuration at class load; every polymorphic
 * subclass must be registered before the module is assembled.
 */
public abstract class SerializersRegistry {
    public static final SerializerModule serializersModule;
    public static final JsonFormat jsonConfig;

    static {
        // One collector gathers both polymorphic scopes built below.
        ModuleCollector collector = new ModuleCollector(11);
        ReflectedClassRef roomMessageClass = KotlinReflection.classOf(RoomMessage.class);
        // A RoomMessage subclass not listed here has no serializer in this base's polymorphic
        // scope, so decoding it by discriminator fails.
        PolymorphicBuilder roomMessageBuilder = new PolymorphicBuilder(roomMessageClass);
        roomMessageBuilder.registerSubclass(KotlinReflection.classOf(RoomEndpoints.class), RoomEndpoints.Companion.serializer());
        roomMessageBuilder.registerSubclass(KotlinReflection.classOf(RoomJoinedMessage.class), RoomJoinedMessage.Companion.serializer());
        roomMessageBuilder.registerSubclass(KotlinReflection.classOf(RoomUpdatedMessage.class), RoomUpdatedMessage.Companion.serializer());
        // buildTo writes this scope into the collector; it must run before the collector's maps
        // are handed to the module.
        roomMessageBuilder.buildTo(collector);
        ReflectedClassRef eventParamsClass = KotlinReflection.classOf(PluginEventParams.class);
        PolymorphicBuilder eventParamsBuilder = new PolymorphicBuilder(eventParamsClass);
        // Some types registered here, such as PublisherConfig, JoinConfig, PublishConfig,
        // IceCandidatePayload, AudioParams and VideoParams, lack the EventParams suffix but still
        // belong to this scope.
        eventParamsBuilder.registerSubclass(KotlinReflection.classOf(CreateUserEventParams.class), CreateUserEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(KotlinReflection.classOf(AttachPluginEventParams.class), AttachPluginEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(KotlinReflection.classOf(PublisherConfig.class), PublisherConfig.Companion.serializer());
        eventParamsBuilder.registerSubclass(KotlinReflection.classOf(UnifiedPlanInitPluginEventParams.class), UnifiedPlanInitPluginEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(KotlinReflection.classOf(JoinConfig.class), JoinConfig.Companion.serializer());
        eventParamsBuilder.registerSubclass(KotlinReflection.classOf(UnifiedPlanStartEventParams.class), UnifiedPlanStartEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(KotlinReflection.classOf(PublishConfig.class), PublishConfig.Companion.serializer());
        eventParamsBuilder.registerSubclass(KotlinReflection.classOf(UnifiedPlanConfigureEventParams.class), UnifiedPlanConfigureEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(KotlinReflection.classOf(KeepAliveEventParams.class), KeepAliveEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(KotlinReflection.classOf(UnifiedPlanGetOptimizedMountPointEventParams.class), UnifiedPlanGetOptimizedMountPointEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(KotlinReflection.classOf(WatchMountPointEventParams.class), WatchMountPointEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(KotlinReflection.classOf(UnifiedPlanUnpublishEventParams.class), UnifiedPlanUnpublishEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(KotlinReflection.classOf(StartEventParams.class), StartEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(KotlinReflection.classOf(UnifiedPlanSubscribeEventParams.class), UnifiedPlanSubscribeEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(KotlinReflection.classOf(SubscribeEventParams.class), SubscribeEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(KotlinReflection.classOf(UnifiedPlanJoinEventParams.class), UnifiedPlanJoinEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(KotlinReflection.classOf(IceCandidatePayload.class), IceCandidatePayload.Companion.serializer());
        eventParamsBuilder.registerSubclass(KotlinReflection.classOf(ListParticipantsEventParams.class), ListParticipantsEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(KotlinReflection.classOf(ConfigureEventParams.class), ConfigureEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(KotlinReflection.classOf(StopEventParams.class), StopEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(KotlinReflection.classOf(TrickleEventParams.class), TrickleEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(KotlinReflection.classOf(LeaveEventParams.class), LeaveEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(KotlinReflection.classOf(HangupEventParams.class), HangupEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(KotlinReflection.classOf(AudioParams.class), AudioParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(KotlinReflection.classOf(UnifiedPlanAudioPropertyChangeEventParams.class), UnifiedPlanAudioPropertyChangeEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(KotlinReflection.classOf(VideoParams.class), VideoParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(KotlinReflection.classOf(UnifiedPlanVideoPropertyChangeEventParams.class), UnifiedPlanVideoPropertyChangeEventParams.Companion.serializer());
        eventParamsBuilder.registerSubclass(KotlinReflection.classOf(DetachPluginEventParams.class), DetachPluginEventParams.Companion.serializer());
        eventParamsBuilder.buildTo(collector);
        // Registrations must come before this line; the module is built from the collector's five
        // maps as they stand here.
        serializersModule = new SerializerModule((HashMap) collector.contextualSerializers, (HashMap) collector.polymorphicSerializers, (HashMap) collector.defaultSerializerProviders, (HashMap) collector.namedSerializers, (HashMap) collector.defaultDeserializerProviders);
        // jsonConfig is created after serializersModule is assigned, so class-init code that reads
        // that field here finds it set.
        jsonConfig = JsonFactory.create(SharedLambdas.jsonSetup);
    }
}
