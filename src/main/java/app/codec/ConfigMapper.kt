/*
 * Builds a PurchaseMutation.AsPurchasesCheckoutData from a required string in field 0 and a
 * required object read by ThreeFieldMapper and cast to PurchaseMutation.Result.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object ConfigMapper: (ResponseReader) -> PurchaseMutation.AsPurchasesCheckoutData {
	override fun invoke(reader: ResponseReader): PurchaseMutation.AsPurchasesCheckoutData = reader.readString(PurchaseMutation.AsPurchasesCheckoutData.FIELDS
	[0])!!.let {
		PurchaseMutation.AsPurchasesCheckoutData(it, reader.readObject(PurchaseMutation.AsPurchasesCheckoutData.FIELDS[1], ThreeFieldMapper)!! as PurchaseMutation.Result)
	}
}
