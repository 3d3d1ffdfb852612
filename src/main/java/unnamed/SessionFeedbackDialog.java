/*
 * Builds and shows a full-screen feedback dialog for the session the user has joined: a general
 * form followed by one copy of a feedback form per speaker of that session. onCreateView inflates
 * the data-bound layout, and onActivityCreated then recovers that binding, configures the shared
 * CustomFormRenderer, picks the two form formats from OnAirCache, looks up each speaker's Speaker
 * and SessionSpeaker rows through Room, and gives the resulting list to a QuestionsAdapter. The
 * AppPreferences feedback flag is set true while building and false when the dialog is dismissed.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zoho.backstage.model.eventDetails.networkResponse.EventDetailsResponse;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.eventDetails.session.SessionSpeakerEntity;
import com.zoho.backstage.room.entities.eventDetails.speaker.SpeakerEntity;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;
import com.zoho.backstageandroid.commons.builder.CustomFormRenderer;
import com.zoho.eventz.proto.community.LocaleValue;
import com.zoho.eventz.proto.community.LocalizedString;
import com.zoho.eventz.proto.form.CustomForm;
import com.zoho.eventz.proto.form.CustomFormFormat;
import com.zoho.eventz.proto.form.CustomFormFormats;
import com.zoho.eventz.proto.form.Flare;
import com.zoho.eventz.proto.form.FormItem;
import com.zoho.eventz.proto.form.FormTac;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

public final class SessionFeedbackDialog extends BaseDialogFragment implements DialogInterface.OnDismissListener {
    /**
     * Set in onActivityCreated from the view inflated by onCreateView; reading it before then
     * throws through throwUninitializedPropertyAccessException.
     */
    public FragmentSessionFeedbackBinding binding;
    public QuestionsAdapter adapter;
    /**
     * Holds the general form first, then one form per speaker linked to the joined session; the
     * adapter is built over this same list.
     */
    public final ArrayList formItems = new ArrayList();
    /**
     * Filled once with the same elements as formItems after they are built, as a separate list.
     */
    public final ArrayList savedFormItems = new ArrayList();
    /**
     * These four style objects go to CustomFormRenderer.Companion.init as header, label, field and
     * button styles before any form list is built.
     */
    public final Function1 headerStyles = new CaseDispatchLambda(7);
    public final SwitchProvider fieldStyles = new SwitchProvider(28);
    public final ToggleCallback buttonStyles = new ToggleCallback(9);
    public final Function1 labelStyles = new CaseDispatchLambda(8);

    public SessionFeedbackDialog() {
        new LinkedHashMap<>();
    }

    @Override
    public final int getTheme() {
        return com.zoho.backstage.R.style.dialogFullScreen;
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, "SessionFeedbackFragment");
            ft.commit();
        } catch (IllegalStateException e) {

        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Set preferenceKeys = AppPreferences.keys;
        // Clears the feedback flag, pairing with the setFeedback(true) call made in
        // onActivityCreated.
        AppPreferences.setFeedback(false);
        super.onDismiss(dialog);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View rootView = getView();
        // Without a view or its data binding nothing is built and the feedback flag is left
        // unchanged.
        if (rootView == null) {
            return;
        }
        FragmentSessionFeedbackBinding feedbackBinding =
                (FragmentSessionFeedbackBinding) DataBindingUtil.getBinding(rootView);
        if (feedbackBinding == null) {
            return;
        }
        this.binding = feedbackBinding;
        Set preferenceKeys = AppPreferences.keys;
        AppPreferences.setFeedback(true);
        CustomFormRenderer.Companion c = CustomFormRenderer.Companion;
        int colorMartinique = getResources().getColor(com.zoho.backstage.R.color.martinique_);
        // Configures the shared renderer with the four style objects, true and the resolved colour
        // before the adapter is created.
        c.init(this.headerStyles, this.labelStyles, this.fieldStyles, this.buttonStyles, true, colorMartinique);
        Window window = null;
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        }
        if (window != null) {
            // -1 and -2 are the Android MATCH_PARENT width and WRAP_CONTENT height; the window is
            // absent when no dialog exists yet.
            window.setLayout(-1, -2);
        }
        if (window != null) {
            // 17 is Gravity.CENTER, centring the dialog window.
            window.setGravity(17);
        }
        CustomFormFormats sessionFormat = OnAirCache.customFormFormats;
        // OnAirCache.customFormFormats must be filled before this dialog opens; a null value
        // throws a NullPointerException here.
        Intrinsics.checkNotNull(sessionFormat);
        CustomFormFormat formFormat = null;
        // Takes the first format with formType 3 as the general form; later matches are ignored.
        for (CustomFormFormat item : sessionFormat.customFormFormats) {
            Integer formType = item.formType;
            if (formType != null && formType == 3) {
                formFormat = item;
                break;
            }
        }
        CustomFormFormat feedbackFormat = null;
        // The first format with formType 4 is the template copied for each speaker; if none exists
        // no speaker forms are added.
        for (CustomFormFormat item2 : sessionFormat.customFormFormats) {
            Integer formType2 = item2.formType;
            if (formType2 != null && formType2 == 4) {
                feedbackFormat = item2;
                break;
            }
        }
        // A formType 3 format is required; without one this throws and the form list is never
        // built.
        Intrinsics.checkNotNull(formFormat);
        formItems.add(formFormat);
        Lazy databaseCompanion = BackstageDatabase.lazyDatabase;
        BackstageDatabase roomDb = DatabaseProvider.getDatabase();
        Set sessionKeys = AppPreferences.keys;
        // The session id stored as the joined session selects both the speaker profiles and the
        // SessionSpeaker rows below.
        String displayedSession = AppPreferences.getJoinSessionId();
        UserProfileDao userProfileDao = roomDb.userProfileDao();
        ArrayList<UserProfileEntity> speakerEntities = userProfileDao.getSpeakerProfilesBySessionId(displayedSession);
        boolean isFirst = true;
        // With no speaker profiles or no template only the general form is shown.
        if (!speakerEntities.isEmpty() && feedbackFormat != null) {
            for (UserProfileEntity speakerEntity : speakerEntities) {
                SessionSpeakerDao sessionSpeakerDao = roomDb.sessionSpeakerDao();
                SpeakerDao speakerDao = roomDb.speakerDao();
                String speakerEntityId = speakerEntity.getId();
                // The current event id scopes the Speaker lookup, so a profile with Speaker rows
                // in several events resolves to this event's row.
                String currentEventId =
                        EventDetailsResponse.Companion
                                .getInstance().getEvent()
                                .getId();
                // Two-argument query, bound by 1-based position below, returning at most one
                // Speaker row for this profile in the current event.
                RoomSQLiteQuery speakerQuery = RoomSQLiteQuery.acquire("SELECT * from Speaker where userProfile = ? and event =? LIMIT 1",
                        2);
                speakerQuery.bindString(1, speakerEntityId);
                speakerQuery.bindString(2, currentEventId);
                RoomDatabase speakerDatabase = speakerDao.database;
                // Room raises an error here if called inside a suspending transaction; the query
                // itself runs synchronously on the calling thread.
                speakerDatabase.assertNotSuspendingTransaction();
                Cursor speakerCursor = DBUtil.query(speakerDatabase, speakerQuery, false);
                SpeakerEntity speaker;
                try {
                    // Column indexes are looked up by name, so a result lacking any of these
                    // columns throws IllegalArgumentException before a row is read.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(speakerCursor, "id");
                    int eventColumn = CursorUtil.getColumnIndexOrThrow(speakerCursor, "event");
                    int roleColumn = CursorUtil.getColumnIndexOrThrow(speakerCursor, "role");
                    int statusColumn = CursorUtil.getColumnIndexOrThrow(speakerCursor, "status");
                    int featuredColumn = CursorUtil.getColumnIndexOrThrow(speakerCursor, "featured");
                    int userProfileColumn = CursorUtil.getColumnIndexOrThrow(speakerCursor, "userProfile");
                    int joinedOnColumn = CursorUtil.getColumnIndexOrThrow(speakerCursor, "joinedOn");
                    int addedOnColumn = CursorUtil.getColumnIndexOrThrow(speakerCursor, "addedOn");
                    // An empty result gives a null speaker; status is narrowed from short to byte
                    // and a nonzero featured value means true.
                    if (speakerCursor.moveToFirst()) {
                        speaker = new SpeakerEntity(
                                speakerCursor.getString(idColumn),
                                speakerCursor.getString(eventColumn),
                                speakerCursor.getString(roleColumn),
                                (byte) speakerCursor.getShort(statusColumn),
                                speakerCursor.getInt(featuredColumn) != 0,
                                speakerCursor.getString(userProfileColumn),
                                speakerCursor.isNull(joinedOnColumn) ? null : speakerCursor.getString(joinedOnColumn),
                                speakerCursor.isNull(addedOnColumn) ? null : speakerCursor.getString(addedOnColumn));
                    } else {
                        speaker = null;
                    }
                } finally {
                    // Closing the cursor and releasing the query back to Room's pool happen even
                    // when a column lookup throws.
                    speakerCursor.close();
                    speakerQuery.release();
                }
                // Without a Speaker row or its id, the SessionSpeaker lookup is bound with an
                // empty string.
                String eventMemberId =
                        speaker != null && speaker.getId() != null ? speaker.getId()
                                : "";
                // Finds the row linking this speaker to the joined session; only the first row
                // returned is used.
                RoomSQLiteQuery sessionSpeakerQuery = RoomSQLiteQuery.acquire("SELECT * from SessionSpeaker where eventMemberId=? and sessionId=?",
                        2);
                sessionSpeakerQuery.bindString(1, eventMemberId);
                sessionSpeakerQuery.bindString(2, displayedSession);
                RoomDatabase sessionSpeakerDatabase = sessionSpeakerDao.database;
                sessionSpeakerDatabase.assertNotSuspendingTransaction();
                Cursor sessionSpeakerCursor = DBUtil.query(sessionSpeakerDatabase, sessionSpeakerQuery, false);
                SessionSpeakerEntity sessionSpeaker;
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(sessionSpeakerCursor, "id");
                    int eventColumn = CursorUtil.getColumnIndexOrThrow(sessionSpeakerCursor, "event");
                    int eventMemberIdColumn = CursorUtil.getColumnIndexOrThrow(sessionSpeakerCursor, "eventMemberId");
                    int sessionIdColumn = CursorUtil.getColumnIndexOrThrow(sessionSpeakerCursor, "sessionId");
                    if (sessionSpeakerCursor.moveToFirst()) {
                        sessionSpeaker = new SessionSpeakerEntity(
                                sessionSpeakerCursor.getString(idColumn),
                                sessionSpeakerCursor.getString(eventColumn),
                                sessionSpeakerCursor.isNull(eventMemberIdColumn) ? null
                                        : sessionSpeakerCursor.getString(eventMemberIdColumn),
                                sessionSpeakerCursor.getString(sessionIdColumn));
                    } else {
                        sessionSpeaker = null;
                    }
                } finally {
                    sessionSpeakerCursor.close();
                    sessionSpeakerQuery.release();
                }
                // Speakers not linked to the session get no form, and isFirst stays true so the
                // next linked speaker still gets the question title.
                if (sessionSpeaker == null) {
                    continue;
                }
                // The per-speaker form takes the SessionSpeaker id as its form id while keeping
                // the template's format id and formType.
                String id = sessionSpeaker.getId();
                CustomFormFormat.Builder
                        customFormFormatBuilder =
                        new CustomFormFormat.Builder();
                String id2 = feedbackFormat.id;
                customFormFormatBuilder.id = id2;
                Integer formType3 =
                        feedbackFormat.formType;
                customFormFormatBuilder.formType =
                        formType3;
                CustomForm.Builder customFormBuilder =
                        new CustomForm.Builder();
                // Items, name, subtitle, flare and terms are taken from the template's custom form
                // as they are.
                List<FormItem> customFormItemsList =
                        feedbackFormat.customForm.items;
                customFormBuilder.items =
                        customFormItemsList;
                customFormBuilder.id = id;
                String customFormName =
                        feedbackFormat.customForm.name;
                customFormBuilder.name = customFormName;
                LocalizedString customFormTitle =
                        feedbackFormat.customForm.title;
                customFormBuilder.title =
                        customFormTitle;
                LocalizedString customFormSubTitle =
                        feedbackFormat.customForm.subTitle;
                customFormBuilder.subTitle =
                        customFormSubTitle;
                Flare customFormFlare =
                        feedbackFormat.customForm.flare;
                customFormBuilder.flare =
                        customFormFlare;
                FormTac customFormTac =
                        feedbackFormat.customForm.tac;
                customFormBuilder.tac = customFormTac;
                LocaleValue.Builder localeValueBuilder =
                        new LocaleValue.Builder();
                // The template title needs at least one locale value; its first one supplies id,
                // language and locale for the new title value.
                LocaleValue customFormTitleValue =
                        feedbackFormat.customForm.title
                                .localeValues
                                .get(0);
                localeValueBuilder.id =
                        customFormTitleValue.id;
                localeValueBuilder.languageId =
                        customFormTitleValue.languageId;
                localeValueBuilder.locale =
                        customFormTitleValue.locale;
                // Only the first speaker's form shows the question title above the speaker name
                String updatedTitleValue =
                        isFirst ?
                                StringHelper.concat(
                                        feedbackFormat.customForm
                                                .items
                                                .get(0)
                                                .field
                                                .title
                                                .localeValues
                                                .get(0)
                                                .value,
                                        "\n",
                                        speakerEntity.getFullName()) :
                                speakerEntity.getFullName();
                // With two linked speakers A and B, A's title value is the first question's title,
                // a newline and A's full name, while B's is only B's full name.
                localeValueBuilder.value =
                        updatedTitleValue;
                LocaleValue titleLocaleValue =
                        localeValueBuilder.build();
                customFormBuilder.title.newBuilder()
                        .localeValues.add(
                        titleLocaleValue);
                LocalizedString.Builder
                        localizedStringBuilder =
                        new LocalizedString.Builder();
                // The new LocalizedString reuses the id of the template title's first locale
                // value.
                String titleLocalizedStringId =
                        feedbackFormat.customForm
                                .title
                                .localeValues
                                .get(0)
                                .id;
                localizedStringBuilder.id =
                        titleLocalizedStringId;
                // A second build of the same builder gives the single locale value that the new
                // title holds.
                localizedStringBuilder.localeValues.add(
                        localeValueBuilder.build());
                LocalizedString localizedString =
                        localizedStringBuilder.build();
                // Replaces the title copied from the template, so each speaker form shows its own
                // speaker heading.
                customFormBuilder.title =
                        localizedString;
                FormItem.Builder feedbackFormItemBuilder =
                        new FormItem.Builder();
                feedbackFormItemBuilder.field =
                        feedbackFormat.customForm
                                .items.get(0)
                                .field;
                CustomForm customForm =
                        customFormBuilder.build();
                customFormFormatBuilder.customForm =
                        customForm;
                CustomFormFormat speakerCustomForm =
                        customFormFormatBuilder.build();
                // Speaker forms are appended in the order the profiles were returned for the
                // session.
                formItems.add(speakerCustomForm);
                isFirst = false;
            }
        }
        savedFormItems.addAll(formItems);
        QuestionsAdapter questionsAdapter =
                new QuestionsAdapter(requireContext(), formItems);
        adapter = questionsAdapter;
        FragmentSessionFeedbackBinding adapterBinding = binding;
        // binding was assigned above, so these uninitialized-property checks pass here; each block
        // rereads the field.
        if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        adapterBinding.listView.setAdapter(questionsAdapter);
        FragmentSessionFeedbackBinding subtitleBinding = binding;
        if (subtitleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        subtitleBinding.subtitleView
                .setOnClickListener(new SessionFeedbackClickListener(this, 0));
        FragmentSessionFeedbackBinding titleBinding = binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        titleBinding.titleView
                .setOnClickListener(new SessionFeedbackClickListener(this, 1));
        FragmentSessionFeedbackBinding iconBinding = binding;
        if (iconBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        iconBinding.iconView
                .setOnClickListener(new SessionFeedbackClickListener(this, 2));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = FragmentSessionFeedbackBinding.inflate(inflater, container, false).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
