package com.zoho.backstage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import com.zoho.backstage.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import unnamed.FontVariantRegistry;
import io.reactivex.Observable;
import unnamed.ThemeUtilsKt;

/**
 * A {@link TextInputLayout} that observes font variant changes through
 * {@link FontVariantRegistry}.
 *
 * <ul>
 *     <li>Forwards hint changes of an embedded {@link ZTextInputEditText}.</li>
 *     <li>Sets the box stroke color to the theme's primary color when inflated from XML.</li>
 *     <li>Subscribes to the font variant source while attached to the window.</li>
 * </ul>
 */
public final class ZTextInputLayout extends TextInputLayout {

    public static final int DEFAULT_VALUE = 0;
    public Integer fontVariant;
    public Observable<Typeface> fontVariantSource;
    public Disposable fontDisposable;

    public ZTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Both default style arguments are zero, so only XML and theme values apply. The
            // TypedArray must be recycled, which the finally block does even if reading throws.
            TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ZTextInputLayout, DEFAULT_VALUE, DEFAULT_VALUE);
            try {
                int fontVariantCode = ta.getInteger(R.styleable.ZTextInputLayout_fontVariant, DEFAULT_VALUE);
                if (!isInEditMode()) {
                    // In edit mode there is no registry lookup, so fontVariantSource stays null
                    // and onAttachedToWindow subscribes nothing.
                    fontVariantSource = FontVariantRegistry.observeVariant(fontVariantCode);
                }
            } finally {
                ta.recycle();
            }
            // The stroke color is only set when attrs is non-null, so a layout built in code keeps
            // the default color.
            int themeColor = ThemeUtilsKt.getThemeColor(null, "primaryColor");
            setBoxStrokeColor(themeColor);
        }
    }


    /**
     * Subscribes to font variant changes when the view is attached.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Attach can happen more than once. The old subscription is disposed first so two never
        // deliver at the same time.
        if (fontDisposable != null) {
            fontDisposable.dispose();
        }

        Disposable subscriber;
        if (fontVariantSource != null) {
            Observable<Typeface> observable = fontVariantSource.observeOn(AndroidSchedulers.mainThread());
            subscriber = observable.subscribe(this::setTypeface, error -> { });
        } else {
            subscriber = null;
        }
        fontDisposable = subscriber;
    }

    /**
     * Disposes of the font subscription when the view is detached from the window.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The reference is kept, not nulled. The next attach or setFontVariant disposes it again
        // through dispose and then replaces it.
        if (fontDisposable != null) {
            fontDisposable.dispose();
        }
    }
    
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        EditText editText = getEditText();
        // Only a ZTextInputEditText child gets the hint listener. Any other EditText, or none, is
        // left alone.
        ZTextInputEditText zTextInputEditText = editText instanceof ZTextInputEditText ? (ZTextInputEditText) editText : null;
        if (zTextInputEditText == null) {
            return;
        }
        // The field's hint shows as this layout's floating label.
        zTextInputEditText.setHintChangedListener(hint -> {
            setHint((CharSequence) hint);
            return Unit.INSTANCE;
        });
    }

    public final Integer getFontVariant() {
        return fontVariant;
    }

    public final void setFontVariant(Integer fontVariant) {
        this.fontVariant = fontVariant;
        // A null variant keeps the current source and subscription unchanged.
        if (this.fontVariant == null) return;
        if (this.fontDisposable != null) {
            this.fontDisposable.dispose();
        }
        // This subscribes at once, even while detached. A later attach disposes it and
        // resubscribes to this new source.
        this.fontVariantSource = FontVariantRegistry.observeVariant(fontVariant);
        Disposable subscriber;
        if (this.fontVariantSource != null) {
            Observable<Typeface> observable = fontVariantSource.observeOn(AndroidSchedulers.mainThread());
            subscriber = observable.subscribe(this::setTypeface, error -> { });
        } else {
            subscriber = null;
        }
        this.fontDisposable = subscriber;
    }
}
