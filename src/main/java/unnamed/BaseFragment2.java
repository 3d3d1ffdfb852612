package unnamed;

/**
 * Base of the fragments that are opened over a screen with show() (people, chats, network tables,
 * meetings). The meeting list adapters keep them as BaseFragment.
 */
public abstract class BaseFragment2 extends BaseFragment {
}
