package unnamed;

/**
 * A state of the live-events connection (ChoiceOption holds the five), as the socket's listener
 * emits it.
 */
public abstract class BaseChoiceOption {
}
