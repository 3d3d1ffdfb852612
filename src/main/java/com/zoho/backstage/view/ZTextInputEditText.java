package com.zoho.backstage.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.ComposeFlowUtils;
import io.reactivex.internal.disposables.DisposableHelper;
import unnamed.FlowFactory;
import unnamed.FontFlowCallback;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import unnamed.StyleableArrays;
import unnamed.ThemeUtilsKt;
import unnamed.TypedHolder;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import unnamed.FunctionConsumer;

/**
 * Text field that applies a font from a flow, tints its background and hint with the theme primary
 * color, and reports hint changes.
 */
public class ZTextInputEditText extends TextInputEditText {
    /**
     * False while a font flow has been set up and the font is not yet applied.
     */
    public boolean fontDone = true;
    public ConsumerSingleObserver fontJob;
    public Integer fontVariant;
    public Observable fontFlow;
    public Function1 hintChangedListener;

    public final Integer getFontVariant() {
        return this.fontVariant;
    }

    /**
     * A null variant leaves the current font job running. Otherwise the old job is disposed first,
     * so only one font flow sets the typeface at a time.
     */
    public final void setFontVariant(Integer value) {
        this.fontVariant = value;
        if (this.fontVariant == null) {
            return;
        } else {
            ConsumerSingleObserver existingJob = this.fontJob;
            if (existingJob != null) {
                DisposableHelper.dispose(existingJob);
            }

            Lazy fontCache = FlowFactory.fontCache;
            this.fontFlow = (Observable)FlowFactory.create(this.fontVariant);
            this.fontDone = false;

            ConsumerSingleObserver job = null;
            if (this.fontFlow != null) {
                Observable flow = ComposeFlowUtils.replayFlow(ComposeFlowUtils.observeOnMain(this.fontFlow));
                FunctionConsumer onNext = new FunctionConsumer(new FontFlowCallback(this, 1));
                FunctionConsumer onError = new FunctionConsumer(TypedHolder.INSTANCE);
                job = new ConsumerSingleObserver(onNext, onError);
                flow.subscribe(job);
            }

            // Stays null when FlowFactory gives no flow. onDetachedFromWindow checks for that.
            this.fontJob = job;
        }
    }

    public final Function1 getHintChangedListener() {
        return this.hintChangedListener;
    }

    /**
     * Called at once with the current hint, so the listener starts in step with the view.
     */
    public final void setHintChangedListener(Function1 function) {
        this.hintChangedListener = function;
        if (function != null) {
            function.invoke(this.getHint());
        }
    }

    /**
     * Use this instead of setHint so the listener hears the change.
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

        // Stops at the first parent that is not a View, such as the view root, and then returns
        // null.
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
        Intrinsics.checkNotNullParameter(context, "context");
        super(context, attributeSet);
        if (attributeSet != null) {
            TypedArray styledAttributes = this.getContext().getTheme().obtainStyledAttributes(
                attributeSet, StyleableArrays.TEXT_INPUT_ATTRS, 0, 0
            );
            Intrinsics.checkNotNullExpressionValue(styledAttributes, "obtainStyledAttributes(...)");

            try {
                int font = styledAttributes.getInteger(0, 0);
                // In the editor preview no font flow is made and fontDone stays true.
                if (!this.isInEditMode()) {
                    this.fontDone = false;
                    this.fontFlow = (Observable) FlowFactory.create(font);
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
            // Colors pair with the states by index: primary for the first state, light grey
            // otherwise.
            ColorStateList colorStateList = new ColorStateList(
                new int[][]{{16842908}, new int[0]},
                new int[]{primaryColor, ThemeUtilsKt.resolveColor(com.zoho.backstage.R.color.light_grey)}
            );
            this.setSupportBackgroundTintList(colorStateList);
            // The text selection highlight uses the same primary color as the tint.
            this.setHighlightColor(primaryColor);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.isInEditMode()) {
            // Subscribes again only when an earlier job exists and has been disposed. The new job
            // then replaces it in fontJob.
            if (!this.fontDone) {
                ConsumerSingleObserver job = this.fontJob;
                if (job != null && job.isDisposed()) {
                    ConsumerSingleObserver initJob = null;
                    if (this.fontFlow != null) {
                        Observable flow = ComposeFlowUtils.replayFlow(ComposeFlowUtils.observeOnMain(this.fontFlow));
                        FunctionConsumer onNext = new FunctionConsumer(new FontFlowCallback(this, 0));
                        FunctionConsumer onError = new FunctionConsumer(TypedHolder.INSTANCE);
                        initJob = new ConsumerSingleObserver(onNext, onError);
                        flow.subscribe(initJob);
                    }

                    this.fontJob = initJob;
                }
            }

            // Hint colors: primary for the first state, grey otherwise. They apply only when a
            // TextInputLayout encloses the field.
            ColorStateList colorStateList = new ColorStateList(
                new int[][]{{16842908}, new int[0]},
                new int[]{ThemeUtilsKt.getThemeColor(null, "primaryColor"), ThemeUtilsKt.resolveColor(com.zoho.backstage.R.color.grey)}
            );
            TextInputLayout layout = this.getTextInputLayout();
            if (layout != null) {
                layout.setDefaultHintTextColor(colorStateList);
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.fontJob != null) {
            // Stops the font flow from reaching a detached view.
            DisposableHelper.dispose(this.fontJob);
        }
    }
}
