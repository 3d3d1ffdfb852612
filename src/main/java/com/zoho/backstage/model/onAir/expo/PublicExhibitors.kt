/*
 * Holds one public exhibitor record and converts it into an ExhibitorEntity for storage. Along the
 * way its social handles are turned into a JSON string by the app's shared JSON converter.
 */
package com.zoho.backstage.model.onAir.expo

import com.zoho.backstage.room.entities.onair.ExhibitorEntity
import unnamed.AppContextHolder

data class PublicExhibitors(
    val id:String,
    val event:String,
    val boothCategory:String? = "",
    val name:String,
    val website:String? = "",
    val shortDescription:String? = "",
    val description:String? = "",
    val logoResource: String? = "",
    val bannerResource: String? = "",
    val socialHandles:SocialHandles,
    val exhibitorRequestId:String?=null,
    val uploadLogoFileId:String?=null,
    val formDataLastModifiedTime:String?=null
)
{
    /**
     * Nullable text fields are filled with empty strings, so a null website becomes "". The
     * bannerResource, request id, upload file id and modified time fields pass through unchanged,
     * including when they are null.
     */
    fun transform():ExhibitorEntity{

        return ExhibitorEntity(
            id,
            event,
            boothCategory?:"",
            name,
            website?:"",
            shortDescription?:"",
            description?:"",
            logoResource?:"",
            bannerResource,
            if (socialHandles != null) AppContextHolder.getJsonConverter().toJson(socialHandles) else "",
            exhibitorRequestId,
            uploadLogoFileId,
            formDataLastModifiedTime
        )
    }
}
