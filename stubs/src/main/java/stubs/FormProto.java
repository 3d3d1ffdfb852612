package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The custom forms of polls and session feedback as the app's protocol buffer messages carry them
 * (the Wire classes in com.zoho.eventz.proto.form and .community; the field numbers below are
 * theirs): CustomForm {1 id, 5 items}, FormItem {1 field}, FormField {1 id, 3 title, 16 textArea,
 * 19 select, 23 rating}, LocalizedString {2 localeValues}, LocaleValue {4 value}, SelectField
 * {2 values, 3 selectedValues, 5 fieldType, 6 minSelectionCount}, ValuePairs {1 values}, ValuePair {1 text, 2 value},
 * TextAreaField {1 value}, RatingField {1 rating, 3 maxRating, 4 minRating}, CustomFormFormat {1 id,
 * 2 customForm, 3 formType}, CustomFormFormats {1 formats}. It writes forms from a JSON
 * description and reads the answers out of a filled-in form that the app posts. It also writes an
 * event's room settings (com.zoho.eventz.proto.conf): ConfRoomSettings {1 participants, 3 engagement},
 * Engagement {1 allowChat, 2 allowAnonQuestion, 3 allowPolls, 4 allowQuestions}, SiteEngagement
 * {1 chatOption, 2 allowUserMeeting}, ChatOption {1 allowDirectChat}.
 */
final class FormProto {
    private FormProto() {
    }

    // ---------------------------------------------------------------- writing

    private static final class Writer {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Writer varint(long v) {
            while ((v & ~0x7FL) != 0) {
                out.write((int) ((v & 0x7F) | 0x80));
                v >>>= 7;
            }
            out.write((int) v);
            return this;
        }

        Writer tag(int field, int wireType) {
            return varint(((long) field << 3) | wireType);
        }

        Writer bytes(int field, byte[] b) {
            tag(field, 2).varint(b.length);
            out.write(b, 0, b.length);
            return this;
        }

        Writer string(int field, String s) {
            return s == null ? this : bytes(field, s.getBytes(StandardCharsets.UTF_8));
        }

        Writer number(int field, long v) {
            return tag(field, 0).varint(v);
        }

        byte[] done() {
            return out.toByteArray();
        }
    }

    private static boolean flag(JsonObject settings, String name) {
        return !settings.has(name) || settings.get(name).getAsBoolean();
    }

    /** A room's conference settings from the flags of {"allowChat", "allowAnonQuestion", "allowPolls", "allowQuestions"} (on when absent). */
    static byte[] confRoomSettings(JsonObject settings) {
        byte[] engagement = new Writer().number(1, flag(settings, "allowChat") ? 1 : 0)
                .number(2, flag(settings, "allowAnonQuestion") ? 1 : 0).number(3, flag(settings, "allowPolls") ? 1 : 0)
                .number(4, flag(settings, "allowQuestions") ? 1 : 0).done();
        return new Writer().bytes(1, new byte[0]).bytes(3, engagement).done();
    }

    /** The site's engagement settings from {"allowDirectChat", "allowUserMeeting"} (on when absent). */
    static byte[] siteEngagement(JsonObject settings) {
        byte[] chatOption = new Writer().number(1, flag(settings, "allowDirectChat") ? 1 : 0).done();
        return new Writer().bytes(1, chatOption).number(2, flag(settings, "allowUserMeeting") ? 1 : 0).done();
    }

    private static byte[] localized(String text) {
        byte[] value = new Writer().string(4, text).done();
        return new Writer().bytes(2, value).done();
    }

    /**
     * A form from {"id", "title" (optional), "fields": [{"id", "title", "kind": "radio"|"rating"|"textArea",
     * "options": [{"value", "text"}], "maxRating", "required" (radio)}]}.
     */
    static byte[] customForm(JsonObject form) {
        Writer w = new Writer().string(1, form.get("id").getAsString());
        if (form.has("title")) {
            w.bytes(3, localized(form.get("title").getAsString()));
        }
        for (JsonElement e : form.getAsJsonArray("fields")) {
            JsonObject f = e.getAsJsonObject();
            Writer field = new Writer().string(1, f.get("id").getAsString())
                    .bytes(3, localized(f.get("title").getAsString()));
            String kind = f.get("kind").getAsString();
            if (kind.equals("radio")) {
                Writer pairs = new Writer();
                for (JsonElement o : f.getAsJsonArray("options")) {
                    JsonObject option = o.getAsJsonObject();
                    pairs.bytes(1, new Writer().bytes(1, localized(option.get("text").getAsString()))
                            .string(2, option.get("value").getAsString()).done());
                }
                // fieldType 2 is RADIO; a required one needs one selection (minSelectionCount, 6).
                Writer select = new Writer().bytes(2, pairs.done()).number(5, 2);
                field.bytes(19, (f.has("required") ? select.number(6, 1) : select).done());
            } else if (kind.equals("rating")) {
                int max = f.has("maxRating") ? f.get("maxRating").getAsInt() : 5;
                field.bytes(23, new Writer().number(3, max).number(4, 1).done());
            } else {
                field.bytes(16, new Writer().done());
            }
            w.bytes(5, new Writer().bytes(1, field.done()).done());
        }
        return w.done();
    }

