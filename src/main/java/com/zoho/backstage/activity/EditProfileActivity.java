/*
 * Lets the user see their stored profile and replace the profile photo. onCreate loads the profile
 * row for the current event and portal, fills the label and value fields, and gives each button a
 * case of EditProfileClickListener. A new image comes back from the camera (request 123) or the
 * gallery (12) and goes through cropPhoto to a square uCrop crop. The crop result (69) starts an
 * Rx chain on the io scheduler: it runs ProfileImageUploadTask for the cropped Uri, then refetches
 * user details, while a non-cancelable loader dialog is attached. cameraImagePath and userProfile
 * are the state these steps share, and every subscription is added to the composite disposable.
 */
package com.zoho.backstage.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.ViewDataBinding;

import com.yalantis.ucrop.UCrop;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;

import java.io.File;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.ActionClickListener;
import unnamed.ActivityRunnable;
import unnamed.Analytics;
import unnamed.AppUtilsKt;
import unnamed.EventRepository;
import unnamed.CameraOptionsState;
import unnamed.ProfileEditCameraOptionsDialogBinding;
import unnamed.CompressProgressBinding;
import unnamed.ConsumerHolder;
import unnamed.DatabaseProvider;
import unnamed.DialogActionHandler;
import unnamed.DialogDismisser;
import unnamed.DialogOptionClickListener;
import unnamed.DispatchRunnable4;
import io.reactivex.Single;
import unnamed.EdgeToEdgeKt;
import unnamed.EditProfileBinding;
import unnamed.EditProfileClickListener;
import unnamed.EventActivity2;
import unnamed.FeatureFlags;
import unnamed.GalleryPickHandler;
import unnamed.InsetsMode;
import unnamed.LazyInitializer;
import kotlin.Lazy;
import unnamed.OnActivityCallback;
import unnamed.PermissionRequestCallback;
import unnamed.ProfileImageUploadTask;
import kotlin.LazyKt;
import unnamed.RoleUtils;
import unnamed.FunctionAdapter;
import unnamed.PermissionHelper;
import unnamed.UiUtils;
import unnamed.ViewConstraintUtils;
import io.reactivex.Completable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import unnamed.FunctionConsumer;

public final class EditProfileActivity extends EventActivity2 {
    public static final int NO_FLAGS2 = 0;
    /**
     * Built on first getValue by LazyInitializer case 0. getBinding7 casts it to
     * EditProfileBinding, so every getBinding7 call in onCreate works on the same binding
     * instance.
     */
    public final Lazy binding8;
    /**
     * Path of the file the camera writes to. For request 123, onActivityResult turns it into a
     * content Uri and does nothing when it is null. requestCameraPermission clears it first, so a
     * path left over from an earlier capture cannot be reused.
     */
    public String cameraImagePath;
    /**
     * Built lazily by LazyInitializer case 1 and returned by getContentView as the screen's root
     * view.
     */
    public final Lazy toolbarView;
    /**
     * Loaded once in onCreate. onCameraClicked reads it again when it builds the option flags, and
     * a null profile counts there as no avatar and no uploaded image.
     */
    public UserProfileEntity userProfile;
    public final InsetsMode systemBarsStyle = InsetsMode.SYSTEM_BARS;

    public EditProfileActivity() {
        this.binding8 = LazyKt.lazy(new LazyInitializer(this, 0));
        this.toolbarView = LazyKt.lazy(new LazyInitializer(this, 1));
    }

    /**
     * Static entry point that forwards to the private onCameraClicked. A null view throws
     * NullPointerException from Intrinsics.checkNotNull before any dialog is built.
     */
    public static void showCameraOptions(EditProfileActivity activity, View view) {
        Intrinsics.checkNotNull(view);
        activity.onCameraClicked(view);
    }

