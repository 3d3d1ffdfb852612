/*
 * Session listener base whose subclasses store and expose a LayoutModifier event descriptor.
 */
package unnamed;

public abstract class ModelEventBase implements SessionListener {
   public abstract LayoutModifier getEventDescriptor();

   public abstract void setEventDescriptor(LayoutModifier descriptor);
}
