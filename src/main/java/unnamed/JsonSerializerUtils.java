/*
 * Guards for serializers that only work with the Json format. Each guard checks whether an Encoder
 * or Decoder is the Json variant and otherwise throws IllegalStateException naming the actual
 * class. requireJsonDecoder also returns the cast decoder for further use, while
 * requireJsonEncoder only validates. jsonSerializer is one shared instance, created when the class
 * loads.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;

public abstract class JsonSerializerUtils {
    public static final JsonSerializerImpl jsonSerializer = new JsonSerializerImpl(1);

    public static final void requireJsonEncoder(Encoder encoder) {
        Encoder jsonEncoder;
        // A null argument fails here, before the type check, so no message naming a class is built
        // for it.
        Intrinsics.checkNotNullParameter(encoder, "<this>");
        if (encoder instanceof JsonEncoder) {
            jsonEncoder = encoder;
        } else {
            jsonEncoder = null;
        }
        if (jsonEncoder == null) {
            throw new IllegalStateException("This serializer can be used only with Json format." + ("Expected Encoder to be JsonEncoder, got " + ClassReferences.getName(encoder.getClass())));
        }
    }

    public static final JsonDecoder requireJsonDecoder(Decoder decoder) {
        JsonDecoder jsonDecoder;
        Intrinsics.checkNotNullParameter(decoder, "<this>");
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder) decoder;
        } else {
            jsonDecoder = null;
        }
        // Success is the only path that returns; every non-Json decoder falls through to the
        // throw.
        if (jsonDecoder != null) {
            return jsonDecoder;
        }
        throw new IllegalStateException("This serializer can be used only with Json format." + ("Expected Decoder to be JsonDecoder, got " + ClassReferences.getName(decoder.getClass())));
    }
}
