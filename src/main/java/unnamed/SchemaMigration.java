/*
 * Upgrades the SQLite schema of a Room database by running the fixed set of SQL statements for one
 * numbered step. Each instance pairs the start and end versions, which Room uses to pick
 * migrations, with a step number, and migrate switches on that number to choose what to run. Steps
 * that only add a column use ALTER TABLE ADD. Steps that change a column's type or nullability, or
 * drop columns, rebuild the table instead: they create a new table, copy the rows, drop the old
 * table and rename. Statements inside a step must run in the order written, because later ones
 * read tables, columns or names that earlier ones create, rename or drop.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Besides the two versions held by the Migration base class, the only state is the final step
 * number, so migrate always does the same work for a given instance.
 */
public final class SchemaMigration extends Migration {

    // Selects which schema change this migration applies.
    public final int step;

    /**
     * The step is not checked against the version pair or against a range: any int is accepted,
     * and a value outside 0 to 28 runs the default branch.
     */
    public SchemaMigration(int startVersion, int endVersion, int step) {
        // The Java language requires the superclass constructor call to come first, so the
        // versions are stored before step is set.
        super(startVersion, endVersion);
        this.step = step;
    }

    /**
     * Runs the statements for this step on the database Room passes in. Any SQL error is thrown
     * out of this method, and statements that already ran are not undone here.
     */
    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // Each case is independent and has no fall-through. A step touches only the tables named
        // in its statements, so it relies on those tables and columns already existing in the
        // database being upgraded.
        switch (step) {
            case 0: 
                // SQLite rejects adding a NOT NULL column without a non-null default, so DEFAULT 0
                // is required, and every existing row reads 0.
                db.execSQL("ALTER TABLE AppticsUserInfo ADD COLUMN fromOldSDK INTEGER NOT NULL DEFAULT 0");
                break;
            case 1: 
                // SQLite's ALTER TABLE adds one column per statement, so each of the three tables
                // gets its own call. Existing rows in all three read 0.
                db.execSQL("ALTER TABLE EngagementStats ADD COLUMN sessionStartTime INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE CrashStats ADD COLUMN sessionStartTime INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE NonFatalStats ADD COLUMN sessionStartTime INTEGER NOT NULL DEFAULT 0");
                break;
            case 2: 
                // Both columns are NOT NULL, so each needs the DEFAULT ''. Existing user rows get
                // an empty orgId and an empty appticsOrgId.
                db.execSQL("ALTER TABLE AppticsUserInfo ADD COLUMN orgId TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE AppticsUserInfo ADD COLUMN appticsOrgId TEXT NOT NULL DEFAULT ''");
                break;
            case 3: 
                db.execSQL("ALTER TABLE CrashStats ADD COLUMN isJsCrash INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE NonFatalStats ADD COLUMN isJsException INTEGER NOT NULL DEFAULT 0");
                break;
            case 4: 
                // SQLite cannot drop or retype columns with ALTER, so both tables are rebuilt.
                // Renaming first frees the original names, which means CREATE IF NOT EXISTS really
                // creates the new tables. Any column not in the new definitions is left behind,
                // for example isJsCrash and isJsException from step 3.
                execSQL(db,
                "ALTER TABLE CrashStats RENAME TO temp_CrashStats",
                "ALTER TABLE NonFatalStats RENAME TO temp_NonFatalStats",
                "CREATE TABLE IF NOT EXISTS `CrashStats` (`deviceRowId` INTEGER NOT NULL, `userRowId` INTEGER NOT NULL, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `crashJson` TEXT NOT NULL, `syncFailedCounter` INTEGER NOT NULL, `sessionStartTime` INTEGER NOT NULL)",
                "CREATE TABLE IF NOT EXISTS `NonFatalStats` (`deviceRowId` INTEGER NOT NULL, `userRowId` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nonFatalJson` TEXT NOT NULL, `syncFailedCounter` INTEGER NOT NULL, `sessionStartTime` INTEGER NOT NULL)");
                // The copy has to run after the new tables exist and before the temp tables are
                // dropped. rowId is copied explicitly, so existing primary keys keep their values,
                // and AUTOINCREMENT continues from the highest of them.
                execSQL(db,
                "INSERT INTO `CrashStats` (`deviceRowId`, `userRowId`, `rowId`, `crashJson`, `syncFailedCounter`, `sessionStartTime`) SELECT `deviceRowId`, `userRowId`, `rowId`, `crashJson`, `syncFailedCounter`, `sessionStartTime` FROM temp_CrashStats",
                "INSERT INTO `NonFatalStats`(`deviceRowId`,`userRowId`,`sessionId`,`rowId`, `nonFatalJson`, `syncFailedCounter`, `sessionStartTime`) SELECT `deviceRowId`,`userRowId`,`sessionId`, `rowId`, `nonFatalJson`, `syncFailedCounter`,`sessionStartTime` FROM temp_NonFatalStats",
                "DROP TABLE temp_CrashStats",
                "DROP TABLE temp_NonFatalStats");
                
                // ANRStats is new, so there is nothing to copy. It starts empty with the same sync
                // columns as the two rebuilt tables.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ANRStats` (`deviceRowId` INTEGER NOT NULL, `userRowId` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `anrJson` TEXT NOT NULL, `syncFailedCounter` INTEGER NOT NULL, `sessionStartTime` INTEGER NOT NULL)");
                break;
            case 5: 
                // PNStats is created new. AppticsUserInfo is rebuilt to add isCustomerTracked and
                // a unique index on (userId, orgId). The index is built on the empty new table, so
                // it cannot fail here even if the old rows contain duplicate pairs.
                execSQL(db,
                "CREATE TABLE IF NOT EXISTS `PNStats` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceRowId` INTEGER NOT NULL, `isAnon` INTEGER NOT NULL, `status` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `notificationId` INTEGER NOT NULL, `syncFailedCounter` INTEGER NOT NULL)",
                "ALTER TABLE AppticsUserInfo RENAME TO temp_AppticsUserInfo",
                "CREATE TABLE IF NOT EXISTS `AppticsUserInfo` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `appVersionId` TEXT NOT NULL, `isCurrent` INTEGER NOT NULL, `appticsUserId` TEXT NOT NULL, `orgId` TEXT NOT NULL, `appticsOrgId` TEXT NOT NULL, `fromOldSDK` INTEGER NOT NULL, `isCustomerTracked` INTEGER NOT NULL)",
                "CREATE UNIQUE INDEX index_AppticsUserInfo_userId_orgId ON `AppticsUserInfo` (`userId`, `orgId`)");
                // OR IGNORE skips any row that would break the new unique index. If two old rows
                // share userId 'u' and orgId '', the first one inserted is kept and the second is
                // dropped. isCustomerTracked is not read from the old table: every copied row is
                // set to the literal 1.
                db.execSQL("INSERT OR IGNORE INTO `AppticsUserInfo` (`rowId`, `userId`, `appVersionId`, `isCurrent`, `appticsUserId`, `orgId`, `appticsOrgId`, `fromOldSDK`, `isCustomerTracked`) SELECT `rowId`, `userId`, `appVersionId`, `isCurrent`, `appticsUserId`, `orgId`, `appticsOrgId`, `fromOldSDK`, 1 FROM temp_AppticsUserInfo");
                // This must come after the copy, because the INSERT reads from the temp table.
                db.execSQL("DROP TABLE temp_AppticsUserInfo");
                break;
            case 6:
                // The column is nullable and has no default, so existing rows read NULL and no
                // DEFAULT clause is needed.
                db.execSQL("ALTER TABLE AppticsUserInfo ADD COLUMN userProperties TEXT");
                break;
            case 7:
                // Twelve ADD COLUMN statements are split into three groups of four, and the groups
                // run in the order written. Each new column is NOT NULL DEFAULT 0, so every
                // existing row in EngagementStats, ANRStats, CrashStats and NonFatalStats starts
                // with 0 in all three fields.
                execSQL(db,
                "ALTER TABLE EngagementStats ADD COLUMN retryCount INTEGER NOT NULL DEFAULT 0",
                "ALTER TABLE EngagementStats ADD COLUMN firstAttemptTimestamp INTEGER NOT NULL DEFAULT 0",
                "ALTER TABLE EngagementStats ADD COLUMN lastAttemptTimestamp INTEGER NOT NULL DEFAULT 0",
                "ALTER TABLE ANRStats ADD COLUMN retryCount INTEGER NOT NULL DEFAULT 0");
                execSQL(db,
                "ALTER TABLE ANRStats ADD COLUMN firstAttemptTimestamp INTEGER NOT NULL DEFAULT 0",
                "ALTER TABLE ANRStats ADD COLUMN lastAttemptTimestamp INTEGER NOT NULL DEFAULT 0",
                "ALTER TABLE CrashStats ADD COLUMN retryCount INTEGER NOT NULL DEFAULT 0",
                "ALTER TABLE CrashStats ADD COLUMN firstAttemptTimestamp INTEGER NOT NULL DEFAULT 0");
                execSQL(db,
                "ALTER TABLE CrashStats ADD COLUMN lastAttemptTimestamp INTEGER NOT NULL DEFAULT 0",
                "ALTER TABLE NonFatalStats ADD COLUMN retryCount INTEGER NOT NULL DEFAULT 0",
                "ALTER TABLE NonFatalStats ADD COLUMN firstAttemptTimestamp INTEGER NOT NULL DEFAULT 0",
                "ALTER TABLE NonFatalStats ADD COLUMN lastAttemptTimestamp INTEGER NOT NULL DEFAULT 0");
                break;
            case 8:
                // The index is dropped first because an index keeps its name when its table is
                // renamed. Without that, the CREATE UNIQUE INDEX below would hit a name already in
                // use. The rebuild adds userProperties to the declared table.
                execSQL(db,
                "DROP INDEX IF EXISTS index_AppticsUserInfo_userId_orgId",
                "ALTER TABLE AppticsUserInfo RENAME TO temp_AppticsUserInfo",
                "CREATE TABLE IF NOT EXISTS `AppticsUserInfo` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `appVersionId` TEXT NOT NULL, `isCurrent` INTEGER NOT NULL, `appticsUserId` TEXT NOT NULL, `orgId` TEXT NOT NULL, `appticsOrgId` TEXT NOT NULL, `fromOldSDK` INTEGER NOT NULL, `isCustomerTracked` INTEGER NOT NULL, `userProperties` TEXT)",
                "CREATE UNIQUE INDEX index_AppticsUserInfo_userId_orgId ON `AppticsUserInfo` (`userId`, `orgId`)");
                // userProperties, added in step 6, and isCustomerTracked are copied through, and
                // duplicate (userId, orgId) pairs are dropped as in step 5.
                db.execSQL("INSERT OR IGNORE INTO `AppticsUserInfo` (`rowId`, `userId`, `appVersionId`, `isCurrent`, `appticsUserId`, `orgId`, `appticsOrgId`, `fromOldSDK`, `isCustomerTracked`, `userProperties`) SELECT `rowId`, `userId`, `appVersionId`, `isCurrent`, `appticsUserId`, `orgId`, `appticsOrgId`, `fromOldSDK`, `isCustomerTracked`, `userProperties` FROM temp_AppticsUserInfo");
                // Removes the renamed original only after the INSERT above has read from it.
                db.execSQL("DROP TABLE temp_AppticsUserInfo");
                break;
            case 9:
                // SQLite treats the COLUMN keyword as optional in ALTER TABLE ADD. The new column
                // is nullable, so existing Track rows get NULL color.
                db.execSQL("ALTER TABLE `Track` ADD `color` INTEGER");
                break;
            case 10:
                // Builds the new table under a Backup name, copies into it, drops the original and
                // then renames, so no data is lost between the steps. Index names do not change on
                // rename, so the event index on the final PublicUserProfile keeps the name
                // index_PublicUserProfileBackup_event.
                execSQL(db,
                "CREATE TABLE IF NOT EXISTS `PublicUserProfileBackup` (`id` TEXT NOT NULL, `name` TEXT, `avatar` TEXT NOT NULL, `isIAMProfilePhotoViewPublic` INTEGER NOT NULL, `zuid` TEXT, `portal` TEXT NOT NULL, `event` TEXT NOT NULL, `role` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`event`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_PublicUserProfileBackup_event` ON `PublicUserProfileBackup` (`event`)",
                "INSERT INTO `PublicUserProfileBackup`(id,name,avatar,isIAMProfilePhotoViewPublic,zuid,portal,event,role)  SELECT id,name,avatar,isIAMProfilePhotoViewPublic,zuid,portal,event,role FROM `PublicUserProfile`",
                "DROP TABLE `PublicUserProfile`");
                // The rename must come after the DROP, because the target name is taken until the
                // original table is gone.
                db.execSQL("ALTER TABLE `PublicUserProfileBackup` RENAME TO `PublicUserProfile`");
                break;
            case 11:
                // Nullable with no default, so existing Venue rows read NULL searchQuery.
                db.execSQL("ALTER TABLE `Venue` ADD `searchQuery` TEXT");
                break;
            case 12:
                // Likewise nullable, so existing Venue rows read NULL source.
                db.execSQL("ALTER TABLE `Venue` ADD `source` INTEGER");
                break;
            case 13:
                // Rebuilds Hotel to the listed columns, and only those columns are copied. Each
                // table uses the same order: create the backup, copy, drop, rename. As in step 10,
                // the index keeps its Backup name after the rename.
                execSQL(db,
                "CREATE TABLE IF NOT EXISTS `HotelBackup` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `rating` REAL NOT NULL, `distance` INTEGER NOT NULL, `websiteUrl` TEXT, `groupCode` TEXT, `createdTime` TEXT, `hotelImageResourceId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`event`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_HotelBackup_event` ON `HotelBackup` (`event`)",
                "INSERT INTO `HotelBackup`(id,event,rating,distance,websiteUrl,groupCode,createdTime,hotelImageResourceId)  SELECT id,event,rating,distance,websiteUrl,groupCode,createdTime,hotelImageResourceId FROM `Hotel`",
                "DROP TABLE `Hotel`");
                // The Venue copy reads searchQuery and source, the columns that steps 11 and 12
                // add. If either is missing, the INSERT fails with no such column, and Venue is
                // left alone while Hotel has already been replaced.
                execSQL(db,
                "ALTER TABLE `HotelBackup` RENAME TO `Hotel`",
                "CREATE TABLE IF NOT EXISTS `VenueBackup` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `zipcode` TEXT, `country` TEXT, `countryName` TEXT, `imageResourceId` TEXT, `searchQuery` TEXT, `source` INTEGER , PRIMARY KEY(`id`), FOREIGN KEY(`event`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_VenueBackup_event` ON `VenueBackup` (`event`)",
                "INSERT INTO `VenueBackup`(id,event,zipcode,country,countryName,imageResourceId,searchQuery,source)  SELECT id,event,zipcode,country,countryName,imageResourceId,searchQuery,source FROM `Venue`");
                // Venue is dropped only after the copy into VenueBackup has finished, and the
                // rename then takes over the freed name.
                db.execSQL("DROP TABLE `Venue`");
                db.execSQL("ALTER TABLE `VenueBackup` RENAME TO `Venue`");
                break;
            case 14:
                // A standalone table with no foreign key. Step 21 drops it again.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BaiduMap` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, PRIMARY KEY(`id`) )");
                break;
            case 15:
                // customFormProto is a nullable BLOB. Each row is tied to an Event and is deleted
                // with it through ON DELETE CASCADE.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CustomFormProto` (`formLookupId` TEXT NOT NULL, `event` TEXT NOT NULL, `customFormProto` BLOB, PRIMARY KEY(`formLookupId`), FOREIGN KEY(`event`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_CustomFormProto_event` ON `CustomFormProto` (`event`)");
                break;
            case 16:
                // There is no IF EXISTS here, so this step fails if eventMember is absent. Any
                // rows in that table are discarded, not copied.
                db.execSQL("DROP TABLE eventMember");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Speaker` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `role` TEXT NOT NULL, `status` INTEGER NOT NULL, `featured` INTEGER NOT NULL,userProfile TEXT NOT NULL, joinedOn TEXT,addedOn TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`event`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Without IF NOT EXISTS, this statement fails if index_Speaker_event already
                // exists.
                db.execSQL("CREATE  INDEX `index_Speaker_event` ON `Speaker` (`event`)");
                break;
            case 17:
                // Drops SessionStatus and creates SessionsStatus, which has a different name.
                // SessionsStatus is created before SessionEngagement because SessionEngagement has
                // a foreign key that refers to it.
                execSQL(db,
                "DROP TABLE SessionStatus",
                "CREATE TABLE IF NOT EXISTS `SessionsStatus` (`id` TEXT NOT NULL, `status` TEXT , PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `Session`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                "CREATE TABLE IF NOT EXISTS `SessionEngagement` (`id` TEXT NOT NULL, `session` TEXT NOT NULL,`serviceId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`session`) REFERENCES `SessionsStatus`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                "CREATE TABLE IF NOT EXISTS `EventSessionEngagement` (`id` TEXT NOT NULL, `event` TEXT NOT NULL,`serviceId` INTEGER NOT NULL,`extraData` TEXT , PRIMARY KEY(`id`), FOREIGN KEY(`event`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        
                // Adds nullable latitude and longitude to both tables that step 13 rebuilt.
                // Existing rows get NULL.
                execSQL(db,
                "ALTER TABLE `Hotel` ADD `latitude` TEXT ",
                "ALTER TABLE `Hotel` ADD  `longitude` TEXT",
                "ALTER TABLE `Venue` ADD  `latitude` TEXT",
                "ALTER TABLE `Venue` ADD  `longitude` TEXT");
                break;
            case 18:
                // Drops the three tables that step 17 creates. None of the DROPs has IF EXISTS, so
                // each table must be present. It also adds a nullable logoResourceId to Event.
                execSQL(db,
                "DROP TABLE SessionsStatus",
                "DROP TABLE SessionEngagement",
                "DROP TABLE EventSessionEngagement",
                "ALTER TABLE `Event` ADD `logoResourceId` TEXT ");
                        
