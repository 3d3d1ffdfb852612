/*
 * Starts the leads screen. onCreate reads a scan-only flag, an event id and a portal id from the
 * launching intent's extras, using false and empty strings when they are missing. It passes them
 * into a Compose tree made of a theme, a surface, a column layout node and MyLeadsScreen. If the
 * window content already holds a compose view, that view gets the tree. Otherwise a new view is
 * made, the activity is registered in LifecycleOwnerTree, ViewModelStoreOwnerTree and
 * SavedStateOwnerTree where the decor view has no owner yet, and the view becomes the content
 * view.
 */
package com.zoho.backstage.myLeads;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.c;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.zoho.backstage.myLeads.screens.MyLeadsScreensKt;
import com.zoho.backstage.myLeads.theme.ThemeKt;

import unnamed.AppColorKt;
import unnamed.Arrangements;
import unnamed.BackstageHelper;
import unnamed.BaseActivity;
import unnamed.CacheSettings;
import unnamed.CachedStateKt;
import unnamed.Colors;
import unnamed.ComposeContentDefaults;
import unnamed.ComposeContentView;
import unnamed.CompositionLocalKey;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import unnamed.EdgeToEdgeKt;
import unnamed.ErrorFactory;
import kotlin.jvm.functions.Function2;
import unnamed.Function23;
import unnamed.HorizontalAlignment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.LifecycleOwnerTree;
import unnamed.ModalBottomSheetKt;
import unnamed.NullSafeFactory;
import unnamed.PaddingKt;
import unnamed.SavedStateOwnerTree;
import unnamed.State;
import unnamed.SurfaceKt;
import unnamed.ThemeDefaults;
import kotlin.jvm.internal.Intrinsics;
import unnamed.VerticalArrangement;
import unnamed.ViewModelStoreOwnerTree;

