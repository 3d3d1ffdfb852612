/*
 * Shows one exhibitor's booth. initContent reads the exhibitorId extra, loads that exhibitor into
 * the binding, and registers itself as ActivityRegistry.boothInfoActivity. It then queries the
 * booth's materials with a raw Room query and splits them into videos (material type 0) and
 * collaterals (any other type); each group has a list and heading that are shown or hidden.
 * showMaterialPreview opens a dialog that plays a video link in a YouTube view or loads the URL in
 * a web view. Database reads run synchronously on the thread calling initContent, and onDestroy
 * clears the registry entry only while it still points here.
 */
package com.zoho.backstage.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;

import com.zoho.backstage.R;
import com.zoho.backstage.model.onAir.expo.BoothMaterials;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.onair.ExhibitorEntity;
import com.zoho.backstage.view.CustomWebView;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.panoramicVideoViews.PanoramicYoutubeView;
import com.zoho.backstageandroid.commons.views.ZRecyclerView;

import java.util.ArrayList;

import unnamed.ActionClickListener;
import unnamed.ActivityRegistry;
import androidx.appcompat.app.AlertDialog;
import unnamed.BoothExhibitorItem;
import unnamed.BoothInfoActivityInitializer;
import unnamed.ActivityBoothInfoBinding;
import unnamed.BoothMaterialListener;
import unnamed.BoothMaterialsDao;
import unnamed.BoothView;
import unnamed.ClickDispatcher;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import unnamed.DatabaseProvider;
import unnamed.DismissClickListener;
import unnamed.EdgeToEdgeKt;
import unnamed.EventActivity2;
import kotlin.Lazy;
import unnamed.ItemsAdapter;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MaterialPreviewBinding;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import unnamed.UiUtils;
import unnamed.ViewConstraintUtils;

public final class BoothInfoActivity extends EventActivity2 implements BoothView, BoothMaterialListener {
    public static final int CLASS_INIT = 0;
    public final Lazy binding5 = LazyKt.lazy(new BoothInfoActivityInitializer(this, 0));
    public final Lazy contentView = LazyKt.lazy(new BoothInfoActivityInitializer(this, 1));
    /**
     * Set once in initContent from the intent and read through getExhibitorId.
     */
    public String exhibitorId;
    public final BackstageDatabase database;

    /**
     * The database is taken at construction, before initContent uses it.
     */
    public BoothInfoActivity() {
        Lazy lazy = BackstageDatabase.lazyDatabase;
        this.database = DatabaseProvider.getDatabase();
    }

    public final ActivityBoothInfoBinding getBinding4() {
        return (ActivityBoothInfoBinding) this.binding5.getValue();
    }

    @Override
    public final View getContentView() {
        return (View) this.contentView.getValue();
    }

    @Override
    public final View getCustomToolbar() {
        Toolbar toolbar = getBinding4().activityBoothInfoTb;
        Intrinsics.checkNotNullExpressionValue(toolbar, "activityBoothInfoTb");
        return toolbar;
    }

    /**
     * Throws an uninitialized-property exception if called before initContent has stored the id.
     */
    public final String getExhibitorId() {
        String str = this.exhibitorId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("exhibitorId");
        throw null;
    }

