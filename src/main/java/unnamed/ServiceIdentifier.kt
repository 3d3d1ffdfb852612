package unnamed

/** The name the conference server knows the app's service by (the request header serviceId). */
class ServiceIdentifier(val name: String)