    /** CustomFormFormats of the forms, each as {"id", "formType", "form": (as customForm)}. */
    static byte[] customFormFormats(JsonArray formats) {
        Writer w = new Writer();
        for (JsonElement e : formats) {
            JsonObject f = e.getAsJsonObject();
            w.bytes(1, new Writer().string(1, f.get("id").getAsString())
                    .bytes(2, customForm(f.getAsJsonObject("form")))
                    .number(3, f.get("formType").getAsInt()).done());
        }
        return w.done();
    }

    // ---------------------------------------------------------------- reading

    /** One field of a message: its number and either its varint or its bytes. */
    private static final class Field {
        final int number;
        final long varint;
        final byte[] bytes;

        Field(int number, long varint, byte[] bytes) {
            this.number = number;
            this.varint = varint;
            this.bytes = bytes;
        }

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    private static List<Field> parse(byte[] b) {
        List<Field> fields = new ArrayList<>();
        int[] pos = {0};
        while (pos[0] < b.length) {
            long key = readVarint(b, pos);
            int number = (int) (key >>> 3);
            int type = (int) (key & 7);
            switch (type) {
                case 0:
                    fields.add(new Field(number, readVarint(b, pos), null));
                    break;
                case 1:
                    pos[0] += 8;
                    break;
                case 2: {
                    int len = (int) readVarint(b, pos);
                    byte[] value = new byte[len];
                    System.arraycopy(b, pos[0], value, 0, len);
                    pos[0] += len;
                    fields.add(new Field(number, 0, value));
                    break;
                }
                case 5:
                    pos[0] += 4;
                    break;
                default:
                    throw new IllegalArgumentException("not a protocol buffer message (wire type " + type + ")");
            }
        }
        return fields;
    }

    private static long readVarint(byte[] b, int[] pos) {
        long v = 0;
        for (int shift = 0; ; shift += 7) {
            int x = b[pos[0]++] & 0xFF;
            v |= (long) (x & 0x7F) << shift;
            if ((x & 0x80) == 0) {
                return v;
            }
        }
    }

    private static Field first(List<Field> fields, int number) {
        for (Field f : fields) {
            if (f.number == number) {
                return f;
            }
        }
        return null;
    }

    /**
     * The filled-in forms of a body: the customForm of each CustomFormFormat when the body is a
     * CustomFormFormats, else the body itself, one CustomForm (which has items, field 5).
     */
    static List<byte[]> forms(byte[] body) {
        List<Field> top = parse(body);
        List<byte[]> forms = new ArrayList<>();
        if (first(top, 5) != null) {
            forms.add(body);
            return forms;
        }
        for (Field format : top) {
            Field form = format.number == 1 ? first(parse(format.bytes), 2) : null;
            if (form != null) {
                forms.add(form.bytes);
            }
        }
        return forms;
    }

    /** The form's id (field 1 of a CustomForm). */
    static String formId(byte[] customForm) {
        Field id = first(parse(customForm), 1);
        return id == null ? null : id.text();
    }

    /**
     * The answers in a filled-in CustomForm, keyed by field id: a radio's selected value, a rating's
     * number, a text area's text. Fields without an answer are left out.
     */
    static JsonObject answers(byte[] customForm) {
        JsonObject answers = new JsonObject();
        for (Field item : parse(customForm)) {
            if (item.number != 5) {
                continue;
            }
            Field fieldBytes = first(parse(item.bytes), 1);
            if (fieldBytes == null) {
                continue;
            }
            List<Field> field = parse(fieldBytes.bytes);
            Field id = first(field, 1);
            if (id == null) {
                continue;
            }
            Field select = first(field, 19);
            Field rating = first(field, 23);
            Field textArea = first(field, 16);
            if (select != null) {
                Field selected = first(parse(select.bytes), 3);
                if (selected != null) {
                    answers.addProperty(id.text(), selected.text());
                }
            } else if (rating != null) {
                Field value = first(parse(rating.bytes), 1);
                if (value != null) {
                    answers.addProperty(id.text(), value.varint);
                }
            } else if (textArea != null) {
                Field value = first(parse(textArea.bytes), 1);
                if (value != null) {
                    answers.addProperty(id.text(), value.text());
                }
            }
        }
        return answers;
    }
}
