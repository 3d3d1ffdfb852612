package unnamed

/**
 * What a MultiTypeItemAdapter's rows report to: the reactions panel (ReactionListener) or, for
 * the tracks and venues rows, the sessions list.
 */
interface AdapterCallback
