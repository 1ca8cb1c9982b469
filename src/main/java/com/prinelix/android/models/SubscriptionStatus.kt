/*
 * Lists the app's subscription states with the raw strings matched against the GraphQL enum, and
 * UNKNOWN__ receives any raw value without a match.
 */
package com.prinelix.android.models

enum class SubscriptionStatus(val rawValue: String) {
    ACTIVE("ACTIVE"),
    EXPIRED("EXPIRED"),
    UNKNOWN__("UNKNOWN__");

    companion object
}

// Maps the GraphQL status to the app model by raw value, falling back to UNKNOWN__.
fun com.prinelix.android.graphQL.type.SubscriptionStatus.fromGraphQL(): SubscriptionStatus {
    return SubscriptionStatus.values().find {
        it.rawValue == this.rawValue
    } ?: SubscriptionStatus.UNKNOWN__
}
