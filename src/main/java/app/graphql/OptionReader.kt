package app.graphql

import app.query.o_2

/**
 * Identical to OptionSetReader; both delegate to UserSubscription.fromReader.
 */
object OptionReader : (o_2) -> UserSubscription {
  override fun invoke(reader: o_2): UserSubscription =
      UserSubscription.fromReader(reader)
}
