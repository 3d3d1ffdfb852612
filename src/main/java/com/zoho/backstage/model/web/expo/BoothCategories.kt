package com.zoho.backstage.model.web.expo

data class BoothCategories(
    val id: String = "",
    val name: String = ""
)
