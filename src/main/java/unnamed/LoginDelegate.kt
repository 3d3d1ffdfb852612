package unnamed

import com.zoho.backstage.login.LoginActivity

/**
 * The sign-in screen's parts, by kind: 0 its binding, 1 its content view, 2 what Back does (an
 * earlier step comes back; on the first step the sign-in is cancelled).
 */
class LoginDelegate(private val activity: LoginActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> ActivityLoginBinding.inflate(activity.layoutInflater)
        1 -> activity.binding.root
        else -> {
            if (activity.supportFragmentManager.backStackEntryCount > 0) {
                activity.supportFragmentManager.popBackStack()
            } else {
                activity.accountSignInCancelled(true)
            }
            Unit
        }
    }
}
