package unnamed

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the app settings screen: whether it is busy, whether someone is signed in, and when
 * it should close.
 */
class AppSettingsViewModel : ViewModel() {
    val isLoading = MutableLiveData(false)

    /**
     * True while a user session is stored.
     */
    val accountState = MutableLiveData(AppPreferenceStore.getSessionId().isNotEmpty())

    val closeScreen = MutableLiveData<Unit>()

    fun openAccountSettings() {
        val context = AppContextHolder.get()
        context.startActivity(
            Intent().setClassName(context, "com.zoho.backstage.accountSettings.AccountSettings")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
