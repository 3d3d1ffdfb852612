package com.zoho.backstage.model.loginSetting

/**
 * How visitors may sign in to the event.
 */
data class EventLoginSetting(val allowTicketIdLogin: Boolean = false)

data class EventLoginSettings(val eventLoginSetting: EventLoginSetting? = null)

data class EventLoginSettingResponse(val eventLoginSettings: EventLoginSettings? = null)
