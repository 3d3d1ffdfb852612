package com.zoho.backstageandroid.commons.customform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstageandroid.commons.builder.CustomFormRenderer;
import com.zoho.backstageandroid.commons.customform.adapter.CustomFormFieldAdapter;
import com.zoho.backstageandroid.commons.customform.dropdown.multiSelection.MultiSelectionDropDown;
import com.zoho.backstageandroid.commons.interfaces.CustomFormListener;
import com.zoho.eventz.proto.form.Criteria;
import com.zoho.eventz.proto.form.Criterion;
import com.zoho.eventz.proto.form.CustomForm;
import com.zoho.eventz.proto.form.CustomFormFormat;
import com.zoho.eventz.proto.form.FormField;
import com.zoho.eventz.proto.form.FormItem;
import com.zoho.eventz.proto.form.Operation;
import com.zoho.eventz.proto.form.SampleForms;

import io.reactivex.Single;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomFormWidgetTest {

    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(com.zoho.backstage.R.style.BackstageAppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    private HostActivity activity;
    private final List<Map<String, CustomFormValue>> updates = new ArrayList<>();

    @Before
    public void setUp() {
        CustomFormRenderer.Companion.init(
                variant -> Single.just(Typeface.DEFAULT),
                localeValues -> localeValues.isEmpty() ? null : localeValues.get(0).value,
                () -> Color.BLUE,
                (pattern, millis) -> {
                    SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    return format.format(new Date(millis));
                },
                false, Color.WHITE);
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    private CustomFormWidget show(CustomFormFormat format, Map<String, CustomFormValue> values) {
        CustomFormWidget widget = new CustomFormWidget(activity);
        activity.setContentView(widget, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (values != null) widget.setCustomFormValueMap(values);
        widget.setCustomForm(format);
        widget.setCustomFormListener((data, errorFormat) -> updates.add(new HashMap<>(data)));
        return widget;
    }

    interface Check {
        boolean ok(RecyclerView list);
    }

    /** The list is built on an io thread and delivered on the main looper; waits until check holds. */
    private RecyclerView await(CustomFormWidget widget, Check check) throws InterruptedException {
        RecyclerView list = (RecyclerView) widget.getChildAt(0);
        for (int i = 0; i < 300; i++) {
            idle();
            if (list.getAdapter() != null) {
                layoutTall(list);
                try {
                    if (check.ok(list)) return list;
                } catch (AssertionError | RuntimeException notYet) {
                    // rows not bound yet
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the form did not reach the expected state");
    }

    private RecyclerView awaitRows(CustomFormWidget widget, int rows) throws InterruptedException {
        return await(widget, list -> list.getAdapter().getItemCount() == rows && list.findViewHolderForAdapterPosition(rows - 1) != null);
    }

    /** The test window is short, so the list is laid out tall enough to hold every row. */
    private static void layoutTall(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    private static View row(RecyclerView list, int position) {
        layoutTall(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        TextView view = root.findViewById(id);
        return view == null ? null : String.valueOf(view.getText());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rendersEveryKindAndCollectsTheValues() throws Exception {
        Map<String, CustomFormValue> values = new LinkedHashMap<>();
        values.put("day", new CustomFormValue.Date(86_400_000L * 365));
        CustomFormWidget widget = show(SampleForms.format(CustomForm.ADAPTER.decode(SampleForms.everyKind().encode())), values);
        // title, subtitle and ten fields
        RecyclerView list = awaitRows(widget, 12);

        assertEquals("Feedback", text(row(list, 0), "custom_form_title"));
        assertEquals("Tell us more", text(row(list, 1), "custom_form_sub_title"));
        assertEquals("Name *", text(row(list, 2), "title"));
        assertEquals("1971-01-01", text(row(list, 9), "date_picker"));

        find(row(list, 2), EditText.class).setText("Ana");
        find(row(list, 3), EditText.class).setText("Likes forms");
        find(row(list, 4), EditText.class).setText("42");
        idle();
        RecyclerView topics = find(row(list, 5), RecyclerView.class);
        topics.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        topics.layout(0, 0, 1080, topics.getMeasuredHeight());
        find(topics.findViewHolderForAdapterPosition(0).itemView, CheckBox.class).performClick();
        find(topics.findViewHolderForAdapterPosition(2).itemView, CheckBox.class).performClick();
        RecyclerView levels = find(row(list, 6), RecyclerView.class);
        levels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        levels.layout(0, 0, 1080, levels.getMeasuredHeight());
        find(levels.findViewHolderForAdapterPosition(1).itemView, RadioButton.class).performClick();
        Spinner city = find(row(list, 7), Spinner.class);
        city.setSelection(2);
        idle();
        MultiSelectionDropDown langs = find(row(list, 8), MultiSelectionDropDown.class);
        langs.getSelectionChangeListener().onSelectionChanged(Arrays.asList("en", "fr"));
        find(row(list, 10), RatingBar.class).setRating(4f);
        find(row(list, 11), CheckBox.class).performClick();
        idle();

        Map<String, CustomFormValue> last = updates.get(updates.size() - 1);
        assertEquals(new CustomFormValue.Text("Ana"), last.get("name"));
        assertEquals(new CustomFormValue.TextArea("Likes forms"), last.get("about"));
        assertEquals(new CustomFormValue.Number("42"), last.get("age"));
        assertEquals(new CustomFormValue.CheckBox(Arrays.asList("a", "c")), last.get("topics"));
        assertEquals(new CustomFormValue.Radio("high"), last.get("level"));
        assertEquals(new CustomFormValue.DropDown("hamburg"), last.get("city"));
        assertEquals(new CustomFormValue.MultiSelectionDropDown(Arrays.asList("en", "fr")), last.get("langs"));
        assertEquals(new CustomFormValue.Date(86_400_000L * 365), last.get("day"));
        assertEquals(new CustomFormValue.RatingBar(4), last.get("stars"));
        assertEquals(new CustomFormValue.DecisionBox(true), last.get("agree"));

        // the values go back into the proto that is submitted
        CustomForm submitted = CustomForm.ADAPTER.decode(widget.getUpdatedCustomForm().customForm.encode());
        assertEquals("Ana", submitted.items.get(0).field.text.value);
        assertEquals("Likes forms", submitted.items.get(1).field.textArea.value);
        assertEquals("42", submitted.items.get(2).field.number.value);
        assertEquals(Arrays.asList("a", "c"), submitted.items.get(3).field.select.selectedValues);
        assertEquals(Collections.singletonList("high"), submitted.items.get(4).field.select.selectedValues);
        assertEquals(Collections.singletonList("hamburg"), submitted.items.get(5).field.select.selectedValues);
        assertEquals(Arrays.asList("en", "fr"), submitted.items.get(6).field.select.selectedValues);
        assertEquals(Long.valueOf(86_400_000L * 365), submitted.items.get(7).field.date.value);
        assertEquals(Integer.valueOf(4), submitted.items.get(8).field.rating.rating);
        assertEquals(Boolean.TRUE, submitted.items.get(9).field.checkbox.value);

        // Only whole stars: a half star set on the bar shows as the whole star that is stored.
        RatingBar stars = find(row(list, 10), RatingBar.class);
        stars.setRating(2.5f);
        idle();
        assertEquals(3f, stars.getRating(), 0f);
        assertEquals(new CustomFormValue.RatingBar(3), updates.get(updates.size() - 1).get("stars"));
    }

    @Test
    public void validationRulesMarkMandatoryFieldsAndLimitLength() throws Exception {
        CustomFormWidget widget = show(SampleForms.format(SampleForms.everyKind()), null);
        RecyclerView list = awaitRows(widget, 12);

        assertEquals("Name *", text(row(list, 2), "title"));
        assertEquals("About", text(row(list, 3), "title"));
        EditText name = find(row(list, 2), EditText.class);
        boolean limited = false;
        for (InputFilter filter : name.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter && ((InputFilter.LengthFilter) filter).getMax() == 20) limited = true;
        }
        assertTrue("length validation sets a 20 character limit", limited);
        name.setText("abcdefghijklmnopqrstuvwxyz");
        assertEquals(20, name.getText().length());
        assertEquals("I agree *", text(row(list, 11), "label"));
    }

    @Test
    public void fieldErrorsAreShownUnderTheirFields() throws Exception {
        CustomFormWidget widget = show(SampleForms.format(SampleForms.everyKind()), null);
        RecyclerView list = awaitRows(widget, 12);
        View errorBefore = row(list, 2).findViewById(row(list, 2).getResources().getIdentifier("error", "id", activity.getPackageName()));
        assertEquals(View.GONE, errorBefore.getVisibility());

        Map<String, String> errors = new HashMap<>();
        errors.put("name", "Name is required");
        errors.put("age", "Enter a number from 1 to 120");
        widget.setFieldErrorMap(errors);
        list = await(widget, l -> "Name is required".equals(text(row(l, 2), "error")));

        assertEquals("Name is required", text(row(list, 2), "error"));
        assertEquals("Enter a number from 1 to 120", text(row(list, 4), "error"));
        int errorId = activity.getResources().getIdentifier("error", "id", activity.getPackageName());
        assertEquals(View.VISIBLE, row(list, 2).findViewById(errorId).getVisibility());
        assertEquals(View.GONE, row(list, 3).findViewById(errorId).getVisibility());
    }

    @Test
    public void visibilityCriteriaFollowTheTicketClassAndEphiAccess() throws Exception {
        Criteria onlyVip = new Criteria.Builder().criteria(Collections.singletonList(new Criterion.Builder()
                .criteriaType(Criterion.CriteriaType.TICKET_CLASS).operation(Operation.CONTAINS)
                .operationValues(Collections.singletonList("vip")).build())).build();
        CustomForm form = new CustomForm.Builder().id("f").items(Arrays.asList(
                new FormItem.Builder().field(new FormField.Builder().id("always").title(SampleForms.text("Always"))
                        .text(new FormField.TextField.Builder().build()).build()).build(),
                new FormItem.Builder().field(new FormField.Builder().id("vip").title(SampleForms.text("Vip only"))
                        .visibilityCriteria(onlyVip).text(new FormField.TextField.Builder().build()).build()).build(),
                new FormItem.Builder().field(new FormField.Builder().id("phi").title(SampleForms.text("Health")).isePHI(true)
                        .text(new FormField.TextField.Builder().build()).build()).build(),
                new FormItem.Builder().field(new FormField.Builder().id("off").enabled(false)
                        .text(new FormField.TextField.Builder().build()).build()).build())).build();

        CustomFormWidget widget = show(SampleForms.format(form), null);
        // no ticket class chosen yet: the criterion does not apply; disabled fields never show
        RecyclerView list = awaitRows(widget, 3);

        assertEquals("Vip only", text(row(list, 1), "title"));

        widget.setSelectedTicketClassId("regular");
        list = await(widget, l -> l.getAdapter().getItemCount() == 2 && l.findViewHolderForAdapterPosition(1) != null
                && "Health".equals(text(row(l, 1), "title")));
        assertEquals("Always", text(row(list, 0), "title"));

        widget.setSelectedTicketClassId("vip");
        widget.setUserHasAccess(false);
        list = await(widget, l -> l.getAdapter().getItemCount() == 2 && l.findViewHolderForAdapterPosition(1) != null
                && "Vip only".equals(text(row(l, 1), "title")));
        assertEquals("Always", text(row(list, 0), "title"));
        assertFalse(widget.getUserHasAccess());
    }

    @Test
    public void choiceFieldsWithAZeroMinimumAreNotMarkedMandatory() throws Exception {
        FormField.SelectField.ValuePairs yes = new FormField.SelectField.ValuePairs.Builder().values(Collections.singletonList(
                new FormField.SelectField.ValuePair.Builder().text(SampleForms.text("Yes")).value("yes").build())).build();
        CustomForm form = new CustomForm.Builder().id("f").items(Arrays.asList(
                new FormItem.Builder().field(new FormField.Builder().id("level").title(SampleForms.text("Level"))
                        .select(new FormField.SelectField.Builder().fieldType(FormField.SelectField.SelectFieldType.RADIO)
                                .minSelectionCount(0).values(yes).build()).build()).build(),
                new FormItem.Builder().field(new FormField.Builder().id("topics").title(SampleForms.text("Topics"))
                        .select(new FormField.SelectField.Builder().fieldType(FormField.SelectField.SelectFieldType.CHECKBOX)
                                .minSelectionCount(0).values(yes).build()).build()).build(),
                new FormItem.Builder().field(new FormField.Builder().id("size").title(SampleForms.text("Size"))
                        .select(new FormField.SelectField.Builder().fieldType(FormField.SelectField.SelectFieldType.RADIO)
                                .minSelectionCount(1).values(yes).build()).build()).build())).build();
        RecyclerView list = awaitRows(show(SampleForms.format(form), null), 3);

        assertEquals("Level", text(row(list, 0), "title"));
        assertEquals("Topics", text(row(list, 1), "title"));
        assertEquals("Size *", text(row(list, 2), "title"));
    }

    @Test
    public void aFormDetachedAndAttachedAgainShowsItsFieldsAgain() throws Exception {
        CustomFormWidget widget = show(SampleForms.format(CustomForm.ADAPTER.decode(SampleForms.everyKind().encode())), null);
        awaitRows(widget, 12);

        activity.setContentView(new View(activity));
        activity.setContentView(widget);

        RecyclerView list = awaitRows(widget, 12);
        assertEquals("Name *", text(row(list, 2), "title"));
    }
}
