package com.zoho.eventz.proto.form;

import com.zoho.eventz.proto.community.LocaleValue;
import com.zoho.eventz.proto.community.LocalizedString;

import java.util.Arrays;
import java.util.Collections;

/**
 * A form with one field of each kind the form widget renders, built with the Wire builders.
 */
public final class SampleForms {
    private SampleForms() {
    }

    public static LocalizedString text(String value) {
        LocaleValue localeValue = new LocaleValue.Builder().id("1").languageId("en").locale("en").value(value).build();
        return new LocalizedString.Builder().id("s-" + value).localeValues(Collections.singletonList(localeValue)).build();
    }

    static FormField.SelectField.ValuePairs options(String... values) {
        FormField.SelectField.ValuePair[] pairs = new FormField.SelectField.ValuePair[values.length];
        for (int i = 0; i < values.length; i++) {
            pairs[i] = new FormField.SelectField.ValuePair.Builder().text(text(values[i].toUpperCase())).value(values[i]).build();
        }
        return new FormField.SelectField.ValuePairs.Builder().values(Arrays.asList(pairs)).build();
    }

    static FormItem item(FormField.Builder field) {
        return new FormItem.Builder().field(field.build()).build();
    }

    static FormField.Builder field(String id, String title) {
        return new FormField.Builder().id(id).title(text(title));
    }

    public static Validation mandatory() {
        return new Validation.Builder().mandatory(true).build();
    }

    /** Every field kind: text, text area, number, checkbox, radio, drop-down, multi-select drop-down, date, rating, decision box. */
    public static CustomForm everyKind() {
        return new CustomForm.Builder()
                .id("form-1")
                .name("Every kind")
                .title(text("Feedback"))
                .subTitle(text("Tell us more"))
                .items(Arrays.asList(
                        item(field("name", "Name").placeholder(text("Your name")).text(new FormField.TextField.Builder()
                                .type(FormField.TextField.TextType.TEXT)
                                .validations(Arrays.asList(mandatory(), new Validation.Builder().length(20).build()))
                                .build())),
                        item(field("about", "About").textArea(new FormField.TextAreaField.Builder().build())),
                        item(field("age", "Age").number(new FormField.NumberField.Builder()
                                .validations(Collections.singletonList(new Validation.Builder().min(1L).max(120L).build()))
                                .build())),
                        item(field("topics", "Topics").select(new FormField.SelectField.Builder()
                                .fieldType(FormField.SelectField.SelectFieldType.CHECKBOX).values(options("a", "b", "c")).build())),
                        item(field("level", "Level").select(new FormField.SelectField.Builder()
                                .fieldType(FormField.SelectField.SelectFieldType.RADIO).values(options("low", "high")).build())),
                        item(field("city", "City").select(new FormField.SelectField.Builder()
                                .fieldType(FormField.SelectField.SelectFieldType.DROP_DOWN).values(options("pune", "hamburg")).build())),
                        item(field("langs", "Languages").select(new FormField.SelectField.Builder()
                                .fieldType(FormField.SelectField.SelectFieldType.DROP_DOWN).multiple(true).maxSelectionCount(2)
                                .values(options("en", "de", "fr")).build())),
                        item(field("day", "Day").date(new FormField.DateField.Builder().format("yyyy-MM-dd").build())),
                        item(field("stars", "Stars").rating(new FormField.RatingField.Builder().maxRating(5).build())),
                        item(field("agree", "I agree").checkbox(new FormField.CheckboxField.Builder().mandatory(true).build()))))
                .build();
    }

    public static CustomFormFormat format(CustomForm form) {
        return new CustomFormFormat.Builder().id("format-1").formType(0).customForm(form).build();
    }
}
