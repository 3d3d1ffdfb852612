/*
 * Holds one user profile row and derives display values from it: locale-aware name, company,
 * designation, description and skills, a phone number, and an avatar URL. Each locale getter goes
 * through getLocaleField. That function asks getTranslationForLanguage for ConferenceRole.language
 * and then for the empty language id. When neither row has a value, the getter falls back to the
 * entity's own column. Translation rows come from a synchronous Room query keyed by this profile
 * id and the current event from EventDetailsResponse, and they are held per language in
 * translationCache. properAvatarUrl checks shouldLoadAvatar first, then builds the URL from
 * ServerConfig, EventData or SiteDataHolder.
 */
package com.zoho.backstage.room.entities.userDeails.userProfile

import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.eventDetails.networkResponse.EventDetailsResponse
import kotlin.jvm.Transient
import unnamed.ConferenceRole
import unnamed.DatabaseProvider
import androidx.room.RoomSQLiteQuery
import unnamed.SerializeOptions
import unnamed.SiteDataHolder
import unnamed.ServerConfig
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

/**
 * Only the constructor properties take part in equals, hashCode and copy. The cache and the lazy
 * properties declared in the body are excluded, so a copy starts with an empty cache and computes
 * them again.
 */
data class UserProfileEntity(
    val id: String = "",
    val avatar: String = "",
    val portal: String = "",
    val zuid: String? = null,
    val facebook: String? = null,
    val twitter: String? = null,
    val showTime: String? = null,
    val linkedin: String? = null,
    val telegram: String? = null,
    val instagram: String? = null,
    val medium: String? = null,
    val isIAMProfilePhotoViewPublic: Boolean = false,
    val lastName: String? = null,
    val name: String? = null,
    val company: String? = null,
    val designation: String? = null,
    val description: String? = null,
    val skills: String? = null,
    val telephone: String? = null,
    val alternateTelephone: String? = null,
    val address: String? = null,
    val hasBsAvatar: Boolean = false,
    val hasIAMPhoto: Boolean = false,
    val imgModifiedTime: Long? = null
) {

    // Per-language cache of this profile's translation rows.
    private val translationCache = LinkedHashMap<String, UserProfileTranslationEntity?>()

    /**
     * Resolves a translated string field (returned by `select`) using the
     * current language, then the default-language ("") row.
     */
    private inline fun getLocaleField(
        select: (UserProfileTranslationEntity) -> String?
    ): String? {
        // A row that exists but holds null for the selected field does not end the search; the
        // empty-language row is tried next.
        getTranslationForLanguage(ConferenceRole.language)?.let { select(it)?.let { value -> return value } }
        return getTranslationForLanguage("")?.let { select(it) }
    }

    private fun getTranslationForLanguage(language: String): UserProfileTranslationEntity? {
        // getOrPut treats a stored null as missing. So a language with no matching row is queried
        // again on every call, and only found rows are reused.
        return translationCache.getOrPut(language) {
            // With no loaded event this returns null straight out of the function, so nothing is
            // put in the cache for this language.
            val event = EventDetailsResponse.instanceOrNull?.event
                ?: return null
            val localDb = DatabaseProvider.getDatabase().userProfileTranslationDao()
            // The language argument is matched against EventLanguage.id. That id is joined through
            // PortalLanguage to the translation's language column, and the result is restricted to
            // this event and its portal.
            val query = RoomSQLiteQuery.acquire(
                "\n            SELECT UserProfileTranslation.*\n                from EventLanguage CROSS JOIN PortalLanguage, UserProfileTranslation\n                on\n                    UserProfileTranslation.language = PortalLanguage.id\n                    and EventLanguage.language = PortalLanguage.language\n                    and UserProfileTranslation.userProfile = ?\n                    and EventLanguage.id = ?\n                    and EventLanguage.event = ?\n                    and PortalLanguage.portal = ?\n        ",
                4
            )
            // Bind indexes follow the order of the ? placeholders: profile id, event language id,
            // event id, portal.
            query.bindString(1, id)
            query.bindString(2, language)
            query.bindString(3, event.id)
            query.bindString(4, event.portal)
            val database = localDb.database
            // The query runs on the calling thread, and this check rejects a call made inside a
            // suspending transaction.
            database.assertNotSuspendingTransaction()
            val cursor = query(database, query, false)
            try {
                val idIndex = getColumnIndexOrThrow(cursor, "id")
                val userProfileIndex = getColumnIndexOrThrow(cursor, "userProfile")
                val companyIndex = getColumnIndexOrThrow(cursor, "company")
                val descriptionIndex = getColumnIndexOrThrow(cursor, "description")
                val designationIndex = getColumnIndexOrThrow(cursor, "designation")
                val nameIndex = getColumnIndexOrThrow(cursor, "name")
                val lastNameIndex = getColumnIndexOrThrow(cursor, "lastName")
                val skillsIndex = getColumnIndexOrThrow(cursor, "skills")
                val languageIndex = getColumnIndexOrThrow(cursor, "language")
                // Only the first row is read; if the join matches several rows, the rest are
                // ignored.
                if (cursor.moveToFirst()) {
                    // id and userProfile are read without null checks, while every other column
                    // maps SQL NULL to null.
                    UserProfileTranslationEntity(
                        cursor.getString(idIndex),
                        cursor.getString(userProfileIndex),
                        if (cursor.isNull(companyIndex)) null else cursor.getString(companyIndex),
                        if (cursor.isNull(descriptionIndex)) null else cursor.getString(descriptionIndex),
                        if (cursor.isNull(designationIndex)) null else cursor.getString(designationIndex),
                        if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex),
                        if (cursor.isNull(lastNameIndex)) null else cursor.getString(lastNameIndex),
                        if (cursor.isNull(skillsIndex)) null else cursor.getString(skillsIndex),
                        if (cursor.isNull(languageIndex)) null else cursor.getString(languageIndex)
                    )
                } else {
                    null
                }
            } finally {
                // Closing the cursor and releasing the acquired query run even when a column
                // lookup throws.
                cursor.close()
                query.release()
            }
        }
    }

    // Locale-aware "designation - company", computed once per instance.
    @delegate:Transient
    @delegate:SerializeOptions(deserialize = false, serialize = false)
    val formattedDesignation: String? by lazy {
        // A blank designation becomes null, so the result never starts with a dangling separator.
        val designation = designationLocale?.trim()?.takeIf { it.isNotEmpty() }
        val company = companyLocale
        // Example: designation " Engineer " and company "Acme " give "Engineer - Acme" after the
        // final trim. A blank company yields just the designation, and both missing yields null.
        // The value is fixed at first access, even if the language changes later.
        val combined = if (company != null && company.trim().isNotEmpty()) {
            if (designation != null) "$designation - $company" else company
        } else {
            designation
        }
        combined?.trim()
    }

    // Unlike formattedDesignation, this property uses the UserProfile
    // (self) table values rather than the per-event translation tables.
    @delegate:Transient
    @delegate:SerializeOptions(deserialize = false, serialize = false)
    val formattedDesignationForSelf: String? by lazy {
        // Combines the values the same way as formattedDesignation, but only from the constructor
        // columns and with no final trim, so a company with trailing spaces keeps them.
        val designation = designation?.trim()?.takeIf { it.isNotEmpty() }
        val company = company
        if (company != null && company.trim().isNotEmpty()) {
            if (designation != null) "$designation - $company" else company
        } else {
            designation
        }
    }

    /**
     * Each locale getter calls getLocaleField again on every access; only the row lookups
     * underneath are cached.
     */
    val companyLocale: String?
        get() = getLocaleField { it.company } ?: company

    val descriptionLocale: String?
        get() = getLocaleField { it.description } ?: description

    val designationLocale: String?
        get() = getLocaleField { it.designation } ?: designation

    val fullName: String
        get() = computeFullName(name, lastName)

    /**
     * Builds the full name per translation row with computeFullName before falling back to the
     * constructor's name and lastName.
     */
    val nameLocale: String
        get() = getLocaleField { computeFullName(it.name, it.lastName) }
            ?: computeFullName(name, lastName)

    //use this to set the text
    fun getPhoneNumber(): String? {
        // A blank telephone falls through to alternateTelephone; if both are null or blank, the
        // result is null.
        return telephone?.takeUnless { it.isBlank() }
            ?: alternateTelephone?.takeUnless { it.isBlank() }
    }

    //use this to check the condition
    fun hasPhoneNumber(): Boolean {
        // Matches getPhoneNumber: true exactly when that method returns a non-null value.
        return !telephone.isNullOrBlank() || !alternateTelephone.isNullOrBlank()
    }

    fun hasUserUploadedImage(): Boolean {
        // An avatar string that contains a non-blank zuid counts as not user-uploaded; for
        // example, zuid "42" appearing inside avatar gives true here. A null or blank zuid skips
        // this check.
        val isAvatarNotFromAPI = zuid?.takeUnless { it.isBlank() }?.let { avatar.contains(it) } ?: false
        // The literal NO_IMAGE marker also counts as no upload; any other avatar value makes the
        // method return true.
        val isAvatarNoImage = avatar == "NO_IMAGE"
        return !(isAvatarNotFromAPI || isAvatarNoImage)
    }

    /**
     * Whether this speaker's avatar should be rendered: when the speaker has
     * a Backstage-uploaded image OR a public Zoho IAM photo.
     */
    fun shouldLoadAvatar(): Boolean {
        return hasBsAvatar || (hasIAMPhoto && isIAMProfilePhotoViewPublic)
    }

    /**
     * Translated skills for the current locale, falling back to the default
     * locale and finally to the base [skills] value.
     */
    val skillsLocale: String?
        get() = getLocaleField { it.skills } ?: skills

    val properAvatarUrl: String?
        get() {
            // The branches below follow shouldLoadAvatar. hasBsAvatar takes priority, so the
            // template branch runs only when hasBsAvatar is false.
            if (!shouldLoadAvatar()) return null

            // Backstage-uploaded avatar — served from the Backstage portal
            // public endpoint with a cache-buster derived from
            // imgModifiedTime, plus the current event id when known.
            if (hasBsAvatar) {
                // The trailing slash is removed so the path joins with a single "/". Example: base
                // "B/", portal "p", id "u", imgModifiedTime 5 and eventId 9 give
                // "B/public/portals/p/profileImage/u?_ft=profilephoto_cropped&_=5&eventId=9".
                val baseUrl = ServerConfig.getInstance().baseUrl.removeSuffix("/")
                var url = "$baseUrl/public/portals/$portal/profileImage/$id?_ft=profilephoto_cropped"
                imgModifiedTime?.let { url += "&_=$it" }
                val eventId = EventData.getInstance()?.eventId
                if (eventId != null) {
                    return "$url&eventId=$eventId"
                }
                return url
            }

            // Public Zoho IAM profile photo — substitute the {{zuid}} and
            // {{size}} placeholders inside the cached
            // Data.contactProfileImageUrl template if it's available.
            if (hasIAMPhoto && isIAMProfilePhotoViewPublic) {
                // Any null along the SiteDataHolder chain leaves template null.
                val template = SiteDataHolder.getInstance()?.siteCacheData?.data?.contactProfileImageUrl
                val zuid = this.zuid
                // Without both a template and a zuid, this branch falls through to the final null.
                if (template != null && zuid != null) {
                    return template
                        .replace("{{zuid}}", zuid)
                        .replace("{{size}}", "40")
                }
            }

            return null
        }

    companion object {
        /**
         * Both parts are trimmed, and a single space joins them only when both are non-empty.
         * Example: " Ann " with null gives "Ann", and null with null gives "", never null.
         */
        private fun computeFullName(name: String?, lastName: String?): String {
            val nameString = name?.trim() ?: ""
            val lastNameString = lastName?.trim() ?: ""
            return when {
                nameString.isNotEmpty() && lastNameString.isNotEmpty() -> "$nameString $lastNameString"
                nameString.isNotEmpty() -> nameString
                lastNameString.isNotEmpty() -> lastNameString
                else -> ""
            }
        }
    }
}