public final class MyLeadsActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;
    /**
     * These are the extra keys read in onCreate. A missing key gives false for IS_SCAN_ONLY and an
     * empty string for either id.
     */
    public static final String IS_SCAN_ONLY = "isScanOnly";
    public static final String LEAD_EVENT_ID = "lead_event_id";
    public static final int LEAD_CAPTURE_REQ_CODE = 12345;
    public static final String LEAD_PORTAL_ID = "lead_portal_id";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeKt.enableEdgeToEdge(this);

        // Each extra is read through its own getExtras() call. If the intent has no extras bundle
        // at all, all three values keep these defaults.
        boolean isScanOnly = false;
        Bundle isScanOnlyExtras = getIntent().getExtras();
        if (isScanOnlyExtras != null) {
            isScanOnly = isScanOnlyExtras.getBoolean(IS_SCAN_ONLY, false);
        }

        String eventId = "";
        Bundle eventIdExtras = getIntent().getExtras();
        if (eventIdExtras != null) {
            String str = eventIdExtras.getString(LEAD_EVENT_ID);
            // getString gives null when the key is absent, and null is replaced with an empty
            // string so the screen always receives a non-null id.
            if (str == null) {
                str = "";
            }
            eventId = str;
        }

        String portalId = "";
        Bundle portalIdExtras = getIntent().getExtras();
        if (portalIdExtras != null) {
            String str2 = portalIdExtras.getString(LEAD_PORTAL_ID);
            if (str2 == null) {
                str2 = "";
            }
            portalId = str2;
        }

        // The log shows the resolved values, so a missing extra appears as false or an empty
        // string rather than null.
        Log.d("TestLeadActivity", "onCreate: eventId = " + eventId + ", portalId = " + portalId + ", isScanOnly = " + isScanOnly);

        // isScanOnly and the two ids are reassigned above, so they are not effectively final. The
        // anonymous lambdas below can only capture these final copies.
        final boolean scanOnly = isScanOnly;
        final String leadEventId = eventId;
        final String leadPortalId = portalId;

        Function2 content = new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                // When (changed & 3) == 2, the caller reports no changed input. If the composer is
                // also skipping, the group is skipped and its earlier output is kept.
                if ((changed & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The tree nests three levels: theme, surface, then a column node. Each level's
                // content lambda passes through rememberCachedState with its own fixed key.
                ThemeKt.BackstageApplicationTheme(false, CachedStateKt.rememberCachedState(-1785281435, new Function2() {
                    @Override
                    public Object invoke(Object composer, Object changed) {
                        invoke((Composer) composer, ((Number) changed).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer, int changed) {
                        // This repeats the skip check for this nesting level, so each group can be
                        // skipped on its own.
                        if ((changed & 3) == 2) {
                            ComposerImpl composerImpl = (ComposerImpl) composer;
                            if (composerImpl.getSkipping()) {
                                composerImpl.skipToGroupEnd();
                                return;
                            }
                        }
                        FillElement fillElement = c.c;
                        CompositionLocalKey localColors = AppColorKt.LocalColors;
                        // The surface's background color comes from the Colors object that the
                        // current composition provides through AppColorKt.LocalColors.
                        SurfaceKt.Surface(fillElement, null, ((Colors) ((ComposerImpl) composer).consume(localColors)).background, 0L, 0.0F, 0.0F, null,
                                CachedStateKt.rememberCachedState(-428737686, new Function2() {
                                    @Override
                                    public Object invoke(Object composer, Object changed) {
                                        invoke((Composer) composer, ((Number) changed).intValue());
                                        return Unit.INSTANCE;
                                    }

                                    public final void invoke(Composer composer, int changed) {
                                        if ((changed & 3) == 2) {
                                            ComposerImpl composerImpl = (ComposerImpl) composer;
                                            if (composerImpl.getSkipping()) {
                                                composerImpl.skipToGroupEnd();
                                                return;
                                            }
                                        }
                                        FillElement holographicColor = c.c;
                                        VerticalArrangement center = Arrangements.Center;
                                        HorizontalAlignment horizontalCenter = BackstageHelper.VERTICAL_CENTER;
                                        // The vertical arrangement and horizontal alignment are
                                        // combined into the measure policy that is written into
                                        // the node emitted below.
                                        State state = ModalBottomSheetKt.columnMeasurePolicy(center, horizontalCenter, composer, 54);
                                        ComposerImpl r = (ComposerImpl) composer;
                                        // The key hash, the composition locals and the
                                        // materialized modifier are read before the node is
                                        // started, so they can be written into it afterwards.
                                        int compoundKeyHash = r.getCompoundKeyHash();
                                        CompositionLocalMap compositionLocalMap = r.getCurrentCompositionLocalMap();
                                        Modifier d = PaddingKt.materializeModifier(composer, holographicColor);
                                        ComposeUiNode.Companion.getClass();
                                        Function23 set = ThemeDefaults.theme;
                                        Applier applier = r.getApplier();
                                        // Every path from here must reach r.endNode() below, or
                                        // the composer's node groups go out of balance.
                                        r.startReusableNode();
                                        // A new node is created only while inserting, which
                                        // happens on first composition. Later recompositions reuse
                                        // the existing node and only update its properties.
                                        if (r.getInserting()) {
                                            r.createNode(set);
                                        } else {
                                            r.useNode();
                                        }
                                        Updater.set(composer, ThemeDefaults.surfaceColors, state);
                                        Updater.set(composer, ThemeDefaults.secondaryColors, compositionLocalMap);
                                        NullSafeFactory setCompositeKeyHash = ThemeDefaults.shapes;
                                        // The composite key hash is written only when inserting,
                                        // or when the remembered value differs from the current
                                        // hash. This avoids rewriting it on every recomposition.
                                        if (r.getInserting() || !Intrinsics.areEqual(r.rememberedValue(), compoundKeyHash)) {
                                            ErrorFactory.updateCompositeKeyHash(compoundKeyHash, r, compoundKeyHash, setCompositeKeyHash);
                                        }
                                        Updater.set(composer, ThemeDefaults.primaryColors, d);
                                        // Whatever MyLeadsScreen emits becomes a child of this
                                        // node. The three extras reach the screen here unchanged.
                                        MyLeadsScreensKt.MyLeadsScreen(scanOnly, leadEventId, leadPortalId, composer, 0, 0);
                                        r.endNode();
                                    }
                                }, composer), composer, 12582918, 122);
                    }
                }, composer), composer, 48, 1);
            }
        };
        CacheSettings composableContent = new CacheSettings(content, true, -1569244479);
        ViewGroup.LayoutParams layoutParams = ComposeContentDefaults.layoutParams;

        // Reuse the compose view that is already the content, if there is one.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeContentView existingView;
        // A view is reused only if the first child of the content frame is a ComposeContentView.
        // Any other view, or no child, leads to a new one.
        if (childAt instanceof ComposeContentView) {
            existingView = (ComposeContentView) childAt;
        } else {
            existingView = null;
        }
        // Reuse ends onCreate early, so the owner setup and setContentView below run only for a
        // newly created view.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composableContent);
            return;
        }
        ComposeContentView composeView = new ComposeContentView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composableContent);

        // The decor view needs the activity as its owners before the compose view is attached.
        View decorView = getWindow().getDecorView();
        // Each owner is set only when the decor view has none, so an owner placed earlier is never
        // overwritten.
        if (LifecycleOwnerTree.get(decorView) == null) {
            LifecycleOwnerTree.set(decorView, this);
        }
        if (ViewModelStoreOwnerTree.get(decorView) == null) {
            ViewModelStoreOwnerTree.set(decorView, this);
        }
        if (SavedStateOwnerTree.get(decorView) == null) {
            SavedStateOwnerTree.set(decorView, this);
        }
        setContentView(composeView, ComposeContentDefaults.layoutParams);
    }

    /**
     * The Companion holds no state. Its public constructor takes a marker and only delegates to
     * the private one, and its single instance is the static Companion field.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
