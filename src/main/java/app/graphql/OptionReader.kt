/*
 * Wraps the UserSubscription(reader) construction as a function value for nested reads.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object OptionReader : (ResponseReader) -> UserSubscription {
  override fun invoke(reader: ResponseReader): UserSubscription =
      UserSubscription(reader)
}
