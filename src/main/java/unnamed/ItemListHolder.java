/*
 * A ViewModel that keeps an item list alive across its owner's configuration changes.
 */
package unnamed;

import java.util.ArrayList;
import androidx.lifecycle.ViewModel;

public final class ItemListHolder extends ViewModel {
    public final ArrayList items = new ArrayList<Object>();

    public ItemListHolder() {}
}
