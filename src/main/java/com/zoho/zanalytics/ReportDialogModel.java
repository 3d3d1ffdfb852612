/*
 * Backs a report dialog as an observable data-binding model kept in a holder singleton. The colour
 * getters read from the shared SupportModel, and cancel clears the last screenshot path in
 * SupportUtils. buildReportText turns SupportUtils' user and device caches into header strings and
 * "\nkey\nvalue" strings, the shapes OtherDetailsAdapter draws, and stores them in
 * SupportUtils.pendingFiles. It also joins the selected file entries into SupportUtils.lastName.
 */
package com.zoho.zanalytics;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.databinding.BaseObservable;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReportDialogModel extends BaseObservable {
    /**
     * Holder idiom: the JVM creates the instance once, safely across threads, when SingletonHelper
     * is first used.
     */
    public static class SingletonHelper {
        public static final ReportDialogModel instance = new
                ReportDialogModel();

        private SingletonHelper() {}
    }


    public int getDeviceCount() {
        ConcurrentHashMap<String, String> userDetails = SupportUtils.stringCache;
        throw null;
    }

    public int getEmailCount() {
        ConcurrentHashMap<String, String> userDetails = SupportUtils.stringCache;
        throw null;
    }

    public Drawable getIcon() {
        ConcurrentHashMap<String, String> userDetails = SupportUtils.stringCache;
        throw null;
    }

    /** The dialog's colours: those of the support screens, kept on SupportModel. */
    public int getDialogBackgroundColor() {
        return SupportModel.SingletonHelper.instance.backgroundColor;
    }

    public int getButtonTextColor() {
        return SupportModel.SingletonHelper.instance.textColor;
    }

    /** Drops the screenshot the dialog offered to report. */
    public void cancel() {
        SupportUtils.lastPath = "";
    }

    /**
     * Builds a share intent for the last screenshot taken.
     */
    public void shareScreenshot() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(new File(SupportUtils.lastPath).toString()));
        throw null;
    }

    /**
     * Builds the report text from the user and device details.
     */
    public void buildReportText()
    {
        try
        {
            ArrayList<String> stringItems = new ArrayList<String>();
            // The user header is added only when the user cache has entries, so an empty cache
            // adds neither the header nor any rows.
            if (SupportUtils.stringCache.size() > 0)
            {
                stringItems.add("HEADER:User Details\n");
            }

            for (Map.Entry<String, String> entry : SupportUtils.stringCache.entrySet())
            {
                // Example: key OS with value 14 becomes "\nOS\n14", whose second line is the key
                // that the adapter enlarges.
                String string = "\n" + entry.getKey() + "\n" + entry.getValue();
                stringItems.add(string);
            }

            if (SupportUtils.valueCache.size() > 0)
            {
                // This header has a newline right after the colon, so splitting on ":" gives
                // "\nDevice Details\n" as its title.
                stringItems.add("HEADER:\nDevice Details\n");
            }

            // Entries come in ConcurrentHashMap iteration order, which is not insertion order.
            for (Map.Entry<String, String> entry : SupportUtils.valueCache.entrySet())
            {
                String value = "\n" + entry.getKey() + "\n" + entry.getValue();
                stringItems.add(value);

            }
            SupportUtils.pendingFiles = stringItems;
            ConcurrentHashMap<String, String> userDetails = SupportUtils.stringCache;
            StringBuilder sb = new StringBuilder();

            // Each selected entry is followed by a newline; for example, [a, b] becomes "a\nb\n"
            // in SupportUtils.lastName.
            for (int i = 0; i < SupportUtils.getSelectedFiles().size(); i++)
            {
                String val = SupportUtils.getSelectedFiles().get(i);
                sb.append(val);
                sb.append("\n");
            }
            SupportUtils.lastName = sb.toString();
            throw null;
        }
        catch (Exception e)
        {
            // Exceptions are logged and not rethrown to the caller.
            Utils.logException(e);
        }
    }

}
