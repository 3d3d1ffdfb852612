/*
 * Shows text that can be rewritten off the main thread and cut to a fixed number of lines.
 * setZText runs the raw text through the enabled emoji, markdown and link steps on an io thread,
 * and applyText then sets the result on the main thread. onTextChanged keeps the last text not set
 * by truncation in fullText; onDraw measures that text with buildLayout and, when it needs more
 * than truncateMaxLines lines, shortens it and appends ellipsis markers. Font variants arrive as
 * Typeface streams from FontVariantRegistry. Detaching disposes both the typeface and the text
 * subscriptions, and attaching starts again whichever of them was disposed.
 */
package com.zoho.backstage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import android.graphics.Typeface;

import com.zoho.backstage.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import kotlin.text.StringsKt;
import unnamed.EmojiShortcodes;
import unnamed.AppUtilsKt;
import unnamed.ColorConstants;
import unnamed.EllipsisSpans;
import unnamed.FontVariantRegistry;
import unnamed.LinkClickCallback;
import unnamed.LinkTouchListener;
import unnamed.LinkifyFunction;
import unnamed.UrlClickListener;

/**
 * Custom TextView with rich text support including markdown, emoji, links and line-count truncation.
 *
 * <p>Features:</p>
 * <ul>
 *   <li>Transforms text asynchronously for emoji, markdown and links.</li>
 *   <li>Allows clickable links and ellipsizing by line count.</li>
 *   <li>Integrates with {@link FontVariantRegistry} to apply font variants reactively.</li>
 * </ul>
 */
public class ZTextView extends AppCompatTextView {

    /**
     * Color for the second marker of each pair in appendEllipsisMarkers; the constructor sets it
     * to -1 before reading attributes.
     */
    public int ellipsizeColor;
    /**
     * Last mode passed to setEllipsize, kept even while truncation holds platform ellipsizing off,
     * so setTruncateMaxLines can apply it again when the limit goes back to Integer.MAX_VALUE.
     */
    public TextUtils.TruncateAt ellipsizeWhere;
    /**
     * Untruncated text that onDraw measures and cuts; onTextChanged updates it only while
     * updatingText is false, so the shortened copy set during drawing never replaces it.
     */
    public CharSequence fullText;
    /**
     * Set around the setText and setTextIsSelectable calls made from onDraw, so the text changes
     * they cause are not taken as new full text.
     */
    public volatile boolean updatingText;

    public OnClickListener ellipsizeClickListener;
    public OnClickListener clickListener;
    public boolean containsEmoji;
    public boolean containsMarkdown;
    /**
     * Integer.MAX_VALUE turns custom truncation off; -1 keeps it on but skips measuring, so onDraw
     * puts fullText back unchanged.
     */
    public int truncateMaxLines = Integer.MAX_VALUE;
    public boolean useTransparentColorForHighlight;
    /**
     * Opens a tapped link outside the app.
     */
    public static final LinkClickCallback DEFAULT_LINK_HANDLER = (view, url) -> AppUtilsKt.openUrl(view.getContext(), url, false);
    public Integer fontVariant;
    public Observable<Typeface> fontVariantSource;
    /**
     * Stays true until a font source has been looked up, by the constructor outside edit mode or
     * by setFontVariant; only after that does onAttachedToWindow resubscribe.
     */
    public boolean fontVariantPending = true;
    public Disposable fontVariantDisposable;

    public boolean containsLinks;
    public boolean linkMovementEnabled;
    public boolean containsMessageMarkdown;
    public float lineSpacingExtra;
    public LinkClickCallback linkClickCallback = DEFAULT_LINK_HANDLER;
    /**
     * False only between setZText starting an async transform and applyText showing a result;
     * onAttachedToWindow uses it to restart a transform cut off by detaching.
     */
    public boolean textIsPlain = true;
    /**
     * One touch listener, created on first use and shared by every place that installs link
     * movement.
     */
    public final Lazy linkMovementTouchListener = LazyKt.lazy(LinkTouchListener::new);


