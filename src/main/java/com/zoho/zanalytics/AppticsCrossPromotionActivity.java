/*
 * Screen that lists cross-promoted apps read from the local crosspromotion table and opens the
 * chosen app or its store page. Loading rows and opening the icon disk cache run on the shared
 * promotion executor, and results reach the screen through the promotion LiveData. App icons go
 * through two cache levels, an in-memory LruCache sized to a tenth of the heap and a 5 MB
 * DiskLruCache under the cache directory, with a download as the last resort. The disk cache is
 * opened in onCreate, closed in onStop and reopened in onStart.
 */
package com.zoho.zanalytics;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.LruCache;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;
import com.zoho.zanalytics.crosspromotion.AppItemData;
import com.zoho.zanalytics.crosspromotion.AppItemDivider;
import com.zoho.zanalytics.crosspromotion.CrossPromotionAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.FileOutputStream;

@SuppressWarnings("ConstantConditions")
public class AppticsCrossPromotionActivity extends AppCompatActivity {

    /**
     * Shared by every instance of this screen, so the executor and any result already posted
     * outlive a recreated activity.
     */
    public AppticsCrossPromotion promotion = AppticsCrossPromotion.getInstance();
    /**
     * Memory cache keyed by icon tag; the capacity passed in onCreate is a tenth of the maximum
     * heap measured in kilobytes.
     */
    public LruCache<String, Bitmap> bitmapCache;
    public DiskLruCache diskCache;

    /**
     * loadBitmapFromDisk waits on diskLock while this is true; the open task in onCreate sets it
     * to false.
     */
    public boolean diskCacheBusy = false;
    /**
     * Opening, reading and writing diskCache all synchronize on this object.
     */
    public final Object diskLock = new Object();

    /**
     * Returns the decoded icon stored on disk for tag, or null when the cache is not open, has no
     * entry for tag, or reading fails.
     */
    private Bitmap loadBitmapFromDisk(String tag) {
        synchronized (diskLock) {
            // Loops rather than waiting once, so a wake-up that still finds the flag set waits
            // again; an interrupt is swallowed and the wait resumes.
            while (diskCacheBusy) {
                try {
                    diskLock.wait();
                } catch (InterruptedException e) {/* ignored */}
            }
            if (diskCache != null) {
                try {
                    DiskLruCache.Value snapshot = diskCache.get(tag);
                    // The cache is opened with one value per entry, so index 0 is the only file an
                    // entry has.
                    return snapshot != null ? BitmapFactory.decodeFile(snapshot.getFile(0).getPath()) : null;
                } catch (Exception e) {
                    Utils.logException(e);
                }
            }
            return null;
        }
    }

