/*
 * Wraps the DiscountedMoney(reader) construction as a function value for nested reads.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object SectionReader : (ResponseReader) -> DiscountedMoney {
  override fun invoke(reader: ResponseReader): DiscountedMoney = DiscountedMoney(reader)
}
