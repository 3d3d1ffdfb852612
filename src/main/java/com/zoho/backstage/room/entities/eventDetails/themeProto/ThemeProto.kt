/*
 * Room row storing one theme byte array per portalId. Equality, hashing and text are overridden so
 * the array is handled by content, not by reference.
 */
package com.zoho.backstage.room.entities.eventDetails.themeProto

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ThemeProto(
    @PrimaryKey
    val portalId:String = "",
    val themeProto:ByteArray? = null
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ThemeProto

        if (portalId != other.portalId) return false
        // Two null arrays match, one null does not, and otherwise bytes are compared one by one.
        if (themeProto != null) {
            if (other.themeProto == null) return false
            if (!themeProto.contentEquals(other.themeProto)) return false
        } else if (other.themeProto != null) return false

        return true
    }

    /**
     * contentHashCode keeps hashes consistent with equals, and a null array adds 0.
     */
    override fun hashCode(): Int {
        var result = portalId.hashCode()
        result = 31 * result + (themeProto?.contentHashCode() ?: 0)
        return result
    }

    /**
     * Prints the bytes as a list rather than the array's identity string.
     */
    override fun toString(): String {
        return "ThemeProto(portalId=$portalId, themeProto=${themeProto?.contentToString()})"
    }
}
