/*
 * Shows a permission-denied snackbar and suspends until it closes; a dismissal runs the denial
 * callback, while the action either re-requests the permission or opens the app's system settings
 * page.
 */
package com.zoho.backstage.myLeads.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.shouldShowRationale

@OptIn(ExperimentalPermissionsApi::class)
internal suspend fun requestPermissionObserver(
    snackBarHostState: SnackbarHostState,
    textToShowOnDenied: String,
    actionLabel: String?,
    onPermissionDeniedCallback: Function0<Any?>,
    permissionState: PermissionState,
    context: Context
) {
    // No action label means a Short snackbar that times out; a label makes it Indefinite, so it
    // waits for the user.
    val snackbarResult: SnackbarResult = snackBarHostState.showSnackbar(
        textToShowOnDenied, actionLabel, duration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite
    )
    // Dismissed runs the denial callback and ActionPerformed handles the action.
    when (snackbarResult) {
        SnackbarResult.Dismissed -> {
            onPermissionDeniedCallback.invoke()
        }

        SnackbarResult.ActionPerformed -> {
            // Re-request only when a rationale is due; otherwise send the user to the settings
            // page.
            if (permissionState.status.shouldShowRationale) {
                permissionState.launchPermissionRequest()
            } else {
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.packageName, null)
                )
                // NEW_TASK is needed because the Context passed in may not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }
}
