package unnamed

/**
 * The chip callback type of ChipAutoCompleteTextView; the view keeps none (its getter returns null).
 */
interface ChipUpdateCallback
