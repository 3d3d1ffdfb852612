package unnamed

/**
 * A sign-in that must move to another portal once the site says which event it shows: the portal
 * and the sign-in details to carry over.
 */
class PendingPortalLogin(@JvmField val portalId: String, @JvmField val loginData: String)