    @Override
    public final void initContent(Bundle savedInstanceState) {
        // Back presses go to BoothInfoActivityInitializer code 2.
        EdgeToEdgeKt.addOnBackPressedCallback(this, new BoothInfoActivityInitializer(this, 2));
        View root = getBinding4().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        UiUtils.setStatusBarBlack(this, root);
        // The caller must supply an "exhibitorId" string extra; checkNotNull throws if it is
        // absent.
        String it = getIntent().getStringExtra("exhibitorId");
        Intrinsics.checkNotNull(it);
        this.exhibitorId = it;
        BackstageDatabase database = this.database;
        // The exhibitor row is read synchronously and wrapped in a BoothExhibitorItem, which
        // becomes the binding's item.
        ExhibitorEntity exhibitorItem = database.exhibitorDao().getExhibitor(getExhibitorId());
        BoothExhibitorItem exhibitorDetails = new BoothExhibitorItem(this, exhibitorItem);
        getBinding4().setItem(exhibitorDetails);
        getBinding4().backButton.setOnClickListener(new ActionClickListener(6, this));
        // The activity stays in the registry until onDestroy clears it.
        ActivityRegistry.boothInfoActivity = this;
        // Load the materials of this exhibitor's booth
        BoothMaterialsDao boothMaterialsDao = database.boothMaterialsDao();
        String exhibitor = getExhibitorId();
        // getClass() here only forces a NullPointerException if the DAO is null.
        boothMaterialsDao.getClass();
        // The query has one bind slot, filled with the exhibitor id, so the id goes in as a
        // parameter rather than as SQL text.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from BoothMaterialEntity  where(exhibitor=? )", 1);
        query.bindString(1, exhibitor);
        RoomDatabase roomDatabase = boothMaterialsDao.database;
        // Room throws here if the call is made inside a suspending transaction.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        ArrayList materialList;
        try {
            // Column positions are looked up by name once, before the loop. A missing column
            // throws IllegalArgumentException, and the finally block still closes the cursor.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int exhibitorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exhibitor");
            int resourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resource");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int materialTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "materialType");
            int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdBy");
            int lastModifiedByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifiedBy");
            int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
            int lastModifiedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifiedTime");
            // The list is sized to the row count, so it does not grow while it fills.
            materialList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String exhibitorValue = cursor.getString(exhibitorIndex);
                // Except for id, exhibitor and materialType, each column is checked with isNull
                // and stored as null when the row holds NULL.
                String resource = cursor.isNull(resourceIndex) ? null : cursor.getString(resourceIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                int materialType = cursor.getInt(materialTypeIndex);
                String createdBy = cursor.isNull(createdByIndex) ? null : cursor.getString(createdByIndex);
                String lastModifiedBy = cursor.isNull(lastModifiedByIndex) ? null : cursor.getString(lastModifiedByIndex);
                String createdTime = cursor.isNull(createdTimeIndex) ? null : cursor.getString(createdTimeIndex);
                String lastModifiedTime = cursor.isNull(lastModifiedTimeIndex) ? null : cursor.getString(lastModifiedTimeIndex);
                materialList.add(new BoothMaterials(id, exhibitorValue, resource, title, materialType, createdBy, lastModifiedBy, createdTime, lastModifiedTime));
            }
        } finally {
            // The cursor is closed and the query released back to Room's pool even when a read
            // throws.
            cursor.close();
            query.release();
        }
        // With no materials nothing below runs, so the materials view keeps the visibility the
        // layout gives it.
        if (!materialList.isEmpty()) {
            NestedScrollView nestedScrollView = getBinding4().activityBoothInfoMaterilasView;
            Intrinsics.checkNotNullExpressionValue(nestedScrollView, "activityBoothInfoMaterilasView");
            ViewConstraintUtils.show(nestedScrollView);
            // Example: types [0, 3, 0] give two videos here and one collateral below; a list
            // holding only type 0 hides the collateral section.
            ArrayList videoDetails = new ArrayList<>();
            for (Object element : materialList) {
                if (((BoothMaterials) element).getMaterialType() == 0) {
                    videoDetails.add(element);
                }
            }
            if (!videoDetails.isEmpty()) {
                ZRecyclerView zRecyclerView = getBinding4().activityBoothInfoVideosRv;
                Intrinsics.checkNotNullExpressionValue(zRecyclerView, "activityBoothInfoVideosRv");
                ViewConstraintUtils.show(zRecyclerView);
                ZTextView zTextView = getBinding4().activityBoothInfoVideosTv;
                Intrinsics.checkNotNullExpressionValue(zTextView, "activityBoothInfoVideosTv");
                ViewConstraintUtils.show(zTextView);
                // This activity is passed as both the context and the material listener of each
                // adapter.
                ItemsAdapter itemsAdapter = new ItemsAdapter(this, videoDetails, this);
                getBinding4().activityBoothInfoVideosRv.setAdapter(itemsAdapter);
            } else {
                ZRecyclerView zRecyclerView2 = getBinding4().activityBoothInfoVideosRv;
                Intrinsics.checkNotNullExpressionValue(zRecyclerView2, "activityBoothInfoVideosRv");
                ViewConstraintUtils.hide(zRecyclerView2);
                ZTextView zTextView2 = getBinding4().activityBoothInfoVideosTv;
                Intrinsics.checkNotNullExpressionValue(zTextView2, "activityBoothInfoVideosTv");
                ViewConstraintUtils.hide(zTextView2);
            }
            ArrayList collateralsDetails = new ArrayList<>();
            for (Object element2 : materialList) {
                if (((BoothMaterials) element2).getMaterialType() != 0) {
                    collateralsDetails.add(element2);
                }
            }
            if (!collateralsDetails.isEmpty()) {
                ZRecyclerView zRecyclerView3 = getBinding4().activityBoothInfoCollateralsRv;
                Intrinsics.checkNotNullExpressionValue(zRecyclerView3, "activityBoothInfoCollateralsRv");
                ViewConstraintUtils.show(zRecyclerView3);
                ZTextView zTextView3 = getBinding4().activityBoothInfoCollateralsTv;
                Intrinsics.checkNotNullExpressionValue(zTextView3, "activityBoothInfoCollateralsTv");
                ViewConstraintUtils.show(zTextView3);
                ItemsAdapter itemsAdapter2 = new ItemsAdapter(this, collateralsDetails, this);
                getBinding4().activityBoothInfoCollateralsRv.setAdapter(itemsAdapter2);
                // Returning here skips the hiding of the collateral views below.
                return;
            }
            ZRecyclerView zRecyclerView4 = getBinding4().activityBoothInfoCollateralsRv;
            Intrinsics.checkNotNullExpressionValue(zRecyclerView4, "activityBoothInfoCollateralsRv");
            ViewConstraintUtils.hide(zRecyclerView4);
            ZTextView zTextView4 = getBinding4().activityBoothInfoCollateralsTv;
            Intrinsics.checkNotNullExpressionValue(zTextView4, "activityBoothInfoCollateralsTv");
            ViewConstraintUtils.hide(zTextView4);
        }
    }

