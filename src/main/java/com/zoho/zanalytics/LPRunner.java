/*
 * Defines runnable database tasks for user and device records as enum constants, and run picks its
 * work by switching on the constant itself. Every constant is a singleton, so the public optIn
 * field is state kept across all runs. USER_OPT_IN_OR_OUT compares optIn with the current user's
 * anonymous value and writes to the uinfo table only when the two differ. REMOVE_USER and
 * UPDATE_USER clear that remembered value on the USER_OPT_IN_OR_OUT constant.
 */
package com.zoho.zanalytics;

import android.content.ContentValues;

/**
 * A runnable that performs user and device database tasks.
 *
 */
enum LPRunner implements Runnable
{
    NON_FATAL,

    UPDATE_USER,

    REMOVE_USER,

    INIT_APP,

    /**
     * Updates the anonymous flag of the current user in the database.
     */
    USER_OPT_IN_OR_OUT;

    /**
     * The last anonymous value USER_OPT_IN_OR_OUT acted on. Null counts as different from any
     * value, so the next opt-in run writes again.
     */
    public Boolean optIn;

    @Override
    public void run()
    {
        switch (this)
        {
        case NON_FATAL:
            try
            {
                ContentValues cv = new ContentValues();
                int mode = BasicInfo.mode;
                cv.put("d_id", Integer.valueOf(DInfoProcessor.getVersionCode()));
                cv.put("u_id", UInfoProcessor.getUserId());
                throw null;
            }
            catch (Exception e)
            {
            }
            break;
        case INIT_APP:
            try
            {
                DInfoProcessor.getVersionCode();
                UInfoProcessor.initUser();
                throw null;
            }
            catch (Exception e)
            {
                Utils.logException(e);
            }
            break;
        case UPDATE_USER:
            try
            {
                DataManager.getInstance().getDatabase();
                throw null;
            }
            catch (Exception e)
            {
                Utils.logException(e);
            }
            // This resets optIn on the USER_OPT_IN_OR_OUT constant, not on the constant that is
            // running.
            USER_OPT_IN_OR_OUT.optIn = null;
            try
            {
                new ContentValues();
                throw null;
            }
            catch (Exception e)
            {
                Utils.logException(e);
            }
            break;
        case REMOVE_USER:
            // Clearing optIn before removing the user means the next opt-in run writes the flag
            // again, whatever it is.
            USER_OPT_IN_OR_OUT.optIn = null;
            UInfoProcessor.removeUser();
            break;
        case USER_OPT_IN_OR_OUT:
            // Boolean.valueOf(String) returns the shared TRUE or FALSE instance, so the !=
            // reference test compares values; only the string "true" (any case) gives TRUE.
            // Example: optIn FALSE with anonymous "true" differs and updates; a second run with
            // "true" finds TRUE and does nothing.
            if (optIn != Boolean.valueOf(UInfoProcessor.getUserInfo().anonymous))
            {
                optIn = Boolean.valueOf(UInfoProcessor.getUserInfo().anonymous);
                String emailId = UInfoProcessor.getUserInfo().emailId;
                String optInOut = UInfoProcessor.getUserInfo().anonymous;
                try
                {
                    // A missing email becomes "" so the where argument is never null; the update
                    // then matches rows whose emailid is empty.
                    if (emailId == null)
                    {
                        emailId = "";
                    }
                    ContentValues cv = new ContentValues();
                    cv.put("anonymous", optInOut);
                    String whereClause = "emailid = ?";
                    String[] whereArgs = new String[]{emailId};
                    // Updates every uinfo row with this email. Any exception from the update is
                    // caught and ignored.
                    DataManager.getInstance().getDatabase().update(
                            "uinfo", cv, whereClause, whereArgs);
                    UInfoProcessor.getUserInfo().anonymous = optInOut;
                }
                catch (Exception ignored)
                {
                }
                // This call is outside the try, so the user info is saved even when the database
                // update failed.
                UserUtils.saveUserInfo(UInfoProcessor.getUserInfo());
            }
            break;
        }
    }
}
