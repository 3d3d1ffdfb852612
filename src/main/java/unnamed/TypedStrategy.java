/*
 * Implements many unrelated callback interfaces in one class. The int kind picks behaviour only in
 * apply_2, p and toString; every other override acts the same for each instance. The preset static
 * instances hold kinds 1 to 9, and the other constructors fix kinds 13, 20, 25 and 28. Static
 * helpers build Typefaces, split a number from a trailing unit, open GET connections and map br
 * and img tags to text.
 */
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
import kotlin.jvm.internal.Intrinsics;

public final class TypedStrategy implements WF, NG, sG1, aW0, e90, nA1, Pf, pF, GT, I00, fZ, ZJ0, wH, EH1 {
    /**
     * Volatile, so a value written by one thread is seen by readers on other threads without
     * locking.
     */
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
     * Set once by a constructor and never changed afterwards.
     */
    public final int kind;

    public TypedStrategy(int i) {
        this.kind = i;
    }

    public TypedStrategy(pr context) {
        this.kind = 20;
    }

    public TypedStrategy() {
        this.kind = 25;
        new TreeMap<>(String.CASE_INSENSITIVE_ORDER).clear();
    }

    /**
     * Reads the camera's supported hardware level from ot, where a null result is tolerated. It
     * then builds a MultiRoleHelper around classifier and hands a DispatchingCallback over ot to
     * FileUtils.a. zs, executor and stateCallback are not stored.
     */
    public TypedStrategy(Zs zs, Ot ot, Vr classifier, Pf1 executor, qc0 stateCallback) {
        this.kind = 13;
        Integer num = (Integer) ot.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (num != null) {
            num.intValue();
        }
        new MultiRoleHelper(classifier);
        FileUtils.a(new DispatchingCallback(11, ot));
    }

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
        int i2 = fontWeight.N;
        if (str != null) {
            // With a family name, the named face is created at style 0 and then reweighted. For
            // example, ("serif", weight 700, 1) gives an italic serif at weight 700. An empty name
            // with a non-normal weight also lands here.
            return Typeface.create(Typeface.create(str, 0), i2, i == 1);
        }
        return Typeface.create(Typeface.DEFAULT, i2, i == 1);
    }

    /**
     * Scans from the end for the last digit and parses everything up to and including it as a
     * float. The rest is the unit, or null when the string ends in a digit. For example, "12.5dp"
     * gives 12.5 with "dp", and "-3" gives -3.0 with null. Null, empty, digit-free or unparsable
     * input returns null.
     */
    public static im parseValueUnit(String str) {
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

    /**
     * Builds a vM0 from a MultiTaskCallable over the task and applies f with uc1.a. It then
     * subscribes through c with a Wn0 that pairs two handlers built from the same task, each with
     * selector 3.
     */
    public static void observeAndDispatch(DetachRequestTask detachRequestTask) {
        MultiTaskCallable multiTaskCallable = new MultiTaskCallable(0, detachRequestTask);
        LL0 f = new vM0(multiTaskCallable).f(uc1.a);
        MultiRoleHandler multiRoleHandler = new MultiRoleHandler(3, detachRequestTask);
        DispatchWrapper dispatchWrapper = new DispatchWrapper(3, detachRequestTask);
        f.c(new Wn0(multiRoleHandler, dispatchWrapper));
    }

    /**
     * Connects before returning, so a malformed URL or a network failure surfaces here as an
     * IOException. The already-open connection is handed to SqlDatabase with selector 1.
     */
    public static SqlDatabase openGetConnection(String str) throws IOException {
        HttpURLConnection openConnection = (HttpURLConnection) new URL(str).openConnection();
        openConnection.setRequestMethod("GET");
        openConnection.connect();
        return new SqlDatabase(1, openConnection);
    }

    /**
     * The tag name is read from s0.P. A br tag becomes a newline. An img tag becomes its alt text,
     * or U+FFFC, the object replacement character, when alt is missing or empty. Any other tag
     * gives null.
     */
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

    @Override
    public Class a() {
        return ParcelFileDescriptor.class;
    }

    /**
     * Kind 8 ignores its input and yields Unit. Kind 9 encodes a String with the platform default
     * charset. Every other kind casts the input to Float, so a non-Float input throws
     * ClassCastException.
     */
    @Override
    public Object apply_2(Object obj) {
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

    /**
     * Converts position j through the coordinator held in node.j0.Q using O0. It then hit-tests
     * that position through V0 with cK0.v0, a third flag forced to true, and z2.
     */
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

    /**
     * Divides each component of j2 by the matching component of j, read through hk1.d and hk1.b,
     * and packs the two ratios with d82.b. For example, 100 and 50 against 200 and 25 give 2.0 and
     * 0.5.
     */
    @Override
    public long d(long j, long j2) {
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

    /**
     * 268435456 is ParcelFileDescriptor.MODE_READ_ONLY, so the file opens for reading only, and a
     * missing file throws FileNotFoundException.
     */
    @Override
    public Object i(File file) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, 268435456);
    }

    /**
     * Passing the start offset and length makes the extractor read only that slice of the
     * descriptor's file, not the whole file.
     */
    @Override
    public void j(MediaExtractor mediaExtractor, Object obj) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public void k(JL value) {
    }

    /**
     * Left-to-right forwards both arrays to Sf.b with false. Any other direction calls Sf.c with
     * the total i and true.
     */
    @Override
    public void l(nM density, int i, int[] iArr, so0 layoutDirection, int[] iArr2) {
        if (layoutDirection == so0.Ltr) {
            Sf.b(iArr, iArr2, false);
        } else {
            Sf.c(i, iArr, iArr2, true);
        }
    }

    @Override
    public void m(yT value) {
    }

    /**
     * Returns true unless o() yields a value whose P flag is set, so a null result also gives
     * true.
     */
    @Override
    public boolean n(LayoutNode node) {
        of1 o = node.o();
        return !(o != null && o.P);
    }

    /**
     * Uses the same offset-and-length slice as j, here for metadata reads.
     */
    @Override
    public void o(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    /**
     * Kind 1 returns the MediaTypeRef itself, while every other kind boxes its m() value as an
     * Integer.
     */
    @Override
    public Object p(Object obj) {
        switch (this.kind) {
            case 1:
                return (MediaTypeRef) obj;
            default:
                return Integer.valueOf(((MediaTypeRef) obj).m());
        }
    }

    @Override
    public void r(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    /**
     * Multiplies Km0.d(value) by f and boxes the product as a Float.
     */
    @Override
    public Object s(zm0 value, float f) {
        return Float.valueOf(Km0.d(value) * f);
    }

    /**
     * Keeps a ServerEvent only when its resolveType equals xB1.a. A null event fails the not-null
     * check.
     */
    @Override
    public boolean test(Object obj) {
        ServerEvent serverEvent = (ServerEvent) obj;
        Intrinsics.checkNotNullParameter(serverEvent, "it");
        String resolveType = serverEvent.resolveType();
        return resolveType.equals(xB1.a);
    }

    /**
     * Only kind 11 has a fixed label, and every other kind falls back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 11:
                return "Arrangement#Start";
            default:
                return super.toString();
        }
    }
}
