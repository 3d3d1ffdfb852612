/*
 * Turns a picked image URI into a multipart profile-photo request once invoke receives an access
 * token. The variant set at construction decides where the ids and profile come from. Variant 0
 * casts target to EditProfileFragment and reads its userProfile. Variant 1 casts eventActivity to
 * SessionJoinActivity and target to UserProfileEntity. Any other value does the same with
 * UnifiedSessionJoinActivity. Each branch reads the file name, size and MIME type, opens the
 * stream, wraps it in a StreamRequestBody, and calls updateProfileImage or uploadProfileImage.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;

import java.io.File;
import java.io.InputStream;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public final class ProfilePhotoUploadTask implements Function1 {

    /**
     * Chooses the branch in invoke; comes from the constructor's index argument.
     */
    public final int variant;
    public final EventActivity2 eventActivity;
    public final Uri uri;
    /**
     * Width and height are passed unchanged to both API calls.
     */
    public final int width;
    public final int height;
    /**
     * Its type depends on variant: EditProfileFragment for 0, UserProfileEntity otherwise.
     */
    public final Object target;

    public ProfilePhotoUploadTask(EventActivity2 eventActivity, Uri uri, Object target, int width, int height, int index){
        variant = index;
        this.eventActivity = eventActivity;
        this.uri = uri;
        this.target = target;
        this.width = width;
        this.height = height;
    }


    @Override
    public final Object invoke(Object accessToken) {
        try {
            long sizeFromCursor;
            String str;
            String mimeType;
            String Arg3;
            int variant = this.variant;
            EventActivity2 eventActivity = this.eventActivity;
            Object target = this.target;
            switch (variant) {
                case 0:
                    EditProfileFragment sessionJoinActivity = (EditProfileFragment) target;
                    String accessToken2 = (String) accessToken;
                    Intrinsics.checkNotNullParameter(accessToken2, "accessToken");
                    // Metadata comes from the provider's cursor. A null cursor sends the code to
                    // the file-path branch below.
                    Cursor query = eventActivity.getContentResolver().query(uri, null, null, null, null);
                    if (query != null) {
                        try {
                            int columnIndex = query.getColumnIndex("_display_name");
                            String type = eventActivity.getContentResolver().getType(uri);
                            // A provider that reports no MIME type makes this check throw, which
                            // aborts the upload.
                            Intrinsics.checkNotNull(type);
                            mimeType = type;
                            // Defaults used when the cursor has no rows: an empty file name and
                            // size -1.
                            sizeFromCursor = -1;
                            str = "";
                            // Only the first row is read.
                            if (query.moveToFirst()) {
                                String string = query.getString(columnIndex);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                // The size is read from the same row by UiUtils.getSizeFromCursor.
                                sizeFromCursor = UiUtils.getSizeFromCursor(query);
                                str = string;
                            }
                        } catch (Throwable th) {
                            // On any failure, closeFinally closes the cursor and the original
                            // throwable continues outward; the explicit close below covers the
                            // normal path.
                            try {
                                throw th;
                            } finally {
                                CloseableKt.closeFinally(query, th);
                            }
                        }
                        query.close();
                    } else {
                        // With no cursor, the URI path is read as a local file. The name comes
                        // from the file, the size from File.length(), and the MIME type from the
                        // URL's extension, which must be known or the check throws. Example: a
                        // path ending in photo.jpg gives the name photo.jpg and, through
                        // MimeTypeMap, image/jpeg.
                        File file = new File(uri.getPath());
                        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
                        Intrinsics.checkNotNull(mimeType);
                        String name = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        str = name;
                        sizeFromCursor = file.length();
                    }
                    // Except when the profile flag is missing, this stream is not closed here; it
                    // is handed to the request body.
                    InputStream openInputStream = eventActivity.getContentResolver().openInputStream(uri);
                    Intrinsics.checkNotNull(openInputStream);
                    // MediaType.parse returns null for a malformed type string, and the check
                    // turns that into an exception.
                    MediaType g = MediaType.parse(mimeType);
                    Intrinsics.checkNotNull(g);
                    // The form field is named file and uses the display name as its filename. The
                    // body also gets the size, the media type, and the event id joined directly to
                    // the portal id.
                    MultipartBody.Part a = MultipartBody.Part.createFormData("file", str, new StreamRequestBody(openInputStream, sizeFromCursor, g, sessionJoinActivity.getEventId().concat(sessionJoinActivity.getPortalId())));
                    UserProfileEntity userProfileEntity = sessionJoinActivity.userProfile;
                    // A missing profile or a null uploaded-image flag closes the stream and then
                    // fails the null check, so no request is made.
                    Boolean uploadedImage = userProfileEntity != null ? userProfileEntity.hasUserUploadedImage() : null;
                    if (uploadedImage == null) {
                        openInputStream.close();
                    }
                    Intrinsics.checkNotNull(uploadedImage);
                    boolean booleanValue = uploadedImage;
                    UserProfileEntity currentProfile = sessionJoinActivity.userProfile;
                    Intrinsics.checkNotNull(currentProfile);
                    // A profile that already has an uploaded image gets updateProfileImage;
                    // otherwise uploadProfileImage is called. Both receive the same arguments and
                    // the profilephoto type.
                    if (booleanValue) {
                        return AppConfig.portalApi().updateProfileImage(sessionJoinActivity.getPortalId(), currentProfile.getId(), sessionJoinActivity.getEventId(), a, width, height, 0, 0, accessToken2, "profilephoto");
                    }
                    return AppConfig.portalApi().uploadProfileImage(sessionJoinActivity.getPortalId(), currentProfile.getId(), sessionJoinActivity.getEventId(), a, width, height, 0, 0, accessToken2, "profilephoto");
                // Same steps as variant 0, but the activity supplies the ids and the profile is
                // the target object. The target must be non-null, since its flag is read directly.
                case 1:
                    SessionJoinActivity WrapperType5 = (SessionJoinActivity) eventActivity;
                    UserProfileEntity ProfileEntity = (UserProfileEntity) target;
                    String accessToken3 = (String) accessToken;
                    int i = SessionJoinActivity.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(accessToken3, "accessToken");
                    Cursor query2 = WrapperType5.getContentResolver().query(uri, null, null, null, null);
                    if (query2 != null) {
                        try {
                            int columnIndex2 = query2.getColumnIndex("_display_name");
                            String type2 = WrapperType5.getContentResolver().getType(uri);
                            Intrinsics.checkNotNull(type2);
                            // Unlike variant 0, the defaults are set in the else branch, with the
                            // same values: an empty name and size -1.
                            if (query2.moveToFirst()) {
                                Arg3 = query2.getString(columnIndex2);
                                Intrinsics.checkNotNullExpressionValue(Arg3, "getString(...)");
                                sizeFromCursor = UiUtils.getSizeFromCursor(query2);
                            } else {
                                sizeFromCursor = -1;
                                Arg3 = "";
                            }
                            mimeType = type2;
                            str = Arg3;
                        } catch (Throwable th2) {
                            try {
                                throw th2;
                            } finally {
                                CloseableKt.closeFinally(query2, th2);
                            }
                        }
                        query2.close();
                    } else {
                        File file2 = new File(uri.getPath());
                        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
                        Intrinsics.checkNotNull(mimeType);
                        String name2 = file2.getName();
                        Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                        str = name2;
                        sizeFromCursor = file2.length();
                    }
                    InputStream openInputStream2 = WrapperType5.getContentResolver().openInputStream(uri);
                    Intrinsics.checkNotNull(openInputStream2);
                    MediaType g2 = MediaType.parse(mimeType);
                    Intrinsics.checkNotNull(g2);
                    MultipartBody.Part a2 = MultipartBody.Part.createFormData("file", str, new StreamRequestBody(openInputStream2, sizeFromCursor, g2, WrapperType5.getEventId().concat(WrapperType5.getPortalId())));
                    boolean hasUserUploadedImage = ProfileEntity.hasUserUploadedImage();
                    if (hasUserUploadedImage) {
                        return AppConfig.portalApi().updateProfileImage(WrapperType5.getPortalId(), ProfileEntity.getId(), WrapperType5.getEventId(), a2, width, height, 0, 0, accessToken3, "profilephoto");
                    }
                    return AppConfig.portalApi().uploadProfileImage(WrapperType5.getPortalId(), ProfileEntity.getId(), WrapperType5.getEventId(), a2, width, height, 0, 0, accessToken3, "profilephoto");
                // Any variant other than 0 or 1 lands here and repeats the variant 1 steps with a
                // UnifiedSessionJoinActivity.
                default:
                    UnifiedSessionJoinActivity sessionJoinActivity2 = (UnifiedSessionJoinActivity) eventActivity;
                    UserProfileEntity ProfileEntity2 = (UserProfileEntity) target;
                    String accessToken4 = (String) accessToken;
                    int i2 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(accessToken4, "accessToken");
                    Cursor query3 = sessionJoinActivity2.getContentResolver().query(uri, null, null, null, null);
                    if (query3 != null) {
                        try {
                            int columnIndex3 = query3.getColumnIndex("_display_name");
                            String type3 = sessionJoinActivity2.getContentResolver().getType(uri);
                            Intrinsics.checkNotNull(type3);
                            if (query3.moveToFirst()) {
                                Arg3 = query3.getString(columnIndex3);
                                Intrinsics.checkNotNullExpressionValue(Arg3, "getString(...)");
                                sizeFromCursor = UiUtils.getSizeFromCursor(query3);
                            } else {
                                sizeFromCursor = -1;
                                Arg3 = "";
                            }
                            mimeType = type3;
                            str = Arg3;
                        } catch (Throwable th3) {
                            try {
                                throw th3;
                            } finally {
                                CloseableKt.closeFinally(query3, th3);
                            }
                        }
                        query3.close();
                    } else {
                        File file3 = new File(uri.getPath());
                        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
                        Intrinsics.checkNotNull(mimeType);
                        String name3 = file3.getName();
                        Intrinsics.checkNotNullExpressionValue(name3, "getName(...)");
                        str = name3;
                        sizeFromCursor = file3.length();
                    }
                    InputStream openInputStream3 = sessionJoinActivity2.getContentResolver().openInputStream(uri);
                    Intrinsics.checkNotNull(openInputStream3);
                    MediaType g3 = MediaType.parse(mimeType);
                    Intrinsics.checkNotNull(g3);
                    MultipartBody.Part a3 = MultipartBody.Part.createFormData("file", str, new StreamRequestBody(openInputStream3, sizeFromCursor, g3, sessionJoinActivity2.getEventId().concat(sessionJoinActivity2.getPortalId())));
                    // As in the other branches, an image uploaded before selects the update call.
                    boolean hasUserUploadedImage2 = ProfileEntity2.hasUserUploadedImage();
                    if (hasUserUploadedImage2) {
                        return AppConfig.portalApi().updateProfileImage(sessionJoinActivity2.getPortalId(), ProfileEntity2.getId(), sessionJoinActivity2.getEventId(), a3, width, height, 0, 0, accessToken4, "profilephoto");
                    }
                    return AppConfig.portalApi().uploadProfileImage(sessionJoinActivity2.getPortalId(), ProfileEntity2.getId(), sessionJoinActivity2.getEventId(), a3, width, height, 0, 0, accessToken4, "profilephoto");
            }
        } catch (Throwable thrown) {
            // Function1.invoke declares no checked exceptions, yet openInputStream can throw
            // FileNotFoundException; rethrow lets such errors leave unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