    private final void onCameraClicked(View anchorView) {
        // A new dialog is made for each click and is not kept in a field; the option listeners
        // below receive it directly.
        Dialog dialog = new Dialog(this, com.zoho.backstage.R.style.myDialogTheme);
        LayoutInflater viewInflater = UiUtils.getViewInflater(anchorView);
        ProfileEditCameraOptionsDialogBinding binding = ProfileEditCameraOptionsDialogBinding.inflate(viewInflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        TextView delete = binding.removePhoto;
        UserProfileEntity userProfileEntity = this.userProfile;

        // Both flags become false when userProfile is null, and the field is read again for the
        // second flag. For example, a profile where shouldLoadAvatar is true and
        // hasUserUploadedImage is false gives the state (true, false).
        binding.setData(new CameraOptionsState(userProfileEntity != null && userProfileEntity.shouldLoadAvatar(), (userProfileEntity = this.userProfile) != null && userProfileEntity.hasUserUploadedImage()));
        Intrinsics.checkNotNullExpressionValue(delete, "delete");
        // The remove and view rows are hidden directly on their views right after setData,
        // whatever the two flags hold.
        ViewConstraintUtils.hide(delete);
        TextView view = binding.viewPhoto;
        Intrinsics.checkNotNullExpressionValue(view, "view");
        ViewConstraintUtils.hide(view);
        // Gallery and camera share DialogOptionClickListener and are told apart by cases 0 and 1;
        // both listeners get the dialog and this activity.
        binding.chooseFromGallery.setOnClickListener(new DialogOptionClickListener(dialog, this, 0));
        binding.takePhoto.setOnClickListener(new DialogOptionClickListener(dialog, this, 1));
        // The hidden remove row still gets a listener: ActionClickListener case 11, which holds
        // only the dialog.
        delete.setOnClickListener(new ActionClickListener(11, dialog));

        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    @Override
    public final boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public final View getContentView() {
        return (View) this.toolbarView.getValue();
    }

    @Override
    public final InsetsMode getSystemBarsMode() {
        return this.systemBarsStyle;
    }

    /**
     * Left empty because all setup for this screen runs in onCreate.
     */
    @Override
    public final void initContent(Bundle savedInstanceState) {
    }

    /**
     * Non-cancelable, so the back key does not close it. The dialog is not kept in a field: it is
     * returned for cropPhoto to dismiss.
     */
    public final Dialog showPreparingDialog() {
        Dialog dialog = new Dialog(this, com.zoho.backstage.R.style.myDialogTheme);
        CompressProgressBinding t = CompressProgressBinding.inflate(LayoutInflater.from(this));
        dialog.setContentView(t.getRoot());
        t.progressText.setText(com.zoho.backstage.R.string.preparing);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Crops the photo to a square with uCrop once it is prepared; the crop comes back as 69.
     */
    public final void cropPhoto(Uri photo, Dialog progressDialog) {
        // The output file goes in the cache dir with the current time in its name, so each crop
        // writes a new file, for example profile_crop_12345.jpg.
        Uri cropped = Uri.fromFile(new File(getCacheDir(), "profile_crop_" + System.currentTimeMillis() + ".jpg"));
        // The preparing dialog passed in by the caller closes here, before the crop screen is
        // started.
        progressDialog.dismiss();
        // What UCrop.of(photo, cropped).withAspectRatio(1, 1).start(this, 69) sends.
        Intent crop = new Intent().setClassName(this, "com.yalantis.ucrop.UCropActivity")
                .putExtra(UCrop.EXTRA_INPUT_URI, photo).putExtra(UCrop.EXTRA_OUTPUT_URI, cropped)
                .putExtra(UCrop.EXTRA_ASPECT_RATIO_X, 1.0f).putExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 1.0f);
        startActivityForResult(crop, 69);
    }

    public final EditProfileBinding getBinding7() {
        return (EditProfileBinding) this.binding8.getValue();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class sees every result first, including the codes this screen ignores.
        super.onActivityResult(requestCode, resultCode, data);
        // 123: photo taken with the camera, 12: image chosen from the gallery, 69: cropped image
        if (resultCode == -1 && requestCode == 123) {
            String str2 = this.cameraImagePath;
            // A null path ends the method here, because the else-if is never reached for code 123.
            if (str2 != null) {
                Analytics.logEvent("PROFILE IMAGE EDIT", "TAKE PHOTO DONE", null);
                // getUriForFile turns the file path into a content Uri under this provider
                // authority. It throws IllegalArgumentException if the file lies outside the
                // provider's configured paths.
                Uri photo = FileProvider.getUriForFile(this, "com.zoho.backstage.provider", new File(str2));
                Intrinsics.checkNotNull(photo);
                // The preparing dialog is shown first, then handed to cropPhoto, which dismisses
                // it before starting the crop.
                cropPhoto(photo, showPreparingDialog());
                return;
            }
        } else if (data != null && resultCode == -1) {
            if (requestCode != 12) {
                if (requestCode == 69) {
                    // Reads the output Uri from the uCrop result. If that extra is missing, the
                    // handler ends with no upload.
                    Uri uri = (Uri) data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                    if (uri != null) {
                        Analytics.logEvent("PROFILE IMAGE EDIT", "CROP DONE", null);
                        // Width and height default to 0 when the result leaves them out. Both go
                        // to ProfileImageUploadTask together with the Uri.
                        int intExtra = data.getIntExtra("com.yalantis.ucrop.ImageWidth", 0);
                        int intExtra2 = data.getIntExtra("com.yalantis.ucrop.ImageHeight", 0);
                        // Non-cancelable loader for the upload chain. It is not shown here; it is
                        // passed to the doOnSubscribe handler and to the doFinally action.
                        Dialog dialog = new Dialog(this, com.zoho.backstage.R.style.myDialogTheme);
                        dialog.setCancelable(false);
                        dialog.setContentView(UiUtils.getInflater(this).inflate(com.zoho.backstage.R.layout.loader_dialog, null));
                        // flatMapCompletable runs the upload task only after this FeatureFlags
                        // Single succeeds. An error from the Single skips the upload and reaches
                        // the error consumer.
                        Single a2 = FeatureFlags.fetch(this, null, null, 30);
                        ProfileImageUploadTask profileImageUploadTask = new ProfileImageUploadTask(this, uri, intExtra, intExtra2, 0);
                        FunctionAdapter runnableWrapper = new FunctionAdapter(17, profileImageUploadTask);
                        Completable n = a2.flatMapCompletable(runnableWrapper);
                        String eventId2 = getEventId2();
                        String portalId2 = getPortalId2();
                        boolean z = false;
                        boolean z2 = false;
                        int i3 = 24;

                        // andThen starts the user details refetch only after the upload
                        // Completable completes. ignoreElements drops its items, so only
                        // completion or an error is passed on.
                        Completable j = n.andThen(EventRepository.fetchUserDetails(this, eventId2, portalId2, z, z2, i3).ignoreElements());
                        OnActivityCallback onActivityCallback = new OnActivityCallback(this, 2);
                        // toSingle emits the value OnActivityCallback supplies once everything
                        // completes. The work subscribes on the io scheduler and its results
                        // arrive on the main thread.
                        Single asObservable = j.toSingle(onActivityCallback).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        DialogActionHandler dialogActionHandler = new DialogActionHandler(dialog, 3);
                        FunctionAdapter runnableWrapper2 = new FunctionAdapter(11, dialogActionHandler);
                        // doOnSubscribe runs before the upstream starts. doFinally runs once after
                        // success, error or disposal, so the loader dialog is dealt with on every
                        // exit.
                        Single consumerWrapper = asObservable.doOnSubscribe(runnableWrapper2);
                        DialogDismisser dialogDismisser = new DialogDismisser(dialog, 3);

                        Single flowOf = consumerWrapper.doFinally(dialogDismisser);

                        GalleryPickHandler dialogDismisser2 = new GalleryPickHandler(this, 1);
                        FunctionConsumer typedHolder = new FunctionConsumer(dialogDismisser2);
                        ConsumerHolder consumerHolder = new ConsumerHolder(9, this);
                        FunctionConsumer typedHolder2 = new FunctionConsumer(consumerHolder);
                        // ConsumerSingleObserver takes the success consumer first
                        // (GalleryPickHandler case 1) and the error consumer second
                        // (ConsumerHolder case 9).
                        ConsumerSingleObserver observer = new ConsumerSingleObserver(typedHolder, typedHolder2);
                        flowOf.subscribe(observer);
                        // The observer is also a Disposable; once it is in the composite
                        // disposable, disposing that composite cancels the chain and triggers
                        // doFinally.
                        getCompositeDisposable().add(observer);
                        return;
                    }
                }
            } else {
                // Only the first picked Uri is cropped. A null list, an empty list or a null first
                // entry does nothing; if two images come back, only the first is cropped.
                List list = AppUtilsKt.getUriList(data);
                if (list != null && (Uri) CollectionsKt.firstOrNull(list) != null) {
                    Analytics.logEvent("PROFILE IMAGE EDIT", "CHOOSE FROM GALLERY DONE", null);
                    cropPhoto((Uri) CollectionsKt.first(list), showPreparingDialog());
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The profile key is the event id followed directly by the portal id; for example, event
        // "e1" and portal "p2" give "e1p2". The query runs on the thread that calls onCreate.
        this.userProfile = DatabaseProvider.getDatabase().userProfileDao().getUserProfileByUserDetailsId(getEventId2().concat(getPortalId2()));
        // The four field labels come from RoleUtils messages for these keys.
        String message = RoleUtils.getMessage("lbl.first.name");
        String message2 = RoleUtils.getMessage("lbl.last.name");
        String message3 = RoleUtils.getMessage("lbl.designation");
        String message4 = RoleUtils.getMessage("lbl.organization");
        getBinding7().firstNameLabel.setText(message);
        getBinding7().lastNameLabel.setText(message2);
        getBinding7().designationLabel.setText(message3);
        getBinding7().organizationLabel.setText(message4);
        getBinding7().avatarView.setUserProfile(this.userProfile);
        EdgeToEdgeKt.setSystemBarStyle(this, getColor(com.zoho.backstage.R.color.port_gore), 0);
        // onCreate runs on the main thread, so runOnUiThread runs this DispatchRunnable4 at once
        // instead of posting it.
        runOnUiThread(new DispatchRunnable4(1, this));
        // EditProfileClickListener cases 0, 1, 3, 4 and 5 pick the action for each view, and every
        // listener gets this activity.
        getBinding7().deleteTv.setOnClickListener(new EditProfileClickListener(this, 0));
        getBinding7().cameraButton.setOnClickListener(new EditProfileClickListener(this, 1));
        getBinding7().editAvatarButton.setOnClickListener(new EditProfileClickListener(this, 3));
        getBinding7().backButton.setOnClickListener(new EditProfileClickListener(this, 4));
        TextView textView = getBinding7().firstNameText;
        UserProfileEntity userProfileEntity = this.userProfile;
        // If no profile row was found, this throws NullPointerException, after avatarView has
        // already received the null profile, so the text fields need a stored profile.
        Intrinsics.checkNotNull(userProfileEntity);
        textView.setText(userProfileEntity.getName());
        TextView textView2 = getBinding7().lastNameText;
        UserProfileEntity userProfileEntity2 = this.userProfile;
        Intrinsics.checkNotNull(userProfileEntity2);
        textView2.setText(userProfileEntity2.getLastName());
        TextView textView3 = getBinding7().designationText;
        UserProfileEntity userProfileEntity3 = this.userProfile;
        Intrinsics.checkNotNull(userProfileEntity3);
        textView3.setText(userProfileEntity3.getDesignation());
        TextView textView4 = getBinding7().companyText;
        UserProfileEntity userProfileEntity4 = this.userProfile;
        Intrinsics.checkNotNull(userProfileEntity4);
        textView4.setText(userProfileEntity4.getCompany());
        getBinding7().updateButton.setOnClickListener(new EditProfileClickListener(this, 5));
    }

    public final void requestCameraPermission() {
        this.cameraImagePath = null;
        // Completes once the camera may be used; a refusal ends in the error callback.
        Completable permissionRequest = PermissionHelper.request(this, "android.permission.CAMERA").filter(Boolean::booleanValue).toSingle().ignoreElement();
        // CallbackCompletableObserver takes the error handler first (PermissionRequestCallback
        // case 1 wrapped in FunctionAdapter case 13) and the completion action second
        // (ActivityRunnable case 2).
        CallbackCompletableObserver observer = new CallbackCompletableObserver(new FunctionAdapter(13, new PermissionRequestCallback(this, 1)), new ActivityRunnable(2, this));
        permissionRequest.subscribe(observer);
        // Tracked in the composite disposable in the same way as the upload chain.
        getCompositeDisposable().add(observer);
    }
}
