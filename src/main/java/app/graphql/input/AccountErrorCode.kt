package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class AccountErrorCode(override val rawValue: String) : EnumValue {
  SESSIONS_LIMIT_EXCEEDED("SESSIONS_LIMIT_EXCEEDED"),
  SUBSCRIPTION_NOT_ACTIVE("SUBSCRIPTION_NOT_ACTIVE"),
  /**
   * Fallback for unmatched raw values; safeValueOf also returns it for a null input.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /** Returns the entry with the given raw value, or UNKNOWN__ if none matches. */
    fun safeValueOf(rawValue: String?): AccountErrorCode =
      values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
