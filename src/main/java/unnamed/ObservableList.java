/*
 * List type that also carries the ChangeNotifier contract.
 */
package unnamed;

import java.util.List;

public interface ObservableList<E> extends List<E>, ChangeNotifier {
}
