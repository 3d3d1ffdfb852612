/*
 * Callback for session updates keyed by session id and for error messages.
 */
package unnamed;

public interface SignalingObserver {
  void onSessionUpdate(String sessionId, SessionInfo session);

  void onError(String errorMessage);
}
