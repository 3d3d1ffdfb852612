package unnamed;

import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCharacteristics;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.font.FontWeight;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.TreeMap;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import com.bumptech.glide.load.model.FileLoader;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * The field kind picks the behaviour of apply (8, 9), p (1, not in the build yet) and toString (11). The other
 * constructors fix kind at 20, 25, 13 or 28.
 */
public final class TypedStrategy implements FileLoader.FileOpener, Function, Arrangement.Horizontal {
    public static volatile TypedStrategy sharedInstance;
    public static final TypedStrategy variantOne = new TypedStrategy(1);
    public static final TypedStrategy variantTwo = new TypedStrategy(2);
    public static final TypedStrategy variantThree = new TypedStrategy(3);
    public static final TypedStrategy variantFour = new TypedStrategy(4);
    public static final TypedStrategy variantFive = new TypedStrategy(5);
    public static final TypedStrategy variantSix = new TypedStrategy(6);
    public static final TypedStrategy variantSeven = new TypedStrategy(7);
    public static final TypedStrategy variantEight = new TypedStrategy(8);
    public static final TypedStrategy variantNine = new TypedStrategy(9);
    /**
     * Only 1, 8, 9 and 11 change the result of a switch. Every other value falls to the default
     * branch.
     */
    public final int kind;

    public TypedStrategy(int i) {
        this.kind = i;
    }

    /* Not in the build yet: pr.
    public TypedStrategy(pr context) {
        this.kind = 20;
    }
    */

    public TypedStrategy() {
        this.kind = 25;
        new TreeMap<>(String.CASE_INSENSITIVE_ORDER).clear();
    }

    /* Not in the build yet: Zs, Ot, Vr, Pf1, qc0 (the camera classes) and the left-out MultiRoleHelper and DispatchingCallback.
    public TypedStrategy(Zs zs, Ot ot, Vr classifier, Pf1 executor, qc0 stateCallback) {
        this.kind = 13;
        Integer num = (Integer) ot.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (num != null) {
            num.intValue();
        }
        new MultiRoleHelper(classifier);
        FileUtils.a(new DispatchingCallback(11, ot));
    }
    */

    public TypedStrategy(float f, float f2) {
        this.kind = 28;
    }

