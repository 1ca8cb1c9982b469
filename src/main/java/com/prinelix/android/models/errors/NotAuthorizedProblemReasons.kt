/*
 * Reasons an authorization problem can carry, each paired with its raw string value.
 */
package com.prinelix.android.models.errors

enum class NotAuthorizedProblemReasons(val rawValue: String) {
    SESSIONS_LIMIT_EXCEEDED("SESSIONS_LIMIT_EXCEEDED"),
    SUBSCRIPTION_NOT_ACTIVE("SUBSCRIPTION_NOT_ACTIVE"),
    UNKNOWN__("UNKNOWN__");

    companion object
}
