package unnamed

/** How a conference negotiates its media: one peer connection for all tracks, or one publisher per room member. */
enum class PlanType {
    UNIFIED_PLAN,
    PLAN_B,
}
