/*
 * Renders a poll as a custom form and feeds server validation back into it. initContent parses the
 * poll extra and decodes its Base64 form bytes into a CustomForm, which it wraps in a
 * CustomFormFormat. It then fills in answers from the poll's form data and binds a
 * FormRenderCallback and the back and submit buttons. applyServerErrors reads customFormFormat to
 * find this form's section of an error body, so it must run after initContent. While alive, the
 * activity sets itself as ActivityRegistry.currentActivity and configures
 * CustomFormRenderer.Companion with four callbacks made in the constructor.
 */
package com.zoho.backstage.activity;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.zoho.backstage.customForm.CustomFormDataManager;
import com.zoho.backstage.model.onAir.OnAirRoomPolls;
import com.zoho.backstageandroid.commons.builder.CustomFormRenderer;
import com.zoho.eventz.proto.form.CustomForm;
import com.zoho.eventz.proto.form.CustomFormFormat;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import com.google.gson.JsonObject;

import unnamed.ActivityRegistry;
import unnamed.AppContextHolder;
import unnamed.CaseDispatchLambda;
import unnamed.EdgeToEdgeKt;
import unnamed.EventActivity2;
import unnamed.FormListener;
import unnamed.FormRenderCallback;
import kotlin.Lazy;
import unnamed.ActivityPollSubmitBinding;
import unnamed.PollSubmitClickListener;
import unnamed.PollSubmitViewFactory;
import kotlin.LazyKt;
import unnamed.SwitchProvider;
import unnamed.ToggleCallback;
import unnamed.UiThreadRunnable;
import unnamed.UiUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one poll, passed as JSON in the "poll" extra, as a custom form. Server validation messages
 * are gathered in fieldErrors and shown under their fields.
 */
public final class PollSubmitActivity extends EventActivity2 implements FormListener {
    public static final int NO_FLAGS = 0;
    /**
     * Set once in initContent from the poll extra; getOnAirPolls throws until then.
     */
    public OnAirRoomPolls onAirPolls;
    /**
     * labelProvider, styleProvider, valueFormatter and validator are each built once per activity.
     * They are passed to CustomFormRenderer.Companion.init as Function1, Function1, Function0 and
     * Function2.
     */
    public final CaseDispatchLambda styleProvider;
    /**
     * Maps field id to message in insertion order. applyServerErrors merges into it and hands the
     * whole map to the form view.
     */
    public final LinkedHashMap fieldErrors;
    public final Lazy contentView;
    /**
     * Starts empty and is replaced only when the poll carries form data; FormRenderCallback
     * receives this same map.
     */
    public Map formValues;
    public final Lazy binding12;
    public final CaseDispatchLambda labelProvider;
    public final ToggleCallback validator;
    public final SwitchProvider valueFormatter;
    /**
     * Set in initContent. Every read here checks it for null and throws
     * UninitializedPropertyAccessException naming "customForm".
     */
    public CustomFormFormat customFormFormat;

    public PollSubmitActivity() {
        this.binding12 = LazyKt.lazy(new PollSubmitViewFactory(this, 0));
        this.contentView = LazyKt.lazy(new PollSubmitViewFactory(this, 1));
        this.labelProvider = new CaseDispatchLambda(7);
        this.valueFormatter = new SwitchProvider(21);
        this.validator = new ToggleCallback(6);
        this.formValues = new LinkedHashMap();
        this.fieldErrors = new LinkedHashMap();
        this.styleProvider = new CaseDispatchLambda(8);
    }

