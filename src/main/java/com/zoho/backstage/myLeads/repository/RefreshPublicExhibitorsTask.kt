/*
 * Suspending wrapper that loadExhibitorDetails runs as one of its concurrent tasks.
 */
package com.zoho.backstage.myLeads.repository

suspend fun MyLeadsRepository.refreshPublicExhibitorsTask() {
    refreshPublicExhibitors()
}
