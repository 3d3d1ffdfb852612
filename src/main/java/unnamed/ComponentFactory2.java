/*
 * Creates a CameraConfig from a MeteringMode and an int, and defaultFactory is a shared instance.
 */
package unnamed;

public interface ComponentFactory2 {
    DefaultComponentFactory defaultFactory = new DefaultComponentFactory();

    CameraConfig create(MeteringMode mode, int value);
}
