package com.zoho.backstageandroid.commons.builder

import android.content.Context
import android.graphics.Color
import com.zoho.backstageandroid.commons.R

/**
 * Renderer for custom form elements. Call [init] to set up the shared resources before rendering.
 */
class CustomFormRenderer {

    companion object {

        /**
         * Stays null until init runs; each init call replaces it with a new renderer, dropping the
         * earlier providers.
         */
        internal var instance: CustomFormRenderer? = null

        var darkModeEnabled = false
        var backgroundColor = Color.WHITE

        internal fun getPrimaryColor(context: Context): Int {
            // Falls back to the default primary color resource when init has not been called yet.
            return instance?.primaryColorProvider?.invoke() ?: context.getColor(R.color.default_color_primary)
        }

        /**
         * Initializes common resources that are shared by every rendered custom form.
         *
         * @param fontProvider Maps a [Font] style to the font used for rendering
         * @param localeValueParser Resolves a label to its localized value, or null
         * @param colorProvider Provide primary color for your application
         * @param dateFormatter Format the epoch time to a date string
         * @param darkModeEnabled Set dark mode enabled (true) / disabled (false)
         * @param backgroundColor Set the color for your custom form background
         */
        fun init(fontProvider: (value: Font) -> androidx.compose.ui.text.font.Font, localeValueParser: (value: String) -> String?, colorProvider: () -> Int, dateFormatter: suspend (value: Long, pattern: String) -> String, darkModeEnabled: Boolean = false, backgroundColor: Int = Color.WHITE) {
            val renderer = CustomFormRenderer()
            renderer.fontProvider = fontProvider
            renderer.localeValueParser = localeValueParser
            renderer.primaryColorProvider = colorProvider
            renderer.dateFormatter = dateFormatter
            // Plain names here would refer to the parameters, so this sets the companion
            // properties instead.
            this.darkModeEnabled = darkModeEnabled
            this.backgroundColor = backgroundColor
            // Published only after every provider is assigned.
            instance = renderer
        }
    }

    /**
     * These are null until init sets them. Init sets all four from non-null arguments.
     */
    internal var fontProvider: ((value: Font) -> androidx.compose.ui.text.font.Font)? = null
    internal var localeValueParser: ((value: String) -> String?)? = null
    internal var primaryColorProvider: (() -> Int)? = null
    internal var dateFormatter: (suspend (value: Long, pattern: String) -> String)? = null
}
