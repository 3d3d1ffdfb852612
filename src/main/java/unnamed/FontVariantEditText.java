package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.zoho.backstage.R;
import io.reactivex.internal.observers.ConsumerSingleObserver;

/**
 * Edit text whose typeface comes from a font variant. The font subscription is dropped on detach
 * and rebuilt on reattach.
 */
public abstract class FontVariantEditText extends AppCompatEditText {
    public boolean fontPending;
    public TypefaceStream fontFamily;
    public Integer fontVariant;
    public ConsumerSingleObserver fontSubscription;

    public FontVariantEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final Integer getFontVariant() {
        return this.fontVariant;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // While fontPending is true, attaching never subscribes. setFontVariant clears the flag.
        if (!this.fontPending) {
            ConsumerSingleObserver consumerSubscriber = this.fontSubscription;
            // Resubscribe only when the earlier subscription was disposed on detach.
            if (consumerSubscriber != null && consumerSubscriber.isDisposed()) {
                ConsumerSingleObserver consumerSubscriber2;
                // A null fontFamily leaves fontSubscription null, so later attaches skip
                // resubscribing.
                TypefaceStream source = this.fontFamily;
                if (source != null) {
                    // Same chain as setFontVariant, except TypefaceApplier gets kind 0 here and 1
                    // there.
                    TypefaceStream typefaceFlow = ComposeFlowUtils.asReplayFlow(ComposeFlowUtils.observeOnMain(source));
                    TypefaceApplier callback = new TypefaceApplier(this, 0);
                    FunctionConsumer nextHolder = new FunctionConsumer(callback);
                    ConsumerHolder consumerHolder = ConsumerHolder.TYPEFACE_ERROR;
                    FunctionConsumer errorTypedHolder = new FunctionConsumer(consumerHolder);
                    consumerSubscriber2 = new ConsumerSingleObserver(nextHolder, errorTypedHolder);
                    typefaceFlow.subscribe(consumerSubscriber2);
                } else {
                    consumerSubscriber2 = null;
                }
                this.fontSubscription = consumerSubscriber2;
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposes but keeps the reference. onAttachedToWindow resubscribes only when it finds a
        // disposed, non-null subscription.
        ConsumerSingleObserver consumerSubscriber = this.fontSubscription;
        if (consumerSubscriber != null) {
            SubscriptionUtils.dispose(consumerSubscriber);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        int primaryColor = ThemeUtilsKt.getThemeColor(null, "primaryColor");
        int[] colors = {primaryColor, ThemeUtilsKt.resolveColor(R.color.light_grey)};
        // The empty state set matches every state, so it must stay last. Focused uses the primary
        // color; every other state uses light grey.
        setSupportBackgroundTintList(new ColorStateList(new int[][]{new int[]{android.R.attr.state_focused}, new int[0]}, colors));
        setHighlightColor(primaryColor);
    }

    public final void setFontVariant(Integer num) {
        this.fontVariant = num;
        // A null variant is stored, but the current font and subscription stay as they are.
        if (num == null) {
            return;
        }
        // The old stream is disposed first, so it cannot apply a typeface after the new one.
        ConsumerSingleObserver consumerSubscriber = this.fontSubscription;
        if (consumerSubscriber != null) {
            SubscriptionUtils.dispose(consumerSubscriber);
        }
        ConsumerSingleObserver consumerSubscriber2 = null;
        FontCache fontCache = FontLoader.fonts;
        TypefaceStream source = FontLoader.load(num);
        this.fontFamily = source;
        this.fontPending = false;
        if (source != null) {
            TypefaceStream typefaceFlow = ComposeFlowUtils.asReplayFlow(ComposeFlowUtils.observeOnMain(source));
            TypefaceApplier callback = new TypefaceApplier(this, 1);
            FunctionConsumer nextHolder = new FunctionConsumer(callback);
            ConsumerHolder consumerHolder = ConsumerHolder.TYPEFACE_ERROR;
            FunctionConsumer errorTypedHolder = new FunctionConsumer(consumerHolder);
            consumerSubscriber2 = new ConsumerSingleObserver(nextHolder, errorTypedHolder);
            typefaceFlow.subscribe(consumerSubscriber2);
        }
        // With no source this stays null, so reattaching will not resubscribe.
        this.fontSubscription = consumerSubscriber2;
    }
}
