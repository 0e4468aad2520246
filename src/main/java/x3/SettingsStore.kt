package x3

/** The same class as settings.SettingsStore (one Koin single). */
typealias SettingsStore = settings.SettingsStore
