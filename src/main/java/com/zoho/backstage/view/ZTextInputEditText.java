/*
 * Material text field that loads its typeface from a FontVariantRegistry stream, keeps a listener
 * told of hint changes, and tints its background, highlight and enclosing TextInputLayout hint
 * from the theme's primary colour. The constructor only stores the stream for the XML font
 * variant. onAttachedToWindow subscribes while fontDone is false and no live fontJob exists,
 * setFontVariant replaces the stream and subscribes at once, and detach disposes the job. Once a
 * typeface arrives, fontDone turns true and later attaches stop subscribing.
 */
package com.zoho.backstage.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.zoho.backstage.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.FontVariantRegistry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import unnamed.ThemeUtilsKt;

public class ZTextInputEditText extends TextInputEditText {
    /**
     * True once a typeface has been applied, or when no font has been requested; attach subscribes
     * only while it is false.
     */
    public boolean fontDone = true;
    /**
     * The current subscription to fontFlow, or null when none has been made or the flow is null.
     */
    public Disposable fontJob;
    public Integer fontVariant;
    public Observable<Typeface> fontFlow;
    public Function1 hintChangedListener;

    public final Integer getFontVariant() {
        return this.fontVariant;
    }

    /**
     * A null variant is stored but leaves the current flow and job untouched.
     */
    public final void setFontVariant(Integer value) {
        this.fontVariant = value;
        if (this.fontVariant == null) {
            return;
        } else {
            Disposable existingJob = this.fontJob;
            if (existingJob != null) {
                // Disposing first keeps a typeface from the old variant from arriving after the
                // new one.
                existingJob.dispose();
            }

            this.fontFlow = FontVariantRegistry.observeVariant(this.fontVariant);
            // Marks the new font as pending, so a later attach subscribes again if this job is
            // disposed before a typeface comes.
            this.fontDone = false;

            Disposable job = null;
            if (this.fontFlow != null) {
                Observable<Typeface> flow = this.fontFlow.observeOn(AndroidSchedulers.mainThread());
                job = flow.subscribe(typeface -> {
                    this.fontDone = true;
                    this.setTypeface(typeface);
                }, error -> { });
            }

            // Stays null when FontVariantRegistry gives no flow. onDetachedFromWindow checks for that.
            this.fontJob = job;
        }
    }

    public final Function1 getHintChangedListener() {
        return this.hintChangedListener;
    }

    /**
     * Called at once with the current hint, so the listener starts in sync.
     */
    public final void setHintChangedListener(Function1 function) {
        this.hintChangedListener = function;
        if (function != null) {
            function.invoke(this.getHint());
        }
    }

    /**
     * Use this rather than setHint to have the listener told; setHint alone doesn't call it.
     */
    public final void setZHint(CharSequence hintText) {
        this.setHint(hintText);
        Function1 listener = this.hintChangedListener;
        if (listener != null) {
            listener.invoke(hintText);
        }
    }

    // Walks up the parents to the enclosing TextInputLayout, if any
    private final TextInputLayout getTextInputLayout() {
        ViewParent parent = this.getParent();
        if (parent == null) {
            return null;
        }

        // Stops at the first parent that is not a View and returns null when no TextInputLayout is
        // found on the way.
        while (parent instanceof View) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
            parent = ((View) parent).getParent();
            Intrinsics.checkNotNullExpressionValue(parent, "getParent(...)");
        }

        return null;
    }

    public ZTextInputEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        if (attributeSet != null) {
            TypedArray styledAttributes = this.getContext().getTheme().obtainStyledAttributes(
                attributeSet, R.styleable.ZTextInputEditText, 0, 0
            );
            Intrinsics.checkNotNullExpressionValue(styledAttributes, "obtainStyledAttributes(...)");

            try {
                // Defaults to variant 0 when the attribute is absent; only the flow is stored, and
                // the fontVariant field stays null.
                int font = styledAttributes.getInteger(R.styleable.ZTextInputEditText_fontVariant, 0);
                // In edit mode fontDone stays true, so no subscription is ever attempted for the
                // preview.
                if (!this.isInEditMode()) {
                    this.fontDone = false;
                    this.fontFlow = FontVariantRegistry.observeVariant(font);
                }
            } finally {
                styledAttributes.recycle();
            }
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        if (!this.isInEditMode()) {
            int primaryColor = ThemeUtilsKt.getThemeColor(null, "primaryColor");
            // The first state set gets the primary colour when the view's state matches it; the
            // empty set matches every other state and gives light grey.
            ColorStateList colorStateList = new ColorStateList(
                new int[][]{{16842908}, new int[0]},
                new int[]{primaryColor, ThemeUtilsKt.resolveColor(R.color.light_grey)}
            );
            this.setSupportBackgroundTintList(colorStateList);
            this.setHighlightColor(primaryColor);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.isInEditMode()) {
            // Subscribes when no job exists yet or the earlier job has been disposed. The new job
            // then replaces it in fontJob.
            if (!this.fontDone) {
                Disposable job = this.fontJob;
                if (job == null || job.isDisposed()) {
                    Disposable initJob = null;
                    if (this.fontFlow != null) {
                        Observable<Typeface> flow = this.fontFlow.observeOn(AndroidSchedulers.mainThread());
                        initJob = flow.subscribe(typeface -> {
                            this.fontDone = true;
                            this.setTypeface(typeface);
                        }, error -> { });
                    }

                    this.fontJob = initJob;
                }
            }

            ColorStateList colorStateList = new ColorStateList(
                new int[][]{{16842908}, new int[0]},
                new int[]{ThemeUtilsKt.getThemeColor(null, "primaryColor"), ThemeUtilsKt.resolveColor(R.color.grey)}
            );
            TextInputLayout layout = this.getTextInputLayout();
            // Looked up on each attach; a field outside any TextInputLayout keeps its hint colours
            // as they are.
            if (layout != null) {
                layout.setDefaultHintTextColor(colorStateList);
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.fontJob != null) {
            // fontDone is left as it was, so a font still pending is subscribed again at the next
            // attach.
            this.fontJob.dispose();
        }
    }
}
