package com.zoho.backstage.myLeads.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.material3.SnackbarHostState
import unnamed.AB
import unnamed.BT0
import unnamed.Gk1
import unnamed.Nk1
import unnamed.Yk1
import unnamed.h32
import unnamed.vF0
import unnamed.yT0

/**
 * Without an action label the snackbar is Short. With one it is Indefinite, so it stays until the
 * user acts on it.
 */
internal suspend fun requestPermissionObserver(
    snackBarHostState: SnackbarHostState,
    textToShowOnDenied: String,
    actionLabel: String?,
    onPermissionDeniedCallback: Function0<Any?>,
    permissionState: yT0,
    context: Context
) {
    val snackbarResult: Yk1 = snackBarHostState.showSnackbar(
        Nk1(textToShowOnDenied, actionLabel, if (actionLabel == null) Gk1.Short else Gk1.Indefinite)
    )
    // Ordinal 0 runs the denial callback and ordinal 1 handles the action. Any other result
    // throws.
    when (snackbarResult.ordinal) {
        0 -> {
            onPermissionDeniedCallback.invoke()
        }

        1 -> {
            if (h32.b((permissionState as vF0).c.value as BT0)) {
                permissionState.b()
            } else {
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.packageName, null)
                )
                // Needed because context may not be an Activity, and starting an activity from
                // such a context without this flag fails.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }

        else -> throw AB(13)
    }
}
