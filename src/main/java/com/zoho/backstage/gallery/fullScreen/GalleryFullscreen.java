/*
 * Full-screen pager over one album's gallery items, opened on the item named by the "gallery_id"
 * intent extra. Lazy delegates chain on first use: the item index needs the gallery entity, and
 * both need the album id, so a missing extra or unknown item throws during onViewCreated. The
 * pager adapter starts empty and is filled from a Flowable queried on the IO thread and delivered
 * on the main thread. currentPage is seeded from saved state or the item index and written back
 * under "state_current_page", so a recreated activity reopens on the same page. The options menu
 * offers delete only to the item's creator, and share, which downloads the resource behind a
 * progress dialog.
 */
package com.zoho.backstage.gallery.fullScreen;

import unnamed.DatabaseProvider;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.transition.TransitionManager;

import com.zoho.backstage.model.EventData;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.gallery.GalleryEntity;
import com.zoho.backstage.room.entities.userDeails.UserDetailsEntity;
import com.zoho.backstage.view.CustomViewPager;

import java.util.List;

import unnamed.ActivityGalleryFullScreenBinding;
import unnamed.ActivityHelper;
import unnamed.AdapterItemsConsumer;
import unnamed.BaseActivity;
import unnamed.BaseGalleryItemModel;
import unnamed.BindingExtensions;
import unnamed.CancelClickListener;
import unnamed.DeleteClickListener;
import unnamed.DismissDialogAction;
import unnamed.DisposeOnCancelListener;
import unnamed.DownloadCallable;
import unnamed.FileUriMapper;
import unnamed.GalleryDao;
import unnamed.GalleryDataSetObserver;
import unnamed.GalleryFullscreenCallbacks;
import unnamed.GalleryItemModel;
import unnamed.GalleryPageChangeListener;
import unnamed.GalleryPagerAdapter;
import unnamed.GalleryUrls;
import unnamed.InitialPageRunnable;
import unnamed.LikeCommentLayoutListener;
import unnamed.NavigationClickListener;
import unnamed.ProgressDialogBinding;
import unnamed.RoleUtils;
import unnamed.ShareResultConsumer;
import unnamed.ShareSuccessConsumer;
import unnamed.ToolbarLayoutListener;
import unnamed.ThemeUtilsKt;
import unnamed.ViewConstraintUtils;
import unnamed.GalleryPageTransformer;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import okhttp3.HttpUrl;
import unnamed.AppConfig;
import unnamed.DatabaseProvider;

public final class GalleryFullscreen extends BaseActivity implements GalleryFullscreenCallbacks {
    /**
     * Inflated with no parent and not attached, so the root is free for getLayoutView to hand to
     * the base activity as the content view.
     */
    public final Lazy binding$delegate;
    public final Lazy rootView$delegate;
    /**
     * Resolved on first access only; it throws IllegalStateException when the extra is absent or
     * the DAO finds no item in the album, so callers must not touch it before the intent is set.
     */
    public final Lazy galleryEntity$delegate;
    /**
     * Position of the opened item in the album's id list, used as the adapter's start page;
     * List.indexOf gives -1 when the id is not in that list.
     */
    public final Lazy itemIndex$delegate;
    /**
     * May be null; every DAO query and URL below substitutes "" for it.
     */
    public final Lazy albumId$delegate = LazyKt.lazy(AlbumIdSupplier.INSTANCE);
    /**
     * Holds one URL string built for the album, not a list, and is passed to GalleryItemModel.
     */
    public final Lazy thumbnailList$delegate;
    public final Lazy helper$delegate;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Page shown now; written in onViewCreated and saved in onSaveInstanceState.
     */
    public int currentPage;

