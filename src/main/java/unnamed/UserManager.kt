package unnamed

/**
 * The analytics modules' record of the signed-in user. LogFileManager is handed one and keeps none
 * of its members in use.
 */
class UserManager
