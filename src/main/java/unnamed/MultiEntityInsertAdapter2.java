/*
 * Supplies Room with both halves of an entity insert for one of thirty tables, chosen by the
 * integer kind fixed at construction: an INSERT statement's text, and a routine that copies one
 * entity's fields into that statement's placeholders. Room's insertion adapter calls createQuery
 * to get the SQL it compiles, then calls bind with each entity before executing the statement. The
 * two switches must therefore agree on kind, column order and placeholder count. Kinds 0 through
 * 28 each name a table, and any other value falls through to the gallery-comment insert in both
 * methods. Tables written with OR IGNORE skip conflicting rows quietly, while OR ABORT ones raise
 * an error, and those also map a row id of 0 to NULL.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.work.impl.model.Dependency;

import com.google.gson.JsonObject;
import com.zoho.apptics.core.device.AppticsDeviceInfo;
import com.zoho.apptics.core.engage.EngagementStats;
import com.zoho.apptics.core.exceptions.ANRStats;
import com.zoho.apptics.core.exceptions.CrashStats;
import com.zoho.apptics.core.feedback.AttachmentEntity;
import com.zoho.apptics.core.feedback.FeedbackEntity;
import com.zoho.backstage.model.onAir.DirectChats;
import com.zoho.backstage.model.onAir.expo.BoothMaterials;
import com.zoho.backstage.model.onAir.expo.ExhibitorLeadEntity;
import com.zoho.backstage.model.onAir.expo.ExpoResources;
import com.zoho.backstage.model.onAir.meeting.AppointmentSlots;
import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.announcement.AnnouncementCommentEntity;
import com.zoho.backstage.room.entities.announcement.AnnouncementEntity;
import com.zoho.backstage.room.entities.attendeeSession.AttendeeSessionEntity;
import com.zoho.backstage.room.entities.discussions.ChannelEntity;
import com.zoho.backstage.room.entities.discussions.ChannelMemberEntity;
import com.zoho.backstage.room.entities.eventDetails.agenda.AgendaEntity;
import com.zoho.backstage.room.entities.eventDetails.event.EventEntity;
import com.zoho.backstage.room.entities.eventDetails.event.EventTranslationEntity;
import com.zoho.backstage.room.entities.eventDetails.eventLanguage.EventLanguageEntity;
import com.zoho.backstage.room.entities.eventDetails.eventMeta.EventMetaEntity;
import com.zoho.backstage.room.entities.eventDetails.eventSocialHandle.EventSocialHandleEntity;
import com.zoho.backstage.room.entities.eventFlags.EventFlagsEntity;
import com.zoho.backstage.room.entities.exhibitor.BoothMembersEntity;
import com.zoho.backstage.room.entities.gallery.GalleryCommentEntity;
import com.zoho.backstage.room.entities.onair.EventUserPreferenceEntity;
import com.zoho.backstage.room.entities.onair.ExhibitorEntity;
import com.zoho.backstage.room.entities.ticket.EventTicketClassLookupEntity;
import com.zoho.backstage.room.entities.userDeails.attendee.AttendeeEntity;

/**
 * One instance serves one table for its whole life, because entityKind is final and both overrides
 * switch on it. A kind outside 0 to 28 is not rejected. It selects the gallery-comment table in
 * both createQuery and bind, so even an out-of-range value yields a query and a binder that match
 * each other.
 */
public final class MultiEntityInsertAdapter2 extends EntityInsertionAdapter {
    // Selects which table's insert statement and binding this adapter uses.
    public final int entityKind;

    /**
     * General constructor: the caller's integer becomes entityKind unchanged and is not
     * range-checked. Passing 13 gives the work-dependency insert, passing 6 gives the Attendee
     * insert, and passing 29, 99 or -1 all give the gallery-comment insert through the default
     * branches.
     */
    public MultiEntityInsertAdapter2(RoomDatabase roomDatabase, int i) {
        // The base class keeps the database so it can compile the text from createQuery against it
        // when an insert runs.
        super(roomDatabase);
        this.entityKind = i;
    }

    /**
     * Builds an adapter fixed to kind 6, so whatever the arguments, createQuery returns the
     * eleven-column Attendee insert and bind expects AttendeeEntity objects. The database argument
     * is the one handed to the base class for compiling and running that statement.
     */
    public MultiEntityInsertAdapter2(AttendeeDao attendeeDao, BackstageDatabase_Impl roomDatabase) {
        super(roomDatabase);
        this.entityKind = 6;
    }

    /**
     * Another way to build a general adapter: entityKind is taken from the integer argument
     * exactly as in the two-argument form, and the same default-branch rule applies to values
     * outside 0 to 28.
     */
    public MultiEntityInsertAdapter2(RoomDatabase database, int i, boolean z) {
        super(database);
        this.entityKind = i;
    }

