package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.Constraints;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zoho.backstage.R;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class EdgeToEdgeKt {
    /**
     * The activity is the lifecycle owner, so the dispatcher enables the callback only while that
     * lifecycle is started and drops it when it is destroyed.
     */
    public static void addOnBackPressedCallback(final ComponentActivity componentActivity, final Function0 onBackPressed) {
        Intrinsics.checkNotNullParameter(componentActivity, "<this>");
        Intrinsics.checkNotNullParameter(componentActivity, "owner");
        final BackPressedCallback callback = new BackPressedCallback(componentActivity, onBackPressed);
        componentActivity.getOnBackPressedDispatcher().addCallback(componentActivity, callback);
    }
    
    /**
     * NONE does nothing and STATUS_ONLY is handled separately. The tag holds the mode name, so
     * repeating a mode only re-requests insets and never adds a second listener.
     */
    public static final void applyInsets(final View view, final InsetsMode insetsMode) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (insetsMode == InsetsMode.NONE) {
            return;
        }
        if (insetsMode == InsetsMode.STATUS_ONLY) {
            applyStatusOnlyInsets(view);
            return;
        }
        if (Intrinsics.areEqual(view.getTag(R.id.android16_insets_applied), insetsMode.name())) {
            requestInsetsWhenAttached(view);
            return;
        }
        view.setTag(R.id.android16_insets_applied, insetsMode.name());
        // Padding is captured after the tag check. A repeat call with the same mode therefore
        // never records padding that already includes insets.
        final int paddingLeft = view.getPaddingLeft();
        final int paddingTop = view.getPaddingTop();
        final int paddingRight = view.getPaddingRight();
        final int paddingBottom = view.getPaddingBottom();
        final InsetsPaddingListener insetsPaddingListener = new InsetsPaddingListener(insetsMode, paddingLeft, paddingTop, paddingRight, paddingBottom);
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsPaddingListener);
        requestInsetsWhenAttached(view);
    }
    
    /**
     * One listener on the drawer pads all three children. Each child's padding is captured
     * beforehand as its base.
     */
    /* Not in the build yet: SessionJoinInsetsListener (the session join screen's insets) is in no file of the tree or served library, and nothing calls applySessionJoinInsets: the join screens (absent from the first commit, written here) do not draw edge-to-edge (targetSdk 34, no applyEdgeToEdge), so their bars need no inset padding.
    public static final void applySessionJoinInsets(final DrawerLayout drawerLayout, final Toolbar toolbar, final ConstraintLayout constraintLayout, final BottomNavigationView bottomNavigationView) {
        Intrinsics.checkNotNullParameter(drawerLayout, "drawerLayout");
        Intrinsics.checkNotNullParameter(toolbar, "topBar");
        Intrinsics.checkNotNullParameter(constraintLayout, "drawerContent");
        Intrinsics.checkNotNullParameter(bottomNavigationView, "bottomBar");
        // This shares the tag key used by applyInsets, so a mode name stored there by another call
        // makes this check fail.
        if (Intrinsics.areEqual(drawerLayout.getTag(R.id.android16_insets_applied), "SESSION_JOIN_SYSTEM_BARS")) {
            requestInsetsWhenAttached(drawerLayout);
            return;
        }
        drawerLayout.setTag(R.id.android16_insets_applied, "SESSION_JOIN_SYSTEM_BARS");
        final int paddingLeft = toolbar.getPaddingLeft();
        final int paddingTop = toolbar.getPaddingTop();
        final int paddingRight = toolbar.getPaddingRight();
        final int paddingBottom = toolbar.getPaddingBottom();
        final int paddingLeft2 = constraintLayout.getPaddingLeft();
        final int paddingTop2 = constraintLayout.getPaddingTop();
        final int paddingRight2 = constraintLayout.getPaddingRight();
        final int paddingBottom2 = constraintLayout.getPaddingBottom();
        final int paddingLeft3 = bottomNavigationView.getPaddingLeft();
        final int paddingTop3 = bottomNavigationView.getPaddingTop();
        final int paddingRight3 = bottomNavigationView.getPaddingRight();
        final int paddingBottom3 = bottomNavigationView.getPaddingBottom();
        final SessionJoinInsetsListener listener = new SessionJoinInsetsListener(toolbar, paddingLeft, paddingTop, paddingRight, paddingBottom, constraintLayout, paddingLeft2, paddingTop2, paddingRight2, paddingBottom2, bottomNavigationView, paddingLeft3, paddingTop3, paddingRight3, paddingBottom3);
        ViewCompat.setOnApplyWindowInsetsListener(drawerLayout, listener);
        requestInsetsWhenAttached(drawerLayout);
    }
    */
    
    public static final void applyStatusOnlyInsets(final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (Intrinsics.areEqual(view.getTag(R.id.android16_insets_applied), "STATUS_ONLY")) {
            requestInsetsWhenAttached(view);
            return;
        }
        view.setTag(R.id.android16_insets_applied, "STATUS_ONLY");
        final int paddingLeft = view.getPaddingLeft();
        final int paddingTop = view.getPaddingTop();
        final int paddingRight = view.getPaddingRight();
        final int paddingBottom = view.getPaddingBottom();
        int height;
        if ((view.getLayoutParams()) == null) {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used when the view has no layout params
            // yet.
            height = -2;
        }
        else {
            height = view.getLayoutParams().height;
        }
        // The base height is recorded only the first time, so later calls never overwrite it.
        if (view.getTag(R.id.android16_top_bar_base_height) == null) {
            view.setTag(R.id.android16_top_bar_base_height, height);
        }
        final BarInsetsPaddingListener barInsetsPaddingListener = new BarInsetsPaddingListener(paddingLeft, paddingTop, paddingRight, paddingBottom, view.getMinimumHeight(), 0);
        ViewCompat.setOnApplyWindowInsetsListener(view, barInsetsPaddingListener);
        requestInsetsWhenAttached(view);
    }
    
    /**
     * Three painter kinds are supported, and any other kind throws. A RoundedPainter with a path
     * is drawn as that path. Without one it is drawn as a round rect.
     */
    /* Left out of the build: this is a copy of Compose's OutlineKt.drawOutline (no caller in the app).
    public static void drawPainter(final DrawScope drawScope, final Painter painter, final long color) {
        if (painter instanceof RectPainter) {
            final Rect2 rect = ((RectPainter)painter).rect;
            drawScope.drawImageRect(color, Constraints.packOffset(rect.left, rect.top), SizeFactory.packSize(rect.getWidth(), rect.getHeight()), 1.0f, 3);
            return;
        }
        final PaintDefaults fill = PaintDefaults.INSTANCE;
        if (painter instanceof RoundedPainter) {
            final RoundedPainter rounded = (RoundedPainter)painter;
            final AndroidPath path = rounded.path;
            if (path != null) {
                drawScope.drawPath(path, color, 1.0f, fill);
                return;
            }
            final RoundRectShape roundRect = rounded.roundRect;
            // Only the bottom-left corner's x radius is read, and it is used for both radii of
            // every corner.
            final float radius = CornerMath.getX(roundRect.bottomLeftRadius);
            drawScope.drawRoundRect(color, Constraints.packOffset(roundRect.left, roundRect.top), SizeFactory.packSize(roundRect.getWidth(), roundRect.getHeight()), CornerRadiusFactory.packRadius(radius, radius), fill, 1.0f);
        }
        else {
            if (painter instanceof PathPainter) {
                drawScope.drawPath(((PathPainter)painter).path, color, 1.0f, fill);
                return;
            }
            throw new UnreachableBranchException(13);
        }
    }
    */
    
    /**
     * Insets are dispatched only through an attached window. A detached view therefore gets an
     * attach-state listener instead of an immediate request.
     */
    public static final void requestInsetsWhenAttached(final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
        }
        else {
            view.addOnAttachStateChangeListener(new OnAttachListener(0));
        }
    }
    
    /**
     * Both bars are made transparent. The two colors only decide whether each bar is styled light.
     */
    public static final void setSystemBarStyle(final Activity activity, final int statusBarColor, final int navigationBarColor) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        activity.getWindow().setStatusBarColor(0);
        activity.getWindow().setNavigationBarColor(0);
        if (Build.VERSION.SDK_INT >= 29) {
            activity.getWindow().setStatusBarContrastEnforced(false);
            activity.getWindow().setNavigationBarContrastEnforced(false);
        }
        final Window window = activity.getWindow();
        final View decorView = activity.getWindow().getDecorView();
        // The controller picks its implementation by SDK level.
        WindowInsetsControllerCompat styler = new WindowInsetsControllerCompat(window, decorView);
        final double luminance = ColorUtils.calculateLuminance(statusBarColor);
        boolean lightDefault = true;
        // A luminance above 0.5 marks the status bar light. For example, 0.8 gives true and 0.3
        // gives false.
        styler.setAppearanceLightStatusBars(luminance > 0.5);
        boolean lightNavigation = lightDefault;
        // A navigation color of 0 keeps the navigation bar light. Any other color uses the same
        // 0.5 threshold as the status bar.
        if (navigationBarColor != 0) {
            lightNavigation = (ColorUtils.calculateLuminance(navigationBarColor) > 0.5 && lightDefault);
        }
        styler.setAppearanceLightNavigationBars(lightNavigation);
    }
    
    /**
     * The tag on the content view limits this to one run per content view. Later calls leave the
     * window unchanged.
     */
    public static void applyEdgeToEdge(final ComponentActivity componentActivity) {
        Intrinsics.checkNotNullParameter(componentActivity, "<this>");
        final ViewGroup viewGroup = (ViewGroup)componentActivity.findViewById(android.R.id.content);
        if (viewGroup != null && !Intrinsics.areEqual(viewGroup.getTag(R.id.android16_edge_to_edge_applied), Boolean.TRUE)) {
            viewGroup.setTag(R.id.android16_edge_to_edge_applied, Boolean.TRUE);
            EdgeToEdge.enable(componentActivity, SystemBarStyle.dark(0), SystemBarStyle.light(0, 0));
            // Content now draws behind the system bars, so views must add inset padding
            // themselves, for example through applyInsets.
            WindowCompat.setDecorFitsSystemWindows(componentActivity.getWindow(), false);
            componentActivity.getWindow().setStatusBarColor(0);
            componentActivity.getWindow().setNavigationBarColor(0);
            if (Build.VERSION.SDK_INT >= 29) {
                componentActivity.getWindow().setStatusBarContrastEnforced(false);
                componentActivity.getWindow().setNavigationBarContrastEnforced(false);
            }
            final Window window = componentActivity.getWindow();
            final View decorView = componentActivity.getWindow().getDecorView();
            WindowInsetsControllerCompat styler = new WindowInsetsControllerCompat(window, decorView);
            // Unlike setSystemBarStyle, this fixed style ignores colors: the status bar is not
            // light and the navigation bar is.
            styler.setAppearanceLightStatusBars(false);
            styler.setAppearanceLightNavigationBars(true);
        }
    }
}
