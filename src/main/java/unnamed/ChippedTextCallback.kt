package unnamed

/**
 * Told the text of a chip field (ChipEditText): its chips joined by the field's delimiter, or the
 * text still being typed.
 */
fun interface ChippedTextCallback {
    fun onChanged(text: String?)
}
