/*
 * Collects optional collaborators for a MarkdownParser. build fills each field still null with a
 * default, assigns it back into this builder, and passes the builder itself to the MarkdownParser
 * constructor. Fields set before build are therefore kept. A default network fetcher whose
 * construction throws is replaced by a no-op fetcher. The default tag handlers map HTML tag names
 * to handlers, with several tags sharing one instance.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;

public final class RendererBuilder {
    public MemoryCache cache;
    public final Context context;
    public TaskExecutor executor;
    public ImageDecoder decoder;
    public Transformer transformer;
    public DiskCache diskCache;
    public TaggedFunctions logger;
    public Connectivity connectivity;
    public NetworkFetcher networkFetcher;
    public SwipeListener tagHandlers;
    public boolean debugEnabled;

    /**
     * Only the context is required here; every other field may be assigned directly before build.
     */
    public RendererBuilder(Context context) {
        this.context = context;
    }

    public final MarkdownParser build() {
        if (this.cache == null) {
            // The default memory cache is created from the stored context.
            this.cache = new MemoryCache(MemoryCache.create(this.context));
        }
        if (this.executor == null) {
            this.executor = new SignalingObserver(11);
        }
        if (this.decoder == null) {
            this.decoder = new ImageDecoder(27);
        }
        if (this.transformer == null) {
            this.transformer = new SharedHelper(22);
        }
        if (this.diskCache == null) {
            this.diskCache = new DiskCache(29);
        }
        if (this.logger == null) {
            this.logger = new TaggedFunctions(20);
        }
        if (this.connectivity == null) {
            this.connectivity = new BackstageHelper(27);
        }
        if (this.networkFetcher == null) {
            // Any Throwable from building the default fetcher, errors included, falls back to
            // NoopFetcher, so build still completes.
            try {
                this.networkFetcher = new FallbackFetcher(new TypedStrategy(19), new BackstageHelper(29));
            } catch (Throwable unused) {
                this.networkFetcher = new NoopFetcher();
            }
        }
        // Tags registered with the same variable share that one handler instance. For example, i,
        // em, cite and dfn all use tagHandler, and del, s and strike all use styleTagHandler. sup,
        // sub, a, img and blockquote each get their own instance.
        if (this.tagHandlers == null) {
            TagHandler tagHandler = new TagHandler(0);
            TagHandler tagHandler2 = new TagHandler(3);
            StyleTagHandler styleTagHandler = new StyleTagHandler(2);
            StyleTagHandler styleTagHandler2 = new StyleTagHandler(3);
            StyleTagHandler styleTagHandler3 = new StyleTagHandler(1);
            TagRegistry tagRegistry = new TagRegistry();
            tagRegistry.register("i", tagHandler);
            tagRegistry.register("em", tagHandler);
            tagRegistry.register("cite", tagHandler);
            tagRegistry.register("dfn", tagHandler);
            tagRegistry.register("b", tagHandler2);
            tagRegistry.register("strong", tagHandler2);
            tagRegistry.register("sup", new TagHandler(5));
            tagRegistry.register("sub", new TagHandler(4));
            tagRegistry.register("u", styleTagHandler2);
            tagRegistry.register("ins", styleTagHandler2);
            tagRegistry.register("del", styleTagHandler);
            tagRegistry.register("s", styleTagHandler);
            tagRegistry.register("strike", styleTagHandler);
            tagRegistry.register("a", new TagHandler(2));
            tagRegistry.register("ul", styleTagHandler3);
            tagRegistry.register("ol", styleTagHandler3);
            tagRegistry.register("img", new TagHandler(new TypedStrategy(new BackstageHelper(15))));
            tagRegistry.register("blockquote", new StyleTagHandler(0));
            // Each heading tag gets a separate handler constructed with its heading number, 1 for
            // h1 through 6 for h6.
            tagRegistry.register("h1", new HeadingTagHandler(1));
            tagRegistry.register("h2", new HeadingTagHandler(2));
            tagRegistry.register("h3", new HeadingTagHandler(3));
            tagRegistry.register("h4", new HeadingTagHandler(4));
            tagRegistry.register("h5", new HeadingTagHandler(5));
            tagRegistry.register("h6", new HeadingTagHandler(6));
            // The handler receives an unmodifiable view of the registry's map, so tags cannot be
            // added or removed through it.
            this.tagHandlers = new SwipeListener(19, Collections.unmodifiableMap(tagRegistry.map));
        }
        // A second build call reuses the defaults assigned by the first instead of creating new
        // ones.
        return new MarkdownParser(this);
    }
}
