package com.zoho.eventz.proto.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoWriter;
import com.zoho.eventz.proto.commons.Pair;

import java.util.Arrays;

import okio.Buffer;
import okio.ByteString;
import org.junit.Test;

public class CustomFormProtoTest {

    @Test
    public void everyFieldKindSurvivesEncodeAndDecode() throws Exception {
        CustomForm form = SampleForms.everyKind();
        CustomForm decoded = CustomForm.ADAPTER.decode(form.encode());

        assertEquals(form, decoded);
        assertEquals(10, decoded.items.size());
        assertEquals("Feedback", decoded.title.localeValues.get(0).value);
        assertEquals(FormField.TextField.TextType.TEXT, decoded.items.get(0).field.text.type);
        assertEquals(Boolean.TRUE, decoded.items.get(0).field.text.validations.get(0).mandatory);
        assertEquals(Integer.valueOf(20), decoded.items.get(0).field.text.validations.get(1).length);
        assertEquals(Long.valueOf(120), decoded.items.get(2).field.number.validations.get(0).max);
        assertEquals(FormField.SelectField.SelectFieldType.RADIO, decoded.items.get(4).field.select.fieldType);
        assertEquals("hamburg", decoded.items.get(5).field.select.values.values.get(1).value);
        assertEquals(Boolean.TRUE, decoded.items.get(6).field.select.multiple);
        assertEquals("yyyy-MM-dd", decoded.items.get(7).field.date.format);
        assertEquals(Integer.valueOf(5), decoded.items.get(8).field.rating.maxRating);
        assertEquals(Boolean.TRUE, decoded.items.get(9).field.checkbox.mandatory);
    }

    @Test
    public void formatsListAndCriteriaRoundTrip() throws Exception {
        Criteria criteria = new Criteria.Builder().criteria(Arrays.asList(new Criterion.Builder()
                .criteriaType(Criterion.CriteriaType.TICKET_CLASS).operation(Operation.CONTAINS)
                .operationValues(Arrays.asList("t1", "t2")).build())).build();
        FormField field = new FormField.Builder().id("f").visibilityCriteria(criteria)
                .fieldReference(new FieldReference.Builder().presetReference(FieldReference.PresetReference.COUNTRY).build())
                .text(new FormField.TextField.Builder().build()).build();
        CustomForm form = new CustomForm.Builder().id("x").items(Arrays.asList(new FormItem.Builder().field(field).build())).build();
        CustomFormFormats formats = new CustomFormFormats.Builder().customFormFormats(Arrays.asList(
                SampleForms.format(form), new CustomFormFormat.Builder().id("y").formType(3).build())).build();

        CustomFormFormats decoded = CustomFormFormats.ADAPTER.decode(CustomFormFormats.ADAPTER.encode(formats));

        assertEquals(formats, decoded);
        FormField decodedField = decoded.customFormFormats.get(0).customForm.items.get(0).field;
        assertEquals(Operation.CONTAINS, decodedField.visibilityCriteria.criteria.get(0).operation);
        assertEquals(Arrays.asList("t1", "t2"), decodedField.visibilityCriteria.criteria.get(0).operationValues);
        assertEquals(FieldReference.PresetReference.COUNTRY, decodedField.fieldReference.presetReference);
        assertEquals(Integer.valueOf(3), decoded.customFormFormats.get(1).formType);
    }

    @Test
    public void unknownTagsAreKeptForTheRoundTrip() throws Exception {
        Buffer buffer = new Buffer();
        ProtoWriter writer = new ProtoWriter(buffer);
        // tag 1 is not a Criterion field
        writer.writeTag(1, FieldEncoding.LENGTH_DELIMITED);
        writer.writeVarint32(2);
        buffer.writeUtf8("id");
        writer.writeTag(3, FieldEncoding.VARINT);
        writer.writeVarint32(Operation.EQUALS.getValue());
        ByteString bytes = buffer.readByteString();

        Criterion criterion = Criterion.ADAPTER.decode(bytes);

        assertEquals(Operation.EQUALS, criterion.operation);
        assertNull(criterion.criteriaType);
        assertTrue(criterion.unknownFields().size() > 0);
        assertEquals(bytes.size(), Criterion.ADAPTER.encodedSize(criterion));
        assertEquals(criterion, Criterion.ADAPTER.decode(criterion.encode()));
    }

    @Test
    public void anUnknownOperationNumberIsKeptAsAnUnknownField() throws Exception {
        Buffer buffer = new Buffer();
        ProtoWriter writer = new ProtoWriter(buffer);
        // 99 is no Operation constant
        writer.writeTag(3, FieldEncoding.VARINT);
        writer.writeVarint32(99);
        ByteString bytes = buffer.readByteString();

        Criterion criterion = Criterion.ADAPTER.decode(bytes);

        assertNull(criterion.operation);
        assertEquals(bytes, criterion.encodeByteString());
    }

    @Test
    public void toStringNamesTheMessageAndItsFields() {
        Pair pair = new Pair.Builder().key("k").value("v").build();
        assertEquals("Pair{key=k, value=v}", pair.toString());
        assertEquals("FormGroup{}", new FormGroup.Builder().build().toString());
    }
}
