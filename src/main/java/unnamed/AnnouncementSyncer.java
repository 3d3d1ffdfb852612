/*
 * Applies one change record to the local announcement store. If the record's "activity" table has
 * type "Announcement", it builds an announcement row and zero or more comment rows from string
 * fields and inserts them. If its "deldetails" table has type "Announcement", it deletes one
 * announcement or one comment. Both parts are checked in that order on the same record, so one
 * record can cause an insert and then a delete. Each delete binds a key into the DAO's shared
 * prepared statement and runs it in its own transaction.
 */
package unnamed;

import kotlin.Lazy;

import com.zoho.backstage.model.EventData;
import com.zoho.backstage.model.eventDetails.networkResponse.EventDetailsResponse;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.announcement.AnnouncementCommentEntity;
import com.zoho.backstage.room.entities.announcement.AnnouncementEntity;

import java.util.ArrayList;
import java.util.Hashtable;
import androidx.room.RoomDatabase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class AnnouncementSyncer {

	public static final void applyAnnouncementChanges(Hashtable entity) {
		Object activityObj = entity.get("activity");
		Hashtable activity = activityObj instanceof Hashtable ? (Hashtable) activityObj : null;
		// A missing "activity" value, or one that is not a Hashtable, skips the insert part but
		// not the delete part below; areEqual also handles a null "type".
		if (activity != null && Intrinsics.areEqual(activity.get("type"), "Announcement")) {
			// The current event id comes from the loaded event details unless that id is the empty
			// string, in which case EventData's id is used. It is only the default for records
			// that carry no event id.
			String currentEventId = EventDetailsResponse.Companion.getInstance().getEvent().getId();
			if (!Intrinsics.areEqual(currentEventId, "")) {
				currentEventId = EventDetailsResponse.Companion.getInstance().getEvent().getId();
			} else {
				currentEventId = EventData.getInstance().getEventId();
			}

			// A missing announcement id or feed entity becomes an empty string, while the
			// remaining fields below may stay null.
			Object apAnnouncementIdObj = activity.get("ap_announcementId");
			String ap_announcementId = apAnnouncementIdObj != null ? apAnnouncementIdObj.toString() : null;
			if (ap_announcementId == null) ap_announcementId = "";
			Object apEventIdObj = activity.get("ap_eventId");
			String ap_eventId = apEventIdObj != null ? apEventIdObj.toString() : null;
			// A record without "ap_eventId" takes the current event id; checkNotNull then throws
			// if that fallback is also null.
			if (ap_eventId == null) ap_eventId = currentEventId;
			Intrinsics.checkNotNull(ap_eventId);
			Object apFeedEntityObj = activity.get("ap_feedEntity");
			String ap_feedEntity = apFeedEntityObj != null ? apFeedEntityObj.toString() : null;
			if (ap_feedEntity == null) ap_feedEntity = "";
			Object apTitleObj = activity.get("ap_title");
			String ap_title = apTitleObj != null ? apTitleObj.toString() : null;
			Object apMessageObj = activity.get("ap_message");
			String ap_message = apMessageObj != null ? apMessageObj.toString() : null;
			// The "fdk" value is stored as given; the "activity" delete branch below binds a "fdk"
			// value taken from the delete record.
			Object fdkObj = activity.get("fdk");
			String fdk = fdkObj != null ? fdkObj.toString() : null;
			Object apCreatedByObj = activity.get("ap_createdBy");
			String ap_createdBy = apCreatedByObj != null ? apCreatedByObj.toString() : null;
			Object apLastModifiedByObj = activity.get("ap_lastModifiedBy");
			String ap_lastModifiedBy = apLastModifiedByObj != null ? apLastModifiedByObj.toString() : null;
			Object apCreatedTimeObj = activity.get("ap_createdTime");
			String ap_createdTime = apCreatedTimeObj != null ? apCreatedTimeObj.toString() : null;
			Object apLastModifiedTimeObj = activity.get("ap_lastModifiedTime");
			String ap_lastModifiedTime = apLastModifiedTimeObj != null ? apLastModifiedTimeObj.toString() : null;

			// The last constructor argument is false for every announcement inserted here.
			AnnouncementEntity dbEntity = new AnnouncementEntity(ap_announcementId, ap_eventId, ap_feedEntity, ap_title, ap_message, fdk, ap_createdBy, ap_lastModifiedBy, ap_createdTime, ap_lastModifiedTime, false);
			Object commentsObj = activity.get("comments");
			// Only an ArrayList is read as comments; any other value or no value leaves
			// commentsEntities null, so no comment insert happens.
			ArrayList comments = commentsObj instanceof ArrayList ? (ArrayList) commentsObj : null;
			ArrayList commentsEntities = null;

			if (comments != null) {
				// Keep only the comment entries that are Hashtables
				ArrayList typedComments = new ArrayList<>();
				int commentCount = comments.size();
				for (int i = 0; i < commentCount; i++) {
					Object comment = comments.get(i);
					Hashtable commentTable = comment instanceof Hashtable ? (Hashtable) comment : null;
					if (commentTable != null) {
						typedComments.add(commentTable);
					}
				}
				// Capacity comes from collectionSizeOrDefault, which gives the size of the
				// filtered list because it is a Collection.
				commentsEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typedComments, 10));

				for (Object o : typedComments) {
					Hashtable commentHashtable = (Hashtable) o;
					// Comment keys use dotted names such as "ap.commentId", unlike the underscored
					// announcement keys, and "cfdk" has no prefix; a missing comment id becomes an
					// empty string.
					Object apCommentIdObj = commentHashtable.get("ap.commentId");
					String apCommentId = apCommentIdObj != null ? apCommentIdObj.toString() : null;
					if (apCommentId == null) apCommentId = "";
					Object apEventIdObjCmt = commentHashtable.get("ap.eventId");
					String apEventIdCmt = apEventIdObjCmt != null ? apEventIdObjCmt.toString() : null;
					// Same fallback as the announcement: a comment without "ap.eventId" takes the
					// current event id, and checkNotNull throws if that is null.
					if (apEventIdCmt == null) apEventIdCmt = currentEventId;
					Intrinsics.checkNotNull(apEventIdCmt);
					Object apFeedEntityObjCmt = commentHashtable.get("ap.feedEntity");
					String apFeedEntityCmt = apFeedEntityObjCmt != null ? apFeedEntityObjCmt.toString() : null;
					Object apParentFeedObj = commentHashtable.get("ap.parentFeedEntity");
					String apParentFeedCmt = apParentFeedObj != null ? apParentFeedObj.toString() : null;
					Object apMessageCmtObj = commentHashtable.get("ap.message");
					String apMessageCmt = apMessageCmtObj != null ? apMessageCmtObj.toString() : null;
					Object cfdkObj = commentHashtable.get("cfdk");
					String cfdk = cfdkObj != null ? cfdkObj.toString() : null;
					Object apCreatedByCmtObj = commentHashtable.get("ap.createdBy");
					String apCreatedByCmt = apCreatedByCmtObj != null ? apCreatedByCmtObj.toString() : null;
					Object apLastModifiedByCmtObj = commentHashtable.get("ap.lastModifiedBy");
					String apLastModifiedByCmt = apLastModifiedByCmtObj != null ? apLastModifiedByCmtObj.toString() : null;
					Object apCreatedTimeCmtObj = commentHashtable.get("ap.createdTime");
					String apCreatedTimeCmt = apCreatedTimeCmtObj != null ? apCreatedTimeCmtObj.toString() : null;
					Object apLastModifiedTimeCmtObj = commentHashtable.get("ap.lastModifiedTime");
					String apLastModifiedTimeCmt = apLastModifiedTimeCmtObj != null ? apLastModifiedTimeCmtObj.toString() : null;

					AnnouncementCommentEntity commentEntity = new AnnouncementCommentEntity(apCommentId, apEventIdCmt, apFeedEntityCmt, apParentFeedCmt, apMessageCmt, cfdk, apCreatedByCmt, apLastModifiedByCmt, apCreatedTimeCmt, apLastModifiedTimeCmt);
					commentsEntities.add(commentEntity);
				}
			}

			Lazy databaseCompanion = BackstageDatabase.lazyDatabase;
			// The announcement is written before its comments. A "comments" list with no Hashtable
			// entries still reaches insertAll, with an empty list.
			BackstageDatabase database = DatabaseProvider.getDatabase();
			database.announcementDao().insert(dbEntity);
			if (commentsEntities != null) {
				database.announcementCommentDao().insertAll(commentsEntities);
			}
		}

		Object delDetailsObj = entity.get("deldetails");
		Hashtable delDetails = delDetailsObj instanceof Hashtable ? (Hashtable) delDetailsObj : null;
		// Runs after the insert part, whatever that part did.
		if (delDetails != null && Intrinsics.areEqual(delDetails.get("type"), "Announcement")) {
			Object deltypeObj = delDetails.get("deltype");
			// A deltype of "activity" deletes an announcement, "comment" deletes a comment, and
			// any other value deletes nothing.
			if (Intrinsics.areEqual(deltypeObj, "activity")) {
				Object fdkObj = delDetails.get("fdk");
				String fdk = fdkObj != null ? fdkObj.toString() : null;
				// Without an fdk value nothing is deleted and the method simply ends.
				if (fdk != null) {
					Lazy databaseCompanion = BackstageDatabase.lazyDatabase;
					AnnouncementDao announcementDao = DatabaseProvider.getDatabase().announcementDao();
					RoomDatabase db = announcementDao.database;
					// Room throws here if this blocking call is made inside a coroutine-based
					// transaction.
					db.assertNotSuspendingTransaction();
					SharedSQLiteStatement deleteStatement = announcementDao.deleteStatement;
					// The statement is bound before the try, and release in the outer finally
					// returns it to the DAO's shared pool even if the delete throws.
					SupportSQLiteStatement statement = deleteStatement.acquire();
					statement.bindString(1, fdk);
					try {
						// setTransactionSuccessful must come before endTransaction for the delete
						// to commit; if executeUpdateDelete throws, endTransaction runs without it
						// and rolls back.
						db.beginTransaction();
						try {
							statement.executeUpdateDelete();
							db.setTransactionSuccessful();
						} finally {
							db.endTransaction();
						}
					} finally {
						deleteStatement.release(statement);
					}
					return;
				}
			} else if (Intrinsics.areEqual(deltypeObj, "comment")) {
				Object fdkObj = delDetails.get("fdk");
				String fdk = fdkObj != null ? fdkObj.toString() : null;
				Object cfdkObj = delDetails.get("cfdk");
				String cfdk = cfdkObj != null ? cfdkObj.toString() : null;
				// Both keys must be present, yet only cfdk is bound to the delete statement below.
				if (fdk != null && cfdk != null) {
					Lazy databaseCompanion = BackstageDatabase.lazyDatabase;
					AnnouncementCommentDao commentDao = DatabaseProvider.getDatabase().announcementCommentDao();
					RoomDatabase db = commentDao.database;
					db.assertNotSuspendingTransaction();
					SharedSQLiteStatement deleteStatement = commentDao.deleteStatement;
					SupportSQLiteStatement statement = deleteStatement.acquire();
					// cfdk fills the statement's only bound parameter.
					statement.bindString(1, cfdk);
					try {
						db.beginTransaction();
						try {
							statement.executeUpdateDelete();
							db.setTransactionSuccessful();
						} finally {
							db.endTransaction();
						}
					} finally {
						deleteStatement.release(statement);
					}
					return;
				}
			}
		}
	}
}
