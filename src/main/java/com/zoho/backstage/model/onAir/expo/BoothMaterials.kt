package com.zoho.backstage.model.onAir.expo

/**
 * A data class representing a material of an exhibitor's booth.
 *
 * @property id The unique identifier of the material.
 * @property exhibitor The exhibitor the material belongs to.
 * @property resource The resource of the material.
 * @property title The title of the material.
 * @property materialType The Type of the material
 * @property createdBy The id of the user who created the material.
 * @property lastModifiedBy The id of the user who last modified the material.
 * @property createdTime The time where the material was created.
 * @property lastModifiedTime The time where the material was modified at last.
 */
data class BoothMaterials(
    val id: String,
    val exhibitor: String,
    val resource: String? = "",
    val title: String? = "",
    val materialType: Int,
    val createdBy: String? = null,
    val lastModifiedBy: String? = null,
    val createdTime: String? = null,
    val lastModifiedTime: String? = null
)
