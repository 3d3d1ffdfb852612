/*
 * Builds the image-loading caches on demand: kind 0 builds a memory cache sized as a share of the
 * app's heap, and any other kind returns one process-wide disk cache under the app's cache
 * directory. Both sizes are computed defensively, so any failure when reading system services or
 * file-system statistics keeps a default value instead of aborting.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.StatFs;

import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CacheFactory implements Function0 {
    public final int kind;
    public final CacheConfig config;

    public CacheFactory(CacheConfig config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        // Any nonzero kind shares one disk cache; it is created under the AppHelpers.kindSeven
        // lock, so concurrent first calls cannot create two instances.
        if (this.kind != 0) {
            AppHelpers lock = AppHelpers.kindSeven;
            Context context2 = (Context) this.config.O;
            J01 diskCache;
            synchronized (lock) {
                diskCache = AppHelpers.sharedHolder;
                if (diskCache == null) {
                    Om0 fileSystem = L00.N;
                    nL sharedDefault = jO.a;
                    DispatchersHolder dispatchers = DispatchersHolder.P;
                    Bitmap.Config[] configArr = g.a;
                    File cacheDir = context2.getCacheDir();
                    if (cacheDir == null) {
                        throw new IllegalStateException("cacheDir == null");
                    }
                    cacheDir.mkdirs();
                    File cacheFile = FileJoiner.e(cacheDir, "image_cache");
                    String separator = iS0.O;
                    iS0 cachePath = zD0.r(cacheFile);
                    // 10485760 is 10 MB, which remains the size if StatFs fails; a 100 MB volume
                    // gives 2 MB, which is raised to this floor.
                    long maxSize = 10485760L;
                    try {
                        File directory = cachePath.toFile();
                        directory.mkdir();
                        String path = directory.getAbsolutePath();
                        StatFs statFs = new StatFs(path);
                        // 2% of the volume, kept between 10 MB and 250 MB
                        maxSize = MathUtils.d((long) (0.02 * statFs.getBlockCountLong() * statFs.getBlockSizeLong()), 10485760L,
                                262144000L);
                    } catch (Exception unused) {
                    }
                    diskCache = AppHelpers.sharedHolder = new J01(maxSize, dispatchers, fileSystem, cachePath);
                }
            }
            return diskCache;
        }

        Context context = (Context) this.config.O;
        Bitmap.Config[] configArr = g.a;
        // The memory cache gets 20% of the heap, or 15% on low-RAM devices; if the service lookup
        // fails, it stays at 20%.
        double d = 0.2;
        try {
            Object systemService = context.getSystemService(ActivityManager.class);
            Intrinsics.checkNotNull(systemService);
            if (((ActivityManager) systemService).isLowRamDevice()) {
                d = 0.15;
            }
        } catch (Exception e) {
        }
        int i = 0;
        Xh1 xh = new Xh1(9, (byte) 0);
        if (d > 0.0) {
            Bitmap.Config[] configArr2 = g.a;
            // A 256 MB memory class is assumed when ActivityManager cannot be read.
            int memoryClass = 256;
            try {
                Object systemService = context.getSystemService(ActivityManager.class);
                Intrinsics.checkNotNull(systemService);
                ActivityManager manager = (ActivityManager) systemService;
                // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP
                memoryClass = (context.getApplicationInfo().flags & 0x100000) != 0 ? manager.getLargeMemoryClass()
                        : manager.getMemoryClass();
            } catch (Exception e) {
            }
            double kilo = 1024;
            // With a memory class of 256 and a share of 0.2, this gives 0.2 * 256 * 1024 * 1024 =
            // 53687091 bytes.
            i = (int) (d * memoryClass * kilo * kilo);
        }
        // A positive size gets a ValueProvider bounded by it; zero or less falls back to
        // TypedHolder(10, xh).
        Rp1 cVar = i > 0 ? new ValueProvider(i, xh) : new TypedHolder(10, xh);
        return new Q01(cVar, xh);
    }
}
