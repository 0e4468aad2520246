package billing

/** Another name for the consent manager (consent.PremiumState), as HomeFragment uses it. */
typealias PremiumState = consent.PremiumState
