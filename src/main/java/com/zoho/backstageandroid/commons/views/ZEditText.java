/*
 * An editable text field for custom-form screens that takes its text color, hint color and font
 * from XML attributes and from CustomFormRenderer's shared settings. When built with attributes,
 * getAttributes reads the font variant and asks the renderer's font provider for a
 * Single<Typeface>. It then subscribes so that finishFontSet applies the font when it arrives.
 * onDetachedFromWindow disposes that subscription, and onAttachedToWindow subscribes again while
 * the font is still pending. After inflation, initViews tints the background by focus with the
 * renderer's primary color.
 */
package com.zoho.backstageandroid.commons.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.zoho.backstageandroid.commons.R;
import com.zoho.backstageandroid.commons.builder.CustomFormRenderer;
import com.zoho.backstageandroid.commons.util.RxUtilsKt;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import com.zoho.backstageandroid.commons.util.CommonUtilKt;
import androidx.core.graphics.ColorUtils;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

public class ZEditText extends AppCompatEditText {

    /**
     * The error handler of safeSubscribe: only logs, and nothing when every wrapped error is a
     * BreadCrumbException.
     */
    private static final Consumer<Throwable> SAFE_SUBSCRIBE_ERROR = error -> {
        Throwable filtered = RxUtilsKt.filterBreadCrumbException(error);
        if (filtered != null) {
            CommonUtilKt.printDebugStackTrace(filtered);
            // If getBreadCrumbedException returns null, the filtered error is printed a second
            // time.
            Throwable breadCrumbed = RxUtilsKt.getBreadCrumbedException(error);
            CommonUtilKt.printDebugStackTrace(breadCrumbed != null ? breadCrumbed : filtered);
        }
    };

    /**
     * Font request made in getAttributes, kept so a later attach can subscribe to it again; null
     * when the renderer instance or its font provider is absent.
     */
    private Single<Typeface> fontSingle;

    /**
     * True by default, so views built without attributes never resubscribe; getAttributes sets it
     * false, and only finishFontSet sets it back to true.
     */
    private boolean isFontSetDone = true;

    /**
     * Current font subscription, disposed on detach; null when there is no font request.
     */
    private Disposable fontDisposable;

    public ZEditText(@NonNull Context context) {
        super(context, null);
    }

    public ZEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            getAttributes(attrs);
        }
    }

    public ZEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            getAttributes(attrs);
        }
    }

    private void finishFontSet(Typeface typeface) {
        isFontSetDone = true;
        setTypeface(typeface);
    }

    @SuppressWarnings("unchecked")
    private void getAttributes(@Nullable AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.ZEditText, 0, 0
        );
        try {
            int customTextColor;
            int formFontVariant = a.getInteger(R.styleable.ZEditText_customFormFontVariant, 0);
            // With no renderer instance or no font provider, fontSingle stays null and only the
            // text and hint colors are applied.
            CustomFormRenderer instance = CustomFormRenderer.Companion.getInstance$backstage_commons_release();
            Function1 fontProvider = instance != null ? instance.getFontProvider$backstage_commons_release() : null;

            this.fontSingle = fontProvider != null ? (Single<Typeface>) fontProvider.invoke(formFontVariant) : null;
            isFontSetDone = false;

            boolean darkModeEnabled = CustomFormRenderer.Companion.getDarkModeEnabled();
            // When customTextColor is not set, the fallback follows dark mode: white when it is
            // on, black otherwise.
            if (darkModeEnabled) {
                customTextColor = a.getColor(R.styleable.ZTextView_customTextColor, Color.WHITE);
            } else {
                customTextColor = a.getColor(R.styleable.ZTextView_customTextColor, Color.BLACK);
            }
            setTextColor(customTextColor);
            // The hint keeps the text color's RGB with alpha 70 of 255, so black 0xFF000000
            // becomes 0x46000000.
            setHintTextColor(ColorUtils.setAlphaComponent(customTextColor, 70));
            final Single<Typeface> fontSingle = this.fontSingle;
            Single uiSingle = fontSingle != null ? RxUtilsKt.observeOnUI(fontSingle) : null;
            Disposable observer = null;
            if (uiSingle != null) {
                Single single = RxUtilsKt.dropBreadcrumb(uiSingle);
                // applies the loaded font, errors go to the shared safeSubscribe handler
                observer = single.subscribe(typeface -> finishFontSet((Typeface) typeface), SAFE_SUBSCRIBE_ERROR);
            }

            fontDisposable = observer;
        } finally {
            // Recycled in finally so the TypedArray is returned even if the provider call or
            // subscribe throws.
            a.recycle();
        }
    }

    @SuppressLint("RestrictedApi")
    private void initViews() {
        CustomFormRenderer.Companion companion = CustomFormRenderer.Companion;
        int primaryColor = companion.getPrimaryColor$backstage_commons_release(getContext());
        // The focused set comes first because a ColorStateList returns the first match and the
        // empty set matches every state; focused gives the primary color, every other state
        // light_grey.
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_focused}, new int[0]},
                new int[]{primaryColor, getContext().getColor(R.color.light_grey)});
        setSupportBackgroundTintList(colorStateList);
        setHighlightColor(primaryColor);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // resubscribe when the pending font subscription was disposed on detach
        if (!isFontSetDone && fontDisposable != null && fontDisposable.isDisposed()) {
            final Single<Typeface> fontSingle = this.fontSingle;
            Single uiSingle = fontSingle != null ? RxUtilsKt.observeOnUI(fontSingle) : null;
            Disposable observer = null;
            if (uiSingle != null) {
                Single single = RxUtilsKt.dropBreadcrumb(uiSingle);
                observer = single.subscribe(typeface -> finishFontSet((Typeface) typeface), SAFE_SUBSCRIBE_ERROR);
            }

            fontDisposable = observer;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (fontDisposable != null) {
            // Disposed even when the font has already arrived; onAttachedToWindow only
            // resubscribes while isFontSetDone is false.
            fontDisposable.dispose();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs only for inflated views, so an instance made in code gets no focus tint and no
        // highlight color.
        initViews();
    }
}