    /**
     * Typeface.DEFAULT is returned only when i is 0, the weight equals FontWeight.Companion.getNormal() and no name is given.
     * Otherwise fontWeight.N is the weight, and i == 1 makes the face italic.
     */
    public static Typeface createTypeface(String str, FontWeight fontWeight, int i) {
        if (i == 0 && Intrinsics.areEqual(fontWeight, FontWeight.Companion.getNormal()) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int i2 = fontWeight.getWeight();
        if (str != null) {
            return Typeface.create(Typeface.create(str, 0), i2, i == 1);
        }
        return Typeface.create(Typeface.DEFAULT, i2, i == 1);
    }

    /**
     * Scans from the end for the last digit. Everything up to it is the number and the rest is the
     * unit. For example, "12.5px" gives 12.5 with "px", and "10" gives 10 with a null unit.
     */
    /* Not in the build yet: im (the value-and-unit pair).
    public static im parseValueUnit(String str) {
        // Null or empty input, input with no digit, and a prefix that cannot be parsed (such as
        // "a1") all return null.
        if (!TextUtils.isEmpty(str)) {
            String str2 = null;
            int length = str.length() - 1;
            for (int i2 = length; i2 > -1; i2--) {
                char charAt = str.charAt(i2);
                if (Character.isDigit(charAt)) {
                    int i3 = i2 + 1;
                    try {
                        float parseFloat = Float.parseFloat(str.substring(0, i3));
                        if (i2 != length) {
                            str2 = str.substring(i3, str.length());
                        }
                        return new im(str2, parseFloat);
                    } catch (NumberFormatException e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }
    */

    /* Not in the build yet: vM0, LL0, uc1, Wn0 and the left-out MultiTaskCallable, MultiRoleHandler and DispatchWrapper.
    public static void observeAndDispatch(DetachRequestTask detachRequestTask) {
        MultiTaskCallable multiTaskCallable = new MultiTaskCallable(0, detachRequestTask);
        LL0 f = new vM0(multiTaskCallable).f(uc1.a);
        MultiRoleHandler multiRoleHandler = new MultiRoleHandler(3, detachRequestTask);
        DispatchWrapper dispatchWrapper = new DispatchWrapper(3, detachRequestTask);
        f.c(new Wn0(multiRoleHandler, dispatchWrapper));
    }
    */

    /**
     * connect() sends the request here, so network failures surface as IOException from this call.
     * The open connection is handed to the returned object.
     */
    /* Not in the build yet: SqlDatabase (the connection holder).
    public static SqlDatabase openGetConnection(String str) throws IOException {
        HttpURLConnection openConnection = (HttpURLConnection) new URL(str).openConnection();
        openConnection.setRequestMethod("GET");
        openConnection.connect();
        return new SqlDatabase(1, openConnection);
    }
    */

    /**
     * br becomes a newline. img becomes its alt text, or U+FFFC (object replacement character)
     * when alt is missing or empty. Any other tag gives null.
     */
    /* Not in the build yet: S0 (the markdown HTML tag).
    public static String htmlTagToText(S0 s0) {
        String str = (String) s0.P;
        if ("br".equals(str)) {
            return "\n";
        }
        if ("img".equals(str)) {
            String str2 = (String) s0.c().get("alt");
            return (str2 == null || str2.length() == 0) ? "\ufffc" : str2;
        }
        return null;
    }
    */

    @Override
    public Class getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 8:
                return Unit.INSTANCE;
            case 9:
                String str = (String) obj;
                return str.getBytes();
            default:
                return (Float) obj;
        }
    }

    /* Not in the build yet: the Compose hit-test and node callbacks (id0, cK0, os, H71), Hv0, d82/hk1 (ContentScale takes inline-class values Java cannot implement) and o5.
    @Override
    public void b(LayoutNode node, long j, id0 result, boolean z, boolean z2) {
        os chain = node.j0;
        cK0 coordinator = (cK0) chain.Q;
        H71 ignored = cK0.r0;
        long j2 = coordinator.O0(j);
        ((cK0) chain.Q).V0(cK0.v0, j2, result, true, z2);
    }

    @Override
    public Object create() {
        return new Hv0();
    }

    @Override
    public long d(long j, long j2) {
        // Ratio per axis of j2 over j. For example, j of 100 by 50 and j2 of 200 by 200 give 2 and
        // 4.
        return d82.b(hk1.d(j2) / hk1.d(j), hk1.b(j2) / hk1.b(j));
    }

    @Override
    public void e(o5 value) {
    }

    @Override
    public boolean f(Modifier.Node value) {
        return false;
    }

    @Override
    public int g() {
        return 8;
    }

    @Override
    public void h() {
    }
    */

    @Override
    public Object open(File file) throws FileNotFoundException {
        // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY. A file that cannot be opened throws
        // FileNotFoundException.
        return ParcelFileDescriptor.open(file, 268435456);
    }

    /* Not in the build yet: Glide's VideoDecoder.MediaInitializer (package-private in the served Glide).
    @Override
    public void j(MediaExtractor mediaExtractor, Object obj) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        // Offset and length are passed because the descriptor may cover only a slice of a larger
        // shared file.
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }
    */

    /* Not in the build yet: JL.
    @Override
    public void k(JL value) {
    }
    */

    @Override
    public void arrange(Density density, int i, int[] iArr, LayoutDirection layoutDirection, int[] iArr2) {
        // Only Ltr takes the first call. Every other direction takes the second, which also needs
        // the total size i.
        if (layoutDirection == LayoutDirection.Ltr) {
            Arrangement.INSTANCE.placeLeftOrTop$foundation_layout_release(iArr, iArr2, false);
        } else {
            Arrangement.INSTANCE.placeRightOrBottom$foundation_layout_release(i, iArr, iArr2, true);
        }
    }

    /* Not in the build yet: yT and of1 (Compose node internals).
    @Override
    public void m(yT value) {
    }

    @Override
    public boolean n(LayoutNode node) {
        of1 o = node.o();
        // True when o() is null or its P is false.
        return !(o != null && o.P);
    }
    */

    /* Not in the build yet: Glide's VideoDecoder.MediaInitializer (package-private in the served Glide).
    @Override
    public void o(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }
    */

    /* Not in the build yet: MediaTypeRef.
    @Override
    public Object p(Object obj) {
        switch (this.kind) {
            // Kind 1 passes the value through unchanged. Every other kind maps it to the boxed
            // result of m().
            case 1:
                return (MediaTypeRef) obj;
            default:
                return Integer.valueOf(((MediaTypeRef) obj).m());
        }
    }
    */

    @Override
    public void close(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    /* Not in the build yet: the Lottie float parser (ValueParser is package-private in the served Lottie).
    @Override
    public Object s(zm0 value, float f) {
        return Float.valueOf(Km0.d(value) * f);
    }
    */

    /* Not in the build yet: ServerEvent.resolveType gives a PluginIdentity, and xB1 (the event type this test matches) is not named yet.
    @Override
    public boolean test(Object obj) {
        ServerEvent serverEvent = (ServerEvent) obj;
        Intrinsics.checkNotNullParameter(serverEvent, "it");
        String resolveType = serverEvent.resolveType();
        return resolveType.equals(xB1.a);
    }
    */

    @Override
    public String toString() {
        // Only kind 11 has its own label. Other kinds use the default identity string.
        switch (this.kind) {
            case 11:
                return "Arrangement#Start";
            default:
                return super.toString();
        }
    }
}
