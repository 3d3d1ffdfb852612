package unnamed;

/**
 * Declares no members of its own. Subclasses get everything from ViewModelBase.
 */
public abstract class BaseHolder extends ViewModelBase {
}
