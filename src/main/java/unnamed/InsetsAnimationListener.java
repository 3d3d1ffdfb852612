/*
 * Keeps an InsetsHost in step with the window insets delivered to a view. onApplyWindowInsets
 * stores the newest snapshot in lastInsets and always updates the host's ime value, but while the
 * pendingApply or animationRunning flags set by reset are raised it defers the full apply.
 * applyState, or a run posted on API 30, later applies the stored snapshot and clears lastInsets,
 * while measure applies whatever snapshot it is handed right away. measureIntrinsic clears
 * pendingApply, which turns a run that is already posted into a no-op.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsAnimationListener extends AbstractMeasurePolicy implements Runnable, WindowInsetsListener, View.OnAttachStateChangeListener {

    public final InsetsHost host;
    public InsetsSnapshot lastInsets;
    public boolean pendingApply;
    public boolean animationRunning;

    public InsetsAnimationListener(InsetsHost insetsHost) {
        // The superclass receives 1 when the host does not consume insets and 0 when it does.
        super(!insetsHost.consumesInsets ? 1 : 0);
        this.host = insetsHost;
    }

    @Override
    public void applyState(MeasureState measureState) {
        this.pendingApply = false;
        this.animationRunning = false;
        InsetsSnapshot snapshot = this.lastInsets;
        // There is nothing to apply when the change mask is zero or no snapshot has arrived since
        // the last apply, and any stale snapshot is still dropped.
        if (measureState.changeMask.value() == 0 || snapshot == null) {
            this.lastInsets = null;
            return;
        }
        InsetsCompat windowInsetsCompat = snapshot.insets;
        InsetsHost insetsHost = this.host;
        insetsHost.systemBars.set(InsetsConverter.convert(windowInsetsCompat.get(8)));
        insetsHost.ime.set(InsetsConverter.convert(windowInsetsCompat.get(8)));
        InsetsHost.apply(insetsHost, snapshot);
        this.lastInsets = null;
    }

    @Override
    public void reset() {
        this.pendingApply = true;
        this.animationRunning = true;
    }

    @Override
    public InsetsSnapshot measure(InsetsSnapshot snapshot, List list) {
        InsetsHost insetsHost = this.host;
        InsetsHost.apply(insetsHost, snapshot);

        return insetsHost.consumesInsets ? InsetsSnapshot.CONSUMED : snapshot;
    }

    @Override
    public MultiRoleHelper2 measureIntrinsic(MultiRoleHelper2 l) {
        this.pendingApply = false;
        return l;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Asks the framework to dispatch insets again so that a newly attached view gets a current
        // snapshot.
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }

    @Override
    public void run() {
        if (this.pendingApply) {
            this.pendingApply = false;
            this.animationRunning = false;
            InsetsSnapshot snapshot = this.lastInsets;
            if (snapshot != null) {
                InsetsHost insetsHost = this.host;
                InsetsCompat windowInsetsCompat = snapshot.insets;
                insetsHost.systemBars.set(InsetsConverter.convert(windowInsetsCompat.get(8)));
                InsetsHost.apply(insetsHost, snapshot);
                this.lastInsets = null;
            }
        }
    }

    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot snapshot) {
        this.lastInsets = snapshot;
        InsetsHost insetsHost = this.host;
        InsetsValue insetsValue = insetsHost.ime;
        InsetsCompat windowInsetsCompat = snapshot.insets;
        insetsValue.set(InsetsConverter.convert(windowInsetsCompat.get(8)));
        if (this.pendingApply) {
            // A run is posted to apply the stored snapshot later only on API 30; on other versions
            // the snapshot stays in lastInsets until applyState.
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!this.animationRunning) {
            insetsHost.systemBars.set(InsetsConverter.convert(windowInsetsCompat.get(8)));
            InsetsHost.apply(insetsHost, snapshot);
        }

        return insetsHost.consumesInsets ? InsetsSnapshot.CONSUMED : snapshot;
    }
}
