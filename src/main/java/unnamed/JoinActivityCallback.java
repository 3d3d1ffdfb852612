/*
 * A one-argument callback for the session-join activity that handles two kinds of result, chosen
 * by type. Type 0 takes a picked image Uri, starts a square crop styled with theme colours, then
 * deletes the activity's pending photo file. Any other type takes a user profile, pushes it into
 * the current profile fragment if one exists, and posts a UI update on the activity. Both branches
 * return Unit.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class JoinActivityCallback implements Function1 {
    public final int type;
    public final UnifiedSessionJoinActivity activity;

    public JoinActivityCallback(UnifiedSessionJoinActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        UnifiedSessionJoinActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    Uri uri = (Uri) o;
                    Intrinsics.checkNotNull(uri);
                    // Theme colours are read with a null first argument and stored in a separate
                    // bundle under the crop option keys.
                    int color = ThemeUtils.getColor(null, "primaryColor");
                    Bundle options = new Bundle();
                    options.putInt("com.yalantis.ucrop.UcropColorControlsWidgetActive", color);
                    options.putInt("com.yalantis.ucrop.ToolbarColor", color);
                    options.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", ThemeUtils.getColor(null, "primaryColorContrast"));
                    // The crop output goes to the crop directory under the source's file name, so
                    // a source resolving to pic.jpg writes to cropDirectory/pic.jpg.
                    d81 crop = d81.y(uri, Uri.fromFile(new File(FilePaths.cropDirectory, UriUtils.toFile(uri).getName())));
                    Bundle cropOptions = (Bundle) crop.P;
                    // An X and Y aspect ratio of 1.0 each makes the crop square.
                    cropOptions.putFloat("com.yalantis.ucrop.AspectRatioX", 1.0F);
                    cropOptions.putFloat("com.yalantis.ucrop.AspectRatioY", 1.0F);
                    ((Bundle) crop.P).putAll(options);
                    crop.C(activity);
                    // After the crop is started, any earlier file at photoPath is deleted and the
                    // path is set to null.
                    String path = activity.photoPath;
                    if (path != null) {
                        File file = new File(path);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                    activity.photoPath = null;
                    return unit;
                }
            default:
                {
                    UserProfileEntity entity = (UserProfileEntity) o;
                    Intrinsics.checkNotNull(entity);
                    // When no profile fragment is current, only the activity update below runs.
                    ProfileFragment fragment = ProfileFragmentHolder.current;
                    if (fragment != null) {
                        fragment.userProfile = entity;
                        fragment.refreshProfile();
                        // The fragment's UI runnable is posted only when fragment.g() returns an
                        // activity.
                        Activity fragmentActivity = fragment.g();
                        if (fragmentActivity != null) {
                            fragmentActivity.runOnUiThread(new ProfileUiRunnable(2, fragment));
                        }
                    }
                    // This activity update runs in every case for this branch, whether or not a
                    // fragment was found.
                    activity.runOnUiThread(new ActivityUiRunnable(activity, 3, entity));
                    return unit;
                }
        }
    }
}
