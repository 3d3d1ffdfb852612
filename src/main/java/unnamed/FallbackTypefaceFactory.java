/*
 * Adapts one class to many callback interfaces, and the int kind selects the behavior of toString
 * and createComponent. Its main path builds a Typeface. createTypeface turns each FontSpec array
 * in a list into a FontFamily through buildFontFamily. The first family becomes the primary and
 * the rest become custom fallbacks, and the style comes from the font that findBaseFont picks by
 * getMatchScore. Static helpers build request bodies, create a DestinationHolder with a random id,
 * cache a float table and read the layout debug property by reflection. Every RenderTheme callback
 * except createRoute only null-checks its arguments and returns null.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

public class FallbackTypefaceFactory implements DataEncoder, ThemedFactory, ScopedDecoder, ShapeOutlineFactory, ComponentCreator, ErrorConsumer, ItemPredicate, TextRangeProvider, ValueMapper, KeyDigestUpdater, IndexedListener {
    /**
     * Shared instances with kinds 1 through 9 in declaration order. typeFour has kind 5, so it
     * prints as coil.request.NullRequestData, and typeSeven has kind 8, so it creates its
     * component through TransportRegistrar.
     */
    public static final FallbackTypefaceFactory typeZero;
    public static final FallbackTypefaceFactory typeOne;
    public static final FallbackTypefaceFactory typeTwo;
    public static final FallbackTypefaceFactory typeThree;
    public static final FallbackTypefaceFactory typeFour;
    public static final FallbackTypefaceFactory typeFive;
    public static final FallbackTypefaceFactory typeSix;
    public static final FallbackTypefaceFactory typeSeven;
    public static final FallbackTypefaceFactory typeEight;

    /**
     * Selector read by toString and createComponent. The no-argument constructor sets 29, which
     * falls to the default branch of both.
     */
    public final int kind;

    static {
        typeZero = new FallbackTypefaceFactory(1);
        typeOne = new FallbackTypefaceFactory(2);
        typeTwo = new FallbackTypefaceFactory(3);
        typeThree = new FallbackTypefaceFactory(4);
        typeFour = new FallbackTypefaceFactory(5);
        typeFive = new FallbackTypefaceFactory(6);
        typeSix = new FallbackTypefaceFactory(7);
        typeSeven = new FallbackTypefaceFactory(8);
        typeEight = new FallbackTypefaceFactory(9);
    }

    public FallbackTypefaceFactory(int i) {
        this.kind = i;
    }

    public FallbackTypefaceFactory() {
        this.kind = 29;
        new ConcurrentHashMap();
    }

    // Lazily allocates the shared sample table.
    public static final float[] getSampleTable() {
        // The table is stored in ArcEasing.sampleTable, so callers share one 91-element array.
        // Once it is set, later calls return the stored array instead of allocating a new one.
        float[] v1 = ArcEasing.sampleTable;
        if (v1 != null) {
            return v1;
        }
        return ArcEasing.sampleTable = new float[91];
    }

    /**
     * The byte count i is checked with offset 0 against the array length by
     * RangeChecks.checkOffsetAndCount before the array, count and media type are wrapped.
     */
    public static ByteArrayRequestBody createRequestBody(int i, MediaType type, byte[] byteArray) {
        RangeChecks.checkOffsetAndCount(byteArray.length, 0, i);
        return new ByteArrayRequestBody(i, type, byteArray);
    }

    public static ByteArrayRequestBody toRequestBody(String str, MediaType mediaType) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Charset charset = TextCharsets.UTF_8;
        // A null media type leaves UTF-8 in place. When MediaType.a gives no charset, the type is
        // reparsed with "; charset=utf-8" appended so the declared type matches the UTF-8 bytes;
        // for example "text/plain" becomes "text/plain; charset=utf-8". Otherwise the returned
        // charset encodes the string.
        if (mediaType != null) {
            Charset charsetA = MediaType.a(mediaType);
            if (charsetA == null) {
                mediaType = MediaType.parse(mediaType + "; charset=utf-8");
            } else {
                charset = charsetA;
            }
        }
        byte[] bytes = str.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return createRequestBody(bytes.length, mediaType, bytes);
    }

    public static DestinationHolder createDestinationHolder(Context context, CoroutineHost coroutineHost, Bundle bundle, LifecycleState hostLifecycleState, ViewModelStoreSource storeSource) {
        // Each holder gets a fresh random UUID string as its id. The null checks that follow throw
        // before construction if the destination or the lifecycle state is null.
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "randomUUID().toString()");
        Intrinsics.checkNotNullParameter(coroutineHost, "destination");
        Intrinsics.checkNotNullParameter(hostLifecycleState, "hostLifecycleState");
        return new DestinationHolder(context, coroutineHost, bundle, hostLifecycleState, storeSource, string, null);
    }

    /**
     * Bit 0 of i asks for weight 700 instead of 400 and bit 1 for slant 1 instead of 0, so i = 3
     * asks for bold italic. Every font in the family is scored against that target and the lowest
     * score wins. Because the comparison is strictly less-than, ties keep the earlier font, and
     * index 0 wins if nothing beats it.
     */
    public static Font findBaseFont(FontFamily fontFamily, int i) {
        FontStyle fontStyle = new FontStyle((i & 1) != 0 ? 700 : 400, (i & 2) != 0 ? 1 : 0);
        Font font = fontFamily.getFont(0);
        int distance = getMatchScore(fontStyle, font.getStyle());
        int size = fontFamily.getSize();
        Font font2 = font;
        for (int index = 1; index < size; index++) {
            Font font3 = fontFamily.getFont(index);
            int distance2 = getMatchScore(fontStyle, font3.getStyle());
            if (distance2 < distance) {
                font2 = font3;
                distance = distance2;
            }
        }
        return font2;
    }

    // Lower scores mean closer styles: weight steps of 100 plus a penalty for a different slant.
    public static int getMatchScore(FontStyle fontStyle, FontStyle fontStyle2) {
        // The weight difference is integer-divided, so 700 against 400 scores 3 and 450 against
        // 400 scores 0. A slant mismatch adds 2, so bold italic against regular upright scores 5.
        return Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100 + (fontStyle.getSlant() == fontStyle2.getSlant() ? 0 : 2);
    }

    // Reads the "debug.layout" system property through reflection.
    public static final boolean isLayoutDebugEnabled() {
        Class cls = SystemPropertiesHolder.propertiesClass;
        try {
            Class<?> cls2 = SystemPropertiesHolder.propertiesClass;
            // The class and its getBoolean method are looked up once and cached in
            // SystemPropertiesHolder. The method lookup runs only on the call that finds the class
            // still unset.
            if (cls2 == null) {
                cls2 = Class.forName("android.os.SystemProperties");
                SystemPropertiesHolder.propertiesClass = cls2;
                Method declaredMethod = cls2.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE);
                SystemPropertiesHolder.getBooleanMethod = declaredMethod;
            }
            Method method = SystemPropertiesHolder.getBooleanMethod;
            // Any exception during lookup or invocation, a null method, or a non-Boolean result
            // yields false.
            Object objInvoke = method != null ? method.invoke(null, "debug.layout", Boolean.FALSE) : null;
            Boolean bool = objInvoke instanceof Boolean ? (Boolean) objInvoke : null;
            if (bool != null) {
                return bool.booleanValue();
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public boolean encode(Object obj, File file, OptionsKey optionsKey) {
        // The object must be a ByteBuffer. A write failure returns false, and it is logged at
        // debug level (3) only when that tag is loggable.
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        try {
            ByteBufferWriter.writeToFile(byteBuffer, file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    @Override
    public long getRangeAt(SelectionLayout layout, int i) {
        // The text comes from layout.result cast to ScaleRange. The values of rangeStart and
        // rangeEnd for offset i are packed into one long by TextRangeFactory.pack.
        String str = ((ScaleRange) layout.result).input.text.value;
        return TextRangeFactory.pack(CoroutineScopeFactory.rangeStart(i, str), CoroutineScopeFactory.rangeEnd(i, str));
    }

    @Override
    public String toString() {
        // Only kinds 5 and 27 have fixed names; every other kind falls back to Object.toString.
        switch (this.kind) {
            case 5:
                return "coil.request.NullRequestData";
            case 27:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }

    /**
     * Each list element is a FontSpec array describing one family. Element 0 is required: if it
     * builds no family the result is null, while later families that build nothing are skipped.
     * The builder's style is the style of the font in the primary family closest to style bits i.
     * Any exception, including an empty list or the UnsupportedOperationException from a
     * systemfont URI, is logged and produces null.
     */
    public Typeface createTypeface(Context context, List list, int i) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily fontFamilyBuildFontFamily = buildFontFamily((FontSpec[]) list.get(0), contentResolver);
            if (fontFamilyBuildFontFamily == null) {
                return null;
            }
            Typeface.CustomFallbackBuilder customFallbackBuilder = new Typeface.CustomFallbackBuilder(fontFamilyBuildFontFamily);
            for (int i2 = 1; i2 < list.size(); i2++) {
                FontFamily fontFamilyBuildFontFamily2 = buildFontFamily((FontSpec[]) list.get(i2), contentResolver);
                if (fontFamilyBuildFontFamily2 != null) {
                    customFallbackBuilder.addCustomFallback(fontFamilyBuildFontFamily2);
                }
            }
            return customFallbackBuilder.setStyle(findBaseFont(fontFamilyBuildFontFamily, i).getStyle()).build();
        } catch (Exception e) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            return null;
        }
    }

    /**
     * Specs that yield no font are dropped. The first loaded font seeds the FontFamily.Builder and
     * the rest are added to it, so the result is null only when no spec produced a font.
     */
    public FontFamily buildFontFamily(FontSpec[] fontSpecArr, ContentResolver contentResolver) {
        FontFamily.Builder builder = null;
        for (FontSpec fontSpec : fontSpecArr) {
            Font system;
            // Objects.equals tolerates a URI with no scheme. The systemfont branch calls
            // getSystemFont, which always throws, and that exception is not caught in this method.
            if (Objects.equals(fontSpec.uri.getScheme(), "systemfont")) {
                system = getSystemFont(fontSpec);
            } else {
                try {
                    Uri uri = fontSpec.uri;
                    String variationSettings = fontSpec.variationSettings;
                    // The descriptor is opened read-only with no cancellation signal. A null
                    // descriptor yields no font for this spec.
                    ParcelFileDescriptor fileDescriptor = contentResolver.openFileDescriptor(uri, "r", null);
                    if (fileDescriptor != null) {
                        try {
                            // Weight, slant (1 for italic, otherwise 0) and TTC index come from
                            // the spec. Variation settings are applied only when non-empty.
                            Font.Builder fontBuilder = new Font.Builder(fileDescriptor).setWeight(fontSpec.weight).setSlant(fontSpec.italic ? 1 : 0).setTtcIndex(fontSpec.ttcIndex);
                            if (!TextUtils.isEmpty(variationSettings)) {
                                fontBuilder.setFontVariationSettings(variationSettings);
                            }
                            system = fontBuilder.build();
                        } catch (Throwable th) {
                            // If building fails, the descriptor is still closed. A failure while
                            // closing is attached as suppressed, so the original throwable is the
                            // one that propagates.
                            try {
                                fileDescriptor.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                        fileDescriptor.close();
                    } else {
                        system = null;
                    }
                } catch (IOException e) {
                    // Only IOException is handled here: it is logged and this spec contributes no
                    // font.
                    Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
                    system = null;
                }
            }
            if (system != null) {
                if (builder == null) {
                    builder = new FontFamily.Builder(system);
                } else {
                    builder.addFont(system);
                }
            }
        }
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    /**
     * Always throws, so any FontSpec with the systemfont scheme makes createTypeface return null.
     */
    public Font getSystemFont(FontSpec fontSpec) {
        throw new UnsupportedOperationException("Getting font from Typeface is not supported before API31");
    }

    @Override
    public void accept(Object obj) {
        // Every error is wrapped in UnhandledErrorException before it reaches
        // RxJavaPlugins.onError.
        Throwable th = (Throwable) obj;
        RxJavaPlugins.onError(new UnhandledErrorException(th));
    }

    @Override
    public Object createPlaceholder(RenderTheme theme, int i, boolean z) {
        // Like the other RenderTheme callbacks except createRoute, this only checks its required
        // arguments, throwing on null, and returns null.
        Intrinsics.checkNotNullParameter(theme, "theme");
        return null;
    }

    @Override
    public Object decode(ScopeHolder2 holder) {
        // The holder's value is a ValueProvider; decoding invokes it and returns its result.
        return ((ValueProvider) holder.value).invoke();
    }

    @Override
    public Object placeholderFor(RenderTheme theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        return null;
    }

    @Override
    public ShapeOutline createRoundedShape(long j, LayoutDirectionMode direction, Density density) {
        // The outline is the size rectangle widened on both sides by the value density.g0 gives
        // for OutlineWidths.HORIZONTAL_EXTENSION. For a size of 100 by 40 and an extension of 4,
        // the rectangle spans -4 to 104 horizontally and 0 to 40 vertically.
        float extension = density.g0(OutlineWidths.HORIZONTAL_EXTENSION);
        return new RectangleOutline(new Rect2(-extension, 0.0f, PackedSize.getWidth(j) + extension, PackedSize.getHeight(j)));
    }

    @Override
    public void clear() {
    }

    @Override
    public void apply(int i, Object obj) {
    }

    @Override
    public Object createEmptyState(RenderTheme theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        return null;
    }

    @Override
    public Object createComponent(ComponentLookup lookup) {
        // Kind 8 delegates to TransportRegistrar. Every other kind fetches FirebaseInstanceId from
        // the lookup and returns a new AppHelpers(0).
        switch (this.kind) {
            case 8:
                return TransportRegistrar._lambda$getComponents$0(lookup);
            default: {
                Object holder = AppHelpers.sharedHolder;
                FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId) lookup.get(FirebaseInstanceId.class);
                return new AppHelpers(0);
            }
        }
    }

    @Override
    public Object placeholderWithIndex(RenderTheme theme, int i) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        return null;
    }

    @Override
    public Object nullValue() {
        return null;
    }

    @Override
    public Object createImageRequest(RenderTheme theme, String str, SignalingObserver loader, TaggedFunctions imageSizeResolver, RenderOptions options, boolean z) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(str, "destination");
        Intrinsics.checkNotNullParameter(loader, "loader");
        Intrinsics.checkNotNullParameter(imageSizeResolver, "imageSizeResolver");
        return null;
    }

    @Override
    public Object createIndexedPlaceholder(RenderTheme theme, int i) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        return null;
    }

    @Override
    public Object emptyValue() {
        return null;
    }

    @Override
    public Object map(Object obj) {
        // Yields Boolean true when the ResponseBody is empty.
        return Boolean.valueOf(((ResponseBody) obj).isEmpty());
    }

    @Override
    public void update(byte[] bytes, Object obj, MessageDigest digest) {
    }

    @Override
    public Object defaultValue() {
        return null;
    }

    @Override
    public Object createDefaultState(RenderTheme theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        return null;
    }

    @Override
    public Object createFallbackState(RenderTheme theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        return null;
    }

    @Override
    public boolean test(Object obj) {
        MessageHolder holder = (MessageHolder) obj;
        Intrinsics.checkNotNullParameter(holder, "it");
        // Passes only messages whose payload status is not ACK. A null holder throws.
        return ((MessageData) holder.payload).status != MessageStatus.ACK;
    }

    @Override
    public Object noneValue() {
        return null;
    }

    @Override
    public Object createSizedPlaceholder(RenderTheme theme, int i) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        return null;
    }

    @Override
    public ResolvedDestination createRoute(RenderTheme theme, String str, DestinationResolver resolver) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(str, "destination");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        // The only RenderTheme callback that builds a value: a ResolvedDestination of kind 0
        // holding the theme, the resolver and the destination string.
        return new ResolvedDestination(0, theme, resolver, str);
    }

    @Override
    public Object createCellsState(RenderTheme theme, ArrayList arrayList, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(arrayList, "cells");
        return null;
    }

    @Override
    public Object createFlagState(RenderTheme theme, boolean z) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        return null;
    }
}
