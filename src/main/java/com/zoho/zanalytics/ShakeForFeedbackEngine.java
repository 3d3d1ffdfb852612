/*
 * Watches the media store and picks out screenshots among new images. The inner ScreenshotObserver
 * reacts to content changes whose URI is a single item under the external images URI. It queries
 * that item's display name and file path. An item counts as a screenshot when the name starts with
 * "screenshot", the path contains "screenshots/", and Validator.instance.isImageFile accepts the
 * lowercase name. The engine holds the state the observer reads, namely the content resolver and
 * the images URI string, plus an observing flag and a handler thread.
 */
package com.zoho.zanalytics;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.HandlerThread;
import android.provider.MediaStore;

import com.zoho.zanalytics.corePackage.Engine;

class ShakeForFeedbackEngine extends Engine
{
    public boolean isObserving = false;

    public HandlerThread stopWatchThread = new HandlerThread("Stop-Watch");
    public String imagesUri =
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString();

    /**
     * Must be set before the observer receives a change, since onChange queries through it.
     */
    public ContentResolver contentResolver;

    public ShakeForFeedbackEngine()
    {
    }

    public class ScreenshotObserver extends ContentObserver
    {
        /**
         * Must be set before any change arrives, since onChange reads imagesUri and
         * contentResolver from it.
         */
        public ShakeForFeedbackEngine engine;


        protected ScreenshotObserver()
        {
            // With a null Handler, onChange is called directly on the calling thread instead of
            // being posted to a looper.
            super(null);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri)
        {
            super.onChange(selfChange, uri);
            // The pattern needs the images URI followed by a slash and digits only: the base URI
            // plus "/42" matches, while the base URI alone does not.
            if (uri.toString().matches(engine.imagesUri + "/[0-9]+"))
            {
                Cursor cursor = null;
                try
                {
                    String[] projection = new String[]{
                            MediaStore.Images.Media._ID,
                            MediaStore.Images.ImageColumns.DISPLAY_NAME,
                            MediaStore.Images.ImageColumns.DATA};

                    /*
                    obtaining a cursor
                     */

                    cursor = engine.contentResolver.query(uri, projection,
                            null, null, null);
                    // A null or empty cursor skips the checks.
                    if (cursor != null && cursor.moveToFirst())
                    {
                        int column_index_display_name = cursor.getColumnIndex(MediaStore.Images.ImageColumns
                                .DISPLAY_NAME);
                        String imageName = cursor.getString(column_index_display_name);

                        int column_index_data = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        String imagePath = cursor.getString(column_index_data);

                        // All three tests use lowercase text, so a name like "Screenshot_1.png"
                        // under ".../Pictures/Screenshots/" passes the name and path tests.
                        if (imageName.toLowerCase().startsWith("screenshot")
                                && imagePath.toLowerCase().contains("screenshots/")
                                && Validator.instance.isImageFile(imageName.toLowerCase()))
                        {
                            throw null;
                        }
                    }
                }
                catch (Exception ex)
                {
                    // nothing to do
                }
                finally
                {
                    // closing the cursor
                    if (cursor != null)
                    {
                        // Closing in finally releases the cursor on every path, including after an
                        // exception.
                        cursor.close();
                    }
                }
            }
        }

    }
}
