/*
 * Wraps the DiscountedMoney constructor as a parser value for reader calls.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object DiscountedMoneyParser : (ResponseReader) -> DiscountedMoney {
	override fun invoke(reader: ResponseReader) =
		DiscountedMoney(reader)
}
