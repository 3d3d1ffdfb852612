/*
 * Supplies one Function1 type for several UserProfileEditor callbacks, with fieldIndex choosing
 * the branch. Indexes 0 to 7 each clear one field's error message; 8 takes a freshly loaded
 * profile, stores it, tints the photo edit overlay and refreshes the field states on the first
 * call; any other index treats its argument as a save error. That error branch copies the server's
 * per-field messages into the editor's states or, failing that, logs the error and shows a generic
 * toast. Every branch returns Unit.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.zoho.backstage.R;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.databinding.ObservableField;
import retrofit2.HttpException;

public final class ProfileUpdateCallback implements Function1 {
    /**
     * 0 to 7 each select one ObservableField to clear, 8 the profile update, and any other value
     * the error path.
     */
    public final int fieldIndex;
    public final UserProfileEditor screen;

    public ProfileUpdateCallback(UserProfileEditor userProfileEditor, int i) {
        this.fieldIndex = i;
        this.screen = userProfileEditor;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.fieldIndex;
        Unit unit = Unit.INSTANCE;
        UserProfileEditor userProfileEditor = this.screen;
        switch (i) {
            // Each of cases 0 to 7 sets one state to null, so its message disappears; for example
            // index 3 clears errorState.
            case 0:
                userProfileEditor.avatarState.set(null);
                return unit;
            case 1:
                userProfileEditor.formValidState.set(null);
                return unit;
            case 2:
                userProfileEditor.isSavingState.set(null);
                return unit;
            case 3:
                userProfileEditor.errorState.set(null);
                return unit;
            case 4:
                userProfileEditor.progressState.set(null);
                return unit;
            case 5:
                userProfileEditor.visibilityState.set(null);
                return unit;
            case 6:
                userProfileEditor.enabledState.set(null);
                return unit;
            case 7:
                userProfileEditor.focusState.set(null);
                return unit;
            case 8:
                // The argument must be a UserProfileEntity here, or the cast fails.
                UserProfileEntity userProfileEntity = (UserProfileEntity) obj;
                ObservableField profileState = userProfileEditor.profileEntityState;
                profileState.set(userProfileEntity);
                ObservableField overlayState = userProfileEditor.editState;
                // The themed drawable must be a layer list, since its overlay_color layer is
                // looked up and tinted.
                LayerDrawable layerDrawable = (LayerDrawable) ThemeUtilsKt.getThemedDrawable(R.drawable.profile_image_edit_overlay);
                // Full opacity unless the stored profile's shouldLoadAvatar is true, which gives
                // 0.5; profileState is read back right after being set, so this checks the same
                // entity.
                float f = 1.0f;
                Drawable findDrawableByLayerId = layerDrawable.findDrawableByLayerId(R.id.overlay_color);
                UserProfileEntity userProfileEntity2 = (UserProfileEntity) profileState.get();
                if (userProfileEntity2 != null && userProfileEntity2.shouldLoadAvatar()) {
                    f = 0.5f;
                }
                // SRC_IN paints the primary theme color at alpha f over the layer's shape, for
                // example at half strength when shouldLoadAvatar is true.
                findDrawableByLayerId.setColorFilter(ThemeUtilsKt.withAlpha(ThemeUtilsKt.getThemeColor(null, "primaryColor"), f), PorterDuff.Mode.SRC_IN);
                overlayState.set(layerDrawable);
                // isSubscribed makes refreshFieldStates run on the first profile update only;
                // later updates just restyle the overlay.
                if (!userProfileEditor.isSubscribed) {
                    userProfileEditor.refreshFieldStates();
                    userProfileEditor.isSubscribed = true;
                }
                return unit;
            /* Not in the build yet: UserProfileEditor has no onUserDataUpdated, and case 9's one creator (the editor's deferredSource subscription) needs StateGroup, UpdateStream, toBroadcastFlow: in neither the tree nor a served library.
            // Passes the Boolean on unchanged.
            case 9:
                Boolean updated = (Boolean) obj;
                userProfileEditor.onUserDataUpdated.invoke(updated);
                return unit;
            */
            // Errors with no root cause, a handled event kickout or a NetworkError end here
            // without any message. Per-field server errors return early, so no toast is shown for
            // them.
            default:
                // The argument must be a Throwable here.
                Throwable error = (Throwable) obj;
                Throwable rootCause = ExceptionUtils.findFirstRootCause(error);
                // Not in the build yet: EventModule: no event kick-out check under any name in the tree or a served library, and no file makes this default branch (ProfileEditActivity's save routes its own errors) (!EventModule.handleEventKickout(userProfileEditor.context, rootCause)).
                if (rootCause != null && (!(rootCause instanceof NetworkError))) {
                    // Only an HTTP error with a readable body can carry per-field messages; any
                    // other root cause goes straight to the generic handling below.
                    if (rootCause instanceof HttpException) {
                        String responseBody = UiUtils.readResponseBody((HttpException) rootCause);
                        if (responseBody != null) {
                            ObservableField linkErrorState = userProfileEditor.selectionState;
                            try {
                                JSONObject parseJsonOrNull = UiUtils.parseJsonOrNull(responseBody);
                                // When the body is not JSON, lacks an "errors" key, or that key is
                                // not an object, nothing is set and the generic handling below
                                // runs.
                                if (parseJsonOrNull != null && parseJsonOrNull.has("errors")) {
                                    JSONObject optJSONObject = parseJsonOrNull.optJSONObject("errors");
                                    if (optJSONObject != null) {
                                        // These nine states take whatever optFirstString returns
                                        // for their key, null included, while the link keys below
                                        // change selectionState only when they give a value.
                                        userProfileEditor.avatarState.set(UserProfileEditor.optFirstString(optJSONObject, "name"));
                                        userProfileEditor.formValidState.set(UserProfileEditor.optFirstString(optJSONObject, "lastName"));
                                        userProfileEditor.isSavingState.set(UserProfileEditor.optFirstString(optJSONObject, "telephone"));
                                        userProfileEditor.errorState.set(UserProfileEditor.optFirstString(optJSONObject, "alternateTelephone"));
                                        userProfileEditor.progressState.set(UserProfileEditor.optFirstString(optJSONObject, "designation"));
                                        userProfileEditor.visibilityState.set(UserProfileEditor.optFirstString(optJSONObject, "company"));
                                        userProfileEditor.enabledState.set(UserProfileEditor.optFirstString(optJSONObject, "address"));
                                        userProfileEditor.focusState.set(UserProfileEditor.optFirstString(optJSONObject, "description"));
                                        userProfileEditor.dirtyState.set(UserProfileEditor.optFirstString(optJSONObject, "skills"));
                                        // All six link keys share selectionState and later keys
                                        // overwrite earlier ones: if both facebook and twitter
                                        // have messages, the twitter one is kept.
                                        String optStringFromJson = UserProfileEditor.optFirstString(optJSONObject, "facebook");
                                        if (optStringFromJson != null) {
                                            linkErrorState.set(optStringFromJson);
                                        }
                                        String optStringFromJson2 = UserProfileEditor.optFirstString(optJSONObject, "linkedin");
                                        if (optStringFromJson2 != null) {
                                            linkErrorState.set(optStringFromJson2);
                                        }
                                        String optStringFromJson3 = UserProfileEditor.optFirstString(optJSONObject, "twitter");
                                        if (optStringFromJson3 != null) {
                                            linkErrorState.set(optStringFromJson3);
                                        }
                                        String optStringFromJson4 = UserProfileEditor.optFirstString(optJSONObject, "showTime");
                                        if (optStringFromJson4 != null) {
                                            linkErrorState.set(optStringFromJson4);
                                        }
                                        String optStringFromJson5 = UserProfileEditor.optFirstString(optJSONObject, "telegram");
                                        if (optStringFromJson5 != null) {
                                            linkErrorState.set(optStringFromJson5);
                                        }
                                        String optStringFromJson6 = UserProfileEditor.optFirstString(optJSONObject, "medium");
                                        if (optStringFromJson6 != null) {
                                            linkErrorState.set(optStringFromJson6);
                                        }
                                        return unit;
                                    }
                                }
                            } catch (JSONException e) {
                                // A JSONException here leaves any states already set and continues
                                // to the generic handling below.
                                Object logger = AppUtilsKt.lazyInstance;
                            }
                        }
                    }
                    // Reached for any root cause other than null or NetworkError that did not
                    // return above: the error is reported to analytics, a generic toast is shown,
                    // and the error is logged.
                    Analytics.logEvent("ACCOUNT SETTINGS PROFILE EDIT", "ERROR", null);
                    AppUtilsKt.showToastResId(R.string.something_went_wrong);
                    ExceptionUtils.logFirstCause(error);
                    ExceptionUtils.writeErrorDetails(error, rootCause);
                }
                return unit;
        }
    }
}
