/*
 * Builds a PaymentOrderGlobal.Total by reading its typename and then its fragment through
 * DiscountedMoneyParser. If either read returns null, the non-null assertion throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object PaymentOrderTotalParser : (ResponseReader) -> PaymentOrderGlobal.Total {
	override fun invoke(reader: ResponseReader): PaymentOrderGlobal.Total {
		val typename = reader.readString(PaymentOrderGlobal.Total.FIELDS[0])!!
		val fragment = reader.readFragment(PaymentOrderGlobal.Total.Fragments.FIELDS[0], DiscountedMoneyParser)!!
		return PaymentOrderGlobal.Total(typename, PaymentOrderGlobal.Total.Fragments(fragment))
	}
}
