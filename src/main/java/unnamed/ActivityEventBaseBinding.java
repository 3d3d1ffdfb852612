package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zoho.backstage.R;
import com.zoho.backstage.view.MovableFloatingActionButton;
import com.zoho.backstage.view.ZProgressBar;
import com.zoho.backstage.view.ZWebView;

/**
 * Binding of layout activity_event_base: the event screen's drawer, the web view of the event
 * site in its pull-to-refresh layout, the toolbar and navigation drawer it includes, and the
 * buttons and states laid over the page.
 */
public final class ActivityEventBaseBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.base_root, 1);
        sViewsWithIds.put(R.id.status_bar_view, 2);
        sViewsWithIds.put(R.id.status_bar_backdrop, 3);
        sViewsWithIds.put(R.id.main_toolbar, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.page_container, 6);
        sViewsWithIds.put(R.id.web_view, 7);
        sViewsWithIds.put(R.id.base_no_internet, 8);
        sViewsWithIds.put(R.id.loader_view_container, 9);
        sViewsWithIds.put(R.id.base_progress_bar, 10);
        sViewsWithIds.put(R.id.delete_offline_post_count, 11);
        sViewsWithIds.put(R.id.scan_iv, 12);
        sViewsWithIds.put(R.id.chat_available, 13);
        sViewsWithIds.put(R.id.nav_drawer, 14);
        sViewsWithIds.put(R.id.snackbar_anchor, 15);
    }

    public final DrawerLayout drawerLayout;
    public final FrameLayout baseRoot;
    public final View statusBarView;
    public final View statusBarBackdrop;
    public final EventBaseToolbarBinding mainToolbar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final FrameLayout pageContainer;
    public final ZWebView webView;
    public final TextView baseNoInternet;
    public final FrameLayout loaderViewContainer;
    public final ZProgressBar baseProgressBar;
    public final TextView deleteOfflinePostCount;
    public final MovableFloatingActionButton scanIv;
    public final FloatingActionButton chatAvailable;
    public final NavigationViewBinding navDrawer;
    public final CoordinatorLayout snackbarAnchor;
    public long mDirtyFlags = -1L;

    public ActivityEventBaseBinding(View root) {
        this(root, mapBindings(null, root, 16, null, sViewsWithIds));
    }

    private ActivityEventBaseBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        drawerLayout = (DrawerLayout) bindings[0];
        baseRoot = (FrameLayout) bindings[1];
        statusBarView = (View) bindings[2];
        statusBarBackdrop = (View) bindings[3];
        mainToolbar = new ToolbarBinding((View) bindings[4]);
        swipeRefreshLayout = (SwipeRefreshLayout) bindings[5];
        pageContainer = (FrameLayout) bindings[6];
        webView = (ZWebView) bindings[7];
        baseNoInternet = (TextView) bindings[8];
        loaderViewContainer = (FrameLayout) bindings[9];
        baseProgressBar = (ZProgressBar) bindings[10];
        deleteOfflinePostCount = (TextView) bindings[11];
        scanIv = (MovableFloatingActionButton) bindings[12];
        chatAvailable = (FloatingActionButton) bindings[13];
        navDrawer = new NavigationViewBinding((View) bindings[14]);
        snackbarAnchor = (CoordinatorLayout) bindings[15];
        drawerLayout.setTag(null);
        setRootTag(root);
        setContainedBinding(mainToolbar);
        setContainedBinding(navDrawer);
        invalidateAll();
    }

    public static ActivityEventBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEventBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_event_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityEventBaseBinding(root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        if (mainToolbar != null) {
            mainToolbar.invalidateAll();
        }
        if (navDrawer != null) {
            navDrawer.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return mainToolbar.hasPendingBindings() || navDrawer.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(mainToolbar);
        executeBindingsOn(navDrawer);
    }
}
