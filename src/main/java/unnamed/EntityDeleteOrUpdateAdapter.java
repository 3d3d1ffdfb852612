/*
 * Supplies the SQL text and the parameter values that a Room update-or-delete adapter runs against
 * one of thirty entity tables, with the table fixed by an integer chosen at construction. The base
 * adapter asks createQuery for one statement, then calls bind once for each entity it is given, so
 * both methods must switch on the same kind value. Because kind is final and both switches use the
 * same numbering, each instance's statement and bindings always match. Kinds 0 to 28 each name one
 * update or delete. Any other value falls through both switches to the feedback-row delete.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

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
import com.zoho.backstage.room.entities.onair.EventUserPreferenceEntity;
import com.zoho.backstage.room.entities.onair.ExhibitorEntity;
import com.zoho.backstage.room.entities.ticket.EventTicketClassLookupEntity;
import com.zoho.backstage.room.entities.userDeails.attendee.AttendeeEntity;

/**
 * Update and delete statements for several entity tables; {@code kind} selects the table.
 */
public final class EntityDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    // Selects which entity's statement and bindings this adapter uses.
    public final int kind;

        /**
         * Stores the caller's number unchecked: 0 to 28 each pick a named case in both switches,
         * and any other int, negatives included, reaches the default branches. For example, id 3
         * makes this adapter delete announcements by id, and id 99 makes it delete feedback rows
         * by rowId.
         */
        public EntityDeleteOrUpdateAdapter(RoomDatabase database, int id) {
            super(database);
            this.kind = id;
        }

        /**
         * This constructor always selects kind 8, the Attendee update, whatever the caller passes;
         * the AttendeeDao argument is not read, and only the database reaches the base adapter.
         */
        public EntityDeleteOrUpdateAdapter(AttendeeDao attendeeDao, BackstageDatabase_Impl __db) {
            super(__db);
            this.kind = 8;
        }

    /**
     * Room compiles this text into the statement that bind later fills, so the placeholder count
     * here must equal the highest index bound in the matching bind case. UPDATE OR ABORT uses
     * SQLite's ABORT conflict rule: a constraint failure ends that statement with an error and
     * undoes only that statement's changes.
     */
    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // Eleven placeholders: ten SET columns plus the WHERE key. The rowId column
                // appears both in the SET list (parameter 4) and in the WHERE clause (parameter
                // 11), so the key is rewritten with its own value.
                return "UPDATE OR ABORT `ANRStats` SET `deviceRowId` = ?,`userRowId` = ?,`timeStamp` = ?,`rowId` = ?,`anrJson` = ?,`syncFailedCounter` = ?,`sessionStartTime` = ?,`retryCount` = ?,`firstAttemptTimestamp` = ?,`lastAttemptTimestamp` = ? WHERE `rowId` = ?";
            case 1:
                // The column name index is quoted with backticks because INDEX is an SQL keyword.
                // The key id fills both parameter 1 and parameter 4.
                return "UPDATE OR ABORT `Agenda` SET `id` = ?,`index` = ?,`event` = ? WHERE `id` = ?";
            case 2:
                // Eleven placeholders. Only id and event are bound without a null check; the other
                // eight SET columns can receive SQL NULL.
                return "UPDATE OR ABORT `AnnouncementComment` SET `id` = ?,`event` = ?,`feedEntity` = ?,`parentFeedEntity` = ?,`message` = ?,`fdk` = ?,`createdBy` = ?,`lastModifiedBy` = ?,`createdTime` = ?,`lastModifiedTime` = ? WHERE `id` = ?";
            case 3:
                // Kinds 3 and 4 share the Announcement table. Kind 3 is the delete and needs only
                // the key, so its bind case binds parameter 1 alone.
                return "DELETE FROM `Announcement` WHERE `id` = ?";
            case 4:
                // Twelve placeholders: eleven SET columns, the last being read, plus the key at
                // 12.
                return "UPDATE OR ABORT `Announcement` SET `id` = ?,`event` = ?,`feedEntity` = ?,`title` = ?,`message` = ?,`fdk` = ?,`createdBy` = ?,`lastModifiedBy` = ?,`createdTime` = ?,`lastModifiedTime` = ?,`read` = ? WHERE `id` = ?";
            case 5:
                // Eleven placeholders. dayIndex and status are integer columns; every other SET
                // column is bound as text.
                return "UPDATE OR ABORT `AppointmentSlot` SET `id` = ?,`event` = ?,`dayIndex` = ?,`startTime` = ?,`duration` = ?,`status` = ?,`appointmentType` = ?,`userProfile` = ?,`createdTime` = ?,`lastModifiedTime` = ? WHERE `id` = ?";
            case 6:
                // Kinds 6 and 7 share the AttachmentEntity table. This delete matches on the
                // numeric rowId, not on a string id.
                return "DELETE FROM `AttachmentEntity` WHERE `rowId` = ?";
            case 7:
                // Eight placeholders, with rowId set at parameter 2 and matched at parameter 8.
                return "UPDATE OR ABORT `AttachmentEntity` SET `feedbackRowId` = ?,`rowId` = ?,`fileUri` = ?,`isLogFile` = ?,`isDiagnosticsFile` = ?,`isImageFile` = ?,`syncFailedCounter` = ? WHERE `rowId` = ?";
            case 8:
                // The second constructor always selects this statement. It has twelve
                // placeholders, and the id is bound at parameters 1 and 12.
                return "UPDATE OR ABORT `Attendee` SET `id` = ?,`emailId` = ?,`orderId` = ?,`purchasedBy` = ?,`ticketId` = ?,`ticketClass` = ?,`event` = ?,`userProfileId` = ?,`status` = ?,`isCheckedIn` = ?,`attendeeFormData` = ? WHERE `id` = ?";
            case 9:
                // Nine placeholders; userProfile comes last in the SET list, just before the key.
                return "UPDATE OR ABORT `AttendeeSession` SET `id` = ?,`event` = ?,`sessionId` = ?,`createdBy` = ?,`lastModifiedBy` = ?,`createdTime` = ?,`lastModifiedTime` = ?,`userProfile` = ? WHERE `id` = ?";
            case 10:
                // Ten placeholders. materialType is the only integer column among the SET columns.
                return "UPDATE OR ABORT `BoothMaterialEntity` SET `id` = ?,`exhibitor` = ?,`resource` = ?,`title` = ?,`materialType` = ?,`createdBy` = ?,`lastModifiedBy` = ?,`createdTime` = ?,`lastModifiedTime` = ? WHERE `id` = ?";
            case 11:
                // Thirteen placeholders. The matching bind case writes every value without a null
                // check.
                return "UPDATE OR ABORT `BoothMembersEntity` SET `id` = ?,`exhibitor` = ?,`hasLicense` = ?,`role` = ?,`email` = ?,`status` = ?,`userProfile` = ?,`createdBy` = ?,`lastModifiedBy` = ?,`createdTime` = ?,`lastModifiedTime` = ?,`totalReminders` = ? WHERE `id` = ?";
            case 12:
                // Eleven placeholders. isPublic is stored as an integer 1 or 0.
                return "UPDATE OR ABORT `Channel` SET `id` = ?,`event` = ?,`wmsChatId` = ?,`name` = ?,`description` = ?,`isPublic` = ?,`createdBy` = ?,`lastModifiedBy` = ?,`createdTime` = ?,`lastModifiedTime` = ? WHERE `id` = ?";
            case 13:
                // Nine placeholders, all text values.
                return "UPDATE OR ABORT `ChannelMember` SET `id` = ?,`event` = ?,`publicUserProfile` = ?,`channelId` = ?,`createdBy` = ?,`lastModifiedBy` = ?,`createdTime` = ?,`lastModifiedTime` = ? WHERE `id` = ?";
            case 14:
                // Ten placeholders. The column order differs from the ANR statement: there is no
                // timeStamp, and sessionStartTime sits at position 6. The bind case follows this
                // order, not the ANR one.
                return "UPDATE OR ABORT `CrashStats` SET `deviceRowId` = ?,`userRowId` = ?,`rowId` = ?,`crashJson` = ?,`syncFailedCounter` = ?,`sessionStartTime` = ?,`retryCount` = ?,`firstAttemptTimestamp` = ?,`lastAttemptTimestamp` = ? WHERE `rowId` = ?";
            case 15:
                // Thirty-three placeholders, the longest statement here: thirty-two SET columns
                // ending with rowId, then rowId again in the WHERE clause.
                return "UPDATE OR ABORT `AppticsDeviceInfo` SET `uuid` = ?,`model` = ?,`deviceType` = ?,`appVersionName` = ?,`appVersionCode` = ?,`serviceProvider` = ?,`timeZone` = ?,`ram` = ?,`rom` = ?,`osVersion` = ?,`screenWidth` = ?,`screenHeight` = ?,`appticsAppVersionId` = ?,`appticsAppReleaseVersionId` = ?,`appticsPlatformId` = ?,`appticsFrameworkId` = ?,`appticsAaid` = ?,`appticsApid` = ?,`appticsMapId` = ?,`appticsRsaKey` = ?,`isDirty` = ?,`isAnonDirty` = ?,`isValid` = ?,`deviceTypeId` = ?,`timeZoneId` = ?,`modelId` = ?,`deviceId` = ?,`anonymousId` = ?,`osVersionId` = ?,`flagTime` = ?,`os` = ?,`rowId` = ? WHERE `rowId` = ?";
            case 16:
                // Ten placeholders; channelId is set at parameter 2, ahead of event.
                return "UPDATE OR ABORT `DirectChat` SET `id` = ?,`channelId` = ?,`event` = ?,`userProfile` = ?,`wmsChatId` = ?,`createdBy` = ?,`lastModifiedBy` = ?,`createdTime` = ?,`lastModifiedTime` = ? WHERE `id` = ?";
            case 17:
                // Ten placeholders. sessionStartTime is at position 4 and statsJson at 5, which
                // again differs from the crash table's layout.
                return "UPDATE OR ABORT `EngagementStats` SET `deviceRowId` = ?,`userRowId` = ?,`rowId` = ?,`sessionStartTime` = ?,`statsJson` = ?,`syncFailedCounter` = ?,`retryCount` = ?,`firstAttemptTimestamp` = ?,`lastAttemptTimestamp` = ? WHERE `rowId` = ?";
            case 18:
                // Nine placeholders. eventType is a nullable integer column.
                return "UPDATE OR ABORT `Event` SET `id` = ?,`startDate` = ?,`endDate` = ?,`timezone` = ?,`portal` = ?,`isTicketingConfigured` = ?,`logoResourceId` = ?,`eventType` = ? WHERE `id` = ?";
            case 19:
                // The key column here is eventId, not id, so bind fills parameters 1 and 3 from
                // the same getter.
                return "UPDATE OR ABORT `EventFlags` SET `eventId` = ?,`allowAnnouncements` = ? WHERE `eventId` = ?";
            case 20:
                // Seven placeholders; isDefault and disabled are stored as 1 or 0.
                return "UPDATE OR ABORT `EventLanguage` SET `id` = ?,`event` = ?,`language` = ?,`name` = ?,`isDefault` = ?,`disabled` = ? WHERE `id` = ?";
            case 21:
                // Six placeholders. enableSessionFeedback can be 1, 0 or NULL.
                return "UPDATE OR ABORT `EventMeta` SET `id` = ?,`event` = ?,`logoResourceId` = ?,`favIconResourceId` = ?,`enableSessionFeedback` = ? WHERE `id` = ?";
            case 22:
                // Ten placeholders: seven nullable handle columns between event and the key.
                return "UPDATE OR ABORT `EventSocialHandle` SET `id` = ?,`event` = ?,`twitter` = ?,`facebook` = ?,`linkedin` = ?,`instagram` = ?,`youtube` = ?,`medium` = ?,`telegram` = ? WHERE `id` = ?";
            case 23:
                // Four placeholders, all required text values.
                return "UPDATE OR ABORT `EventTicketClassLookup` SET `id` = ?,`event` = ?,`ticketClass` = ? WHERE `id` = ?";
            case 24:
                // Six placeholders; language is set last before the key.
                return "UPDATE OR ABORT `EventTranslation` SET `id` = ?,`event` = ?,`name` = ?,`description` = ?,`language` = ? WHERE `id` = ?";
            case 25:
                // Eight placeholders, with three boolean columns stored as 1 or 0.
                return "UPDATE OR ABORT `EventUserPreference` SET `id` = ?,`event` = ?,`allowDirectMessage` = ?,`allowOneOnOneMeeting` = ?,`isProfilePublic` = ?,`userProfile` = ?,`meetingDuration` = ? WHERE `id` = ?";
            case 26:
                // Fourteen placeholders. Several text columns are bound without null checks, and
                // five are nullable.
                return "UPDATE OR ABORT `Exhibitor` SET `id` = ?,`event` = ?,`boothCategory` = ?,`name` = ?,`website` = ?,`shortDescription` = ?,`description` = ?,`logoResource` = ?,`bannerResource` = ?,`socialHandles` = ?,`exhibitorRequestId` = ?,`uploadLogoFileId` = ?,`formDataLastModifiedTime` = ? WHERE `id` = ?";
            case 27:
                // Fifteen placeholders. leadRole, leadSource and leadQuality are integer columns.
                return "UPDATE OR ABORT `ExhibitorLeadEntity` SET `id` = ?,`exhibitor` = ?,`boothMember` = ?,`leadRole` = ?,`leadSource` = ?,`leadQuality` = ?,`siteUserProfile` = ?,`createdBy` = ?,`lastModifiedBy` = ?,`createdTime` = ?,`lastModifiedTime` = ?,`exhibitorComment` = ?,`attendeeId` = ?,`leadInfo` = ? WHERE `id` = ?";
            case 28:
                // Nine placeholders, all text values.
                return "UPDATE OR ABORT `ExpoResourceEntity` SET `id` = ?,`event` = ?,`fileName` = ?,`fileExtn` = ?,`createdBy` = ?,`lastModifiedBy` = ?,`createdTime` = ?,`lastModifiedTime` = ? WHERE `id` = ?";
            default:
                // Reached by any kind not listed above, including negative numbers and numbers
                // above 28. It deletes feedback rows by their numeric rowId.
                return "DELETE FROM `FeedbackEntity` WHERE `rowId` = ?";
        }
    }

    /**
     * Fills the placeholders of the statement from createQuery. Room calls this once for each
     * entity passed to it. The object is cast to the entity type tied to kind, so passing the
     * wrong type throws ClassCastException before anything is bound. Each case binds parameters in
     * the exact order of its SQL column list, and each update case ends by binding the key to the
     * last placeholder.
     */
    @Override
    public final void bind(SupportSQLiteStatement stmt, Object obj) {
        switch (this.kind) {
            case 0:
                // Case 0 expects ANR stats rows; the numeric getters are bound directly as longs.
                ANRStats anrStats = (ANRStats) obj;
                stmt.bindLong(1, anrStats.getDeviceRowId());
                stmt.bindLong(2, anrStats.getUserRowId());
                stmt.bindLong(3, anrStats.getTimeStamp());
                stmt.bindLong(4, anrStats.getRowId());
                // A null JSON text becomes SQL NULL instead of being passed to bindString.
                if (anrStats.getAnrJson() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, anrStats.getAnrJson());
                }
                stmt.bindLong(6, anrStats.getSyncFailedCounter());
                stmt.bindLong(7, anrStats.getSessionStartTime());
                stmt.bindLong(8, anrStats.getRetryCount());
                stmt.bindLong(9, anrStats.getFirstAttemptTimestamp());
                stmt.bindLong(10, anrStats.getLastAttemptTimestamp());
                // Parameter 11 is the WHERE key. Using the same rowId as parameter 4 keeps the
                // row's key unchanged.
                stmt.bindLong(11, anrStats.getRowId());
                return;
            case 1:
                AgendaEntity agendaEntity = (AgendaEntity) obj;
                // The agenda id goes to parameter 1, and again to parameter 4 for the WHERE
                // clause.
                stmt.bindString(1, agendaEntity.getId());
                // The int index is widened to long, because the statement only binds integers as
                // long.
                stmt.bindLong(2, (long) agendaEntity.getIndex());
                // The event value is bound without a null check, so this column is treated as
                // always present.
                stmt.bindString(3, agendaEntity.getEvent());
                stmt.bindString(4, agendaEntity.getId());
                return;
            case 2:
                AnnouncementCommentEntity announcementCommentEntity = (AnnouncementCommentEntity) obj;
                // id and event are bound directly. Every later field in this case goes through a
                // null check first.
                stmt.bindString(1, announcementCommentEntity.getId());
                stmt.bindString(2, announcementCommentEntity.getEvent());
                if (announcementCommentEntity.getFeedEntity() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, announcementCommentEntity.getFeedEntity());
                }
                if (announcementCommentEntity.getParentFeedEntity() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, announcementCommentEntity.getParentFeedEntity());
                }
                if (announcementCommentEntity.getMessage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, announcementCommentEntity.getMessage());
                }
                if (announcementCommentEntity.getFdk() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, announcementCommentEntity.getFdk());
                }
                if (announcementCommentEntity.getCreatedBy() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, announcementCommentEntity.getCreatedBy());
                }
                if (announcementCommentEntity.getLastModifiedBy() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, announcementCommentEntity.getLastModifiedBy());
                }
                if (announcementCommentEntity.getCreatedTime() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, announcementCommentEntity.getCreatedTime());
                }
                if (announcementCommentEntity.getLastModifiedTime() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, announcementCommentEntity.getLastModifiedTime());
                }
                // Parameter 11 repeats the id as the WHERE key. If that id matches no row, the
                // update changes nothing.
                stmt.bindString(11, announcementCommentEntity.getId());
                return;
            case 3:
                // The delete binds only the id; no other announcement field is read.
                stmt.bindString(1, ((AnnouncementEntity) obj).getId());
                return;
            case 4:
                AnnouncementEntity announcementEntity = (AnnouncementEntity) obj;
                stmt.bindString(1, announcementEntity.getId());
                stmt.bindString(2, announcementEntity.getEvent());
                // Unlike the comment entity in case 2, the announcement's feedEntity is bound
                // without a null check.
                stmt.bindString(3, announcementEntity.getFeedEntity());
                if (announcementEntity.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, announcementEntity.getTitle());
                }
                if (announcementEntity.getMessage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, announcementEntity.getMessage());
                }
                if (announcementEntity.getFdk() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, announcementEntity.getFdk());
                }
                if (announcementEntity.getCreatedBy() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, announcementEntity.getCreatedBy());
                }
                if (announcementEntity.getLastModifiedBy() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, announcementEntity.getLastModifiedBy());
                }
                if (announcementEntity.getCreatedTime() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, announcementEntity.getCreatedTime());
                }
                if (announcementEntity.getLastModifiedTime() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, announcementEntity.getLastModifiedTime());
                }
                // The boolean read flag is stored as 1 for true and 0 for false. For example, an
                // unread announcement writes 0 to column 11.
                stmt.bindLong(11, (long) (announcementEntity.getRead() ? 1 : 0));
                // The key goes to parameter 12, matching the twelfth placeholder of the kind-4
                // SQL.
                stmt.bindString(12, announcementEntity.getId());
                return;
            case 5:
                AppointmentSlots appointmentSlots = (AppointmentSlots) obj;
                stmt.bindString(1, appointmentSlots.getId());
                stmt.bindString(2, appointmentSlots.getEvent());
                // dayIndex is an int widened to long.
                stmt.bindLong(3, (long) appointmentSlots.getDayIndex());
                if (appointmentSlots.getStartTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, appointmentSlots.getStartTime());
                }
                if (appointmentSlots.getDuration() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, appointmentSlots.getDuration());
                }
                if (appointmentSlots.getStatus() == null) {
                    stmt.bindNull(6);
                } else {
                    // status is a boxed Integer. It is unboxed only after the null check, so a
                    // null status becomes SQL NULL.
                    stmt.bindLong(6, (long) appointmentSlots.getStatus().intValue());
                }
                if (appointmentSlots.getAppointmentType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, appointmentSlots.getAppointmentType());
                }
                if (appointmentSlots.getUserProfile() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, appointmentSlots.getUserProfile());
                }
                if (appointmentSlots.getCreatedTime() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, appointmentSlots.getCreatedTime());
                }
                if (appointmentSlots.getLastModifiedTime() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, appointmentSlots.getLastModifiedTime());
                }
                // Parameter 11 repeats the slot id for the WHERE clause.
                stmt.bindString(11, appointmentSlots.getId());
                return;
            case 6:
                // The attachment delete binds only the numeric rowId at parameter 1.
                stmt.bindLong(1, ((AttachmentEntity) obj).getRowId());
                return;
            case 7:
                AttachmentEntity attachmentEntity = (AttachmentEntity) obj;
                // The feedback rowId comes first, matching the column order of the kind-7 SQL.
                stmt.bindLong(1, attachmentEntity.getFeedbackRowId());
                stmt.bindLong(2, attachmentEntity.getRowId());
                if (attachmentEntity.getFileUri() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, attachmentEntity.getFileUri());
                }
                // The three file-type flags are stored as 1 or 0. For example, a log file that is
                // not an image writes 1 to column 4 and 0 to column 6.
                stmt.bindLong(4, (long) (attachmentEntity.isLogFile() ? 1 : 0));
                stmt.bindLong(5, (long) (attachmentEntity.isDiagnosticsFile() ? 1 : 0));
                stmt.bindLong(6, (long) (attachmentEntity.isImageFile() ? 1 : 0));
                stmt.bindLong(7, attachmentEntity.getSyncFailedCounter());
                // rowId fills both parameter 2 and parameter 8, so the attachment keeps its key.
                stmt.bindLong(8, attachmentEntity.getRowId());
                return;
            case 8:
                AttendeeEntity attendeeEntity = (AttendeeEntity) obj;
                // This is the branch used by the second constructor. id and event are the only
                // strings here bound without a null check.
                stmt.bindString(1, attendeeEntity.getId());
                if (attendeeEntity.getEmailId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, attendeeEntity.getEmailId());
                }
                if (attendeeEntity.getOrderId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, attendeeEntity.getOrderId());
                }
                if (attendeeEntity.getPurchasedBy() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, attendeeEntity.getPurchasedBy());
                }
                if (attendeeEntity.getTicketId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, attendeeEntity.getTicketId());
                }
                if (attendeeEntity.getTicketClass() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, attendeeEntity.getTicketClass());
                }
                stmt.bindString(7, attendeeEntity.getEvent());
                if (attendeeEntity.getUserProfileId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, attendeeEntity.getUserProfileId());
                }
                // status is an int widened to long. isCheckedIn, on the next line, becomes 1 or 0.
                stmt.bindLong(9, (long) attendeeEntity.getStatus());
                stmt.bindLong(10, (long) (attendeeEntity.isCheckedIn() ? 1 : 0));
                // The form data JSON object is stored as its string form.
                String convertToJson = attendeeEntity.getAttendeeFormData() == null ? null : attendeeEntity.getAttendeeFormData().toString();
                // The ternary above skips toString on a null form object, so the column gets SQL
                // NULL rather than a thrown exception.
                if (convertToJson == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, convertToJson);
                }
                // The id is repeated at parameter 12 for the WHERE clause.
                stmt.bindString(12, attendeeEntity.getId());
                return;
            case 9:
                AttendeeSessionEntity attendeeSessionEntity = (AttendeeSessionEntity) obj;
                // id and event are required; the six fields after them are checked for null one by
                // one.
                stmt.bindString(1, attendeeSessionEntity.getId());
                stmt.bindString(2, attendeeSessionEntity.getEvent());
                if (attendeeSessionEntity.getSessionId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, attendeeSessionEntity.getSessionId());
                }
                if (attendeeSessionEntity.getCreatedBy() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, attendeeSessionEntity.getCreatedBy());
                }
                if (attendeeSessionEntity.getLastModifiedBy() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, attendeeSessionEntity.getLastModifiedBy());
                }
                if (attendeeSessionEntity.getCreatedTime() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, attendeeSessionEntity.getCreatedTime());
                }
                if (attendeeSessionEntity.getLastModifiedTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, attendeeSessionEntity.getLastModifiedTime());
                }
                if (attendeeSessionEntity.getUserProfile() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, attendeeSessionEntity.getUserProfile());
                }
                // Parameter 9 is the WHERE key.
                stmt.bindString(9, attendeeSessionEntity.getId());
                return;
            case 10:
                BoothMaterials boothMaterials = (BoothMaterials) obj;
                // id and exhibitor are required strings for booth materials.
                stmt.bindString(1, boothMaterials.getId());
                stmt.bindString(2, boothMaterials.getExhibitor());
                if (boothMaterials.getResource() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, boothMaterials.getResource());
                }
                if (boothMaterials.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, boothMaterials.getTitle());
                }
                // materialType is an int widened to long. It sits between the nullable title and
                // createdBy.
                stmt.bindLong(5, (long) boothMaterials.getMaterialType());
                if (boothMaterials.getCreatedBy() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, boothMaterials.getCreatedBy());
                }
                if (boothMaterials.getLastModifiedBy() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, boothMaterials.getLastModifiedBy());
                }
                if (boothMaterials.getCreatedTime() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, boothMaterials.getCreatedTime());
                }
                if (boothMaterials.getLastModifiedTime() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, boothMaterials.getLastModifiedTime());
                }
                // Parameter 10 repeats the id for the WHERE clause.
                stmt.bindString(10, boothMaterials.getId());
                return;
            case 11:
                BoothMembersEntity boothMembersEntity = (BoothMembersEntity) obj;
                stmt.bindString(1, boothMembersEntity.getId());
                stmt.bindString(2, boothMembersEntity.getExhibitor());
                // In this case only hasLicense needs converting, to 1 or 0. role, status and
                // totalReminders are ints widened to long.
                stmt.bindLong(3, (long) (boothMembersEntity.getHasLicense() ? 1 : 0));
                stmt.bindLong(4, (long) boothMembersEntity.getRole());
                // From here on, every value in this case is bound with no null check, including
                // the audit fields that other cases treat as nullable.
                stmt.bindString(5, boothMembersEntity.getEmail());
                stmt.bindLong(6, (long) boothMembersEntity.getStatus());
                stmt.bindString(7, boothMembersEntity.getUserProfile());
                stmt.bindString(8, boothMembersEntity.getCreatedBy());
                stmt.bindString(9, boothMembersEntity.getLastModifiedBy());
                stmt.bindString(10, boothMembersEntity.getCreatedTime());
                stmt.bindString(11, boothMembersEntity.getLastModifiedTime());
                stmt.bindLong(12, (long) boothMembersEntity.getTotalReminders());
                // Parameter 13 is the key, matching the thirteenth placeholder.
                stmt.bindString(13, boothMembersEntity.getId());
                return;
            case 12:
                ChannelEntity channelEntity = (ChannelEntity) obj;
                stmt.bindString(1, channelEntity.getId());
                stmt.bindString(2, channelEntity.getEvent());
                // wmsChatId is required here, while name and description below may be NULL.
                stmt.bindString(3, channelEntity.getWmsChatId());
                if (channelEntity.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, channelEntity.getName());
                }
                if (channelEntity.getDescription() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, channelEntity.getDescription());
                }
                // isPublic is stored as 1 or 0. The four audit strings after it are bound without
                // null checks.
                stmt.bindLong(6, (long) (channelEntity.isPublic() ? 1 : 0));
                stmt.bindString(7, channelEntity.getCreatedBy());
                stmt.bindString(8, channelEntity.getLastModifiedBy());
                stmt.bindString(9, channelEntity.getCreatedTime());
                stmt.bindString(10, channelEntity.getLastModifiedTime());
                // Parameter 11 repeats the channel id as the WHERE key.
                stmt.bindString(11, channelEntity.getId());
                return;
            case 13:
                ChannelMemberEntity channelMemberEntity = (ChannelMemberEntity) obj;
                // Every field of a channel member is bound directly as a string; this case has no
                // null checks at all.
                stmt.bindString(1, channelMemberEntity.getId());
                stmt.bindString(2, channelMemberEntity.getEvent());
                stmt.bindString(3, channelMemberEntity.getPublicUserProfile());
                stmt.bindString(4, channelMemberEntity.getChannelId());
                stmt.bindString(5, channelMemberEntity.getCreatedBy());
                stmt.bindString(6, channelMemberEntity.getLastModifiedBy());
                stmt.bindString(7, channelMemberEntity.getCreatedTime());
                stmt.bindString(8, channelMemberEntity.getLastModifiedTime());
                // The key at parameter 9 closes the statement.
                stmt.bindString(9, channelMemberEntity.getId());
                return;
            case 14:
                CrashStats crashStats = (CrashStats) obj;
                // The crash layout has no timeStamp, so rowId moves up to parameter 3 and the JSON
                // text to parameter 4.
                stmt.bindLong(1, crashStats.getDeviceRowId());
                stmt.bindLong(2, crashStats.getUserRowId());
                stmt.bindLong(3, crashStats.getRowId());
                if (crashStats.getCrashJson() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, crashStats.getCrashJson());
                }
                stmt.bindLong(5, crashStats.getSyncFailedCounter());
                stmt.bindLong(6, crashStats.getSessionStartTime());
                stmt.bindLong(7, crashStats.getRetryCount());
                stmt.bindLong(8, crashStats.getFirstAttemptTimestamp());
                stmt.bindLong(9, crashStats.getLastAttemptTimestamp());
                // Parameter 10 repeats rowId for the WHERE clause.
                stmt.bindLong(10, crashStats.getRowId());
                return;
            case 15:
                AppticsDeviceInfo appticsDeviceInfo = (AppticsDeviceInfo) obj;
                // In the device-info case, most text columns are nullable, and each is checked
                // before binding.
                if (appticsDeviceInfo.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, appticsDeviceInfo.getUuid());
                }
                if (appticsDeviceInfo.getModel() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, appticsDeviceInfo.getModel());
                }
                if (appticsDeviceInfo.getDeviceType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, appticsDeviceInfo.getDeviceType());
                }
                if (appticsDeviceInfo.getAppVersionName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, appticsDeviceInfo.getAppVersionName());
                }
                if (appticsDeviceInfo.getAppVersionCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, appticsDeviceInfo.getAppVersionCode());
                }
                if (appticsDeviceInfo.getServiceProvider() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, appticsDeviceInfo.getServiceProvider());
                }
                if (appticsDeviceInfo.getTimeZone() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, appticsDeviceInfo.getTimeZone());
                }
                if (appticsDeviceInfo.getRam() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, appticsDeviceInfo.getRam());
                }
                if (appticsDeviceInfo.getRom() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, appticsDeviceInfo.getRom());
                }
                if (appticsDeviceInfo.getOsVersion() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, appticsDeviceInfo.getOsVersion());
                }
                if (appticsDeviceInfo.getScreenWidth() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, appticsDeviceInfo.getScreenWidth());
                }
                if (appticsDeviceInfo.getScreenHeight() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, appticsDeviceInfo.getScreenHeight());
                }
                if (appticsDeviceInfo.getAppticsAppVersionId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, appticsDeviceInfo.getAppticsAppVersionId());
                }
                if (appticsDeviceInfo.getAppticsAppReleaseVersionId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, appticsDeviceInfo.getAppticsAppReleaseVersionId());
                }
                if (appticsDeviceInfo.getAppticsPlatformId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, appticsDeviceInfo.getAppticsPlatformId());
                }
                if (appticsDeviceInfo.getAppticsFrameworkId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, appticsDeviceInfo.getAppticsFrameworkId());
                }
                if (appticsDeviceInfo.getAppticsAaid() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, appticsDeviceInfo.getAppticsAaid());
                }
                if (appticsDeviceInfo.getAppticsApid() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, appticsDeviceInfo.getAppticsApid());
                }
                if (appticsDeviceInfo.getAppticsMapId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, appticsDeviceInfo.getAppticsMapId());
                }
                if (appticsDeviceInfo.getAppticsRsaKey() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, appticsDeviceInfo.getAppticsRsaKey());
                }
                // The three status flags become 1 or 0 at parameters 21 to 23.
                stmt.bindLong(21, (long) (appticsDeviceInfo.isDirty() ? 1 : 0));
                stmt.bindLong(22, (long) (appticsDeviceInfo.isAnonDirty() ? 1 : 0));
                stmt.bindLong(23, (long) (appticsDeviceInfo.isValid() ? 1 : 0));
                // deviceTypeId, timeZoneId and modelId are bound directly as longs, with no null
                // check.
                stmt.bindLong(24, appticsDeviceInfo.getDeviceTypeId());
                stmt.bindLong(25, appticsDeviceInfo.getTimeZoneId());
                stmt.bindLong(26, appticsDeviceInfo.getModelId());
                if (appticsDeviceInfo.getDeviceId() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, appticsDeviceInfo.getDeviceId());
                }
                if (appticsDeviceInfo.getAnonymousId() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, appticsDeviceInfo.getAnonymousId());
                }
                // osVersionId and flagTime are bound directly at parameters 29 and 30, between the
                // nullable anonymousId and os.
                stmt.bindLong(29, appticsDeviceInfo.getOsVersionId());
                stmt.bindLong(30, appticsDeviceInfo.getFlagTime());
                if (appticsDeviceInfo.getOs() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, appticsDeviceInfo.getOs());
                }
                // rowId is bound twice: at 32 as the last SET column and at 33 as the WHERE key.
                // This accounts for all thirty-three placeholders.
                stmt.bindLong(32, appticsDeviceInfo.getRowId());
                stmt.bindLong(33, appticsDeviceInfo.getRowId());
                return;
            case 16:
                DirectChats directChats = (DirectChats) obj;
                // The first five direct-chat fields are required strings; the four audit fields
                // after them may be NULL.
                stmt.bindString(1, directChats.getId());
                stmt.bindString(2, directChats.getChannelId());
                stmt.bindString(3, directChats.getEvent());
                stmt.bindString(4, directChats.getUserProfile());
                stmt.bindString(5, directChats.getWmsChatId());
                if (directChats.getCreatedBy() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, directChats.getCreatedBy());
                }
                if (directChats.getLastModifiedBy() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, directChats.getLastModifiedBy());
                }
                if (directChats.getCreatedTime() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, directChats.getCreatedTime());
                }
                if (directChats.getLastModifiedTime() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, directChats.getLastModifiedTime());
                }
                // Parameter 10 repeats the chat id as the WHERE key.
                stmt.bindString(10, directChats.getId());
                return;
            case 17:
                EngagementStats engagementStats = (EngagementStats) obj;
                // The engagement layout binds sessionStartTime at 4 and the JSON text at 5,
                // following its own SQL rather than the crash or ANR order.
                stmt.bindLong(1, engagementStats.getDeviceRowId());
                stmt.bindLong(2, engagementStats.getUserRowId());
                stmt.bindLong(3, engagementStats.getRowId());
                stmt.bindLong(4, engagementStats.getSessionStartTime());
                if (engagementStats.getStatsJson() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, engagementStats.getStatsJson());
                }
                stmt.bindLong(6, engagementStats.getSyncFailedCounter());
                stmt.bindLong(7, engagementStats.getRetryCount());
                stmt.bindLong(8, engagementStats.getFirstAttemptTimestamp());
                stmt.bindLong(9, engagementStats.getLastAttemptTimestamp());
                // rowId goes to parameter 10 for the WHERE clause.
                stmt.bindLong(10, engagementStats.getRowId());
                return;
            case 18:
                EventEntity eventEntity = (EventEntity) obj;
                // The first five event fields are required strings, bound without null checks.
                stmt.bindString(1, eventEntity.getId());
                stmt.bindString(2, eventEntity.getStartDate());
                stmt.bindString(3, eventEntity.getEndDate());
                stmt.bindString(4, eventEntity.getTimezone());
                stmt.bindString(5, eventEntity.getPortal());
                // isTicketingConfigured is stored as 1 or 0.
                stmt.bindLong(6, (long) (eventEntity.isTicketingConfigured() ? 1 : 0));
                if (eventEntity.getLogoResourceId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, eventEntity.getLogoResourceId());
                }
                if (eventEntity.getEventType() == null) {
                    stmt.bindNull(8);
                } else {
                    // eventType is a boxed Integer. A null value gives SQL NULL, and any other
                    // value is unboxed and widened to long.
                    stmt.bindLong(8, (long) eventEntity.getEventType().intValue());
                }
                // Parameter 9 repeats the event id for the WHERE clause.
                stmt.bindString(9, eventEntity.getId());
                return;
            case 19:
                EventFlagsEntity eventFlagsEntity = (EventFlagsEntity) obj;
                // The flags row is keyed by eventId, so the same value fills parameter 1 and
                // parameter 3.
                stmt.bindString(1, eventFlagsEntity.getEventId());
                // allowAnnouncements is stored as 1 or 0.
                stmt.bindLong(2, (long) (eventFlagsEntity.getAllowAnnouncements() ? 1 : 0));
                stmt.bindString(3, eventFlagsEntity.getEventId());
                return;
            case 20:
                EventLanguageEntity eventLanguageEntity = (EventLanguageEntity) obj;
                // id, event, language and name are all required here.
                stmt.bindString(1, eventLanguageEntity.getId());
                stmt.bindString(2, eventLanguageEntity.getEvent());
                stmt.bindString(3, eventLanguageEntity.getLanguage());
                stmt.bindString(4, eventLanguageEntity.getName());
                // isDefault and disabled are each stored as 1 or 0.
                stmt.bindLong(5, (long) (eventLanguageEntity.isDefault() ? 1 : 0));
                stmt.bindLong(6, (long) (eventLanguageEntity.getDisabled() ? 1 : 0));
                // Parameter 7 is the WHERE key.
                stmt.bindString(7, eventLanguageEntity.getId());
                return;
            case 21:
                EventMetaEntity eventMetaEntity = (EventMetaEntity) obj;
                // id and event are required; the two resource ids below are nullable.
                stmt.bindString(1, eventMetaEntity.getId());
                stmt.bindString(2, eventMetaEntity.getEvent());
                if (eventMetaEntity.getLogoResourceId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, eventMetaEntity.getLogoResourceId());
                }
                if (eventMetaEntity.getFavIconResourceId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, eventMetaEntity.getFavIconResourceId());
                }
                Boolean enableSessionFeedback = eventMetaEntity.getEnableSessionFeedback();
                // The boxed Boolean maps to three outcomes: null stays null, true becomes 1, and
                // false becomes 0. For example, a value of false binds 0 at parameter 5, while an
                // unset value binds SQL NULL.
                Integer enableSessionFeedbackFlag = enableSessionFeedback == null ? null : (enableSessionFeedback.booleanValue() ? 1 : 0);
                if (enableSessionFeedbackFlag == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, (long) enableSessionFeedbackFlag.intValue());
                }
                // Parameter 6 repeats the id as the WHERE key.
                stmt.bindString(6, eventMetaEntity.getId());
                return;
            case 22:
                EventSocialHandleEntity eventSocialHandleEntity = (EventSocialHandleEntity) obj;
                // id and event are required. Each of the seven handle fields may be null and is
                // checked separately.
                stmt.bindString(1, eventSocialHandleEntity.getId());
                stmt.bindString(2, eventSocialHandleEntity.getEvent());
                if (eventSocialHandleEntity.getTwitter() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, eventSocialHandleEntity.getTwitter());
                }
                if (eventSocialHandleEntity.getFacebook() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, eventSocialHandleEntity.getFacebook());
                }
                if (eventSocialHandleEntity.getLinkedin() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, eventSocialHandleEntity.getLinkedin());
                }
                if (eventSocialHandleEntity.getInstagram() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, eventSocialHandleEntity.getInstagram());
                }
                if (eventSocialHandleEntity.getYoutube() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, eventSocialHandleEntity.getYoutube());
                }
                if (eventSocialHandleEntity.getMedium() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, eventSocialHandleEntity.getMedium());
                }
                if (eventSocialHandleEntity.getTelegram() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, eventSocialHandleEntity.getTelegram());
                }
                // Parameter 10 is the WHERE key.
                stmt.bindString(10, eventSocialHandleEntity.getId());
                return;
            case 23:
                EventTicketClassLookupEntity eventTicketClassLookupEntity = (EventTicketClassLookupEntity) obj;
                // All three lookup fields are bound without null checks.
                stmt.bindString(1, eventTicketClassLookupEntity.getId());
                stmt.bindString(2, eventTicketClassLookupEntity.getEvent());
                stmt.bindString(3, eventTicketClassLookupEntity.getTicketClass());
                // The id is repeated at parameter 4 for the WHERE clause.
                stmt.bindString(4, eventTicketClassLookupEntity.getId());
                return;
            case 24:
                EventTranslationEntity eventTranslationEntity = (EventTranslationEntity) obj;
                // id and event are required; name and description are nullable.
                stmt.bindString(1, eventTranslationEntity.getId());
                stmt.bindString(2, eventTranslationEntity.getEvent());
                if (eventTranslationEntity.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, eventTranslationEntity.getName());
                }
                if (eventTranslationEntity.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, eventTranslationEntity.getDescription());
                }
                // language is bound without a null check, unlike the name and description above
                // it.
                stmt.bindString(5, eventTranslationEntity.getLanguage());
                // Parameter 6 repeats the id as the WHERE key.
                stmt.bindString(6, eventTranslationEntity.getId());
                return;
            case 25:
                EventUserPreferenceEntity eventUserPreferenceEntity = (EventUserPreferenceEntity) obj;
                // id and event are required preference fields.
                stmt.bindString(1, eventUserPreferenceEntity.getId());
                stmt.bindString(2, eventUserPreferenceEntity.getEvent());
                // The three permission flags at parameters 3 to 5 are stored as 1 or 0.
                stmt.bindLong(3, (long) (eventUserPreferenceEntity.getAllowDirectMessage() ? 1 : 0));
                stmt.bindLong(4, (long) (eventUserPreferenceEntity.getAllowOneOnOneMeeting() ? 1 : 0));
                stmt.bindLong(5, (long) (eventUserPreferenceEntity.isProfilePublic() ? 1 : 0));
                stmt.bindString(6, eventUserPreferenceEntity.getUserProfile());
                // meetingDuration is bound directly as an integer, with no null check.
                stmt.bindLong(7, eventUserPreferenceEntity.getMeetingDuration());
                // Parameter 8 is the WHERE key.
                stmt.bindString(8, eventUserPreferenceEntity.getId());
                return;
            case 26:
                ExhibitorEntity exhibitorEntity = (ExhibitorEntity) obj;
                // The first six exhibitor fields are required strings. From description on, fields
                // are null-checked, except logoResource.
                stmt.bindString(1, exhibitorEntity.getId());
                stmt.bindString(2, exhibitorEntity.getEvent());
                stmt.bindString(3, exhibitorEntity.getBoothCategory());
                stmt.bindString(4, exhibitorEntity.getName());
                stmt.bindString(5, exhibitorEntity.getWebsite());
                stmt.bindString(6, exhibitorEntity.getShortDescription());
                if (exhibitorEntity.getDescription() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, exhibitorEntity.getDescription());
                }
                // logoResource is required here, while the banner resource after it is nullable.
                stmt.bindString(8, exhibitorEntity.getLogoResource());
                if (exhibitorEntity.getBannerResource() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, exhibitorEntity.getBannerResource());
                }
                if (exhibitorEntity.getSocialHandles() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, exhibitorEntity.getSocialHandles());
                }
                if (exhibitorEntity.getExhibitorRequestId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, exhibitorEntity.getExhibitorRequestId());
                }
                if (exhibitorEntity.getUploadLogoFileId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, exhibitorEntity.getUploadLogoFileId());
                }
                if (exhibitorEntity.getFormDataLastModifiedTime() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, exhibitorEntity.getFormDataLastModifiedTime());
                }
                // Parameter 14 repeats the exhibitor id for the WHERE clause.
                stmt.bindString(14, exhibitorEntity.getId());
                return;
            case 27:
                ExhibitorLeadEntity exhibitorLeadEntity = (ExhibitorLeadEntity) obj;
                // id and exhibitor are required; boothMember may be NULL.
                stmt.bindString(1, exhibitorLeadEntity.getId());
                stmt.bindString(2, exhibitorLeadEntity.getExhibitor());
                if (exhibitorLeadEntity.getBoothMember() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, exhibitorLeadEntity.getBoothMember());
                }
                // leadRole, leadSource and leadQuality are ints widened to long, with no null
                // check.
                stmt.bindLong(4, (long) exhibitorLeadEntity.getLeadRole());
                stmt.bindLong(5, (long) exhibitorLeadEntity.getLeadSource());
                stmt.bindLong(6, (long) exhibitorLeadEntity.getLeadQuality());
                if (exhibitorLeadEntity.getSiteUserProfile() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, exhibitorLeadEntity.getSiteUserProfile());
                }
                if (exhibitorLeadEntity.getCreatedBy() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, exhibitorLeadEntity.getCreatedBy());
                }
                if (exhibitorLeadEntity.getLastModifiedBy() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, exhibitorLeadEntity.getLastModifiedBy());
                }
                if (exhibitorLeadEntity.getCreatedTime() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, exhibitorLeadEntity.getCreatedTime());
                }
                if (exhibitorLeadEntity.getLastModifiedTime() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, exhibitorLeadEntity.getLastModifiedTime());
                }
                if (exhibitorLeadEntity.getExhibitorComment() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, exhibitorLeadEntity.getExhibitorComment());
                }
                if (exhibitorLeadEntity.getAttendeeId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, exhibitorLeadEntity.getAttendeeId());
                }
                // leadInfo is the last SET value and is bound without a null check, unlike the
                // optional fields before it.
                stmt.bindString(14, exhibitorLeadEntity.getLeadInfo());
                // Parameter 15 is the WHERE key, matching the fifteenth placeholder.
                stmt.bindString(15, exhibitorLeadEntity.getId());
                return;
            case 28:
                ExpoResources expoResources = (ExpoResources) obj;
                // id and event are required; the six remaining resource fields are nullable.
                stmt.bindString(1, expoResources.getId());
                stmt.bindString(2, expoResources.getEvent());
                if (expoResources.getFileName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, expoResources.getFileName());
                }
                if (expoResources.getFileExtn() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, expoResources.getFileExtn());
                }
                if (expoResources.getCreatedBy() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, expoResources.getCreatedBy());
                }
                if (expoResources.getLastModifiedBy() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, expoResources.getLastModifiedBy());
                }
                if (expoResources.getCreatedTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, expoResources.getCreatedTime());
                }
                if (expoResources.getLastModifiedTime() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, expoResources.getLastModifiedTime());
                }
                // Parameter 9 repeats the id for the WHERE clause.
                stmt.bindString(9, expoResources.getId());
                return;
            default:
                // Matches the default SQL: any unlisted kind treats the object as a feedback
                // entity and binds its numeric rowId as the only parameter.
                stmt.bindLong(1, ((FeedbackEntity) obj).getRowId());
                return;
        }
    }
}
