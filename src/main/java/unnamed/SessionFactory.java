/*
 * Creates a Session from an id, an encoding and a dependency module.
 */
package unnamed;

public interface SessionFactory {
    Session createSession(String sessionId, Encoding encoding, DependencyModule module);
}
