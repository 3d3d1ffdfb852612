/*
 * Function that takes an access token and returns the network call that sends a local image as the
 * profile photo. The kind field picks the host. Kind 0 casts the activity to EditProfileActivity
 * and reads its userProfile. Any other kind casts to ProfileEditActivity and reads its view
 * model's profile state. Both paths read the file's name, size and MIME type from a
 * content-resolver query, or from the File at the URI path when the query returns no cursor. Each
 * then opens a stream, wraps it in a multipart part, and chooses update or upload depending on
 * whether the profile already has an uploaded image.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.zoho.backstage.accountSettings.edit.ProfileEditActivity;
import com.zoho.backstage.activity.EditProfileActivity;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;

import java.io.File;
import java.io.InputStream;
import kotlin.io.CloseableKt;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileImageUploadTask implements Function1 {
    /**
     * Selects both the concrete activity type for the cast and where the profile entity is read
     * from.
     */
    public final int kind;
    public final EventActivity2 activity;
    public final int alignedHeight;
    public final Uri localUri;
    /**
     * Width and height are passed unchanged to whichever API call is chosen.
     */
    public final int alignedWidth;


    public ProfileImageUploadTask(EventActivity2 accessTokenProvider, Uri localUri, int alignedWidth, int alignedHeight, int i) {
        this.kind = i;
        this.activity = accessTokenProvider;
        this.localUri = localUri;
        this.alignedWidth = alignedWidth;
        this.alignedHeight = alignedHeight;
    }

    @Override
    public final Object invoke(Object token) {
        try {
            switch (this.kind) {
                case 0:
                    String accessToken = (String) token;
                    EditProfileActivity companion = (EditProfileActivity) this.activity;
                    // Throws before any I/O if the token is null.
                    Intrinsics.checkNotNullParameter(accessToken, "accessToken");
                    Uri uri = this.localUri;

                    Cursor cursor = companion.getContentResolver().query(uri, null, null, null, null);
                    String fileType;
                    String fileName;
                    long fileSize;
                    if (cursor != null) {
                        try {
                            Cursor cursor2 = cursor;
                            // Index of the display-name column. The name is read from the first
                            // row only.
                            int nameColumn = cursor2.getColumnIndex("_display_name");
                            fileType = companion.getContentResolver().getType(uri);
                            // Throws when the resolver reports no MIME type for the URI.
                            Intrinsics.checkNotNull(fileType);
                            if (cursor2.moveToFirst()) {
                                String string = cursor2.getString(nameColumn);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                fileName = string;
                                fileSize = UiUtils.getSizeFromCursor(cursor2);
                            } else {
                                // A cursor with no rows gives an empty file name and a size of -1.
                                fileName = "";

                                fileSize = -1;
                            }

                        } catch (Throwable th) {
                            try {
                                throw th;
                            }

                            finally {
                                // On failure, the cursor is closed before the original throwable
                                // is rethrown. On success, it is closed just after the block.
                                CloseableKt.closeFinally(cursor, th);
                            }
                        }
                        cursor.close();
                    } else {
                        // With no cursor, the URI path is treated as a file on disk. For example,
                        // a URI ending in photo.png gives the extension png, and the MIME type is
                        // looked up from that.
                        String path = uri.getPath();

                        File currentFile = new File(path);

                        fileType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));

                        Intrinsics.checkNotNull(fileType);
                        fileName = currentFile.getName();
                        Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
                        // File.length returns 0 for a missing file rather than throwing.
                        fileSize = currentFile.length();
                    }
                    String mimeType = fileType;
                    String fileName2 = fileName;
                    long fileSize2 = fileSize;

                    // The stream is handed to the request body and is not closed here on the
                    // success path.
                    InputStream stream = companion.getContentResolver().openInputStream(uri);
                    Intrinsics.checkNotNull(stream);
                    MediaType mediaType = MediaType.parse(mimeType);
                    Intrinsics.checkNotNull(mediaType);
                    // The body also receives the eventId+portalId string. The form field is named
                    // file and carries the resolved file name.
                    MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", fileName2, new StreamRequestBody(stream, fileSize2, mediaType, companion.getEventId2().concat(companion.getPortalId2())));
                    Boolean hasImage;
                    if (companion.userProfile != null) {
                        hasImage = companion.userProfile.hasUserUploadedImage();
                    } else {
                        hasImage = null;
                    }
                    // When there is no profile, the stream is closed before checkNotNull throws,
                    // so the stream opened above is released on that failure.
                    if (hasImage == null) {
                        stream.close();
                    }
                    Intrinsics.checkNotNull(hasImage);
                    UserProfileEntity it = companion.userProfile;
                    Intrinsics.checkNotNull(it);
                    // True calls updateProfileImage and false calls uploadProfileImage. Both get
                    // the same arguments, including the two zeros and the profilephoto tag.
                    return hasImage ? AppConfig.portalApi().updateProfileImage(companion.getPortalId2(), it.getId(), companion.getEventId2(), filePart, this.alignedWidth, this.alignedHeight, 0, 0, accessToken, "profilephoto") : AppConfig.portalApi().uploadProfileImage(companion.getPortalId2(), it.getId(), companion.getEventId2(), filePart, this.alignedWidth, this.alignedHeight, 0, 0, accessToken, "profilephoto");

                default:
                    String accessToken2 = (String) token;
                    ProfileEditActivity activity = (ProfileEditActivity) this.activity;
                    Intrinsics.checkNotNullParameter(accessToken2, "accessToken");
                    Uri uri2 = this.localUri;

                    // Same metadata lookup as kind 0, run against ProfileEditActivity's content
                    // resolver.
                    Cursor cursor3 = activity.getContentResolver().query(uri2, null, null, null, null);


                    String fileType2;
                    String relativePath;
                    long fileSize3;
                    if (cursor3 != null) {
                        try {

                            int nameColumn = cursor3.getColumnIndex("_display_name");

                            fileType2 = activity.getContentResolver().getType(uri2);
                            Intrinsics.checkNotNull(fileType2);
                            if (cursor3.moveToFirst()) {
                                String string2 = cursor3.getString(nameColumn);
                                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                relativePath = string2;
                                fileSize3 = UiUtils.getSizeFromCursor(cursor3);
                            } else {
                                // As in kind 0, a rowless cursor gives an empty name and a size of
                                // -1.
                                relativePath = "";
                                fileSize3 = -1;
                            }

                        } catch (Throwable th2) {
                            try {
                                throw th2;
                            }

                            finally {
                                CloseableKt.closeFinally(cursor3, th2);
                            }
                        }
                        cursor3.close();
                    } else {
                        // Fallback for a missing cursor: the name and length come from the File,
                        // and the MIME type from the URL extension.
                        String path2 = uri2.getPath();
                        File file = new File(path2);
                        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri2.toString()));
                        Intrinsics.checkNotNull(mimeTypeFromExtension);
                        String name = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        fileType2 = mimeTypeFromExtension;
                        relativePath = name;
                        fileSize3 = file.length();
                    }

                    String fileType3 = fileType2;
                    String relativePath2 = relativePath;
                    long fileSize4 = fileSize3;

                    InputStream stream2 = activity.getContentResolver().openInputStream(uri2);
                    Intrinsics.checkNotNull(stream2);
                    MediaType mediaType2 = MediaType.parse(fileType3);
                    Intrinsics.checkNotNull(mediaType2);
                    MultipartBody.Part filePart2 = MultipartBody.Part.createFormData("file", relativePath2, new StreamRequestBody(stream2, fileSize4, mediaType2, activity.getEventId2().concat(activity.getPortalId2())));

                    // The profile comes from the view model's state holder rather than from an
                    // activity field.
                    Object value = activity.getViewModel().profileEntityState.get();
                    if (value == null) {
                        // Closes the opened stream before the null check below throws.
                        stream2.close();
                    }
                    Intrinsics.checkNotNull(value);
                    UserProfileEntity entity = (UserProfileEntity) value;

                    // An existing uploaded image selects the update call. Otherwise a first upload
                    // is sent.
                    if (entity.hasUserUploadedImage()) {
                        return AppConfig.portalApi().updateProfileImage(activity.getPortalId2(), entity.getId(), activity.getEventId2(), filePart2, this.alignedWidth, this.alignedHeight, 0, 0, accessToken2, "profilephoto");
                    }
                    return AppConfig.portalApi().uploadProfileImage(activity.getPortalId2(), entity.getId(), activity.getEventId2(), filePart2, this.alignedWidth, this.alignedHeight, 0, 0, accessToken2, "profilephoto");

            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones from stream opening included, leaves invoke as its
            // original type without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the same object is thrown. The declared return
        // type only lets callers write throw.
        throw (T) thrown;
    }

}
