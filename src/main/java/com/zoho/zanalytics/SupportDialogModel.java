package com.zoho.zanalytics;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Map;

public class SupportDialogModel extends androidx.databinding.BaseObservable {

    /** The support screens' colours, kept on SupportModel. */
    public int getBackgroundColor() {
       return SupportModel.SingletonHelper.instance.backgroundColor;
    }


    public int getTextColor() {
        return SupportModel.SingletonHelper.instance.textColor;
    }

    public int getAccentColor() {
        return SupportModel.SingletonHelper.instance.foregroundColor;
    }

    /** The dialog's background: a plain fill of the background colour. */
    public Drawable getDialogBackground() {
        return new android.graphics.drawable.ColorDrawable(getBackgroundColor());
    }


    public Drawable getIconDrawable(){
        throw null;

    }

    /**
     * Builds the lines as "\nkey\nvalue", with each header added only when its cache is non-empty.
     * Example: stringCache {a=b} gives ["HEADER:User Details\n", "\na\nb"]. lastName gets each
     * selected file name followed by "\n". If something fails, fields assigned before the failure
     * keep their new values. Then the support screen opens over the resumed activity (a failure,
     * such as no resumed activity, is logged).
     */
    public void buildSupportDetails() {
        try {
            ArrayList<String> pendingFiles = new ArrayList<>();

            if (SupportUtils.stringCache.size() > 0)
                pendingFiles.add("HEADER:User Details\n");
            for (Map.Entry<String, String> icompleteList : SupportUtils.stringCache.entrySet()) {
                pendingFiles.add("\n" + icompleteList.getKey() + "\n" + icompleteList.getValue());
            }

            if (SupportUtils.valueCache.size() > 0)
                pendingFiles.add("HEADER:\nDevice Details\n");
            for (Map.Entry<String, String> icompleteList : SupportUtils.valueCache.entrySet()) {
                pendingFiles.add("\n" + icompleteList.getKey() + "\n" + icompleteList.getValue());
            }
            SupportUtils.pendingFiles = pendingFiles;

            StringBuilder fileNames = new StringBuilder();
            for (int i = 0; i < SupportUtils.getSelectedFiles().size(); i++) {
                fileNames.append(SupportUtils.getSelectedFiles().get(i)).append("\n");
            }
            SupportUtils.lastName = fileNames.toString();

            // Opens the support screen on its Feedback page over the activity in front.
            android.app.Activity activity = unnamed.ActivityTracker.currentActivity;
            activity.startActivity(new android.content.Intent(activity, SupportActivity.class).putExtra("type", 1));

        } catch (Exception e) {
            Utils.logDebug(e);
        }
    }

    /**
     * Same steps as buildSupportDetails, writing the same SupportUtils fields.
     */
    public void buildSupportDetailsReport() {
        try {
            ArrayList<String> pendingFiles = new ArrayList<>();

            if (SupportUtils.stringCache.size() > 0)
                pendingFiles.add("HEADER:User Details\n");
            for (Map.Entry<String, String> icompleteList : SupportUtils.stringCache.entrySet()) {
                pendingFiles.add("\n" + icompleteList.getKey() + "\n" + icompleteList.getValue());
            }

            if (SupportUtils.valueCache.size() > 0)
                pendingFiles.add("HEADER:\nDevice Details\n");
            for (Map.Entry<String, String> icompleteList : SupportUtils.valueCache.entrySet()) {
                pendingFiles.add("\n" + icompleteList.getKey() + "\n" + icompleteList.getValue());
            }
            SupportUtils.pendingFiles = pendingFiles;

            StringBuilder fileNames = new StringBuilder();
            for (int i = 0; i < SupportUtils.getSelectedFiles().size(); i++) {
                fileNames.append(SupportUtils.getSelectedFiles().get(i)).append("\n");
            }
            SupportUtils.lastName = fileNames.toString();
            // Opens the support screen on its ReportBug page over the activity in front.
            android.app.Activity activity = unnamed.ActivityTracker.currentActivity;
            activity.startActivity(new android.content.Intent(activity, SupportActivity.class).putExtra("type", 0));
        } catch (Exception e) {
            Utils.logDebug(e);
        }

    }

    /**
     * INSTANCE is created on first access to this holder. The JVM makes class initialization
     * thread-safe, so only one instance exists.
     */
    public static class SingletonHelper {
        public static final SupportDialogModel INSTANCE = new SupportDialogModel();

        private SingletonHelper() {
        }
    }
}
