/*
 * Posts an incoming announcement as a system notification plus a group summary, after storing
 * portal, event and notification rows in the local database. Tapping the notification opens
 * EventActivity through a back stack whose intents all carry the event and portal ids, and
 * dismissing it broadcasts the same ids to NotificationActionReceiver. When the announcement comes
 * without a description, a network-bound job carrying the same ids is also scheduled for
 * NotificationPreFetchService. Separately, whenStarted lets a coroutine wait for a lifecycle to
 * reach STARTED.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.os.PersistableBundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import com.zoho.backstage.R
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.pushNotifications.MyFirebaseMessagingService
import com.zoho.backstage.pushNotifications.NotificationActionReceiver
import com.zoho.backstage.pushNotifications.NotificationPreFetchService
import com.zoho.backstage.room.entities.eventDetails.event.EventEntity
import com.zoho.backstage.room.entities.eventDetails.portal.PortalEntity
import com.zoho.backstage.room.entities.notifications.NotificationDataEntity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object AnnouncementNotifications{

    /**
     * Suspends until the lifecycle reaches STARTED, and returns at once if it already has. The
     * finally block removes the observer whether the wait resumes or is cancelled.
     */
    suspend fun whenStarted(disposable: Lifecycle) {
        if (disposable.currentState >= Lifecycle.State.STARTED) return
        var observer: LifecycleObserver? = null
        try {
            // A later lifecycle event may arrive after the continuation has already resumed or
            // been cancelled, so cont.isActive stops a second resume, which would throw.
            suspendCancellableCoroutine<Unit> { cont ->
                observer = LifecycleEventObserver { _, _ ->
                    if (disposable.currentState >= Lifecycle.State.STARTED && cont.isActive) cont.resume(Unit)
                }.also {
                    // Adding an observer replays events up to the current state, so a lifecycle
                    // that reached STARTED after the early check still resumes here.
                    disposable.addObserver(it)
                }
            }
        } finally {
            observer?.let { disposable.removeObserver(it) }
        }
    }

    /**
     * The title argument serves as the event id throughout: it goes into EventEntity, into the
     * state_event_id and notification_event_id extras, and into the visited-event lookup key.
     */
    @JvmStatic
    fun showAnnouncementNotification(context: Context, title: String, portalId: String, announcementId: String, announcementTitle: String, announcementDescription: String?, announcementDateTime: CharSequence?, data: String) {
        val notificationDataEntity = NotificationDataEntity(announcementId, title, portalId, "announcement")
        val database = DatabaseProvider.getDatabase()
        database.portalDao().insert(PortalEntity(portalId))
        database.eventDao().insert(EventEntity(title, portal = portalId))
        database.notificationDao().insert(notificationDataEntity)
        // One hash ties everything for this announcement together: it is the content
        // PendingIntent's request code, the notification id next to the announcementId tag, and
        // the prefetch job id.
        val requestCode = announcementId.hashCode()

        val intent = Intent(Intent.ACTION_VIEW, Uri.EMPTY, context, EventActivity::class.java).apply {
            putExtra("state_event_id", title)
            putExtra("state_portal_id", portalId)
            putExtra("PushNotification", data)
            putExtra("from_notification", true)
            // CLEAR_TASK only works together with NEW_TASK, and makes the activity start in a
            // fresh task instead of joining an existing one.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        val pendingIntent = TaskStackBuilder.create(context).run {
            addNextIntentWithParentStack(intent)
            // Every intent of the back stack points to the same event
            for (i in 0 until intentCount) {
                editIntentAt(i)?.apply {
                    putExtra("state_event_id", title)
                    putExtra("state_portal_id", portalId)
                }
            }
            // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
            // request code, so a repeated announcement id carries its latest data.
            getPendingIntent(requestCode, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }

        val intent1 = Intent(context, NotificationActionReceiver::class.java).apply {
            putExtra("notification_event_id", title)
            putExtra("notification_portal_id", portalId)
            putExtra("notification_announcement_id", announcementId)
            putExtra("action_delete", true)
        }

        val small_icon_color = context.getColor(R.color.notification_small_icon)

        val handledCategory = NotificationCompat.Builder(context, "my_channel_id").apply {
            // getIdentifier returns 0 when no drawable has that name, and the launcher mipmap is
            // used in that case.
            setSmallIcon(AppContextHolder.context.resources.getIdentifier("ic_notification_small", "drawable", AppContextHolder.context.packageName).takeIf { it != 0 } ?: R.mipmap.ic_launcher)
            setContentTitle(announcementTitle)
            if(announcementDescription!=null){
                setContentText(announcementDescription)
            }
            val style= NotificationCompat.BigTextStyle()
            // The key is the plain concatenation, for example "e1" and "p9" give "e1p9", and the
            // summary line only shows when a cached visited event with a name matches it.
            val eventKey = title+portalId
            val dao = DatabaseProvider.getDatabase().visitedEventDao()
            val event = dao.getVisitedEvent(eventKey)
            if (event!=null){
                val eventTitle = event.eventName
                if (eventTitle!=null) {
                    style.setSummaryText(eventTitle)
                }
            }
            // The expanded text is only set when a date is given, for example "Doors open" is
            // bolded over characters 0 to 10, then a newline and the date follow; without a
            // description it is just a newline and the date.
            if (announcementDateTime!=null) {
                val spannableBuilder = SpannableStringBuilder("").apply {
                    val span1= StyleSpan(Typeface.BOLD)
                    var start = length
                    if (announcementDescription != null) {
                        append(announcementDescription)
                        setSpan(
                                span1,
                                start,
                                length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    append("\n")
                    append(announcementDateTime)
                }
                style.bigText(SpannedString(spannableBuilder))
            }
            setStyle(style)


            setPriority(NotificationCompat.PRIORITY_HIGH)
            setColor(small_icon_color)
            setContentIntent(pendingIntent)
            setAutoCancel(true)
            setGroup("group_announcements")
            // The request code differs from the content intent's code, and the Int sum simply
            // wraps on overflow.
            setDeleteIntent(
                PendingIntent.getBroadcast(
                    context, title.hashCode() + requestCode,
                    intent1,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            // Re-posting under the same tag and id updates the notification without sounding
            // again.
            setOnlyAlertOnce(true)
        }.build()

        val summaryTitle = context.getString(R.string.channel_announcements)
        // The summary always posts under the fixed id 23 with no tag, so each new announcement
        // replaces it and its inbox style lists only the latest title.
        val summaryCategory = NotificationCompat.Builder(context, "my_channel_id").apply {
            setContentText(summaryTitle)
            setSmallIcon(AppContextHolder.context.resources.getIdentifier("ic_notification_small", "drawable", AppContextHolder.context.packageName).takeIf { it != 0 } ?: R.mipmap.ic_launcher)
            setColor(small_icon_color)
            setStyle(
                NotificationCompat.InboxStyle()
                    .addLine(announcementTitle)
                    .setSummaryText(summaryTitle)
            )
            setGroup("group_announcements")
            setGroupSummary(true)
            setAutoCancel(true)
            setOnlyAlertOnce(true)
        }.build()

        // On Android 8 and later, a notification posted to a channel that does not exist is not
        // shown, so the channel is created first.
        MyFirebaseMessagingService.createNotificationChannel(context)
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        notificationManagerCompat.notify(announcementId, requestCode, handledCategory)
        notificationManagerCompat.notify(null,
                23, summaryCategory)

        // JobScheduler replaces a pending job with the same id, so the same announcement arriving
        // twice keeps a single prefetch job, and its extras must be a PersistableBundle.
        if (announcementDescription == null){
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            val jobInfo = JobInfo.Builder(requestCode, ComponentName(context, NotificationPreFetchService::class.java)).apply {
                setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                setExtras(PersistableBundle().apply {
                    putString("notification_event_id", title)
                    putString("notification_portal_id", portalId)
                    putString("notification_announcement_id", announcementId)
                    putString("announcement_notif_title", announcementTitle)
                    putString("PushNotification", data)
                })
            }.build()
            jobScheduler.schedule(jobInfo)
        }
    }
}
