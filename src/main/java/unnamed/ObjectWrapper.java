/*
 * Implements many unrelated callback interfaces on one class: each instance holds a kind code and
 * a target object. Every method casts target to the one type it needs, so an instance works only
 * with the methods that match its target, and any other call throws ClassCastException. The
 * kind-only constructor builds target from kind. For example, kind 1 gets the ConcurrentHashMap
 * that the service-binding methods share, and kind 29 gets the buffer that updateDigest reuses.
 * getInstance lazily creates one shared kind-1 wrapper under a static lock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.Image;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.compose.ui.geometry.Offset;
import androidx.core.view.ViewCompat;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import io.reactivex.Single;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ObjectWrapper implements ViewDismisser, CropController, FailureCallback, ValueConverter, DrawableTransformer, FutureResultCallback, ActivityResultListener, TypeProvider, Releasable, ActionModeCallback, MediaControl, ValueReader {
    /**
     * Guards the one-time creation of instance in getInstance.
     */
    public static final Object lock = new Object();
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully built wrapper.
     */
    public static volatile ObjectWrapper instance;
    public static volatile ObjectWrapper previousInstance;
    /**
     * Chooses the target made by the int constructor and the branch taken in onFailure and
     * onResult, where 14 is the only value treated specially.
     */
    public final int kind;
    public Object target;

    public ObjectWrapper(int kind) {
        this.kind = kind;
        // A kind with no case here, 0 included, gets a HashSet. Kind 17 gets a set backed by a
        // WeakHashMap, whose members can vanish once nothing else references them.
        switch (kind) {
            case 1: {
                target = new ConcurrentHashMap();
                break;
            }
            case 10: {
                target = QuirkRegistry.INSTANCE.get(SmallDisplaySizeQuirk.class);
                break;
            }
            case 15: {
                target = new ArrayList();
                break;
            }
            case 17: {
                target = Collections.newSetFromMap(new WeakHashMap());
                break;
            }
            case 29: {
                // Eight bytes hold exactly one long, which is what updateDigest writes.
                target = ByteBuffer.allocate(8);
                break;
            }
            default: {
                target = new HashSet();
                break;
            }
        }
    }

    public ObjectWrapper(TextView textView) {
        kind = 11;
        target = new TextViewHolder(textView);
    }

    public ObjectWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target null, so any method that dereferences it throws NullPointerException.
     */
    public ObjectWrapper(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * The second check inside the lock stops two racing threads from each creating a wrapper.
     */
    public static ObjectWrapper getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ObjectWrapper(1);
                }
            }
        }
        ObjectWrapper objectWrapper = instance;
        Preconditions.checkNotNull(objectWrapper);
        return objectWrapper;
    }

    /**
     * Steps the scale by (max - min) / 15000 per unit of f, anchored at the centre of rect k0.
     * Example: with min 1, max 16, current 2 and f = -1000, the new scale is 2 + 0.001 * -1000 =
     * 1.0. Since the test is !(f > 0), NaN also takes this first branch.
     */
    @Override
    public final void setVolume(float f) {
        UCropActivity ucropactivity = (UCropActivity) target;
        if (!(f > 0.0f)) {
            GestureCropImageView gesturecropimageview = ucropactivity.Y;
            float currentScale = gesturecropimageview.getCurrentScale();

            float scale = 15000.0f;
            float scale3 = currentScale + ((ucropactivity.Y.getMaxScale() - ucropactivity.Y.getMinScale()) / scale) * f;
            RectF rectF = gesturecropimageview.k0;
            float centerX = rectF.centerX();
            float centerY = rectF.centerY();
            // A step below the minimum is skipped entirely rather than clamped; h receives the
            // ratio of the new scale to the current one.
            if (scale3 >= gesturecropimageview.getMinScale()) {
                gesturecropimageview.h(scale3 / gesturecropimageview.getCurrentScale(), centerX, centerY);
            }
        } else {
            GestureCropImageView gesturecropimageview = ucropactivity.Y;
            float currentScale = gesturecropimageview.getCurrentScale();
            float scale3 = currentScale + ((ucropactivity.Y.getMaxScale() - ucropactivity.Y.getMinScale()) / 15000.0f) * f;
            RectF rectF = gesturecropimageview.k0;
            gesturecropimageview.i(scale3, rectF.centerX(), rectF.centerY());
        }
    }

    /**
     * Kind 14 forwards th to the ErrorHandler's d. Every other kind logs through Logger2.g and
     * then throws.
     */
    @Override
    public final void onFailure(Throwable th) {
        switch (kind) {
            case 14: {
                ErrorHandler errorhandler = (ErrorHandler) target;
                errorhandler.d(th);
                return;
            }
            default:{
                RecordingState recordingState = (RecordingState) target;
                Logger2.g("In-progress recording shouldn't be null", false);
                throw null;
            }
        }
    }

    @Override
    public final void onDestroyActionMode(ActionMenu actionmenu) {
        // If N.j0 is null or its k() is false, s() is called on field a of each listener in w0.b,
        // and each listener must be a MenuCallback. The popup helper E0, when present, then gets
        // the menu.
        Toolbar toolbar = (Toolbar) target;
        MenuItemImpl menuitemimpl = toolbar.N.j0;
        if (menuitemimpl == null || !menuitemimpl.k()) {
            for (MenuListener menuListener : (CopyOnWriteArrayList<MenuListener>) toolbar.w0.b) {
                ((MenuCallback) menuListener).a.s();
            }
        }
        PopupHelper popuphelper = toolbar.E0;
        if (popuphelper != null) {
            popuphelper.E(actionmenu);
        }
    }

    /**
     * Logs the response, then passes null and UnitResult.INSTANCE to m on the listener's flow O.
     * If O is unset, it throws before the flow is touched.
     */
    public final void onOpen2(Response response) {
        WebSocketListener websocketlistener = (WebSocketListener) target;
        WebSocketListener.b(websocketlistener, "onOpen() called: {response=" + response + "}");
        ChannelStateFlow channelStateFlow = (ChannelStateFlow) websocketlistener.O;
        if (channelStateFlow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelStateFlow");
            throw null;
        }
        ((MutableStateFlow) channelStateFlow).m(null, UnitResult.INSTANCE);
    }

    @Override
    public final boolean onMenuOpened(ActionMenu actionmenu) {
        // Forwards only for a root menu (one equal to its own k()) while s0 is set, and only when
        // D0 is clear. Returns true in every case.
        MenuPresenterHost menupresenterhost = (MenuPresenterHost) target;
        if (actionmenu == actionmenu.k() && menupresenterhost.s0) {
            Window.Callback callback = menupresenterhost.Y.getCallback();
            if (callback != null && !menupresenterhost.D0) {
                callback.onMenuOpened(108, actionmenu);
            }
        }
        return true;
    }

    /**
     * The g check and the message send both happen while holding the monitor of h.
     */
    public final void notifyPreviewFailed() {
        synchronized (((ImageReaderWrapper) target).h) {
            if (((ImageReaderWrapper) target).g) {
                ((ImageReaderWrapper) target).c.obtainMessage(com.zoho.backstage.R.id.zxing_preview_failed).sendToTarget();
            }
        }
    }

    @Override
    public final void onResult(Object obj) {
        // Kind 14 passes obj to the ErrorHandler's b, and a Throwable from b goes to d, the same
        // path onFailure uses. Every other kind logs a trace and always throws AssertionError.
        switch (kind) {
            case 14: {
                ErrorHandler errorhandler = (ErrorHandler) this.target;
                try {
                    errorhandler.b(obj);
                    return;
                } catch (Throwable th) {
                    errorhandler.d(th);
                    return;
                }
            }
            default:{
                List list = (List) obj;
                Tracer.a("Recorder", "Encodings end successfully.");
                throw new AssertionError("Attempted to finalize in-progress recording, but no recording is in progress.");
            }
        }
    }

    public final Single createSingle(Object obj) {
        ThreadChecks.a();
        return SingleFactory.build(new ObservableWrapper(this, 8, obj));
    }

    @Override
    public final boolean onActionItemClicked(ActionMenu actionmenu, MenuItem menuitem) {
        return false;
    }

    /**
     * Takes the newest pending record with pollLast and finds its fragment in c by key N. The
     * fragment's v then gets the record's int O with the result's N and O. A missing record or an
     * unknown fragment is only logged.
     */
    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityresult = (ActivityResult) obj;
        FragmentHost fragmenthost = (FragmentHost) target;
        ActivityResultRecord activityresultrecord = (ActivityResultRecord) fragmenthost.D.pollLast();
        if (activityresultrecord == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
        } else {
            String str = activityresultrecord.N;
            int i = activityresultrecord.O;
            Fragment fragment = fragmenthost.c.k(str);
            if (fragment == null) {
                Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + str);
            } else {
                fragment.v(i, activityresult.N, activityresult.O);
            }
        }
    }

    /**
     * A submenu is resolved to its root through k(), and the first y0 entry whose h is that root
     * is closed through s. For a submenu, p is called first with the entry's a, the entry and the
     * root, and s always gets true. For a root menu, s gets allMenusClosing. If y0 is null or no
     * entry matches, nothing happens.
     */
    @Override
    public final void onMenuItemSelected(ActionMenu actionmenu, boolean allMenusClosing) {
        MenuItemRecord menuitemrecord;
        MenuPresenterHost menupresenterhost = (MenuPresenterHost) target;

        ActionMenu rootMenu = actionmenu.k();
        int i = 0;

        boolean isSubMenu = rootMenu != actionmenu;
        if (isSubMenu) {
            actionmenu = rootMenu;
        }
        MenuItemRecord[] panelArray = menupresenterhost.y0;
        int length = panelArray != null ? panelArray.length : 0;
        while (true) {
            if (i >= length) {
                menuitemrecord = null;
                break;
            }
            menuitemrecord = panelArray[i];
            if (menuitemrecord != null && menuitemrecord.h == actionmenu) {
                break;
            } else {
                i++;
            }
        }
        if (menuitemrecord != null) {
            if (isSubMenu) {
                menupresenterhost.p(menuitemrecord.a, menuitemrecord, rootMenu);
                menupresenterhost.s(menuitemrecord, true);
            } else {
                menupresenterhost.s(menuitemrecord, allMenusClosing);
            }
        }
    }

    @Override
    public final void release() {
        ((UCropActivity) target).Y.setImageToWrapCropBounds(true);
    }

    @Override
    public final void reset() {
        ((UCropActivity) target).Y.f();
    }

    public final void translate(float f, float f2) {
        ((DaoHolder) target).w().q(f, f2);
    }

    @Override
    public final Drawable2 wrapDrawable(Drawable2 drawable2, OptionsKey optionskey) {
        Resources resources = (Resources) target;
        // A null drawable yields null instead of a wrapper.
        if (drawable2 == null) {
            return null;
        }
        return new WrappedDrawable(resources, drawable2);
    }

    @Override
    public final void applyTypeface(Typeface typeface) {
        Typography typography = (Typography) target;
        if (typography.o(typeface)) {
            typography.i(false);
        }
    }

    /**
     * Subtracts left + right from the width of A() and top + bottom from its height, then moves
     * the matrix by (left, top). Example: 100 x 50 with insets 10, 5, 10, 5 gives 80 x 40 and a
     * shift of (10, 5). A negative or NaN dimension throws before anything changes.
     */
    public final void inset(float left, float top, float right, float bottom) {
        DaoHolder daoholder = (DaoHolder) target;
        Matrix2 matrix = daoholder.w();
        long size = Sizes.a(PackedSize.d(daoholder.A()) - (right + left), PackedSize.b(daoholder.A()) - (bottom + top));
        if (!(PackedSize.d(size) >= 0.0f) || !(PackedSize.b(size) >= 0.0f)) {
            throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
        }
        daoholder.L(size);
        matrix.q(left, top);
    }

    /**
     * Translating to the pivot, rotating, then translating back makes f turn about pivot rather
     * than the origin, so these three calls must stay in this order.
     */
    public final void rotateAround(float f, long pivot) {
        DaoHolder daoholder = (DaoHolder) target;
        Matrix2 matrix = daoholder.w();
        matrix.q(Offset.d(pivot), Offset.e(pivot));
        matrix.b(f);
        matrix.q(-Offset.d(pivot), -Offset.e(pivot));
    }

    /**
     * Uses the same pivot sandwich as rotateAround, with scaling through a.
     */
    public final void scaleAround(float scaleX, float scaleY, long pivot) {
        DaoHolder daoholder = (DaoHolder) target;
        Matrix2 matrix = daoholder.w();
        matrix.q(Offset.d(pivot), Offset.e(pivot));
        matrix.a(scaleX, scaleY);
        matrix.q(-Offset.d(pivot), -Offset.e(pivot));
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return ((Function2) target).invoke(obj, obj2);
    }

    @Override
    public final ConfigProvider getConfig() {
        return (Config) target;
    }

    public final int getPixelStride2() {
        return ((Image.Plane) target).getPixelStride();
    }

    public final int getRowStride2() {
        return ((Image.Plane) target).getRowStride();
    }

    public final ByteBuffer getBuffer2() {
        return ((Image.Plane) target).getBuffer();
    }

    /**
     * An ExcludedConnection, or a connection that was never recorded, is unbound directly. A
     * recorded connection is unbound through its stored value, and its entry is removed even if
     * that unbind throws. IllegalArgumentException, IllegalStateException and
     * NoSuchElementException are swallowed everywhere here, and any other throwable propagates
     * after the removal.
     */
    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        ConcurrentHashMap concurrenthashmap = (ConcurrentHashMap) target;
        if ((serviceConnection instanceof ExcludedConnection) || !concurrenthashmap.containsKey(serviceConnection)) {
            try {
                context.unbindService(serviceConnection);
                return;
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
                return;
            }
        }
        try {
            ServiceConnection serviceConnection2 = (ServiceConnection) concurrenthashmap.get(serviceConnection);
            try {
                context.unbindService(serviceConnection2);
                concurrenthashmap.remove(serviceConnection);
            } catch (Throwable th) {
                try {
                    concurrenthashmap.remove(serviceConnection);
                    throw th;
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
                }
            }
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
        }
    }

    /**
     * Returns false with a warning when the explicit component's package is stopped; a package
     * that cannot be found does not block binding. Any connection that is not an
     * ExcludedConnection is recorded with putIfAbsent before binding. That record is removed with
     * remove(key, value) if bindService returns false or throws. A non-null executor selects the
     * executor overload of Context.bindService.
     */
    public final boolean bindService(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        boolean bound;
        ConcurrentHashMap concurrenthashmap = (ConcurrentHashMap) target;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            boolean isGmsPackage = "com.google.android.gms".equals(packageName);
            try {
                // ApplicationInfo.FLAG_STOPPED
                if ((AppContext.a(context).a.getPackageManager().getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        if (serviceConnection instanceof ExcludedConnection) {
            if (executor == null) {
                executor = null;
            }
            bound = executor == null ? context.bindService(intent, serviceConnection, i) : context.bindService(intent, i, executor, serviceConnection);
        } else {
            ServiceConnection serviceConnection2 = (ServiceConnection) concurrenthashmap.putIfAbsent(serviceConnection, serviceConnection);
            if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction()));
            }
            if (executor == null) {
                executor = null;
            }
            try {
                if (executor != null) {
                    bound = context.bindService(intent, i, executor, serviceConnection);
                } else {
                    bound = context.bindService(intent, serviceConnection, i);
                }
            } catch (Throwable th) {
                concurrenthashmap.remove(serviceConnection, serviceConnection);
                throw th;
            }
            if (!bound) {
                concurrenthashmap.remove(serviceConnection, serviceConnection);
            }
        }
        return bound;
    }

    /**
     * Only when v(view) allows it does the view slide one full width off and turn transparent,
     * after which listener b is told. Layout direction 1 is right-to-left. With e = 0 in a
     * right-to-left layout, or e = 1 in a left-to-right one, the view moves left, so a 300 px view
     * shifts by -300; otherwise it moves right.
     */
    @Override
    public final boolean dismissView(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) target;
        if (swipeDismissBehavior.v(view)) {
            WeakHashMap weakhashmap = ViewCompat.a;
            boolean z = view.getLayoutDirection() == 1;
            int i = swipeDismissBehavior.e;
            int width = (i == 0 && z) || (i == 1 && !z) ? -view.getWidth() : view.getWidth();
            view.offsetLeftAndRight(width);
            view.setAlpha(0.0f);
            SwipeListener swipelistener = swipeDismissBehavior.b;
            if (swipelistener != null) {
                swipelistener.x(view);
            }
            return true;
        }
        return false;
    }

    /**
     * Adds bArr and then the Long's eight big-endian bytes to the digest. The single shared buffer
     * is rewound and filled under its own monitor, so concurrent calls cannot interleave their
     * positions.
     */
    @Override
    public final void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest) {
        Long l = (Long) obj;
        messageDigest.update(bArr);
        synchronized (target) {
            ((Buffer) target).position(0);
            messageDigest.update(((ByteBuffer) target).putLong(l.longValue()).array());
        }
    }

    @Override
    public final Type getType() {
        return (Type) target;
    }

    @Override
    public final Object read(Emitter emitter) {
        // The subject gets null and is subscribed to emitter before the Action wrapping it is
        // handed to emitter.d.
        Subject subject = new Subject(true);
        subject.apply(null);
        subject.f(new Subscription(subject, emitter, 0));
        emitter.d(new Action(9, subject));
        return subject;
    }
}
