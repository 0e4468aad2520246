package z3

/** Another name for the interstitial outcome callback (callbacks.ExpertCallback), as PremiumAdListener uses it. */
typealias ExpertCallback = callbacks.ExpertCallback
