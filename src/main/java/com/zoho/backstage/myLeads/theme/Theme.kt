/*
 * Wraps composable content in a Material 3 theme and sets the system bar colors of the hosting
 * Activity. BackstageApplicationTheme applies the light scheme and Typography, then sets its own
 * fixed bar colors, while StatusBarColor lets a caller choose the bar colors instead. Both cast
 * the view's context to Activity, so they need an Activity context outside edit mode.
 */
package com.zoho.backstage.myLeads.theme

import android.app.Activity
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import unnamed.EdgeToEdgeKt

private val DarkColorScheme = darkColorScheme(
        primary = Purple80, secondary = PurpleGrey80, tertiary = Pink80
)

/**
 * Only this scheme overrides background, pinning it to white instead of the Material default.
 */
private val LightColorScheme = lightColorScheme(
        primary = Purple40, secondary = PurpleGrey40, tertiary = Pink40, background = Color.White
)

/**
 * darkTheme defaults to true when the configuration's night-mode bits equal UI_MODE_NIGHT_YES.
 */
@Composable
fun BackstageApplicationTheme(
        darkTheme: Boolean = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
        content: @Composable () -> Unit
) {
        // The light scheme is used whatever darkTheme says.
        val colorScheme = LightColorScheme
        val view = LocalView.current
        // Edit mode is skipped, so tool previews never reach the Activity cast or the bar call.
        if (!view.isInEditMode) {
                // SideEffect runs after each successful composition, so the bar style is reapplied
                // whenever this recomposes.
                SideEffect {
                        // White status bar, transparent navigation bar (ARGB ints).
                        EdgeToEdgeKt.setSystemBarStyle(view.context as Activity, -1, 0)
                }
        }

        MaterialTheme(
                colorScheme   = colorScheme,
                typography = Typography,
                content = content
        )
}

/**
 * Emits no UI; its only effect is setting the system bar colors, converted with toArgb.
 */
@Composable
fun StatusBarColor(statusBarColor : Color , navigationBarColor : Color = Color.Transparent) {
        val view = LocalView.current
        if (!view.isInEditMode) {
                SideEffect {
                        EdgeToEdgeKt.setSystemBarStyle(view.context as Activity, statusBarColor.toArgb(), navigationBarColor.toArgb())
                }
        }
}
