/*
 * Collapsing toolbar whose title typefaces follow font-variant streams. The constructor turns two
 * integer attributes into Observables of Typeface from FontVariantRegistry. Each attach subscribes
 * to them on the main thread and passes every typeface to a CollapsingTitleTypefaceSetter, built
 * with 0 for the start flow and 1 for the end flow. Detach disposes the subscriptions held in the
 * shared CompositeDisposable.
 */
package com.zoho.backstage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zoho.backstage.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.CollapsingTitleTypefaceSetter;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.FontVariantRegistry;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import unnamed.FunctionConsumer;

public final class ZCollapsingToolbarLayout extends CollapsingToolbarLayout {
    /**
     * Holds the current attach's subscriptions; clear() disposes them but, unlike dispose(),
     * leaves the container usable for the next attach.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public Observable<Typeface> startFlow;
    public Observable<Typeface> endFlow;

    public ZCollapsingToolbarLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");

        // Without attributes both flows stay null, and attaching subscribes to nothing.
        if (attributeSet != null) {
            TypedArray styledAttributes = this.getContext().getTheme().obtainStyledAttributes(attributeSet,
                R.styleable.ZCollapsingToolbarLayout, 0, 0);
            Intrinsics.checkNotNullExpressionValue(styledAttributes, "obtainStyledAttributes(...)");

            try {
                // Both fonts default to 0.
                int startFont = styledAttributes.getInteger(R.styleable.ZCollapsingToolbarLayout_startFontVariant, 0);
                int endFont = styledAttributes.getInteger(R.styleable.ZCollapsingToolbarLayout_endFontVariant, 0);

                startFlow = FontVariantRegistry.observeVariant(startFont);
                endFlow = FontVariantRegistry.observeVariant(endFont);
            } finally {
                // Recycled in finally so the TypedArray is returned even when a lookup throws.
                styledAttributes.recycle();
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Drops subscriptions from an earlier attach so that repeated attaches don't stack
        // duplicates.
        disposables.clear();

        Disposable endSub = null;
        Disposable startSub;
        if (startFlow != null) {
            Observable<Typeface> flow = startFlow.observeOn(AndroidSchedulers.mainThread());
            FunctionConsumer onNext = new FunctionConsumer(new CollapsingTitleTypefaceSetter(this, 0));
            // The empty error handler swallows stream errors, and the title keeps its last
            // typeface.
            startSub = flow.subscribe(onNext, error -> { });
        } else {
            startSub = null;
        }

        // startSub is null when no start font flow exists, and so is endSub below; only a
        // subscription is added.
        if (startSub != null) {
            disposables.add(startSub);
        }

        if (endFlow != null) {
            Observable<Typeface> flow = endFlow.observeOn(AndroidSchedulers.mainThread());
            FunctionConsumer onNext = new FunctionConsumer(new CollapsingTitleTypefaceSetter(this, 1));
            endSub = flow.subscribe(onNext, error -> { });
        }

        if (endSub != null) {
            disposables.add(endSub);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops typeface updates to a detached view; onAttachedToWindow subscribes again.
        disposables.clear();
    }
}
