package com.zoho.backstage.myLeads.theme

import android.app.Activity
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import unnamed.Color3
import unnamed.ColorSchemes
import unnamed.DarkPalette
import unnamed.SurfaceBackgroundHelper
import unnamed.ThemeColors
import unnamed.setSystemBarStyle
import unnamed.toArgb

private val DarkColorScheme = ThemeColors(
        purple80, DarkPalette.onPrimary, DarkPalette.primaryContainer,
        DarkPalette.onPrimaryContainer, DarkPalette.inversePrimary, purpleGrey80, DarkPalette.onSecondary,
        DarkPalette.secondaryContainer, DarkPalette.onSecondaryContainer, pink80, DarkPalette.onTertiary,
        DarkPalette.tertiaryContainer, DarkPalette.onTertiaryContainer, DarkPalette.background, DarkPalette.onBackground,
        DarkPalette.surface, DarkPalette.onSurface, DarkPalette.surfaceVariant, DarkPalette.onSurfaceVariant,
        purple80, DarkPalette.inverseSurface, DarkPalette.inverseOnSurface, DarkPalette.error,
        DarkPalette.onError, DarkPalette.errorContainer, DarkPalette.onErrorContainer, DarkPalette.outline,
        DarkPalette.outlineVariant, DarkPalette.scrim, DarkPalette.surfaceBright, DarkPalette.surfaceDim,
        DarkPalette.surfaceContainer, DarkPalette.surfaceContainerHigh, DarkPalette.surfaceContainerHighest,
        DarkPalette.surfaceContainerLow, DarkPalette.surfaceContainerLowest
)

private val LightColorScheme = ColorSchemes.create(
        primary = purple40, secondary = purpleGrey40, tertiary = pink40, background = Color3.background
)

/**
 * darkTheme defaults to true only when the configuration's night-mode bits equal
 * UI_MODE_NIGHT_YES.
 */
@Composable
fun BackstageApplicationTheme(
        darkTheme: Boolean = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
        content: @Composable () -> Unit
) {
        // The light scheme is used whatever darkTheme says.
        val colorScheme = LightColorScheme
        val view = LocalView.current
        // In layout previews the view's context may not be an Activity, so the cast below would
        // throw a ClassCastException; the bar styling is skipped there.
        if (!view.isInEditMode) {
                // SideEffect runs after every successful composition, so the bar style is
                // reapplied on each recomposition, not just once.
                SideEffect {
                        // White status bar, transparent navigation bar (ARGB ints).
                        (view.context as Activity).setSystemBarStyle(-1, 0)
                }
        }

        SurfaceBackgroundHelper.drawSurface(
                colorScheme   = colorScheme,
                shapes = null,
                typography = typography,
                content = content
        )
}

/**
 * Emits no UI; its only effect is setting the system bar colors, converted from Long with toArgb.
 */
@Composable
fun StatusBarColor(statusBarColor : Long , navigationBarColor : Long = Color3.navigationBar) {
        val view = LocalView.current
        if (!view.isInEditMode) {
                SideEffect {
                        (view.context as Activity).setSystemBarStyle(statusBarColor.toArgb(), navigationBarColor.toArgb())
                }
        }
}
