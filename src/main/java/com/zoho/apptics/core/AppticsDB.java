/*
 * Declares the Room database for the Apptics tables as an abstract class. Callers get each table's
 * DAO through one of the ten abstract accessors, and AppticsDB_Impl supplies those accessors along
 * with the open, invalidation-tracking and clearing logic.
 */
package com.zoho.apptics.core;

import androidx.room.RoomDatabase;

import unnamed.AnrDao;
import unnamed.AttachmentDao;
import unnamed.CrashStatsDao;
import unnamed.DeviceInfoDao;
import unnamed.EngagementStatsDao;
import unnamed.FeedbackDao;
import unnamed.JwtDao;
import unnamed.NonFatalDao;
import unnamed.PnStatsDao;
import unnamed.UserInfoDao;

/**
 * One DAO per table. The implementation creates at most one instance per accessor and database.
 */
public abstract class AppticsDB extends RoomDatabase
{
    public abstract DeviceInfoDao deviceInfoDao();

    public abstract AttachmentDao attachmentDao();

    public abstract JwtDao jwtDao();

    public abstract UserInfoDao userInfoDao();

    public abstract EngagementStatsDao engagementStatsDao();

    public abstract NonFatalDao nonFatalDao();

    /**
     * Named crashDao although it returns a CrashStatsDao; overrides must keep this name.
     */
    public abstract CrashStatsDao crashDao();

    public abstract AnrDao anrDao();

    public abstract FeedbackDao feedbackDao();

    public abstract PnStatsDao pnStatsDao();
}