    /**
     * Expected shape: {"errors": {"<formId>": {"<fieldId>": "<message>"}}}. A null body,
     * unparsable JSON, a null form id or a missing section leaves fieldErrors unchanged; otherwise
     * the form shows them at once.
     */
    public static void applyServerErrors(PollSubmitActivity activity, String errorBody) {
        CustomForm customForm;
        String formId;
        if (errorBody != null) {
            JSONObject parseJsonOrNull = UiUtils.parseJsonOrNull(errorBody);
            if (parseJsonOrNull != null) {
                CustomFormFormat customFormFormat = activity.customFormFormat;
                // Once a body parses, an unset customFormFormat throws here, even if the body has
                // no errors section at all.
                if (customFormFormat == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customForm");
                    throw null;
                }
                customForm = customFormFormat.customForm;
                formId = customForm.id;
                // A form without an id cannot be matched to any section of the error body.
                if (formId != null) {
                    JSONObject optJSONObject = parseJsonOrNull.optJSONObject("errors");
                    if (optJSONObject != null) {
                        JSONObject optJSONObject2 = optJSONObject.optJSONObject(formId);
                        if (optJSONObject2 != null) {
                            // The form's section is turned back into a string and read by the JSON
                            // converter into a HashMap before filtering.
                            Object parsed = AppContextHolder.getJsonConverter().fromJson(optJSONObject2.toString(), HashMap.class);
                            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                            LinkedHashMap linkedHashMap = new LinkedHashMap();
                            // Only string field ids with string messages are kept
                            for (Map.Entry entry : (Set<Map.Entry>) ((Map) parsed).entrySet()) {
                                Object key = entry.getKey();
                                Object value = entry.getValue();
                                // For example, the section {"q1": "Required", "q2": 5} keeps only
                                // q1, because the number 5 is not a String.
                                if ((key instanceof String) && (value instanceof String)) {
                                    linkedHashMap.put(key, value);
                                }
                            }
                            // putAll merges the entries: a field already in fieldErrors takes the
                            // new message, and fields missing from this response keep their
                            // earlier ones.
                            activity.fieldErrors.putAll(linkedHashMap);
                            // The whole accumulated map is passed to the form view, not just the
                            // new entries.
                            activity.getBinding11().formView.setFieldErrorMap(activity.fieldErrors);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final View getContentView() {
        return (View) this.contentView.getValue();
    }

    @Override
    public final View getCustomToolbar() {
        Toolbar view = getBinding11().activityPollsSubmitTb;
        Intrinsics.checkNotNullExpressionValue(view, "activityPollsSubmitTb");
        return view;
    }

    @Override
    public final void initContent(Bundle savedInstanceState) {
        try {
            PollSubmitViewFactory callback = new PollSubmitViewFactory(this, 2);
            // Back presses go to PollSubmitViewFactory case 2, the factory that also builds the
            // binding and the content view.
            EdgeToEdgeKt.addOnBackPressedCallback(this, callback);
            EdgeToEdgeKt.setSystemBarStyle(this, getColor(com.zoho.backstage.R.color.port_gore), 0);

            // Registered without any check; onDestroy clears the entry only while it still points
            // at this activity.
            ActivityRegistry.currentActivity = this;
            CustomFormRenderer.Companion companion = CustomFormRenderer.Companion;
            // init is called on the Companion, a single shared object, so this call sets
            // renderer-wide state rather than state held by this activity.
            companion.init((Function1) this.labelProvider, (Function1) this.styleProvider, (Function0) this.valueFormatter, (Function2) this.validator, true, getResources().getColor(com.zoho.backstage.R.color.ebony));
            // The "poll" extra must hold OnAirRoomPolls JSON; checkNotNullParameter throws if the
            // parse yields null.
            OnAirRoomPolls parsed = AppContextHolder.getJsonConverter().fromJson(getIntent().getStringExtra("poll"), OnAirRoomPolls.class);
            Intrinsics.checkNotNullParameter(parsed, "<set-?>");
            this.onAirPolls = parsed;
            String formBytesString = getOnAirPolls().getFormBytesString();
            // Base64.decode throws IllegalArgumentException on malformed input, and the catch
            // below rethrows it unchanged.
            byte[] decode = Base64.decode(formBytesString, Base64.DEFAULT);
            CustomForm customForm = CustomForm.ADAPTER.decode(decode);
            // The bytes hold the CustomForm alone: the format takes the form's id and has no formType.

            CustomFormFormat.Builder builder = new CustomFormFormat.Builder();
            builder.customForm(customForm);
            builder.id(customForm.id);
            CustomFormFormat copy = builder.build();
            Intrinsics.checkNotNullParameter(copy, "<set-?>");
            this.customFormFormat = copy;

            // Without form data, formValues keeps the empty map from the constructor, so the form
            // starts blank.
            if (getOnAirPolls().getFormDatas() != null) {
                CustomFormDataManager manager = CustomFormDataManager.INSTANCE;
                CustomFormFormat customFormFormat = this.customFormFormat;
                if (customFormFormat == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customForm");
                    throw null;
                }
                customForm = customFormFormat.customForm;
                Intrinsics.checkNotNullExpressionValue(customForm, "customForm");
                JsonObject formDatas = getOnAirPolls().getFormDatas();
                Intrinsics.checkNotNull(formDatas);
                // The map built from the form and formDatas replaces formValues before the model
                // is bound.
                formValues = manager.constructCustomFormValueMap(customForm, formDatas);
            }
            // The status text follows isPollAnswered: answered when it is true, unanswered
            // otherwise.
            String string = getString(getOnAirPolls().isPollAnswered() ? com.zoho.backstage.R.string.answered : com.zoho.backstage.R.string.unanswered);
            Intrinsics.checkNotNull(string);
            getBinding11().pollStatusText.setText(string);
            ActivityPollSubmitBinding binding = getBinding11();
            OnAirRoomPolls polls = getOnAirPolls();
            CustomFormFormat currentFormat = this.customFormFormat;
            if (currentFormat == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customForm");
                throw null;
            }
            // The model receives the poll, the format and the same formValues map instance that
            // this activity holds.
            binding.setModel(new FormRenderCallback(this, polls, currentFormat, this.formValues));
            getBinding11().backButton.setOnClickListener(new PollSubmitClickListener(this, 0));
            // PollSubmitClickListener cases 0 and 1 go to the back and submit buttons.
            getBinding11().submitButton.setOnClickListener(new PollSubmitClickListener(this, 1));
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends.
            // Any failure during setup leaves initContent as the original Throwable.
            throw sneakyThrow(thrown);
        }
    }

    public final ActivityPollSubmitBinding getBinding11() {
        return (ActivityPollSubmitBinding) this.binding12.getValue();
    }

    public final OnAirRoomPolls getOnAirPolls() {
        OnAirRoomPolls onAirRoomPolls = this.onAirPolls;
        // Non-null once initContent has parsed the poll; before that, this call throws
        // UninitializedPropertyAccessException.
        if (onAirRoomPolls != null) {
            return onAirRoomPolls;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onAirPolls");
        throw null;
    }

    @Override
    public final void onFormChanged() {
        // runOnUiThread runs the task at once when already on the main thread and posts it from
        // any other thread.
        runOnUiThread(new UiThreadRunnable(this, 0));
    }

    @Override
    public void onDestroy() {
        // Cleared to null rather than restored, and only while this activity is still the
        // registered one.
        if (ActivityRegistry.currentActivity == this) {
            ActivityRegistry.currentActivity = null;
        }
        super.onDestroy();
    }

    // Rethrows checked exceptions from decoding without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the erased cast lets a checked
        // exception through without a throws clause.
        throw (T) thrown;
    }
}
