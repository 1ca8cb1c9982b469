package app.graphql.input

import com.apollographql.apollo.api.EnumValue

/**
 *
 * An enum with subscription states.
 */
enum class SubscriptionState(rawValue: kotlin.String) : EnumValue {
  /**
   * The active state of a subscription
   */
  ACTIVE("ACTIVE"),
  /**
   * The expired state of a subscription
   */
  EXPIRED("EXPIRED"),
  UNKNOWN__("UNKNOWN__");

  override val rawValue: String = rawValue

  companion object {
    /**
     * Linear search over all constants; an unmatched or differently cased string maps to UNKNOWN__
     * instead of throwing.
     */
    fun fromRawValue(rawValue: kotlin.String): SubscriptionState =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
