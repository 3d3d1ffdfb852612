/*
 * Abstract task holding a callback fixed at construction; subclasses implement run.
 */
package unnamed;

public abstract class TaskBase {
  public final SessionCallbacks2 callback;
  
  public TaskBase(SessionCallbacks2 callback) {
    this.callback = callback;
  }
  
  abstract public void run();
}
