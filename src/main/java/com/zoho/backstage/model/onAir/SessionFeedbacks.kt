package com.zoho.backstage.model.onAir

data class SessionFeedbacks(
    val sessionFeedback: List<SessionFeedback> = emptyList(),
    val sessionSpeakerFeedback: List<SessionSpeakerFeedback> = emptyList()
)
