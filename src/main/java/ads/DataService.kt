package ads

/** Another name for the interstitial manager, as HistoryFragment injects it. */
typealias DataService = InterstitialAdManager