    public ZTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE);
        ellipsizeColor = -1;
        if (attrs != null) {
            TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ZTextView, 0, 0);
            try {
                int fontVariantCode = ta.getInteger(R.styleable.ZTextView_fontVariant, 0);
                this.containsEmoji = ta.getBoolean(R.styleable.ZTextView_containsEmoji, false);
                this.containsMarkdown = ta.getBoolean(R.styleable.ZTextView_containsMarkdown, false);
                this.containsMessageMarkdown = ta.getBoolean(R.styleable.ZTextView_containsMessageMarkdown, false);
                if (this.containsMarkdown) {
                    this.useTransparentColorForHighlight = ta.getBoolean(R.styleable.ZTextView_useTransparentColorForHighlight, false);
                }
                this.containsLinks = ta.getBoolean(R.styleable.ZTextView_containsLinks, false);

                // Link movement is on by default whenever markdown, message markdown or links are
                // enabled, unless the linkMovement attribute says otherwise.
                setSetLinkMovement(ta.getBoolean(R.styleable.ZTextView_linkMovement, this.containsMarkdown || this.containsMessageMarkdown || this.containsLinks));

                // With the default Integer.MAX_VALUE this call changes nothing, since the field
                // already holds that value.
                setTruncateMaxLines(ta.getInt(R.styleable.ZTextView_truncateMaxLines, Integer.MAX_VALUE));

                if (!isInEditMode()) {
                    // Subscribing before the view is attached is allowed; a later detach disposes
                    // it, and onAttachedToWindow subscribes again because fontVariantPending is
                    // now false.
                    fontVariantSource = FontVariantRegistry.observeVariant(fontVariantCode);
                    fontVariantPending = false;
                    Disposable subscriber;
                    if (fontVariantSource != null) {
                        Observable<Typeface> observable = fontVariantSource.observeOn(AndroidSchedulers.mainThread());
                        // Typefaces are applied on the main thread; stream errors are swallowed
                        // and the current typeface stays.
                        subscriber = observable.subscribe(this::setTypeface, error -> { });
                    } else {
                        subscriber = null;
                    }
                    fontVariantDisposable = subscriber;
                }
            } finally {
                ta.recycle();
            }
            if (!isInEditMode()) {
                setLinkTextColor(ColorConstants.linkColor);
            }
        }


    }

    /**
     * Disposes font and Z-text subscriptions when view is detached.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The disposables are disposed but kept, so onAttachedToWindow can see isDisposed and
        // start them again.
        if (zTextDisposable != null && !zTextDisposable.isDisposed()) {
            zTextDisposable.dispose();
        }
        if (fontVariantDisposable != null && !fontVariantDisposable.isDisposed()) {
            fontVariantDisposable.dispose();
        }
    }

    /**
     * Restores font and Z-text subscriptions if they were disposed.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!fontVariantPending) {
            // A null disposable, left when the registry gave no source, is not retried.
            if (fontVariantDisposable != null && fontVariantDisposable.isDisposed()) {
                Disposable subscriber;
                if (fontVariantSource != null) {
                    Observable<Typeface> observable = fontVariantSource.observeOn(AndroidSchedulers.mainThread());
                    subscriber = observable.subscribe(this::setTypeface, error -> { });
                } else {
                    subscriber = null;
                }
                fontVariantDisposable = subscriber;
            }
        }

        // zText still holds the raw text here, because applyText has not run since setZText stored
        // it, so the whole transform starts over.
        if (!textIsPlain && zTextDisposable != null && zTextDisposable.isDisposed()) {
            setZText(zText);
        }

    }

    /**
     * Truncates content dynamically to fit within the maximum line count.
     * Appends ellipsis markers and sets the ellipsize click listener when truncated.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        CharSequence text;

        View.OnClickListener clickListener = this.clickListener;
        View.OnClickListener ellipClick = this.ellipsizeClickListener;
        // A click listener equal to the ellipsize listener was installed by an earlier truncation
        // pass, so it is removed before deciding afresh; when both are null this also makes the
        // view unclickable.
        if (Intrinsics.areEqual(clickListener, ellipClick)) {
            setOnClickListener(null);
            setClickable(false);
        }

        if (this.truncateMaxLines != Integer.MAX_VALUE) {
            // Platform ellipsizing is switched off so it does not cut the text by itself while
            // markers are added here.
            super.setEllipsize(null);
            int maxLines = truncateMaxLines;
            SpannableStringBuilder span = SpannableStringBuilder.valueOf(this.fullText);
            if (maxLines != -1) {
                Layout layout = buildLayout(span);
                if (layout.getLineCount() > maxLines) {
                    setTextIsSelectable(false);
                    if (linkMovementEnabled) {
                        setOnTouchListener(null);
                    }
                    // Example: with maxLines 2, end is the index just past the last character of
                    // the second line.
                    int end = layout.getLineEnd(maxLines - 1);
                    // The text is cut at the end of the last allowed line only when a space
                    // follows that point; otherwise it is kept whole and the loop below shortens
                    // it.
                    int nextSpace = StringsKt.indexOf(span, ' ', end, false);
                    if (nextSpace != -1) {
                        span.delete(end, span.length());
                    }
                    appendEllipsisMarkers(span);
                    // Each pass drops the last word, from the final space to the end, and adds
                    // markers again, until the text fits in maxLines lines or no space is left;
                    // with no space it stays over the limit.
                    while (true) {
                        Layout lay = buildLayout(span);
                        if (lay.getLineCount() > maxLines) {
                            int last = StringsKt.lastIndexOf(span, ' ', StringsKt.getLastIndex(span), false);
                            if (last == -1) {
                                break;
                            }
                            span.delete(last, span.length());
                            appendEllipsisMarkers(span);
                        } else {
                            break;
                        }
                    }
                    // The setOnClickListener override records this as clickListener, so the next
                    // onDraw clears it first.
                    setOnClickListener(this.ellipsizeClickListener);
                } else {
                    // setTextIsSelectable can reset the text, so the guard keeps fullText from
                    // changing.
                    this.updatingText = true;
                    try {
                        setTextIsSelectable(true);
                    } finally {
                        this.updatingText = false;
                    }
                    if (this.linkMovementEnabled) {
                        setOnTouchListener(getLinkMovementTouchListener());
                    }
                }
            }
            text = getText();
            // TextUtils.equals compares characters, so once the cut text is shown, later draws
            // find it equal and do not set it again.
            if (!TextUtils.equals(span, text)) {
                this.updatingText = true;
                try {
                    setText(span);
                } finally {
                    this.updatingText = false;
                }
            }
        }
        super.onDraw(canvas);
        getParent();
    }

    /**
     * Keeps the full text unless the change comes from truncation in {@link #onDraw(Canvas)}.
     */
    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (!updatingText) {
            fullText = text;
        }
    }


    /**
     * Buildlayout helper for measuring text layout given a spannable.
     */
    public final StaticLayout buildLayout(SpannableStringBuilder spannableStringBuilder) {
        // Width is the view width minus left and right padding, and the extra spacing comes from
        // lineSpacingExtra cached by setLineSpacing, so measurement uses the same spacing as the
        // view.
        return new StaticLayout(spannableStringBuilder, getPaint(), ((getWidth() - getPaddingLeft()) - getPaddingRight()), Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), this.lineSpacingExtra, false);
    }

    /**
     * Appends styled "_" markers to text when ellipsizing.
     *
     * @param spannableStringBuilder Target builder.
     */
    public final void appendEllipsisMarkers(SpannableStringBuilder spannableStringBuilder) {
        // Three passes each add two underscores, the first with a dot span made with a null color
        // and the second with ellipsizeColor, so six characters are added in all.
        IntIterator iterator = RangesKt.until(0, 3).iterator();
        while (iterator.hasNext()) {
            iterator.nextInt();
            int start = spannableStringBuilder.length();
            spannableStringBuilder.append("_");
            Context context = getContext();
            spannableStringBuilder.setSpan(EllipsisSpans.createEllipsizeDot(null, context), start, spannableStringBuilder.length(), 17);
            int start2 = spannableStringBuilder.length();
            spannableStringBuilder.append("_");
            spannableStringBuilder.setSpan(EllipsisSpans.createEllipsizeDot(this.ellipsizeColor, getContext()), start2, spannableStringBuilder.length(), 17);
        }
    }

    /**
     * Sets max line count before truncation and updates onTouch behavior.
     */
    public final void setTruncateMaxLines(int value) {
        if (this.truncateMaxLines != value) {
            this.truncateMaxLines = value;
            // While a limit is set the link touch listener is installed even when link movement is
            // off.
            if (this.truncateMaxLines != Integer.MAX_VALUE) {
                setOnTouchListener(getLinkMovementTouchListener());
            } else {
                if (this.linkMovementEnabled) {
                    setOnTouchListener(getLinkMovementTouchListener());
                } else {
                    // Back to no limit: the stored ellipsize mode is applied again, and
                    // setEllipsize now passes it on to the platform.
                    TextUtils.TruncateAt truncateAt = this.ellipsizeWhere;
                    if (truncateAt != null) {
                        setEllipsize(truncateAt);
                    }
                }
            }
        }
    }

    /**
     * Returns the line count clipped to the max truncation value.
     */
    @Override
    public int getLineCount() {
        // Example: five laid-out lines with truncateMaxLines 3 report 3; with no limit the
        // platform count is returned.
        return Math.min(super.getLineCount(), this.truncateMaxLines);
    }

    public final void setContainsEmoji(boolean z) {
        this.containsEmoji = z;
    }

    public final boolean getContainsMarkdown() {
        return this.containsMarkdown;
    }

    public final void setContainsMarkdown(boolean z) {
        this.containsMarkdown = z;
    }

    public final void setFontVariant(Integer labelTextFontVariant) {
        this.fontVariant = labelTextFontVariant;
        // A null variant is stored but leaves the current subscription running.
        if (this.fontVariant == null) return;
        // The old subscription is disposed first so two sources cannot both set the typeface.
        if (this.fontVariantDisposable != null) {
            this.fontVariantDisposable.dispose();
        }
        this.fontVariantSource = FontVariantRegistry.observeVariant(fontVariant);
        fontVariantPending = false;
        Disposable subscriber;
        if (this.fontVariantSource != null) {
            Observable<Typeface> observable = fontVariantSource.observeOn(AndroidSchedulers.mainThread());
            subscriber = observable.subscribe(this::setTypeface, error -> { });
        } else {
            subscriber = null;
        }
        this.fontVariantDisposable = subscriber;
    }

    public final int getEllipsizeColor() {
        return this.ellipsizeColor;
    }

    public final void setEllipsizeColor(int value) {
        this.ellipsizeColor = value;
    }

    @Override
    public void setEllipsize(TextUtils.TruncateAt where) {
        this.ellipsizeWhere = where;
        // Zero is treated like no limit here, so the platform does the ellipsizing.
        if (this.truncateMaxLines == Integer.MAX_VALUE || this.truncateMaxLines == 0) {
            super.setEllipsize(where);
        }
    }

    public final boolean getContainsMessageMarkdown() {
        return this.containsMessageMarkdown;
    }

    public final void setContainsMessageMarkdown(boolean z) {
        this.containsMessageMarkdown = z;
    }

    public final Integer getFontVariant() {
        return this.fontVariant;
    }

    @Override
    public final void setLineSpacing(float add, float mult) {
        // Cached because buildLayout needs the same extra spacing when it measures.
        this.lineSpacingExtra = add;
        super.setLineSpacing(add, mult);
    }

    public final boolean getUseTransparentColorForHighlight() {
        return this.useTransparentColorForHighlight;
    }

    public final void setUseTransparentColorForHighlight(boolean z) {
        this.useTransparentColorForHighlight = z;
    }

    public final LinkClickCallback getLinkClickCallback() {
        return this.linkClickCallback;
    }

    public final void setLinkClickCallback(LinkClickCallback linkClickCallback) {
        this.linkClickCallback = linkClickCallback;
    }


    /**
     * Replaces URL spans in the text with click spans that call the link click callback.
     */
    public final SpannableStringBuilder linkifyUrls(CharSequence source) {
        int end = source.length();
        SpannableStringBuilder extracted = new SpannableStringBuilder(source);
        // Each URLSpan is swapped for a UrlClickListener over the same range, carrying the URL and
        // the callback held at this moment; changing linkClickCallback later does not reach spans
        // already built.
        for (URLSpan span : extracted.getSpans(0, end, URLSpan.class)) {
            int spanStart = extracted.getSpanStart(span);
            int spanEnd = extracted.getSpanEnd(span);
            String url = span.getURL();
            LinkClickCallback callback = this.linkClickCallback;
            extracted.setSpan(new UrlClickListener(url, callback), spanStart, spanEnd, 17);
            extracted.removeSpan(span);
        }
        // Text with no URL spans comes back as a plain copy in a new builder.
        return extracted;
    }

    public CharSequence zText;
    public Disposable zTextDisposable;

    @SuppressLint("RestrictedApi")
    public final void setZText(CharSequence text) {
        Disposable disposable = zTextDisposable;
        // An unfinished transform for earlier text is disposed so its late result cannot replace
        // this text.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (text == null) {
            this.applyText(text);
        } else if (containsEmoji || containsMarkdown || containsMessageMarkdown || containsLinks) {
            textIsPlain = false;
            // The raw text is kept so onAttachedToWindow can restart the transform if detaching
            // cancels it.
            zText = text;
            // Steps run in this order: emoji, markdown through LinkifyFunction with 0, links
            // through LinkifyFunction with 1, then URL span replacement and trimming.
            Observable<CharSequence> baseFlow = Observable.just(text);
            if (containsEmoji) {
                // ":name:" shortcodes become their emoji (EmojiShortcodes, asset emoji_mapping.json).
                baseFlow = baseFlow.map(value -> EmojiShortcodes.replaceShortcodes(value));
            }
            if (containsMarkdown || containsMessageMarkdown) {
                LinkifyFunction markdownTransform = new LinkifyFunction(this, 0);
                baseFlow = baseFlow.map(value -> (CharSequence) markdownTransform.invoke(value));
            }
            if (containsLinks) {
                LinkifyFunction linkifyTransform = new LinkifyFunction(this, 1);
                baseFlow = baseFlow.map(value -> (CharSequence) linkifyTransform.invoke(value));
            }
            // The whole chain runs on an io thread and delivers on the main thread, where
            // applyText sets the view text.
            Observable<CharSequence> observable = baseFlow.map(value -> StringsKt.trim(linkifyUrls(value)))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            // A failed transform shows the text as it came.
            Disposable subscriber = observable.subscribe(this::applyText, error -> applyText(text));
            zTextDisposable = subscriber;
        } else {
            // With no rich flags the text is linkified and trimmed at once, on the calling thread.
            applyText(StringsKt.trim(linkifyUrls(text)));
        }
    }


    /**
     * Sets the text directly, as spannable when markdown is enabled.
     */
    public final void applyText(CharSequence plainText) {
        // Marks that no transform is pending and keeps the shown text in zText.
        textIsPlain = true;
        zText = plainText;
        if (containsMarkdown || containsMessageMarkdown) {
            // Markdown output is set with the spannable buffer type.
            setText(plainText, TextView.BufferType.SPANNABLE);
        } else {
            setText(plainText);
        }
    }




    public final boolean getContainsEmoji() {
        return this.containsEmoji;
    }



    public final int getTruncateMaxLines() {
        return this.truncateMaxLines;
    }


    public final void setEllipsizeClickListener(OnClickListener onClickListener) {
        this.ellipsizeClickListener = onClickListener;
    }

    public final OnClickListener getEllipsizeClickListener() {
        return this.ellipsizeClickListener;
    }


    private final void setSetLinkMovement(boolean z) {
        this.linkMovementEnabled = z;
        // Only a true value installs the listener.
        if (this.linkMovementEnabled) {
            setOnTouchListener(getLinkMovementTouchListener());
        }
    }

    private final OnTouchListener getLinkMovementTouchListener() {
        return (OnTouchListener) this.linkMovementTouchListener.getValue();
    }


    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        // Kept so onDraw can tell whether the current listener is the ellipsize one.
        clickListener = l;
    }


}
