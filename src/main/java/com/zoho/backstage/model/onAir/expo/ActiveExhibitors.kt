package com.zoho.backstage.model.onAir.expo

import com.zoho.backstage.model.onAir.confSetting.Exhibitors

/**
 * A data class representing a response containing information about active exhibitors and their associated conference room settings.
 *
 * @param exhibitors A list of exhibitors and their associated conference room settings.
 */
data class ActiveExhibitors(
    val exhibitors: List<Exhibitors>
)