                // VisitedEvents has two foreign keys, so deleting either the Event or the Portal a
                // row points to deletes that row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `VisitedEvents` (`primaryKey` TEXT NOT NULL, `eventId` TEXT NOT NULL, `portalId` TEXT NOT NULL, `defLanguageId` TEXT NOT NULL, `selectedLanguageId` TEXT, `siteProto` BLOB, `themeProto` BLOB ,`protoDbVersion` TEXT NOT NULL, `selectedLanguage` TEXT, PRIMARY KEY(`primaryKey`), FOREIGN KEY(`eventId`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`portalId`) REFERENCES `Portal`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // One index per foreign-key column, eventId here and portalId next. This mirrors
                // the index-per-foreign-key layout used by the other tables in this class.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_VisitedEvents_eventId` ON `VisitedEvents` (`eventId`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_VisitedEvents_portalId` ON `VisitedEvents` (`portalId`)");
                break;
            case 19:
                db.execSQL("CREATE TABLE IF NOT EXISTS `Webinar` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `link` TEXT, `webinarNumber` TEXT, `webinarSettings` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`event`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE  INDEX `index_Webinar_event` ON `Webinar` (`event`)");
                // The DEFAULT 1 means every existing SponsorshipSetting row gets 1 rather than 0.
                db.execSQL("ALTER TABLE `SponsorshipSetting` ADD `enableSponsorRequest` INTEGER NOT NULL DEFAULT 1");
                break;
            case 20:
                // A standalone lookup table with no foreign key and no rows copied into it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Timezone` (`id` TEXT NOT NULL, `value` TEXT NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`id`) )");
                break;
            case 21: 
                // Removes the table that step 14 creates, together with all of its rows.
                db.execSQL("DROP TABLE BaiduMap");
                break;
            case 22:
                // Creates two new tables and adds a nullable status to Session. It then begins the
                // Sponsor rebuild, which the next group finishes.
                execSQL(db,
                "CREATE TABLE IF NOT EXISTS `OnAirRoomMember` (`id` TEXT NOT NULL, `profileId` TEXT NOT NULL, `name` TEXT, `avatar` TEXT, `designation` TEXT, `isPinned` INTEGER NOT NULL, `createdTime` TEXT, `ruId` TEXT NOT NULL, `confRole` INTEGER NOT NULL, `hasImage` INTEGER NOT NULL, `roomRun` TEXT NOT NULL,`isActive` INTEGER , PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `JoinSessionDetailEntity` (`profileId` TEXT NOT NULL, `crId` INTEGER NOT NULL, `rDet` TEXT NOT NULL, `domain` TEXT NOT NULL, `moduleId` TEXT NOT NULL, `ruId` TEXT NOT NULL, `id` TEXT NOT NULL, `token` TEXT NOT NULL, `confRole` TEXT NOT NULL,`audioState` INTEGER NOT NULL, `videoState` INTEGER NOT NULL,`allowedAccess` INTEGER NOT NULL,`requestedAccess` INTEGER NOT NULL, `rType` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                "ALTER TABLE `Session` ADD `status` INTEGER",
                "CREATE TABLE IF NOT EXISTS `SponsorBackup` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `sponsorshipType` TEXT, `companyName` TEXT NOT NULL, `index` INTEGER NOT NULL, `websiteUrl` TEXT, `logoUrl` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`event`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // The column named index is backquoted because INDEX is an SQL keyword. The rename
                // runs last, after the original Sponsor is dropped.
                execSQL(db,
                "CREATE INDEX IF NOT EXISTS `index_SponsorBackup_event` ON `SponsorBackup` (`event`)",
                "INSERT INTO `SponsorBackup`(id,event,sponsorshipType,companyName,`index`,websiteUrl,logoUrl)  SELECT id,event,sponsorshipType,companyName,`index`,websiteUrl,logoUrl FROM `Sponsor`",
                "DROP TABLE `Sponsor`",
                "ALTER TABLE `SponsorBackup` RENAME TO `Sponsor`");
                // EventAlbum is dropped outright, so its rows are discarded.
                db.execSQL("DROP TABLE `EventAlbum`");
                // This runs after the rename, so userProfile lands on the rebuilt Sponsor table.
                // Existing sponsors get NULL.
                db.execSQL("ALTER TABLE `Sponsor` ADD `userProfile` TEXT ");
                break;
            case 23:
                // The rebuild makes moduleId, ruId and token nullable. The INSERT lists columns in
                // a different order from the CREATE, which works because columns are matched by
                // name, not position.
                execSQL(db,
                "CREATE TABLE IF NOT EXISTS `JoinSessionDetailEntityBackup` (`profileId` TEXT NOT NULL, `crId` INTEGER NOT NULL, `rDet` TEXT NOT NULL, `domain` TEXT NOT NULL, `moduleId` TEXT, `ruId` TEXT, `id` TEXT NOT NULL, `token` TEXT, `confRole` TEXT NOT NULL,`audioState` INTEGER NOT NULL, `videoState` INTEGER NOT NULL,`allowedAccess` INTEGER NOT NULL,`requestedAccess` INTEGER NOT NULL, `rType` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                "INSERT INTO `JoinSessionDetailEntityBackup`(id,profileId,crId,rDet,domain,moduleId,ruId,token,confRole,audioState,videoState,allowedAccess,requestedAccess,rType)  SELECT id,profileId,crId,rDet,domain,moduleId,ruId,token,confRole,audioState,videoState,allowedAccess,requestedAccess,rType FROM `JoinSessionDetailEntity`",
                "DROP TABLE `JoinSessionDetailEntity`",
                "ALTER TABLE `JoinSessionDetailEntityBackup` RENAME TO `JoinSessionDetailEntity`");
                // Creates Exhibitor and starts the OnAirRoomMember rebuild, which makes roomRun
                // nullable. isActive is not in the INSERT column list, so every copied member row
                // has NULL isActive.
                execSQL(db,
                "CREATE TABLE IF NOT EXISTS `Exhibitor` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `boothCategory` TEXT NOT NULL, `name` TEXT NOT NULL, `website` TEXT NOT NULL, `shortDescription` TEXT NOT NULL, `description` TEXT, `logoResource` TEXT NOT NULL, `bannerResource` TEXT, `socialHandles` TEXT,PRIMARY KEY(`id`), FOREIGN KEY(`event`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                "CREATE  INDEX `index_Exhibitor_event` ON `Exhibitor` (`event`)",
                "CREATE TABLE IF NOT EXISTS `OnAirRoomMemberBackup` (`id` TEXT NOT NULL, `profileId` TEXT NOT NULL, `name` TEXT, `avatar` TEXT, `designation` TEXT, `isPinned` INTEGER NOT NULL, `createdTime` TEXT, `ruId` TEXT NOT NULL, `confRole` INTEGER NOT NULL, `hasImage` INTEGER NOT NULL, `roomRun` TEXT,`isActive` INTEGER , PRIMARY KEY(`id`))",
                "INSERT INTO `OnAirRoomMemberBackup`(id,profileId,name,avatar,designation,isPinned,createdTime,ruId,confRole,hasImage,roomRun)  SELECT id,profileId,name,avatar,designation,isPinned,createdTime,ruId,confRole,hasImage,roomRun FROM `OnAirRoomMember`");
                // The original table can be dropped only after OnAirRoomMemberBackup has been
                // filled.
                db.execSQL("DROP TABLE `OnAirRoomMember`");
                db.execSQL("ALTER TABLE `OnAirRoomMemberBackup` RENAME TO `OnAirRoomMember`");
                break;
            case 24:
                // Creates four tables with no foreign keys. Columns typed INT get SQLite's integer
                // affinity, the same as INTEGER.
                execSQL(db,
                "CREATE TABLE IF NOT EXISTS `ExhibitorLeadEntity` (`id` TEXT NOT NULL, `exhibitor` TEXT NOT NULL, `boothMember` TEXT , `leadRole` INT NOT NULL, `leadSource` TEXT, `leadQuality` TEXT, `siteUserProfile` TEXT NOT NULL, `createdBy` TEXT, `lastModifiedBy` TEXT ,`createdTime` TEXT , `lastModifiedTime` TEXT, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `ExpoResourceEntity` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `fileName` TEXT , `fileExtn` TEXT , `hasPreview` INT NOT NULL, `hasThumbnail` INT NOT NULL, `createdBy` TEXT, `lastModifiedBy` TEXT ,`createdTime` TEXT , `lastModifiedTime` TEXT, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `BoothMaterialEntity` (`id` TEXT NOT NULL, `exhibitor` TEXT NOT NULL, `resource` TEXT , `title` TEXT , `materialType` INT NOT NULL, `createdBy` TEXT, `lastModifiedBy` TEXT ,`createdTime` TEXT , `lastModifiedTime` TEXT, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `InterestedExhibitorEntity` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `exhibitor` TEXT , `createdBy` TEXT ,`createdTime` TEXT , PRIMARY KEY(`id`))");
                // eventType is nullable with DEFAULT 0. Existing events read 0, and a later
                // explicit NULL is still allowed.
                execSQL(db,
                "CREATE TABLE IF NOT EXISTS `ProfileMeta` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `avatar` TEXT , `name` TEXT ,`designation` TEXT ,`hasImage` INT NOT NULL,`skills` TEXT ,`description` TEXT,`facebook` TEXT,`instagram` TEXT,`linkedin` TEXT,`twitter` TEXT,`youtube` TEXT,`telegram` TEXT,`medium` TEXT, `isUpdated` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`event`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                "CREATE TABLE IF NOT EXISTS `DirectChat` (`id` TEXT NOT NULL, `channelId` TEXT NOT NULL, `event` TEXT NOT NULL , `userProfile` TEXT NOT NULL ,`wmsChatId` TEXT NOT NULL , `createdBy` TEXT, `lastModifiedBy` TEXT ,`createdTime` TEXT , `lastModifiedTime` TEXT , PRIMARY KEY(`id`))",
                "ALTER TABLE `Event` ADD `eventType` INTEGER DEFAULT 0",
                "ALTER TABLE `PortalEventMeta` ADD `domainName` TEXT ");
                // Adds nullable TEXT columns to PortalEventMeta, one per statement. The group is
                // continued by the single call after it.
                execSQL(db,
                "ALTER TABLE `PortalEventMeta` ADD `eventKey` TEXT ",
                "ALTER TABLE `PortalEventMeta` ADD `themeCode` TEXT ",
                "ALTER TABLE `PortalEventMeta` ADD `logoResourceId` TEXT",
                "ALTER TABLE `PortalEventMeta` ADD `siteResourceId` TEXT ");
                // The last of the PortalEventMeta columns in this step. It is also nullable, so
                // existing rows read NULL.
                db.execSQL("ALTER TABLE `PortalEventMeta` ADD `tileImageResourceId` TEXT");
                break;
            case 25:
                // Creates four tables for appointments, preferences and availability, each keyed
                // by a TEXT id. None declares a foreign key.
                execSQL(db,
                "CREATE TABLE IF NOT EXISTS `AppointmentSlot` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `dayIndex` INTEGER NOT NULL, `startTime` TEXT, `duration` TEXT, `status` INTEGER, `appointmentType` TEXT, `userProfile` TEXT ,`createdTime` TEXT , `lastModifiedTime` TEXT, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `UserAppointment` (`id` TEXT NOT NULL, `appointmentSlot` TEXT NOT NULL, `roomRun` TEXT , `userProfile` TEXT NOT NULL, `lastModifiedBy` TEXT ,`createdTime` TEXT , `lastModifiedTime` TEXT, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `EventUserPreference` (`id` TEXT NOT NULL,`event` TEXT NOT NULL,  `allowDirectMessage` INTEGER NOT NULL, `allowOneOnOneMeeting` INTEGER NOT NULL, `isProfilePublic` INTEGER NOT NULL, `userProfile` TEXT NOT NULL, meetingDuration INTEGER NOT NULL,PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `UserMeetingAvailability` (`id` TEXT NOT NULL, `dayIndex` INTEGER NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `userProfile` TEXT NOT NULL, lastModifiedBy TEXT, createdTime TEXT, lastModifiedTime TEXT, PRIMARY KEY(`id`))");
                break;
            case 26:
                // leadInfo and exhibitorComment are added before the rebuild because the copy
                // below reads them. Existing rows get an empty leadInfo.
                execSQL(db,
                "ALTER TABLE `ExhibitorLeadEntity` ADD `leadInfo` TEXT NOT NULL DEFAULT ''",
                "ALTER TABLE `UserDetails` ADD `exhibitorId` TEXT",
                "ALTER TABLE `ExhibitorLeadEntity` ADD `exhibitorComment` TEXT",
                "CREATE TABLE IF NOT EXISTS `ExhibitorLeadEntityBackup` (`id` TEXT NOT NULL, `exhibitor` TEXT NOT NULL, `boothMember` TEXT , `leadRole` INT NOT NULL, `leadSource` INT NOT NULL, `leadQuality` INT NOT NULL, `siteUserProfile` TEXT, `createdBy` TEXT, `lastModifiedBy` TEXT ,`createdTime` TEXT , `lastModifiedTime` TEXT,`leadInfo` TEXT NOT NULL,`exhibitorComment` TEXT, PRIMARY KEY(`id`))");
                // leadSource and leadQuality move from nullable TEXT to INT NOT NULL, so a NULL in
                // either is copied as 0, the entity's default. Text that reads as an integer, such
                // as '3', is stored as the integer 3 under the column's affinity. siteUserProfile
                // becomes nullable.
                execSQL(db,
                "INSERT INTO `ExhibitorLeadEntityBackup`(id,exhibitor,boothMember,leadRole,leadSource,leadQuality,siteUserProfile,createdBy,lastModifiedBy,createdTime,lastModifiedTime,leadInfo,exhibitorComment)  SELECT id,exhibitor,boothMember,leadRole,IFNULL(leadSource,0),IFNULL(leadQuality,0),siteUserProfile,createdBy,lastModifiedBy,createdTime,lastModifiedTime,leadInfo,exhibitorComment FROM `ExhibitorLeadEntity`",
                "DROP TABLE `ExhibitorLeadEntity`",
                "ALTER TABLE `ExhibitorLeadEntityBackup` RENAME TO `ExhibitorLeadEntity`",
                "ALTER TABLE `ProfileMeta` ADD `isActiveInVc` INTEGER");
                break;
            case 27:
                // Nullable, so existing leads read NULL attendeeId.
                db.execSQL("ALTER TABLE `ExhibitorLeadEntity` ADD `attendeeId` TEXT ");
                break;
            case 28:
                // This index is created on the old ProfileMeta and is dropped along with that
                // table below. The rebuilt table's event index keeps the name
                // index_ProfileMetaBackup_event after the rename.
                execSQL(db,
                "CREATE INDEX IF NOT EXISTS `index_ProfileMeta_event` ON `ProfileMeta` (`event`)",
                "CREATE TABLE IF NOT EXISTS `ProfileMetaBackup` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `avatar` TEXT , `name` TEXT ,`designation` TEXT ,`skills` TEXT ,`description` TEXT,`facebook` TEXT,`instagram` TEXT,`linkedin` TEXT,`twitter` TEXT,`youtube` TEXT,`telegram` TEXT,`medium` TEXT, `isUpdated` INTEGER,`isActiveInVc` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`event`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_ProfileMetaBackup_event` ON `ProfileMetaBackup` (`event`)",
                "INSERT INTO `ProfileMetaBackup`(id,event,avatar,name,designation,skills,description,facebook,instagram,linkedin,twitter,youtube,telegram,medium,isUpdated,isActiveInVc)  SELECT id,event,avatar,name,designation,skills,description,facebook,instagram,linkedin,twitter,youtube,telegram,medium,isUpdated,isActiveInVc FROM `ProfileMeta`");
                // hasImage is not in ProfileMetaBackup, and hasPreview and hasThumbnail are not in
                // ExpoResourceEntityBackup, so those columns and their values are gone after this
                // step.
                execSQL(db,
                "DROP TABLE `ProfileMeta`",
                "ALTER TABLE `ProfileMetaBackup` RENAME TO `ProfileMeta`",
                "CREATE TABLE IF NOT EXISTS `ExpoResourceEntityBackup` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `fileName` TEXT , `fileExtn` TEXT , `createdBy` TEXT, `lastModifiedBy` TEXT ,`createdTime` TEXT , `lastModifiedTime` TEXT, PRIMARY KEY(`id`))",
                "INSERT INTO `ExpoResourceEntityBackup`(id,event,fileName,fileExtn,createdBy,lastModifiedBy,createdTime,lastModifiedTime)  SELECT id,event,fileName,fileExtn,createdBy,lastModifiedBy,createdTime,lastModifiedTime FROM `ExpoResourceEntity`");
                // Dropped only after the copy into ExpoResourceEntityBackup, which then takes over
                // the name.
                db.execSQL("DROP TABLE `ExpoResourceEntity`");
                db.execSQL("ALTER TABLE `ExpoResourceEntityBackup` RENAME TO `ExpoResourceEntity`");
                break;
            default:
                // Runs for any step not listed above, including negative numbers. It adds a NOT
                // NULL column with DEFAULT 0, so existing rows read 0, and formattedVenue is
                // nullable.
                db.execSQL("ALTER TABLE `PortalEventMeta` ADD `isOnlineEvent` INT DEFAULT 0 NOT NULL");
                db.execSQL("ALTER TABLE `PortalEventMeta` ADD `formattedVenue` TEXT");
                break;
        }
    }

    // Runs the statements one at a time, in the order given.
    private static void execSQL(SupportSQLiteDatabase db, String... statements) {
        // An exception from one statement stops the loop, so later statements in the list never
        // run. An empty list runs nothing.
        for (String sql : statements) {
            db.execSQL(sql);
        }
    }
}
