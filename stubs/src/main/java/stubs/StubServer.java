package stubs;

/** Stand-in for the event backend (filled by the data layer work). */
public final class StubServer {
    public static void main(String[] args) {
    }
}
