/*
 * Lets a user edit their event profile: on view creation it loads the stored profile keyed by
 * event id plus portal id, fills the name, designation and company fields and wires each button to
 * an EditProfileFragmentClickListener carrying a numeric code. updateProfile posts the edited
 * fields and then fetches the user details again. openCamera, the gallery picker and the cropper
 * all return through onActivityResult, which turns the result into a content Uri and passes it on
 * to uploadProfileImage. photoPath is the state shared between openCamera and the camera result,
 * and userProfile is shared by the avatar, the photo options dialog and the delete-action
 * visibility.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.yalantis.ucrop.UCrop
import com.zoho.backstage.R
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.model.EventData
import com.zoho.backstage.room.BackstageDatabase
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import java.io.File

class EditProfileFragment : BaseFragment2() {


    /**
     * Set in onViewCreated from the view that onCreateView inflated; any method that reads it
     * before then throws, because it is lateinit.
     */
    lateinit var baseBinding: EditProfileBinding

    /**
     * Both ids come from EventData in onViewCreated, and their concatenation is the profile lookup
     * key, so eventId "12" and portalId "34" look up "1234".
     */
    lateinit var eventId: String
    lateinit var portalId: String

    /**
     * Null until onViewCreated loads it, and it stays null when no stored profile matches the key;
     * updateImageActionVisibility retries the load.
     */
    @JvmField
    var userProfile: UserProfileEntity? = null
    /**
     * File path of the photo being captured; openCamera clears it, and onActivityResult uploads on
     * request code 123 only while it is non-null.
     */
    @JvmField
    var photoPath: String? = null
    /**
     * Replaced on each uploadProfileImage call with the binding of the progress dialog that call
     * shows.
     */
    lateinit var compressImageAndUploadProgressBinding: CompressProgressBinding

    /**
     * Builds the photo options dialog; each option gets a ProfileImageOptionListener holding the
     * dialog, this fragment and its own code from 0 to 3.
     */
    private fun onCameraClicked(view: View) {
        val optionsDialog = Dialog(this.requireContext(), R.style.myDialogTheme)
        val contentView = UiUtils.getViewInflater(view)
        val dialogBuilder = ProfileEditCameraOptionsDialogBinding.inflate(contentView)


        val viewImage = dialogBuilder.viewPhoto
        val takePhoto = dialogBuilder.takePhoto
        val delete = dialogBuilder.removePhoto

        // With no profile, both flags fall back to false.
        dialogBuilder.data = CameraOptionsState(
            userProfile?.shouldLoadAvatar() ?: false,
            userProfile?.hasUserUploadedImage() ?: false
        )

        optionsDialog.setContentView(dialogBuilder.root)

        // These three options are hidden right after the state is bound, so the gallery option is
        // the only one left as inflated.
        delete.hide()
        takePhoto.hide()
        viewImage.hide()

        viewImage.setOnClickListener(ProfileImageOptionListener(optionsDialog, this, 0))
        dialogBuilder.chooseFromGallery.setOnClickListener(ProfileImageOptionListener(optionsDialog, this, 1))
        takePhoto.setOnClickListener(ProfileImageOptionListener(optionsDialog, this, 2))
        delete.setOnClickListener(ProfileImageOptionListener(optionsDialog, this, 3))

        optionsDialog.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getBinding returns null when the view was not inflated through data binding; returning
        // here leaves every lateinit field unset.
        baseBinding = DataBindingUtil.getBinding<EditProfileBinding>(view) ?: return

        eventId = EventData.getInstance().eventId
        portalId = EventData.getInstance().portalId
        val userDetailsDatabase = DatabaseProvider.getDatabase()
        userProfile = userDetailsDatabase.userProfileDao().getUserProfileByUserDetailsId(eventId + portalId)
        // Registers this instance globally so that other code can reach the fragment that is open.
        ActivityRegistry.editProfileFragment = this

        val nameLabel = RoleUtils.getMessage("lbl.first.name")
        val lastNameLabel = RoleUtils.getMessage("lbl.last.name")
        val designationLabel = RoleUtils.getMessage("lbl.designation")
        val orgLabel = RoleUtils.getMessage("lbl.organization")

        baseBinding.firstNameLabel.text = nameLabel
        baseBinding.lastNameLabel.text = lastNameLabel
        baseBinding.designationLabel.text = designationLabel
        baseBinding.organizationLabel.text = orgLabel

        // Called with the possibly null profile, before the visibility check runs.
        baseBinding.avatarView.setUserProfile(userProfile)

        updateImageActionVisibility()

        // Each button gets the same listener class with its own code: 1 delete, 2 camera, 3 edit
        // avatar, 4 back, 5 update.
        baseBinding.deleteTv.setOnClickListener(EditProfileFragmentClickListener(this, 1))
        baseBinding.cameraButton.setOnClickListener(EditProfileFragmentClickListener(this, 2))
        baseBinding.editAvatarButton.setOnClickListener(EditProfileFragmentClickListener(this, 3))
        baseBinding.backButton.setOnClickListener(EditProfileFragmentClickListener(this, 4))

        // The fields are filled and the update button is wired only when a profile exists; without
        // one, the update button gets no listener here.
        if (userProfile != null) {
            baseBinding.firstNameText.setText(userProfile!!.name)
            baseBinding.lastNameText.setText(userProfile!!.lastName)
            baseBinding.designationText.setText(userProfile!!.designation)
            baseBinding.companyText.setText(userProfile!!.company)
            baseBinding.updateButton.setOnClickListener(EditProfileFragmentClickListener(this, 5))
        }

    }

    /**
     * Reads the four text fields as typed, empty strings included, and sends them as
     * {"minimalProfileData": {"name", "lastName", "designation", "company"}}.
     */
    fun updateProfile() {
        val nameString = baseBinding.firstNameText.text.toString()
        val lastNameString = baseBinding.lastNameText.text.toString()
        val designationString = baseBinding.designationText.text.toString()
        val companyString = baseBinding.companyText.text.toString()
        val minimalProfileObj = buildJsonObject(
            "name" to nameString,
            "lastName" to lastNameString,
            "designation" to designationString,
            "company" to companyString
        )
        val requestParamsObj = buildJsonObject("minimalProfileData" to minimalProfileObj)
        val requestBody = UiUtils.toJsonRequestBody(requestParamsObj)

        // andThen starts the user-details fetch only after the profile update completes, so the
        // fetch follows the change; if the update fails, the fetch is skipped and the error
        // reaches doOnError.
        AppConfig.portalApi()
            .updateEventProfiles(portalId, eventId, requestBody, AppPreferences.sessionId)
            .andThen(EventRepository.fetchUserDetails(this.requireActivity(), eventId, portalId, false, false, 24))
            .map(ProfileUpdateMapper(this, 1))
            .doOnError(FunctionAdapter(21, PermissionRequestCallback(this.requireActivity(), 0)))
            .subscribe()
    }

    /**
     * Shows the dot and the delete action only when the profile reports an uploaded image.
     */
    fun updateImageActionVisibility() {
        // Returns early when the fragment is not attached.
        if (!isAdded) return

        // Retries the load so that a profile stored after onViewCreated is picked up.
        if (userProfile == null) {
            val userDetailsDatabase = DatabaseProvider.getDatabase()
            userProfile = userDetailsDatabase.userProfileDao().getUserProfileByUserDetailsId(eventId + portalId)
        }

        // A null profile counts the same as a profile without an uploaded image.
        if (userProfile?.hasUserUploadedImage() != true) {
            baseBinding.dotTv.hide()
            baseBinding.deleteTv.hide()
            return
        }

        baseBinding.dotTv.show()
        baseBinding.deleteTv.show()
    }

    /**
     * Shows a progress dialog on the hosting BaseEventActivity with the preparing text; the cast
     * throws if the host is of another type.
     */
    fun uploadProfileImage(photoUri: Uri) {
        val parent = UiUtils.findActivity(context) as BaseEventActivity
        val progressDialog = Dialog(parent, R.style.myDialogTheme)
        val inflater = LayoutInflater.from(parent)
        val progressBinding = CompressProgressBinding.inflate(inflater)
        progressDialog.setContentView(progressBinding.root)
        compressImageAndUploadProgressBinding = progressBinding
        progressBinding.progressText.setText(R.string.preparing)
        // Not cancelable, so neither the back key nor an outside tap closes it.
        progressDialog.setCancelable(false)
        progressDialog.show()

        /* Not in the build yet: ImageCompressor, the close-click observable (ViewEventObservable,
        ViewClickSource, ViewEventMapper), DialogCallback, ProfileUploadResult, ErrorLogger and
        DisposableRegistry (the compressed upload).
        val compressFlow = ImageCompressor.compress(parent, photoUri)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(FunctionAdapter(18, DialogCallback(progressDialog, 5)))
        // Completes when the user taps the close icon, which cancels the upload
        val closeClicks = ViewEventObservable(
            ViewClickSource(7, compressImageAndUploadProgressBinding.closeIcon),
            ViewEventMapper.DEFAULT,
            0
        ).ignoreElements()
        // takeUntil ends the flow on the first close tap. doFinally dismisses the dialog on
        // success, error or cancel alike.
        val disposable = compressFlow
            .takeUntil(closeClicks)
            .doFinally(DialogAction(progressDialog, 5))
            .subscribe(
                FunctionConsumer(ProfileUploadResult(this, 0)),
                FunctionConsumer(ErrorLogger(10))
            )
        // Registered so the upload can be disposed together with other subscriptions.
        DisposableRegistry.add(disposable)
        */
    }

    /**
     * Asks before deleting the photo; the positive button gets a DialogClickHandler with code 5
     * and this fragment, and the negative button a NegativeClickListener with code 9.
     */
    fun showDeleteConfirmation() {
        val deleteConfirmDialog = AlertDialog.Builder(requireContext())
        deleteConfirmDialog.setMessage(RoleUtils.getMessage("msg.profile.photo.delete.confirm"))
        deleteConfirmDialog.setPositiveButton(
            RoleUtils.getMessage("lbl.delete"),
            DialogClickHandler(5, this)
        )
        deleteConfirmDialog.setNegativeButton(
            RoleUtils.getMessage("lbl.cancel"),
            NegativeClickListener(9)
        )
        // Styling is applied to the dialog that show returns, since an AlertDialog's buttons exist
        // only once it is shown.
        ThemeUtilsKt.styleDialogButtons(deleteConfirmDialog.show())
    }


    fun cancelEditing() {
        dismiss()
    }

    /**
     * Requests the camera permission and runs EventTask with code 1 only when it is granted; a
     * denial does nothing more, and an error goes to the PermissionRequestCallback.
     */
    fun openCamera() {
        // Clearing both the field and the saved "photo_path" first means that a later camera
        // result cannot upload a path from an earlier capture.
        photoPath = null
        AppContextHolder.get().getSharedPreferences("Preferences", 0).edit()
            .putString("photo_path", null).apply()
        // Throws if no event activity is held.
        val activity = ActivityHolder.eventActivity!!
        val disposables = activity.compositeDisposable
        val disposable = PermissionHelper.request(activity, Manifest.permission.CAMERA)
            .subscribe({ granted -> if (granted) EventTask(activity, 1, this).run() }, FunctionAdapter(22, PermissionRequestCallback(activity, 1)))
        // Kept in the activity's composite so that this subscription is disposed together with the
        // activity's others.
        disposables += disposable
    }

    /**
     * Not attached to the container here; the returned root keeps its binding, which onViewCreated
     * retrieves with getBinding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return EditProfileBinding.inflate(
            inflater,
            container,
            false
        ).root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera result is checked before the null check on data, because it is read from
        // photoPath and not from the returned intent.
        if (resultCode == Activity.RESULT_OK && requestCode == 123) {
            val path = photoPath
            if (path != null) {
                Analytics.logEvent("PROFILE IMAGE EDIT", "TAKE PHOTO DONE", null)
                // Wraps the file in a content Uri through the app's FileProvider authority.
                val photoLocation = FileProvider.getUriForFile(
                    requireContext(),
                    "com.zoho.backstage.provider",
                    File(path)
                )
                uploadProfileImage(photoLocation)
            }
        } else if (data != null && resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                UCrop.REQUEST_CROP -> {
                    val photoLocation = UCrop.getOutput(data)
                    if (photoLocation != null) {
                        Analytics.logEvent("PROFILE IMAGE EDIT", "CROP DONE", null)
                        // Missing size extras read as 0.
                        val imageWidth = data.getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, 0)
                        val imageHeight = data.getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, 0)

                        val activity = UiUtils.findActivity(
                            context
                        ) as BaseEventActivity
                        val progressDialog = Dialog(activity, R.style.myDialogTheme)
                        progressDialog.setCancelable(false)
                        // Inflated without a parent, so the layout params of the loader's root
                        // view are not applied.
                        val progressLayout =
                            UiUtils.getInflater(activity).inflate(R.layout.loader_dialog, null)
                        progressDialog.setContentView(progressLayout)

                        /* Not in the build yet: FeatureFlagLoader, DialogCallback, ProfileUploadResult and ErrorLogger (the cropped photo upload).
                        val disposables = activity.compositeDisposable
                        // Feature flags load first, then the photo uploads, then registration is
                        // re-checked. The dialog is dismissed when the chain ends either way.
                        val disposable = FeatureFlagLoader.load(activity, null)
                            .flatMapCompletable(
                                FunctionAdapter(
                                    19,
                                    ProfilePhotoUploadTask(activity, photoLocation, this, imageWidth, imageHeight, 0)
                                )
                            )
                            .andThen(EventSync.isEventRegistered(activity, eventId, portalId))
                            .map(ProfileUpdateMapper(this, 0))
                            .doOnError(FunctionAdapter(20, DialogCallback(progressDialog, 6)))
                            .doFinally(DialogAction(progressDialog, 6))
                            .subscribe(
                                FunctionConsumer(ProfileUploadResult(this, 2)),
                                FunctionConsumer(ErrorLogger(12, this))
                            )
                        disposables += disposable
                        */
                    }

                }

                121 -> {
                    // Only the first Uri is uploaded; a null list or an empty one uploads nothing.
                    val photoLocations = getUriList(data)
                    if (photoLocations != null) {
                        val photoLocation = photoLocations.firstOrNull()
                        if (photoLocation != null) {
                            Analytics.logEvent("PROFILE IMAGE EDIT", "CHOOSE FROM GALLERY DONE", null)
                            uploadProfileImage(photoLocation)
                        }
                    }
                }
            }
        }
    }

    companion object {
        // Entry point used by the click listeners that open the photo options dialog
        @JvmStatic
        fun handleCameraClick(fragment: EditProfileFragment, view: View?) {
            // Throws if the view is null.
            fragment.onCameraClicked(view!!)
        }
    }


}
