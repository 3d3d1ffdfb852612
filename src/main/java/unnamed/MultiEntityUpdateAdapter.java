/*
 * Writes updated rows for twenty-five Room tables through one adapter, choosing the table by an
 * integer fixed at construction. Room's update adapter base class asks createQuery for the SQL,
 * then calls bind with each entity before running the statement. For every entityType, the
 * placeholder positions in the query and the indexes used in bind must therefore line up one for
 * one. In each case the last placeholder is the WHERE key, filled from the same getter as the key
 * column in SET, so a row is rewritten in place and never moved to another key.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.apptics.core.user.AppticsUserInfo;
import com.zoho.backstage.model.onAir.meeting.UserAppointments;
import com.zoho.backstage.room.entities.discussions.TranscriptEntity;
import com.zoho.backstage.room.entities.eventDetails.sponsor.link.SponsorshipLinkTranslationEntity;
import com.zoho.backstage.room.entities.eventDetails.sponsor.perk.SponsorshipPerkEntity;
import com.zoho.backstage.room.entities.eventDetails.sponsor.perk.SponsorshipPerkTranslationEntity;
import com.zoho.backstage.room.entities.eventDetails.sponsor.settings.SponsorshipSettingEntity;
import com.zoho.backstage.room.entities.eventDetails.sponsor.type.SponsorshipTypeEntity;
import com.zoho.backstage.room.entities.eventDetails.sponsor.type.SponsorshipTypeTranslationEntity;
import com.zoho.backstage.room.entities.eventDetails.themeProto.ThemeProto;
import com.zoho.backstage.room.entities.eventDetails.track.TrackEntity;
import com.zoho.backstage.room.entities.eventDetails.track.TrackTranslationEntity;
import com.zoho.backstage.room.entities.eventDetails.webinar.WebinarEntity;
import com.zoho.backstage.room.entities.onair.TimezonesEntity;
import com.zoho.backstage.room.entities.onair.UserMeetingAvailabilityEntity;
import com.zoho.backstage.room.entities.onair.VisitedEventsEntity;
import com.zoho.backstage.room.entities.ticket.TicketClassEntity;
import com.zoho.backstage.room.entities.ticket.TicketClassTranslationEntity;
import com.zoho.backstage.room.entities.ticket.TicketEntity;
import com.zoho.backstage.room.entities.userDeails.UserDetailsEntity;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileTranslationEntity;
import com.zoho.backstage.room.entities.venue.VenueEntity;
import com.zoho.backstage.room.entities.venue.VenueTranslationEntity;
import com.zoho.backstage.room.entities.visitedEvent.VisitedEventEntity;

/**
 * Both overridden methods switch on the same final field, so one instance serves exactly one table
 * for its whole life. Updating several of these tables needs one instance per entityType value.
 * Values 0 through 23 name specific tables, and every other value, negative or larger, falls to
 * the Webinar branch in both methods.
 */
