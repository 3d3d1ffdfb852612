package unnamed

/**
 * The analytics modules' record of this device. LogFileManager is handed one and keeps none of
 * its members in use.
 */
class DeviceManager
