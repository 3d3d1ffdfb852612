/*
 * Finds data for a load by walking every pair of source key and load-path class, asking a disk
 * cache for a file for each pair, and then trying that file's model loaders until one starts
 * loading. The cursor fields mDataIndex, mLoadPathIndex, mModelLoaders and mModelLoaderIndex keep
 * their values between calls, so each call to c() continues from where the previous one stopped.
 * The list of load-path classes for a model, data and transcode triple is worked out once and kept
 * in the registry's cache. When a loader starts, this object is its callback, and l or e later
 * passes the outcome to mCallback with mCurrentKey, mLoadContext and the fixed code 4.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class CachedFileDataGenerator implements lJ, iJ {
    public in0 mCurrentKey;
    public volatile AD0 mCurrentLoadData;
    public File mCurrentFile;
    public y61 mLoadContext;
    public int mLoadPathIndex = -1;
    public final WJ loadHelper;
    public final aK mCallback;
    public List mModelLoaders;
    public int mDataIndex;
    public int mModelLoaderIndex;

    public CachedFileDataGenerator(WJ loadHelper, aK callback) {
        this.loadHelper = loadHelper;
        mCallback = callback;
    }

    @Override
    public final boolean c() {
        // If there are no source keys, the method skips everything and returns false.
        ArrayList<?> sortedSourceIds = loadHelper.a();
        if (!sortedSourceIds.isEmpty()) {
            WJ helper = loadHelper;

            t21 registry = helper.c.a();
            Class<?> modelClass = helper.d.getClass();
            Class<?> dataClass = helper.g;
            Class<?> transcodeClass = helper.k;
            List<?> loadPaths;

            // Reuse the pooled lookup key for the cache query, then hand it back
            Tq0 keyStore = registry.h;
            // getAndSet(null) takes the shared key so no other caller can change it while this
            // lookup runs. If another caller already holds it, a new key is built.
            CE0 lookupKey = (CE0) ((AtomicReference) keyStore.O).getAndSet(null);
            if (lookupKey == null) {
                lookupKey = new CE0(modelClass, dataClass, transcodeClass);
            } else {
                lookupKey.a = modelClass;
                lookupKey.b = dataClass;
                lookupKey.c = transcodeClass;
            }
            synchronized ((dg) keyStore.P) {
                loadPaths = (List<?>) ((dg) keyStore.P).get(lookupKey);
            }
            ((AtomicReference) keyStore.O).set(lookupKey);

            // On a cache miss, the method collects every class that the loader registry reaches
            // from the model class and that has at least one transcode path to the transcode
            // class. contains() keeps each class to one entry.
            if (loadPaths == null) {
                ArrayList<Class<?>> resultList = new ArrayList<>();
                Tq0 loaderRegistry = registry.a;
                List<Class<?>> registeredClasses;
                synchronized (loaderRegistry) {
                    registeredClasses = ((Oz1) loaderRegistry.O).u(modelClass);
                }
                for (Class<?> cls : registeredClasses) {
                    List<Class<?>> candidates = registry.c.F(cls, dataClass);
                    for (Class<?> cls2 : candidates) {
                        if (!registry.f.k(cls2, transcodeClass).isEmpty() && !resultList.contains(cls2)) {
                            resultList.add(cls2);
                        }
                    }
                }
                // Store in cache
                CE0 cacheKey = new CE0(modelClass, dataClass, transcodeClass);
                List<?> immutableList = Collections.unmodifiableList(resultList);
                synchronized ((dg) registry.h.P) {
                    ((dg) registry.h.P).put(cacheKey, immutableList);
                }
                // The cache gets an unmodifiable view of the list, while this call goes on with
                // the same list directly.
                loadPaths = resultList;
            }

            if (!loadPaths.isEmpty()) {
                // The path index moves forward first. When it passes the last path, it wraps to 0
                // and the source index moves forward. With 2 sources and 3 paths, the pairs are
                // visited as (0,0), (0,1), (0,2), (1,0), and so on. The first pass starts at (0,0)
                // because mLoadPathIndex starts at -1. Once every source is used up, the method
                // returns false.
                while (mModelLoaders == null || mModelLoaderIndex >= mModelLoaders.size()) {
                    mLoadPathIndex++;
                    if (mLoadPathIndex >= loadPaths.size()) {
                        mDataIndex++;
                        if (mDataIndex >= sortedSourceIds.size()) {
                            return false;
                        }
                        mLoadPathIndex = 0;
                    }

                    in0 sourceId = (in0) sortedSourceIds.get(mDataIndex);
                    Class<?> currentLoadPath = (Class<?>) loadPaths.get(mLoadPathIndex);
                    iA1 transformation = loadHelper.e(currentLoadPath);
                    WJ helper2 = loadHelper;
                    mLoadContext = new y61(
                            helper2.c.a,
                            sourceId,
                            helper2.n,
                            helper2.e,
                            helper2.f,
                            transformation,
                            currentLoadPath,
                            helper2.i
                    );

                    File file = helper2.h.a().c(mLoadContext);
                    mCurrentFile = file;

                    // Loaders are only picked up when the cache has a file for this pair. A null
                    // file leaves mModelLoaders as it was, so the loop moves on to the next pair.
                    if (mCurrentFile != null) {
                        mCurrentKey = sourceId;
                        mModelLoaders = loadHelper.c.a().f(file);
                        mModelLoaderIndex = 0;
                    }
                }

                // Found a loader, try to load
                mCurrentLoadData = null;
                boolean foundLoader = false;

                // The index moves forward before each attempt, so a later call to c() starts after
                // the loader that was just tried.
                while (!foundLoader && mModelLoaderIndex < mModelLoaders.size()) {
                    BD0 loader = (BD0) mModelLoaders.get(mModelLoaderIndex);
                    mModelLoaderIndex = mModelLoaderIndex + 1;

                    mCurrentLoadData = loader.a(
                            mCurrentFile,
                            loadHelper.e,
                            loadHelper.f,
                            loadHelper.i
                    );

                    // A loader is accepted only if it gives non-null load data and the helper
                    // knows a path for that data's class. Loading then starts with this object as
                    // the callback.
                    if (mCurrentLoadData != null && loadHelper.c(
                            mCurrentLoadData.c.a()) != null) {
                        mCurrentLoadData.c.d(loadHelper.o, this);
                        foundLoader = true;
                    }
                }
                return foundLoader;
            }

            // If no load path is found, the method throws, except when the transcode target is
            // File itself, in which case it returns false.
            if (!File.class.equals(loadHelper.k)) {
                throw new IllegalStateException(
                        "Failed to find any load path from " + loadHelper.d.getClass()
                                + " to " + loadHelper.k);
            }
        }

        return false;
    }

    @Override
    public final void cancel() {
        // The volatile field is copied to a local first, so the null check and the cancel call act
        // on the same load data.
        AD0 loadData = mCurrentLoadData;
        if (loadData != null) {
            loadData.c.cancel();
        }
    }

    @Override
    public final void l(Object data) {
        // Passes the loaded data on, tagged with the source key of the file that was hit.
        mCallback.a(mCurrentKey, data, mCurrentLoadData.c, 4, mLoadContext);
    }

    @Override
    public final void e(Exception e) {
        mCallback.b(mLoadContext, e, mCurrentLoadData.c, 4);
    }
}
