package unnamed

/** Holds what the subscriber peer connections of a session are built from. */
class SubscriberFactory(val dependencies: SubscriberDependencies)
