/*
 * Lets the user edit their profile: the form fields are bound to a UserProfileEditor, the menu's
 * save item sends the edited profile through an Rx chain that shows a loader until it ends, and
 * reset reloads the fields. A photo goes from the camera options dialog either to the camera,
 * after the CAMERA permission is granted, or to a gallery picker. Either way it is cropped square
 * with uCrop, and onActivityResult uploads the crop and fetches the user's details again. Request
 * codes tie each launched activity to its branch in onActivityResult, and photoFilePath carries
 * the camera file from the permission request to the camera result. viewModel is started in
 * initContent and stopped in onDestroy.
 */
package com.zoho.backstage.accountSettings.edit

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.yalantis.ucrop.UCrop
import com.zoho.backstage.R
import java.io.File
import unnamed.FeatureFlags
import unnamed.EventRepository
import unnamed.Analytics
import unnamed.getUriList
import unnamed.isNetworkConnected
import unnamed.showToastResId
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.observers.CallbackCompletableObserver
import unnamed.ActivityRunnable
import unnamed.CameraOptionsState
import unnamed.ComposeFlowUtils
import unnamed.CompressProgressBinding
import unnamed.ConsumerHolder
import unnamed.DialogActionHandler
import unnamed.DialogDismisser
import unnamed.FunctionConsumer
import unnamed.DeepLinkUtils
import io.reactivex.internal.functions.Functions
import unnamed.EventActivity2
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.completable.CompletablePeek
import unnamed.PermissionHelper
import unnamed.ProfileEditBinding
import unnamed.ProfileEditCameraOptionsDialogBinding
import unnamed.RoleUtils
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.internal.operators.maybe.MaybeMap
import io.reactivex.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.internal.operators.completable.CompletableDoFinally
import unnamed.UiUtils
import unnamed.ProfileEditorHost
import unnamed.UserProfileEditor
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity

class ProfileEditActivity : EventActivity2(), ProfileEditorHost {
    companion object {
        const val defaultValue = 0
        /**
         * Request codes that onActivityResult dispatches on; only the RC_CAMERA_OPTION_ACTIVITY
         * branch works without result data, because the photo's location comes from photoFilePath
         * rather than from the returned intent.
         */
        private const val RC_CAMERA_OPTION_ACTIVITY = 123
        private const val RC_GALLERY_PHOTO = 12
        private const val RC_CROP = 69
    }

    /**
     * The root of binding (R.id.profile_edit_root_layout), which the base screen puts into its
     * frame.
     */
    override val contentView: View by lazy { binding.root }

    override val customToolbar: View
        get() = binding.appBar

    /**
     * The first read of binding inflates R.layout.profile_edit; the base screen triggers it through
     * contentView.
     */
    val binding: ProfileEditBinding by lazy {
        ProfileEditBinding.inflate(layoutInflater)
    }

    /**
     * Built on first use, with this activity passed as both constructor arguments; onStart in
     * initContent and onStop in onDestroy bracket its work.
     */
    val viewModel: UserProfileEditor by lazy { UserProfileEditor(this, this) }

    /**
     * Cleared before each permission request and on denial or error, so a camera result that
     * arrives with no path set is ignored in onActivityResult.
     */
    @JvmField var photoFilePath: String? = null
    /**
     * showOptionsMenu decides whether onCreateOptionsMenu inflates the save and reset items, and
     * optionsMenuInflated records the outcome of the last call.
     */
    var showOptionsMenu = true
    internal var optionsMenuInflated = false

    override fun initContent(savedInstanceState: Bundle?) {
        // The toolbar becomes the support action bar so the menu's items appear in it; the
        // navigation icon closes the screen without saving.
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // The fields show and edit the view model's states; the stored profile fills them.
        binding.viewModel = viewModel
        viewModel.onStart()
    }

    override fun onDestroy() {
        viewModel.onStop()
        super.onDestroy()
    }

