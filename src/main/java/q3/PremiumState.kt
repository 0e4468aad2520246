package q3

/** Another name for the consent manager (consent.PremiumState), as SplashActivity uses it. */
typealias PremiumState = consent.PremiumState
