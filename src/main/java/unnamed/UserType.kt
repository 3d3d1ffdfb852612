package unnamed

/**
 * Who the event hub's drawer is shown to: an individual attendee (account icon, search shown) or
 * an exhibitor (settings icon, search hidden).
 */
enum class UserType {
    INDIVIDUAL,
    EXHIBITOR
}
