/*
 * Same construction as OptionReader: hands the reader to UserSubscription(reader) unchanged.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object OptionSetReader : (ResponseReader) -> UserSubscription {
  override fun invoke(reader: ResponseReader): UserSubscription = UserSubscription(reader)
}
