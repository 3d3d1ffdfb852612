/*
 * Text converter used as a Kotlin function, where kind chooses between HTML rendering and link
 * detection; the link branch attaches mailto click handlers that report through the bound
 * ZTextView's link callback.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Patterns;

import androidx.core.text.HtmlCompat;

import com.zoho.backstage.view.ZTextView;

import java.util.regex.Matcher;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Kind 0 turns text into HTML spans; any other kind adds web and email links.
 */
public final class LinkifyFunction implements Function1<Object, Object> {
    /**
     * Only 0 selects HTML parsing; every other value takes the linkify branch.
     */
    public final int kind;
    public final ZTextView view;

    public LinkifyFunction(ZTextView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            // The CRLF pair is replaced first, so "a\r\nb" becomes "a<br />b" with one break;
            // replacing "\r" first would leave two breaks.
            case 0: {
                // line breaks become HTML breaks before the text is parsed as HTML
                return HtmlCompat.fromHtml(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(((CharSequence) it).toString(), "\r\n", "<br />", false), "\r", "<br />", false), "\n", "<br />", false), "&nbsp;", " ", false), HtmlCompat.FROM_HTML_MODE_LEGACY);
            }
            default:
                SpannableString spannableString = new SpannableString(((CharSequence) it));
                Linkify.addLinks(spannableString, Patterns.WEB_URL, "https://", new String[]{"http://", "https://", "rtsp://"}, Linkify.sUrlMatchFilter, null);
                ZTextView zTextView = view;
                Matcher matcher = Patterns.EMAIL_ADDRESS.matcher(spannableString);
                // Email matches are scanned after web linking, so addresses already inside a URL
                // span can be recognized and left alone.
                while (matcher.find()) {
                    CharSequence charSequence = spannableString.subSequence(matcher.start(), matcher.end());
                    // skip matches that already carry a link
                    if (charSequence instanceof SpannableString) {
                        SpannableString spannableString2 = (SpannableString) charSequence;
                        if (spannableString2.getSpans(0, spannableString2.length(), URLSpan.class).length != 0) {
                            continue;
                        }
                    }
                    // Each remaining address becomes a click span whose target is "mailto:"
                    // followed by the matched text.
                    spannableString.setSpan(new UrlClickListener("mailto:" + charSequence, zTextView.getLinkClickCallback()), matcher.start(), matcher.end(), 17);
                }
                return (CharSequence) spannableString;
        }
    }
}
