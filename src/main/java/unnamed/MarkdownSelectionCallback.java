/*
 * Provides the text-selection action menu of a chip editor, which wraps the selected text in
 * markdown markers. onCreateActionMode logs an analytics event and inflates the markdown menu.
 * onActionItemClicked maps the bold, italic or strike item to its marker. It then builds a styled
 * replacement and swaps it in for the selection. The replacement is the opening marker in the
 * accent colour, the styled selection, then the closing marker in the accent colour.
 */
package unnamed;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.zoho.backstage.R;
import com.zoho.backstage.view.chip.ChipEditTextInput;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class MarkdownSelectionCallback implements ActionMode.Callback {
    /**
     * Accent colour, produced on first use and read as a Number. The lazy holder caches it, so
     * every later click reuses the first value.
     */
    public final Lazy accentColor$delegate;
    public final String boldMarker;
    public final ChipEditTextInput chipEditor;
    public final String italicMarker;
    /**
     * Handed with the freshly inflated menu to DeepLinkUtils.updateMenuTitles each time an action
     * mode is created.
     */
    public final LinkedHashMap menuIcons;
    public final String quoteMarker;
    public final String strikeMarker;

    public MarkdownSelectionCallback(ChipEditTextInput chipEditTextInput) {
        this.chipEditor = chipEditTextInput;
        GoogleNavRailView googleNavRailView = new GoogleNavRailView(12);
        this.accentColor$delegate = LazyKt.lazy(googleNavRailView);
        this.menuIcons = new LinkedHashMap<>();
        this.boldMarker = "**";
        this.italicMarker = "_";
        this.strikeMarker = "~~";
        this.quoteMarker = ">";
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        ChipEditTextInput chipEditTextInput = this.chipEditor;
        int selectionStart = chipEditTextInput.getSelectionStart();
        int selectionEnd = chipEditTextInput.getSelectionEnd();
        CharSequence text = chipEditTextInput.getText();
        if (text != null) {
            CharSequence subSequence = text.subSequence(selectionStart, selectionEnd);
            if (subSequence != null) {
                String strike = this.strikeMarker;
                int itemId = item.getItemId();
                String bold = this.boldMarker;
                String italic = this.italicMarker;
                String marker;
                // Each recognised item logs its own analytics event before its marker is chosen.
                // Any other item id returns false, which tells the framework the click was not
                // handled here.
                if (itemId != R.id.bold) {
                    if (itemId != R.id.italic) {
                        if (itemId != R.id.strike) {
                            return false;
                        }
                        Analytics.logEvent("TEXT ACTIONS", "STRIKE", null);
                        marker = strike;
                    } else {
                        Analytics.logEvent("TEXT ACTIONS", "ITALIC", null);
                        marker = italic;
                    }
                } else {
                    Analytics.logEvent("TEXT ACTIONS", "BOLD", null);
                    marker = bold;
                }
                Editable editableText = chipEditTextInput.getText();
                if (editableText != null) {
                    // Example: selecting "hi" and tapping bold builds "**hi**". Both "**" are in
                    // the accent colour and "hi" is bold, so the text grows by four characters.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
                    int intValue = ((Number) this.accentColor$delegate.getValue()).intValue();
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(intValue);
                    int length = spannableStringBuilder.length();
                    spannableStringBuilder.append((CharSequence) marker);
                    // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE: text inserted at a span's start
                    // joins the span, and text inserted at its end does not.
                    spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length(), 17);
                    if (Intrinsics.areEqual(marker, bold)) {
                        // StyleSpan styles 1 and 2 are Typeface.BOLD and Typeface.ITALIC.
                        StyleSpan styleSpan = new StyleSpan(1);
                        int length2 = spannableStringBuilder.length();
                        spannableStringBuilder.append(subSequence);
                        spannableStringBuilder.setSpan(styleSpan, length2, spannableStringBuilder.length(), 17);
                    } else if (Intrinsics.areEqual(marker, italic)) {
                        StyleSpan styleSpan2 = new StyleSpan(2);
                        int length3 = spannableStringBuilder.length();
                        spannableStringBuilder.append(subSequence);
                        spannableStringBuilder.setSpan(styleSpan2, length3, spannableStringBuilder.length(), 17);
                    } else if (Intrinsics.areEqual(marker, strike)) {
                        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                        int length4 = spannableStringBuilder.length();
                        spannableStringBuilder.append(subSequence);
                        spannableStringBuilder.setSpan(strikethroughSpan, length4, spannableStringBuilder.length(), 17);
                    } else if (Intrinsics.areEqual(marker, this.quoteMarker)) {
                        CheckedBulletSpan checkedBulletSpan = new CheckedBulletSpan(((MarkdownParser) ImageLoaderFactory.lazyPoolA.getValue()).densityValue, 1, true);
                        int length5 = spannableStringBuilder.length();
                        spannableStringBuilder.append(subSequence);
                        spannableStringBuilder.setSpan(checkedBulletSpan, length5, spannableStringBuilder.length(), 17);
                    }
                    // Only the quote marker gets no closing copy; every other marker is repeated
                    // after the selection.
                    if (!Intrinsics.areEqual(marker, this.quoteMarker)) {
                        int intValue2 = ((Number) this.accentColor$delegate.getValue()).intValue();
                        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(intValue2);
                        int length6 = spannableStringBuilder.length();
                        spannableStringBuilder.append((CharSequence) marker);
                        spannableStringBuilder.setSpan(foregroundColorSpan2, length6, spannableStringBuilder.length(), 17);
                    }
                    // The builder is frozen into an immutable SpannedString, which then replaces
                    // exactly the selection range read at the start.
                    SpannedString spannedString = new SpannedString(spannableStringBuilder);
                    editableText.replace(selectionStart, selectionEnd, spannedString);
                }
                // true is returned once a known item matched, even when the editor had no Editable
                // to change.
                return true;
            }
        }
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        Analytics.logEvent("TEXT ACTIONS", "CLICKED", null);
        actionMode.getMenuInflater().inflate(R.menu.text_selection_markdown, menu);
        DeepLinkUtils.updateMenuTitles(menu, this.menuIcons);
        return true;
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode mode) {
    }

    /**
     * Returning false tells the framework the menu was not changed, so it is not refreshed.
     */
    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }
}