    /**
     * Stores bitmap in memory if tag is missing there, then writes it as a full-quality PNG to the
     * disk cache if tag has no disk entry yet; failures are logged, not thrown.
     */
    private void saveBitmapToDisk(String tag, Bitmap bitmap) {
        if (bitmapCache.get(tag) == null) {
            bitmapCache.put(tag, bitmap);
        }
        synchronized (diskLock) {
            try {
                if (diskCache != null && diskCache.get(tag) == null) {
                    DiskLruCache.Editor editor = diskCache.edit(tag);
                    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteStream);
                    OutputStream outputStream = new FileOutputStream(editor.getFile(0));
                    try {
                        outputStream.write(byteStream.toByteArray());
                    } catch (IOException e) {
                        // A failed write aborts the edit so no partial file is committed, then
                        // rethrows into the outer catch, which logs it.
                        editor.abort();
                        throw e;
                    } finally {
                        outputStream.close();
                    }
                    // Commit happens only after the stream has closed, so the entry holds the
                    // complete PNG.
                    editor.commit();
                }
            } catch (Exception e) {
                Utils.logException(e);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int theme = getIntent().getIntExtra("theme", -1);
        // A caller may pass a theme resource as the theme extra, with -1 meaning keep the current
        // theme; setTheme has to run before setContentView for the inflated views to use it.
        if(theme!=-1) {
            setTheme(theme);
        }

        setContentView(R.layout.activity_apptics_cross_promotion);

        Toolbar toolbar = findViewById(R.id.toolbar);
        final ProgressBar progressBar = findViewById(R.id.progress);
        progressBar.setVisibility(View.VISIBLE);
        // Uses the layout's toolbar only when the theme supplies no action bar; otherwise the
        // toolbar is hidden so two bars never show.
        if (getSupportActionBar() != null) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(toolbar);
        }

        // Non-null on both paths, since a missing bar was just replaced by the toolbar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(R.string.cross_promotion_title);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        // Example: a 256 MB heap gives maxMemory 262144 KB and cacheSize 26214.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        final int cacheSize = maxMemory / 10;
        bitmapCache = new AppticsCrossPromotionActivity$2(this, cacheSize);

        // Icons live in the appicons folder of the app's cache directory.
        final File diskFile = new File(getCacheDir(), "appicons");
        // Opened on the executor to keep disk work off the main thread; a failure leaves diskCache
        // null, so icons are then only downloaded and held in memory.
        promotion.executor.submit(new Runnable() {
            @Override
            public void run() {
                synchronized (diskLock) {
                    try {
                        // App version 1, one value per entry, at most 5 * 1024 * 1024 = 5242880
                        // bytes.
                        diskCache = DiskLruCache.open(diskFile, 1, 1, 5 * 1024 * 1024);
                        diskCacheBusy = false;
                    } catch (Exception e) {/* ignored */}
                }
            }
        });

        final RecyclerView appsList = findViewById(R.id.apps_list);
        appsList.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        appsList.addItemDecoration(new AppItemDivider());

        // Reads every row of the crosspromotion table into AppItemData objects and posts them to
        // the promotion LiveData; it runs on the executor, hence postValue rather than setValue.
        Runnable updateLoader = new Runnable() {
            @Override
            public void run() {
                ArrayList<AppItemData> adList = new ArrayList<>();
                Cursor c = null;
                try {
                    c = DataManager.getInstance().getDatabase().query("crosspromotion", null, null, null, null, null, null);
                    // An empty table or a failed query leaves adList empty; the cursor is closed
                    // in every case by the finally block.
                    if (c != null && c.getCount() > 0) {
                        c.moveToFirst();
                        do {
                            AppItemData pack = new AppItemData();
                            pack.appId = c.getString(c.getColumnIndex("apptics_id"));
                            pack.appName = c.getString(c.getColumnIndex("appname"));
                            pack.appDescription = c.getString(c.getColumnIndex("appdesc"));
                            pack.iconUrl = c.getString(c.getColumnIndex("appicon"));
                            pack.packageName = c.getString(c.getColumnIndex("appidentifier"));
                            pack.category = c.getInt(c.getColumnIndex("apptype"));
                            adList.add(pack);
                        } while (c.moveToNext());
                    }
                } catch (Exception e) {
                    Utils.logException(e);
                } finally {
                    if (c != null) {
                        c.close();
                    }
                }
                // Rows, when there are any, are posted first so the list can show straight away.
                if (!adList.isEmpty()) {
                    promotion.resultLiveData.postValue(AppticsCrossPromotion.buildResult(promotion, adList, false, null));
                }
                Utils.isNetworkAvailable();
                promotion.resultLiveData.postValue(AppticsCrossPromotion.buildResult(promotion, adList, false, new AppticsCrossPromotion.CrossPromotionFetchException("no network")));
            }
        };

        LiveData<AppticsCrossPromotion.AppsFetchResult> liveData;

        // A fresh start always reloads; after recreation the loader runs again only when the
        // shared LiveData holds no apps, so a list that survived rotation is reused.
        if (savedInstanceState == null) {
            promotion.executor.submit(updateLoader);
            liveData = promotion.resultLiveData;
        } else {
            if (promotion.resultLiveData.getValue() != null && promotion.resultLiveData.getValue().apps.size() > 0) {
                liveData = promotion.resultLiveData;
            } else {
                promotion.executor.submit(updateLoader);
                liveData = promotion.resultLiveData;
            }
        }

        // Bound to this activity's lifecycle, so the observer receives values only while the
        // screen is started, gets the latest value on start and is removed on destroy.
        liveData.observe(this, new Observer<AppticsCrossPromotion.AppsFetchResult>() {
            @Override
            public void onChanged(AppticsCrossPromotion.AppsFetchResult result) {
                progressBar.setVisibility(View.GONE);
                // The first result creates the adapter; later results update it in place.
                if (appsList.getAdapter() != null) {
                    ((CrossPromotionAdapter) appsList.getAdapter()).updateItems(result);
                } else {
                    appsList.setAdapter(new CrossPromotionAdapter(AppticsCrossPromotionActivity.this, result));
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the screen; every item is reported as handled by returning true.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reopens the disk cache when a previous stop closed it.
        promotion.executor.submit(new Runnable() {
            @Override
            public void run() {
                // Skips the first start, when onCreate's task opens the cache; both tasks run in
                // submission order on the single-thread executor, so the open always finishes
                // first.
                synchronized (diskLock) {
                    if (diskCache != null && diskCache.isClosed()) {
                        try {
                            diskCache = DiskLruCache.open(new File(getCacheDir(), "appicons"), 1, 1, 5 * 1024 * 1024);
                        } catch (Exception e) {
                            Utils.logException(e);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onStop() {
        // Closes the disk cache on the main thread and empties the memory cache so icons are not
        // held while the screen is hidden.
        if (diskCache != null) {
            try {
                diskCache.close();
            } catch (IOException e) {
                Utils.logException(e);
            }
        }
        bitmapCache.evictAll();
        super.onStop();
    }

    /**
     * Builds a task that takes an icon from disk, else downloads it, and on success caches it and
     * sends it to mainHandler as message what 1, with the tag in its data bundle and the bitmap as
     * obj; nothing is sent if the download fails or does not decode.
     */
    public Runnable createImageLoader(final String url, final String tag, final Handler mainHandler) {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bmp = loadBitmapFromDisk(tag);
                    if (bmp == null) {
                        // Plain GET with default timeouts; the stream and the connection are
                        // closed even if decoding throws.
                        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                        try {
                            connection.setDoInput(true);
                            connection.connect();
                            InputStream inputStream = connection.getInputStream();
                            try {
                                bmp = BitmapFactory.decodeStream(inputStream);
                            } finally {
                                inputStream.close();
                            }
                        } finally {
                            connection.disconnect();
                        }
                    }
                    if (bmp != null) {
                        // Also reached for a bitmap just read from disk; then it only fills the
                        // memory cache, since the disk entry already exists.
                        saveBitmapToDisk(tag, bmp);
                        Message message = new Message();
                        message.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("tag", tag);
                        message.setData(bundle);
                        message.obj = bmp;
                        mainHandler.sendMessage(message);
                    }
                } catch (Exception e) {
                    Utils.logException(e);
                }
            }
        };
    }

    @SuppressWarnings("ConstantConditions")
    public void openApp(final String title, final String identifier, boolean isInstalled) {
        if (isInstalled) {
            try {
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(identifier);
                if (launchIntent != null) {
                    // CLEAR_TOP clears the activities above an existing instance of the launched
                    // activity in its task instead of stacking another copy.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(launchIntent);
                } else {
                    openMarketPage(identifier);
                }
            } catch (Exception e) {}
        } else {
            openMarketPage(identifier);
        }
        promotion.executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    HashMap<String, String> labels = new HashMap<>();
                    HashMap<String, String> extras = new HashMap<>();
                    throw null;
                } catch (Exception e) {
                    Utils.logException(e);
                }
            }
        });

    }

    /**
     * Prefers the Play Store app for the market link; otherwise opens the same listing in a
     * browser.
     */
    private void openMarketPage(String identifier) {
        boolean opened = false;
        try {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + identifier));
            final PackageManager packageManager = getPackageManager();
            List<ResolveInfo> infoList = packageManager.queryIntentActivities(goToMarket, 0);

            // Only a resolver from the com.android.vending package is used; other apps that handle
            // market links are passed over.
            for (ResolveInfo info : infoList) {
                String packageName = info.activityInfo.applicationInfo.packageName;
                if (packageName.equals("com.android.vending")) {
                    ActivityInfo activityInfo = info.activityInfo;
                    ComponentName comp = new ComponentName(activityInfo.applicationInfo.packageName
                            , activityInfo.name);
                    // NEW_TASK and RESET_TASK_IF_NEEDED open the store in its own task rather than
                    // on top of this screen.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    goToMarket.setComponent(comp);
                    startActivity(goToMarket);
                    opened = true;
                    break;
                }
            }
        } catch (Exception e) {
            Utils.logException(e);
        } finally {
            // Falls back to the web store page whenever the Play Store app was not opened
            if (!opened) {
                Intent goToMarket = new Intent(Intent.ACTION_VIEW
                        , Uri.parse("https://play.google.com/store/apps/details?id=" + identifier));
                startActivity(goToMarket);
            }
        }
    }

}
