package unnamed

/** Marks the plugin and member types a remote member is built on; it declares no members. */
interface BaseMarker
