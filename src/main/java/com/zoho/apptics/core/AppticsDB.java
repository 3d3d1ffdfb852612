package com.zoho.apptics.core;

import unnamed.AttachmentTaskHolder;
import unnamed.CacheConfig;
import unnamed.CallDispatcher;
import unnamed.CrashRowsQuery;
import unnamed.CrashStatsDao;
import unnamed.EngagementDao;
import unnamed.MetadataContainer;
import unnamed.NonFatalDao;
import unnamed.RequestBuilder;
import unnamed.SharedHub;
import unnamed.t81;

/**
 * Each accessor's return type, not its name, decides which object a caller receives. The
 * implementation creates at most one instance per accessor and database.
 */
public abstract class AppticsDB extends t81
{
    public abstract CallDispatcher deviceInfoDao();

    public abstract MetadataContainer attachmentDao();

    public abstract EngagementDao jwtDao();

    public abstract CrashRowsQuery userInfoDao();

    public abstract RequestBuilder engagementStatsDao();

    public abstract NonFatalDao nonFatalDao();

    public abstract AttachmentTaskHolder crashDao();

    public abstract CrashStatsDao anrDao();

    public abstract SharedHub feedbackDao();

    public abstract CacheConfig pnStatsDao();
}
