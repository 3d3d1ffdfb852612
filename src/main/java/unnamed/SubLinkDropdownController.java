/*
 * Builds the observable state for one navigation entry that can open a dropdown of sub-links. The
 * constructor finds the site page whose link id matches the entry, picks the entry's title in the
 * current language with the site's default language as fallback, and creates the adapter and
 * observable fields. refreshSubLinks subscribes to the event source and fills the adapter with the
 * visible sub-links of the matching navbar entry, and onDropdownClick toggles between open and
 * closed. selectedLinkId is the shared open marker: empty means closed, and opening stores the
 * sub-link id in it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zoho.backstage.R;
import com.zoho.backstage.model.site.Languages;
import com.zoho.backstage.model.site.Link;
import com.zoho.backstage.model.site.Links;
import com.zoho.backstage.model.site.LocaleValues;
import com.zoho.backstage.model.site.Pages;
import com.zoho.backstage.model.site.SiteTemplate;
import com.zoho.backstage.model.site.SubLink;
import com.zoho.backstage.model.site.Text;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubLinkDropdownController extends BaseTile {
    public final ObservableField arrowDrawable;
    public final ObservableField arrowTint;
    public final ListAdapter2 adapter;
    public final Lazy colorFlow;
    public final Pages currentPage;
    /**
     * Copied from ColorConstants.themeColor when the controller is built, so a later change to
     * that value does not reach this instance.
     */
    public final int dropdownResource;
    public final ObservableBoolean dropdownOpen;
    public final Function1 languageChangeCallback;
    public final ObservableBoolean hasSubLinks;
    public final ObservableBoolean isExpanded;
    public final EventSource flowSource;
    public final Links navLink;
    /**
     * Empty while the dropdown is closed. onDropdownClick sets it to the sub-link id when opening,
     * and refreshSubLinks resets it to empty.
     */
    public String selectedLinkId;
    public final Lazy subtitleFlow;
    public final ObservableField subtitleText;
    public final AppPreferences flavorCommunicator;
    public final ObservableField textColorValue;
    public final Lazy titleFlow;
    public final ObservableField descriptionText;
    public final ObservableField titleText;

    public SubLinkDropdownController(Context context, AppPreferences appPreferences, Links links, MutableEventSource eventSource, Function1 languageChangeCallback) {
        super(context);
        // eventSource is not checked here, but the adapter setup below rejects a null source, so
        // every built instance has one.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appPreferences, "flavorCommunicator");
        Intrinsics.checkNotNullParameter(links, "navLink");
        Intrinsics.checkNotNullParameter(languageChangeCallback, "languageChangeCallback");
        this.flavorCommunicator = appPreferences;
        this.navLink = links;
        this.flowSource = eventSource;
        this.languageChangeCallback = languageChangeCallback;
        this.dropdownResource = ColorConstants.themeColor;
        this.arrowTint = new ObservableField(-1);
        this.arrowDrawable = new ObservableField(context.getResources().getDrawable(R.drawable.ic_drop_down));
        // Shared site data read once here; a missing template leaves currentPage null.
        SiteTemplate siteTemplate = SiteDataHolder.getInstance().siteTemplate;
        this.selectedLinkId = "";
        Link link = links.getLink();
        Object obj;
        // Without a link on the entry, or without a loaded template, there is no page to match.
        if (link == null || siteTemplate == null) {
            obj = null;
        } else {
            Iterable<Pages> pages = siteTemplate.getPages();
            if (pages != null) {
                Iterator it = pages.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    } else {
                        obj = it.next();
                        // Takes the first page whose own nav link has the same link id as this
                        // entry; a page with no nav link or no link compares with a null id. When
                        // no page matches, the loop ends with null.
                        Links c = DatabaseProvider.linksForPage((Pages) obj);
                        String id2 = (c == null || (link = c.getLink()) == null) ? null : link.getId();
                        Link link2 = links.getLink();
                        Intrinsics.checkNotNull(link2);
                        if (Intrinsics.areEqual(id2, link2.getId())) {
                            break;
                        }
                    }
                }
            } else {
                obj = null;
            }
        }
        this.currentPage = (Pages) obj;
        EventSource source = this.flowSource;
        Intrinsics.checkNotNull(source);
        // Construction fails here when eventSource was null; the adapter receives the same source
        // and language callback.
        this.adapter = new ListAdapter2(context, this.flavorCommunicator, source, this.languageChangeCallback);
        this.hasSubLinks = new ObservableBoolean(false);
        this.dropdownOpen = new ObservableBoolean(false);
        Link link3 = links.getLink();

        // Title texts come from the entry's link. When the link, its text or its locale values are
        // missing, the sub-link's text is used instead, and with neither the title stays null.
        Text link_text = link3 != null ? link3.getText() : null;
        Iterable<LocaleValues> link_localevalues = link_text != null ? link_text.getLocaleValues() : null;
        if (link_localevalues == null) {
            SubLink sublink = links.getSubLink();
            if (sublink != null) {
                Text sub_text = sublink.getText();
                link_localevalues = sub_text != null ? sub_text.getLocaleValues() : null;
            } else {
                link_localevalues = null;
            }
        }
        Iterable<LocaleValues> localeValues2 = link_localevalues;

        Set all = AppPreferenceStore.allLanguageIds;
        String selectedLanguageId = AppPreferenceStore.getLanguageId();

        // The first locale value whose language id equals the current language id is preferred.
        Object titleMatch;
        if (localeValues2 != null) {
            Iterator iterator = localeValues2.iterator();

            while (true) {
                boolean exists = iterator.hasNext();
                if (!exists) {
                    titleMatch = null;
                    break;
                }
                Object element = iterator.next();
                LocaleValues it = (LocaleValues) element;
                boolean bL = Intrinsics.areEqual(it.getLanguageId(), selectedLanguageId);
                if (bL) {
                    titleMatch = element;
                    break;
                }
            }
        } else {
            titleMatch = null;
        }
        // fall back to the site's default language
        if (titleMatch == null) {
            // Takes the id of the first language flagged as default. If there is none,
            // defaultLanguageId stays null, and the search below then matches only a locale value
            // whose language id is also null, since areEqual treats two nulls as equal.
            String defaultLanguageId = null;
            Iterable languages = SiteDataHolder.getInstance().languages;
            if (languages != null) {
                Iterator languageIterator = languages.iterator();

                while (true) {
                    boolean exists = languageIterator.hasNext();
                    if (!exists) {
                        break;
                    }

                    Languages it = (Languages) languageIterator.next();
                    boolean result = it.isDefault();
                    if (result) {
                        defaultLanguageId = it.getId();
                        break;
                    }
                }
            }

            if (localeValues2 != null) {
                Iterator iterator = localeValues2.iterator();

                while (true) {
                    boolean exists = iterator.hasNext();
                    if (!exists) {
                        titleMatch = null;
                        break;
                    }
                    Object element = iterator.next();
                    LocaleValues it = (LocaleValues) element;
                    boolean bL = Intrinsics.areEqual(it.getLanguageId(), defaultLanguageId);
                    if (bL) {
                        titleMatch = element;
                        break;
                    }
                }
            } else {
                titleMatch = null;
            }
        }
        // For example, with locale values for en and fr, current language de and default fr, the
        // first search fails and the title becomes the fr value; with no match at all the field
        // holds null.
        String value = titleMatch != null ? ((LocaleValues) titleMatch).getValue() : null;
        this.titleText = new ObservableField(value);
        this.subtitleText = new ObservableField();
        this.descriptionText = new ObservableField();
        this.isExpanded = new ObservableBoolean(false);
        // opaque black
        this.textColorValue = new ObservableField(-16777216);
        // Each of these three providers is wrapped in Lazy, so it is created on first access
        // rather than here.
        this.titleFlow = LazyKt.lazy(new ProviderFactory2(19));
        this.subtitleFlow = LazyKt.lazy(new ProviderFactory2(20));
        this.colorFlow = LazyKt.lazy(new ProviderFactory2(21));
    }

    @Override
    public final void refreshSubLinks() {
        Object siteList = null;
        ArrayList links2 = null;
        String id = "";

        EventSource source = this.flowSource;
        // Subscribes to the event source with a handler bound to this controller and keeps the
        // result in disposables; with no source, null is added instead.
        this.disposables.add(source != null ? ComposeFlowUtils.subscribeWithHandler(source, new SettingsActionHandler(this, 2)) : null);
        SubLink subLink = this.navLink.getSubLink();
        Collection linksSub = subLink != null ? subLink.getLinks() : null;
        // hasSubLinks is true only when the entry has a sub-link with at least one link;
        // onDropdownClick reads it to decide whether the dropdown may open.
        boolean lB = linksSub != null && !linksSub.isEmpty();
        this.hasSubLinks.set(lB);
        SubLink subLinkSub = this.navLink.getSubLink();
        if (subLinkSub != null) {
            Collection linksSub_list = subLinkSub.getLinks();
            if (linksSub_list != null) {
                boolean isNotEmpty = !linksSub_list.isEmpty();
                if (isNotEmpty) {
                    // Rebuilding the list marks the dropdown as closed by clearing selectedLinkId.
                    this.selectedLinkId = "";
                    SubLink subLinkSub_s = this.navLink.getSubLink();
                    if (subLinkSub_s != null) {
                        String subLinkSub_sid = subLinkSub_s.getId();
                        if (subLinkSub_sid != null) {
                            // A missing sub-link id is matched as the empty string.
                            id = subLinkSub_sid;
                        }
                    }

                    ListAdapter2 listAdapter2 = this.adapter;
                    ArrayList currentAdapterList = (ArrayList) listAdapter2.items;
                    // Reads the navbar from the shared template with no null check, so the
                    // template and its navbar must already be loaded when this runs.
                    Iterable navbarLinks = SiteDataHolder.getInstance().siteTemplate.getNavbar().getLinks();
                    ArrayList visibleLinks = new ArrayList();
                    Iterator navbarIterator = navbarLinks.iterator();
                    // Hidden navbar entries are dropped before the search.
                    while (true) {
                        boolean hasNext = navbarIterator.hasNext();
                        if (!hasNext) break;
                        Object element = navbarIterator.next();
                        Links it = (Links) element;
                        boolean hidden = it.getHidden();
                        if (!hidden) {
                            visibleLinks.add(element);
                        }
                    }
                    Iterator iterator = visibleLinks.iterator();

                    // Finds the first visible entry whose sub-link id equals this entry's. Entries
                    // without a sub-link give null, which never equals the non-null id.
                    while (true) {
                        boolean exists = iterator.hasNext();
                        if (!exists) {
                            break;
                        }
                        Object element = iterator.next();
                        Links it = (Links) element;

                        SubLink sublink = it.getSubLink();
                        String subLinkId = sublink != null ? sublink.getId() : null;
                        boolean eL = Intrinsics.areEqual(subLinkId, id);
                        if (eL) {
                            siteList = element;
                            break;
                        }
                    }
                    Links links = (Links) siteList;
                    if (links != null) {
                        SubLink subLink2 = links.getSubLink();
                        if (subLink2 != null) {
                            Iterable linksIterable = subLink2.getLinks();
                            if (linksIterable != null) {
                                // Keeps only the non-hidden links of the matched entry's sub-link,
                                // in their original order.
                                ArrayList visibleSubLinks = new ArrayList();
                                Iterator subLinkIterator = linksIterable.iterator();
                                while (true) {
                                    boolean hasNext = subLinkIterator.hasNext();
                                    if (!hasNext) break;
                                    Object element = subLinkIterator.next();
                                    Links it = (Links) element;
                                    boolean hidden = it.getHidden();
                                    if (!hidden) {
                                        visibleSubLinks.add(element);
                                    }
                                }
                                links2 = visibleSubLinks;
                            }
                        }
                    }

                    // The adapter's own list is cleared and refilled in place; if no entry
                    // matched, or the match had no sub-links, the list stays empty.
                    currentAdapterList.clear();
                    if (links2 != null) {
                        currentAdapterList.addAll(links2);
                    }
                    // Reports the whole new list as inserted from position 0; for example, 3
                    // visible sub-links give notifyItemRangeInserted(0, 3).
                    listAdapter2.notifyItemRangeInserted(0, currentAdapterList.size());
                }
            }
        }

    }

    public final void onDropdownClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A non-empty selectedLinkId means the dropdown is open, so this click closes it and
        // restores the down arrow.
        boolean selectedLinkIdLength = this.selectedLinkId.length() > 0;
        String subLinkID = "";
        if (selectedLinkIdLength) {
            this.selectedLinkId = "";
            this.dropdownOpen.set(false);
            this.arrowDrawable.set(this.context.getResources().getDrawable(R.drawable.ic_drop_down));
        } else if (this.hasSubLinks.get()) {
            SubLink subLink = this.navLink.getSubLink();
            if (subLink != null) {
                String subLinkID1 = subLink.getId();
                if (subLinkID1 != null) {
                    subLinkID = subLinkID1;
                }
            }
            this.selectedLinkId = subLinkID;
            this.dropdownOpen.set(true);
            this.arrowDrawable.set(this.context.getResources().getDrawable(R.drawable.ic_drop_up));
        }
    }
}
