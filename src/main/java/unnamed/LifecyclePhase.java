/*
 * Three phases whose ordinals follow the order Initial, Main, Final.
 */
package unnamed;

public enum LifecyclePhase {
    Initial,
    Main,
    Final
}
