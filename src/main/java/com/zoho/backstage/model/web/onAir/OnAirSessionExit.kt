package com.zoho.backstage.model.web.onAir

/**
 * The event page's notice that the user left an on-air session.
 */
class OnAirSessionExit
