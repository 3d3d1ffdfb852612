/*
 * Rebuilds a WebRTC session description, keeping its type but dropping every line that contains
 * the video orientation URN; the match is case-sensitive.
 */
package unnamed;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.StringsKt;
import org.webrtc.SessionDescription;

public abstract class SdpFilter {
  public static final SessionDescription stripOrientationExtension(SessionDescription sdp) {
    // readLines splits on any line terminator, so both CRLF and LF input are accepted.
    List<String> originalLines = TextStreamsKt.readLines(new StringReader(sdp.description));
    List<String> filteredLines = new ArrayList<>();

    for (String line : originalLines) {
      // Drop lines that mention the video orientation extension
      if (!StringsKt.contains(line, "urn:3gpp:video-orientation", false)) {
        filteredLines.add(line);
      }
    }

    // Lines are rejoined with CRLF and a trailing CRLF, with no length limit; for example, lines
    // "v=0" and "a=x" give "v=0\r\na=x\r\n".
    String strippedSdp = CollectionsKt.joinToString(filteredLines, "\r\n", "", "\r\n", -1, "...", null);
    return new SessionDescription(sdp.type, strippedSdp);
  }
}
