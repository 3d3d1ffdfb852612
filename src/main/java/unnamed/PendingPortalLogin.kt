package unnamed

/**
 * A sign-in that must move to another portal once the site says which event it shows: the portal
 * (a sign-in link's) and the sign-in details to carry over (the portal whose session moves there).
 */
class PendingPortalLogin(@JvmField val portalId: String, @JvmField val loginData: String)
