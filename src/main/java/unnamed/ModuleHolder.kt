package unnamed

/** Holds the module factory of a session for the connections built from it. */
class ModuleHolder(val factory: ModuleFactory)
