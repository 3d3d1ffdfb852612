package unnamed

import com.zoho.backstage.activity.EditProfileActivity
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity
import java.util.concurrent.Callable

/**
 * Once the profile screen's photo is deleted (kind 1), stores the profile as no longer having a
 * photo of the user's own and returns it.
 */
class ImageDeleteMapper(val activity: EditProfileActivity, val kind: Int) : Callable<UserProfileEntity> {
    override fun call(): UserProfileEntity {
        val saved = activity.userProfile!!.copy(hasBsAvatar = false)
        DatabaseProvider.getDatabase().userProfileDao().update(saved)
        return saved
    }
}
