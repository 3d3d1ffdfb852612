package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import io.noties.markwon.Markwon;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ImageLoaderFactory {

  /**
   * Each markdown renderer is built on first access, not when the class loads.
   */
  public static final Lazy lazyPoolA = LazyKt.lazy(new MarkdownRenderers(9));
  public static final Lazy lazyPoolB = LazyKt.lazy(new MarkdownRenderers(10));
  public static final Lazy lazyPoolC = LazyKt.lazy(new MarkdownRenderers(11));
  public static final Lazy lazyPoolD = LazyKt.lazy(new MarkdownRenderers(12));

  /**
   * Starts a markdown renderer builder on the app context. The markdown library's image loader
   * (default fetchers and decoders on a cached thread pool, results delivered through a main-looper
   * handler) is in its image module, which is not served, so the renderer loads no images.
   */
  public static Markwon.Builder createImageLoader() {
    Context context = AppContextHolder.getContext();
    Markwon.Builder renderer = Markwon.builder(context);
    /* Not in the build yet: the markdown library's image module and ImageTransformer (the link
       resolver).
    RequestBuilder builder = new RequestBuilder(1);
    builder.addFetcher(new UriStreamLoader());

    builder.executor = Executors.newCachedThreadPool();
    Resources resources = (Resources) (builder.resources = AppContextHolder.getContext().getResources());

    ArrayList decoders = (ArrayList) builder.decoders;
    // Falls back to system resources. The fetchers and decoders below read builder.resources.
    if (resources == null) {
      builder.resources = Resources.getSystem();
    }
    if ((ExecutorService) builder.executor == null) {
      builder.executor = Executors.newCachedThreadPool();
    }
    // Defaults are added only when no fetcher is registered yet. The asset fetcher needs the
    // resources resolved above.
    if (((HashMap) builder.fetchers).size() == 0) {
      if ((FetchCache) builder.cache == null) {
        builder.cache = new FetchCache();
      }
      FetchCache cache = (FetchCache) builder.cache;
      builder.addFetcher(new SchemeFetcher(1, cache));
      AssetManager assets = ((Resources) builder.resources).getAssets();
      builder.addFetcher(new SchemeFetcher(0, assets));
      builder.addFetcher(new UriStreamLoader(new SwitchFactory(15), new SharedHelper(15)));
    }
    // Defaults are added only when the list is empty.
    if (decoders.size() == 0) {
      Resources resources1 = (Resources) builder.resources;
      decoders.add(new ResourceImageDecoder(resources1, 1));
      decoders.add(new StreamImageDecoder());
      Resources resources2 = (Resources) builder.resources;
      decoders.add(new ResourceImageDecoder(resources2, 0));
    }

    SharedHub hub = new SharedHub();
    hub.lock = (ExecutorService) builder.executor;
    // Handler bound to the main looper, so whatever it posts runs on the UI thread.
    hub.cameras = new Handler(Looper.getMainLooper());
    hub.cameraSets = (HashMap) builder.fetchers;
    hub.stack = (ArrayList) builder.decoders;
    hub.tagCache = new HashMap<>(3);
    Context context = AppContextHolder.getContext();

    RendererBuilder renderer = new RendererBuilder(context);
    renderer.executor = hub;
    renderer.transformer = new ImageTransformer(9);
    renderer.debugEnabled = true;
    return renderer;
    */
    return renderer;
  }
}
