package unnamed

/** Holds the client factory of a session for the connections built from it. */
class ClientHolder(val factory: ClientFactory)
