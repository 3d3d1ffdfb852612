/*
 * Bundles many unrelated callbacks behind one class: each constructor records a kind number and a
 * value, and most methods cast value to the type they need, so calling a method on an instance
 * built for another purpose throws ClassCastException. The constructor a caller picks sets the
 * role, e.g. the Context constructor for the getInstance singleton, the spline constructor for a
 * grid of Kf arcs, or the connectivity constructor for fallbackFromHardware. Static helpers check
 * single-signature packages and build image options or error results. The websocket notify methods
 * log when DebugFlags.enabled is set, then push state into the session.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.camera2.CaptureRequest;
import android.os.Parcel;
import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zoho.backstage.view.ZCollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;
import kotlinx.serialization.KSerializer;

public final class ResultDispatcher implements H8, OY, CN0, VB, zs, Rp1, D3, cL1, RE, nz1, aW0, SE, Q21, Gl {
    /**
     * Created once by getInstance while it holds the class lock, then returned to every later
     * caller.
     */
    public static ResultDispatcher instance;
    public final Object value;
    /**
     * Selects the branch in accept(Object) and goes with what value holds: 0 for a Context, 2 for
     * the spline grid, 18 for connectivity, 23 for a function; other numbers come from the two int
     * constructors.
     */
    public final int kind;

    public ResultDispatcher(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * Writes value into a fresh parcel from the client's service proxy and sends it one way; only
     * after that succeeds is null passed to the task source's b, so a failed transact never
     * reaches b. Any throwable, checked or not, leaves unchanged through rethrowUnchecked.
     */
    @Override
    public void accept(Object o, Object o2) {
        try {
            db0 client = (jU1) o;
            Pt1 taskCompletionSource = (Pt1) o2;
            XS1 telemetryServiceProxy = (cU1) client.t();
            ku1 resultRequest = (ku1) value;
            Parcel parcel = telemetryServiceProxy.a();
            FT1.c(parcel, resultRequest);
            try {
                // One-way transaction with code 1
                telemetryServiceProxy.f.transact(1, parcel, null, 1);
            } finally {
                // Runs in finally so the parcel is recycled even when transact throws.
                parcel.recycle();
            }
            taskCompletionSource.b(null);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public void accept(Object obj) {

        // Only kind 19 forwards obj as is. Every other kind, including 23 from the Function1
        // constructor, treats obj as a Throwable, fails on null through checkNotNullParameter,
        // passes it to printIfDebug and then forwards it.
        switch (this.kind) {
            case 19:
                ((Function1) this.value).invoke(obj);
                return;
            default:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                MiscUtilsKt.printIfDebug(th, true);
                ((Function1) ((Lambda) this.value)).invoke(th);
                return;
        }
    }

    public ResultDispatcher(int i) {
        this.kind = i;
        // Kinds 5 and 25 get a new holder object; any other number gets uF0.b(), the type
        // setRequestOption casts value to.
        switch (i) {
            case 5:
                this.value = new ObjectCache();
                return;
            case 25:
                this.value = new SparseHolder();
                return;
            default:
                this.value = uF0.b();
                return;
        }
    }

    public ResultDispatcher(Function1 function) {
        this.kind = 23;
        this.value = (Lambda) function;
    }

    public ResultDispatcher(Context context) {
        this.kind = 0;
        // Stores the application context instead of the given one, so the instance does not keep
        // the caller's component alive.
        this.value = context.getApplicationContext();
    }

    public ResultDispatcher(N01 owner, vs1 connectivity) {
        this.kind = 18;
        this.value = connectivity;
    }

    public ResultDispatcher(int[] splineType, float[] points, float[][] controlPoints) {
        this.kind = 2;
        // One row of arcs per gap between neighboring points, so n points give n - 1 rows. An
        // empty points array makes the size -1 and throws NegativeArraySizeException.
        Kf[][] arrayOfSplines = new Kf[(points.length - 1)][];
        // lastMode starts at 1, so the first type 3 yields mode 2. Example: types {3, 3, 1, 3}
        // give modes 2, 1, 1, 2. Type 0 gives 3 and types 4 and 5 give themselves, none of them
        // touching lastMode.
        int lastMode = 1;
        int splineType2 = 1;
        for (int i = 0; i < arrayOfSplines.length; i++) {
            // Mode 3 alternates between modes 1 and 2; unknown types keep the previous mode
            switch (splineType[i]) {
                case 0:
                    splineType2 = 3;
                    break;
                case 1:
                    lastMode = 1;
                    splineType2 = lastMode;
                    break;
                case 2:
                    lastMode = 2;
                    splineType2 = lastMode;
                    break;
                case 3:
                    lastMode = lastMode != 1 ? 1 : 2;
                    splineType2 = lastMode;
                    break;
                case 4:
                    splineType2 = 4;
                    break;
                case 5:
                    splineType2 = 5;
                    break;
            }
            // Rounds half the row length down. A row of length 4 gives 2 arcs, and a row of length 5
            // gives 2.
            Kf[] arrayOfArcs = new Kf[(controlPoints[i].length / 2)];
            // Arc i2 takes control-point pair 2*i2 and 2*i2 + 1 from row i and the same pair from
            // row i + 1; for i2 = 1 that is indices 2 and 3. So controlPoints needs points.length
            // rows and splineType needs points.length - 1 entries.
            for (int i2 = 0; i2 < arrayOfArcs.length; i2++) {
                int i5 = i2 * 2;
                int i6 = i + 1;
                arrayOfArcs[i2] = new Kf(splineType2, points[i], points[i6], controlPoints[i][i5], controlPoints[i][i5 + 1], controlPoints[i6][i5], controlPoints[i6][i5 + 1]);
            }
            arrayOfSplines[i] = arrayOfArcs;
        }
        this.value = arrayOfSplines;
    }

    /**
     * Returns the first checker equal to the wrapped bytes of the package's sole signature. It
     * returns null when signatures are missing, when there is not exactly one, when none match, or
     * when no checkers are passed.
     */
    public static final M22 matchSignature(PackageInfo packageInfo, M22... signatureCheckerArr) {


        Signature[] signatureArr = packageInfo.signatures;
        if (signatureArr == null) {
            return null;
        }
        if (signatureArr.length != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
        }
        O32 signatureData = new O32(packageInfo.signatures[0].toByteArray());
        for (int i = 0; i < signatureCheckerArr.length; i++) {
            if (signatureCheckerArr[i].equals(signatureData)) {
                return signatureCheckerArr[i];
            }
        }
        return null;
    }

    /**
     * Returns false for a null package or one without signatures. With allowAnySignature true, the
     * two package names below keep it only if flags & 129 hits FLAG_SYSTEM (1) or
     * FLAG_UPDATED_SYSTEM_APP (128). A true flag matches against all of S52.a, a false one only
     * against S52.a[0].
     */
    public static final boolean isTrustedPackage(PackageInfo packageInfo, boolean allowAnySignature) {

        PackageInfo checkedInfo;
        if (allowAnySignature) {
            if (packageInfo == null) {
                checkedInfo = null;
            } else {
                if ("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName)) {
                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    allowAnySignature = applicationInfo != null && (applicationInfo.flags & 129) != 0;
                }
                checkedInfo = packageInfo;
            }
        } else {
            checkedInfo = packageInfo;
        }
        return packageInfo != null && checkedInfo.signatures != null && (allowAnySignature ? matchSignature(checkedInfo, S52.a) : matchSignature(checkedInfo, S52.a[0])) != null;
    }

    public static gV createErrorResult(jh0 imageRequest, Throwable th) {

        if (th instanceof fL0) {
            mL defaults = imageRequest.B;
            mL globalDefaults = f.a;
        } else {
            mL defaults = imageRequest.B;
            mL globalDefaults = f.a;
        }
        // Wraps the request and throwable in a gV with a null first argument, whatever the
        // throwable's type.
        return new gV(null, imageRequest, th);
    }

    /**
     * Passes context to A32.f before locking. The first call also stores the application context
     * in H62.c under H62's own lock, logging a warning if H62.c was already set. Later calls
     * return the first instance, whatever context they pass.
     */
    public static ResultDispatcher getInstance(Context context) {


        A32.f(context);
        synchronized (ResultDispatcher.class) {
            if (instance == null) {
                FY1 certLock = H62.a;
                synchronized (H62.class) {
                    if (H62.c == null) {
                        H62.c = context.getApplicationContext();
                    } else {
                        Log.w("GoogleCertificates", "GoogleCertificates has been initialized already");
                    }
                }
                instance = new ResultDispatcher(context);
            }
        }
        return instance;
    }

    public void setRequestOption(CaptureRequest.Key key, Object obj) {


        // Converts the camera key with yt.P and stores obj under it with LD.REQUIRED in value,
        // which must hold a uF0.
        Lj option = yt.P(key);
        ((uF0) this.value).d(option, LD.REQUIRED, obj);
    }

    /**
     * Returns options unchanged unless its policy's N flag is set and connectivity reports R false
     * after a(). In that case it returns a copy whose last field is cs.DISABLED and whose other
     * fields are the same. Holding the connectivity lock makes a() and the read of R one step.
     */
    public MP0 fallbackFromHardware(MP0 options) {


        Bitmap.Config config = options.b;
        cs networkCachePolicy = options.o;
        Bitmap.Config hardwareConfig = Bitmap.Config.HARDWARE;
        boolean z = networkCachePolicy.N;
        if (z) {
            vs1 connectivity = (vs1) this.value;
            synchronized (connectivity) {
                connectivity.a();
                z = connectivity.R;
            }
            if (!z) {
                networkCachePolicy = cs.DISABLED;
                z = true;
            } else {
                z = false;
            }
        }
        return z ? new MP0(options.a, config, options.c, options.d, options.e, options.f, options.g, options.h, options.i, options.j, options.k, options.l, options.m, options.n, networkCachePolicy) : options;
    }

    @Override
    public void a(int i) {
    }

    /**
     * Passes the raw response to value's T; u below routes failures, wrapped in zB, to the same T.
     */
    @Override
    public void d(qs call, Response response) {
        ((kB) this.value).T(response);
    }

    /**
     * Returns the parser's live buffer, not a copy, and only when value is a LinkReferenceParser
     * whose buffer is non-empty; otherwise null.
     */
    public StringBuilder getLogBuffer() {
        ParserBase k = (ParserBase) this.value;
        if (k instanceof LinkReferenceParser) {
            StringBuilder b = ((LinkReferenceParser) k).state.buffer;
            if (b.length() != 0) {
                return b;
            }
        }
        return null;
    }

    /**
     * Throws on a null webSocket or reason. The log tag joins the session's tag and identity hash
     * with "-" to tell sessions apart; the close then goes to handleDisconnect with the given
     * reason.
     */
    public void notifyClosed(a11 webSocket, int code, String reason) {


        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(reason, "reason");
        SocketState session = (SocketSession) this.value;
        DebugFlags type = DebugFlags.INSTANCE;
        if (DebugFlags.enabled) {
            Log.d(StringHelper.join(TagUtil.tagOf(session), Integer.valueOf(System.identityHashCode(session)), "-"), "onClosed() called: {code=" + code + ", reason=" + reason + '}');
            DebugFlags type2 = DebugFlags.INSTANCE;
        }
        session.handleDisconnect(reason);
    }

    /**
     * Publishes an ErrorValue into the session's state flow before calling handleDisconnect, so
     * observers see the error first; a throwable without a message passes the string "null".
     */
    public void notifyFailure(a11 webSocket, Exception th, okhttp3.Response response) {


        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        SocketState session = (SocketSession) this.value;
        DebugFlags type = DebugFlags.INSTANCE;
        if (DebugFlags.enabled) {
            Log.e(StringHelper.join(TagUtil.tagOf(session), Integer.valueOf(System.identityHashCode(session)), "-"), "onFailure() called: {throwable=" + th + ", response=" + response + '}');
            DebugFlags type2 = DebugFlags.INSTANCE;
        }
        MiscUtilsKt.printIfDebug(th, true);
        HF0 stateFlow = session.getStateFlow();
        ErrorValue errorValue = new ErrorValue(th);
        ((Cn1) stateFlow).m(null, errorValue);
        session.handleDisconnect(String.valueOf(th.getMessage()));
    }

    @Override
    public int getFormat() {
        return ((qc2) this.value).N;
    }

    /**
     * Sets the session state to OpenState.instance. Unlike the close and failure paths, it does
     * not null-check its arguments or disconnect the session.
     */
    public void notifyOpen(yN1 webSocket, okhttp3.Response response) {


        SocketState session = (SocketSession) this.value;
        DebugFlags type = DebugFlags.INSTANCE;
        if (DebugFlags.enabled) {
            Log.d(StringHelper.join(TagUtil.tagOf(session), Integer.valueOf(System.identityHashCode(session)), "-"), "onOpen() called: {response=" + response + '}');
            DebugFlags type2 = DebugFlags.INSTANCE;
        }
        ((Cn1) session.getStateFlow()).m(null, OpenState.instance);
    }

    @Override
    public Object i(ImageInput image) {
        return ((LibraryVersion) this.value);
    }

    /**
     * Returns the axis-aligned bounding box of the points, or null when they are absent. Example:
     * (1, 5) and (4, 2) give Rect(1, 2, 4, 5). An empty array gives Integer.MAX_VALUE for left and
     * top and Integer.MIN_VALUE for right and bottom.
     */
    @Override
    public Rect j() {
        Point[] points = ((qc2) this.value).R;
        if (points == null) {
            return null;
        }
        int i = Integer.MAX_VALUE;
        int i2 = Integer.MIN_VALUE;
        int i3 = Integer.MAX_VALUE;
        int i4 = Integer.MIN_VALUE;
        for (int i5 = 0; i5 < points.length; i5++) {
            Point point = points[i5];
            i = Math.min(i, point.x);
            i2 = Math.max(i2, point.x);
            i3 = Math.min(i3, point.y);
            i4 = Math.max(i4, point.y);
        }
        return new Rect(i, i3, i2, i4);
    }

    @Override
    public String k() {
        return ((qc2) this.value).P;
    }

    @Override
    public int l() {
        return ((qc2) this.value).S;
    }

    @Override
    public dF0 m() {
        throw null;
    }

    @Override
    public void o(nB0 key, Bitmap bitmap, Map map) {


        ((Xh1) this.value).p(key, bitmap, map, k12.a(bitmap));
    }

    /**
     * Takes the first record from fragmentManager.D. If none is queued, or no fragment matches the
     * record's string N, the result is logged and dropped. Otherwise the fragment's v gets the
     * record's O and the result's N and O.
     */
    @Override
    public void p(Object obj) {


        C3 result = (C3) obj;
        FragmentManager fragmentManager = (FragmentManager) this.value;
        m70 remove = (m70) fragmentManager.D.pollFirst();
        if (remove == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String str = remove.N;
        int i = remove.O;
        Fragment findByWho = fragmentManager.c.k(str);
        if (findByWho == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + str);
            return;
        }
        findByWho.v(i, result.N, result.O);
    }

    @Override
    public boolean q(nB0 key) {
        return false;
    }

    @Override
    public oB0 r(nB0 key) {
        return null;
    }

    /**
     * list must be non-empty, since get(0) throws on an empty list. The first element's c() alone
     * picks rb0 over pS0.
     */
    @Override
    public jm s() {
        ArrayList list = (ArrayList) this.value;
        if (((Gn0) list.get(0)).c()) {
            return new rb0(1, list);
        }
        return new pS0(list);
    }

    @Override
    public List t() {
        return ((ArrayList) this.value);
    }

    /**
     * Decodes event.data as MessageData and matches when its code equals the decimal text of the
     * Integer in value; e.g. value 42 matches code "42" but not "042". Malformed JSON makes
     * decodeFromString throw.
     */
    @Override
    public boolean test(Object obj) {


        ServerEvent event = (ServerEvent) obj;
        Intrinsics.checkNotNullParameter(event, "event");
        String data = event.data;
        Json json = JsonCodec.json;
        Object decodeFromString = json.decodeFromString((KSerializer) MessageData.Companion.serializer(), data);
        return Intrinsics.areEqual(((MessageData) decodeFromString).code, ((Integer) this.value).toString());
    }

    @Override
    public void u(qs call, Throwable th) {
        ((kB) this.value).T(new zB(th, false));
    }

    /**
     * True only for a one-element list whose element's c() is true.
     */
    @Override
    public boolean v() {

        ArrayList list = (ArrayList) this.value;
        return list.size() == 1 && ((Gn0) list.get(0)).c();
    }

    /**
     * Keeps insets only when the layout fits system windows, otherwise null, and requests layout
     * only when that stored value changes, so repeated identical insets cause no extra pass. The
     * returned value comes from insets.a.c() either way.
     */
    @Override
    public eP1 w(View view, eP1 insets) {


        ZCollapsingToolbarLayout zCollapsingToolbarLayout = (ZCollapsingToolbarLayout) this.value;
        WeakHashMap weakHashMap = IK1.a;
        eP1 newInsets;
        if (zCollapsingToolbarLayout.getFitsSystemWindows()) {
            newInsets = insets;
        } else {
            newInsets = null;
        }
        if (!Objects.equals(zCollapsingToolbarLayout.lastInsets, newInsets)) {
            zCollapsingToolbarLayout.lastInsets = newInsets;
            zCollapsingToolbarLayout.requestLayout();
        }
        return insets.a.c();
    }

    /**
     * Zooming in applies only while the current scale is below maxScale, while factors under 1
     * always apply. Example: at maxScale a factor of 1.2 is ignored and 0.8 still applies.
     */
    public void scaleMatrix(float scaleFactor, float focusX, float focusY) {


        ZoomView u = (ZoomView) this.value;
        if (u.getScale() < u.maxScale || scaleFactor < 1.0f) {
            u.matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            u.update();
        }
    }

    @Override
    public Point[] y() {
        return ((qc2) this.value).R;
    }

    /**
     * config becomes ARGB_8888 when list h is non-empty and kg.e(g.a, config) is false, or else
     * when it is HARDWARE and m is off. The scale is FIT when either size dimension equals FN.a,
     * else the request's y. The boolean argument is true only when n is set, h is empty and config
     * is not ALPHA_8.
     */
    public MP0 buildRequestOptions(jh0 imageRequest, fk1 size) {


        List list = imageRequest.h;
        Bitmap.Config config = imageRequest.f;
        if (!list.isEmpty() && !kg.e(g.a, config)) {
            config = Bitmap.Config.ARGB_8888;
        } else if (config == Bitmap.Config.HARDWARE && config == Bitmap.Config.HARDWARE && !imageRequest.m) {
            config = Bitmap.Config.ARGB_8888;
        }
        FN unsetDimension = FN.a;
        return new MP0(imageRequest.a, config, null, size, (size.a.equals(unsetDimension) || size.b.equals(unsetDimension)) ? Kb1.FIT : imageRequest.y, f.a(imageRequest), imageRequest.n && imageRequest.h.isEmpty() && config != Bitmap.Config.ALPHA_8, imageRequest.o, imageRequest.e, imageRequest.j, imageRequest.k, imageRequest.z, imageRequest.p, imageRequest.q, imageRequest.r);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // propagates. The RuntimeException return type only lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }
}
