package com.zoho.backstage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import unnamed.CollapsingTitleTypefaceSetter;
import unnamed.CollapsingToolbarBase;
import unnamed.ComposeFlowUtils;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.FlowFactory;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import unnamed.StyleableArrays;
import unnamed.TypedHolder;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import unnamed.FunctionConsumer;

/**
 * Collapsing toolbar whose start and end title typefaces come from font flows chosen by XML
 * attributes.
 */
public final class ZCollapsingToolbarLayout extends CollapsingToolbarBase {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public Observable startFlow;
    public Observable endFlow;

    public ZCollapsingToolbarLayout(Context context, AttributeSet attributeSet) {
        Intrinsics.checkNotNullParameter(context, "context");
        super(context, attributeSet);

        if (attributeSet != null) {
            TypedArray styledAttributes = this.getContext().getTheme().obtainStyledAttributes(attributeSet,
                StyleableArrays.COLLAPSING_TOOLBAR_ATTRS, 0, 0);
            Intrinsics.checkNotNullExpressionValue(styledAttributes, "obtainStyledAttributes(...)");

            try {
                // Attribute index 1 gives the start font and index 0 the end font. Both default to
                // 0.
                int startFont = styledAttributes.getInteger(1, 0);
                int endFont = styledAttributes.getInteger(0, 0);

                startFlow = FlowFactory.create(startFont);
                endFlow = FlowFactory.create(endFont);
            } finally {
                // In finally, so the TypedArray is recycled even if creating a flow throws.
                styledAttributes.recycle();
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        TypedHolder errorHandler = TypedHolder.INSTANCE;
        super.onAttachedToWindow();

        // Drops earlier subscriptions first, so a re-attach does not leave two subscribers setting
        // the same typeface.
        disposables.clear();

        ConsumerSingleObserver endSub = null;
        ConsumerSingleObserver startSub;
        if (startFlow != null) {
            // Each flow is observed on the main thread before the typeface setter is subscribed to
            // it. Setter index 0 handles the start title and 1 the end title.
            Observable flow = ComposeFlowUtils.replayFlow(ComposeFlowUtils.observeOnMain(startFlow));
            FunctionConsumer onNext = new FunctionConsumer(new CollapsingTitleTypefaceSetter(this, 0));
            FunctionConsumer onError = new FunctionConsumer(errorHandler);
            startSub = new ConsumerSingleObserver(onNext, onError);
            flow.subscribe(startSub);
        } else {
            startSub = null;
        }

        // startSub is null when no start font flow exists. bind receives it either way, and the
        // same holds for endSub below.
        disposables.add(startSub);

        if (endFlow != null) {
            Observable flow = ComposeFlowUtils.replayFlow(ComposeFlowUtils.observeOnMain(endFlow));
            FunctionConsumer onNext = new FunctionConsumer(new CollapsingTitleTypefaceSetter(this, 1));
            FunctionConsumer onError = new FunctionConsumer(errorHandler);
            endSub = new ConsumerSingleObserver(onNext, onError);
            flow.subscribe(endSub);
        }

        disposables.add(endSub);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing here keeps the flows from updating a detached view. onAttachedToWindow
        // subscribes again.
        disposables.clear();
    }
}
