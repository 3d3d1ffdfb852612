package unnamed;

import androidx.databinding.ObservableField;

/**
 * The account screen's state: the title shown while its app bar is collapsed.
 */
public final class AccountViewModel {
    public final ObservableField<String> title = new ObservableField<>();
}