    /**
     * Builds a new options dialog on each tap, and both CameraOptionsState flags are false while
     * no profile is loaded. Every option dismisses the dialog: take photo first asks for the
     * camera permission, and gallery opens an ACTION_GET_CONTENT picker for any image type whose
     * result returns as RC_GALLERY_PHOTO.
     */
    fun onCameraClicked(view: View) {
        val userProfile = viewModel.profileEntityState.get() as UserProfileEntity?
        val cameraOptionsDialog = Dialog(this, R.style.myDialogTheme)
        // This local binding shadows the activity's binding property inside this method.
        val binding = ProfileEditCameraOptionsDialogBinding.inflate(UiUtils.getViewInflater(view))
        binding.data =
            CameraOptionsState(userProfile != null && userProfile.shouldLoadAvatar(),
                                userProfile != null && userProfile.hasUserUploadedImage())

        binding.takePhoto.setOnClickListener {
            requestCameraPermission()
            cameraOptionsDialog.dismiss()
        }
        binding.chooseFromGallery.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), RC_GALLERY_PHOTO)
            cameraOptionsDialog.dismiss()
        }
        binding.browseAvatars.setOnClickListener {
            cameraOptionsDialog.dismiss()
        }
        binding.removePhoto.setOnClickListener {
            cameraOptionsDialog.dismiss()
        }
        cameraOptionsDialog.setContentView(binding.root)
        cameraOptionsDialog.show()
    }

    fun requestCameraPermission() {
        photoFilePath = null
        val permissionRequest = PermissionHelper.request(this, Manifest.permission.CAMERA)
        // The capture (kind 6: a new photo file, then the camera) starts once the permission is granted.
        val observer = permissionRequest.subscribe({ granted ->
            if (granted) ActivityRunnable(6, this).run() else photoFilePath = null
        }) { photoFilePath = null }
        // Kept in compositeDisposable so the permission subscription is held with the screen's
        // other subscriptions.
        compositeDisposable.add(observer)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (showOptionsMenu) {
            menuInflater.inflate(R.menu.profile_edit, menu)
            DeepLinkUtils.updateMenuTitles(menu, null)
        }
        // The method always returns true, so the menu is shown; when showOptionsMenu is false it
        // stays empty and optionsMenuInflated becomes false.
        optionsMenuInflated = showOptionsMenu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Every item, including unknown ones, is reported as handled.
        when (id) {
            R.id.reset -> {
                // Reset reloads the field states from the view model, then closes the keyboard.
                viewModel.refreshFieldStates()
                val root = binding.root
                val inputMethodManager =
                    root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(root.windowToken, 0)
                return true
            }
            R.id.save -> {
                // Save closes the keyboard and then checks its inputs in order: with no loaded
                // profile nothing happens, a null or empty first name puts the empty-name message
                // on avatarState, and being offline shows a toast.
                val root = binding.root
                val inputMethodManager =
                    root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(root.windowToken, 0)
                val editor = viewModel
                val userProfile = editor.profileEntityState.get() as UserProfileEntity?
                if (userProfile != null) {
                    val firstName = editor.nameState.get() as String?
                    if (firstName != null && firstName.isNotEmpty()) {
                        if (!isNetworkConnected(null)) {
                            showToastResId(R.string.no_internet)
                            return true
                        }
                        // The loader cannot be cancelled, so it blocks the screen until the update
                        // completes or fails.
                        val loaderDialog = Dialog(editor.context, R.style.myDialogTheme)
                        loaderDialog.setCancelable(false)
                        val dialogContext = loaderDialog.context
                        loaderDialog.setContentView(
                            UiUtils.getInflater(dialogContext).inflate(R.layout.loader_dialog, null)
                        )
                        val disposables = editor.disposables
                        // Reads the current profile entity when subscribed and maps it to the
                        // update call; if profileEntityState holds null, MaybeFromCallable
                        // completes empty and no update runs. The update itself uses userProfile,
                        // which was read before the chain was built.
                        val updatedProfile = MaybeMap(
                            MaybeFromCallable { editor.profileEntityState.get() },
                            { editor.updateAsRxSingle(userProfile) }
                        )
                        // The mapped value is the completable to run (response -> response), so
                        // its completion becomes the chain's; the work runs on the IO scheduler
                        // and its outcome is handled on the main thread.
                        val update = MaybeFlatMapCompletable(updatedProfile) { response -> response }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                        // Shows the loader while the update runs and hides it once it ends
                        val updateWithLoader = CompletablePeek(
                            update,
                            { loaderDialog.show() },
                            Functions.emptyConsumer(),
                            Functions.EMPTY_ACTION,
                            Functions.EMPTY_ACTION,
                            Functions.EMPTY_ACTION, Functions.EMPTY_ACTION
                        )
                        // doFinally dismisses the loader on completion, on error and on disposal
                        // alike.
                        val saveTask = RxJavaPlugins.onAssembly(
                            CompletableDoFinally(updateWithLoader) { loaderDialog.dismiss() }
                        )
                        // An error's message goes to avatarState, the same state that carries the
                        // empty-name message; on success the fields are refreshed.
                        val observer = CallbackCompletableObserver(
                            { editor.avatarState.set(it.localizedMessage) }
                        ) { editor.refreshFieldStates() }
                        saveTask.subscribe(observer)
                        // The subscription is held in the editor's disposables, not in the
                        // activity's compositeDisposable.
                        disposables.add(observer)
                        return true
                    }
                    editor.avatarState.set(RoleUtils.getMessage("msg.error.profile.first.name.empty"))
                }
                return true
            }
            else -> return true
        }

    }

    /**
     * Shows and returns a non-cancelable "preparing" dialog; callers pass it to cropPhoto, which
     * dismisses it just before the crop starts.
     */
    fun setCustomContentView(): Dialog {
        val cropProgressDialog =
            Dialog(this, R.style.myDialogTheme)
        val binding = CompressProgressBinding.inflate(
            LayoutInflater.from(this)
        )
        cropProgressDialog.setContentView(binding.root)
        binding.progressText.setText(R.string.preparing)
        cropProgressDialog.setCancelable(false)
        cropProgressDialog.show()
        return cropProgressDialog
    }

    /**
     * Crops the photo to a square with uCrop once it is prepared; the crop comes back as RC_CROP.
     */
    private fun cropPhoto(photo: Uri, progressDialog: Dialog) {
        // The timestamped name gives each crop its own output file in cacheDir.
        val cropped = Uri.fromFile(File(cacheDir, "profile_crop_" + System.currentTimeMillis() + ".jpg"))
        progressDialog.dismiss()
        // What UCrop.of(photo, cropped).withAspectRatio(1, 1).start(this, RC_CROP) sends; the activity
        // is named, not loaded, as uCrop 2.2.0 builds it on the support library, which is not served.
        val crop = Intent().setClassName(this, "com.yalantis.ucrop.UCropActivity")
            .putExtra(UCrop.EXTRA_INPUT_URI, photo).putExtra(UCrop.EXTRA_OUTPUT_URI, cropped)
            .putExtra(UCrop.EXTRA_ASPECT_RATIO_X, 1.0f).putExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 1.0f)
        startActivityForResult(crop, RC_CROP)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK fall through and do nothing; gallery and crop results
        // also need non-null data.
        if (resultCode == RESULT_OK && requestCode == RC_CAMERA_OPTION_ACTIVITY) {
            if (photoFilePath == null) {
                return
            }
            Analytics.logEvent("PROFILE IMAGE EDIT", "TAKE PHOTO DONE", null)
            // The camera file is wrapped in a content URI from the app's FileProvider authority
            // before it is handed to the crop activity.
            val externalPhotoUri = FileProvider.getUriForFile(
                this,
                "com.zoho.backstage.provider",
                File(photoFilePath!!)
            )!!
            cropPhoto(externalPhotoUri, setCustomContentView())
        } else if (RESULT_OK == resultCode && data != null) {
            when (requestCode) {
                RC_GALLERY_PHOTO -> {
                    val intentUris = getUriList(data)
                    if (intentUris != null) {
                        // Only the first URI is used when the picker returns several.
                        val uri = intentUris.firstOrNull() as Uri?
                        if (uri != null) {
                            Analytics.logEvent("PROFILE IMAGE EDIT", "CHOOSE FROM GALLERY DONE", null)
                            cropPhoto(uri, setCustomContentView())
                        }
                    }
                }
                RC_CROP -> {
                    val resultUri = data.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
                    if (resultUri != null) {
                        Analytics.logEvent("PROFILE IMAGE EDIT", "CROP DONE", null)
                        // Width and height come from uCrop's result extras and default to 0 when
                        // absent.
                        val croppedWidth = data.getIntExtra("com.yalantis.ucrop.ImageWidth", 0)
                        val croppedHeight = data.getIntExtra("com.yalantis.ucrop.ImageHeight", 0)
                        val cropProgressDialog =
                            Dialog(this, R.style.myDialogTheme)
                        cropProgressDialog.setCancelable(false)
                        val dialogView =
                                UiUtils.getInflater(this).inflate(R.layout.loader_dialog, null)
                        cropProgressDialog.setContentView(dialogView)

                        // The photo is sent as multipart with the session (ProfileImageUploadTask),
                        // then the user's details are fetched again; the request runs on the IO
                        // scheduler, the dialog on the main thread.
                        val uploadSource = FeatureFlags.fetch(this, null, null, 30)
                        val upload = uploadSource.flatMapCompletable {
                            viewModel.uploadAsRxSingle(resultUri, croppedWidth, croppedHeight)
                        }.andThen(EventRepository.fetchUserDetails(this, eventId2, portalId2, false, false, 24).ignoreElements())
                            .observeOn(AndroidSchedulers.mainThread())
                        // Once the upload and the refetch have both completed, emits the profile
                        // entity read at that moment.
                        val uploadedProfile = upload.toSingle { viewModel.profileEntityState.get() }
                        // Shows the progress dialog while uploading and hides it once done
                        val uploadWithLoader = uploadedProfile.doOnSubscribe(FunctionConsumer(DialogActionHandler(cropProgressDialog, 10)))
                        val uploadTask = uploadWithLoader.doFinally(DialogDismisser(cropProgressDialog, 10))
                        // A failure is reported by ConsumerHolder 22: the server's eventMember
                        // message when it gives one, else the generic message.
                        val observer = uploadTask.subscribe(
                            { setResult(RESULT_OK) },
                            { setResult(RESULT_CANCELED); ConsumerHolder(22, this).invoke(it) }
                        )
                        compositeDisposable.add(observer)
                    }
                }
            }
        }
    }
}
