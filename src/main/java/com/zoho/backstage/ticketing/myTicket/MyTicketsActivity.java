/*
 * Shows the user's ticket wallet as a web page inside an event screen. The view binding is built
 * once on first use, and getContentView, getCustomToolbar and initContent all read that one
 * instance, so they work on the same views. initContent sets the title and back action, finds the
 * event key (from memory first, then from the database), builds the wallet URL and loads it only
 * when a network is available.
 */
package com.zoho.backstage.ticketing.myTicket;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.zoho.backstage.model.EventData;

import java.util.Set;

import unnamed.ActionClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.EventUrls;
import unnamed.EventActivity2;
import unnamed.DeepLinkUtils;
import unnamed.DatabaseProvider;
import unnamed.AppUtilsKt;
import unnamed.ActivityMyTicketBinding;
import unnamed.AppPreferenceStore;
import unnamed.TaskDispatcher2;
import unnamed.RoleUtils;
import unnamed.ConferenceRole;
import kotlin.jvm.internal.Intrinsics;

public final class MyTicketsActivity extends EventActivity2 {
    public static final int stableFlag;
    public final Lazy bindingLazy = LazyKt.lazy(new TaskDispatcher2(15, this));

    static {
        stableFlag = 0;
    }

    @Override
    public final View getContentView() {
        View root = ((ActivityMyTicketBinding) this.bindingLazy.getValue()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final View getCustomToolbar() {
        Toolbar toolbar = ((ActivityMyTicketBinding) this.bindingLazy.getValue()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        return toolbar;
    }

    @Override
    public final void initContent(Bundle bundle) {
        ((ActivityMyTicketBinding) this.bindingLazy.getValue()).titleText.setText(RoleUtils.getMessage("lbl.your.tickets"));
        ((ActivityMyTicketBinding) this.bindingLazy.getValue()).toolbar.setNavigationOnClickListener(new ActionClickListener(20, this));
        String url = null;
        // The in-memory key from EventData wins; the database lookup by getEventId2() runs only
        // when it is null.
        String key = EventData.getInstance().getKey();
        if (key == null) {
            key = DatabaseProvider.getDatabase().eventKeyDao().getKey(getEventId2());
        }
        if (AppPreferenceStore.getProdName().equals("prebackstage")) {
            int defaultFlag = EventUrls.DEFAULT_FLAG;
            // If neither source has a key, this throws before any URL is built.
            Intrinsics.checkNotNull(key);
            String concat = key.concat("#");
            Uri.Builder builder = new Uri.Builder();
            url = builder.scheme(ConferenceRole.scheme).encodedAuthority(DeepLinkUtils.getHostUrl()).appendEncodedPath(concat).toString() + "/wallet/tickets";
        } else {
            url = EventUrls.buildHashRouteUrl("wallet/tickets");
        }
        // When offline, nothing is loaded; the user sees only a toast, and the web view stays
        // empty.
        if (AppUtilsKt.isNetworkConnected(this)) {
            ((ActivityMyTicketBinding) this.bindingLazy.getValue()).webView.loadPageWithSession(this, url);
        } else {
            AppUtilsKt.showToastResId(com.zoho.backstage.R.string.no_internet);
        }
    }
}
