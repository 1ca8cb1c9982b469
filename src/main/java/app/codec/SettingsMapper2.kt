/*
 * Builds RemoveProductMutation.Product from a required string in SELECTIONS[0] and a Remove object
 * read by TripleMapper, which is passed on without a null check.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.codec.RemoveProductMutation.Product
import app.codec.RemoveProductMutation.Remove

object SettingsMapper2: (ResponseReader) -> Product {
	override fun invoke(reader: ResponseReader) = Product(
		reader.readString(Product.SELECTIONS[0])!!,
		reader.readObject<Remove>(Product.SELECTIONS[1], TripleMapper)
	)
}
