package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.codec.RemoveProductMutation.ProductData
import app.codec.RemoveProductMutation.RemoveResult

/**
 * SELECTIONS[0] is required through !!. SELECTIONS[1] is read with TripleMapper and may stay null.
 */
object SettingsMapper2: (ResponseReader) -> ProductData {
	override fun invoke(reader: ResponseReader) = ProductData(
		reader.readString(ProductData.SELECTIONS[0])!!,
		reader.readObject<RemoveResult>(ProductData.SELECTIONS[1], TripleMapper)
	)
}
