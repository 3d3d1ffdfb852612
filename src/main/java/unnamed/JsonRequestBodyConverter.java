/*
 * Turns an object into a JSON request body. The adapter writes the value through the writer made
 * by gson over a UTF-8 OutputStreamWriter into an in-memory buffer, and the buffer's bytes are
 * then read out and wrapped with the application/json UTF-8 media type.
 */
package unnamed;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import okio.ByteString;
import okhttp3.MediaType;

public final class JsonRequestBodyConverter implements WF {
    public static final MediaType MEDIA_TYPE;
    public static final Charset UTF_8;
    public final Qb0 gson;
    public final BB1 adapter;

    static {
        MediaTypeFactory factory = MediaType.d;
        MEDIA_TYPE = MediaTypeParser.parse("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }

    public JsonRequestBodyConverter(Qb0 gson, BB1 adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object p(Object input) {
        Object value = input;
        Buffer2 buffer = new Buffer2();
        OutputStreamWriter writer = new OutputStreamWriter(new BufferOutputStream(buffer), UTF_8);
        Mm0 jsonWriter = gson.i(writer);
        adapter.c(jsonWriter, value);
        jsonWriter.close();
        // Reads buffer.size bytes, so everything written into the buffer goes into the body.
        ByteString readByteString = buffer.readByteString(buffer.size);
        int i = ByteStrings.DEFAULT;
        MediaType type = MEDIA_TYPE;
        return new RequestBodyImpl(type, readByteString);
    }
}
