/*
 * Backs a profile editing screen. The constructor builds a one-row query for the profile linked to
 * this event and portal, seeds one observable per field and renders a notice text. onStart reads
 * the profile once and watches the first eight text fields, and refreshFieldStates copies a stored
 * profile back into the field states. updateAsRxSingle sends the field values to the server and,
 * once it accepts them, writes the same values to the local profile row and to profileEntityState.
 * uploadAsRxSingle does the same for a new photo. profileEntityState is the shared value that both
 * writers replace and the refresh reads.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.Spanned;

import com.zoho.backstage.R;

import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.room.RoomSQLiteQuery;
import io.noties.markwon.Markwon;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Pair;

/**
 * Profile editing tile. Each editable profile field has its own state, seeded from the stored
 * profile and watched once onStart runs.
 */
public final class UserProfileEditor
        extends BaseTile {

    public final ProfileEditorHost host;

    public final int layoutId;

    /**
     * Each caption is looked up once, in the constructor, by its message key, and kept in a final
     * field, so later message changes do not reach it.
     */
    public final String firstNameLabel;

    public final String lastNameLabel;

    public final String phoneLabel;

    public final String alternatePhoneLabel;

    public final String designationLabel;

    public final String organizationLabel;

    public final String addressLabel;

    public final String descriptionLabel;

    public final String skillsLabel;

    public final ObservableField avatarState;

    public final ObservableField formValidState;

    public final ObservableField isSavingState;

    public final ObservableField errorState;

    public final ObservableField progressState;

    public final ObservableField visibilityState;

    public final ObservableField enabledState;

    public final ObservableField focusState;

    public final ObservableField selectionState;

    public final ObservableField dirtyState;

    /**
     * Emits the stored profile for this event and portal. It is built in the constructor and first
     * read in onStart.
     */
    public final Flowable profileFlow;

    /**
     * The profile that the field states are seeded from. It starts empty, refreshFieldStates reads
     * it, and updateAsRxSingle and uploadAsRxSingle replace it after a successful save.
     */
    public final ObservableField profileEntityState;

    public final ObservableField editState;

    public final ObservableField nameState;

    public final ObservableField lastNameState;

    public final ObservableField telephoneState;

    public final ObservableField alternateTelephoneState;

    public final ObservableField designationState;

    public final ObservableField companyState;

    public final ObservableField addressState;

    /**
     * Holds a Spanned rendered from the stored description, not the stored text itself.
     * updateAsRxSingle maps it back to the stored text when it is unchanged.
     */
    public final ObservableField descriptionState;

    /**
     * Seeded with "" rather than null when there is no value.
     */
    public final ObservableField skillsState;

    public final ObservableInt tagsState;

    public final ObservableField facebookState;

    public final ObservableField twitterState;

    public final ObservableField linkedinState;

    public final ObservableField showTimeState;

    public final ObservableField telegramState;

    public final ObservableField mediumState;

    /**
     * The rendered notice with the portal's domain filled in, or null when the message key has no
     * text.
     */
    public final Spanned endedMessage;

    /**
     * Built on the first getValue call, not in the constructor.
     */
    public final Lazy deferredSource;

    /**
     * Cleared by onStop.
     */
    public boolean isSubscribed;

    /**
     * Builds everything eagerly except deferredSource: the captions, the profile query, the field
     * states and the notice text. Reading the portal's domain is a synchronous database call on
     * the calling thread.
     */
    public UserProfileEditor(Context context, ProfileEditorHost host) {
        super(context);
        this.host = host;
        layoutId = R.layout.user_profile_editor_holder;
        firstNameLabel = RoleUtils.getMessage("lbl.first.name");
        lastNameLabel = RoleUtils.getMessage("lbl.last.name");
        phoneLabel = RoleUtils.getMessage("lbl.ph.no");
        alternatePhoneLabel = RoleUtils.getMessage("lbl.alternate.telephone.no");
        designationLabel = RoleUtils.getMessage("lbl.designation");
        organizationLabel = RoleUtils.getMessage("lbl.organization");
        addressLabel = RoleUtils.getMessage("lbl.address");
        descriptionLabel = RoleUtils.getMessage("lbl.description");
        skillsLabel = RoleUtils.getMessage("lbl.skills");
        avatarState = new ObservableField();
        formValidState = new ObservableField();
        isSavingState = new ObservableField();
        errorState = new ObservableField();
        progressState = new ObservableField();
        visibilityState = new ObservableField();
        enabledState = new ObservableField();
        focusState = new ObservableField();
        selectionState = new ObservableField();
        dirtyState = new ObservableField();
        Lazy lazyDatabase = BackstageDatabase.lazyDatabase;
        // The DAO supplies both the query runner and the executor that profileFlow subscribes on.
        UserProfileDao dao = DatabaseProvider.getDatabase().userProfileDao();
        // Key of the UserDetails row: the event id followed directly by the portal id, with no
        // separator. For example, "e1" and "p9" give "e1p9".
        String userDetailsId = eventId + portalId;
        dao.getClass();
        // The nested select finds the userProfileId of the UserDetails row with the bound id and
        // then loads that profile. LIMIT 1 caps the result at one row. The query takes one
        // argument, bound just below at index 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT * from UserProfile where id =\n            (SELECT userProfileId from UserDetails where id = ?)\n            LIMIT 1\n    ", 1);
        // The query is built and bound once, and the callable in profileFlow reuses this same
        // object each time it runs.
        query.bindString(1, userDetailsId);
        // Read on the database's query executor; a repeat of the same profile is not passed on.
        profileFlow = Flowable.fromCallable(() -> dao.readUserProfile(query))
                .subscribeOn(Schedulers.from(dao.database.getQueryExecutor()))
                .distinctUntilChanged();
        profileEntityState = new ObservableField();
        editState = new ObservableField();
        // profileEntityState was created just above and is still empty, so every lookup in this
        // seeding returns null. As a result, the text fields start null, the description null and
        // the skills "". refreshFieldStates repeats the same mapping once a profile is stored.
        UserProfileEntity entity = (UserProfileEntity) profileEntityState.get();
        Spanned markdown = null;
        String name = entity != null ? entity.getName() : null;
        nameState = new ObservableField(name);
        UserProfileEntity entity1 = (UserProfileEntity) profileEntityState.get();
        String lastName = entity1 != null ? entity1.getLastName() : null;
        lastNameState = new ObservableField(lastName);
        UserProfileEntity entity2 = (UserProfileEntity) profileEntityState.get();
        String telephone = entity2 != null ? entity2.getTelephone() : null;
        telephoneState = new ObservableField(telephone);
        UserProfileEntity entity3 = (UserProfileEntity) profileEntityState.get();
        String alternateTelephone = entity3 != null ? entity3.getAlternateTelephone() : null;
        alternateTelephoneState = new ObservableField(alternateTelephone);
        UserProfileEntity entity4 = (UserProfileEntity) profileEntityState.get();
        String designation = entity4 != null ? entity4.getDesignation() : null;
        designationState = new ObservableField(designation);
        UserProfileEntity entity5 = (UserProfileEntity) profileEntityState.get();
        String company = entity5 != null ? entity5.getCompany() : null;
        companyState = new ObservableField(company);
        UserProfileEntity entity6 = (UserProfileEntity) profileEntityState.get();
        String address = entity6 != null ? entity6.getAddress() : null;
        addressState = new ObservableField(address);
        UserProfileEntity entity7 = (UserProfileEntity) profileEntityState.get();
        String description;
        Spanned spanned;
        // The description goes through toSpannedHtml, so the state holds a Spanned rather than the raw
        // string. It is null when there is no profile or no description.
        if (entity7 != null && (description = entity7.getDescription()) != null) {
            spanned = UiUtils.toSpannedHtml(description);
        } else {
            spanned = null;
        }
        descriptionState = new ObservableField(spanned);
        UserProfileEntity entity8 = (UserProfileEntity) profileEntityState.get();
        String skills;
        if (entity8 != null) {
            skills = entity8.getSkills();
        } else {
            skills = null;
        }
        // Unlike the other fields, skills fall back to "" instead of null.
        String skillsValue = skills == null ? "" : skills;
        skillsState = new ObservableField(skillsValue);
        tagsState = new ObservableInt(0);
        UserProfileEntity entity9 = (UserProfileEntity) profileEntityState.get();
        String facebook = entity9 != null ? entity9.getFacebook() : null;
        facebookState = new ObservableField(facebook);
        UserProfileEntity entity10 = (UserProfileEntity) profileEntityState.get();
        String twitter = entity10 != null ? entity10.getTwitter() : null;
        twitterState = new ObservableField(twitter);
        UserProfileEntity entity11 = (UserProfileEntity) profileEntityState.get();
        String linkedin = entity11 != null ? entity11.getLinkedin() : null;
        linkedinState = new ObservableField(linkedin);
        UserProfileEntity entity12 = (UserProfileEntity) profileEntityState.get();
        String showTime = entity12 != null ? entity12.getShowTime() : null;
        showTimeState = new ObservableField(showTime);
        UserProfileEntity entity13 = (UserProfileEntity) profileEntityState.get();
        String telegram = entity13 != null ? entity13.getTelegram() : null;
        telegramState = new ObservableField(telegram);
        UserProfileEntity entity14 = (UserProfileEntity) profileEntityState.get();
        String medium = entity14 != null ? entity14.getMedium() : null;
        mediumState = new ObservableField(medium);
        // The notice stays null when the message key has no text, or when placeholder replacement
        // gives null.
        String endedText = RoleUtils.getMessage("lbl.your.meeting.with.ended");
        if (endedText != null) {
            // Requires the portal to have a domain. Otherwise checkNotNull throws a
            // NullPointerException, and construction fails.
            String domain = DatabaseProvider.getDatabase().portalDao().getDomainByPortalId(portalId);
            Intrinsics.checkNotNull(domain);
            String replaced = UiUtils.replacePlaceholders(endedText, "domain", domain);
            if (replaced != null) {
                // Renders the filled-in text with the shared Markwon instance held by
                // ImageLoaderFactory.lazyPoolD.
                markdown = UiUtils.buildHtmlContent((Markwon) ImageLoaderFactory.lazyPoolD.getValue(), replaced);
            }
        }
        endedMessage = markdown;
        // LazyKt.lazy runs the initializer on the first getValue call, so nothing is built here.
        deferredSource = LazyKt.lazy(new TaskDispatcher2(25, this));
    }

    // Reads a string value, or the first element when the value is an array.
    public static String optFirstString(JSONObject object, String key)
            throws JSONException {
        // has() is checked first, so get() does not throw for an absent key. An absent key, a
        // value of another type, an empty array, or an array whose first element is not a string
        // all give null. For example, {"tag": ["a", "b"]} with key "tag" returns "a".
        if (object.has(key)) {
            Object value = object.get(key);
            if (value instanceof String) {
                return (String) value;
            }
            if (value instanceof JSONArray) {
                Object element = ((JSONArray) value).opt(0);
                if (element instanceof String) {
                    return (String) element;
                }
            }
        }
        return null;
    }

    /**
     * Returns the field's text with leading and trailing whitespace removed, or "" when the field
     * holds null. A Spanned or other CharSequence is converted with toString first, so its styling
     * is lost. For example, "  Ann \n" gives "Ann".
     */
    public static String trimmedText(ObservableField field) {
        CharSequence sequence = (CharSequence) field.get();
        boolean isStringOrNull = sequence == null ? true : sequence instanceof String;
        String result = null;
        if (isStringOrNull) {
            if (sequence != null) {
                result = StringsKt.trim((String) sequence).toString();
            }
            if (result != null) {
                return result;
            }
        } else {
            if (sequence != null) {
                String text = sequence.toString();
                if (text != null) {
                    result = StringsKt.trim(text).toString();
                }
            }
            if (result != null) {
                return result;
            }
        }
        return "";
    }

    @Override
    public final void onStart() {
        // The first profile read, delivered on the main thread.
        Single observable = profileFlow.firstOrError().observeOn(AndroidSchedulers.mainThread());
        // Callback 8 receives the first profile. ERROR_REPORTER receives the error if the read
        // fails, or a NoSuchElementException if the flow ends without an item, as firstOrError
        // signals then.
        ProfileUpdateCallback callbackSave = new ProfileUpdateCallback(this, 8);
        FunctionConsumer holderSave = new FunctionConsumer(callbackSave);
        ConsumerHolder consumerSave = ConsumerHolder.ERROR_REPORTER;
        FunctionConsumer holderSaveConsumer = new FunctionConsumer(consumerSave);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(holderSave, holderSaveConsumer);
        // The observer is added to the tile's CompositeDisposable, so disposing that composite
        // disposes it too.
        observable.subscribe(observer);
        CompositeDisposable scope = disposables;
        DisposableKt.plusAssign(scope, observer);
        // Each field is paired with its own callback index, from 0 for name up to 7 for
        // description. Keep each pair together if the order changes. Skills, tags and the social
        // links are not observed here. A change of a field clears its error.
        Observable nameChannel = ComposeFlowUtils.toChannelFlow(nameState);
        DisposableKt.plusAssign(scope, ComposeFlowUtils.subscribeWithHandler(nameChannel, new ProfileUpdateCallback(this, 0)));
        Observable lastNameChannel = ComposeFlowUtils.toChannelFlow(lastNameState);
        DisposableKt.plusAssign(scope, ComposeFlowUtils.subscribeWithHandler(lastNameChannel, new ProfileUpdateCallback(this, 1)));
        Observable phoneChannel = ComposeFlowUtils.toChannelFlow(telephoneState);
        DisposableKt.plusAssign(scope, ComposeFlowUtils.subscribeWithHandler(phoneChannel, new ProfileUpdateCallback(this, 2)));
        Observable altPhoneChannel = ComposeFlowUtils.toChannelFlow(alternateTelephoneState);
        DisposableKt.plusAssign(scope, ComposeFlowUtils.subscribeWithHandler(altPhoneChannel, new ProfileUpdateCallback(this, 3)));
        Observable designationChannel = ComposeFlowUtils.toChannelFlow(designationState);
        DisposableKt.plusAssign(scope, ComposeFlowUtils.subscribeWithHandler(designationChannel, new ProfileUpdateCallback(this, 4)));
        Observable companyChannel = ComposeFlowUtils.toChannelFlow(companyState);
        DisposableKt.plusAssign(scope, ComposeFlowUtils.subscribeWithHandler(companyChannel, new ProfileUpdateCallback(this, 5)));
        Observable addressChannel = ComposeFlowUtils.toChannelFlow(addressState);
        DisposableKt.plusAssign(scope, ComposeFlowUtils.subscribeWithHandler(addressChannel, new ProfileUpdateCallback(this, 6)));
        Observable descriptionChannel = ComposeFlowUtils.toChannelFlow(descriptionState);
        DisposableKt.plusAssign(scope, ComposeFlowUtils.subscribeWithHandler(descriptionChannel, new ProfileUpdateCallback(this, 7)));
        /* Not in the build yet: deferredSource (TaskDispatcher2 25: StateGroup, StateFactory), toBroadcastFlow, UpdateStream, StreamSubscriber: in neither the tree nor a served library; the report goes to onUserDataUpdated (ProfileUpdateCallback 9), which no file declares or sets.
        // Values from deferredSource go to callback 9, and errors go to onUpdateError.
        UpdateStream broadcast = ComposeFlowUtils.toBroadcastFlow((UpdateStream) deferredSource.getValue());
        ProfileUpdateCallback callbackLoad = new ProfileUpdateCallback(this, 9);
        FunctionConsumer holderLoad = new FunctionConsumer(callbackLoad);
        ConsumerHolder consumerLoad = ConsumerHolder.onUpdateError;
        FunctionConsumer holderLoadConsumer = new FunctionConsumer(consumerLoad);
        StreamSubscriber subscriber = new StreamSubscriber(holderLoad, holderLoadConsumer);
        broadcast.subscribe(subscriber);
        DisposableKt.plusAssign(scope, subscriber);
        */
    }

    /**
     * Sends the edited fields, the skills and the social links as {"userProfile": {...}} to the
     * user's profile (a field left empty is sent as ""), then stores userProfile with the sent
     * values, keeps it in profileEntityState and fetches the user's details again. Nothing is sent
     * until the result is subscribed.
     */
    public final Completable updateAsRxSingle(UserProfileEntity userProfile) {
        // Field values are read now, when the method is called. Edits made before the returned
        // Completable is subscribed are not sent.
        String name = trimmedText(nameState);
        String lastName = trimmedText(lastNameState);
        String telephone = trimmedText(telephoneState);
        String alternateTelephone = trimmedText(alternateTelephoneState);
        String designation = trimmedText(designationState);
        String company = trimmedText(companyState);
        String address = trimmedText(addressState);
        String description = trimmedText(descriptionState);
        // The description field shows rendered text, so sending it as typed would drop the stored
        // markup. Suppose the stored description renders as "Hi" and the field still reads "Hi"
        // after trimming: the stored text itself is sent and saved. Suppose instead the user typed
        // "Hi there": that plain text is sent and stored in place of the old value.
        String storedDescription = userProfile.getDescription();
        if (storedDescription != null
                && description.equals(StringsKt.trim(UiUtils.toSpannedHtml(storedDescription).toString()).toString())) {
            description = storedDescription;
        }
        // Skills are sent as held, without trimming, and null becomes "". The cast expects a
        // String.
        String skills = skillsState.get() == null ? "" : (String) skillsState.get();
        String facebook = trimmedText(facebookState);
        String twitter = trimmedText(twitterState);
        String linkedin = trimmedText(linkedinState);
        String telegram = trimmedText(telegramState);
        String medium = trimmedText(mediumState);
        JSONObject fields = AppUtilsKt.buildJsonObject(new Pair("name", name), new Pair("lastName", lastName),
                new Pair("telephone", telephone), new Pair("alternateTelephone", alternateTelephone),
                new Pair("designation", designation), new Pair("company", company), new Pair("address", address),
                new Pair("description", description), new Pair("skills", skills), new Pair("facebook", facebook),
                new Pair("twitter", twitter), new Pair("linkedin", linkedin), new Pair("medium", medium),
                new Pair("telegram", telegram));
        // Builds the row to store. Id, avatar, portal, zuid, showTime, instagram, the photo-view
        // flag, both photo flags and the image time come from userProfile; every other value is
        // the one being sent. Arguments are positional, and lastName comes before name here, as it
        // does in uploadAsRxSingle.
        UserProfileEntity saved = new UserProfileEntity(userProfile.getId(), userProfile.getAvatar(), userProfile.getPortal(),
                userProfile.getZuid(), facebook, twitter, userProfile.getShowTime(), linkedin, telegram,
                userProfile.getInstagram(), medium, userProfile.isIAMProfilePhotoViewPublic(), lastName, name, company,
                designation, description, skills, telephone, alternateTelephone, address, userProfile.getHasBsAvatar(),
                userProfile.getHasIAMPhoto(), userProfile.getImgModifiedTime());
        // ignoreElement keeps only the success or failure of the request. Each andThen step is
        // subscribed only after the previous one completes, so a failed request leaves the local
        // row and profileEntityState untouched and skips the refetch. The last step refetches the
        // user's details for this event and portal, ignoring what they emit, and completes when
        // they finish.
        return AppConfig.portalApi().updateUserProfile(portalId, userProfile.getId(), eventId,
                        UiUtils.toJsonRequestBody(AppUtilsKt.buildJsonObject(new Pair("userProfile", fields))),
                        AppPreferenceStore.getSessionId())
                .ignoreElement()
                .andThen(Completable.fromAction(() -> {
                    // The row is written before the state changes, so anything reacting to
                    // profileEntityState sees what is already stored.
                    DatabaseProvider.getDatabase().userProfileDao().update(saved);
                    profileEntityState.set(saved);
                }))
                .andThen(EventRepository.fetchUserDetails(context, eventId, portalId, false, false, 24).ignoreElements());
    }

    /**
     * Uploads the cropped photo (its size in pixels with it) as the user's profile photo, then
     * stores the profile as one with an uploaded photo, modified now, and keeps it in
     * profileEntityState on the main thread.
     */
    public final Completable uploadAsRxSingle(Uri photo, int width, int height) {
        // defer creates the upload task on each subscription, so the session id is read at that
        // point. context must be an EventActivity2 and invoke must return a Completable, or the
        // casts fail. The upload is subscribed on the io scheduler, and the store step runs on the
        // main thread after observeOn.
        return Completable.defer(() -> (Completable) new ProfileImageUploadTask((EventActivity2) context, photo, width, height, 1)
                        .invoke(AppPreferenceStore.getSessionId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .andThen(Completable.fromAction(() -> {
                    // Needs a profile in profileEntityState when the upload finishes, because a
                    // null here fails at getId.
                    UserProfileEntity p = (UserProfileEntity) profileEntityState.get();
                    // Copies every field unchanged except hasBsAvatar, which is set to true, and
                    // imgModifiedTime, which is set to the current time in milliseconds.
                    UserProfileEntity saved = new UserProfileEntity(p.getId(), p.getAvatar(), p.getPortal(), p.getZuid(),
                            p.getFacebook(), p.getTwitter(), p.getShowTime(), p.getLinkedin(), p.getTelegram(),
                            p.getInstagram(), p.getMedium(), p.isIAMProfilePhotoViewPublic(), p.getLastName(), p.getName(),
                            p.getCompany(), p.getDesignation(), p.getDescription(), p.getSkills(), p.getTelephone(),
                            p.getAlternateTelephone(), p.getAddress(), true, p.getHasIAMPhoto(), System.currentTimeMillis());
                    DatabaseProvider.getDatabase().userProfileDao().update(saved);
                    profileEntityState.set(saved);
                }));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Runs after the base tile's own stop.
        isSubscribed = false;
    }

    public final void refreshFieldStates() {
        // Copies profileEntityState into the field states with the same mapping the constructor
        // uses. A missing profile sets every text field and the description to null and the skills
        // to "". tagsState is left as it is.
        ObservableField profileEntityState = this.profileEntityState;
        UserProfileEntity entity = (UserProfileEntity) profileEntityState.get();
        String fallback = null;
        String name = entity != null ? entity.getName() : null;
        nameState.set(name);
        UserProfileEntity entity1 = (UserProfileEntity) profileEntityState.get();
        String lastName = entity1 != null ? entity1.getLastName() : null;
        lastNameState.set(lastName);
        UserProfileEntity entity2 = (UserProfileEntity) profileEntityState.get();
        String telephone = entity2 != null ? entity2.getTelephone() : null;
        telephoneState.set(telephone);
        UserProfileEntity entity3 = (UserProfileEntity) profileEntityState.get();
        String alternateTelephone = entity3 != null ? entity3.getAlternateTelephone() : null;
        alternateTelephoneState.set(alternateTelephone);
        UserProfileEntity entity4 = (UserProfileEntity) profileEntityState.get();
        String designation = entity4 != null ? entity4.getDesignation() : null;
        designationState.set(designation);
        UserProfileEntity entity5 = (UserProfileEntity) profileEntityState.get();
        String company = entity5 != null ? entity5.getCompany() : null;
        companyState.set(company);
        UserProfileEntity entity6 = (UserProfileEntity) profileEntityState.get();
        String address = entity6 != null ? entity6.getAddress() : null;
        addressState.set(address);
        UserProfileEntity entity7 = (UserProfileEntity) profileEntityState.get();
        String description;
        Spanned spanned;
        // The description is rendered again from its stored text on each refresh, so the field
        // shows the current row.
        if (entity7 != null && (description = entity7.getDescription()) != null) {
            spanned = UiUtils.toSpannedHtml(description);
        } else {
            spanned = null;
        }
        descriptionState.set(spanned);
        UserProfileEntity entity8 = (UserProfileEntity) profileEntityState.get();
        String skills;
        if (entity8 != null) {
            skills = entity8.getSkills();
        } else {
            skills = null;
        }
        String skillsValue = skills == null ? "" : skills;
        skillsState.set(skillsValue);
        UserProfileEntity entity9 = (UserProfileEntity) profileEntityState.get();
        String facebook = entity9 != null ? entity9.getFacebook() : null;
        facebookState.set(facebook);
        UserProfileEntity entity10 = (UserProfileEntity) profileEntityState.get();
        String twitter = entity10 != null ? entity10.getTwitter() : null;
        twitterState.set(twitter);
        UserProfileEntity entity11 = (UserProfileEntity) profileEntityState.get();
        String linkedin = entity11 != null ? entity11.getLinkedin() : null;
        linkedinState.set(linkedin);
        UserProfileEntity entity12 = (UserProfileEntity) profileEntityState.get();
        String showTime = entity12 != null ? entity12.getShowTime() : null;
        showTimeState.set(showTime);
        UserProfileEntity entity13 = (UserProfileEntity) profileEntityState.get();
        String telegram = entity13 != null ? entity13.getTelegram() : null;
        telegramState.set(telegram);
        UserProfileEntity entity14 = (UserProfileEntity) profileEntityState.get();
        String medium = entity14 != null ? entity14.getMedium() : fallback;
        mediumState.set(medium);
    }
}