public final class MultiEntityUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    /**
     * The database goes to the base class, which uses it to compile and run the update statement.
     * The entityType argument is not range-checked, so an unexpected number does not fail here. It
     * quietly selects the Webinar query and the WebinarEntity cast in bind.
     */
    public MultiEntityUpdateAdapter(
            RoomDatabase localDatabase,
            int entityType
    ) {
        super(localDatabase);

        this.entityType = entityType;
    }

    /**
     * Read by both switches. Because it is final, the table chosen for the SQL and the class cast
     * in bind can never drift apart after construction. Changing the numbering means changing both
     * switches together.
     */
    public final int entityType;

    /**
     * Returns the SQL text with positional placeholders. The count of question marks in each query
     * equals the number of bind calls in the matching bind case. For example, case 6 has three
     * placeholders (portalId, themeProto, then portalId again in WHERE), and its bind fills
     * indexes 1, 2 and 3.
     */
    @Override
    public final String createQuery() {
        // Case numbers here must stay identical to those in bind. If a query is added, removed or
        // reordered in only one switch, statements get the wrong table or misaligned parameters.
        switch (entityType) {
            // UPDATE OR ABORT is SQLite's default conflict behaviour made explicit. A constraint
            // violation aborts only this statement and undoes its changes, while earlier
            // statements in the same transaction stay in effect. Every query in this switch uses
            // the same clause.
            case  0: return "UPDATE OR ABORT `SponsorshipLinkTranslation` SET `id` = ?,`link` = ?,`language` = ?,`message` = ? WHERE `id` = ?";
            // Four placeholders. The integer index column sits at position 3, and the id is both
            // the first SET value and the WHERE value at position 4.
            case  1: return "UPDATE OR ABORT `SponsorshipPerk` SET `id` = ?,`event` = ?,`index` = ? WHERE `id` = ?";
            case  2: return "UPDATE OR ABORT `SponsorshipPerkTranslation` SET `id` = ?,`perk` = ?,`language` = ?,`benefit` = ? WHERE `id` = ?";
            // Six placeholders. Two of the columns receive booleans, which bind converts to 1 or
            // 0.
            case  3: return "UPDATE OR ABORT `SponsorshipSetting` SET `id` = ?,`event` = ?,`amountToBeDecided` = ?,`currencyCode` = ?,`enableSponsorRequest` = ? WHERE `id` = ?";
            case  4: return "UPDATE OR ABORT `SponsorshipType` SET `id` = ?,`event` = ?,`amount` = ?,`hidden` = ? WHERE `id` = ?";
            case  5: return "UPDATE OR ABORT `SponsorshipTypeTranslation` SET `id` = ?,`sponsorshipType` = ?,`language` = ?,`name` = ? WHERE `id` = ?";
            // This table is keyed by portalId rather than id, so the WHERE clause and bind's third
            // index both use portalId.
            case  6: return "UPDATE OR ABORT `ThemeProto` SET `portalId` = ?,`themeProto` = ? WHERE `portalId` = ?";
            // Fourteen placeholders, the most among the ticket tables. totalAmount at position 13
            // is the only floating-point value bound in this class, and id closes the list at 14.
            case  7: return "UPDATE OR ABORT `TicketClass` SET `id` = ?,`eventId` = ?,`ticketClassType` = ?,`quantity` = ?,`sold` = ?,`salesStartDate` = ?,`salesEndDate` = ?,`unlimited` = ?,`hidden` = ?,`status` = ?,`featured` = ?,`index` = ?,`totalAmount` = ? WHERE `id` = ?";
            case  8: return "UPDATE OR ABORT `TicketClassTranslation` SET `id` = ?,`ticketClass` = ?,`name` = ?,`description` = ?,`language` = ? WHERE `id` = ?";
            // Keyed by eventId rather than id. Ten placeholders, with eventId both first and last.
            case  9: return "UPDATE OR ABORT `Ticket` SET `eventId` = ?,`ticketUrl` = ?,`currencyCode` = ?,`saleEndDate` = ?,`saleStartDate` = ?,`ticketContainerId` = ?,`isTicketsAvailable` = ?,`isThirdPartyTicketing` = ?,`isPaymentGatewayConfigured` = ? WHERE `eventId` = ?";
            case 10: return "UPDATE OR ABORT `Timezone` SET `id` = ?,`value` = ?,`label` = ? WHERE `id` = ?";
            case 11: return "UPDATE OR ABORT `Track` SET `id` = ?,`index` = ?,`event` = ?,`color` = ? WHERE `id` = ?";
            case 12: return "UPDATE OR ABORT `TrackTranslation` SET `id` = ?,`track` = ?,`title` = ?,`language` = ? WHERE `id` = ?";
            case 13: return "UPDATE OR ABORT `Transcript` SET `id` = ?,`event` = ?,`wmsChatId` = ?,`senderProfileId` = ?,`time` = ?,`message` = ?,`read` = ? WHERE `id` = ?";
            case 14: return "UPDATE OR ABORT `UserAppointment` SET `id` = ?,`appointmentSlot` = ?,`roomRun` = ?,`userProfile` = ?,`lastModifiedBy` = ?,`createdTime` = ?,`lastModifiedTime` = ? WHERE `id` = ?";
            // Keyed by rowId, which is the fourth SET column rather than the first. The key
            // therefore appears at positions 4 and 11 in bind, not at 1.
            case 15: return "UPDATE OR ABORT `AppticsUserInfo` SET `userId` = ?,`appVersionId` = ?,`isCurrent` = ?,`rowId` = ?,`appticsUserId` = ?,`orgId` = ?,`appticsOrgId` = ?,`fromOldSDK` = ?,`isCustomerTracked` = ?,`userProperties` = ? WHERE `rowId` = ?";
            // Seventeen placeholders. Five of the boolean-like columns can be written as NULL, and
            // the others always get 1 or 0.
            case 16: return "UPDATE OR ABORT `UserDetails` SET `id` = ?,`userId` = ?,`email` = ?,`language` = ?,`isEventMember` = ?,`isPortalOwner` = ?,`isSponsor` = ?,`userProfileId` = ?,`exhibitorId` = ?,`isShowLead` = ?,`isSpeaker` = ?,`isBoothMember` = ?,`isTeamMember` = ?,`isBoothBuyer` = ?,`isPurchaser` = ?,`isLicensedExhibitor` = ? WHERE `id` = ?";
            case 17: return "UPDATE OR ABORT `UserMeetingAvailability` SET `id` = ?,`dayIndex` = ?,`startTime` = ?,`endTime` = ?,`userProfile` = ?,`lastModifiedBy` = ?,`createdTime` = ?,`lastModifiedTime` = ? WHERE `id` = ?";
            // Twenty-five placeholders, the longest statement here, with the key repeated as the
            // 25th. Most text columns may be written as NULL.
            case 18: return "UPDATE OR ABORT `UserProfile` SET `id` = ?,`avatar` = ?,`portal` = ?,`zuid` = ?,`facebook` = ?,`twitter` = ?,`showTime` = ?,`linkedin` = ?,`telegram` = ?,`instagram` = ?,`medium` = ?,`isIAMProfilePhotoViewPublic` = ?,`lastName` = ?,`name` = ?,`company` = ?,`designation` = ?,`description` = ?,`skills` = ?,`telephone` = ?,`alternateTelephone` = ?,`address` = ?,`hasBsAvatar` = ?,`hasIAMPhoto` = ?,`imgModifiedTime` = ? WHERE `id` = ?";
            case 19: return "UPDATE OR ABORT `UserProfileTranslation` SET `id` = ?,`userProfile` = ?,`company` = ?,`description` = ?,`designation` = ?,`name` = ?,`lastName` = ?,`skills` = ?,`language` = ? WHERE `id` = ?";
            case 20: return "UPDATE OR ABORT `Venue` SET `id` = ?,`event` = ?,`zipcode` = ?,`country` = ?,`latitude` = ?,`longitude` = ?,`countryName` = ?,`imageResourceId` = ?,`searchQuery` = ?,`source` = ? WHERE `id` = ?";
            case 21: return "UPDATE OR ABORT `VenueTranslation` SET `id` = ?,`venue` = ?,`countryName` = ?,`name` = ?,`street` = ?,`townOrCity` = ?,`state` = ?,`language` = ? WHERE `id` = ?";
            // Keyed by a column named primaryKey. Sixteen placeholders, including one blob column
            // at position 6.
            case 22: return "UPDATE OR ABORT `VisitedEvent` SET `primaryKey` = ?,`eventId` = ?,`portalId` = ?,`defLanguageId` = ?,`selectedLanguageId` = ?,`communitySiteProto` = ?,`primaryColor` = ?,`logoUrl` = ?,`tld` = ?,`lastUpdatedAt` = ?,`protoDbVersion` = ?,`eventDetailsApiVersion` = ?,`startDate` = ?,`endDate` = ?,`timezone` = ? WHERE `primaryKey` = ?";
            // A separate table from case 22's despite the similar name. It has ten placeholders
            // and two blob columns at positions 7 and 8.
            case 23: return "UPDATE OR ABORT `VisitedEvents` SET `primaryKey` = ?,`eventId` = ?,`portalId` = ?,`defLanguageId` = ?,`selectedLanguageId` = ?,`selectedLanguage` = ?,`siteProto` = ?,`themeProto` = ?,`protoDbVersion` = ? WHERE `primaryKey` = ?";
            // Reached for any entityType outside 0 to 23, so this Webinar statement is also what a
            // mistyped number produces.
            default: return "UPDATE OR ABORT `Webinar` SET `id` = ?,`event` = ?,`link` = ?,`webinarNumber` = ?,`webinarSettings` = ? WHERE `id` = ?";
        }
    }

    /**
     * Casts the untyped entity to the class matching entityType. Passing another class throws
     * ClassCastException before any parameter is set. Indexes are 1-based as SQLite requires.
     * Nullable values get an explicit null test that calls bindNull, while values passed straight
     * to bindString are assumed non-null by this code. Primitive booleans become the long 1 or 0.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Branches exactly as createQuery does. Each case's highest index must equal that query's
        // placeholder count.
        switch (entityType) {
            case  0: {
                // Five parameters: id, link, language, message, and id again for WHERE.
                SponsorshipLinkTranslationEntity instance = (SponsorshipLinkTranslationEntity) entity;
                statement.bindString(1, instance.getId());
                statement.bindString(2, instance.getLink());

                // The update rewrites every listed column. A null language therefore clears the
                // stored value to NULL rather than leaving the old text in place.
                if (instance.getLanguage() == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, instance.getLanguage());
                }

                if (instance.getMessage() == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, instance.getMessage());
                }

                // Second use of the id, this time as the WHERE parameter. If no row has this id,
                // the statement changes nothing.
                statement.bindString(5, instance.getId());

                break;
            }

            case  1: {
                SponsorshipPerkEntity instance = (SponsorshipPerkEntity) entity;
                // Only event is nullable here. id and the numeric index are bound directly.
                statement.bindString(1, instance.getId());

                if (instance.getEvent() == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, instance.getEvent());
                }

                // The index getter's value is widened to the long that bindLong takes. SQLite
                // stores it as an integer.
                statement.bindLong(3, instance.getIndex());
                statement.bindString(4, instance.getId());
                break;
            }

            case  2: {
                SponsorshipPerkTranslationEntity instance = (SponsorshipPerkTranslationEntity) entity;
                statement.bindString(1, instance.getId());
                // perk is bound without a null test, unlike language and benefit below it.
                statement.bindString(2, instance.getPerk());

                if (instance.getLanguage() == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, instance.getLanguage());
                }

                if (instance.getBenefit() == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, instance.getBenefit());
                }

                statement.bindString(5, instance.getId());
                break;
            }

            case  3: {
                SponsorshipSettingEntity instance = (SponsorshipSettingEntity) entity;
                statement.bindString(1, instance.getId());
                statement.bindString(2, instance.getEvent());
                // The mixed 1L and 0 operands make the expression a long. true is stored as 1 and
                // false as 0, the usual SQLite encoding for booleans.
                statement.bindLong(3, instance.getAmountToBeDecided() ? 1L : 0);
                if (instance.getCurrencyCode() == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, instance.getCurrencyCode());
                }

                // Same 1 or 0 encoding as amountToBeDecided, at the fifth placeholder. The key
                // follows at 6.
                statement.bindLong(5, instance.getEnableSponsorRequest() ? 1L : 0);
                statement.bindString(6, instance.getId());

                break;
            }

            case  4: {
                // Every value in this case is bound without a null test: two strings, the amount
                // as an integer, and hidden as 1 or 0.
                SponsorshipTypeEntity instance = (SponsorshipTypeEntity) entity;
                statement.bindString(1, instance.getId());
                statement.bindString(2, instance.getEvent());
                statement.bindLong(3, instance.getAmount());
                statement.bindLong(4, instance.getHidden() ? 1L : 0);
                statement.bindString(5, instance.getId());
                break;
            }

            case  5: {
                SponsorshipTypeTranslationEntity instance = (SponsorshipTypeTranslationEntity) entity;
                // sponsorshipType is required, while language and name may be stored as NULL.
                statement.bindString(1, instance.getId());
                statement.bindString(2, instance.getSponsorshipType());

                if (instance.getLanguage() == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, instance.getLanguage());
                }

                if (instance.getName() == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, instance.getName());
                }

                statement.bindString(5, instance.getId());
                break;
            }

            case  6: {
                // The only key in this case is portalId, bound at 1 and again at 3.
                ThemeProto instance = (ThemeProto) entity;
                statement.bindString(1, instance.getPortalId());

                if (instance.getThemeProto() == null) {
                    statement.bindNull(2);
                }
                else {
                    // The theme data is bound as a blob, and a null array is written as SQL NULL
                    // instead.
                    statement.bindBlob(2, instance.getThemeProto());
                }

                statement.bindString(3, instance.getPortalId());
                break;
            }

            case  7: {
                // Fourteen bind calls with no null tests at all. Every getter here is treated as
                // always having a value.
                TicketClassEntity instance = (TicketClassEntity) entity;
                statement.bindString(1, instance.getId());
                statement.bindString(2, instance.getEventId());
                statement.bindLong(3, instance.getTicketClassType());
                statement.bindLong(4, instance.getQuantity());
                statement.bindLong(5, instance.getSold());
                // The sales dates are bound as text, so SQLite compares and sorts them as strings,
                // not as numeric timestamps.
                statement.bindString(6, instance.getSalesStartDate());
                statement.bindString(7, instance.getSalesEndDate());
                statement.bindLong(8, instance.getUnlimited() ? 1L : 0);
                statement.bindLong(9, instance.getHidden() ? 1L : 0);
                statement.bindLong(10, instance.getStatus());
                statement.bindLong(11, instance.getFeatured() ? 1L : 0);
                statement.bindLong(12, instance.getIndex());
                // bindDouble keeps fractional amounts. For instance, 12.5 is stored as the REAL
                // value 12.5 rather than being truncated as bindLong would do.
                statement.bindDouble(13, instance.getTotalAmount());
                // The id again, filling the fourteenth and last placeholder, which is the WHERE
                // key.
                statement.bindString(14, instance.getId());

                break;
            }

            case  8: {
                TicketClassTranslationEntity instance = (TicketClassTranslationEntity) entity;
                // ticketClass is bound directly. The three text columns after it may each be NULL.
                statement.bindString(1, instance.getId());
                statement.bindString(2, instance.getTicketClass());
                if (instance.getName() == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, instance.getName());
                }

                if (instance.getDescription() == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, instance.getDescription());
                }

                if (instance.getLanguage() == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, instance.getLanguage());
                }

                statement.bindString(6, instance.getId());
                break;
            }

            case  9: {
                TicketEntity instance = (TicketEntity) entity;
                // eventId is the key for this table, bound here and again at index 10.
                statement.bindString(1, instance.getEventId());
                if (instance.getTicketUrl() == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, instance.getTicketUrl());
                }

                if (instance.getCurrencyCode() == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, instance.getCurrencyCode());
                }

                if (instance.getSaleEndDate() == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, instance.getSaleEndDate());
                }

                if (instance.getSaleStartDate() == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, instance.getSaleStartDate());
                }

                // Unlike the four optional columns before it, ticketContainerId has no null test.
                statement.bindString(6, instance.getTicketContainerId());
                // Three primitive flags follow at 7, 8 and 9, each stored as 1 or 0.
                statement.bindLong(7, instance.isTicketsAvailable() ? 1L : 0);
                statement.bindLong(8, instance.isThirdPartyTicketing() ? 1L : 0);
                statement.bindLong(9, instance.isPaymentGatewayConfigured() ? 1L : 0);
                statement.bindString(10, instance.getEventId());
                break;
            }

            case 10: {
                TimezonesEntity instance = (TimezonesEntity) entity;
                // All three columns are bound directly, so this case writes no NULLs.
                statement.bindString(1, instance.getId());
                statement.bindString(2, instance.getValue());
                statement.bindString(3, instance.getLabel());
                statement.bindString(4, instance.getId());
                break;
            }

            case 11: {
                TrackEntity instance = (TrackEntity) entity;
                statement.bindString(1, instance.getId());
                // The index is bound before event because the query lists `index` second and
                // `event` third.
                statement.bindLong(2, instance.getIndex());
                statement.bindString(3, instance.getEvent());

                if (instance.getColor() == null) {
                    statement.bindNull(4);
                }
                else {
                    // color is an object that may be null. The null test guards the intValue call,
                    // which would otherwise throw NullPointerException. A present value such as
                    // 255 is stored as the integer 255.
                    statement.bindLong(4, instance.getColor().intValue());
                }

                statement.bindString(5, instance.getId());
                break;
            }

            case 12: {
                TrackTranslationEntity instance = (TrackTranslationEntity) entity;
                statement.bindString(1, instance.getId());
                statement.bindString(2, instance.getTrack());

                if (instance.getTitle() == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, instance.getTitle());
                }

                if (instance.getLanguage() == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, instance.getLanguage());
                }

                statement.bindString(5, instance.getId());
                break;
            }

            case 13: {
                // Every string column is bound without a null test, and read becomes 1 or 0 at
                // index 7.
                TranscriptEntity instance = (TranscriptEntity) entity;
                statement.bindString(1, instance.getId());
                statement.bindString(2, instance.getEvent());
                statement.bindString(3, instance.getWmsChatId());
                statement.bindString(4, instance.getSenderProfileId());
                statement.bindString(5, instance.getTime());
                statement.bindString(6, instance.getMessage());
                statement.bindLong(7, instance.getRead() ? 1L : 0);
                statement.bindString(8, instance.getId());
                break;
            }

            case 14: {
                UserAppointments instance = (UserAppointments) entity;
                // id, appointmentSlot and userProfile are bound directly. roomRun and the three
                // audit fields may be NULL.
                statement.bindString(1, instance.getId());

                statement.bindString(2, instance.getAppointmentSlot());

                if (instance.getRoomRun() == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, instance.getRoomRun());
                }

                statement.bindString(4, instance.getUserProfile());

                if (instance.getLastModifiedBy() == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, instance.getLastModifiedBy());
                }

                if (instance.getCreatedTime() == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindString(6, instance.getCreatedTime());
                }

                if (instance.getLastModifiedTime() == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindString(7, instance.getLastModifiedTime());
                }

                // Index 8 carries the id for the WHERE clause.
                statement.bindString(8, instance.getId());
                break;
            }

            case 15: {
                // Every string column in this case is nullable, each with its own test. Only the
                // numeric rowId and the three flags are bound directly.
                AppticsUserInfo instance = (AppticsUserInfo) entity;
                if (instance.getUserId() == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, instance.getUserId());
                }

                if (instance.getAppVersionId() == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, instance.getAppVersionId());
                }

                statement.bindLong(3, instance.isCurrent() ? 1L : 0);
                // rowId goes into SET at position 4 to match the query's column order. The same
                // value is bound again at 11 as the key.
                statement.bindLong(4, instance.getRowId());
                if (instance.getAppticsUserId() == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, instance.getAppticsUserId());
                }

                if (instance.getOrgId() == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindString(6, instance.getOrgId());
                }

                if (instance.getAppticsOrgId() == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindString(7, instance.getAppticsOrgId());
                }

                // fromOldSDK and isCustomerTracked are primitive flags stored as 1 or 0.
                statement.bindLong(8, instance.getFromOldSDK() ? 1L : 0);
                statement.bindLong(9, instance.isCustomerTracked() ? 1L : 0);
                if (instance.getUserProperties() == null) {
                    statement.bindNull(10);
                }
                else {
                    statement.bindString(10, instance.getUserProperties());
                }

                // The eleventh and final parameter repeats rowId for the WHERE clause.
                statement.bindLong(11, instance.getRowId());
                break;
            }

            case 16: {
                // Seventeen parameters. Indexes 10 through 14 use three-state flags, and the
                // remaining flags are plain booleans.
                UserDetailsEntity instance = (UserDetailsEntity) entity;
                statement.bindString(1, instance.getId());
                statement.bindString(2, instance.getUserId());
                statement.bindString(3, instance.getEmail());
                statement.bindString(4, instance.getLanguage());
                statement.bindLong(5, instance.isEventMember() ? 1L : 0);
                statement.bindLong(6, instance.isPortalOwner() ? 1L : 0);
                statement.bindLong(7, instance.isSponsor() ? 1L : 0);
                statement.bindString(8, instance.getUserProfileId());
                if (instance.getExhibitorId() == null) {
                    statement.bindNull(9);
                }
                else {
                    statement.bindString(9, instance.getExhibitorId());
                }

                // The Integer keeps three states: NULL when the flag is unknown, 1 when true, 0
                // when false. For example, Boolean.FALSE gives showLeadValue 0, then bindLong(10,
                // 0). The getter is called twice, so both calls must return the same value.
                Integer showLeadValue;
                if (instance.isShowLead() == null) {
                    showLeadValue = null;
                }
                else {
                    showLeadValue = instance.isShowLead() ? 1 : 0;
                }
                if (showLeadValue == null) {
                    statement.bindNull(10);
                }
                else {
                    // showLeadValue is unboxed to int and widened to long only on this branch,
                    // after the null case has already been handled.
                    statement.bindLong(10, showLeadValue);
                }

                // Same three-state mapping as showLead, written to index 11.
                final Integer speakerValue;
                if (instance.isSpeaker() == null) {
                    speakerValue = null;
                }
                else {
                    speakerValue = instance.isSpeaker() ? 1 : 0;
                }
                if (speakerValue == null) {
                    statement.bindNull(11);
                }
                else {
                    statement.bindLong(11, speakerValue);
                }

                // Same mapping again, written to index 12.
                final Integer boothMemberValue;
                if (instance.isBoothMember() == null) {
                    boothMemberValue = null;
                }
                else {
                    boothMemberValue = instance.isBoothMember() ? 1 : 0;
                }
                if (boothMemberValue == null) {
                    statement.bindNull(12);
                }
                else {
                    statement.bindLong(12, boothMemberValue);
                }

                // Same mapping, written to index 13.
                final Integer teamMemberValue;
                if (instance.isTeamMember() == null) {
                    teamMemberValue = null;
                }
                else {
                    teamMemberValue = instance.isTeamMember() ? 1 : 0;
                }
                if (teamMemberValue == null) {
                    statement.bindNull(13);
                }
                else {
                    statement.bindLong(13, teamMemberValue);
                }

                // Same mapping, written to index 14, the last of the nullable flags.
                final Integer boothBuyerValue;
                if (instance.isBoothBuyer() == null) {
                    boothBuyerValue = null;
                }
                else {
                    boothBuyerValue = instance.isBoothBuyer() ? 1 : 0;
                }
                if (boothBuyerValue == null) {
                    statement.bindNull(14);
                }
                else {
                    statement.bindLong(14, boothBuyerValue);
                }

                // isPurchaser and isLicensedExhibitor are primitive booleans, so these two columns
                // are always 1 or 0 and never NULL.
                statement.bindLong(15, instance.isPurchaser() ? 1L : 0);
                statement.bindLong(16, instance.isLicensedExhibitor() ? 1L : 0);
                // The id is bound a second time as the seventeenth parameter, the WHERE key.
                statement.bindString(17, instance.getId());
                break;
            }

            case 17: {
                UserMeetingAvailabilityEntity instance = (UserMeetingAvailabilityEntity) entity;
                statement.bindString(1, instance.getId());
                // dayIndex is numeric and bound as a long. The start and end times that follow are
                // text.
                statement.bindLong(2, instance.getDayIndex());
                statement.bindString(3, instance.getStartTime());
                statement.bindString(4, instance.getEndTime());
                statement.bindString(5, instance.getUserProfile());

                // The three audit columns at 6, 7 and 8 may be NULL, mirroring the appointment
                // case above.
                if (instance.getLastModifiedBy() == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindString(6, instance.getLastModifiedBy());
                }

                if (instance.getCreatedTime() == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindString(7, instance.getCreatedTime());
                }

                if (instance.getLastModifiedTime() == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindString(8, instance.getLastModifiedTime());
                }

                // The ninth parameter is the WHERE key.
                statement.bindString(9, instance.getId());
                break;
            }

            case 18: {
                UserProfileEntity instance = (UserProfileEntity) entity;
                // id, avatar and portal are bound directly. Most later text fields are optional
                // and written as NULL when absent.
                statement.bindString(1, instance.getId());
                statement.bindString(2, instance.getAvatar());
                statement.bindString(3, instance.getPortal());

                if (instance.getZuid() == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, instance.getZuid());
                }

                if (instance.getFacebook() == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, instance.getFacebook());
                }

                if (instance.getTwitter() == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindString(6, instance.getTwitter());
                }

                if (instance.getShowTime() == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindString(7, instance.getShowTime());
                }

                if (instance.getLinkedin() == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindString(8, instance.getLinkedin());
                }

                if (instance.getTelegram() == null) {
                    statement.bindNull(9);
                }
                else {
                    statement.bindString(9, instance.getTelegram());
                }

                if (instance.getInstagram() == null) {
                    statement.bindNull(10);
                }
                else {
                    statement.bindString(10, instance.getInstagram());
                }

                if (instance.getMedium() == null) {
                    statement.bindNull(11);
                }
                else {
                    statement.bindString(11, instance.getMedium());
                }

                // One of three primitive flags in this case, all stored as 1 or 0.
                statement.bindLong(12, instance.isIAMProfilePhotoViewPublic() ? 1L : 0);

                if (instance.getLastName() == null) {
                    statement.bindNull(13);
                }
                else {
                    statement.bindString(13, instance.getLastName());
                }

                if (instance.getName() == null) {
                    statement.bindNull(14);
                }
                else {
                    statement.bindString(14, instance.getName());
                }

                if (instance.getCompany() == null) {
                    statement.bindNull(15);
                }
                else {
                    statement.bindString(15, instance.getCompany());
                }

                if (instance.getDesignation() == null) {
                    statement.bindNull(16);
                }
                else {
                    statement.bindString(16, instance.getDesignation());
                }

                if (instance.getDescription() == null) {
                    statement.bindNull(17);
                }
                else {
                    statement.bindString(17, instance.getDescription());
                }

                if (instance.getSkills() == null) {
                    statement.bindNull(18);
                }
                else {
                    statement.bindString(18, instance.getSkills());
                }

                if (instance.getTelephone() == null) {
                    statement.bindNull(19);
                }
                else {
                    statement.bindString(19, instance.getTelephone());
                }

                if (instance.getAlternateTelephone() == null) {
                    statement.bindNull(20);
                }
                else {
                    statement.bindString(20, instance.getAlternateTelephone());
                }

                if (instance.getAddress() == null) {
                    statement.bindNull(21);
                }
                else {
                    statement.bindString(21, instance.getAddress());
                }

                // hasBsAvatar and hasIAMPhoto are primitive flags at 22 and 23.
                statement.bindLong(22, instance.getHasBsAvatar() ? 1L : 0);
                statement.bindLong(23, instance.getHasIAMPhoto() ? 1L : 0);

                // The image time is an object that may be null. Testing it first keeps the
                // unboxing in bindLong from throwing, so an absent time is stored as NULL.
                if (instance.getImgModifiedTime() == null) {
                    statement.bindNull(24);
                }
                else {
                    statement.bindLong(24, instance.getImgModifiedTime());
                }

                // The 25th parameter is the id repeated for WHERE.
                statement.bindString(25, instance.getId());
                break;
            }

            case 19: {
                UserProfileTranslationEntity instance = (UserProfileTranslationEntity) entity;
                // id and userProfile are required. The seven translated text fields after them may
                // each be NULL.
                statement.bindString(1, instance.getId());
                statement.bindString(2, instance.getUserProfile());

                if (instance.getCompany() == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, instance.getCompany());
                }

                if (instance.getDescription() == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, instance.getDescription());
                }

                if (instance.getDesignation() == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, instance.getDesignation());
                }

                if (instance.getName() == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindString(6, instance.getName());
                }

                if (instance.getLastName() == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindString(7, instance.getLastName());
                }

                if (instance.getSkills() == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindString(8, instance.getSkills());
                }

                if (instance.getLanguage() == null) {
                    statement.bindNull(9);
                }
                else {
                    statement.bindString(9, instance.getLanguage());
                }

                // The tenth parameter is the WHERE key.
                statement.bindString(10, instance.getId());
                break;
            }

            case 20: {
                VenueEntity instance = (VenueEntity) entity;
                // Only id and event are bound without a null test in this case.
                statement.bindString(1, instance.getId());
                statement.bindString(2, instance.getEvent());

                if (instance.getZipcode() == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, instance.getZipcode());
                }

                if (instance.getCountry() == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, instance.getCountry());
                }

                // Latitude and longitude are bound as text, so SQLite keeps their exact string
                // form, not a floating-point value.
                if (instance.getLatitude() == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, instance.getLatitude());
                }

                if (instance.getLongitude() == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindString(6, instance.getLongitude());
                }

                if (instance.getCountryName() == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindString(7, instance.getCountryName());
                }

                if (instance.getImageResourceId() == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindString(8, instance.getImageResourceId());
                }

                if (instance.getSearchQuery() == null) {
                    statement.bindNull(9);
                }
                else {
                    statement.bindString(9, instance.getSearchQuery());
                }

                // source is an object that may be null. The test guards the intValue unboxing and
                // stores NULL when it is absent.
                if (instance.getSource() == null) {
                    statement.bindNull(10);
                }
                else {
                    statement.bindLong(10, instance.getSource().intValue());
                }

                // The eleventh parameter repeats the id for WHERE.
                statement.bindString(11, instance.getId());
                break;
            }

            case 21: {
                VenueTranslationEntity instance = (VenueTranslationEntity) entity;
                // venue links the translation to its venue and is required. The remaining text
                // fields may be NULL.
                statement.bindString(1, instance.getId());
                statement.bindString(2, instance.getVenue());

                if (instance.getCountryName() == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, instance.getCountryName());
                }

                if (instance.getName() == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, instance.getName());
                }

                if (instance.getStreet() == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, instance.getStreet());
                }

                if (instance.getTownOrCity() == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindString(6, instance.getTownOrCity());
                }

                if (instance.getState() == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindString(7, instance.getState());
                }

                if (instance.getLanguage() == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindString(8, instance.getLanguage());
                }

                // The ninth parameter is the WHERE key.
                statement.bindString(9, instance.getId());
                break;
            }

            case 22: {
                VisitedEventEntity instance = (VisitedEventEntity) entity;
                // primaryKey is the key for this table and is repeated at index 16.
                statement.bindString(1, instance.getPrimaryKey());
                statement.bindString(2, instance.getEventId());
                statement.bindString(3, instance.getPortalId());
                statement.bindString(4, instance.getDefLanguageId());

                // selectedLanguageId may be NULL, while the default language id before it is
                // always bound.
                if (instance.getSelectedLanguageId() == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, instance.getSelectedLanguageId());
                }

                if (instance.getCommunitySiteProto() == null) {
                    statement.bindNull(6);
                }
                else {
                    // Index 6 here matches `communitySiteProto`, the sixth column in the case 22
                    // query.
                    statement.bindBlob(6, instance.getCommunitySiteProto());
                }

                // primaryColor is bound as a long with no null test.
                statement.bindLong(7, instance.getPrimaryColor());

                if (instance.getLogoUrl() == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindString(8, instance.getLogoUrl());
                }

                statement.bindString(9, instance.getTld());
                // The last-updated value and the API version at 12 are numeric. The version at 11
                // and the dates at 13 and 14 are text.
                statement.bindLong(10, instance.getLastUpdatedAt());
                statement.bindString(11, instance.getProtoDbVersion());
                statement.bindLong(12, instance.getEventDetailsApiVersion());
                statement.bindString(13, instance.getStartDate());
                statement.bindString(14, instance.getEndDate());
                statement.bindString(15, instance.getTimezone());
                // The sixteenth parameter is the key for WHERE.
                statement.bindString(16, instance.getPrimaryKey());

                break;
            }

            case 23: {
                VisitedEventsEntity instance = (VisitedEventsEntity) entity;
                // The first four columns are bound directly. The language and proto columns from 5
                // to 8 may be NULL.
                statement.bindString(1, instance.getPrimaryKey());
                statement.bindString(2, instance.getEventId());
                statement.bindString(3, instance.getPortalId());
                statement.bindString(4, instance.getDefLanguageId());

                if (instance.getSelectedLanguageId() == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, instance.getSelectedLanguageId());
                }

                if (instance.getSelectedLanguage() == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindString(6, instance.getSelectedLanguage());
                }

                if (instance.getSiteProto() == null) {
                    statement.bindNull(7);
                }
                else {
                    // siteProto and themeProto are byte arrays bound as blobs at 7 and 8.
                    statement.bindBlob(7, instance.getSiteProto());
                }

                if (instance.getThemeProto() == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindBlob(8, instance.getThemeProto());
                }

                // protoDbVersion is bound as text without a null test. It is followed by the key
                // at 10.
                statement.bindString(9, instance.getProtoDbVersion());
                statement.bindString(10, instance.getPrimaryKey());
                break;
            }

            default: {
                // Runs for every entityType not matched above, so the entity must then be a
                // WebinarEntity or the cast throws.
                WebinarEntity instance = (WebinarEntity) entity;
                statement.bindString(1, instance.getId());
                statement.bindString(2, instance.getEvent());

                if (instance.getLink() == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, instance.getLink());
                }

                if (instance.getWebinarNumber() == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, instance.getWebinarNumber());
                }

                // webinarSettings is bound as a long with no null test. The id at 6 is the WHERE
                // key.
                statement.bindLong(5, instance.getWebinarSettings());
                statement.bindString(6, instance.getId());
                break;
            }
        }
    }
}
