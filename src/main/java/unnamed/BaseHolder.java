package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Declares no members of its own. Subclasses get everything from ViewModel.
 */
public abstract class BaseHolder extends ViewModel {
}
