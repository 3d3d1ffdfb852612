/*
 * Dialog that renders a poll's custom form. onCreateView inflates the binding, and onViewCreated
 * recovers it from the view, sets up CustomFormRenderer with the four callback fields, sizes and
 * centres the window, then reads the poll from a "poll" JSON argument or, taking precedence, from
 * OnAirCache by "pollId". The poll's Base64 form bytes are decoded into a CustomFormFormat and its
 * saved answers become customFormValues. Both are handed to the form widget along with click
 * handlers for the subtitle and cancel views. show adds the dialog through a plain fragment
 * transaction.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonObject;

import com.zoho.backstage.customForm.CustomFormDataManager;
import com.zoho.backstage.model.onAir.OnAirRoomPolls;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstageandroid.commons.builder.CustomFormRenderer;
import com.zoho.backstageandroid.commons.customform.CustomFormWidget;
import com.zoho.backstageandroid.commons.interfaces.CustomFormListener;
import com.zoho.eventz.proto.form.CustomForm;
import com.zoho.eventz.proto.form.CustomFormFormat;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PollsProjectorFragment extends BaseDialogFragment implements CustomFormListener {
    /**
     * Set only in onViewCreated from the view's data binding.
     */
    public FragmentPollsProjectorBinding baseBinding;
    /**
     * The four callbacks are passed to CustomFormRenderer.init on each onViewCreated.
     */
    public final CaseDispatchLambda onClickCallback = new CaseDispatchLambda(10);
    public final SwitchProvider onRemoveCallback = new SwitchProvider(22);
    public final ToggleCallback onTouchCallback = new ToggleCallback(7);
    public final CaseDispatchLambda onValueCallback = new CaseDispatchLambda(11);
    /**
     * Unset until onViewCreated finds a poll.
     */
    public CustomFormFormat customForm;
    /**
     * Answer map for the widget: empty unless the poll carries form data, and kept in insertion
     * order as a LinkedHashMap.
     */
    public Map customFormValues = new LinkedHashMap<>();

    @Override
    public final int getTheme() {
        return com.zoho.backstage.R.style.dialogFullScreen;
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException when onViewCreated has not stored a
     * binding yet.
     */
    public final FragmentPollsProjectorBinding getBinding() {
        FragmentPollsProjectorBinding custom_form_item_binding = this.baseBinding;
        if (custom_form_item_binding != null) {
            return custom_form_item_binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("baseBinding");
        throw null;
    }

    @Override
    public final void show(FragmentManager p, String tag) {
        try {
            FragmentTransaction transaction = p.beginTransaction();
            transaction.add(this, "PollsProjectorFragment");
            transaction.commit();
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflating with false leaves attaching the root to the framework.
        View root = FragmentPollsProjectorBinding.inflate(inflater, viewGroup, false).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        try {
            String str;
            String str2;
            Intrinsics.checkNotNullParameter(view, "view");
            FragmentPollsProjectorBinding fragment_polls_projector_binding = (FragmentPollsProjectorBinding) DataBindingUtil.getBinding(view);
            // Without a binding on the view nothing is set up, and baseBinding stays unset.
            if (fragment_polls_projector_binding == null) {
                return;
            }
            this.baseBinding = fragment_polls_projector_binding;
            CustomFormRenderer.Companion companion = CustomFormRenderer.Companion;
            companion.init((Function1) this.onClickCallback, (Function1) this.onValueCallback, (Function0) this.onRemoveCallback, (Function2) this.onTouchCallback, true, getResources().getColor(com.zoho.backstage.R.color.ebony));
            Ref.ObjectRef crashStatsHolder = new Ref.ObjectRef();
            Dialog dialog = getDialog();
            Window window = null;
            if (dialog != null) {
                window = dialog.getWindow();
            }
            if (window != null) {
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; gravity 17 centres the
                // window.
                window.setLayout(-1, -2);
            }
            if (window != null) {
                window.setGravity(17);
            }
            // With no arguments both ids stay null and no poll is loaded.
            BaseBundle bundle2 = getArguments();
            if (bundle2 != null) {
                str = bundle2.getString("pollId", "");
            } else {
                str = null;
            }
            BaseBundle bundle3 = getArguments();
            if (bundle3 != null) {
                str2 = bundle3.getString("poll", "");
            } else {
                str2 = null;
            }
            BaseBundle bundle4 = getArguments();
            Boolean bool = null;
            if (bundle4 != null) {
                bool = Boolean.valueOf(bundle4.getBoolean("isCancelDontShow", false));
            }
            // areEqual on the boxed value covers the missing-arguments case, where bool is null.
            if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                ZTextView zTextView = getBinding().fragmentPollsProjectorCancelTv;
                Intrinsics.checkNotNullExpressionValue(zTextView, "fragmentPollsProjectorCancelTv");
                ViewConstraintUtils.hide(zTextView);
            }
            if (str2 != null && !str2.equals("")) {
                // The JSON must hold an "onAirRoomPoll" member; its text is converted to
                // OnAirRoomPolls by the app's JSON converter.
                crashStatsHolder.element = AppContextHolder.getJsonConverter().fromJson(UiUtils.parseJsonOrThrow(str2).get("onAirRoomPoll").toString(), OnAirRoomPolls.class);
            }
            // Runs after the JSON branch, so a pollId overrides a poll argument when both are
            // given; the cache must hold the poll or the not-null check throws. This path also
            // restyles the container and the cancel button.
            if (str != null && !str.equals("")) {
                OnAirRoomPolls pollById = OnAirCache.getPollById(str);
                Intrinsics.checkNotNull(pollById);
                crashStatsHolder.element = pollById;
                getBinding().container.setBackgroundResource(0);
                getBinding().container.setBackgroundColor(requireContext().getColor(com.zoho.backstage.R.color.ebony));
                getBinding().fragmentPollsProjectorCancelTv.setBackgroundResource(com.zoho.backstage.R.drawable.rounded_corner_4_btn);
            }
            // With no poll, the widget and click listeners are left unset.
            if (crashStatsHolder.element != null) {
                // The bytes hold the CustomForm alone: the rebuilt format takes the form's id and
                // has no formType.
                byte[] arrDecode = Base64.decode(((OnAirRoomPolls) crashStatsHolder.element).getFormBytesString(), 0);
                // A decode failure propagates out of onViewCreated through rethrow.
                CustomForm form = CustomForm.ADAPTER.decode(arrDecode);
                CustomFormFormat.Builder builder = new CustomFormFormat.Builder();
                builder.customForm(form);
                builder.id(form.id);
                CustomFormFormat build = builder.build();
                Intrinsics.checkNotNullParameter(build, "<set-?>");
                this.customForm = build;
                // Without form data, customFormValues keeps its current map.
                if (((OnAirRoomPolls) crashStatsHolder.element).getFormDatas() != null) {
                    CustomFormDataManager customFormDataManager = CustomFormDataManager.INSTANCE;
                    CustomFormFormat customFormFormat = this.customForm;
                    if (customFormFormat == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customForm");
                        throw null;
                    }
                    CustomForm customForm = customFormFormat.customForm;
                    Intrinsics.checkNotNullExpressionValue(customForm, "customForm");
                    JsonObject formDatas = ((OnAirRoomPolls) crashStatsHolder.element).getFormDatas();
                    Intrinsics.checkNotNull(formDatas);
                    this.customFormValues = customFormDataManager.constructCustomFormValueMap(customForm, formDatas);
                }
                CustomFormWidget customFormWidget = getBinding().formWidget;
                CustomFormFormat customFormFormat2 = this.customForm;
                if (customFormFormat2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customForm");
                    throw null;
                }
                customFormWidget.setCustomForm(customFormFormat2);
                getBinding().formWidget.setCustomFormValueMap(this.customFormValues);
                getBinding().formWidget.setShowLoader(false);
                // This fragment receives updates through updateCustomFormData.
                getBinding().formWidget.setCustomFormUpdateListener(this);
                // Case 12 gets the poll holder and case 13 the pollId, which may be null or empty
                // when the poll came from JSON.
                getBinding().subtitleView.setOnClickListener(new ClickDispatcher(this, 12, crashStatsHolder));
                getBinding().fragmentPollsProjectorCancelTv.setOnClickListener(new ClickDispatcher(this, 13, str));
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves the method unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void updateCustomFormData(Map map, CustomFormFormat format) {
        // Checks that the map is non-null and keeps nothing from the update.
        Intrinsics.checkNotNullParameter(map, "customFormValueMap");
    }

    // Rethrows checked exceptions (such as those from decoding) without declaring them.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
