/*
 * Builder helpers for proto form messages, meant to be called with Kotlin receiver lambdas. Each
 * helper takes the current nested message, makes a builder from it, lets the block change that
 * builder, and writes the built result back into the parent. customForm and field return a newly
 * built parent message. The other seven helpers write into the FormField.Builder they receive and
 * return nothing. Because each nested builder starts from the current nested value, the block
 * changes only the fields it sets.
 */
package com.zoho.backstageandroid.commons.customform.proto;

import com.zoho.eventz.proto.form.CustomForm;
import com.zoho.eventz.proto.form.CustomFormFormat;
import com.zoho.eventz.proto.form.FormField;
import com.zoho.eventz.proto.form.FormItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CustomFormDSLKt {
    /**
     * The caller must use the returned message; the work happens on a builder made from the
     * receiver.
     */
    public static final CustomFormFormat customForm(CustomFormFormat $this$customForm,
                                                    Function1 block) {
        Intrinsics.checkNotNullParameter($this$customForm, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        CustomFormFormat.Builder builder = $this$customForm.newBuilder();
        CustomForm.Builder customFormBuilder = builder.customForm.newBuilder();
        // The block gets the nested CustomForm builder, so it sets form contents, not fields of
        // the outer CustomFormFormat.
        block.invoke(customFormBuilder);
        // The nested result must be assigned before the outer build; otherwise the block's changes
        // would be dropped.
        builder.customForm = customFormBuilder.build();
        CustomFormFormat result = builder.build();
        // Checks for a null build result before returning it to callers that expect non-null.
        Intrinsics.checkNotNullExpressionValue(result, "newBuilder().apply {\n   …ck).build()\n    }.build()");
        return result;
    }

    /**
     * Works like customForm, but on the field inside a FormItem.
     */
    public static final FormItem field(FormItem $this$field, Function1 block) {
        Intrinsics.checkNotNullParameter($this$field, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        FormItem.Builder builder = $this$field.newBuilder();
        FormField.Builder fieldBuilder = builder.field.newBuilder();
        // The block typically calls one of the helpers below, such as text, on this
        // FormField.Builder; those helpers write into it before it is built on the next line.
        block.invoke(fieldBuilder);
        builder.field = fieldBuilder.build();
        FormItem result = builder.build();
        Intrinsics.checkNotNullExpressionValue(result, "newBuilder().apply {\n   …ck).build()\n    }.build()");
        return result;
    }

    /**
     * Unlike the two helpers above, this writes the built TextField into the receiver builder, so
     * it only takes effect when that FormField.Builder is built later.
     */
    public static final void text(FormField.Builder $this$text, Function1 block) {
        Intrinsics.checkNotNullParameter($this$text, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        com.zoho.eventz.proto.form.FormField.TextField.Builder builder = $this$text.text.newBuilder();
        block.invoke(builder);
        $this$text.text = builder.build();
    }

    /**
     * Same in-place pattern for the text area part of the field.
     */
    public static final void textArea(FormField.Builder $this$textArea, Function1 block) {
        Intrinsics.checkNotNullParameter($this$textArea, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        com.zoho.eventz.proto.form.FormField.TextAreaField.Builder builder = $this$textArea.textArea.newBuilder();
        block.invoke(builder);
        $this$textArea.textArea = builder.build();
    }

    /**
     * Same in-place pattern for the checkbox part of the field.
     */
    public static final void checkbox(FormField.Builder $this$checkbox, Function1 block) {
        Intrinsics.checkNotNullParameter($this$checkbox, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        com.zoho.eventz.proto.form.FormField.CheckboxField.Builder builder = $this$checkbox.checkbox.newBuilder();
        block.invoke(builder);
        $this$checkbox.checkbox = builder.build();
    }

    public static final void number(FormField.Builder $this$number, Function1 block) {
        Intrinsics.checkNotNullParameter($this$number, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        com.zoho.eventz.proto.form.FormField.NumberField.Builder builder = $this$number.number.newBuilder();
        block.invoke(builder);
        $this$number.number = builder.build();
    }

    public static final void date(FormField.Builder $this$date, Function1 block) {
        Intrinsics.checkNotNullParameter($this$date, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        com.zoho.eventz.proto.form.FormField.DateField.Builder builder = $this$date.date.newBuilder();
        block.invoke(builder);
        $this$date.date = builder.build();
    }

    /**
     * Same in-place pattern for the select part of the field; its ValuePairs are what the radio
     * adapter lists.
     */
    public static final void select(FormField.Builder $this$select, Function1 block) {
        Intrinsics.checkNotNullParameter($this$select, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        com.zoho.eventz.proto.form.FormField.SelectField.Builder builder = $this$select.select.newBuilder();
        block.invoke(builder);
        $this$select.select = builder.build();
    }

    /**
     * Same in-place pattern for the rating part of the field.
     */
    public static final void rating(FormField.Builder $this$rating, Function1 block) {
        Intrinsics.checkNotNullParameter($this$rating, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        com.zoho.eventz.proto.form.FormField.RatingField.Builder builder = $this$rating.rating.newBuilder();
        block.invoke(builder);
        $this$rating.rating = builder.build();
    }
}
