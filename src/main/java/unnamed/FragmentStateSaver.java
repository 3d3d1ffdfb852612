/*
 * Supplies a saved-state Bundle for an ActivityHost, chosen by kind: kind 0 marks fragments
 * created, sends ON_STOP to the fragment lifecycle registry and returns an empty Bundle, while any
 * other kind delegates to FragmentSaver.
 */
package unnamed;

import android.os.Bundle;

public final class FragmentStateSaver implements BundleProvider {
    public final int kind;
    public final ActivityHost fragment;

    public FragmentStateSaver(ActivityHost activityHost, int i) {
        this.kind = i;
        this.fragment = activityHost;
    }

    @Override
    public final Bundle saveState() {
        switch (this.kind) {
            case 0:
                ActivityHost host = this.fragment;
                host.markFragmentsCreated();
                host.mFragmentLifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                return new Bundle();
            default:
                return FragmentSaver.saveState(this.fragment);
        }
    }
}
