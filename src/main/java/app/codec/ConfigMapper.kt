package app.codec

/**
 * Both fields are required. Field 1 is also cast to Result, which throws ClassCastException on
 * another type.
 */
object ConfigMapper: (i5.o_2) -> PurchaseMutation.AsPurchasesCheckoutData {
	override fun invoke(reader: i5.o_2): PurchaseMutation.AsPurchasesCheckoutData = reader.f(PurchaseMutation.AsPurchasesCheckoutData.FIELDS
	[0])!!.let {
		PurchaseMutation.AsPurchasesCheckoutData(it, reader.a(PurchaseMutation.AsPurchasesCheckoutData.FIELDS[1], ThreeFieldMapper)!! as PurchaseMutation.Result)
	}
}
