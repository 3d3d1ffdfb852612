/*
 * Base for observable data-binding components that keep the constructing Context and one
 * CompositeDisposable. Subclasses may override setUp, and clearDisposables disposes every added
 * subscription while leaving the container usable for new ones.
 */
package unnamed;

import android.content.Context;
import androidx.databinding.BaseObservable;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextualComponent extends BaseObservable {
    public final Context context;
    public final CompositeDisposable disposables;

    public ContextualComponent(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.disposables = new CompositeDisposable();
    }

    public void setUp() {
    }

    public void clearDisposables() {
        this.disposables.clear();
    }
}
