package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

/**
 * A back-press handler that runs onBackPressed for the activity it was made for.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final ComponentActivity activity;
    public final Function0 onBackPressed;

    public BackPressedCallback(ComponentActivity activity, Function0 onBackPressed) {
        super(true);
        this.activity = activity;
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        onBackPressed.invoke();
    }
}
