package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.Pair;

/**
 * Base of the app's screens. A screen that gives a view from getLayoutView gets it as its content
 * in onCreate, then onViewCreated; the others set their own content. The screen's subscriptions in
 * disposables are cleared when it is destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The screen's content view, or null for a screen that sets its content itself.
     */
    public View getLayoutView() {
        return null;
    }

    /**
     * Runs in onCreate right after the view of getLayoutView became the content.
     */
    public void onViewCreated(Bundle savedInstanceState) {
    }

    /**
     * Key of the screen's stored title, or null when it has none.
     */
    public String getTitleKey() {
        return null;
    }

    /**
     * The screen class opened for cls: cls itself unless a screen replaces it.
     */
    public Class resolveTarget(Class cls) {
        return cls;
    }

    /**
     * Opens cls with the extras (see ActivityHelper.startActivity), closing this screen when
     * finishCurrent is set.
     */
    public void navigateTo(Class cls, Pair[] extras, Bundle bundle, Integer requestCode, boolean finishCurrent) {
        ActivityHelper.startActivity(this, resolveTarget(cls), extras, bundle, requestCode);
        if (finishCurrent) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layout = getLayoutView();
        if (layout != null) {
            setContentView(layout);
            onViewCreated(savedInstanceState);
        }
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
