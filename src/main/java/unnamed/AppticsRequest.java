package unnamed;

import java.net.URL;
import java.util.HashMap;

/**
 * One request to the analytics SDK's server, as AppticsRequestBuilder builds it: the full URL with its
 * query, the headers, and a text body or a multipart body. NetworkClient sends it.
 */
public final class AppticsRequest {
    public URL url;
    public HashMap headers;
    public String body;
    public MultiPartFormData multipart;
}
