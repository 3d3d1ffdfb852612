/*
 * Supplies one of five values from a BaseEventFragment, picked by the index fixed at construction.
 * The first four cases return a string id: the page id from the fragment arguments, the page id
 * from getPageId, the event id, or the portal id. Any other index builds an AnalyticsEvent
 * describing a page view. Each instance is tied to one case, and invoke recomputes its value on
 * every call. The first, third and fourth cases throw when the expected argument is absent rather
 * than returning null.
 */
package unnamed;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import com.zoho.backstage.model.EventData;
import com.zoho.backstage.model.site.Link;
import com.zoho.backstage.model.site.Links;
import com.zoho.backstage.model.site.LocaleValues;
import com.zoho.backstage.model.site.Pages;
import com.zoho.backstage.model.site.Text;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityExtrasSupplier implements Function0 {
    public final BaseEventFragment activity;
    /**
     * Selects the branch in invoke: 0, 1, 2 and 3 read ids, and any other value, including
     * negatives, builds the analytics event.
     */
    public final int caseIndex;


    public ActivityExtrasSupplier(BaseEventFragment baseEventFragment, int i) {
        this.caseIndex = i;
        this.activity = baseEventFragment;
    }

    public final Object invoke() {
        int i = this.caseIndex;
        BaseEventFragment activity = this.activity;
        switch (i) {
            case 0: {
                // Both the arguments bundle and the stored string are checked, so a fragment
                // opened without a page id throws here instead of returning null.
                BaseBundle bundle = activity.arguments;
                Intrinsics.checkNotNull(bundle);
                String string = bundle.getString("state_page_id");
                Intrinsics.checkNotNull(string);
                return string;
            }
            case 1:
                return activity.getPageId();
            case 2: {
                // Unlike case 0, a missing bundle and a missing key both end in the same
                // MissingExtraException.
                BaseBundle bundle = activity.arguments;
                if (bundle != null) {
                    String string = bundle.getString("state_event_id");
                    if (string != null) {
                        return string;
                    }
                }
                throw new MissingExtraException("Event id should be passed as intent extra");
            }
            case 3: {
                BaseBundle bundle = activity.arguments;
                if (bundle != null) {
                    String string = bundle.getString("state_portal_id");
                    if (string != null) {
                        return string;
                    }
                }
                throw new MissingExtraException("Portal id should be passed as intent extra");
            }
            default: {
                // Builds an analytics event for the page named by screenTitle. Its URL comes from
                // the scheme, the host and the event key, plus a fragment when the page has a
                // route. Its name comes from the first locale text of the page's link.
                ViewModelFactoryHolder viewModelFactoryHolder = new ViewModelFactoryHolder(1);
                int indexingDefault = IndexingFlags.DEFAULT;
                LazyProperty pageIdValue = activity.screenTitle;
                String str = (String) pageIdValue.getValue();
                Uri.Builder builder = new Uri.Builder();

                Pages findPages2 = ApplicationComponent.findPages(str);

                String localeValue = null;
                String pageRoute2;
                if (findPages2 == null) {
                    pageRoute2 = null;
                } else {
                    pageRoute2 = ApplicationComponent.getPageRoute(findPages2);
                }
                // Example: a page with route agenda gives a URL ending in the event key followed
                // by #/agenda, while a page that is not found, or has no route, gives no fragment
                // at all.
                Uri.Builder appendPath = builder.scheme(ConferenceRole.scheme)
                        .encodedAuthority(DeepLinkUtils.getHostUrl())
                        .appendPath(EventData.getInstance().getKey());
                if (pageRoute2 != null) {
                    appendPath.encodedFragment("/".concat(pageRoute2));
                }
                String url = appendPath.build().toString();
                viewModelFactoryHolder.url = url;
                viewModelFactoryHolder.putSafeStringArray(new String[]{url}, "url");
                // The page is looked up again with the same screenTitle value, this time to read
                // its link text.
                Pages findPages = ApplicationComponent.findPages((String) pageIdValue.getValue());

                if (findPages != null) {
                    Links links = ApplicationComponent.getLinks(findPages);
                    if (links != null) {
                        Link link = links.getLink();
                        if (link != null) {
                            Text text = link.getText();
                            if (text != null) {
                                List<LocaleValues> localeValues = text.getLocaleValues();
                                if (localeValues != null && !localeValues.isEmpty()) {
                                    // Only the first locale value is used. An empty list leaves
                                    // localeValue null.
                                    LocaleValues values = localeValues.get(0);
                                    if (values != null) {
                                        localeValue = values.getValue();
                                    }
                                }
                            }
                        }
                    }
                }
                // String concatenation turns a missing text into the word null, so a page without
                // link text is named Viewed null page rather than failing.
                String str2 = "Viewed " + localeValue + " page";
                Preconditions.checkNotNull(str2);
                viewModelFactoryHolder.name = str2;
                viewModelFactoryHolder.putSafeStringArray(new String[]{str2}, "name");
                Preconditions.checkNotNull((String) viewModelFactoryHolder.name, "setObject is required before calling build().");
                Preconditions.checkNotNull((String) viewModelFactoryHolder.url, "setObject is required before calling build().");
                // Type, name, URL and extras come from the holder, and the event always gets a
                // fresh EventParams and null for the other two slots.
                return new AnalyticsEvent((String) viewModelFactoryHolder.type, (String) viewModelFactoryHolder.name, (String) viewModelFactoryHolder.url, null, new EventParams(), null, (Bundle) viewModelFactoryHolder.extras);
            }
        }
    }
}
