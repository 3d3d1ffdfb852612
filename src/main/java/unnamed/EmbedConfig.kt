package unnamed

/**
 * An embed code read for the page it shows: its size (Int.MAX_VALUE for no width), the background
 * behind it, its source URL and the HTML of the embed.
 */
data class EmbedConfig(
    val width: Int,
    val height: Int,
    val backgroundColor: Int,
    val src: String,
    val html: String
)
