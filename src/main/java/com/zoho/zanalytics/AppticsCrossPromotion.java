/*
 * Process-wide holder for the cross-promotion app list: one lazily created instance owns a
 * single-thread executor for background work and a LiveData that carries each fetch result to
 * observers. buildResult packages the apps, a success flag and an error into an AppsFetchResult.
 */
package com.zoho.zanalytics;

import com.zoho.zanalytics.crosspromotion.AppItemData;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.lifecycle.MutableLiveData;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class AppticsCrossPromotion {

    public static AppticsCrossPromotion instance;
    public ExecutorService executor;
    public MutableLiveData<AppsFetchResult> resultLiveData;

    private AppticsCrossPromotion() {
        resultLiveData = new MutableLiveData<>();
        executor = Executors.newSingleThreadExecutor();
    }

    // Creates the instance on the first call and returns that same instance on every later call.
    public static AppticsCrossPromotion getInstance() {
        if (instance == null) {
            instance = new AppticsCrossPromotion();
        }
        return instance;
    }

    public static class CrossPromotionFetchException extends Exception {
        public CrossPromotionFetchException(String message) {
            super(message);
        }
    }

    public static class AppsFetchResult {
        public ArrayList<AppItemData> apps = new ArrayList<>();
        public boolean success;
        public Exception error;

        /**
         * A result counts as successful until success is set otherwise.
         */
        public AppsFetchResult() {
            success = true;
        }
    }

    public static AppsFetchResult buildResult(AppticsCrossPromotion promotion, ArrayList<AppItemData> apps, boolean success, Exception error) {
        // Rejects a null promotion with NullPointerException, although the result built here does
        // not use it.
        Objects.requireNonNull(promotion);
        AppsFetchResult result = new AppsFetchResult();
        result.apps = apps;
        result.success = success;
        result.error = error;
        return result;
    }

}
