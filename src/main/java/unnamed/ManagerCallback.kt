/*
 * One stateless class implements many single-method callback interfaces. The kind fixed at
 * construction picks the branch that accept, apply, transform, create and onApplyWindowInsets run,
 * while the other overrides ignore it. A kind that a method does not list falls into that method's
 * else branch, so kind 0 used as a mapper reports every throwable.
 */
package unnamed

import android.database.sqlite.SQLiteConstraintException
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.google.firebase.iid.FirebaseInstanceId
import com.zoho.backstage.model.onAir.SessionStatusResponse
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.math.pow
import org.webrtc.EglThread

class ManagerCallback(val kind: Int) :
    ObjectFactory,
    EmitterSource,
    DoubleTransfer,
    SurfaceRequestHandler,
    ValuePredicate,
    FloatEasing,
    EglThread.ReleaseMonitor,
    ValueMapper,
    ValueConsumer,
    ValueSupplier,
    InsetsListener {

    /**
     * The owner is not stored; only kind is kept.
     */
    constructor(owner: CallbackOwner, kind: Int) : this(kind)

    override fun onSurfaceRequest(surface: SurfaceRequestData) {
        val surfaceTexture = android.graphics.SurfaceTexture(0)
        surfaceTexture.setDefaultBufferSize(
                surface.resolution.width,
                surface.resolution.height,
        )
        // Detaching drops the tie to the GL context that the SurfaceTexture was built against with
        // texture name 0.
        surfaceTexture.detachFromGLContext()
        val surfaceClient = android.view.Surface(surfaceTexture)
        // The Surface and its SurfaceTexture both go to SurfaceReleaseCallback, so the release
        // step has both objects.
        surface.provideSurface(surfaceClient, DirectExecutors.direct(), SurfaceReleaseCallback(surfaceClient, 0, surfaceTexture))
    }

    override fun accept(t: Any?) {
        // The casts are the only effect here. Kind 17 expects a Throwable, 18 a String, and any
        // other kind a SessionStatusResponse; a value of another type makes the cast throw
        // ClassCastException.
        when (kind) {
            17 -> {
                t as Throwable
            }
            18 -> {
                t as String
            }
            else -> {
                t as SessionStatusResponse
            }
        }
    }

    override fun apply(t: Any?): Any {
        val result = EmptyResult.INSTANCE
        val error = t as Throwable
        // The error is swallowed and EmptyResult.INSTANCE is returned, with three exceptions to
        // reporting. Kind 23 rethrows a CancellationError and never reports. Kind 24 reports
        // everything except SQLiteConstraintException. Other kinds report every error.
        when (kind) {
            23 -> {
                if (error is CancellationError) {
                    throw error
                }
            }
            24 -> {
                if (error !is SQLiteConstraintException) {
                    ErrorReporter.report(error, null)
                }
            }
            else -> {
                ErrorReporter.report(error, null)
            }
        }
        return result
    }

    override fun subscribe(p0: ResultEmitter) {
        val instance = FirebaseInstanceId.getInstance()
        val c = instance.b
        val instanceKey = InstanceIdScope.forApp(c)
        val task = instance.d(instanceKey)
        task.a(TaskResultForwarder(3, p0))
    }

    /**
     * Identity easing: 0.3f returns 0.3f.
     */
    override fun ease(component1: Float): Float {
        return component1
    }

    override fun transform(value: Double): Double {
        return when (kind) {
            4 -> {
                // linear to sRGB-encoded
                var absValue = if (value < 0.0) -value else value
                val divisor: Double
                // Works on the magnitude, using the power curve at or above the threshold and the
                // linear segment below it; copySign then restores the sign. Example: -0.001 is
                // below the threshold, 0.001 / 0.07739938 ≈ 0.01292, so the result is -0.01292.
                if (absValue >= 0.0031308049535603718) {
                    absValue = absValue.pow(0.4166666666666667) - 0.05213270142180095
                    divisor = 0.9478672985781991
                } else {
                    divisor = 0.07739938080495357
                }
                Math.copySign(absValue / divisor, value)
            }
            else -> {
                // sRGB-encoded to linear
                val s = if (value < 0.0) -value else value
                // This is the inverse of kind 4, again on the magnitude. From 0.04045 upward the
                // 2.4 power applies, and below it a linear scale: 0.02 × 0.07739938 ≈ 0.001548.
                val v = if (s >= 0.04045) (0.9478672985781991 * s + 0.05213270142180095).pow(2.4) else s * 0.07739938080495357
                Math.copySign(v, value)
            }
        }
    }

    /**
     * Each call returns a new empty container. Kind 6 gives OrderedTreeMap(true), kinds 7 to 13
     * give standard maps, lists and sets, and every other kind gives an ArrayDeque.
     */
    override fun create(): Any {
        return when (kind) {
            6 -> {
                OrderedTreeMap(true)
            }
            7 -> {
                LinkedHashMap<Any?, Any?>()
            }
            8 -> {
                TreeMap<Any?, Any?>()
            }
            9 -> {
                ConcurrentHashMap<Any?, Any?>()
            }
            10 -> {
                ConcurrentSkipListMap<Any?, Any?>()
            }
            11 -> {
                ArrayList<Any?>()
            }
            12 -> {
                LinkedHashSet<Any?>()
            }
            13 -> {
                TreeSet<Any?>()
            }
            else -> {
                ArrayDeque<Any?>()
            }
        }
    }

    override fun get(): Any {
        var needsWorkaround = false
        // The probe runs only on API 34; on every other version no bitmap is allocated and false
        // is returned.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
            val hardwareCopy = bitmap.copy(Bitmap.Config.HARDWARE, false)
            bitmap.recycle()
            // A null HARDWARE copy of a 1×1 ALPHA_8 bitmap marks the device as needing the gainmap
            // decode workaround.
            if (hardwareCopy == null) {
                needsWorkaround = true
            }
            if (Log.isLoggable("GainmapWorkaroundCalc", Log.VERBOSE)) {
                Log.v(
                        "GainmapWorkaroundCalc",
                        "calculateNeedsGainmapDecodeWorkaround=$needsWorkaround",
                )
            }
            // Both bitmaps are recycled: the source right after copying, and the copy after
            // logging.
            hardwareCopy?.recycle()
        }
        return needsWorkaround
    }

    override fun onRelease(releaser: EglThread?): Boolean {
        return EglThread.b(releaser)
    }

    override fun test(t: Any?): Boolean {
        t as Float
        // The range is inclusive, so -1f and 1f pass and 1.01f fails. NaN fails because both
        // comparisons are false, and a non-Float argument throws at the cast.
        return t >= -1f && t <= 1f
    }

    override fun onApplyWindowInsets(v: View, insets: eP1): eP1 {
        when (kind) {
            0 -> {
                val statusBar = insets.impl.getInsets(1)
                val statusGesture = insets.impl.getInsets(128)
                // The height is the larger of the two top insets, so 63 and 0 give 63. At 0 the
                // view becomes GONE and takes no space.
                val statusOverlayHeight = statusBar.top.coerceAtLeast(statusGesture.top)
                val layoutParams = v.layoutParams
                layoutParams.height = statusOverlayHeight
                v.layoutParams = layoutParams
                v.visibility = if (statusOverlayHeight > 0) View.VISIBLE else View.GONE
                // Kinds 0 to 2 return the insets unconsumed.
                return insets
            }
            1 -> {
                val navBar = insets.impl.getInsets(2)
                val left = navBar.left
                val b = navBar.bottom
                val right = navBar.right
                // The top padding is kept, while left, right and bottom come from the inset.
                v.setPadding(left, v.paddingTop, right, b)
                return insets
            }
            2 -> {
                val statusBar = insets.impl.getInsets(1)
                val left = v.paddingLeft
                val top = statusBar.top
                val right = v.paddingRight
                val bottom = v.paddingBottom
                // Only the top padding changes.
                v.setPadding(left, top, right, bottom)
                return insets
            }
            else -> {
                // Any other kind requires v to be a DrawerLayout and throws ClassCastException
                // otherwise.
                val drawerLayout = v as DrawerLayout
                val inset = insets.impl
                val containsTopSysBar = inset.getSystemInsets().top > 0
                drawerLayout.o0 = insets
                drawerLayout.p0 = containsTopSysBar
                // Drawing is skipped only when there is no top system inset and no background.
                drawerLayout.setWillNotDraw(!containsTopSysBar && drawerLayout.background == null)
                drawerLayout.requestLayout()
                // Only this branch consumes the system insets.
                return inset.consumeSystemInsets()
            }
        }
    }

}