    /**
     * Returns a constant string per kind. Room compiles this text into the statement that bind
     * then fills, so the columns must be listed in exactly the order bind uses its 1-based
     * indexes. The number of ? marks must also equal the highest index bind sets for that kind.
     * Changing a column list here without renumbering the matching bind case shifts every later
     * value into the wrong column.
     */
    @Override
    public final String createQuery() {
        switch (this.entityKind) {
            case 0:
                // With OR ABORT, a constraint violation fails the insert with an error instead of
                // skipping the row. The fourth placeholder, rowId, is wrapped in nullif(?, 0):
                // when bind supplies 0, SQLite receives NULL for that column, and any nonzero
                // value, say 42, is stored as 42. A caller can therefore leave rowId at 0 for a
                // row that has no id yet.
                return "INSERT OR ABORT INTO `ANRStats` (`deviceRowId`,`userRowId`,`timeStamp`,`rowId`,`anrJson`,`syncFailedCounter`,`sessionStartTime`,`retryCount`,`firstAttemptTimestamp`,`lastAttemptTimestamp`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?,?)";
            case 1:
                // With OR IGNORE, a row whose insert would break a constraint, such as a
                // uniqueness rule, is dropped without raising an error, and the row already stored
                // stays as it was. Inserting an agenda entry that conflicts with an existing one
                // therefore leaves the old values in place rather than replacing them.
                return "INSERT OR IGNORE INTO `Agenda` (`id`,`index`,`event`) VALUES (?,?,?)";
            case 2:
                // Ten columns and ten placeholders. The column list is identical to the one in the
                // default gallery-comment insert, so both bind routines fill positions 1 through
                // 10 with the same fields, in the same order.
                return "INSERT OR IGNORE INTO `AnnouncementComment` (`id`,`event`,`feedEntity`,`parentFeedEntity`,`message`,`fdk`,`createdBy`,`lastModifiedBy`,`createdTime`,`lastModifiedTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 3:
                // These are the comment table's ten columns plus `read` at position 11, which bind
                // fills with 1 or 0 from a boolean.
                return "INSERT OR IGNORE INTO `Announcement` (`id`,`event`,`feedEntity`,`title`,`message`,`fdk`,`createdBy`,`lastModifiedBy`,`createdTime`,`lastModifiedTime`,`read`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                // Ten columns. dayIndex at position 3 and status at position 6 receive integers,
                // and the remaining positions take text or NULL.
                return "INSERT OR IGNORE INTO `AppointmentSlot` (`id`,`event`,`dayIndex`,`startTime`,`duration`,`status`,`appointmentType`,`userProfile`,`createdTime`,`lastModifiedTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 5:
                // Here the rowId placeholder is second, not first, so nullif sits at position 2.
                // Bind's index 2 therefore carries the attachment's own row id, with 0 becoming
                // NULL, and index 1 carries the feedback row it belongs to.
                return "INSERT OR ABORT INTO `AttachmentEntity` (`feedbackRowId`,`rowId`,`fileUri`,`isLogFile`,`isDiagnosticsFile`,`isImageFile`,`syncFailedCounter`) VALUES (?,nullif(?, 0),?,?,?,?,?)";
            case 6:
                // Eleven columns. The last one, attendeeFormData, receives text that bind produces
                // from a JSON object, not the object itself.
                return "INSERT OR IGNORE INTO `Attendee` (`id`,`emailId`,`orderId`,`purchasedBy`,`ticketId`,`ticketClass`,`event`,`userProfileId`,`status`,`isCheckedIn`,`attendeeFormData`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 7:
                // Eight columns, with userProfile placed last, after the four creator and
                // modification columns, so bind sets it at index 8.
                return "INSERT OR IGNORE INTO `AttendeeSession` (`id`,`event`,`sessionId`,`createdBy`,`lastModifiedBy`,`createdTime`,`lastModifiedTime`,`userProfile`) VALUES (?,?,?,?,?,?,?,?)";
            case 8:
                // Nine columns. materialType at position 5 is the only numeric value, sitting
                // between optional text fields.
                return "INSERT OR IGNORE INTO `BoothMaterialEntity` (`id`,`exhibitor`,`resource`,`title`,`materialType`,`createdBy`,`lastModifiedBy`,`createdTime`,`lastModifiedTime`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 9:
                // Twelve columns. hasLicense at 3 is stored as 1 or 0, role at 4, status at 6 and
                // totalReminders at 12 are numbers, and the rest are text.
                return "INSERT OR IGNORE INTO `BoothMembersEntity` (`id`,`exhibitor`,`hasLicense`,`role`,`email`,`status`,`userProfile`,`createdBy`,`lastModifiedBy`,`createdTime`,`lastModifiedTime`,`totalReminders`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 10:
                // Ten columns. isPublic at position 6 holds a boolean as 1 or 0, and the other
                // positions hold text.
                return "INSERT OR IGNORE INTO `Channel` (`id`,`event`,`wmsChatId`,`name`,`description`,`isPublic`,`createdBy`,`lastModifiedBy`,`createdTime`,`lastModifiedTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 11:
                // Eight columns, all text, which bind fills without any NULL branch.
                return "INSERT OR IGNORE INTO `ChannelMember` (`id`,`event`,`publicUserProfile`,`channelId`,`createdBy`,`lastModifiedBy`,`createdTime`,`lastModifiedTime`) VALUES (?,?,?,?,?,?,?,?)";
            case 12:
                // Differs from the ANRStats insert: there is no timeStamp column, so rowId moves
                // up to position 3 and every later index shifts down by one. The two bind cases
                // cannot be copied between each other without renumbering.
                return "INSERT OR ABORT INTO `CrashStats` (`deviceRowId`,`userRowId`,`rowId`,`crashJson`,`syncFailedCounter`,`sessionStartTime`,`retryCount`,`firstAttemptTimestamp`,`lastAttemptTimestamp`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?)";
            case 13:
                // Two text columns that record a work dependency pair. Each is null-checked in
                // bind and written as NULL when absent.
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            case 14:
                // Thirty-two columns in one statement. rowId is the last, so nullif wraps the 32nd
                // placeholder, and bind must set index 32 to the row id, where 0 becomes NULL.
                // Positions 1 through 31 must line up one-to-one with the bind case for kind 14.
                return "INSERT OR ABORT INTO `AppticsDeviceInfo` (`uuid`,`model`,`deviceType`,`appVersionName`,`appVersionCode`,`serviceProvider`,`timeZone`,`ram`,`rom`,`osVersion`,`screenWidth`,`screenHeight`,`appticsAppVersionId`,`appticsAppReleaseVersionId`,`appticsPlatformId`,`appticsFrameworkId`,`appticsAaid`,`appticsApid`,`appticsMapId`,`appticsRsaKey`,`isDirty`,`isAnonDirty`,`isValid`,`deviceTypeId`,`timeZoneId`,`modelId`,`deviceId`,`anonymousId`,`osVersionId`,`flagTime`,`os`,`rowId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            case 15:
                // Nine columns: five identifiers first, then four optional creator and
                // modification fields.
                return "INSERT OR IGNORE INTO `DirectChat` (`id`,`channelId`,`event`,`userProfile`,`wmsChatId`,`createdBy`,`lastModifiedBy`,`createdTime`,`lastModifiedTime`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 16:
                // rowId is at position 3, as in the crash insert, but here sessionStartTime comes
                // before statsJson. That makes sessionStartTime index 4 and the JSON text index 5,
                // the reverse of the ANRStats and crash layouts.
                return "INSERT OR ABORT INTO `EngagementStats` (`deviceRowId`,`userRowId`,`rowId`,`sessionStartTime`,`statsJson`,`syncFailedCounter`,`retryCount`,`firstAttemptTimestamp`,`lastAttemptTimestamp`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?)";
            case 17:
                // Eight columns. isTicketingConfigured at 6 is a 1 or 0 flag, and eventType at 8
                // is a nullable number.
                return "INSERT OR IGNORE INTO `Event` (`id`,`startDate`,`endDate`,`timezone`,`portal`,`isTicketingConfigured`,`logoResourceId`,`eventType`) VALUES (?,?,?,?,?,?,?,?)";
            case 18:
                // Two columns, keyed by eventId rather than an id column; the single flag is
                // stored as 1 or 0.
                return "INSERT OR IGNORE INTO `EventFlags` (`eventId`,`allowAnnouncements`) VALUES (?,?)";
            case 19:
                // Six columns: four text fields followed by two flags stored as 1 or 0.
                return "INSERT OR IGNORE INTO `EventLanguage` (`id`,`event`,`language`,`name`,`isDefault`,`disabled`) VALUES (?,?,?,?,?,?)";
            case 20:
                // Five columns. The last, enableSessionFeedback, can hold 1, 0 or NULL.
                return "INSERT OR IGNORE INTO `EventMeta` (`id`,`event`,`logoResourceId`,`favIconResourceId`,`enableSessionFeedback`) VALUES (?,?,?,?,?)";
            case 21:
                // Nine columns: the id and event, then seven optional handle texts in a fixed
                // order that bind repeats from index 3 to 9.
                return "INSERT OR IGNORE INTO `EventSocialHandle` (`id`,`event`,`twitter`,`facebook`,`linkedin`,`instagram`,`youtube`,`medium`,`telegram`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 22:
                // Three text columns, all bound without a NULL branch.
                return "INSERT OR IGNORE INTO `EventTicketClassLookup` (`id`,`event`,`ticketClass`) VALUES (?,?,?)";
            case 23:
                // Five columns. language is last, at position 5, after the optional name and
                // description.
                return "INSERT OR IGNORE INTO `EventTranslation` (`id`,`event`,`name`,`description`,`language`) VALUES (?,?,?,?,?)";
            case 24:
                // Seven columns: three flags at positions 3 to 5, then userProfile text at 6 and
                // meetingDuration as a number at 7.
                return "INSERT OR IGNORE INTO `EventUserPreference` (`id`,`event`,`allowDirectMessage`,`allowOneOnOneMeeting`,`isProfilePublic`,`userProfile`,`meetingDuration`) VALUES (?,?,?,?,?,?,?)";
            case 25:
                // Thirteen columns. Bind writes NULL only for description, bannerResource,
                // socialHandles, exhibitorRequestId, uploadLogoFileId and
                // formDataLastModifiedTime.
                return "INSERT OR IGNORE INTO `Exhibitor` (`id`,`event`,`boothCategory`,`name`,`website`,`shortDescription`,`description`,`logoResource`,`bannerResource`,`socialHandles`,`exhibitorRequestId`,`uploadLogoFileId`,`formDataLastModifiedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 26:
                // Fourteen columns. The three lead numbers occupy positions 4 to 6, and leadInfo
                // closes the list at 14.
                return "INSERT OR IGNORE INTO `ExhibitorLeadEntity` (`id`,`exhibitor`,`boothMember`,`leadRole`,`leadSource`,`leadQuality`,`siteUserProfile`,`createdBy`,`lastModifiedBy`,`createdTime`,`lastModifiedTime`,`exhibitorComment`,`attendeeId`,`leadInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 27:
                // Eight columns: id and event, then six optional text fields.
                return "INSERT OR IGNORE INTO `ExpoResourceEntity` (`id`,`event`,`fileName`,`fileExtn`,`createdBy`,`lastModifiedBy`,`createdTime`,`lastModifiedTime`) VALUES (?,?,?,?,?,?,?,?)";
            case 28:
                // Seven columns, with rowId at position 3 wrapped in nullif, so a feedback row
                // passed with row id 0 reaches the table with NULL there.
                return "INSERT OR ABORT INTO `FeedbackEntity` (`deviceRowId`,`userRowId`,`rowId`,`feedbackId`,`feedInfoJson`,`guestMam`,`syncFailedCounter`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
            default:
                // Reached by kind 29 and by every other value outside 0 to 28, including
                // negatives. Bind's default branch pairs with this text, so the query and the
                // binding stay matched for any out-of-range kind.
                return "INSERT OR IGNORE INTO `GalleryComment` (`id`,`event`,`feedEntity`,`parentFeedEntity`,`message`,`fdk`,`createdBy`,`lastModifiedBy`,`createdTime`,`lastModifiedTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Casts obj to the entity class for the current kind and binds each field by its 1-based
     * placeholder index. An object of another class throws ClassCastException before anything is
     * bound. Nullable fields go through an explicit check that calls bindNull, while fields bound
     * directly have no such branch.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Each case returns as soon as its last index is set, so no case falls through into the
        // next. The indexes in a case must run 1 to N with no gaps, N being the placeholder count
        // of the matching query.
        switch (this.entityKind) {
            case 0:
                ANRStats anrStats = (ANRStats) obj;
                // Indexes 1 to 4 follow the query's column order: device row, user row, timestamp,
                // then the row id that the query's nullif maps from 0 to NULL.
                statement.bindLong(1, anrStats.getDeviceRowId());
                statement.bindLong(2, anrStats.getUserRowId());
                statement.bindLong(3, anrStats.getTimeStamp());
                // Bound as a plain long even when it is 0; the change to NULL happens inside the
                // SQL text, not in this method.
                statement.bindLong(4, anrStats.getRowId());
                // anrJson is the only field in this case with a NULL branch; the device and user
                // rows, the counters and the timestamps are always bound as longs.
                if (anrStats.getAnrJson() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, anrStats.getAnrJson());
                }
                statement.bindLong(6, anrStats.getSyncFailedCounter());
                statement.bindLong(7, anrStats.getSessionStartTime());
                statement.bindLong(8, anrStats.getRetryCount());
                statement.bindLong(9, anrStats.getFirstAttemptTimestamp());
                statement.bindLong(10, anrStats.getLastAttemptTimestamp());
                return;
            case 1:
                AgendaEntity agendaEntity = (AgendaEntity) obj;
                // All three agenda fields are bound without null checks; index is the only numeric
                // one, bound as a long at position 2.
                statement.bindString(1, agendaEntity.getId());
                statement.bindLong(2, agendaEntity.getIndex());
                statement.bindString(3, agendaEntity.getEvent());
                return;
            case 2:
                AnnouncementCommentEntity announcementCommentEntity = (AnnouncementCommentEntity) obj;
                // id and event are the only fields in this case bound without a NULL branch;
                // positions 3 to 10 each receive NULL when their getter returns null.
                statement.bindString(1, announcementCommentEntity.getId());
                statement.bindString(2, announcementCommentEntity.getEvent());
                if (announcementCommentEntity.getFeedEntity() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, announcementCommentEntity.getFeedEntity());
                }
                if (announcementCommentEntity.getParentFeedEntity() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, announcementCommentEntity.getParentFeedEntity());
                }
                if (announcementCommentEntity.getMessage() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, announcementCommentEntity.getMessage());
                }
                if (announcementCommentEntity.getFdk() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, announcementCommentEntity.getFdk());
                }
                if (announcementCommentEntity.getCreatedBy() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, announcementCommentEntity.getCreatedBy());
                }
                if (announcementCommentEntity.getLastModifiedBy() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, announcementCommentEntity.getLastModifiedBy());
                }
                if (announcementCommentEntity.getCreatedTime() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, announcementCommentEntity.getCreatedTime());
                }
                if (announcementCommentEntity.getLastModifiedTime() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, announcementCommentEntity.getLastModifiedTime());
                }
                return;
            case 3:
                AnnouncementEntity announcementEntity = (AnnouncementEntity) obj;
                // Unlike the comment case, feedEntity at index 3 is bound here without a null
                // check, so this case has three fields with no NULL path.
                statement.bindString(1, announcementEntity.getId());
                statement.bindString(2, announcementEntity.getEvent());
                statement.bindString(3, announcementEntity.getFeedEntity());
                if (announcementEntity.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, announcementEntity.getTitle());
                }
                if (announcementEntity.getMessage() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, announcementEntity.getMessage());
                }
                if (announcementEntity.getFdk() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, announcementEntity.getFdk());
                }
                if (announcementEntity.getCreatedBy() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, announcementEntity.getCreatedBy());
                }
                if (announcementEntity.getLastModifiedBy() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, announcementEntity.getLastModifiedBy());
                }
                if (announcementEntity.getCreatedTime() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, announcementEntity.getCreatedTime());
                }
                if (announcementEntity.getLastModifiedTime() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, announcementEntity.getLastModifiedTime());
                }
                // SQLite has no boolean type, so the flag is written as an integer: true gives 1
                // and false gives 0.
                statement.bindLong(11, (long) (announcementEntity.getRead() ? 1 : 0));
                return;
            case 4:
                AppointmentSlots appointmentSlots = (AppointmentSlots) obj;
                statement.bindString(1, appointmentSlots.getId());
                statement.bindString(2, appointmentSlots.getEvent());
                // dayIndex is bound straight as a long with no NULL path; status below is the
                // other numeric field, and it does have one.
                statement.bindLong(3, appointmentSlots.getDayIndex());
                if (appointmentSlots.getStartTime() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, appointmentSlots.getStartTime());
                }
                if (appointmentSlots.getDuration() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, appointmentSlots.getDuration());
                }
                // status is a boxed number. Null is written as NULL, and otherwise its int value
                // is widened to long, so a status of 2 is stored as 2.
                if (appointmentSlots.getStatus() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, appointmentSlots.getStatus().intValue());
                }
                if (appointmentSlots.getAppointmentType() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, appointmentSlots.getAppointmentType());
                }
                if (appointmentSlots.getUserProfile() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, appointmentSlots.getUserProfile());
                }
                if (appointmentSlots.getCreatedTime() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, appointmentSlots.getCreatedTime());
                }
                if (appointmentSlots.getLastModifiedTime() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, appointmentSlots.getLastModifiedTime());
                }
                return;
            case 5:
                AttachmentEntity attachmentEntity = (AttachmentEntity) obj;
                // Index 1 is the feedback row that owns the attachment. Index 2 is the
                // attachment's own row id, which the query's nullif turns into NULL when it is 0.
                statement.bindLong(1, attachmentEntity.getFeedbackRowId());
                statement.bindLong(2, attachmentEntity.getRowId());
                if (attachmentEntity.getFileUri() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, attachmentEntity.getFileUri());
                }
                // Three independent flags at positions 4, 5 and 6, each stored as 1 or 0. An
                // attachment that is only an image file writes 0, 0 and 1 there.
                statement.bindLong(4, (long) (attachmentEntity.isLogFile() ? 1 : 0));
                statement.bindLong(5, (long) (attachmentEntity.isDiagnosticsFile() ? 1 : 0));
                statement.bindLong(6, (long) (attachmentEntity.isImageFile() ? 1 : 0));
                statement.bindLong(7, attachmentEntity.getSyncFailedCounter());
                return;
            case 6:
                AttendeeEntity attendeeEntity = (AttendeeEntity) obj;
                // id at 1 and event at 7 are the only text fields in this case without a NULL
                // branch; the other six text fields up to index 8 may be NULL.
                statement.bindString(1, attendeeEntity.getId());
                if (attendeeEntity.getEmailId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, attendeeEntity.getEmailId());
                }
                if (attendeeEntity.getOrderId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, attendeeEntity.getOrderId());
                }
                if (attendeeEntity.getPurchasedBy() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, attendeeEntity.getPurchasedBy());
                }
                if (attendeeEntity.getTicketId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, attendeeEntity.getTicketId());
                }
                if (attendeeEntity.getTicketClass() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, attendeeEntity.getTicketClass());
                }
                statement.bindString(7, attendeeEntity.getEvent());
                if (attendeeEntity.getUserProfileId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, attendeeEntity.getUserProfileId());
                }
                // status is bound as a number, and isCheckedIn as 1 or 0, with no NULL path for
                // either.
                statement.bindLong(9, attendeeEntity.getStatus());
                statement.bindLong(10, (long) (attendeeEntity.isCheckedIn() ? 1 : 0));
                // Form data is stored as its JSON text.
                String formDataJson = null;
                // When the getter returns null, formDataJson keeps its initial null and index 11
                // is bound to NULL. Otherwise the object's toString output becomes the column
                // text.
                if (attendeeEntity.getAttendeeFormData() != null) {
                    JsonObject attendeeFormData = attendeeEntity.getAttendeeFormData();
                    formDataJson = attendeeFormData.toString();
                }
                if (formDataJson == null) {
                    statement.bindNull(11);
                    return;
                } else {
                    statement.bindString(11, formDataJson);
                    return;
                }
            case 7:
                AttendeeSessionEntity attendeeSessionEntity = (AttendeeSessionEntity) obj;
                // id and event are bound without a NULL branch, and indexes 3 to 8 are each
                // optional text. That includes userProfile at 8, matching its last place in the
                // query.
                statement.bindString(1, attendeeSessionEntity.getId());
                statement.bindString(2, attendeeSessionEntity.getEvent());
                if (attendeeSessionEntity.getSessionId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, attendeeSessionEntity.getSessionId());
                }
                if (attendeeSessionEntity.getCreatedBy() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, attendeeSessionEntity.getCreatedBy());
                }
                if (attendeeSessionEntity.getLastModifiedBy() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, attendeeSessionEntity.getLastModifiedBy());
                }
                if (attendeeSessionEntity.getCreatedTime() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, attendeeSessionEntity.getCreatedTime());
                }
                if (attendeeSessionEntity.getLastModifiedTime() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, attendeeSessionEntity.getLastModifiedTime());
                }
                if (attendeeSessionEntity.getUserProfile() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, attendeeSessionEntity.getUserProfile());
                }
                return;
            case 8:
                BoothMaterials boothMaterials = (BoothMaterials) obj;
                // id and exhibitor are bound without a NULL branch. materialType at 5 is a number
                // between optional text fields, so its index has to stay in step with the query's
                // fifth column.
                statement.bindString(1, boothMaterials.getId());
                statement.bindString(2, boothMaterials.getExhibitor());
                if (boothMaterials.getResource() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, boothMaterials.getResource());
                }
                if (boothMaterials.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, boothMaterials.getTitle());
                }
                statement.bindLong(5, boothMaterials.getMaterialType());
                if (boothMaterials.getCreatedBy() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, boothMaterials.getCreatedBy());
                }
                if (boothMaterials.getLastModifiedBy() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, boothMaterials.getLastModifiedBy());
                }
                if (boothMaterials.getCreatedTime() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, boothMaterials.getCreatedTime());
                }
                if (boothMaterials.getLastModifiedTime() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, boothMaterials.getLastModifiedTime());
                }
                return;
            case 9:
                BoothMembersEntity boothMembersEntity = (BoothMembersEntity) obj;
                // Every field in this case is bound without a NULL branch: the flag as 1 or 0,
                // role, status and totalReminders as numbers, and the rest as text.
                statement.bindString(1, boothMembersEntity.getId());
                statement.bindString(2, boothMembersEntity.getExhibitor());
                statement.bindLong(3, (long) (boothMembersEntity.getHasLicense() ? 1 : 0));
                statement.bindLong(4, boothMembersEntity.getRole());
                statement.bindString(5, boothMembersEntity.getEmail());
                statement.bindLong(6, boothMembersEntity.getStatus());
                statement.bindString(7, boothMembersEntity.getUserProfile());
                statement.bindString(8, boothMembersEntity.getCreatedBy());
                statement.bindString(9, boothMembersEntity.getLastModifiedBy());
                statement.bindString(10, boothMembersEntity.getCreatedTime());
                statement.bindString(11, boothMembersEntity.getLastModifiedTime());
                statement.bindLong(12, boothMembersEntity.getTotalReminders());
                return;
            case 10:
                ChannelEntity channelEntity = (ChannelEntity) obj;
                // id, event and wmsChatId are bound directly; name and description may be NULL;
                // the flag at 6 becomes 1 or 0; the four audit fields at 7 to 10 are bound
                // directly.
                statement.bindString(1, channelEntity.getId());
                statement.bindString(2, channelEntity.getEvent());
                statement.bindString(3, channelEntity.getWmsChatId());
                if (channelEntity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, channelEntity.getName());
                }
                if (channelEntity.getDescription() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, channelEntity.getDescription());
                }
                statement.bindLong(6, (long) (channelEntity.isPublic() ? 1 : 0));
                statement.bindString(7, channelEntity.getCreatedBy());
                statement.bindString(8, channelEntity.getLastModifiedBy());
                statement.bindString(9, channelEntity.getCreatedTime());
                statement.bindString(10, channelEntity.getLastModifiedTime());
                return;
            case 11:
                ChannelMemberEntity channelMemberEntity = (ChannelMemberEntity) obj;
                // All eight text fields are bound without null checks, so bind never writes NULL
                // into this table.
                statement.bindString(1, channelMemberEntity.getId());
                statement.bindString(2, channelMemberEntity.getEvent());
                statement.bindString(3, channelMemberEntity.getPublicUserProfile());
                statement.bindString(4, channelMemberEntity.getChannelId());
                statement.bindString(5, channelMemberEntity.getCreatedBy());
                statement.bindString(6, channelMemberEntity.getLastModifiedBy());
                statement.bindString(7, channelMemberEntity.getCreatedTime());
                statement.bindString(8, channelMemberEntity.getLastModifiedTime());
                return;
            case 12:
                CrashStats crashStats = (CrashStats) obj;
                // Same start as the ANRStats case minus the timestamp, so the row id is index 3
                // here and the JSON text index 4.
                statement.bindLong(1, crashStats.getDeviceRowId());
                statement.bindLong(2, crashStats.getUserRowId());
                statement.bindLong(3, crashStats.getRowId());
                if (crashStats.getCrashJson() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, crashStats.getCrashJson());
                }
                statement.bindLong(5, crashStats.getSyncFailedCounter());
                statement.bindLong(6, crashStats.getSessionStartTime());
                statement.bindLong(7, crashStats.getRetryCount());
                statement.bindLong(8, crashStats.getFirstAttemptTimestamp());
                statement.bindLong(9, crashStats.getLastAttemptTimestamp());
                return;
            case 13:
                Dependency dependency = (Dependency) obj;
                // Each getter is read once into a local, which is both null-tested and bound, so
                // the value checked is the value written.
                String workSpecId = dependency.getWorkSpecId();
                if (workSpecId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, workSpecId);
                }
                String prerequisiteId = dependency.getPrerequisiteId();
                if (prerequisiteId == null) {
                    statement.bindNull(2);
                    return;
                } else {
                    statement.bindString(2, prerequisiteId);
                    return;
                }
            case 14:
                AppticsDeviceInfo appticsDeviceInfo = (AppticsDeviceInfo) obj;
                // Positions 1 to 20 are text fields, each written as NULL when its getter returns
                // null, in the exact order of the query's first twenty columns.
                if (appticsDeviceInfo.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, appticsDeviceInfo.getUuid());
                }
                if (appticsDeviceInfo.getModel() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, appticsDeviceInfo.getModel());
                }
                if (appticsDeviceInfo.getDeviceType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, appticsDeviceInfo.getDeviceType());
                }
                if (appticsDeviceInfo.getAppVersionName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, appticsDeviceInfo.getAppVersionName());
                }
                if (appticsDeviceInfo.getAppVersionCode() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, appticsDeviceInfo.getAppVersionCode());
                }
                if (appticsDeviceInfo.getServiceProvider() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, appticsDeviceInfo.getServiceProvider());
                }
                if (appticsDeviceInfo.getTimeZone() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, appticsDeviceInfo.getTimeZone());
                }
                if (appticsDeviceInfo.getRam() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, appticsDeviceInfo.getRam());
                }
                if (appticsDeviceInfo.getRom() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, appticsDeviceInfo.getRom());
                }
                if (appticsDeviceInfo.getOsVersion() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, appticsDeviceInfo.getOsVersion());
                }
                if (appticsDeviceInfo.getScreenWidth() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, appticsDeviceInfo.getScreenWidth());
                }
                if (appticsDeviceInfo.getScreenHeight() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, appticsDeviceInfo.getScreenHeight());
                }
                if (appticsDeviceInfo.getAppticsAppVersionId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, appticsDeviceInfo.getAppticsAppVersionId());
                }
                if (appticsDeviceInfo.getAppticsAppReleaseVersionId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, appticsDeviceInfo.getAppticsAppReleaseVersionId());
                }
                if (appticsDeviceInfo.getAppticsPlatformId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, appticsDeviceInfo.getAppticsPlatformId());
                }
                if (appticsDeviceInfo.getAppticsFrameworkId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, appticsDeviceInfo.getAppticsFrameworkId());
                }
                if (appticsDeviceInfo.getAppticsAaid() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, appticsDeviceInfo.getAppticsAaid());
                }
                if (appticsDeviceInfo.getAppticsApid() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, appticsDeviceInfo.getAppticsApid());
                }
                if (appticsDeviceInfo.getAppticsMapId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, appticsDeviceInfo.getAppticsMapId());
                }
                if (appticsDeviceInfo.getAppticsRsaKey() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, appticsDeviceInfo.getAppticsRsaKey());
                }
                // Positions 21 to 23 are flags stored as 1 or 0, and positions 24 to 26 are
                // numeric ids bound without a NULL branch.
                statement.bindLong(21, (long) (appticsDeviceInfo.isDirty() ? 1 : 0));
                statement.bindLong(22, (long) (appticsDeviceInfo.isAnonDirty() ? 1 : 0));
                statement.bindLong(23, (long) (appticsDeviceInfo.isValid() ? 1 : 0));
                statement.bindLong(24, appticsDeviceInfo.getDeviceTypeId());
                statement.bindLong(25, appticsDeviceInfo.getTimeZoneId());
                statement.bindLong(26, appticsDeviceInfo.getModelId());
                // deviceId and anonymousId are optional text at 27 and 28, between the numeric ids
                // before them and osVersionId after them.
                if (appticsDeviceInfo.getDeviceId() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, appticsDeviceInfo.getDeviceId());
                }
                if (appticsDeviceInfo.getAnonymousId() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, appticsDeviceInfo.getAnonymousId());
                }
                // osVersionId and flagTime are bound as longs at 29 and 30, with no NULL path.
                statement.bindLong(29, appticsDeviceInfo.getOsVersionId());
                statement.bindLong(30, appticsDeviceInfo.getFlagTime());
                if (appticsDeviceInfo.getOs() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, appticsDeviceInfo.getOs());
                }
                // The row id goes last, to match the query's final nullif placeholder, so a value
                // of 0 reaches the table as NULL.
                statement.bindLong(32, appticsDeviceInfo.getRowId());
                return;
            case 15:
                DirectChats directChats = (DirectChats) obj;
                // The first five fields, through wmsChatId, are bound without a NULL branch; the
                // four creator and modification fields that follow may be NULL.
                statement.bindString(1, directChats.getId());
                statement.bindString(2, directChats.getChannelId());
                statement.bindString(3, directChats.getEvent());
                statement.bindString(4, directChats.getUserProfile());
                statement.bindString(5, directChats.getWmsChatId());
                if (directChats.getCreatedBy() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, directChats.getCreatedBy());
                }
                if (directChats.getLastModifiedBy() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, directChats.getLastModifiedBy());
                }
                if (directChats.getCreatedTime() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, directChats.getCreatedTime());
                }
                if (directChats.getLastModifiedTime() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, directChats.getLastModifiedTime());
                }
                return;
            case 16:
                EngagementStats engagementStats = (EngagementStats) obj;
                // sessionStartTime is index 4 and statsJson index 5 here, matching this table's
                // query, in which the session time comes before the JSON text.
                statement.bindLong(1, engagementStats.getDeviceRowId());
                statement.bindLong(2, engagementStats.getUserRowId());
                statement.bindLong(3, engagementStats.getRowId());
                statement.bindLong(4, engagementStats.getSessionStartTime());
                if (engagementStats.getStatsJson() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, engagementStats.getStatsJson());
                }
                statement.bindLong(6, engagementStats.getSyncFailedCounter());
                statement.bindLong(7, engagementStats.getRetryCount());
                statement.bindLong(8, engagementStats.getFirstAttemptTimestamp());
                statement.bindLong(9, engagementStats.getLastAttemptTimestamp());
                return;
            case 17:
                EventEntity eventEntity = (EventEntity) obj;
                // The five text fields from id to portal are bound without a NULL branch, followed
                // by the ticketing flag as 1 or 0.
                statement.bindString(1, eventEntity.getId());
                statement.bindString(2, eventEntity.getStartDate());
                statement.bindString(3, eventEntity.getEndDate());
                statement.bindString(4, eventEntity.getTimezone());
                statement.bindString(5, eventEntity.getPortal());
                statement.bindLong(6, (long) (eventEntity.isTicketingConfigured() ? 1 : 0));
                if (eventEntity.getLogoResourceId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, eventEntity.getLogoResourceId());
                }
                // eventType is a boxed number: null becomes NULL, and otherwise its int value is
                // bound, so a type of 3 is stored as 3.
                if (eventEntity.getEventType() == null) {
                    statement.bindNull(8);
                    return;
                } else {
                    statement.bindLong(8, eventEntity.getEventType().intValue());
                    return;
                }
            case 18:
                EventFlagsEntity eventFlagsEntity = (EventFlagsEntity) obj;
                // The key comes from getEventId, matching the query's eventId column, and the flag
                // is stored as 1 or 0.
                statement.bindString(1, eventFlagsEntity.getEventId());
                statement.bindLong(2, (long) (eventFlagsEntity.getAllowAnnouncements() ? 1 : 0));
                return;
            case 19:
                EventLanguageEntity eventLanguageEntity = (EventLanguageEntity) obj;
                // All four text fields are bound without a NULL branch, and the two flags after
                // them become 1 or 0.
                statement.bindString(1, eventLanguageEntity.getId());
                statement.bindString(2, eventLanguageEntity.getEvent());
                statement.bindString(3, eventLanguageEntity.getLanguage());
                statement.bindString(4, eventLanguageEntity.getName());
                statement.bindLong(5, (long) (eventLanguageEntity.isDefault() ? 1 : 0));
                statement.bindLong(6, (long) (eventLanguageEntity.getDisabled() ? 1 : 0));
                return;
            case 20:
                EventMetaEntity eventMetaEntity = (EventMetaEntity) obj;
                statement.bindString(1, eventMetaEntity.getId());
                statement.bindString(2, eventMetaEntity.getEvent());
                if (eventMetaEntity.getLogoResourceId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, eventMetaEntity.getLogoResourceId());
                }
                if (eventMetaEntity.getFavIconResourceId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, eventMetaEntity.getFavIconResourceId());
                }
                // The boolean flag is folded into a nullable Integer, so three states survive in
                // one column: null stays NULL, true becomes 1 and false becomes 0. The getter is
                // called twice, once for the null test and once for the value.
                Integer sessionFeedbackFlag = eventMetaEntity.getEnableSessionFeedback() == null ? null : (eventMetaEntity.getEnableSessionFeedback().booleanValue() ? 1 : 0);
                if (sessionFeedbackFlag == null) {
                    statement.bindNull(5);
                    return;
                } else {
                    statement.bindLong(5, sessionFeedbackFlag.intValue());
                    return;
                }
            case 21:
                EventSocialHandleEntity eventSocialHandleEntity = (EventSocialHandleEntity) obj;
                // id and event are bound directly; each of the seven handles from index 3 to 9 may
                // be NULL independently of the others.
                statement.bindString(1, eventSocialHandleEntity.getId());
                statement.bindString(2, eventSocialHandleEntity.getEvent());
                if (eventSocialHandleEntity.getTwitter() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, eventSocialHandleEntity.getTwitter());
                }
                if (eventSocialHandleEntity.getFacebook() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, eventSocialHandleEntity.getFacebook());
                }
                if (eventSocialHandleEntity.getLinkedin() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, eventSocialHandleEntity.getLinkedin());
                }
                if (eventSocialHandleEntity.getInstagram() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, eventSocialHandleEntity.getInstagram());
                }
                if (eventSocialHandleEntity.getYoutube() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, eventSocialHandleEntity.getYoutube());
                }
                if (eventSocialHandleEntity.getMedium() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, eventSocialHandleEntity.getMedium());
                }
                if (eventSocialHandleEntity.getTelegram() == null) {
                    statement.bindNull(9);
                    return;
                } else {
                    statement.bindString(9, eventSocialHandleEntity.getTelegram());
                    return;
                }
            case 22:
                EventTicketClassLookupEntity eventTicketClassLookupEntity = (EventTicketClassLookupEntity) obj;
                // All three fields are bound without a NULL branch, in query order: id, event,
                // ticketClass.
                statement.bindString(1, eventTicketClassLookupEntity.getId());
                statement.bindString(2, eventTicketClassLookupEntity.getEvent());
                statement.bindString(3, eventTicketClassLookupEntity.getTicketClass());
                return;
            case 23:
                EventTranslationEntity eventTranslationEntity = (EventTranslationEntity) obj;
                // name and description may be NULL, while language at index 5 is bound without a
                // NULL branch.
                statement.bindString(1, eventTranslationEntity.getId());
                statement.bindString(2, eventTranslationEntity.getEvent());
                if (eventTranslationEntity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, eventTranslationEntity.getName());
                }
                if (eventTranslationEntity.getDescription() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, eventTranslationEntity.getDescription());
                }
                statement.bindString(5, eventTranslationEntity.getLanguage());
                return;
            case 24:
                EventUserPreferenceEntity eventUserPreferenceEntity = (EventUserPreferenceEntity) obj;
                // The three preference flags at 3 to 5 each become 1 or 0, and userProfile at 6 is
                // text with no NULL path.
                statement.bindString(1, eventUserPreferenceEntity.getId());
                statement.bindString(2, eventUserPreferenceEntity.getEvent());
                statement.bindLong(3, (long) (eventUserPreferenceEntity.getAllowDirectMessage() ? 1 : 0));
                statement.bindLong(4, (long) (eventUserPreferenceEntity.getAllowOneOnOneMeeting() ? 1 : 0));
                statement.bindLong(5, (long) (eventUserPreferenceEntity.isProfilePublic() ? 1 : 0));
                statement.bindString(6, eventUserPreferenceEntity.getUserProfile());
                // meetingDuration is bound as a long and closes the seven placeholders.
                statement.bindLong(7, eventUserPreferenceEntity.getMeetingDuration());
                return;
            case 25:
                ExhibitorEntity exhibitorEntity = (ExhibitorEntity) obj;
                // Positions 1 to 6 and position 8, logoResource, are bound without a NULL branch;
                // the other six text fields may be NULL.
                statement.bindString(1, exhibitorEntity.getId());
                statement.bindString(2, exhibitorEntity.getEvent());
                statement.bindString(3, exhibitorEntity.getBoothCategory());
                statement.bindString(4, exhibitorEntity.getName());
                statement.bindString(5, exhibitorEntity.getWebsite());
                statement.bindString(6, exhibitorEntity.getShortDescription());
                if (exhibitorEntity.getDescription() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, exhibitorEntity.getDescription());
                }
                statement.bindString(8, exhibitorEntity.getLogoResource());
                if (exhibitorEntity.getBannerResource() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, exhibitorEntity.getBannerResource());
                }
                if (exhibitorEntity.getSocialHandles() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, exhibitorEntity.getSocialHandles());
                }
                if (exhibitorEntity.getExhibitorRequestId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, exhibitorEntity.getExhibitorRequestId());
                }
                if (exhibitorEntity.getUploadLogoFileId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, exhibitorEntity.getUploadLogoFileId());
                }
                if (exhibitorEntity.getFormDataLastModifiedTime() == null) {
                    statement.bindNull(13);
                    return;
                } else {
                    statement.bindString(13, exhibitorEntity.getFormDataLastModifiedTime());
                    return;
                }
            case 26:
                ExhibitorLeadEntity exhibitorLeadEntity = (ExhibitorLeadEntity) obj;
                // id and exhibitor are bound directly. leadRole, leadSource and leadQuality fill 4
                // to 6 as numbers, and leadInfo at 14 has no NULL path.
                statement.bindString(1, exhibitorLeadEntity.getId());
                statement.bindString(2, exhibitorLeadEntity.getExhibitor());
                if (exhibitorLeadEntity.getBoothMember() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, exhibitorLeadEntity.getBoothMember());
                }
                statement.bindLong(4, exhibitorLeadEntity.getLeadRole());
                statement.bindLong(5, exhibitorLeadEntity.getLeadSource());
                statement.bindLong(6, exhibitorLeadEntity.getLeadQuality());
                if (exhibitorLeadEntity.getSiteUserProfile() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, exhibitorLeadEntity.getSiteUserProfile());
                }
                if (exhibitorLeadEntity.getCreatedBy() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, exhibitorLeadEntity.getCreatedBy());
                }
                if (exhibitorLeadEntity.getLastModifiedBy() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, exhibitorLeadEntity.getLastModifiedBy());
                }
                if (exhibitorLeadEntity.getCreatedTime() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, exhibitorLeadEntity.getCreatedTime());
                }
                if (exhibitorLeadEntity.getLastModifiedTime() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, exhibitorLeadEntity.getLastModifiedTime());
                }
                if (exhibitorLeadEntity.getExhibitorComment() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, exhibitorLeadEntity.getExhibitorComment());
                }
                if (exhibitorLeadEntity.getAttendeeId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, exhibitorLeadEntity.getAttendeeId());
                }
                statement.bindString(14, exhibitorLeadEntity.getLeadInfo());
                return;
            case 27:
                ExpoResources expoResources = (ExpoResources) obj;
                // id and event are bound directly; the six text fields from fileName to
                // lastModifiedTime may each be NULL.
                statement.bindString(1, expoResources.getId());
                statement.bindString(2, expoResources.getEvent());
                if (expoResources.getFileName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, expoResources.getFileName());
                }
                if (expoResources.getFileExtn() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, expoResources.getFileExtn());
                }
                if (expoResources.getCreatedBy() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, expoResources.getCreatedBy());
                }
                if (expoResources.getLastModifiedBy() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, expoResources.getLastModifiedBy());
                }
                if (expoResources.getCreatedTime() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, expoResources.getCreatedTime());
                }
                if (expoResources.getLastModifiedTime() == null) {
                    statement.bindNull(8);
                    return;
                } else {
                    statement.bindString(8, expoResources.getLastModifiedTime());
                    return;
                }
            case 28:
                FeedbackEntity feedbackEntity = (FeedbackEntity) obj;
                // The row id is index 3, where the query's nullif turns 0 into NULL; feedbackId at
                // index 4 is bound as an ordinary long.
                statement.bindLong(1, feedbackEntity.getDeviceRowId());
                statement.bindLong(2, feedbackEntity.getUserRowId());
                statement.bindLong(3, feedbackEntity.getRowId());
                statement.bindLong(4, feedbackEntity.getFeedbackId());
                if (feedbackEntity.getFeedInfoJson() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, feedbackEntity.getFeedInfoJson());
                }
                if (feedbackEntity.getGuestMam() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, feedbackEntity.getGuestMam());
                }
                statement.bindLong(7, feedbackEntity.getSyncFailedCounter());
                return;
            default:
                // Reached for kind 29 and for any kind outside 0 to 28, mirroring createQuery's
                // default. The first eight fields are bound without a NULL branch; only the two
                // time fields may be NULL.
                GalleryCommentEntity galleryCommentEntity = (GalleryCommentEntity) obj;
                statement.bindString(1, galleryCommentEntity.getId());
                statement.bindString(2, galleryCommentEntity.getEvent());
                statement.bindString(3, galleryCommentEntity.getFeedEntity());
                statement.bindString(4, galleryCommentEntity.getParentFeedEntity());
                statement.bindString(5, galleryCommentEntity.getMessage());
                statement.bindString(6, galleryCommentEntity.getFdk());
                statement.bindString(7, galleryCommentEntity.getCreatedBy());
                statement.bindString(8, galleryCommentEntity.getLastModifiedBy());
                if (galleryCommentEntity.getCreatedTime() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, galleryCommentEntity.getCreatedTime());
                }
                if (galleryCommentEntity.getLastModifiedTime() == null) {
                    statement.bindNull(10);
                    return;
                } else {
                    statement.bindString(10, galleryCommentEntity.getLastModifiedTime());
                    return;
                }
        }
    }
}
