package unnamed

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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
