/*
 * Handles the clicks of several controls on EditProfileActivity in one listener class, with the
 * branch chosen by the index given at construction. Small branches show a delete-photo
 * confirmation dialog, open camera options, ask for camera permission or close the screen. The
 * last branch sends the edited name, last name, designation and company to the portal API, fetches
 * the user's details again, and reports back to the activity through the two callbacks passed to
 * subscribe.
 */
package unnamed;

import android.view.View;

import com.zoho.backstage.activity.EditProfileActivity;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

import java.util.Set;
import kotlin.Pair;
import androidx.appcompat.app.AlertDialog;

public final class EditProfileClickListener implements View.OnClickListener {
    /**
     * 0 confirms photo deletion, 1 shows camera options, 2 asks for camera permission, 3 and 4
     * finish, and any other value saves the profile.
     */
    public final int index;
    public final EditProfileActivity activity;

    public EditProfileClickListener(EditProfileActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.index;
        EditProfileActivity activity = this.activity;
        switch (action) {
            case 0: {
                int flags = EditProfileActivity.NO_FLAGS2;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                String message = RoleUtils.getMessage("msg.profile.photo.delete.confirm");
                builder.setMessage(message);
                // Deletion happens only through the positive button's handler; the negative button
                // gets its own listener with code 8.
                builder.setPositiveButton(RoleUtils.getMessage("lbl.delete"), new DialogClickHandler(4, activity));
                builder.setNegativeButton(RoleUtils.getMessage("lbl.cancel"), new NegativeClickListener(8));
                // show() both displays the dialog and returns it, so the buttons are styled after
                // the dialog exists.
                ThemeUtilsKt.styleDialogButtons(builder.show());
                return;
            }
            case 1: {
                EditProfileActivity.showCameraOptions(
                        activity, view);
                return;
            }
            case 2: {
                int flags = EditProfileActivity.NO_FLAGS2;
                activity.requestCameraPermission();
                return;
            }
            case 3: {
                int flags = EditProfileActivity.NO_FLAGS2;
                activity.finish();
                return;
            }
            // Same as index 3: the activity is closed.
            case 4: {
                int flags = EditProfileActivity.NO_FLAGS2;
                activity.finish();
                return;
            }
            default: {
                int flags = EditProfileActivity.NO_FLAGS2;
                // The fields are read from the binding at click time and nested under one key,
                // giving a body shaped like {"minimalProfileData": {"name": ..., "lastName": ...,
                // "designation": ..., "company": ...}}.
                Pair[] payload = {new Pair("minimalProfileData",
                        AppUtilsKt.buildJsonObject(
                                new Pair[]{new Pair("name",
                                        activity.getBinding7().firstNameText.getText().toString()),
                                        new Pair("lastName",
                                                activity.getBinding7().lastNameText.getText().toString()),
                                        new Pair("designation",
                                                activity.getBinding7().designationText.getText().toString()),
                                        new Pair("company",
                                                activity.getBinding7().companyText.getText().toString())
                                }))};
                RequestBody body = UiUtils.toJsonRequestBody(
                        AppUtilsKt.buildJsonObject(payload));
                PortalApiService api = AppConfig.portalApi();
                String event = activity.getEventId2();
                String portalId = activity.getPortalId2();
                Set keys = AppPreferenceStore.trustedDomains;
                // Arguments go in the order portal id, event id, body, then the session id from
                // AppPreferenceStore.
                Completable call = api.updateEventProfiles(
                        portalId, event, body,
                        AppPreferenceStore.getSessionId());
                // After the update the user's details are fetched again; the request runs on the
                // IO scheduler and the callbacks on the main thread.
                Completable composed = call.andThen(
                        EventRepository.fetchUserDetails(
                                activity, activity.getEventId2(),
                                activity.getPortalId2(), false, false, 24).ignoreElements())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                OnActivityCallback onSuccess = new OnActivityCallback(activity, 0);
                PermissionRequestCallback onError = new PermissionRequestCallback(activity, 0);
                // The error callback is wrapped in FunctionConsumer before it is handed to
                // subscribe.
                FunctionConsumer errorHandler = new FunctionConsumer(onError);
                // Nothing is sent until subscribe is called. The success callback and the error
                // callback built above both receive this activity.
                composed.subscribe(onSuccess, errorHandler);
                return;
            }
        }
    }
}
