/*
 * Saves the chosen language code in preferences and builds a context that uses that language.
 * setLocale also changes the JVM default locale, so it has side effects even when the caller only
 * uses the returned context.
 */
package locale

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import java.util.Locale

/**
 * Applies the app's chosen language. setLocale (also reached as wrap) makes the language code the
 * default locale, remembers it as "language_code" in the app's preferences and returns a context
 * whose configuration carries it; activities hand that context to attachBaseContext.
 * The one locale class: the callers that named it locale.LocaleHelper, locale.MainActivityHelper,
 * a4.LocaleManager or preferences.AppPreferences are pointed at it.
 */
class LocaleManager(private val preferences: SharedPreferences) {

    fun setLocale(context: Context, languageCode: String): Context {
        // apply writes asynchronously, so this returns before the value reaches disk.
        preferences.edit().putString("language_code", languageCode).apply()
        return updateResources(context, languageCode)
    }

    /**
     * Has the same effects as setLocale, including the saved preference and the changed default
     * locale.
     */
    fun wrap(base: Context, languageCode: String): Context = setLocale(base, languageCode)

    private fun updateResources(context: Context, languageCode: String): Context {
        // "zh-CN" is a language tag; the other codes are plain language codes ("iw", "in", "fil").
        val locale = if (languageCode.contains('-')) Locale.forLanguageTag(languageCode) else Locale(languageCode)
        // This changes the process-wide default, so anything that reads Locale.getDefault(), such
        // as capitalize, follows the chosen language.
        Locale.setDefault(locale)
        // The configuration is copied so that the original context's resources keep their old
        // configuration.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        // The layout direction follows the locale, so a right-to-left language mirrors the layout.
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }

    companion object {
        /**
         * The language code of the context's current configuration, in the old ISO form the app
         * stores ("iw", "in", "ji"), whichever form the Java runtime reports.
         */
        @JvmStatic
        fun current(context: Context): String {
            val configuration = context.resources.configuration
            // Only the first locale in the configuration's list counts.
            val language = configuration.locales[0].language
            // Maps the newer ISO codes back to the older ones. A Hebrew configuration reported as
            // "he" returns "iw", the same form the app stores.
            return when (language) {
                "he" -> "iw"
                "id" -> "in"
                "yi" -> "ji"
                else -> language
            }
        }
    }
}
