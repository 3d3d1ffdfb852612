/*
 * Receives the app-scheme redirect that ends a browser-tab ticket flow and turns it into either a
 * stored result or a jump to the event screen. handleIntent strips the scheme prefix. A bare query
 * is read as a status callback, and its outcome goes into the static resultHolder before the
 * activity closes. Any other path is checked by LinkValidator and, if allowed, handed to
 * EventActivity. customTabOpened and firstResume survive recreation through the saved-state
 * bundle, and onResume uses them to finish on a later resume.
 */
package com.zoho.backstage.util.customtab;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zoho.backstage.activity.EventActivity;

import unnamed.BaseActivity;
import unnamed.CustomTabResultHolder;
import unnamed.LinkValidator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.CustomTabResult;
import unnamed.CustomTabResults;
import unnamed.AppUtilsKt;

public final class CustomTabRedirectHackActivity extends BaseActivity {
    /**
     * Being static, a result stored here outlives this short-lived activity instance.
     */
    public static final CustomTabResultHolder resultHolder = new CustomTabResultHolder();
    public boolean customTabOpened;
    /**
     * This stays false until the first onResume, which lets onResume tell the initial resume apart
     * from any later one.
     */
    public boolean firstResume;

    public final void handleIntent(Intent intent) {
        CustomTabResult customTabResult;
        Uri data = intent.getData();
        String dataString = data != null ? data.toString() : null;
        Uri parse = dataString != null ? Uri.parse(dataString) : null;
        // For an intent without data, this decodes to the text "null", which is neither empty nor
        // a query, so such an intent goes to the LinkValidator branch.
        String decode = Uri.decode(String.valueOf(parse));
        Intrinsics.checkNotNull(decode);
        String removePrefix = StringsKt.removePrefix(decode, "com.zoho.backstage://");
        if (removePrefix.length() <= 0 || removePrefix.startsWith("?")) {
            if (parse != null) {
                String queryParameter = parse.getQueryParameter("status");
                String queryParameter2 = parse.getQueryParameter("orderByEmail");
                if (queryParameter != null) {
                    // Each case confirms its match with equals, so any other status value, or a
                    // missing one, leaves the result null.
                    switch (queryParameter.hashCode()) {
                        case -1867169789:
                            if (queryParameter.equals("success")) {
                                customTabResult = new CustomTabResult.Success(queryParameter2 != null ? queryParameter2 : "");
                                break;
                            }
                            customTabResult = null;
                            break;
                        case -1086574198:
                            if (queryParameter.equals("failure")) {
                                customTabResult = CustomTabResults.failure;
                                break;
                            }
                            customTabResult = null;
                            break;
                        case 476588369:
                            if (queryParameter.equals("cancelled")) {
                                customTabResult = CustomTabResults.cancelled;
                                break;
                            }
                            customTabResult = null;
                            break;
                        default:
                            customTabResult = null;
                            break;
                    }
                } else {
                    customTabResult = null;
                }
            } else {
                customTabResult = null;
            }
            Uri data2 = intent.getData();
            String uri = data2 != null ? data2.toString() : null;
            // This is null only when the intent has no data. An unrecognised status on an intent
            // that has data falls through to the final finish.
            String orDefault = uri != null ? StringsKt.removePrefix(uri, "com.zoho.backstage://?status=") : null;
            // A recognised status is stored, customTabOpened is set, and the activity closes at
            // once.
            if (customTabResult != null) {
                resultHolder.setResult(customTabResult);
                this.customTabOpened = true;
                finish();
                return;
            } else if (orDefault == null) {
                String orDefault2 = intent.getStringExtra("extra_url");
                if (orDefault2 == null) {
                    this.customTabOpened = true;
                    finish();
                    return;
                }
                this.customTabOpened = true;
                if (!AppUtilsKt.openUrl(this, orDefault2)) {
                    finish();
                    return;
                }
                return;
            } else {
                finish();
                return;
            }
        } else if (!LinkValidator.isAllowed(removePrefix)) {
            finish();
            return;
        } else {
            // The allowed link is passed on as the ticketSuccessUrl extra, still without the
            // scheme prefix.
            Intent intent2 = new Intent(this, EventActivity.class);
            intent2.putExtra("ticketSuccessUrl", removePrefix);
            startActivity(intent2);
            finish();
        }
    }

    /**
     * A null bundle leaves both flags unchanged. The key firstOnResume differs from the field name
     * and must match the one written in onSaveInstanceState.
     */
    public final void restoreState(Bundle bundle) {
        if (bundle != null) {
            this.customTabOpened = bundle.getBoolean("customTabOpened", false);
            this.firstResume = bundle.getBoolean("firstOnResume", false);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        restoreState(bundle);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        handleIntent(intent);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Flags are read from the new intent's extras, using the saved-state keys, before that
        // intent is handled.
        restoreState(intent.getExtras());
        handleIntent(intent);
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "savedInstanceState");
        super.onRestoreInstanceState(bundle);
        restoreState(bundle);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The first resume only records itself. On any later resume with customTabOpened true,
        // whether set in handleIntent or restored, the flag is cleared and the activity finishes.
        if (this.firstResume) {
            if (this.customTabOpened) {
                this.customTabOpened = false;
                finish();
                return;
            }
            return;
        }
        this.firstResume = true;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // These keys must match the ones restoreState reads.
        bundle.putBoolean("customTabOpened", this.customTabOpened);
        bundle.putBoolean("firstOnResume", this.firstResume);
    }
}
