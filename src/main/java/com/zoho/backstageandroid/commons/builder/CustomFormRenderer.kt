package com.zoho.backstageandroid.commons.builder

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import com.zoho.backstageandroid.commons.R
import com.zoho.eventz.proto.community.LocaleValue
import io.reactivex.Single

/**
 * Renderer for custom form elements. Call [init] to set up the shared resources before rendering.
 */
class CustomFormRenderer {

    companion object {

        /**
         * Stays null until init runs; each init call replaces it with a new renderer, dropping the
         * earlier providers.
         */
        @get:JvmName("getInstance\$backstage_commons_release")
        internal var instance: CustomFormRenderer? = null

        var darkModeEnabled = false
        var backgroundColor = Color.WHITE

        @JvmName("getPrimaryColor\$backstage_commons_release")
        internal fun getPrimaryColor(context: Context): Int {
            // Falls back to the default primary color resource when init has not been called yet.
            return instance?.primaryColorProvider?.invoke() ?: context.getColor(R.color.default_color_primary)
        }

        /**
         * Initializes common resources that are shared by every rendered custom form.
         *
         * @param fontProvider Maps a font variant number to the typeface used for rendering
         * @param localeValueParser Picks a label's value for the current locale, or null
         * @param colorProvider Provide primary color for your application
         * @param dateFormatter Format the epoch time to a date string with the given pattern
         * @param darkModeEnabled Set dark mode enabled (true) / disabled (false)
         * @param backgroundColor Set the color for your custom form background
         */
        fun init(fontProvider: (value: Int) -> Single<Typeface>, localeValueParser: (value: List<LocaleValue>) -> String?, colorProvider: () -> Int, dateFormatter: (pattern: String, value: Long) -> String?, darkModeEnabled: Boolean = false, backgroundColor: Int = Color.WHITE) {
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
    @get:JvmName("getFontProvider\$backstage_commons_release")
    internal var fontProvider: ((value: Int) -> Single<Typeface>)? = null
    @get:JvmName("getLocaleValueParser\$backstage_commons_release")
    internal var localeValueParser: ((value: List<LocaleValue>) -> String?)? = null
    internal var primaryColorProvider: (() -> Int)? = null
    internal var dateFormatter: ((pattern: String, value: Long) -> String?)? = null
}
