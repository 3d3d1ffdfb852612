package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import com.zoho.backstage.view.ZTextView;

import java.util.regex.Matcher;

/**
 * Kind 0 turns text into HTML spans wrapped in an action; any other kind adds web and email links.
 */
public final class LinkifyFunction implements OneArgFunction {
    public final int kind;
    public final ZTextView view;

    public LinkifyFunction(ZTextView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0: {
                // line breaks become HTML breaks before the text is parsed as HTML
                Spanned spanned = HtmlCompatHelper.fromHtml(StringOps.replace(StringOps.replace(StringOps.replace(StringOps.replace(((CharSequence) it).toString(), "\r\n", "<br />", false), "\r", "<br />", false), "\n", "<br />", false), "&nbsp;", " ", false));
                ViewTask viewTask = new ViewTask(view, 5, spanned);
                return new ActionWrapper(viewTask, 1);
            }
            default:
                SpannableString spannableString = new SpannableString(((CharSequence) it));
                Linkify.addLinks(spannableString, LinkPatterns.WEB_URL_PATTERN, "https://", new String[]{"http://", "https://", "rtsp://"}, Linkify.sUrlMatchFilter, null);
                ZTextView zTextView = view;
                // Runs after the web pass so already linked text is skipped. Each new link is
                // mailto: plus the match and reports clicks to the view's linkClickHandler.
                Matcher matcher = LinkPatterns.EMAIL_PATTERN.matcher(spannableString);
                while (matcher.find()) {
                    CharSequence charSequence = spannableString.subSequence(matcher.start(), matcher.end());
                    // skip matches that already carry a link
                    if (charSequence instanceof SpannableString) {
                        SpannableString spannableString2 = (SpannableString) charSequence;
                        if (((URLSpan[]) spannableString2.getSpans(0, spannableString2.length(), URLSpan.class)).length != 0) {
                            continue;
                        }
                    }
                    spannableString.setSpan(new ClickableLinkSpan("mailto:" + charSequence, new MethodReference(2, zTextView.linkClickHandler, LinkClickListener.class, "onLinkClick", "onLinkClick(Landroid/view/View;Ljava/lang/String;)V", 0, 4)), matcher.start(), matcher.end(), 17);
                }
                return (CharSequence) spannableString;
        }
    }
}
