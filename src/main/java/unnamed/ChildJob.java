/*
 * Declares a disposable handle that cancels a child with a cause and exposes its parent Job.
 */
package unnamed;

import kotlinx.coroutines.Job;

public interface ChildJob extends Disposable4 {

   boolean cancelChild(Throwable cause);

   Job getParent();
}
