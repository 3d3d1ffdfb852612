package com.zoho.backstage.view.chip;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;

import unnamed.AsyncSource;
import unnamed.ComposeFlowUtils;
import unnamed.DefaultAction;
import unnamed.FontLoader;
import unnamed.FontVariantEditText;
import unnamed.Invokable;
import unnamed.MarkdownSelectionCallback;
import unnamed.StyleableAttrs;
import unnamed.ViewAction;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import unnamed.FunctionConsumer;

/**
 * EditText whose delete key can be intercepted by deleteEnteredCallback. A font and an optional
 * markdown selection menu are taken from XML attributes.
 */
public final class ChipEditTextInput extends FontVariantEditText {

    public Invokable deleteEnteredCallback;

    public ChipEditTextInput(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        useDefaultFont = true;
        if (attributeSet != null) {
            TypedArray obtainedStyleSheet = getContext().getTheme().obtainStyledAttributes(attributeSet, StyleableAttrs.ChipEditTextInput, 0, 0);
            try {
                // Index 1 of the styleable array is the font style (default 0), and index 2
                // enables the markdown selection menu (default off).
                int fontStyle = obtainedStyleSheet.getInteger(1, 0);
                boolean enableMarkDown = obtainedStyleSheet.getBoolean(2, false);
                AsyncSource fontLoad = FontLoader.load(fontStyle);
                fontSource = fontLoad;
                // The default font is turned off whenever attributes are present, even if
                // FontLoader returns null.
                useDefaultFont = false;
                ConsumerSingleObserver subscriber;
                if (fontLoad != null) {
                    AsyncSource scheduledLoad = ComposeFlowUtils.withResultScheduler(ComposeFlowUtils.withWorkScheduler(fontLoad));
                    ViewAction applyFont = new ViewAction(9, this);
                    FunctionConsumer onFont = new FunctionConsumer(applyFont);
                    DefaultAction defaultAction = DefaultAction.INSTANCE;
                    FunctionConsumer onError = new FunctionConsumer(defaultAction);
                    subscriber = new ConsumerSingleObserver(onFont, onError);
                    scheduledLoad.subscribe(subscriber);
                } else {
                    // With no font source there is no subscription, so fontSubscription is left
                    // null.
                    subscriber = null;
                }
                fontSubscription = subscriber;
                if (enableMarkDown) {
                    setCustomSelectionActionModeCallback(new MarkdownSelectionCallback(this));
                }
            } finally {
                // Recycled in finally so the TypedArray is returned even if font loading throws.
                obtainedStyleSheet.recycle();
            }
        }
    }

    public final Invokable getDeleteEnteredCallback() {
        return deleteEnteredCallback;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // A delete key press is consumed when the callback reports it handled it
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            Invokable callback = deleteEnteredCallback;
            // A null callback counts as not handled, and so does one returning false. In both
            // cases the key reaches the normal backspace handling. Any non-Boolean return throws a
            // ClassCastException.
            if (callback != null ? ((Boolean) callback.invoke()).booleanValue() : false) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void setDeleteEnteredCallback(Invokable callback) {
        deleteEnteredCallback = callback;
    }
}
