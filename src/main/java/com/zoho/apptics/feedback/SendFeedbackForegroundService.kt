package com.zoho.apptics.feedback

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.zoho.backstage.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Started by FeedbackReceiver's RETRY: in the foreground, sends every feedback still stored, then
 * stops.
 */
class SendFeedbackForegroundService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, getString(R.string.apptics_feedback_title), NotificationManager.IMPORTANCE_LOW))
        startForeground(
            NOTIFICATION_ID,
            NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.apptics_send)
                .setContentTitle(getString(R.string.apptics_feedback_progress))
                .build()
        )
        CoroutineScope(Dispatchers.IO).launch {
            for (rowId in AppticsFeedback.getPendingFeedbacks()) {
                AppticsFeedback.syncFeedback(rowId)
            }
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val CHANNEL_ID = "apptics_feedback"
        const val NOTIFICATION_ID = 4501
    }
}
