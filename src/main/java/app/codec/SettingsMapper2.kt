package app.codec

import app.codec.RemoveProductMutation.ProductData
import app.codec.RemoveProductMutation.RemoveResult

/**
 * SELECTIONS[0] is required through !!. SELECTIONS[1] is read with TripleMapper and may stay null.
 */
object SettingsMapper2: (i5.o_2) -> ProductData {
	override fun invoke(reader: i5.o_2) = ProductData(
		reader.f(ProductData.SELECTIONS[0])!!,
		reader.a<RemoveResult>(ProductData.SELECTIONS[1], TripleMapper)
	)
}
