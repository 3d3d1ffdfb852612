/*
 * Converter that encodes a Wire protobuf Message with its ProtoAdapter into a buffer, reads the
 * bytes back as a ByteString and wraps them in a request body typed application/x-protobuf.
 */
package unnamed;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;
import okhttp3.MediaType;

public final class ProtoRequestBodyConverter implements Converter {

    /**
     * Parsed once when the class loads and shared by every body this converter makes.
     */
    public static final MediaType PROTOBUF_MEDIA_TYPE;
    public final ProtoAdapter adapter;

    static {
        Object companion = MediaType.d;
        PROTOBUF_MEDIA_TYPE = MediaType.parse("application/x-protobuf");
    }

    public ProtoRequestBodyConverter(ProtoAdapter protoAdapter) {
        this.adapter = protoAdapter;
    }

    @Override
    public final Object convert(Object value) {
        // The value must be a Message; a failed cast or any encoding error is rethrown as is
        // through sneakyThrow.
        try {
            Message message = (Message) value;
            Buffer2 buffer = new Buffer2();
            ProtoAdapter protoAdapter = this.adapter;
            protoAdapter.encode(buffer, (Object)message);
            ByteString content = buffer.readByteString();
            int marker = ByteStrings.DEFAULT;
            Intrinsics.checkNotNullParameter(content, "content");
            return new RequestBodyImpl(PROTOBUF_MEDIA_TYPE, content);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from encoding without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
