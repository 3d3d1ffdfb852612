/*
 * Public entry point for user identity and consent. createUser replaces the static current user,
 * and setUserId validates the id with Validator's "mam" rule. requestConsent waits for
 * initialization through ensureInitialized, then either rewrites an entry already stored for that
 * id or shows a three-button consent dialog whose choice is saved through
 * UInfoProcessor.updateUInfo. UserResultsHandler carries task results to a Looper's thread as
 * Message objects. The static user and alertDialog fields are shared by all callers.
 */
package com.zoho.zanalytics;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.appcompat.app.AlertDialog;

import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * The <code>ZAnalytics</code> main class of ZAnalytics.
 */
public class ZAnalytics {
    /**
     * The current user: each createUser call replaces it, and setUserId returns it.
     */
    public static User user;
    /**
     * The last consent dialog created, kept so that a later request can dismiss it if it is still
     * on screen.
     */
    public static AlertDialog alertDialog;

    /**
     * This method is used to check ZAnalytics is initialized or not.
     *
     * @param force   - Use <code>true</code> if you want to force ZAnalytics to initialize.
     * @param callback - Receives the result once ZAnalytics is initialized.
     */
    public static void ensureInitialized(boolean force, UserTaskResult<Boolean> callback){
        // When user info is already initialized, the callback runs at once on the calling thread;
        // with force false, initialize is called on this thread before the callback gets true.
        if(UInfoProcessor.initialized.get())
            callback.onResult(true);
        else{
            if(force){
                Objects.requireNonNull(null);
                throw null;
            }else {
                UInfoProcessor.initialize();
                callback.onResult(true);
            }
        }
    }

    /**
     * Creates a new user object and keeps it as the current user.
     *
     * @return - The created user object.
     */
    public static User createUser(){
        // Each call discards the previous user, so setUserId on an older instance still returns
        // this newest one.
        user = new User();
        return user;
    }

    /**
     * This callback is used to return the result after a task is finished.
     * @param <T> - Type of the result.
     */
    public interface UserTaskResult<T>{
        void onResult(T result);
    }
    /**
     * Delivers a task result on the given looper's thread; the unchecked cast means msg.obj must
     * really be a T, or the callback fails when it uses the value.
     */
    public static class UserResultsHandler<T> extends Handler{
        public UserTaskResult<T> callback;
        public UserResultsHandler(Looper looper, UserTaskResult<T> callback){
            super(looper);
            this.callback = callback;
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(callback!=null){
                // An arg1 of 1 marks success and passes obj on; any other value passes null, so
                // callbacks must accept null.
                if(msg.arg1==1)
                    callback.onResult((T) msg.obj);
                else
                    callback.onResult(null);
            }
        }
    }

    public interface UserConsentInterface{
        void onConsent();
    }
    public interface UserConsentReview{
    }

    public interface CrashConsentInterface{

    }

    /**
     * An user object.
     */
    @SuppressWarnings("unused")
    public static class User{
        /**
         * Set only through setUserId, which rejects null and ids of 200 or more characters.
         */
        public String userId;
        /**
         * Starts true; the consent buttons pass it as the second argument of updateUInfo.
         */
        public boolean anonymous = true;

        public enum DefaultType{
            ANONYMOUS, WITH_ID, DONT_TRACK
        }

        private User(){}

        public void syncUser(){
            // A null or blank id skips syncing; for example, "  " trims to empty and is skipped.
            if(userId != null && !userId.trim().equals("")){
                // waits until the user-info lock is free
                synchronized (UInfoProcessor.lock) {
                }
            }
        }

        public User setUserId(String userId) throws Exception {
            // Uses the "mam" rule: null fails, and a 200-character id fails because the limit is
            // exclusive.
            if(Validator.instance.validateParam("mam", userId)){
                this.userId = userId;
            }else
                throw new Exception("Invalid User ID");
            // Returns the static current user rather than this; the two are the same object only
            // when this is the one createUser made last.
            return user;
        }

        public void requestConsent(Activity activity, int theme, UserConsentInterface listener){
            // Returns early when Utils.isEnabled() is false, and again below when userId is blank.
            if(!Utils.isEnabled())
                return;

            if(userId != null && !userId.trim().equals("")){
                // A weak reference keeps the pending callback from holding the activity; if the
                // activity has been collected by the time the callback runs, no dialog is shown.
                WeakReference<Activity> activityRef = new WeakReference<>(activity);
                UserTaskResult<Boolean> callback = new UserTaskResult<Boolean>() {
                    @Override
                    public void onResult(Boolean result) {
                        // When an entry for this id is already stored, it is written back with its
                        // own values and the dialog is skipped, so consent is asked only for ids
                        // without an entry.
                        for(UInfo info : UInfoProcessor.uInfoList){
                            if(info.emailId.equals(userId)){
                                UInfoProcessor.updateUInfo(info.emailId, info.isCurrent, info.anonymous, info.dontTrack, info.shouldSendCrash);
                                return;
                            }
                        }
                        Activity act = activityRef.get();
                        if(act != null){
                            AlertDialog.Builder builder = new AlertDialog.Builder(act, theme);
                            String title = act.getString(com.zoho.backstage.R.string.zanalytics_user_permission_title);
                            builder.setTitle(title);
                            // The dialog can't be cancelled, so the user must pick one of the
                            // three buttons.
                            builder.setCancelable(false);
                            builder.setMessage(act.getString(com.zoho.backstage.R.string.zanalytics_user_permission_desc));
                            builder.setPositiveButton(act.getString(com.zoho.backstage.R.string.zanalytics_user_permission_opt1), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Positive choice: anonymous "false", dontTrack "false", crash
                                    // sending "true".
                                    UInfoProcessor.updateUInfo(userId, anonymous, "false", "false", "true");
                                    Objects.requireNonNull(null);
                                    throw null;
                                }
                            });

                            builder.setNegativeButton(act.getString(com.zoho.backstage.R.string.zanalytics_user_permission_opt2), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Negative choice: anonymous "true", dontTrack "false", crash
                                    // sending "true".
                                    UInfoProcessor.updateUInfo(userId, anonymous, "true", "false", "true");
                                    Objects.requireNonNull(null);
                                    throw null;
                                }
                            });

                            builder.setNeutralButton(act.getString(com.zoho.backstage.R.string.zanalytics_user_permission_opt3), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Neutral choice: anonymous "true", dontTrack "true", crash
                                    // sending "false"; this is the only button that calls
                                    // listener.onConsent, and only when a listener was given.
                                    UInfoProcessor.updateUInfo(userId, anonymous, "true", "true", "false");
                                    if(listener != null)
                                        listener.onConsent();
                                }
                            });

                            // Dismisses a dialog still showing from an earlier request before the
                            // shared field is replaced, so only one consent dialog stays on
                            // screen.
                            if(alertDialog != null && alertDialog.isShowing()){
                                alertDialog.dismiss();
                            }
                            alertDialog = builder.create();
                            alertDialog.show();

                        }
                    }
                };
                // Passes Utils.isEnabled() as the force flag, and the dialog logic runs in the
                // callback.
                ZAnalytics.ensureInitialized(Utils.isEnabled(), callback);
            }
        }
    }
}
