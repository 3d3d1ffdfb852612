package unnamed;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.webrtc.SessionDescription;

public abstract class SdpFilter {
  /**
   * Returns a new description of the same type. It drops every line that contains the orientation
   * URI, using a case-sensitive match.
   */
  public static final SessionDescription stripOrientationExtension(SessionDescription sdp) {
    List<String> originalLines = LineSplitter.readLines(new StringReader(sdp.description));
    List<String> filteredLines = new ArrayList<>();

    for (String line : originalLines) {
      // Drop lines that mention the video orientation extension
      if (!StringChecks.contains(line, "urn:3gpp:video-orientation", false)) {
        filteredLines.add(line);
      }
    }

    // Lines are rejoined with CRLF, the line ending SDP uses.
    String strippedSdp = ListJoiner.joinToString(filteredLines, "\r\n", null, "\r\n", null, 58);
    return new SessionDescription(sdp.type, strippedSdp);
  }
}
