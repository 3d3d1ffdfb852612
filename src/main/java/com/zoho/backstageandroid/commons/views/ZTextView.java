/*
 * A text view for custom-form screens that takes its text color and font from XML attributes and
 * from CustomFormRenderer's shared settings. With attributes, getAttributes reads the font variant
 * and asks the renderer's font provider for a Single<Typeface>. It subscribes so that
 * finishFontSet applies the font when it arrives. onDetachedFromWindow disposes the subscription
 * through RxUtilsKt.checkAndDispose, and onAttachedToWindow subscribes again while the font has
 * not yet been set.
 */
package com.zoho.backstageandroid.commons.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.backstageandroid.commons.R;
import com.zoho.backstageandroid.commons.builder.CustomFormRenderer;
import com.zoho.backstageandroid.commons.util.RxUtilsKt;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import com.zoho.backstageandroid.commons.util.CommonUtilKt;

import io.reactivex.Single;
import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.functions.Function1;

public final class ZTextView extends AppCompatTextView {

    /**
     * The error handler of safeSubscribe: only logs, and nothing when every wrapped error is a
     * BreadCrumbException.
     */
    private static final Consumer<Throwable> SAFE_SUBSCRIBE_ERROR = error -> {
        Throwable filtered = RxUtilsKt.filterBreadCrumbException(error);
        if (filtered != null) {
            CommonUtilKt.printDebugStackTrace(filtered);
            Throwable breadCrumbed = RxUtilsKt.getBreadCrumbedException(error);
            // With no breadcrumbed exception, the filtered error is printed twice.
            CommonUtilKt.printDebugStackTrace(breadCrumbed != null ? breadCrumbed : filtered);
        }
    };

    /**
     * Font request kept so a later attach can subscribe to it again; null without a renderer
     * instance or font provider.
     */
    private Single<Typeface> fontSingle;

    /**
     * Starts true, so a view built without attributes never resubscribes; it is false from
     * getAttributes until finishFontSet runs.
     */
    private boolean isFontSetDone = true;

    private Disposable fontDisposable;

    public ZTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            getAttributes(attrs);
        }
    }

    public ZTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            getAttributes(attrs);
        }
    }

    public ZTextView(@NonNull Context context) {
        super(context, null);
    }

    private void finishFontSet(Typeface typeface) {
        isFontSetDone = true;
        setTypeface(typeface);
    }

    @SuppressWarnings("unchecked")
    private void getAttributes(@Nullable AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.ZTextView, 0, 0
        );

        // The variant defaults to 0 when customFormFontVariant is absent, and it is passed
        // unchanged to the font provider.
        int formFontVariant = a.getInteger(R.styleable.ZTextView_customFormFontVariant, 0);
        CustomFormRenderer instance = CustomFormRenderer.Companion.getInstance$backstage_commons_release();
        Function1 fontProvider = instance != null ? instance.getFontProvider$backstage_commons_release() : null;

        this.fontSingle = fontProvider != null ? (Single<Typeface>) fontProvider.invoke(formFontVariant) : null;
        // Set false even when fontSingle is null; the attach check also needs a non-null
        // disposable, so no resubscribe follows.
        isFontSetDone = false;

        boolean darkModeEnabled = CustomFormRenderer.Companion.getDarkModeEnabled();
        int customTextColor;
        if (darkModeEnabled) {
            // Without customTextColor, the fallback is white in dark mode and black otherwise;
            // unlike the edit field, no hint color is set.
            customTextColor = a.getColor(R.styleable.ZTextView_customTextColor, Color.WHITE);
        } else {
            customTextColor = a.getColor(R.styleable.ZTextView_customTextColor, Color.BLACK);
        }
        setTextColor(customTextColor);

        final Single<Typeface> fontSingle = this.fontSingle;
        Single uiSingle = fontSingle != null ? RxUtilsKt.observeOnUI(fontSingle) : null;
        Disposable observer = null;
        if (uiSingle != null) {
            Single single = RxUtilsKt.dropBreadcrumb(uiSingle);
            // applies the loaded font, errors go to the shared safeSubscribe handler
            observer = single.subscribe(typeface -> finishFontSet((Typeface) typeface), SAFE_SUBSCRIBE_ERROR);
        }

        // Kept so detach can dispose it and attach can check whether it was disposed.
        fontDisposable = observer;
        a.recycle();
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
            // Called on every detach, even after the font has been set; attach ignores that case
            // because isFontSetDone is then true.
            RxUtilsKt.checkAndDispose(fontDisposable);
        }
    }
}