    @Override
    public void onDestroy() {
        // The registry is cleared only while it still points here, so a newer booth screen that
        // registered itself stays registered.
        if (ActivityRegistry.boothInfoActivity == this) {
            ActivityRegistry.boothInfoActivity = null;
        }
        super.onDestroy();
    }

    /**
     * Shows one material in a cancelable dialog. url and resorce must be non-null; videoUrl may be
     * null or empty.
     */
    public final void showMaterialPreview(String url, String videoUrl, String resorce) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(resorce, "resorce");
        AlertDialog.Builder dialogBuild = new AlertDialog.Builder(this);
        LayoutInflater inflater = UiUtils.getInflater(this);
        int bindingInit = MaterialPreviewBinding.CLASS_INIT;
        // The layout is inflated through DataBindingUtil so getBinding(view) can find its binding
        // below; if that returns null, the method returns and the dialog is never shown.
        View view = ((MaterialPreviewBinding) DataBindingUtil.inflate(inflater, R.layout.material_preview, null, false, null)).getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        dialogBuild.setView(view);
        dialogBuild.setCancelable(true);
        AlertDialog dialog = dialogBuild.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
        MaterialPreviewBinding binding2 = (MaterialPreviewBinding) DataBindingUtil.getBinding(view);
        if (binding2 == null) {
            return;
        }
        PanoramicYoutubeView itemMaterialPyv = binding2.materialPreviewPyv;
        CustomWebView itemMaterialWv = binding2.materialPreviewWv;
        View itemMaterialOverlayV = binding2.materialPreviewOverlay;
        Window window = dialog.getWindow();
        if (window != null) {
            // The dialog window's background is set to transparent.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // The close button dismisses the dialog through DismissClickListener code 2.
        binding2.materialPreviewClose.setOnClickListener(new DismissClickListener(dialog, 2));
        // A click on the overlay goes to ClickDispatcher with this activity, code 2 and resorce.
        itemMaterialOverlayV.setOnClickListener(new ClickDispatcher(this, 2, resorce));
        // A video link plays in the YouTube view, anything else opens in the web view
        if (videoUrl != null && videoUrl.length() != 0) {
            // For a non-empty videoUrl, the web view and overlay are hidden and the YouTube view
            // loads the video, with this activity as the second argument.
            Intrinsics.checkNotNullExpressionValue(itemMaterialWv, "materialPreviewWv");
            ViewConstraintUtils.hide(itemMaterialWv);
            Intrinsics.checkNotNullExpressionValue(itemMaterialPyv, "materialPreviewPyv");
            ViewConstraintUtils.show(itemMaterialPyv);
            ViewConstraintUtils.hide(itemMaterialOverlayV);
            itemMaterialPyv.loadVideo(videoUrl, this);
        } else {
            // For a null or empty videoUrl (for example ""), the web view and overlay are shown
            // and url is loaded.
            Intrinsics.checkNotNullExpressionValue(itemMaterialWv, "materialPreviewWv");
            ViewConstraintUtils.show(itemMaterialWv);
            Intrinsics.checkNotNullExpressionValue(itemMaterialPyv, "materialPreviewPyv");
            ViewConstraintUtils.hide(itemMaterialPyv);
            ViewConstraintUtils.show(itemMaterialOverlayV);
            itemMaterialWv.setWebViewUrl(url);
        }
        // The dialog is shown only after one of the two views has started loading.
        dialog.show();
    }
}
