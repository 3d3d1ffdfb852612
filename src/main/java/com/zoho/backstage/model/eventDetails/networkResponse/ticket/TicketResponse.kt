/*
 * Maps one event's ticket payload, parsed by Gson, into Room entities: transform builds the single
 * TicketEntity, and the other three methods each turn a nested array into child entities. The
 * methods only read the constructor fields, so they can be called in any order. Each list method
 * returns null when its source array is absent.
 */
package com.zoho.backstage.model.eventDetails.networkResponse.ticket

import com.zoho.backstage.model.eventDetails.networkResponse.ticket.ticketClass.EventTicketClassLookupsResponse
import com.zoho.backstage.model.eventDetails.networkResponse.ticket.ticketClass.TicketClassResponse
import com.zoho.backstage.model.eventDetails.networkResponse.ticket.ticketClass.TicketClassTranslationResponse
import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.ticket.EventTicketClassLookupEntity
import com.zoho.backstage.room.entities.ticket.TicketClassEntity
import com.zoho.backstage.room.entities.ticket.TicketClassTranslationEntity
import com.zoho.backstage.room.entities.ticket.TicketEntity
import com.google.gson.annotations.SerializedName

/**
 * Gson reads tpEventDetails from the key tp_event_details and eventTicketingLookup from
 * eventTicketingLookups; every other field uses its property name as the JSON key.
 */
data class TicketResponse(
    val eventId: String = "",
    @SerializedName("tp_event_details")
    val tpEventDetails: TPEventDetailsResponse? =null,
    val ticketSettings: TicketSettingsResponse? = null,
    val ticketClasses: List<TicketClassResponse>? = null,
    val eventTicketMetaDetails: EventTicketMetaDetailsResponse? =null,
    @SerializedName("eventTicketingLookups")
    val eventTicketingLookup: EventTicketingLookupResponse? = null,
    val eventTicketClassLookups: List<EventTicketClassLookupsResponse>? = null,
    val ticketContainer:TicketContainerResponse? = null
) : NetworkResponseToPOJOMapper<TicketEntity>{
    override fun transform(): TicketEntity {

        // Third-party ticketing takes its currency and URL from the third-party event details
        val isEventTicket = eventTicketingLookup?.isThirdPartyTicketing
        // A null lookup or null flag counts as not third-party here, so the currency comes from
        // ticketSettings.
        var currencySymbol= if (isEventTicket == true)
            tpEventDetails?.currencySymbol
        else
            ticketSettings?.currencyCode
        // Only an explicit false chooses the internal URL; a null lookup or flag falls through to
        // tpEventDetails. So with no lookup, the currency and the URL come from different sources.
        val webViewUrl = if (eventTicketingLookup?.isThirdPartyTicketing == false)
            eventTicketingLookup?.ticketingUrl + "?appRedirectUrl=com.zoho.backstage://"
        else
            tpEventDetails?.url

        // The non-null assertion on ticketContainer throws if the payload has no container. When
        // the meta details are missing, tickets default to available and the payment gateway to
        // not configured.
        return TicketEntity(
            eventId = eventId,
            ticketUrl = webViewUrl,
            saleStartDate = eventTicketMetaDetails?.saleStartDate,
            saleEndDate = eventTicketMetaDetails?.saleEndDate,
            isTicketsAvailable = eventTicketMetaDetails?.isTicketsAvailable ?: true,
            currencyCode = currencySymbol,
            isThirdPartyTicketing = eventTicketingLookup?.isThirdPartyTicketing ?: false,
            ticketContainerId = ticketContainer!!.id,
            isPaymentGatewayConfigured = eventTicketMetaDetails?.isPaymentGatewayConfigured ?: false,
        )
    }

    fun transformEventTicketClassLookup(): List<EventTicketClassLookupEntity>? {
        return eventTicketClassLookups?.map {
            it.transform()
        }
    }

    fun transformTicketClass(): List<TicketClassEntity>? {
        return ticketClasses?.map {
            // Each class entity is tagged with this response's eventId. The lookup entities above
            // are built without it.
            it.transform(eventId)
        }
    }

    fun transformTicketClassTranslations(): List<TicketClassTranslationEntity>? {
        // mapNotNull skips classes whose translations are null, and flatten joins the rest. For
        // example, classes with 2, null and 1 translations give 3 entities.
        return ticketClasses?.mapNotNull {
            it.translations?.map { ticketClassTranslationResponse ->
                ticketClassTranslationResponse.transform()
            }
        }?.flatten()
    }
}
