/*
 * Describes one alert on the leads screens: its texts, icon, confirm label, and whether it shows
 * details and closes itself.
 */
package com.zoho.backstage.myLeads.states

import com.zoho.backstage.R
import com.zoho.backstage.myLeads.viewModels.AlertType

/**
 * Every field is a var with a default, so an empty constructor gives AlertType.NO_ALERT with the
 * close icon shown and auto-dispose on at 3000.
 */
data class MyLeadsAlertState(
    var alertTitle: String = "",
    var alertMsg: String = "",
    var alertUserName: String = "",
    var alertUserDesignation: String = "",
    var alertType: AlertType = AlertType.NO_ALERT,
    var alertConfirmText: String = "",
    var alertShouldShowUserDetails: Boolean = false,
    var alertShouldShowMsg: Boolean = false,
    var alertShouldShowCloseIcon: Boolean = true,
    var alertShouldAutoDisposable: Boolean = true,
    var alertDisposableTime: Long = 3000,
    var alertIcon: Int = R.drawable.ic_myleads_success
)
