package com.zoho.backstage.model.web.expo

data class ExhibitorRoomDetailsResponse(
    val exhibitorRoom: OnAirRoom
)
