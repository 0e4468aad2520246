/*
 * remoteKey has no backing field, so setting it and then reading ApiConfig.apiKey gives back the
 * same string.
 */
package remotevalues

import config.ApiConfig

/** Values taken from the remote settings. remoteKey is the AI key, kept in ApiConfig.apiKey. */
object RemoteConfigValues {
    var remoteKey: String
        get() = ApiConfig.apiKey
        set(value) {
            ApiConfig.apiKey = value
        }
}
