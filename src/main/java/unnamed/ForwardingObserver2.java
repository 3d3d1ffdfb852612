/*
 * Observer of BaseFragment values that holds a fixed delegate fragment; onChanged ignores the new
 * value and only calls getClass on the delegate.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class ForwardingObserver2 implements Observer<BaseFragment> {

    public final BaseFragment delegate;

    public ForwardingObserver2(BaseFragment delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onChanged(BaseFragment baseFragment) {
        delegate.getClass();
    }
}
