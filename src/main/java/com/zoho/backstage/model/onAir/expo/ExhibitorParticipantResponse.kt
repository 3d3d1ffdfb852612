package com.zoho.backstage.model.onAir.expo

data class ExhibitorParticipantResponse(
    val exhibitorParticipant: ExhibitorParticipant? = null
)
