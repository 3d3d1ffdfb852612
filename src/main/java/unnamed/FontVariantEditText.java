/*
 * An edit text whose typeface follows an Observable looked up by font variant, with its background
 * tint and highlight colour set from the theme after inflation. setFontVariant swaps in a new
 * source and subscribes on the main thread. Detaching disposes that subscription, and reattaching
 * subscribes again to the same source only when the old subscription is disposed. Typefaces reach
 * TypefaceApplier through FunctionConsumer, and stream errors are dropped.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.zoho.backstage.R;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public abstract class FontVariantEditText extends AppCompatEditText {
    /**
     * While true, onAttachedToWindow skips resubscribing; within this class it is only ever set to
     * false.
     */
    public boolean fontPending;
    /**
     * The last source from FontVariantRegistry, kept so that a reattached view can subscribe to it
     * again.
     */
    public Observable<Typeface> fontFamily;
    public Integer fontVariant;
    /**
     * Null before any variant is set, or when the registry returned no source.
     */
    public Disposable fontSubscription;

    public FontVariantEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final Integer getFontVariant() {
        return this.fontVariant;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.fontPending) {
            Disposable consumerSubscriber = this.fontSubscription;
            // Resubscribe only when the earlier subscription was disposed on detach.
            if (consumerSubscriber != null && consumerSubscriber.isDisposed()) {
                Disposable consumerSubscriber2;
                Observable<Typeface> source = this.fontFamily;
                if (source != null) {
                    // Values are delivered on the Android main thread, where view state may be
                    // changed.
                    Observable<Typeface> typefaceFlow = source.observeOn(AndroidSchedulers.mainThread());
                    TypefaceApplier callback = new TypefaceApplier(this, 0);
                    FunctionConsumer nextHolder = new FunctionConsumer(callback);
                    // The empty error handler drops stream errors, so a failing source ends
                    // without applying any typeface.
                    consumerSubscriber2 = typefaceFlow.subscribe(nextHolder, error -> { });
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
        Disposable consumerSubscriber = this.fontSubscription;
        if (consumerSubscriber != null) {
            // The reference is kept after disposing so that onAttachedToWindow can see isDisposed
            // and resubscribe.
            consumerSubscriber.dispose();
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The theme's primaryColor serves both as the focused background tint and as the text
        // selection highlight.
        int primaryColor = ThemeUtilsKt.getThemeColor(null, "primaryColor");
        int[] colors = {primaryColor, ThemeUtilsKt.resolveColor(R.color.light_grey)};
        // ColorStateList uses the first state set that matches. Focused views get primaryColor,
        // and the empty set matches every other state, giving light_grey.
        setSupportBackgroundTintList(new ColorStateList(new int[][]{new int[]{android.R.attr.state_focused}, new int[0]}, colors));
        setHighlightColor(primaryColor);
    }

    public final void setFontVariant(Integer num) {
        this.fontVariant = num;
        // A null variant is stored but leaves the current source and subscription untouched.
        if (num == null) {
            return;
        }
        // The old subscription is disposed first so that the previous source stops delivering
        // typefaces.
        Disposable consumerSubscriber = this.fontSubscription;
        if (consumerSubscriber != null) {
            consumerSubscriber.dispose();
        }
        Disposable consumerSubscriber2 = null;
        Observable<Typeface> source = FontVariantRegistry.observeVariant(num);
        this.fontFamily = source;
        // Clearing the flag lets later reattaches resubscribe to this new source.
        this.fontPending = false;
        if (source != null) {
            Observable<Typeface> typefaceFlow = source.observeOn(AndroidSchedulers.mainThread());
            TypefaceApplier callback = new TypefaceApplier(this, 1);
            FunctionConsumer nextHolder = new FunctionConsumer(callback);
            consumerSubscriber2 = typefaceFlow.subscribe(nextHolder, error -> { });
        }
        // Null when the registry had no source, which also keeps onAttachedToWindow from
        // resubscribing.
        this.fontSubscription = consumerSubscriber2;
    }
}
