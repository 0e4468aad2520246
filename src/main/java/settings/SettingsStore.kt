/*
 * Each public call reparses the bundled XML defaults into a fresh key/value map, takes the
 * remote_key entry, stores it in RemoteConfigValues and reports it. Nothing is cached between
 * calls and no thread is switched, so both callbacks run on the caller's thread before the method
 * returns.
 */
package settings

import android.app.Activity
import android.content.Context
import com.veldavia.chatassistantapp.R
import org.xmlpull.v1.XmlPullParser
import remotevalues.RemoteConfigValues

/**
 * The app's remote settings. Firebase Remote Config is not served here, so, as Remote Config does
 * before any fetch has succeeded, the values come from the defaults shipped with the app
 * (res/xml/remote_config_defaults.xml, Remote Config's defaults format). The remote key taken from
 * them is what ApiConfig.apiKey sends.
 */
class SettingsStore {

    /** Activates the settings (setting the remote key) and then calls [onComplete]. */
    fun initialize(activity: Activity, onComplete: () -> Unit) {
        activate(activity)
        onComplete()
    }

    /** Activates the settings and hands the remote key to [onFetched]. */
    fun fetchRemoteConfig(activity: Activity, onFetched: (String) -> Unit) {
        onFetched(activate(activity))
    }

    /**
     * Returns the key read back after storing it, so callers get exactly what ApiConfig now holds.
     */
    private fun activate(context: Context): String {
        // A defaults file without remote_key, or with an empty value, sets the key to an empty
        // string rather than keeping an earlier one.
        RemoteConfigValues.remoteKey = defaults(context)[KEY_REMOTE_KEY].orEmpty()
        return RemoteConfigValues.remoteKey
    }

    /** Reads `<defaultsMap><entry><key>…</key><value>…</value></entry>…</defaultsMap>`. */
    private fun defaults(context: Context): Map<String, String> {
        val values = HashMap<String, String>()
        val parser = context.resources.getXml(R.xml.remote_config_defaults)
        try {
            // tag is the element most recently opened, so text is credited only inside key or
            // value; whitespace after an entry start or after any end tag is ignored.
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> value = parser.text.trim()
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry") {
                            // An entry without a key is dropped; one without a value maps to
                            // empty, so <entry><key>remote_key</key></entry> gives remote_key to
                            // an empty string; a repeated key keeps the later value.
                            key?.let { values[it] = value.orEmpty() }
                            // Both are reset at every entry end so a key or value cannot carry
                            // into the next entry.
                            key = null
                            value = null
                        }
                        tag = null
                    }
                }
            }
        } finally {
            // XmlResourceParser holds resources of its own; closing it in finally releases them
            // even when parsing throws.
            parser.close()
        }
        return values
    }

    companion object {
        const val KEY_REMOTE_KEY = "remote_key"
    }
}
