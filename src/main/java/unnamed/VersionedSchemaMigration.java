/*
 * Runs one fixed group of SQLite statements on the given database, chosen by migrationId through a
 * switch. Each statement is run either by its own execSQL call or several at once through
 * SqlStatements.execAll. The groups add columns and create tables and indexes; case 16 also copies
 * rows and case 17 updates them. Ids 16 to 21 and the default work on workspec and tables tied to
 * it; the other ids work on the rest of the schema.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Each instance moves the schema from startVersion to endVersion, which are passed to Migration
 * unchanged. migrationId chooses the statements.
 */
public final class VersionedSchemaMigration extends Migration {
   /**
    * Chosen apart from the start and end versions; nothing here checks that an id suits the
    * versions it is paired with.
    */
   public final int migrationId;

   public VersionedSchemaMigration(int startVersion, int endVersion, int migrationId) {
      super(startVersion, endVersion);
      this.migrationId = migrationId;
   }

   @Override
   public final void migrate(SupportSQLiteDatabase db) {
      // Any id above 22 runs the default statement, so giving such an id its own case changes what
      // that migration does.
      switch (migrationId) {
         case 0:
            // These ADDs have no default, so existing rows read NULL in the new medium and
            // telegram columns.
            SqlStatements.execAll(db, "ALTER TABLE `EventSocialHandle` ADD `medium` TEXT", "ALTER TABLE `EventSocialHandle` ADD `telegram` TEXT", "ALTER TABLE `UserProfile` ADD `medium` TEXT", "ALTER TABLE `UserProfile` ADD `telegram` TEXT");
            return;
         case 1:
            // Without NOT NULL, existing rows read 0, but later writes may still store NULL in
            // isShowLead.
            db.execSQL("ALTER TABLE `UserDetails` ADD `isShowLead` INT DEFAULT 0");
            return;
         case 2:
            SqlStatements.execAll(db, "ALTER TABLE `UserDetails` ADD `isSpeaker` INT DEFAULT 0", "ALTER TABLE `UserDetails` ADD `isBoothMember` INT DEFAULT 0", "ALTER TABLE `UserDetails` ADD `isTeamMember` INT DEFAULT 0", "ALTER TABLE `UserDetails` ADD `isBoothBuyer` INT DEFAULT 0");
            return;
         case 3:
            // IF NOT EXISTS makes this a no-op when a table of that name already exists, even one
            // with different columns.
            db.execSQL("CREATE TABLE IF NOT EXISTS `BoothMembersEntity` (`id` TEXT NOT NULL, `exhibitor` TEXT  NOT NULL, `hasLicense` INT  NOT NULL, `role` INT  NOT NULL, `email` TEXT  NOT NULL, `status` INT NOT NULL, `userProfile` TEXT NOT NULL, `createdBy` TEXT NOT NULL, `lastModifiedBy` TEXT NOT NULL, `createdTime` TEXT NOT NULL, `lastModifiedTime` TEXT NOT NULL, `totalReminders` INT NOT NULL, PRIMARY KEY(`id`))");
            return;
         case 4:
            db.execSQL("ALTER TABLE `EventMeta` ADD `enableSessionFeedback` INT DEFAULT 0");
            return;
         case 5:
            // SQLite requires a non-null default for a NOT NULL column added by ALTER TABLE, so
            // three of these have DEFAULT 0; imgModifiedTime is nullable and needs none.
            SqlStatements.execAll(db, "ALTER TABLE UserProfile ADD COLUMN hasBsAvatar INTEGER NOT NULL DEFAULT 0", "ALTER TABLE UserProfile ADD COLUMN hasIAMPhoto INTEGER NOT NULL DEFAULT 0", "ALTER TABLE UserProfile ADD COLUMN imgModifiedTime INTEGER", "ALTER TABLE UserDetails ADD COLUMN isPurchaser INTEGER NOT NULL DEFAULT 0");
            return;
         case 6:
            db.execSQL("ALTER TABLE Attendee ADD COLUMN attendeeFormData TEXT");
            return;
         case 7:
            db.execSQL("ALTER TABLE UserDetails ADD COLUMN isLicensedExhibitor INTEGER NOT NULL DEFAULT 0");
            return;
         case 8:
            // SQLite's ALTER TABLE adds one column per statement, so the three columns take three
            // calls.
            db.execSQL("ALTER TABLE `Exhibitor` ADD COLUMN `exhibitorRequestId` TEXT");
            db.execSQL("ALTER TABLE `Exhibitor` ADD COLUMN `uploadLogoFileId` TEXT");
            db.execSQL("ALTER TABLE `Exhibitor` ADD COLUMN `formDataLastModifiedTime` TEXT");
            return;
         case 9:
            db.execSQL("ALTER TABLE  `SponsorshipType` ADD `hidden` INTEGER NOT NULL DEFAULT 0");
            return;
         case 10:
            db.execSQL("ALTER TABLE `Ticket` ADD `ticketContainerId` TEXT NOT NULL DEFAULT ''");
            // Existing attendees get status 1, just as isPaymentGatewayConfigured in case 13
            // starts at 1 for existing tickets.
            db.execSQL("ALTER TABLE `Attendee` ADD `status` INTEGER NOT NULL DEFAULT 1");
            return;
         case 11:
            db.execSQL("ALTER TABLE `Attendee` ADD `isCheckedIn` INTEGER NOT NULL DEFAULT 0");
            return;
         case 12:
            // Case 12 first adds three TicketClass columns, then creates each lookup table before
            // the indexes on it. SQLite rejects an index on a table that does not exist yet, so
            // these statements cannot be reordered freely across the calls.
            SqlStatements.execAll(db, "ALTER TABLE `TicketClass` ADD `quantity` INTEGER NOT NULL DEFAULT 0", "ALTER TABLE `TicketClass` ADD `sold` INTEGER NOT NULL DEFAULT 0", "ALTER TABLE `TicketClass` ADD `unlimited` INTEGER NOT NULL DEFAULT 0", "CREATE TABLE IF NOT EXISTS `EventTicketClassLookup` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `ticketClass` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`event`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`ticketClass`) REFERENCES `TicketClass`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // With foreign-key enforcement on, ON DELETE CASCADE removes lookup and registration
            // rows when their Event, Session, TicketClass or UserProfile row is deleted.
            SqlStatements.execAll(db, "CREATE INDEX  IF NOT EXISTS `index_EventTicketClassLookup_event` ON `EventTicketClassLookup` (`event`)", "CREATE INDEX  IF NOT EXISTS `index_EventTicketClassLookup_ticketClass` ON `EventTicketClassLookup` (`ticketClass`)", "CREATE TABLE IF NOT EXISTS `SessionTicketClassLookup` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `session` TEXT NOT NULL, `ticketClass` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`event`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`session`) REFERENCES `Session`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`ticketClass`) REFERENCES `TicketClass`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX  IF NOT EXISTS `index_SessionTicketClassLookup_event` ON `SessionTicketClassLookup` (`event`)");
            SqlStatements.execAll(db, "CREATE INDEX  IF NOT EXISTS `index_SessionTicketClassLookup_session` ON `SessionTicketClassLookup` (`session`)", "CREATE INDEX  IF NOT EXISTS `index_SessionTicketClassLookup_ticketClass` ON `SessionTicketClassLookup` (`ticketClass`)", "CREATE TABLE IF NOT EXISTS `SessionRegistration` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `session` TEXT NOT NULL, `userProfile` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`event`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`session`) REFERENCES `Session`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`userProfile`) REFERENCES `UserProfile`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX  IF NOT EXISTS `index_SessionRegistration_event` ON `SessionRegistration` (`event`)");
            db.execSQL("CREATE INDEX  IF NOT EXISTS `index_SessionRegistration_session` ON `SessionRegistration` (`session`)");
            db.execSQL("CREATE INDEX  IF NOT EXISTS `index_SessionRegistration_userProfile` ON `SessionRegistration` (`userProfile`)");
            return;
         case 13:
            db.execSQL("ALTER TABLE `Ticket` ADD `isPaymentGatewayConfigured` INTEGER NOT NULL DEFAULT 1");
            return;
         case 14:
            // Both foreign keys cascade on delete, so removing an Event or Portal row removes its
            // EventAlbum rows when enforcement is on.
            db.execSQL("CREATE TABLE IF NOT EXISTS `EventAlbum` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `portal` TEXT NOT NULL, `isAttendeeUploadAllowed` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`event`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`portal`) REFERENCES `Portal`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            return;
         case 15:
            db.execSQL("ALTER TABLE `UserProfile` ADD `instagram` TEXT");
            return;
         case 16:
            // SystemIdInfo is created and filled from alarmInfo, renaming alarm_id to system_id,
            // before alarmInfo is dropped; reversing these steps loses the rows. OR IGNORE then
            // skips any worktag row that would break a constraint.
            SqlStatements.execAll(db, "CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )", "INSERT INTO SystemIdInfo(work_spec_id, system_id) SELECT work_spec_id, alarm_id AS system_id FROM alarmInfo", "DROP TABLE IF EXISTS alarmInfo", "INSERT OR IGNORE INTO worktag(tag, work_spec_id) SELECT worker_class_name AS tag, id AS work_spec_id FROM workspec");
            return;
         case 17:
            // Only rows whose state is not 2, 3 or 5, whose schedule_requested_at is -1 and whose
            // interval_duration is nonzero change. A row with state 0, -1 and interval 900000
            // becomes 0, while one with interval 0 stays -1.
            db.execSQL("UPDATE workspec SET schedule_requested_at=0 WHERE state NOT IN (2, 3, 5) AND schedule_requested_at=-1 AND interval_duration<>0");
            return;
         case 18:
            // Both new columns default to -1, which is also the value existing rows receive.
            db.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1");
            db.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1");
            return;
         case 19:
            db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            return;
         case 20:
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec` (`period_start_time`)");
            return;
         case 21:
            db.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
            return;
         case 22:
            // url is the primary key, so each url has at most one row; data may be NULL.
            db.execSQL("CREATE TABLE IF NOT EXISTS `WebCache` (`url` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`url`))");
            return;
         default:
            // Negative ids also reach this default.
            db.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0");
      }
   }
}
