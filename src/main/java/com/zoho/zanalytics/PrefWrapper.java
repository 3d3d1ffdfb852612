/*
 * Stores strings and PNG bitmaps in named private SharedPreferences files, keeping bitmaps as
 * Base64 text under a key. saveString and readString open the named file and keep it in the static
 * prefs field, so prefs points at whichever file they touched last. loadBitmap reverses saveBitmap
 * by reading the string back and decoding it. clearBitmap removes the "bitmap" key from the "sff"
 * file.
 */
package com.zoho.zanalytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Wrapper to write/read shared preferences
 *
 */
class PrefWrapper
{
    public static SharedPreferences prefs;

    public PrefWrapper()
    {
    }

    public static void saveString(Context context, String key, String value, String tableName)
    {
        prefs = context.getSharedPreferences(tableName, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsPrivateEditor = prefs.edit();
        prefsPrivateEditor.putString(key, value);
        // commit writes synchronously, so the value is stored before this method returns.
        prefsPrivateEditor.commit();
    }

    public static String readString(Context context, String key, String tableName)
    {
        // A missing key gives the empty string rather than null.
        String value = "";
        prefs = context.getSharedPreferences(tableName, Context.MODE_PRIVATE);
        if (prefs.contains(key))
        {
            value = prefs.getString(key, null);
        }
        return value;
    }

    public static boolean saveBitmap(final Bitmap bi, final Context context, String key, String tableName)
    {
        boolean status = false;
        try
        {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 does not change the output.
            bi.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteFormat = stream.toByteArray();

            String imgString = Base64.encodeToString(byteFormat, Base64.DEFAULT);

            saveString(context, key, imgString, tableName);
            // status turns true only after the encoded string has been committed. Anything thrown
            // before that, including from a null bitmap, leaves it false.
            status = true;
        }
        catch (Throwable t)
        {

        }
        return status;
    }

    public static Bitmap loadBitmap(final Context context, String key, String tableName)
    {

        Bitmap bitmap = null;
        try
        {
            String imgString = readString(context, key, tableName);
            // If nothing is stored or the data cannot be decoded, the method returns null.
            byte[] encodeByte = Base64.decode(imgString, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
        }
        catch (Exception e)
        {
            e.getMessage();
        }
        return bitmap;
    }

    public static void clearBitmap(Context context)
    {
        // This uses a local prefs, so the static field keeps pointing at the file used last.
        SharedPreferences prefs = context.getSharedPreferences("sff", Context.MODE_PRIVATE);
        if (prefs.contains("bitmap"))
        {
            SharedPreferences.Editor prefsPrivateEditor = prefs.edit();
            prefsPrivateEditor.remove("bitmap");
            prefsPrivateEditor.commit();
        }
    }
}
