package unnamed

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Asks for one runtime permission: a Single of whether it is granted. A permission held already
 * answers at once; otherwise a headless fragment asks and answers when the user decides.
 */
object PermissionHelper {
    private const val TAG = "permission_helper_fragment"

    @JvmStatic
    fun request(activity: FragmentActivity, permission: String): Single<Boolean> = Single.create { emitter ->
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            emitter.onSuccess(true)
            return@create
        }
        val fragment = RequestFragment()
        fragment.permission = permission
        fragment.onResult = { granted ->
            if (!emitter.isDisposed) emitter.onSuccess(granted)
        }
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
    }

    /**
     * The same request as a Completable: it completes once the permission is granted, and fails
     * with PermissionDeniedException when the user refused but may be asked again, or with
     * PermissionException ("Permission X disabled") when the system no longer asks.
     */
    @JvmStatic
    fun require(activity: FragmentActivity, permission: String): Completable = request(activity, permission).flatMapCompletable { granted ->
        when {
            granted -> Completable.complete()
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) -> Completable.error(PermissionDeniedException("Permission $permission denied"))
            else -> Completable.error(PermissionException("Permission $permission disabled"))
        }
    }

    class RequestFragment : Fragment() {
        var permission: String? = null
        var onResult: ((Boolean) -> Unit)? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onResult?.invoke(granted)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onStart() {
            super.onStart()
            val requested = permission ?: return
            permission = null
            launcher.launch(requested)
        }
    }
}
