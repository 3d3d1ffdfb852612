package com.zoho.backstage.myLeads.model

/**
 * Lead counts by quality: hot, warm, cold, and leads with no quality set. Percentages are of all
 * leads, on a 0 to 100 scale.
 */
data class LeadReport(
    val hot: Long = 0L,
    val warm: Long = 0L,
    val cold: Long = 0L,
    val noQuality: Long = 0L
) {
    fun totalLeads(): Long = hot + warm + cold + noQuality

    fun hotPercent(): Float = percentOf(hot)

    fun warmPercent(): Float = percentOf(warm)

    fun coldPercent(): Float = percentOf(cold)

    private fun percentOf(count: Long): Float {
        val total = totalLeads()
        return if (total == 0L) 0f else count * 100f / total
    }
}
