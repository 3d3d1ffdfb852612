package com.zoho.backstage.view.chip;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.zoho.backstage.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function0;
import unnamed.FontVariantEditText;
import unnamed.FontVariantRegistry;
// import unnamed.MarkdownSelectionCallback;
import unnamed.TypefaceApplier;
import unnamed.FunctionConsumer;

/**
 * EditText whose delete key can be intercepted by deleteEnteredCallback. A font and an optional
 * markdown selection menu are taken from XML attributes.
 */
public final class ChipEditTextInput extends FontVariantEditText {

    public Function0 deleteEnteredCallback;

    public ChipEditTextInput(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        fontPending = true;
        if (attributeSet != null) {
            TypedArray obtainedStyleSheet = getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.ChipEditTextInput, 0, 0);
            try {
                // The font style defaults to 0, and the markdown selection menu is off unless
                // enabled.
                int fontStyle = obtainedStyleSheet.getInteger(R.styleable.ChipEditTextInput_fontVariant, 0);
                boolean enableMarkDown = obtainedStyleSheet.getBoolean(R.styleable.ChipEditTextInput_enableMarkdown, false);
                Observable<Typeface> fontLoad = FontVariantRegistry.observeVariant(fontStyle);
                fontFamily = fontLoad;
                // The default font is turned off whenever attributes are present, even if
                // there is no font source.
                fontPending = false;
                Disposable subscriber;
                if (fontLoad != null) {
                    Observable<Typeface> scheduledLoad = fontLoad.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    TypefaceApplier applyFont = new TypefaceApplier(this, 1);
                    FunctionConsumer onFont = new FunctionConsumer(applyFont);
                    subscriber = scheduledLoad.subscribe(onFont, error -> { });
                } else {
                    // With no font source there is no subscription, so fontSubscription is left
                    // null.
                    subscriber = null;
                }
                fontSubscription = subscriber;
                /* Not in the build yet: MarkdownSelectionCallback (left out: GoogleNavRailView absent, its quote branch a Markwon 2 copy, CheckedBulletSpan); no layout sets enableMarkdown, so nothing reaches it.
                if (enableMarkDown) {
                    setCustomSelectionActionModeCallback(new MarkdownSelectionCallback(this));
                }
                */
            } finally {
                // Recycled in finally so the TypedArray is returned even if font loading throws.
                obtainedStyleSheet.recycle();
            }
        }
    }

    public final Function0 getDeleteEnteredCallback() {
        return deleteEnteredCallback;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // A delete key press is consumed when the callback reports it handled it
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            Function0 callback = deleteEnteredCallback;
            // A null callback counts as not handled, and so does one returning false. In both
            // cases the key reaches the normal backspace handling. Any non-Boolean return throws a
            // ClassCastException.
            if (callback != null ? ((Boolean) callback.invoke()).booleanValue() : false) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void setDeleteEnteredCallback(Function0 callback) {
        deleteEnteredCallback = callback;
    }
}
