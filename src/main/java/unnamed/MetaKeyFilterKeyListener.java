/*
 * Wraps another KeyListener and gives delete and forward-delete key-downs to
 * CacheConfig.handleDelete first. When that handles the key, the meta state is adjusted and the
 * event is consumed without reaching the delegate; every other key and every other call goes to
 * the delegate unchanged.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class MetaKeyFilterKeyListener implements KeyListener {
    public final KeyListener delegate;

    public MetaKeyFilterKeyListener(KeyListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int meta) {
        this.delegate.clearMetaKeyState(view, editable, meta);
    }

    @Override
    public final int getInputType() {
        KeyListener listener = this.delegate;
        return listener.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent event) {
        KeyListener listener = this.delegate;
        boolean handled = true;
        // 67 is the delete key, 112 the forward-delete key
        if (keyCode != 67) {
            if (keyCode != 112) {
                handled = false;
            } else {
                // The last argument is true for forward delete and false for the delete key.
                if (CacheConfig.handleDelete(editable, event, true)) {
                    // Resets meta keys such as shift after the handled press, as the platform does
                    // after its own key handling.
                    MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
                } else {
                    handled = false;
                }
            }
        } else if (CacheConfig.handleDelete(editable, event, false)) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
        } else {
            handled = false;
        }
        // The delegate is asked only when nothing was handled above; for example key code 66
        // leaves handled false and goes straight to it.
        return handled || listener.onKeyDown(view, editable, keyCode, event);
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent event) {
        KeyListener listener = this.delegate;
        return listener.onKeyOther(view, editable, event);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent event) {
        KeyListener listener = this.delegate;
        return listener.onKeyUp(view, editable, keyCode, event);
    }
}
