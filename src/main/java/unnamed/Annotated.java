/*
 * Declares one method that returns the element's annotations as a raw list.
 */
package unnamed;

import java.util.List;

public interface Annotated {
    List getAnnotations();
}
