package unnamed

import android.content.Context
import android.net.Uri
import androidx.databinding.ObservableField
import com.zoho.backstage.model.EventData
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * State of the profile edit screen (ProfileEditActivity): the stored profile of the event's user,
 * one state per edited field, and the update that sends the fields to the server.
 */
class ProfileEditViewModel(val context: Context) {
    val eventId: String = EventData.getInstance().eventId
    val portalId: String = EventData.getInstance().portalId

    /**
     * Requests started for this screen; the activity adds its save request here.
     */
    val disposables = CompositeDisposable()
    val profileEntityState = ObservableField<UserProfileEntity>()
    val nameState = ObservableField<String>()
    val lastNameState = ObservableField<String>()
    val designationState = ObservableField<String>()
    val companyState = ObservableField<String>()

    /**
     * The social links, as the social link field (SocialProfileEditText) keeps them; null is none.
     */
    val facebookState = ObservableField<String>()
    val twitterState = ObservableField<String>()
    val linkedinState = ObservableField<String>()
    val telegramState = ObservableField<String>()
    val mediumState = ObservableField<String>()

    /**
     * Reports what went wrong with the profile, such as an empty first name or a failed save.
     */
    val avatarState = MessageState()

    init {
        // The stored profile is keyed by the event id followed by the portal id.
        profileEntityState.set(loadProfile())
        refreshFieldStates()
    }

    private fun loadProfile(): UserProfileEntity? =
        DatabaseProvider.getDatabase().userProfileDao().getUserProfileByUserDetailsId(eventId + portalId)

    /**
     * Puts every field back to the value of the profile in profileEntityState.
     */
    fun refreshFieldStates() {
        val entity = profileEntityState.get()
        nameState.set(entity?.name)
        lastNameState.set(entity?.lastName)
        designationState.set(entity?.designation)
        companyState.set(entity?.company)
        facebookState.set(entity?.facebook)
        twitterState.set(entity?.twitter)
        linkedinState.set(entity?.linkedin)
        telegramState.set(entity?.telegram)
        mediumState.set(entity?.medium)
    }

    /**
     * Sends the fields as {"minimalProfileData": {"name", "lastName", "designation", "company"}}
     * to the event's profile and the social links as {"userProfile": {"facebook", "twitter",
     * "linkedin", "medium", "telegram"}} to the user's profile (a link left empty is sent as ""),
     * then stores userProfile with the sent values, keeps it in profileEntityState and fetches the
     * user's details again. Nothing is sent until the result is subscribed.
     */
    fun updateAsRxSingle(userProfile: UserProfileEntity): Completable {
        val name = text(nameState)
        val lastName = text(lastNameState)
        val designation = text(designationState)
        val company = text(companyState)
        val facebook = text(facebookState)
        val twitter = text(twitterState)
        val linkedin = text(linkedinState)
        val medium = text(mediumState)
        val telegram = text(telegramState)
        val links = UiUtils.toJsonRequestBody(
            buildJsonObject(
                "userProfile" to buildJsonObject(
                    "facebook" to facebook, "twitter" to twitter, "linkedin" to linkedin, "medium" to medium,
                    "telegram" to telegram
                )
            )
        )
        val body = UiUtils.toJsonRequestBody(
            buildJsonObject(
                "minimalProfileData" to buildJsonObject(
                    "name" to name, "lastName" to lastName, "designation" to designation, "company" to company
                )
            )
        )
        return AppConfig.portalApi().updateEventProfiles(portalId, eventId, body, AppPreferences2.getSessionId())
            .andThen(
                AppConfig.portalApi().updateUserProfile(portalId, userProfile.id, eventId, links, AppPreferences2.getSessionId())
                    .ignoreElement()
            )
            .andThen(Completable.fromAction {
                val saved = userProfile.copy(
                    name = name, lastName = lastName, designation = designation, company = company,
                    facebook = facebook, twitter = twitter, linkedin = linkedin, medium = medium, telegram = telegram
                )
                DatabaseProvider.getDatabase().userProfileDao().update(saved)
                profileEntityState.set(saved)
            })
            .andThen(EventRepository.fetchUserDetails(context, eventId, portalId, false, false, 24).ignoreElements())
    }

    /**
     * Uploads the cropped photo (its size in pixels with it) as the user's profile photo, then
     * stores the profile as one with an uploaded photo, modified now, and keeps it in
     * profileEntityState on the main thread.
     */
    fun uploadAsRxSingle(photo: Uri, width: Int, height: Int): Completable =
        Completable.defer {
            ProfileImageUploadTask(context as EventActivity2, photo, width, height, 1)
                .invoke(AppPreferences2.getSessionId()) as Completable
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(Completable.fromAction {
                val saved = profileEntityState.get()!!.copy(hasBsAvatar = true, imgModifiedTime = System.currentTimeMillis())
                DatabaseProvider.getDatabase().userProfileDao().update(saved)
                profileEntityState.set(saved)
            })

    private fun text(field: ObservableField<String>): String = field.get()?.trim() ?: ""

    /**
     * The latest message about the profile; each one is also shown as a toast.
     */
    class MessageState : ObservableField<String>() {
        fun onError(message: String?) {
            set(message)
            showToast(message)
        }
    }
}
