/*
 * Gathers many small interface roles in one class, with an int kind chosen at construction
 * selecting the branch taken by convert and toString, and preset shared instances for kinds 1 to
 * 9. Static helpers filter protocol lists and length-prefix their names, decode base64 image data
 * URLs, test class path entries for a .class name, and compute tab indicator rectangles that
 * setDrawableBoundsBetween interpolates between two tabs. Cookie methods all go through the
 * process-wide CookieManager: setSessionIdCookie writes a session cookie, getCookieValue reads
 * back the first non-empty value whose name is in DeepLinkUrls.SESSION_ID_HEADERS, and
 * clearCookies expires every such name. Most interface overrides return fixed answers: unit
 * density, left-to-right layout, a count of 1, an unchanged resource in transcode, and a new
 * ArrayList in create.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;

import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;

import com.google.android.material.tabs.TabLayout;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLSocket;

import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.room.EntityInsertionAdapter;
import okhttp3.ResponseBody;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The kind field is the only per-instance state, so two instances with equal kind behave
 * identically in every method.
 */
public class MultiRoleHelper implements Converter,
        ObjectFactory,
        KeyMarker,
        ResourceTransformer,
        DensityProvider,
        NestedScrollHandler,
        LayoutDirectionHolder,
        ArrangementProvider,
        SizeProvider,
        ResourceEncoder {

    /**
     * Shared preset instances; none of them uses kind 11 or 27, so their toString falls back to
     * Object.toString.
     */
    public static final MultiRoleHelper KIND_1 = new MultiRoleHelper(1);
    public static final MultiRoleHelper KIND_2 = new MultiRoleHelper(2);
    public static final MultiRoleHelper KIND_3 = new MultiRoleHelper(3);
    /**
     * Returned by getDefault, so every caller gets this same instance rather than a fresh one.
     */
    public static final DensityImpl UNIT_DENSITY = new DensityImpl(1.0f, 1.0f);
    public static final MultiRoleHelper KIND_4 = new MultiRoleHelper(4);
    public static final MultiRoleHelper KIND_5 = new MultiRoleHelper(5);
    public static final MultiRoleHelper KIND_6 = new MultiRoleHelper(6);
    public static final MultiRoleHelper KIND_7 = new MultiRoleHelper(7);
    public static final MultiRoleHelper KIND_8 = new MultiRoleHelper(8);
    public static final MultiRoleHelper KIND_9 = new MultiRoleHelper(9);

    /**
     * Read by convert, where 1 copies a response body and any other value returns a weight, and by
     * toString, where 11 and 27 have fixed labels.
     */
    public final int kind;

    /**
     * Kind 29 has no case in either switch, so an instance built here takes the default branch of
     * convert and the Object.toString label.
     */
    public MultiRoleHelper(QuirkRegistry prepareQuirks) {
        this.kind = 29;
        prepareQuirks.register(UseTorchAsFlashQuirk.class);
    }

    /**
     * Construction succeeds only for an empty set, leaving kind at 0.
     */
    public MultiRoleHelper(Set capabilities) {
        this.kind = 0;
        new HashMap<>();
        new HashMap<>();
        Iterator iterator = capabilities.iterator();
        // Any element in the set is rejected.
        if (iterator.hasNext()) {
            throw ErrorFactory.create(iterator);
        }
    }

    public MultiRoleHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Keeps list order, drops every HTTP_1_0 entry and maps the rest to their protocol strings;
     * for example, [HTTP_1_0, HTTP_2] yields one name and an empty list yields an empty result.
     */
    public static ArrayList toProtocolNames(List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = protocols.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if ((Protocol) element != Protocol.HTTP_1_0) {
                filtered.add(element);
            }
        }
        // Pre-sized from the filtered list, because only the entries that survived the first loop
        // become names.
        ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        int size = filtered.size();
        int i = 0;
        while (i < size) {
            Object element = filtered.get(i);
            i++;
            names.add(((Protocol) element).protocol);
        }
        return names;
    }

    public static final boolean isNotClassFile(ClassEntry entry) {
        ClassEntry root = ClasspathScanner.ROOT;
        ByteString aliasedPath = entry.path;

        // The last forward slash is tried first, and the backslash is used only when the path has
        // no forward slash at all.
        int i = ByteString.lastIndexOf(aliasedPath, Separators.SLASH);
        if (i == -1) {
            i = ByteString.lastIndexOf(entry.path, Separators.BACKSLASH);
        }
        if (i != -1) {
            // Skipping past the separator leaves the final path segment, so only the entry's own
            // name is matched against the extension.
            aliasedPath = ByteString.subpath(aliasedPath, i + 1, 0, 2);
        } else if (entry.getSymlinkTarget() != null && aliasedPath.segmentCount() == 2) {
            aliasedPath = ByteString.ROOT;
        }

        // The match ignores case, so both Foo.class and Foo.CLASS count as class files and make
        // this return false.
        return !StringsKt.endsWith(aliasedPath.name(), ".class", true);
    }

    @Override
    public final Density getDefault() {
        return UNIT_DENSITY;
    }

    /**
     * Gives the rectangle the selected-tab indicator should cover for one tab, in the tab's parent
     * coordinates.
     */
    public static RectF getTabRect(TabLayout tabLayout, View tabView) {
        // A missing tab gives an all-zero rectangle, so an indicator moving to or from it travels
        // toward x = 0.
        if (tabView == null) {
            return new RectF();
        } else if (tabLayout.tabIndicatorFullWidth || !(tabView instanceof ContentView)) {
            return new RectF((float) tabView.getLeft(), (float) tabView.getTop(), (float) tabView.getRight(), (float) tabView.getBottom());
        }
        ContentView tabViewContentView = (ContentView) tabView;
        int tabViewContentWidth = tabViewContentView.getContentWidth();
        int tabViewContentHeight = tabViewContentView.getContentHeight();

        // The content width is raised to at least 24dp in pixels, so a short label still gets a
        // visible indicator.
        int tabViewContentHeightWidth = (int) DisplayUtils.dpToPx(tabViewContentView.getContext(), 24);
        if (tabViewContentWidth < tabViewContentHeightWidth) {
            tabViewContentWidth = tabViewContentHeightWidth;
        }

        int left = tabViewContentView.getLeft();
        int right = tabViewContentView.getRight();
        // The content rectangle is centered on the tab's center; for example, left 100, right 300,
        // top 0, bottom 48 with content 48 by 20 gives 176, 14, 224, 34.
        int centerX = (left + right) / 2;
        int top = tabViewContentView.getTop();
        int bottom = tabViewContentView.getBottom();
        int centerY = (top + bottom) / 2;

        // Integer halving drops odd pixels, so a content width of 31 gives a rectangle 30 pixels
        // wide.
        int contentHalfWidth = tabViewContentWidth / 2;
        int contentHalfHeight = tabViewContentHeight / 2;


        return new RectF(
                (float) (centerX - contentHalfWidth),
                (float) (centerY - contentHalfHeight),
                (float) (centerX + contentHalfWidth),
                (float) (centerY + contentHalfHeight)
                );
    }

    /**
     * Writes each surviving protocol name as its length followed by its UTF-8 text, in list order,
     * after toProtocolNames has removed HTTP_1_0.
     */
    public static byte[] encodeProtocols(List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Buffer2 result = new Buffer2();
        Iterator iterator = toProtocolNames(protocols).iterator();

        while (iterator.hasNext()) {
            String protocol = (String) iterator.next();
            // The prefix is the String's char count, which matches the byte count written next
            // only for single-byte characters.
            result.writeInt(protocol.length());
            result.writeUtf8(protocol);
        }

        // Drains the whole buffer, so the returned array holds every prefix and name written
        // above.
        return result.readByteArray(result.size);
    }


    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean isGmsConscrypt(SSLSocket sslSocket) {
        // The comparison is case-sensitive and checks only the runtime class name prefix, not any
        // superclass.
        return StringsKt.startsWith(sslSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public OpenSslSocketAdapter getOpenSslSocketAdapter(SSLSocket sslSocket) throws NoSuchMethodException {
        Class<?> clazz = sslSocket.getClass();

        Class<?> reference = clazz;

        while (!reference.getSimpleName().equals("OpenSSLSocketImpl")) {
            reference = reference.getSuperclass();
            if (reference == null) {
                // Reaching the top of the hierarchy without a match is treated as an impossible
                // state and fails loudly with the starting class in the message.
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + clazz);
            }
        }

        // The adapter is built for the matched ancestor, not for the socket's own subclass.
        return new OpenSslSocketAdapterImpl(reference);
    }

    @Override
    public boolean encode(Object bitmap, File file, OptionsKey options) {
        BitmapResource resource = (BitmapResource) ((Resource) bitmap).get();

        try {
            // A read-only view has its own position, so writing it out leaves the source buffer's
            // position and contents untouched.
            ByteBufferUtil.toFile(((FrameLoader) resource.holder.reference).data.buffer.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            // Level 5 is Log.WARN; the failure is logged only when that tag is loggable, and false
            // is returned either way.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }

    /**
     * Accepts only URLs of the form data:image...;base64,payload and returns a stream over the
     * decoded bytes; every other shape throws IllegalArgumentException.
     */
    public static ByteArrayInputStream decodeBase64DataUrl(String imageURL) {
        if (!imageURL.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }

        // The first comma splits metadata from payload, which is safe because the base64 alphabet
        // contains no commas.
        int commaPos = imageURL.indexOf(',');
        if (commaPos == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        String metadata = imageURL.substring(0, commaPos);

        // For data:image/png;base64,payload the metadata is data:image/png;base64, so parameters
        // placed after ;base64 are rejected.
        if (!metadata.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }

        String base64Data = imageURL.substring(commaPos + 1);
        // Flag 0 is Base64.DEFAULT; malformed payload text makes this call throw
        // IllegalArgumentException as well.
        byte[] decoded = Base64.decode(base64Data, 0);
        return new ByteArrayInputStream(decoded);
    }

    @Override
    public Object create() {
        // Returns a new empty list on each call, so callers never share one.
        return new ArrayList();
    }

    @Override
    public Resource transcode(Resource resource, OptionsKey options) {
        // Identity transcoding: the input resource itself is returned with no copy, and options
        // are ignored.
        return resource;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    /**
     * Expires every session-id cookie name for the URL, both as a host-only cookie and, when a
     * host can be parsed, as a cookie carrying an explicit Domain.
     */
    public void clearCookies(String url) {
        Object result;
        try {
            // Any parse failure, including a malformed URL, is caught below instead of escaping.
            URI uri = new URI(url);
            result = uri.getHost();
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        // A failed parse, or a URI with no authority, leaves host null, so only the host-only
        // expiry is written.
        String host = (String) (result instanceof ResultFailure ? null : result);
        CookieManager cookieManager = CookieManager.getInstance();

        for (String header : (List<String>) DeepLinkUrls.SESSION_ID_HEADERS) {
            // Max-Age=0 with an empty value asks the cookie store to delete the cookie; Path and
            // Secure must match how it was set for the deletion to reach it.
            cookieManager.setCookie(url, header + "=; Max-Age=0; Path=/; Secure");
            if (host != null && host.length() != 0) {
                // A cookie set with a Domain attribute is distinct from a host-only one, so both
                // variants are expired.
                cookieManager.setCookie(url, header + "=; Max-Age=0; Path=/; Domain=" + host + "; Secure");
            }
        }
        // Flushing pushes the deletions to persistent storage instead of leaving them only in
        // memory.
        cookieManager.flush();
    }

    @Override
    public void arrange(int totalSize, MeasureScope measureScope, int[] size, int[] outPosition) {
        // The measure scope is not consulted; all positioning is delegated to Alignment.arrange.
        Alignment.arrange(totalSize, size, outPosition, false);
    }

    @Override
    public void shutdown() {
        // nothing
    }

    /**
     * Binds each listed class to a singleton handler, one call per pair, in the order written.
     */
    public void registerAdapters(TypeBinder typeBinder) {
        typeBinder.bind(Type1.class, Adapter1.INSTANCE);
        typeBinder.bind(Type2.class, Adapter2.INSTANCE);
        typeBinder.bind(Type3.class, ThrowingHandlerC2.INSTANCE);
        typeBinder.bind(Option.class, Adapter3.INSTANCE);
        typeBinder.bind(ViewUtilsKt.class, ThrowingChainHandler.INSTANCE);
        typeBinder.bind(Type4.class, ClassRegistry2.INSTANCE);
        typeBinder.bind(Type5.class, Adapter4.INSTANCE);
        typeBinder.bind(Type6.class, Adapter5.INSTANCE);
        typeBinder.bind(EdgeToEdgeKt.class, UnsupportedAccessor.INSTANCE);
        typeBinder.bind(BundleFactory.class, ExceptionThrower.INSTANCE);
        typeBinder.bind(ScalarObservableMapper.class, Adapter6.INSTANCE);
        typeBinder.bind(Type7.class, UnsupportedErrorHandler.INSTANCE);
        typeBinder.bind(PluginExceptionsKt.class, Adapter7.INSTANCE);
        typeBinder.bind(Type8.class, ClassChainCheckerC.INSTANCE);
        typeBinder.bind(DisposableManager.class, Adapter8.INSTANCE);
        typeBinder.bind(Type9.class, Adapter9.INSTANCE);
        typeBinder.bind(TypeUtilsKt.class, Adapter10.INSTANCE);
        typeBinder.bind(CoroutineLauncher.class, RejectingCallback.INSTANCE);
        typeBinder.bind(BuiltinSerializersKt.class, Adapter11.INSTANCE);
        typeBinder.bind(Type10.class, Adapter12.INSTANCE);
        typeBinder.bind(Type11.class, Adapter13.INSTANCE);
        typeBinder.bind(Type12.class, Adapter14.INSTANCE);
        typeBinder.bind(Type13.class, Adapter15.INSTANCE);
        typeBinder.bind(Preconditions.class, Adapter16.INSTANCE);
        typeBinder.bind(ThreadAssert.class, Adapter17.INSTANCE);
        typeBinder.bind(Type14.class, ClassChainCheckerB.INSTANCE);
        typeBinder.bind(ArrayUtil.class, Adapter18.INSTANCE);
        typeBinder.bind(DatabaseProvider.class, Adapter19.INSTANCE);
        typeBinder.bind(Type15.class, Adapter20.INSTANCE);
        typeBinder.bind(Type16.class, Adapter21.INSTANCE);
        typeBinder.bind(ApplicationServices.class, Adapter22.INSTANCE);
        typeBinder.bind(Type17.class, ThrowingSerializerThree.INSTANCE);
        typeBinder.bind(Type18.class, SerializerRegistry.INSTANCE);
        typeBinder.bind(ScrollMath.class, NestedUnsupportedAccessor.INSTANCE);
        typeBinder.bind(MathUtils.class, Adapter23.INSTANCE);
        typeBinder.bind(ViewUtilsKt2.class, Adapter24.INSTANCE);
        typeBinder.bind(Type19.class, Adapter25.INSTANCE);
        typeBinder.bind(Type20.class, Adapter26.INSTANCE);
        typeBinder.bind(Type21.class, Adapter27.INSTANCE);
        typeBinder.bind(ActivityRegistry.class, UnreachableHandler.INSTANCE);
        typeBinder.bind(Type22.class, ThrowOnFailureHandler.INSTANCE);
        typeBinder.bind(AvatarUtils.class, ThrowingUnitConsumer.INSTANCE);
        typeBinder.bind(ChannelsKt.class, ErrorRethrowingCallback.INSTANCE);
        typeBinder.bind(Type23.class, Adapter28.INSTANCE);
        typeBinder.bind(Type24.class, Adapter29.INSTANCE);
        typeBinder.bind(NavBackStackCheck.class, ThrowingHandler6.INSTANCE);
        typeBinder.bind(Type25.class, ErrorThrower.INSTANCE);
        typeBinder.bind(Type26.class, ThrowingHandler5.INSTANCE);
        typeBinder.bind(DatabaseHelperFactory.class, ThrowingHandlerB2.INSTANCE);
        typeBinder.bind(ModuleInstallFeatures.class, ClassRegistry.INSTANCE);
        typeBinder.bind(Type27.class, Adapter30.INSTANCE);
        typeBinder.bind(Type28.class, Adapter31.INSTANCE);
        typeBinder.bind(Type29.class, Adapter32.INSTANCE);
        typeBinder.bind(Type30.class, ThrowingHandler7.instance);
        typeBinder.bind(Type31.class, ThrowingSerializerTwo.INSTANCE);
        typeBinder.bind(BaseTransitionSet.class, Adapter33.INSTANCE);
        typeBinder.bind(LifecycleScope.class, Adapter34.INSTANCE);
        typeBinder.bind(Type32.class, ThrowingHandler3.INSTANCE);
        typeBinder.bind(Type33.class, ClassChainCheckerA.INSTANCE);
        typeBinder.bind(Type34.class, Adapter35.INSTANCE);
        typeBinder.bind(FloatBits.class, Adapter36.INSTANCE);
        typeBinder.bind(JsonParser2.class, ThrowingHandler4.INSTANCE);
        typeBinder.bind(Type35.class, ThrowingErrorHandler.INSTANCE);
        typeBinder.bind(Type36.class, Adapter37.INSTANCE);
        typeBinder.bind(DiffUtils.class, Adapter38.INSTANCE);
        typeBinder.bind(QrFinderLocator.class, ExceptionRethrowHandler.INSTANCE);
        typeBinder.bind(Type37.class, Adapter39.INSTANCE);
        typeBinder.bind(Type38.class, Adapter40.INSTANCE);
        typeBinder.bind(DispatchedContinuations.class, ErrorThrowerWithCount.INSTANCE);
        typeBinder.bind(Type76.class, ThrowingHandlerA2.INSTANCE);
        typeBinder.bind(Type39.class, Adapter41.INSTANCE);
        typeBinder.bind(LazyKt.class, Adapter42.INSTANCE);
        typeBinder.bind(Type40.class, SuspendBindingThrower.instance);
        typeBinder.bind(ComposableSingletons.class, ThrowingSerializerA.instance);
        typeBinder.bind(Type41.class, Adapter43.INSTANCE);
        typeBinder.bind(Type42.class, Adapter44.INSTANCE);
        typeBinder.bind(Type43.class, ThrowingSu1Initializer.instance);
        typeBinder.bind(ComposableRenderer.class, Adapter45.INSTANCE);
        typeBinder.bind(ColorStandard.class, ThrowingCallback.INSTANCE);
        typeBinder.bind(SavedStateHandleSupport.class, Adapter46.INSTANCE);
        typeBinder.bind(SharedInstances2.class, Adapter47.INSTANCE);
        typeBinder.bind(Type44.class, NestedBindingThrower.instance);
        typeBinder.bind(Type45.class, Adapter48.INSTANCE);
        typeBinder.bind(Type46.class, ThrowingHandlerTwo.instance);
        typeBinder.bind(Type47.class, Adapter49.INSTANCE);
        typeBinder.bind(Type48.class, Adapter50.INSTANCE);
        typeBinder.bind(Type49.class, Adapter51.INSTANCE);
        typeBinder.bind(Type50.class, Adapter52.INSTANCE);
        typeBinder.bind(Type51.class, Adapter53.INSTANCE);
        typeBinder.bind(Type52.class, ThrowingHandlerA.INSTANCE);
        typeBinder.bind(ComposeFlowUtils.class, Adapter54.INSTANCE);
        typeBinder.bind(Logger3.class, Adapter55.INSTANCE);
        typeBinder.bind(Type53.class, Adapter56.INSTANCE);
        typeBinder.bind(Type54.class, Adapter57.INSTANCE);
        typeBinder.bind(Type55.class, ThrowOnErrorHandler.INSTANCE);
        typeBinder.bind(NavGraphWalker.class, Adapter58.INSTANCE);
        typeBinder.bind(Analytics.class, Adapter59.INSTANCE);
        typeBinder.bind(ActivityHolder.class, ThrowingBiConsumer2.INSTANCE);
        typeBinder.bind(Type56.class, FailingCallback.INSTANCE);
        typeBinder.bind(Type57.class, Adapter60.INSTANCE);
        typeBinder.bind(TransitionSetBase.class, ThrowingSu1Registrar.instance);
        typeBinder.bind(BufferProvider.class, ThrowingSerializerB.instance);
        typeBinder.bind(CameraUtils.class, Adapter61.INSTANCE);
        typeBinder.bind(Type58.class, Adapter62.INSTANCE);
        typeBinder.bind(Type59.class, Adapter63.INSTANCE);
        typeBinder.bind(Type60.class, Adapter64.INSTANCE);
        typeBinder.bind(DatabaseBuilders.class, Adapter65.INSTANCE);
        typeBinder.bind(EntityInsertionAdapter.class, Adapter66.INSTANCE);
        typeBinder.bind(Type61.class, Adapter67.INSTANCE);
        typeBinder.bind(ViewModelCompose.class, Adapter68.INSTANCE);
        typeBinder.bind(Type62.class, ThrowingHandler.INSTANCE);
        typeBinder.bind(Type63.class, Adapter69.INSTANCE);
        typeBinder.bind(AnnouncementNotifications.class, Adapter70.INSTANCE);
        typeBinder.bind(FlowFactory.class, Adapter71.INSTANCE);
        typeBinder.bind(Type64.class, Adapter72.INSTANCE);
        typeBinder.bind(CameraPermissionHelper.class, RejectingAccessor.INSTANCE);
        typeBinder.bind(ScaleHolder.class, ThrowingSerializerOne.INSTANCE);
        typeBinder.bind(SupportedBundleTypes.class, Adapter73.INSTANCE);
        typeBinder.bind(Type65.class, ThrowingSerializerC.instance);
        typeBinder.bind(Type66.class, Adapter74.INSTANCE);
        typeBinder.bind(Type67.class, Adapter75.INSTANCE);
        typeBinder.bind(Type68.class, Adapter76.INSTANCE);
        typeBinder.bind(ViewHierarchyUtils.class, Adapter77.INSTANCE);
        typeBinder.bind(TaskStates.class, Adapter78.INSTANCE);
        typeBinder.bind(FontCallback.class, Adapter79.INSTANCE);
        typeBinder.bind(StateHelper.class, Adapter80.INSTANCE);
        typeBinder.bind(ResultKt.class, Adapter81.INSTANCE);
        typeBinder.bind(Type69.class, Adapter82.INSTANCE);
        typeBinder.bind(ImageRequestValidator.class, Adapter83.INSTANCE);
        typeBinder.bind(Type70.class, Adapter84.INSTANCE);
        typeBinder.bind(Type71.class, Adapter85.INSTANCE);
        typeBinder.bind(DimensionResolver.class, Adapter86.INSTANCE);
        typeBinder.bind(LazyLayoutComposables.class, Adapter87.INSTANCE);
        typeBinder.bind(KeyIndexLookup.class, ThrowingConsumer3.INSTANCE);
        typeBinder.bind(Type72.class, Adapter88.INSTANCE);
        typeBinder.bind(Type73.class, ThrowingDefaultHandler.INSTANCE);
        typeBinder.bind(CoroutineHelpers.class, AbortingCallback.INSTANCE);
        typeBinder.bind(ArgumentChecker.class, Adapter89.INSTANCE);
        typeBinder.bind(ApiClient.class, Adapter90.INSTANCE);
        typeBinder.bind(Type74.class, ThrowingConsumer2.INSTANCE);
        typeBinder.bind(Type75.class, ErrorThrowingHandler.INSTANCE);
    }

    @Override
    public Object convert(Object value) {
        switch (kind) {
            case 1:
                ResponseBody response = (ResponseBody) value;

                try {
                    // The whole body is read into memory first, so the returned object holds its
                    // own copy and no longer depends on the closed stream.
                    Buffer2 content = new Buffer2();
                    response.body().writeTo(content);
                    BodyFactory companion = ResponseBody.Companion;
                    // The copy keeps the original media type and declared content length.
                    return new BodyFactory(response.mediaType(), response.contentLength(), content);
                } finally {
                    // The original response is closed whether or not reading succeeded, so its
                    // connection is released even on failure.
                    response.close();
                }
            default:
                // Every kind other than 1 casts the value to ResponseBody and boxes its weight as
                // a Double, throwing ClassCastException for any other type.
                return Double.valueOf(((ResponseBody) value).weight());
        }
    }

    /**
     * Returns the value of the first cookie, in header order, whose name is in SESSION_ID_HEADERS
     * and whose value is non-empty; for example, a=1; X=abc with X in the list gives abc.
     */
    public String getCookieValue(String url) {
        List sessionIdHeaders = DeepLinkUrls.SESSION_ID_HEADERS;
        CookieManager cookieManager = CookieManager.getInstance();
        String cookie = cookieManager.getCookie(url);
        // A missing or blank Cookie header short-circuits to null without parsing.
        if (cookie != null && !StringsKt.isBlank(cookie)) {
            Iterable cookies = StringsKt.split(cookie, new String[]{";"}, false, 0);
            ArrayList values = new ArrayList();

            for (String part : (Iterable<String>) cookies) {
                // Only the first = splits name from value, so k=a=b gives name k and value a=b.
                int separatorIndex = StringsKt.indexOf(part, '=', 0, false);
                String value;
                // A piece with no =, or with = as its first character, has no usable name and is
                // skipped.
                if (separatorIndex > 0) {
                    String keyPart = part.substring(0, separatorIndex);
                    Intrinsics.checkNotNullExpressionValue(keyPart, "substring(...)");
                    String key = StringsKt.trim(keyPart).toString();
                    String valuePart = part.substring(separatorIndex + 1);
                    Intrinsics.checkNotNullExpressionValue(valuePart, "substring(...)");
                    value = StringsKt.trim(valuePart).toString();
                    // Names are compared after trimming and case-sensitively; a listed name with
                    // an empty value is skipped, letting a later duplicate supply the result.
                    if (!DeepLinkUrls.SESSION_ID_HEADERS.contains(key) || value.length() <= 0) {
                        value = null;
                    }
                } else {
                    value = null;
                }
                if (value != null) {
                    values.add(value);
                }
            }

            return (String) CollectionsKt.firstOrNull(CollectionsKt.toList(CollectionsKt.filterNotNull(values)));
        } else {
            return null;
        }
    }

    /**
     * Writes a host-only, path-wide, Secure session cookie; getCookieValue reads it back only if
     * SESSION_ID_HEADERS contains this name.
     */
    public void setSessionIdCookie(String url, String sessionId) {
        // Only sessionId is checked for null; the URL is passed through as given.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, "X-ZE-SITE-SESSIONID=" + sessionId + "; Path=/; Secure");
        // Flushing persists the new cookie immediately instead of waiting for the cookie store's
        // own sync.
        cookieManager.flush();
    }

    @Override
    public int getCount(OptionsKey cacheKey) {
        // The cache key is ignored; every key counts as 1.
        return 1;
    }

    @Override
    public long getPositiveInfinityBits() {
        // Returns the same fixed constant for every kind.
        return 9205357640488583168L;
    }


    /**
     * Slides the selected-tab indicator horizontally between two tabs; fraction 0 gives the first
     * tab's edges and 1 the second's.
     */
    public void setDrawableBoundsBetween(TabLayout tabLayout,  View tab1,  View tab2,  float fraction,  Drawable tabSelectedIndicator) {
        RectF startRect = getTabRect(tabLayout, tab1);
        RectF endRect = getTabRect(tabLayout, tab2);
        // Float edges are cast down to int before interpolating; with edges 100 to 300 on the left
        // and 200 to 420 on the right, fraction 0.5 gives left 200 and right 310.
        int left = InterpolationUtils.lerpInt((int) startRect.left, fraction, (int) endRect.left);
        // The drawable's current top and bottom are kept, so only its horizontal extent changes.
        int bounds = tabSelectedIndicator.getBounds().top;
        int right = InterpolationUtils.lerpInt((int) startRect.right, fraction, (int) endRect.right);
        tabSelectedIndicator.setBounds(left, bounds, right, tabSelectedIndicator.getBounds().bottom);
    }


    @Override
    public String toString() {
        // Kinds 11 and 27 print fixed labels; every other kind uses the Object.toString form.
        switch (kind) {
            case 11:
                return "Arrangement#Bottom";
            case 27:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }
}
