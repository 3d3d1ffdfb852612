/*
 * Runs one login or logout step for a user on whatever thread executes the task. For action 0 it
 * loads the user's stored details into the shared UserDetailsEntity.instance and publishes LOGIN.
 * Any other action launches a feedback send, clears the UserDetails preferences and all posted
 * notifications, and empties each local table through its DAO's delete-all statement. It then
 * resets the shared instance, publishes LOGOUT and hands an update to the event activity on the UI
 * thread. Last, it calls a() on the instance-ID singleton and logs an analytics event. The steps
 * run in a fixed order, and an uncaught failure stops every later step.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.model.userDetails.UserDetailsKt;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.userDeails.UserDetailsEntity;

import java.util.Set;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.core.app.NotificationManagerCompat;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

public final class UserSessionTask implements RunnableTask {
    public final int action;
    public final String userId;

    public UserSessionTask(String userId, int action) {
        this.action = action;
        this.userId = userId;
    }

    @Override
    public final void run() {
        int action = this.action;
        String userId = this.userId;
        // Action 0 loads the stored user after login; any other action clears the session on logout.
        if (action == 0) {
            UserDetailsEntity.Companion.getClass();
            Lazy lazyDatabase = BackstageDatabase.lazyDatabase;
            // The lookup finishes before LOGIN is published, so subscribers that read the shared
            // instance see this user's details.
            UserDetailsEntity.instance = DatabaseProvider.getDatabase().userDetailsDao().getUserDetailsById(userId);
            UserDetailsKt.getLoginPublisher().publish(LoginEvent.LOGIN);
            return;
        }
        try {
            CoroutineContextHolder coroutineContextHolder = AppModule.dispatcher;
            // The feedback coroutine is launched on DispatchersHolder.dispatcher and is not
            // awaited, so it may still be running while the tables below are cleared. The catch
            // only covers a failure to launch it.
            BuildersKt.launch(CoroutineScopeFactory.create(DispatchersHolder.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedbackSendLambda(userId, null));
        } catch (Exception e) {
            // A launch failure is only reported, so logout goes on with the local cleanup.
            RuntimeLog.captureException(e, null);
        }
        Set trustedDomains = PackageUtils.trustedDomains;
        // apply saves the cleared preferences in the background, so this step does not wait for
        // the disk write.
        AppContextHolder.getAppContext().getSharedPreferences("UserDetails", 0).edit().clear().apply();
        Context context = AppContextHolder.getAppContext();
        // Cancels every notification this app has shown, so none stays visible for the user who is
        // logging out.
        new NotificationManagerCompat(context).mNotificationManager.cancelAll();
        Lazy lazyDatabase = BackstageDatabase.lazyDatabase;
        BackstageDatabase database = DatabaseProvider.getDatabase();
        AttendeeDao attendeeDao = database.attendeeDao();
        RoomDatabase roomDatabase3 = attendeeDao.database;
        // Each DAO block below follows one pattern. It checks that no suspending transaction is
        // open and acquires the shared delete statement. It runs the delete in a transaction that
        // is marked successful only after the delete returns. The outer finally releases the
        // statement even when the transaction fails.
        roomDatabase3.assertNotSuspendingTransaction();
        SharedSQLiteStatement roomSharedSQLiteStatement3 = attendeeDao.deleteAllStatement;
        SupportSQLiteStatement acquire3 = roomSharedSQLiteStatement3.acquire();
        try {
            roomDatabase3.beginTransaction();
            try {
                // If the delete throws, setTransactionSuccessful is skipped and endTransaction
                // rolls the delete back. The exception then leaves run, so the later tables stay
                // uncleared and LOGOUT is never published.
                acquire3.executeUpdateDelete();
                roomDatabase3.setTransactionSuccessful();
            } finally {
                roomDatabase3.endTransaction();
            }
        } finally {
            roomSharedSQLiteStatement3.release(acquire3);
        }
        // Each table is cleared in its own transaction, so a failure partway through leaves the
        // earlier tables empty and the later ones untouched.
        AttendeeSessionDao bookmarkDao = database.attendeeSessionDao();
        RoomDatabase roomDatabase4 = bookmarkDao.database;
        roomDatabase4.assertNotSuspendingTransaction();
        SharedSQLiteStatement roomSharedSQLiteStatement4 = bookmarkDao.deleteAllStatement;
        SupportSQLiteStatement acquire4 = roomSharedSQLiteStatement4.acquire();
        try {
            roomDatabase4.beginTransaction();
            try {
                acquire4.executeUpdateDelete();
                roomDatabase4.setTransactionSuccessful();
            } finally {
                roomDatabase4.endTransaction();
            }
        } finally {
            roomSharedSQLiteStatement4.release(acquire4);
        }
        MyChannelDaoImpl my_channel_dao_Impl = database.myChannelDao();
        RoomDatabase roomDatabase1 = my_channel_dao_Impl.database;
        roomDatabase1.assertNotSuspendingTransaction();
        SharedSQLiteStatement roomSharedSQLiteStatement1 = my_channel_dao_Impl.deleteAllStatement;
        SupportSQLiteStatement acquire = roomSharedSQLiteStatement1.acquire();
        try {
            roomDatabase1.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase1.setTransactionSuccessful();
            } finally {
                roomDatabase1.endTransaction();
            }
        } finally {
            roomSharedSQLiteStatement1.release(acquire);
        }
        ChannelDao chatDao = database.channelDao();
        RoomDatabase roomDatabase5 = chatDao.database;
        roomDatabase5.assertNotSuspendingTransaction();
        SharedSQLiteStatement roomSharedSQLiteStatement5 = chatDao.deleteAllStatement;
        SupportSQLiteStatement acquire5 = roomSharedSQLiteStatement5.acquire();
        try {
            roomDatabase5.beginTransaction();
            try {
                acquire5.executeUpdateDelete();
                roomDatabase5.setTransactionSuccessful();
            } finally {
                roomDatabase5.endTransaction();
            }
        } finally {
            roomSharedSQLiteStatement5.release(acquire5);
        }
        ChannelMemberDao connectionDao = database.channelMemberDao();
        RoomDatabase roomDatabase6 = connectionDao.database;
        roomDatabase6.assertNotSuspendingTransaction();
        SharedSQLiteStatement roomSharedSQLiteStatement6 = connectionDao.deleteAllStatement;
        SupportSQLiteStatement acquire6 = roomSharedSQLiteStatement6.acquire();
        try {
            roomDatabase6.beginTransaction();
            try {
                acquire6.executeUpdateDelete();
                roomDatabase6.setTransactionSuccessful();
            } finally {
                roomDatabase6.endTransaction();
            }
        } finally {
            roomSharedSQLiteStatement6.release(acquire6);
        }
        JoinSessionDetailsDao tokenDetailsDao = database.joinSessionDetailsDao();
        RoomDatabase roomDatabase7 = tokenDetailsDao.database;
        roomDatabase7.assertNotSuspendingTransaction();
        SharedSQLiteStatement roomSharedSQLiteStatement7 = tokenDetailsDao.deleteAllStatement;
        SupportSQLiteStatement acquire7 = roomSharedSQLiteStatement7.acquire();
        try {
            roomDatabase7.beginTransaction();
            try {
                acquire7.executeUpdateDelete();
                roomDatabase7.setTransactionSuccessful();
            } finally {
                roomDatabase7.endTransaction();
            }
        } finally {
            roomSharedSQLiteStatement7.release(acquire7);
        }
        SessionIdDao session_id_dao_Impl = database.sessionIdDao();
        RoomDatabase roomDatabase2 = session_id_dao_Impl.database;
        roomDatabase2.assertNotSuspendingTransaction();
        // This DAO names its delete statement deleteAllAdapter, but it is acquired, run and
        // released the same way as the others.
        SharedSQLiteStatement roomSharedSQLiteStatement2 = session_id_dao_Impl.deleteAllAdapter;
        SupportSQLiteStatement acquire2 = roomSharedSQLiteStatement2.acquire();
        try {
            roomDatabase2.beginTransaction();
            try {
                acquire2.executeUpdateDelete();
                roomDatabase2.setTransactionSuccessful();
            } finally {
                roomDatabase2.endTransaction();
            }
        } finally {
            roomSharedSQLiteStatement2.release(acquire2);
        }
        NoteDao noteDao = database.getNoteDao();
        RoomDatabase roomDatabase8 = noteDao.database;
        roomDatabase8.assertNotSuspendingTransaction();
        SharedSQLiteStatement roomSharedSQLiteStatement8 = noteDao.deleteAllStatement;
        SupportSQLiteStatement acquire8 = roomSharedSQLiteStatement8.acquire();
        try {
            roomDatabase8.beginTransaction();
            try {
                acquire8.executeUpdateDelete();
                roomDatabase8.setTransactionSuccessful();
            } finally {
                roomDatabase8.endTransaction();
            }
        } finally {
            roomSharedSQLiteStatement8.release(acquire8);
        }
        NotificationDao notificationDao = database.notificationDao();
        RoomDatabase roomDatabase9 = notificationDao.database;
        roomDatabase9.assertNotSuspendingTransaction();
        SharedSQLiteStatement roomSharedSQLiteStatement9 = notificationDao.deleteAllStatement;
        SupportSQLiteStatement acquire9 = roomSharedSQLiteStatement9.acquire();
        try {
            roomDatabase9.beginTransaction();
            try {
                acquire9.executeUpdateDelete();
                roomDatabase9.setTransactionSuccessful();
            } finally {
                roomDatabase9.endTransaction();
            }
        } finally {
            roomSharedSQLiteStatement9.release(acquire9);
        }
        UserDetailsDao userDetailsDao = database.userDetailsDao();
        RoomDatabase roomDatabase10 = userDetailsDao.database;
        roomDatabase10.assertNotSuspendingTransaction();
        SharedSQLiteStatement roomSharedSQLiteStatement10 = userDetailsDao.deleteAllStatement;
        SupportSQLiteStatement acquire10 = roomSharedSQLiteStatement10.acquire();
        try {
            roomDatabase10.beginTransaction();
            try {
                acquire10.executeUpdateDelete();
                roomDatabase10.setTransactionSuccessful();
            } finally {
                roomDatabase10.endTransaction();
            }
        } finally {
            roomSharedSQLiteStatement10.release(acquire10);
        }
        SessionRegistrationDao sessionRegistrationDao = database.sessionRegistrationDao();
        RoomDatabase roomDatabase11 = sessionRegistrationDao.database;
        roomDatabase11.assertNotSuspendingTransaction();
        SharedSQLiteStatement roomSharedSQLiteStatement11 = sessionRegistrationDao.deleteAllStatement;
        SupportSQLiteStatement acquire11 = roomSharedSQLiteStatement11.acquire();
        try {
            roomDatabase11.beginTransaction();
            try {
                acquire11.executeUpdateDelete();
                roomDatabase11.setTransactionSuccessful();
            } finally {
                roomDatabase11.endTransaction();
            }
        } finally {
            roomSharedSQLiteStatement11.release(acquire11);
        }
        UserDetailsEntity.Companion.getClass();
        // The shared instance is cleared only after every table is emptied, and before LOGOUT is
        // published, so listeners reading it during logout find no user.
        UserDetailsEntity.instance = null;
        UserDetailsKt.getLoginPublisher().publish(LoginEvent.LOGOUT);
        EventActivity eventActivity = FeatureFlags.eventActivity;
        // The event activity must already be set when logout runs. If it is not, an
        // uninitialized-property error naming signInInterface is thrown and the remaining steps
        // are skipped.
        if (eventActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signInInterface");
            throw null;
        }
        // Passes the activity update to the UI thread, since this task does not assume it runs
        // there.
        eventActivity.runOnUiThread(new EventActivityTask2(eventActivity, false, 0));
        try {
            FirebaseInstanceId.getInstance().a();
        } catch (Exception e) {
            RuntimeLog.captureException(e, null);
        }
        Analytics.logEvent("LOGGED OUT");
    }
}
