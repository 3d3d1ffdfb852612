/*
 * A mutable holder for one callback-runnable reference, which is null until assigned.
 */
package unnamed;

public final class ConfigHolder {

    public ClickCallbackRunnable config;

}
