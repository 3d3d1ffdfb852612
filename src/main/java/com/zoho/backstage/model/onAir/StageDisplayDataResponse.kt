package com.zoho.backstage.model.onAir

data class StageDisplayDataResponse(
    val stageDisplayData: StageDisplayData = StageDisplayData()
)
