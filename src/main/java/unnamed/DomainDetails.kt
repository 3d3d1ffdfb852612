package unnamed

/** The conference server's domain; DEFAULT (none) stands until the room names its own. */
class DomainDetails(val domain: String) {
    companion object {
        @JvmField
        val DEFAULT = DomainDetails("")
    }
}
