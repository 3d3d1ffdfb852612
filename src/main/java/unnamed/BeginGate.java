/*
 * The interface field begin$ is set by calling begin$(), which reads GateState.INSTANCE and then
 * returns true.
 */
package unnamed;

public interface BeginGate {
    static boolean begin$() {
        GateState state = GateState.INSTANCE;
        return true;
    }

    boolean begin$ = begin$();
}