    public GalleryFullscreen() {
        final class BindingInitializer extends Lambda implements Function0 {
            public BindingInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                // The trailing null is the DataBindingComponent argument, so the default component
                // is used.
                return (ActivityGalleryFullScreenBinding) DataBindingUtil.inflate(GalleryFullscreen.this.getLayoutInflater(),
                        com.zoho.backstage.R.layout.activity_gallery_full_screen, null, false, null);
            }

        }
        binding$delegate = LazyKt.lazy(new BindingInitializer());
        final class RootViewInitializer extends Lambda implements Function0 {
            public RootViewInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                View view = GalleryFullscreen.this.getBinding().getRoot();
                // Throws at once if the binding has no root, instead of returning null to the base
                // activity.
                Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                return view;
            }

        }
        rootView$delegate = LazyKt.lazy(new RootViewInitializer());
        final class GalleryEntityInitializer extends Lambda implements Function0 {
            public GalleryEntityInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                String stringExtra = GalleryFullscreen.this.getIntent().getStringExtra("gallery_id");
                if (stringExtra == null) throw new IllegalStateException("Gallery id is not present");
                GalleryDao galleryDao = DatabaseProvider.getDatabase().galleryDao();
                GalleryFullscreen galleryFullscreen = GalleryFullscreen.this;
                String albumId = galleryFullscreen.getAlbumId2();
                // The lookup is keyed by album and item id together, so an id from another album
                // counts as invalid.
                GalleryEntity entity = galleryDao.findItem(albumId != null ? albumId : "", stringExtra);
                if (entity == null) throw new IllegalStateException("Gallery id is invalid or deleted");
                return entity;
            }

        }
        galleryEntity$delegate = LazyKt.lazy(new GalleryEntityInitializer());
        final class ItemIndexInitializer extends Lambda implements Function0 {
            public ItemIndexInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                GalleryDao galleryDao = DatabaseProvider.getDatabase().galleryDao();
                GalleryFullscreen galleryFullscreen = GalleryFullscreen.this;
                int i = GalleryFullscreen.DEFAULT_INDEX;
                String albumId2 = galleryFullscreen.getAlbumId2();
                if (albumId2 == null) {
                    albumId2 = "";
                }
                String id = ((GalleryEntity) GalleryFullscreen.this.galleryEntity$delegate.getValue()).getId();
                // Example: ids [a, b, c] with the opened entity b gives 1; an id missing from the
                // list gives -1.
                return galleryDao.getItemIds(albumId2).indexOf(id);
            }

        }
        itemIndex$delegate = LazyKt.lazy(new ItemIndexInitializer());
        final class ThumbnailUrlInitializer extends Lambda implements Function0 {
            public ThumbnailUrlInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                String albumId = GalleryFullscreen.this.getAlbumId2();
                if (albumId == null) {
                    albumId = "";
                }
                // Builds
                // base/public/portals/{portalId}/albumResources/albumResourcesId?type=thumbnail&albumId=...,
                // with the literal "albumResourcesId" as a fixed path segment; HttpUrl encodes
                // each segment and query value.
                HttpUrl.Builder urlBuilder = HttpUrl.get(AppConfig.baseUrl()).newBuilder();
                urlBuilder.addPathSegment("public");
                urlBuilder.addPathSegment("portals");
                String portalId = EventData.getInstance().getPortalId();
                urlBuilder.addPathSegment(portalId);
                urlBuilder.addPathSegment("albumResources");
                urlBuilder.addPathSegment("albumResourcesId");
                urlBuilder.addQueryParameter("type", "thumbnail");
                urlBuilder.addQueryParameter("albumId", albumId);
                return urlBuilder.build().toString();
            }

        }
        thumbnailList$delegate = LazyKt.lazy(new ThumbnailUrlInitializer());
        // The helper is created on first access only and is then kept for this activity.
        helper$delegate = LazyKt.lazy(HelperSupplier.INSTANCE);
    }

    /**
     * Static so NavigationClickListener can call it with the activity; it goes through the private
     * bridge to super.finishAfterTransition.
     */
    public static void onNavigationClick(GalleryFullscreen activity, View view) {
        activity.superFinishAfterTransition();
    }

    public final ActivityGalleryFullScreenBinding getBinding() {
        return (ActivityGalleryFullScreenBinding) binding$delegate.getValue();
    }

    public final String getAlbumId2() {
        return (String) albumId$delegate.getValue();
    }

    @Override
    public void onViewCreated(Bundle bundle) {
        // The title keeps its layout text when no translation is found.
        String title = DatabaseProvider.getDatabase().trackTranslationDao().findTitle(getTitleKey());
        if (title != null) {
            getBinding().title.setText((CharSequence) title);
        }
        setSupportActionBar(getBinding().toolbar);
        getBinding().toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        ActivityGalleryFullScreenBinding binding = getBinding();
        // Forces the entity and thumbnail-URL delegates, so an invalid gallery_id fails here
        // before any pager setup.
        GalleryItemModel itemModel = new GalleryItemModel(this, (GalleryEntity) this.galleryEntity$delegate.getValue(), getAlbumId2(), (String) this.thumbnailList$delegate.getValue());
        BindingExtensions.bindModel(binding, itemModel);

        getWindow().getDecorView().setBackground(new ColorDrawable(Color.BLACK));
        // Null on a fresh launch; on recreation the key is always present because
        // onSaveInstanceState writes it.
        Integer savedPage = bundle == null ? null : bundle.getInt("state_current_page");
        GalleryDao galleryDao = DatabaseProvider.getDatabase().galleryDao();
        String albumId2 = getAlbumId2();
        Flowable<List<GalleryEntity>> items = galleryDao.observeItems(albumId2 != null ? albumId2 : "");
        // Starts with an empty list and the opened item's index; items arrive later through
        // AdapterItemsConsumer.
        GalleryPagerAdapter adapter = new GalleryPagerAdapter(this, ((Number) this.itemIndex$delegate.getValue()).intValue(), CollectionsKt.emptyList());
        CompositeDisposable disposables = this.disposables;
        // The query runs on the IO thread and results reach the adapter on the main thread, where
        // view changes must happen; the subscription joins the activity's disposables so it ends
        // with them.
        Flowable<List<GalleryEntity>> scheduledItems = items.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Disposable subscriber = scheduledItems.subscribe(new AdapterItemsConsumer<>(adapter));
        disposables.add(subscriber);
        final CustomViewPager viewPager = getBinding().pager;

        // Gets savedPage, which stays null on a fresh launch, so it can tell restoring from first
        // opening when the data arrives.
        GalleryDataSetObserver dataSetObserver = new GalleryDataSetObserver(savedPage, this, adapter);
        adapter.registerDataSetObserver(dataSetObserver);
        viewPager.setPageTransformer(false, new GalleryPageTransformer());
        // Example: opening the fourth item fresh gives 3; restoring with a saved 7 gives 7,
        // whatever the item index is.
        this.currentPage = savedPage == null ? ((Number) this.itemIndex$delegate.getValue()).intValue() : savedPage.intValue();
        viewPager.setAdapter(adapter);
        // Posted to run after onViewCreated returns, when the pager has its adapter and listeners.
        new Handler().post(new InitialPageRunnable(viewPager, this));
        viewPager.addOnPageChangeListener(new GalleryPageChangeListener(adapter, this));
        ActivityGalleryFullScreenBinding binding2 = getBinding();
        Toolbar toolbar = binding2.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // Both listeners get the binding so they can react once the toolbar and like/comment bar
        // have been laid out.
        toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ToolbarLayoutListener(toolbar, binding2));
        LinearLayout linearLayout = binding2.likeCommentContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "likeCommentContainer");
        linearLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LikeCommentLayoutListener(linearLayout, binding2));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(com.zoho.backstage.R.menu.gallery_full_screen_menu, menu);
        BaseGalleryItemModel itemModel = getBinding().model;
        Intrinsics.checkNotNull(itemModel);
        boolean isCreator = false;
        UserDetailsEntity currentUser = UserDetailsEntity.instance;
        if (currentUser != null) {
            String userProfileId = currentUser.getUserProfileId();
            if (userProfileId != null) {
                // The user counts as creator only when a user and profile id exist and equal the
                // item's createdBy; Intrinsics.areEqual also handles a null createdBy.
                isCreator = Intrinsics.areEqual(itemModel.item.getCreatedBy(), userProfileId);
            }
        }
        // Delete is removed for everyone else, so onOptionsItemSelected only sees it for the
        // creator.
        if (!isCreator) {
            menu.removeItem(com.zoho.backstage.R.id.menu_item_delete);
        }
        ThemeUtilsKt.tintMenuIcons(-1, menu);
        ActivityHelper.styleMenu(menu, null, 1);
        super.onCreateOptionsMenu(menu);
        // Always true, so the menu is shown whatever the superclass returns.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        switch (menuItem.getItemId()) {
            case com.zoho.backstage.R.id.menu_item_delete:
                GalleryItemModel deleteModel = getBinding().model;
                Intrinsics.checkNotNull(deleteModel);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(RoleUtils.getMessage("msg.img.del.confirm"));
                // Deletion runs only from the positive button; the listener receives the bound
                // model and this activity.
                builder.setPositiveButton(RoleUtils.getMessage("lbl.delete"), new DeleteClickListener(deleteModel, this));
                builder.setNegativeButton(RoleUtils.getMessage("lbl.cancel"), CancelClickListener.INSTANCE);
                ThemeUtilsKt.styleDialogButtons(builder.show());
                return true;

            case com.zoho.backstage.R.id.menu_item_share:
                GalleryUrls urls = GalleryUrls.INSTANCE;
                BaseGalleryItemModel shareModel = getBinding().model;
                Intrinsics.checkNotNull(shareModel);
                // The resource URL is built from the bound item's id and the album id.
                String url = urls.getResourceUrl(shareModel.item.getId(), getAlbumId2(), false);
                Dialog dialog = new Dialog(this, com.zoho.backstage.R.style.myDialogTheme);
                ProgressDialogBinding progressBinding = ProgressDialogBinding.inflate(LayoutInflater.from(this));
                dialog.setContentView(progressBinding.getRoot());
                progressBinding.message.setText(com.zoho.backstage.R.string.preparing);
                // Back and outside taps do nothing, so the close icon is the way to stop the
                // download.
                dialog.setCancelable(false);
                // Shared holder, so ShareSuccessConsumer and DismissDialogAction see the same
                // object.
                Ref.ObjectRef ref = new Ref.ObjectRef();
                // Download runs on the IO thread through Single.fromCallable; FileUriMapper maps
                // its result there too, and consumers run on the main thread.
                DownloadCallable downloadTask = new DownloadCallable(this, url, 0);
                Single download = Single.fromCallable(downloadTask);
                FileUriMapper mapper = new FileUriMapper(this);
                Single single = download.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ShareSuccessConsumer onPrepared = new ShareSuccessConsumer(this, ref, dialog);
                // Looked up after setContentView, so the icon comes from the progress layout.
                ImageView closeIcon = (ImageView) dialog.findViewById(com.zoho.backstage.R.id.close_icon);
                // Each tap of the close icon, as a stream
                Flowable closeClicks = io.reactivex.Observable.create(emitter -> closeIcon.setOnClickListener(view -> emitter.onNext(Unit.INSTANCE)))
                        .toFlowable(BackpressureStrategy.LATEST);
                DismissDialogAction finishAction = new DismissDialogAction(ref, dialog);
                ShareResultConsumer onSuccess = new ShareResultConsumer(this, 0);
                // Same class with mode 1 for errors; a close tap also ends here, since
                // Single.takeUntil signals a CancellationException.
                ShareResultConsumer onError = new ShareResultConsumer(this, 1);
                // Close-icon clicks end the preparation at any time; the dialog is dismissed once the
                // chain ends either way.
                Disposable consumerObserver = single.doOnSuccess(onPrepared).takeUntil(closeClicks).doFinally(finishAction)
                        .subscribe(onSuccess, onError);
                this.disposables.add(consumerObserver);
                // A cancel of the dialog disposes the chain, ending the download and running the
                // finish action.
                dialog.setOnCancelListener(new DisposeOnCancelListener(consumerObserver));
                return true;

            // Unhandled items return false; the toolbar's back arrow goes through its navigation
            // listener instead.
            default: return false;
        }
    }

    public final void onCommentClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Saved after super under the key that onViewCreated reads back.
        outState.putInt("state_current_page", this.currentPage);
    }

    @Override
    public View getLayoutView() {
        // Same lazily inflated root as the binding, so the base activity and the bindings share
        // one view tree.
        return (View) rootView$delegate.getValue();
    }

    @Override
    public void finishAfterTransition() {
        // Only delegates; the navigation click bypasses it through the private bridge.
        super.finishAfterTransition();
    }

    @Override
    public void toggleControls() {
        ActivityGalleryFullScreenBinding binding = getBinding();
        // Started before any visibility change so the hide or show below is animated; null picks
        // the default transition.
        TransitionManager.beginDelayedTransition((ViewGroup) getBinding().getRoot(), null);
        Toolbar toolbar = binding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // 0 is View.VISIBLE; the toolbar's state decides whether all four views hide or show
        // together.
        if (toolbar.getVisibility() == 0) {
            Toolbar toolbar2 = binding.toolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar2, "toolbar");
            ViewConstraintUtils.hide(toolbar2);
            LinearLayout linearLayout = binding.likeCommentContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "likeCommentContainer");
            ViewConstraintUtils.hide(linearLayout);
            View view = binding.topGradient;
            Intrinsics.checkNotNullExpressionValue(view, "topGradient");
            ViewConstraintUtils.hide(view);
            View view2 = binding.bottomGradient;
            Intrinsics.checkNotNullExpressionValue(view2, "bottomGradient");
            ViewConstraintUtils.hide(view2);
        } else {
            Toolbar toolbar3 = binding.toolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar3, "toolbar");
            ViewConstraintUtils.show(toolbar3);
            LinearLayout linearLayout2 = binding.likeCommentContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "likeCommentContainer");
            ViewConstraintUtils.show(linearLayout2);
            View view3 = binding.topGradient;
            Intrinsics.checkNotNullExpressionValue(view3, "topGradient");
            ViewConstraintUtils.show(view3);
            View view4 = binding.bottomGradient;
            Intrinsics.checkNotNullExpressionValue(view4, "bottomGradient");
            ViewConstraintUtils.show(view4);
        }
    }

    @Override
    public void navigateTo(Class cls, Pair[] extras, Bundle bundle, Integer requestCode, boolean finishCurrent) {
        Intrinsics.checkNotNullParameter(cls, "cls");
        // Starts the class that resolveTarget returns for cls, with the extras, options bundle and
        // optional request code.
        ActivityHelper.startActivity(this, resolveTarget(cls), extras, bundle, requestCode);
        if (finishCurrent) {
            // Finishes only after the next activity has been started.
            finish();
        }
    }

    /**
     * Lets the static click handler reach the framework's finishAfterTransition from outside the
     * class.
     */
    private void superFinishAfterTransition() {
        super.finishAfterTransition();
    }
}
